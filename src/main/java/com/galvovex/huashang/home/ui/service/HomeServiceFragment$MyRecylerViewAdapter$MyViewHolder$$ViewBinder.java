/*
 * Fills a grid cell holder's image and title fields from the cell view when MyViewHolder is built,
 * and nulls both in unbind. Each lookup fails with its quoted description if the cell lacks that
 * id.
 */
package com.galvovex.huashang.home.ui.service;

import android.view.View;

import butterknife.ButterKnife;

import com.galvovex.huashang.R;

public class HomeServiceFragment$MyRecylerViewAdapter$MyViewHolder$$ViewBinder<T extends HomeServiceFragment.MyRecylerViewAdapter.MyViewHolder>
		implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source,
				R.id.home_service_griditem_image, "field 'homeServiceGriditemImage'");
		target.homeServiceGriditemImage = finder.castView(view,
				R.id.home_service_griditem_image, "field 'homeServiceGriditemImage'");
		view = finder.findRequiredView(source,
				R.id.home_service_griditem_title, "field 'homeServiceGriditemTitle'");
		target.homeServiceGriditemTitle = finder.castView(view,
				R.id.home_service_griditem_title, "field 'homeServiceGriditemTitle'");
	}

	@Override
	public void unbind(T target) {
		// Both item layouts the adapter can inflate must supply these two ids.
		target.homeServiceGriditemImage = null;
		target.homeServiceGriditemTitle = null;
	}
}
