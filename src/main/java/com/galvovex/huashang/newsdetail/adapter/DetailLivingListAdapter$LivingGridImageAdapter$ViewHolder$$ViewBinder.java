/*
 * Connects the two image views of a grid cell holder to a cell's views and disconnects them again.
 * bind looks each id up with findRequiredView and converts it with castView, so a missing id or a
 * wrong view type throws during bind; unbind sets both fields back to null.
 */
package com.galvovex.huashang.newsdetail.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.galvovex.huashang.R;

public class DetailLivingListAdapter$LivingGridImageAdapter$ViewHolder$$ViewBinder<T extends com.galvovex.huashang.newsdetail.adapter.DetailLivingListAdapter.LivingGridImageAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.row_gridview_imageview, "field 'rowGridviewImageview'");
    target.rowGridviewImageview = finder.castView(view, R.id.row_gridview_imageview, "field 'rowGridviewImageview'");
    view = finder.findRequiredView(source, R.id.row_video, "field 'rowVideo'");
    target.rowVideo = finder.castView(view, R.id.row_video, "field 'rowVideo'");
  }

  @Override public void unbind(T target) {
    target.rowGridviewImageview = null;
    target.rowVideo = null;
  }
}
