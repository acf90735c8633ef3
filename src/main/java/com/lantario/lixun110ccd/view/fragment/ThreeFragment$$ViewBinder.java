/*
 * Connects ThreeFragment's six view fields to its layout: bind finds each view by id in the
 * source, casts it to the field's type and assigns it, and unbind sets the same six fields back to
 * null.
 */
package com.lantario.lixun110ccd.view.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.lantario.lixun110ccd.R;
import com.lantario.lixun110ccd.widget.MyListview;

public class ThreeFragment$$ViewBinder<T extends ThreeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required lookup, so binding fails when the id is absent from the layout rather than
    // leaving the field null; the quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.publish, "field 'publish'");
    target.publish = finder.castView(view, R.id.publish, "field 'publish'");
    view = finder.findRequiredView(source, R.id.view_isshow, "field 'viewIsshow'");
    // No cast, since viewIsshow is declared as a plain View.
    target.viewIsshow = view;
    view = finder.findRequiredView(source, R.id.textTitle, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.textTitle, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.mLayoutTitle, "field 'mLayoutTitle'");
    target.mLayoutTitle = finder.castView(view, R.id.mLayoutTitle, "field 'mLayoutTitle'");
    view = finder.findRequiredView(source, R.id.quanzi, "field 'quanzi'");
    target.quanzi = finder.castView(view, R.id.quanzi, "field 'quanzi'");
    view = finder.findRequiredView(source, R.id.pull_refresh_scrollview, "field 'pullRefreshScrollview'");
    target.pullRefreshScrollview = finder.castView(view, R.id.pull_refresh_scrollview, "field 'pullRefreshScrollview'");
  }

  /**
   * Reached through ButterKnife.unbind in onDestroyView; the fragment's network callbacks test
   * pullRefreshScrollview for null afterwards to know the views are gone.
   */
  @Override public void unbind(T target) {
    target.publish = null;
    target.viewIsshow = null;
    target.textTitle = null;
    target.mLayoutTitle = null;
    target.quanzi = null;
    target.pullRefreshScrollview = null;
  }
}
