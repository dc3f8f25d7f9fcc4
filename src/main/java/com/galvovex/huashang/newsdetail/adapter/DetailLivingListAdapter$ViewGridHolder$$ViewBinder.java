/*
 * Fills the eight view fields of the multi-picture row holder from a row view and clears them
 * again on unbind. Each field takes two steps with the same id: findRequiredView fetches the view
 * from source, and castView converts it to the field's declared type. Both steps get the quoted
 * field name for their error message, so a missing id or a mismatched view type throws during bind
 * and the fields after it stay unset. The holder's fields can be read only after bind has run;
 * after unbind the holder keeps no references to the row's views.
 */
package com.galvovex.huashang.newsdetail.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.galvovex.huashang.R;

public class DetailLivingListAdapter$ViewGridHolder$$ViewBinder<T extends com.galvovex.huashang.newsdetail.adapter.DetailLivingListAdapter.ViewGridHolder> implements ButterKnife.ViewBinder<T> {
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
    view = finder.findRequiredView(source, R.id.living_list_item_comment_gridview, "field 'livingListItemCommentGridview'");
    target.livingListItemCommentGridview = finder.castView(view, R.id.living_list_item_comment_gridview, "field 'livingListItemCommentGridview'");
    // The id name differs from the field name, so the error text names gridIv while the lookup
    // uses the grid_iv id.
    view = finder.findRequiredView(source, R.id.living_list_item_grid_iv, "field 'gridIv'");
    target.gridIv = finder.castView(view, R.id.living_list_item_grid_iv, "field 'gridIv'");
  }

  /**
   * Nulls exactly the eight fields bind set, in the same order, so the holder no longer references
   * the row's views.
   */
  @Override public void unbind(T target) {
    target.livingListItemHead = null;
    target.livingListItemName = null;
    target.livingListItemTime = null;
    target.livingListItemContent = null;
    target.livingListItemVideo = null;
    target.flLivingListItemVideo = null;
    target.livingListItemCommentGridview = null;
    target.gridIv = null;
  }
}
