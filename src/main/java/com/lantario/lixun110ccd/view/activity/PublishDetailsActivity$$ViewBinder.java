/*
 * Connects PublishDetailsActivity's annotated fields to views found under a layout root, and
 * clears them again. bind looks up each id in source through the finder, casts the view to the
 * field's declared type and stores it on target. The two feedback views also get click listeners
 * that forward to target.onViewClicked. unbind only drops the field references, so it belongs
 * after bind, once the views are no longer needed.
 */
package com.lantario.lixun110ccd.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lantario.lixun110ccd.R;
import com.lantario.lixun110ccd.widget.FullHeightGridView;

public class PublishDetailsActivity$$ViewBinder<T extends com.lantario.lixun110ccd.view.activity.PublishDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from source, and the quoted description only
    // feeds that error message, so every id bound here must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.tvXunrenTitle, "field 'tvXunrenTitle'");
    // castView reports a readable error, instead of a bare ClassCastException, when the found view
    // is not of the field's declared type.
    target.tvXunrenTitle = (TextView) finder.castView(view, R.id.tvXunrenTitle, "field 'tvXunrenTitle'");
    view = finder.findRequiredView(source, R.id.llXunrenTitle, "field 'llXunrenTitle'");
    target.llXunrenTitle = (LinearLayout) finder.castView(view, R.id.llXunrenTitle, "field 'llXunrenTitle'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = (TextView) finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.sex, "field 'sex'");
    target.sex = (TextView) finder.castView(view, R.id.sex, "field 'sex'");
    view = finder.findRequiredView(source, R.id.smallName, "field 'smallName'");
    target.smallName = (TextView) finder.castView(view, R.id.smallName, "field 'smallName'");
    view = finder.findRequiredView(source, R.id.age, "field 'age'");
    target.age = (TextView) finder.castView(view, R.id.age, "field 'age'");
    view = finder.findRequiredView(source, R.id.llXunrenXinxi, "field 'llXunrenXinxi'");
    target.llXunrenXinxi = (LinearLayout) finder.castView(view, R.id.llXunrenXinxi, "field 'llXunrenXinxi'");
    view = finder.findRequiredView(source, R.id.tvPic, "field 'tvPic'");
    target.tvPic = (TextView) finder.castView(view, R.id.tvPic, "field 'tvPic'");
    view = finder.findRequiredView(source, R.id.imgContainer, "field 'imgContainer'");
    target.imgContainer = (FullHeightGridView) finder.castView(view, R.id.imgContainer, "field 'imgContainer'");
    view = finder.findRequiredView(source, R.id.other, "field 'other'");
    target.other = (TextView) finder.castView(view, R.id.other, "field 'other'");
    view = finder.findRequiredView(source, R.id.fankuixiansuo, "field 'fankuixiansuo' and method 'onViewClicked'");
    target.fankuixiansuo = (TextView) finder.castView(view, R.id.fankuixiansuo, "field 'fankuixiansuo'");
    // Both feedback views share target.onViewClicked, which tells them apart by view id. The
    // debouncing listener ignores a click that arrives before the previous one has been handled,
    // so a quick double tap does not start the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dianhuafankui, "field 'dianhuafankui' and method 'onViewClicked'");
    target.dianhuafankui = (TextView) finder.castView(view, R.id.dianhuafankui, "field 'dianhuafankui'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.Line, "field 'Line'");
    // Line is declared as a plain View, so the found view is stored without a cast.
    target.Line = view;
    view = finder.findRequiredView(source, R.id.money, "field 'money'");
    target.money = (TextView) finder.castView(view, R.id.money, "field 'money'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind set, so the activity stops holding view references. The click
    // listeners stay attached to the views themselves.
    target.tvXunrenTitle = null;
    target.llXunrenTitle = null;
    target.name = null;
    target.sex = null;
    target.smallName = null;
    target.age = null;
    target.llXunrenXinxi = null;
    target.tvPic = null;
    target.imgContainer = null;
    target.other = null;
    target.fankuixiansuo = null;
    target.dianhuafankui = null;
    target.Line = null;
    target.money = null;
  }
}
