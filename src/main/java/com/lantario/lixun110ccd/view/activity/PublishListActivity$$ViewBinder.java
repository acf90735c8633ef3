/*
 * Looks up each view the PublishListActivity screen needs by its resource id, casts it into the
 * matching field, and sends clicks on the three header rows to the activity's onViewClicked. bind
 * must run before any bound field is read, and unbind nulls the same eleven fields so the activity
 * stops holding the views.
 */
package com.lantario.lixun110ccd.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lantario.lixun110ccd.R;

public class PublishListActivity$$ViewBinder<T extends PublishListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the source, so
    // every one of these views must exist in the layout.
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    view = finder.findRequiredView(source, R.id.addressImg, "field 'addressImg'");
    target.addressImg = finder.castView(view, R.id.addressImg, "field 'addressImg'");
    view = finder.findRequiredView(source, R.id.chooseAddress, "field 'chooseAddress' and method 'onViewClicked'");
    target.chooseAddress = finder.castView(view, R.id.chooseAddress, "field 'chooseAddress'");
    // DebouncingOnClickListener suppresses repeat taps that arrive in quick succession, so one
    // burst of taps on the address row reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.zxfbText, "field 'zxfbText'");
    target.zxfbText = finder.castView(view, R.id.zxfbText, "field 'zxfbText'");
    view = finder.findRequiredView(source, R.id.zxfbImg, "field 'zxfbImg'");
    target.zxfbImg = finder.castView(view, R.id.zxfbImg, "field 'zxfbImg'");
    view = finder.findRequiredView(source, R.id.zxfb, "field 'zxfb' and method 'onViewClicked'");
    target.zxfb = finder.castView(view, R.id.zxfb, "field 'zxfb'");
    // Same handler as the address row; onViewClicked tells the rows apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mrpxText, "field 'mrpxText'");
    target.mrpxText = finder.castView(view, R.id.mrpxText, "field 'mrpxText'");
    view = finder.findRequiredView(source, R.id.mrpxImg, "field 'mrpxImg'");
    target.mrpxImg = finder.castView(view, R.id.mrpxImg, "field 'mrpxImg'");
    view = finder.findRequiredView(source, R.id.mrpax, "field 'mrpax' and method 'onViewClicked'");
    target.mrpax = finder.castView(view, R.id.mrpax, "field 'mrpax'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list and the pull-to-refresh container get no listeners here; the activity wires them
    // itself in onCreate.
    view = finder.findRequiredView(source, R.id.myListView, "field 'myListView'");
    target.myListView = finder.castView(view, R.id.myListView, "field 'myListView'");
    view = finder.findRequiredView(source, R.id.pull_refresh_scrollview, "field 'pullRefreshScrollview'");
    target.pullRefreshScrollview = finder.castView(view, R.id.pull_refresh_scrollview, "field 'pullRefreshScrollview'");
  }

  /**
   * Clears exactly the fields assigned in bind; the click listeners stay attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.address = null;
    target.addressImg = null;
    target.chooseAddress = null;
    target.zxfbText = null;
    target.zxfbImg = null;
    target.zxfb = null;
    target.mrpxText = null;
    target.mrpxImg = null;
    target.mrpax = null;
    target.myListView = null;
    target.pullRefreshScrollview = null;
  }
}
