/*
 * Wires NewsColumnListActivity's back image: bind looks up the required view, stores it in
 * imgLeftNavagationBack and sends its clicks through a debouncing listener to onClick, and unbind
 * clears the field.
 */
package com.galvovex.huashang.home.ui.newsFragments;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.galvovex.huashang.R;

public class NewsColumnListActivity$$ViewBinder<T extends NewsColumnListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, using this description in its message, when the layout lacks this
    // id.
    view = finder.findRequiredView(source, R.id.imgLeftNavagationBack, "field 'imgLeftNavagationBack' and method 'onClick'");
    target.imgLeftNavagationBack = finder.castView(view, R.id.imgLeftNavagationBack, "field 'imgLeftNavagationBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override public void unbind(T target) {
    target.imgLeftNavagationBack = null;
  }
}
