/*
 * Binds the five views of the second verification screen: the name and id-number inputs, two image
 * views for the card's two sides, and the submit button. Both image views pass the tapped view to
 * modifyUserHeader, which uses its id to tell side A from side B. The submit button calls
 * onViewClicked with no argument, and unbind clears the same five fields.
 */
package com.lantario.lixun110ccd.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lantario.lixun110ccd.R;

public class MinePeoVrifiPage2Activity$$ViewBinder<T extends MinePeoVrifiPage2Activity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.verifi_username, "field 'mVerifiUserName'");
    target.mVerifiUserName = finder.castView(view, R.id.verifi_username, "field 'mVerifiUserName'");
    view = finder.findRequiredView(source, R.id.verifi_idcard, "field 'mVerifiIdcard'");
    target.mVerifiIdcard = finder.castView(view, R.id.verifi_idcard, "field 'mVerifiIdcard'");
    // The quoted text names both the field and the method, so the error for a missing id covers
    // both uses of this view.
    view = finder.findRequiredView(source, R.id.verifi_idcard_a, "field 'mVerifiIdcardA' and method 'modifyUserHeader'");
    target.mVerifiIdcardA = finder.castView(view, R.id.verifi_idcard_a, "field 'mVerifiIdcardA'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modifyUserHeader(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.verifi_idcard_b, "field 'mVerifiIdcardB' and method 'modifyUserHeader'");
    target.mVerifiIdcardB = finder.castView(view, R.id.verifi_idcard_b, "field 'mVerifiIdcardB'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modifyUserHeader(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.verifi_next, "field 'mVerifiNext' and method 'onViewClicked'");
    target.mVerifiNext = finder.castView(view, R.id.verifi_next, "field 'mVerifiNext'");
    // Taps that come too close together are dropped, which damps repeated submissions from a quick
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mVerifiUserName = null;
    target.mVerifiIdcard = null;
    target.mVerifiIdcardA = null;
    target.mVerifiIdcardB = null;
    target.mVerifiNext = null;
  }
}
