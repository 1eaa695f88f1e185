/*
 * Opens the full-size preview when a thumbnail in the attachment grid is tapped. It records the
 * thumbnail's on-screen bounds and loads the picture into the activity's overlay PhotoView. It
 * then fades the overlay in and grows the image out from those bounds.
 */
package com.meltatia.activity.platform;

import android.view.View;

import com.bm.library.PhotoView;
import com.meltatia.common.PictureUtil;
import com.meltatia.common.Preference;
import com.squareup.picasso.Picasso;

class ImageClickListener implements View.OnClickListener {
  final ImageGridAdapter adapter;
  final int position;

  ImageClickListener(ImageGridAdapter adapter, int position) {
    this.adapter = adapter;
    this.position = position;
  }

  @Override
  public void onClick(View v) {
    PhotoView photo = (PhotoView) v;
    //记录其在屏幕中的大小与位置
    adapter.activity.photoHelper = photo.getInfo();
    //显示可拖动的大图
    if(position < adapter.activity.selectedImages.size()){
      // Items before selectedImages.size() are local file paths, decoded here scaled to the stored
      // screen width and height.
      adapter.activity.mPhotoView.setImageBitmap(PictureUtil.decodeSampledBitmapFromResource("" + adapter.items.get(position), Preference.getInt("screenWidth"), Preference.getInt("screenHeight")));
    }else if(adapter.items.get(position).substring(0, 4).contentEquals("http")){
      // Later items load through Picasso only when they start with http. Any other item leaves the
      // overlay showing its previous image.
      Picasso.with(adapter.activity).load(adapter.items.get(position)).resize(Preference.getInt("screenWidth"), Preference.getInt("screenHeight")).into(adapter.activity.mPhotoView);
    }
    adapter.activity.mBg.startAnimation(adapter.activity.fadeIn);
    adapter.activity.mParent.setVisibility(View.VISIBLE);
    adapter.activity.hideActionBar();
    //启动动画，逐渐放大
    adapter.activity.mPhotoView.animaFrom(adapter.activity.photoHelper);
  }

}
