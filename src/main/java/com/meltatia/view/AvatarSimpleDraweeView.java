/*
 * A Fresco SimpleDraweeView with two extra setImageURI overloads. Each loads a URL string, or
 * shows a fallback when the string is null or empty; the fallback is a resource id in one overload
 * and a Uri in the other.
 */
package com.meltatia.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;

public class AvatarSimpleDraweeView extends SimpleDraweeView {

	public AvatarSimpleDraweeView(Context context) {
		super(context);
	}

	public AvatarSimpleDraweeView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AvatarSimpleDraweeView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	public AvatarSimpleDraweeView(Context context, AttributeSet attrs,
			int defStyle, int defImageRes) {
		super(context, attrs, defStyle, defImageRes);
	}

	public AvatarSimpleDraweeView(Context context,
			GenericDraweeHierarchy hierarchy) {
		super(context, hierarchy);
	}

	/**
	 * For example, null or "" shows defImageRes, and any other string is parsed as a Uri; the null
	 * second argument passes no caller context to Fresco.
	 */
	public void setImageURI(String urlString, int defImageRes){
		if(urlString != null && !urlString.contentEquals("")){
			this.setImageURI(Uri.parse(urlString), null);
		}else{
			this.setImageResource(defImageRes);
		}
	}
	
	/**
	 * Same check as the overload above, but the fallback is loaded through Fresco as a Uri instead
	 * of being set as a local resource.
	 */
	public void setImageURI(String urlString, Uri defImageUri){
		if(urlString != null && !urlString.contentEquals("")){
			this.setImageURI(Uri.parse(urlString), null);
		}else{
			this.setImageURI(defImageUri, null);
		}
	}
}
