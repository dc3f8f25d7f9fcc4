/*
 * Connects HomeServiceFragment to its inflated layout. bind finds four required views by id, casts
 * each one to its field's type and stores it in the fragment, and sends clicks on the error layout
 * to the fragment's onClick. unbind clears those fields again.
 */
package com.galvovex.huashang.home.ui.service;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galvovex.huashang.R;

public class HomeServiceFragment$$ViewBinder<T extends HomeServiceFragment>
		implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// findRequiredView fails with the quoted description when source lacks the id, so the
		// fragment layout must contain all four ids.
		view = finder.findRequiredView(source, R.id.ww_home_service,
				"field 'wwHomeService'");
		target.wwHomeService = finder.castView(view,
				R.id.ww_home_service, "field 'wwHomeService'");
		view = finder.findRequiredView(source,
				R.id.content_init_progressbar, "field 'contentInitProgressbar'");
		target.contentInitProgressbar = finder
				.castView(view, R.id.content_init_progressbar,
						"field 'contentInitProgressbar'");
		view = finder.findRequiredView(source, R.id.layout_error,
				"field 'layoutError' and method 'onClick'");
		target.layoutError = finder.castView(view,
				R.id.layout_error, "field 'layoutError'");
		// ButterKnife's debouncing listener lets only the first of several rapid taps reach
		// target.onClick.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.error_iv, "field 'errorIv'");
		target.errorIv = finder.castView(view, R.id.error_iv, "field 'errorIv'");
	}

	@Override
	public void unbind(T target) {
		target.wwHomeService = null;
		target.contentInitProgressbar = null;
		target.layoutError = null;
		target.errorIv = null;
	}
}
