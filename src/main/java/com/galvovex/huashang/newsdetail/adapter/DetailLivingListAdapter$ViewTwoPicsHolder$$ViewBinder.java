/*
 * Fills the nine view fields of the two-picture row holder from a row view and clears them again
 * on unbind. For each field, findRequiredView fetches the view by id from source, and castView
 * converts it to the field's declared type. The quoted field name is used in the error message, so
 * a missing id or a mismatched view type throws during bind and the remaining fields stay unset.
 */
package com.galvovex.huashang.newsdetail.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.galvovex.huashang.R;

public class DetailLivingListAdapter$ViewTwoPicsHolder$$ViewBinder<T extends com.galvovex.huashang.newsdetail.adapter.DetailLivingListAdapter.ViewTwoPicsHolder> implements ButterKnife.ViewBinder<T> {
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
    // The two picture views and twoPicIv are the three fields beyond the six shared by every row
    // holder; binding stops at the first of them that the layout lacks.
    view = finder.findRequiredView(source, R.id.living_list_item_pic1, "field 'livingListItemPic1'");
    target.livingListItemPic1 = finder.castView(view, R.id.living_list_item_pic1, "field 'livingListItemPic1'");
    view = finder.findRequiredView(source, R.id.living_list_item_pic2, "field 'livingListItemPic2'");
    target.livingListItemPic2 = finder.castView(view, R.id.living_list_item_pic2, "field 'livingListItemPic2'");
    view = finder.findRequiredView(source, R.id.living_list_item_2pic_iv, "field 'twoPicIv'");
    target.twoPicIv = finder.castView(view, R.id.living_list_item_2pic_iv, "field 'twoPicIv'");
  }

  /**
   * Nulls all nine fields set by bind, leaving the holder with no references to the row's views.
   */
  @Override public void unbind(T target) {
    target.livingListItemHead = null;
    target.livingListItemName = null;
    target.livingListItemTime = null;
    target.livingListItemContent = null;
    target.livingListItemVideo = null;
    target.flLivingListItemVideo = null;
    target.livingListItemPic1 = null;
    target.livingListItemPic2 = null;
    target.twoPicIv = null;
  }
}
