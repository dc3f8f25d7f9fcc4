/*
 * Fills the seven view fields of the no-picture row holder from a row view and clears them again
 * on unbind. Each field takes two steps with the same id: findRequiredView fetches the view from
 * source, and castView converts it to the field's type. Both get the quoted field name for their
 * error message, so a missing or mismatched view throws and halts the binding of the fields after
 * it.
 */
package com.galvovex.huashang.newsdetail.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.galvovex.huashang.R;

public class DetailLivingListAdapter$ViewNoPicHolder$$ViewBinder<T extends com.galvovex.huashang.newsdetail.adapter.DetailLivingListAdapter.ViewNoPicHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.living_list_item_head, "field 'livingListItemHead'");
    target.livingListItemHead = finder.castView(view, R.id.living_list_item_head, "field 'livingListItemHead'");
    view = finder.findRequiredView(source, R.id.living_list_item_name, "field 'livingListItemName'");
    target.livingListItemName = finder.castView(view, R.id.living_list_item_name, "field 'livingListItemName'");
    view = finder.findRequiredView(source, R.id.living_list_item_time, "field 'livingListItemTime'");
    target.livingListItemTime = finder.castView(view, R.id.living_list_item_time, "field 'livingListItemTime'");
    view = finder.findRequiredView(source, R.id.living_list_item_content, "field 'livingListItemContent'");
    target.livingListItemContent = finder.castView(view, R.id.living_list_item_content, "field 'livingListItemContent'");
    view = finder.findRequiredView(source, R.id.living_list_item_video, "field 'livingListItemVideo'");
    target.livingListItemVideo = finder.castView(view, R.id.living_list_item_video, "field 'livingListItemVideo'");
    view = finder.findRequiredView(source, R.id.fl_living_list_item_video, "field 'flLivingListItemVideo'");
    target.flLivingListItemVideo = finder.castView(view, R.id.fl_living_list_item_video, "field 'flLivingListItemVideo'");
    // noPicIv is the one field beyond the six that every row holder shares (head, name, time,
    // content, video and video frame).
    view = finder.findRequiredView(source, R.id.living_list_item_no_pic_iv, "field 'noPicIv'");
    target.noPicIv = finder.castView(view, R.id.living_list_item_no_pic_iv, "field 'noPicIv'");
  }

  /**
   * Clears every field that bind assigned, so the holder drops its references to the row's views.
   */
  @Override public void unbind(T target) {
    target.livingListItemHead = null;
    target.livingListItemName = null;
    target.livingListItemTime = null;
    target.livingListItemContent = null;
    target.livingListItemVideo = null;
    target.flLivingListItemVideo = null;
    target.noPicIv = null;
  }
}
