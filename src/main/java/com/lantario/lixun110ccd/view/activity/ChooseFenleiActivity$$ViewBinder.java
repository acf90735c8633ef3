/*
 * Binds a ChooseFenleiActivity's view fields to the views found in source, and later clears them.
 * bind looks up each layout id once and stores the typed view in the matching field. For the six
 * tab containers it also installs a click listener that forwards to target.onViewClicked. unbind
 * sets the same fields back to null, and the activity's network callbacks test for that null to
 * tell whether the screen has closed.
 */
package com.lantario.lixun110ccd.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lantario.lixun110ccd.R;

/**
 * T is the activity type; the fields are assigned directly from this class, so in the activity
 * they must be visible within the package rather than private.
 */
public class ChooseFenleiActivity$$ViewBinder<T extends ChooseFenleiActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error quoting the description string when the id is missing
    // from source, so a layout without any of these ids stops binding at that step; castView then
    // converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.guanggaotu, "field 'guanggaotu'");
    target.guanggaotu = finder.castView(view, R.id.guanggaotu, "field 'guanggaotu'");
    view = finder.findRequiredView(source, R.id.two_gridview, "field 'twoGridview'");
    target.twoGridview = finder.castView(view, R.id.two_gridview, "field 'twoGridview'");
    view = finder.findRequiredView(source, R.id.textTitle, "field 'textTitle'");
    target.textTitle = finder.castView(view, R.id.textTitle, "field 'textTitle'");
    view = finder.findRequiredView(source, R.id.tv_wtxr, "field 'tvWtxr'");
    target.tvWtxr = finder.castView(view, R.id.tv_wtxr, "field 'tvWtxr'");
    view = finder.findRequiredView(source, R.id.v_wtxr, "field 'vWtxr'");
    // The v_ fields are declared as plain View, so the found view is stored without a cast.
    target.vWtxr = view;
    // The description names both the field and the click method because this single lookup serves
    // both.
    view = finder.findRequiredView(source, R.id.rl_wtxr, "field 'rlWtxr' and method 'onViewClicked'");
    target.rlWtxr = finder.castView(view, R.id.rl_wtxr, "field 'rlWtxr'");
    // Each container gets its own debouncing listener, and all six call the same onViewClicked,
    // which tells the tabs apart by the clicked view's id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // p0 is the clicked container; its id is what onViewClicked hands on to init.
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_wtxw, "field 'tvWtxw'");
    target.tvWtxw = finder.castView(view, R.id.tv_wtxw, "field 'tvWtxw'");
    view = finder.findRequiredView(source, R.id.v_wtxw, "field 'vWtxw'");
    target.vWtxw = view;
    view = finder.findRequiredView(source, R.id.rl_wtxw, "field 'rlWtxw' and method 'onViewClicked'");
    target.rlWtxw = finder.castView(view, R.id.rl_wtxw, "field 'rlWtxw'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_rlzl, "field 'tvRlzl'");
    target.tvRlzl = finder.castView(view, R.id.tv_rlzl, "field 'tvRlzl'");
    view = finder.findRequiredView(source, R.id.v_rlzl, "field 'vRlzl'");
    target.vRlzl = view;
    view = finder.findRequiredView(source, R.id.rl_rlzl, "field 'rlRlzl' and method 'onViewClicked'");
    target.rlRlzl = finder.castView(view, R.id.rl_rlzl, "field 'rlRlzl'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_wlqz, "field 'tvWlqz'");
    target.tvWlqz = finder.castView(view, R.id.tv_wlqz, "field 'tvWlqz'");
    view = finder.findRequiredView(source, R.id.v_wlqz, "field 'vWlqz'");
    target.vWlqz = view;
    view = finder.findRequiredView(source, R.id.rl_wlqz, "field 'rlWlqz' and method 'onViewClicked'");
    target.rlWlqz = finder.castView(view, R.id.rl_wlqz, "field 'rlWlqz'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_wlxj, "field 'tvWlxj'");
    target.tvWlxj = finder.castView(view, R.id.tv_wlxj, "field 'tvWlxj'");
    view = finder.findRequiredView(source, R.id.v_wlxj, "field 'vWlxj'");
    target.vWlxj = view;
    view = finder.findRequiredView(source, R.id.rl_wlxj, "field 'rlWlxj' and method 'onViewClicked'");
    target.rlWlxj = finder.castView(view, R.id.rl_wlxj, "field 'rlWlxj'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_shq, "field 'tvShq'");
    target.tvShq = finder.castView(view, R.id.tv_shq, "field 'tvShq'");
    view = finder.findRequiredView(source, R.id.v_shq, "field 'vShq'");
    target.vShq = view;
    view = finder.findRequiredView(source, R.id.rl_shq, "field 'rlShq' and method 'onViewClicked'");
    target.rlShq = finder.castView(view, R.id.rl_shq, "field 'rlShq'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onViewClicked(p0);
        }
      });
    // titleTwo and viewIsshow are bound without listeners; the activity only hides viewIsshow and
    // never reads titleTwo.
    view = finder.findRequiredView(source, R.id.titleTwo, "field 'titleTwo'");
    target.titleTwo = finder.castView(view, R.id.titleTwo, "field 'titleTwo'");
    view = finder.findRequiredView(source, R.id.view_isshow, "field 'viewIsshow'");
    target.viewIsshow = view;
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field drops the view references; ButterKnife.unbind in the activity's
    // onDestroy reaches this method, and afterwards the activity's pending responses find tvWtxr
    // or twoGridview null and return early.
    target.guanggaotu = null;
    target.twoGridview = null;
    target.textTitle = null;
    target.tvWtxr = null;
    target.vWtxr = null;
    target.rlWtxr = null;
    target.tvWtxw = null;
    target.vWtxw = null;
    target.rlWtxw = null;
    target.tvRlzl = null;
    target.vRlzl = null;
    target.rlRlzl = null;
    target.tvWlqz = null;
    target.vWlqz = null;
    target.rlWlqz = null;
    target.tvWlxj = null;
    target.vWlxj = null;
    target.rlWlxj = null;
    target.tvShq = null;
    target.vShq = null;
    target.rlShq = null;
    target.titleTwo = null;
    target.viewIsshow = null;
  }
}
