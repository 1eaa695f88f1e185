/*
 * Feeds a list of image URL strings into preview rows. getView inflates or recycles a row, keeps
 * its ViewHolder in the view tag, loads the URL into the row's PhotoView through Picasso, and
 * attaches a PicUrlClickListener carrying that URL. getPhotoInfo reports the Info of whichever
 * PhotoView is held in the static currentPhotoView, and falls back to the Info given at
 * construction.
 */
package com.meltatia.adapter;

import com.meltatia.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bm.library.Info;
import com.bm.library.PhotoView;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 预览图片
 */
public class PicUrlAdapter extends ListBaseAdapter {
	ImageView imageView;
    PhotoView photoView;
    FrameLayout container;
    /**
     * Static, so one value is shared by every PicUrlAdapter instance; nothing in this class
     * assigns it, so it stays null until set elsewhere in the package.
     */
    static PhotoView currentPhotoView;
    Info defaultInfo;
    AlphaAnimation showAnim;
    private AlphaAnimation hideAnim;

    public PicUrlAdapter(Context context, List items, ImageView imageView, PhotoView photoView, FrameLayout container,
                         Info defaultInfo, AlphaAnimation showAnim,
                         AlphaAnimation hideAnim) {
        super(context, items);
        this.imageView = imageView;
        this.photoView = photoView;
        this.container = container;
        this.defaultInfo = defaultInfo;
        this.showAnim = showAnim;
        this.hideAnim = hideAnim;
    }

	/**
	 * 获取当前显示的图片的info
	 *
	 * @return 返回当前的info
	 */
    public Info getPhotoInfo() {
        if (currentPhotoView != null) {
            return currentPhotoView.getInfo();
        } else {
            return defaultInfo;
        }
    }
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		PicUrlAdapter$ViewHolder viewHolder;
		if(convertView == null){
			convertView = LayoutInflater.from(context).inflate(R.layout.item_pic_url, parent, false);
			viewHolder = new PicUrlAdapter$ViewHolder(this, convertView);
			convertView.setTag(viewHolder);
		}
		else{
			viewHolder = (PicUrlAdapter$ViewHolder) convertView.getTag();
		}

		// Items must be String URLs; any other element type throws ClassCastException here.
		String url = (String) items.get(position);
		Picasso.with(context).load(url).resizeDimen(R.dimen.img_width, R.dimen.img_height).placeholder(R.drawable.img_loading).error(R.drawable.img_error).into(viewHolder.ivPick);
		viewHolder.ivPick.setOnClickListener(new PicUrlClickListener(this, url));

		return convertView;
	}
}
