/*
 * Fills RegisteActivity's seven view fields from the layout by id and sends clicks on the
 * send-code and confirm buttons to its onViewClicked; unbind nulls the same seven fields.
 */
package com.lantario.lixun110ccd.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lantario.lixun110ccd.R;

public class RegisteActivity$$ViewBinder<T extends RegisteActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent, so the layout must
    // contain all seven views.
    view = finder.findRequiredView(source, R.id.phone, "field 'mPhone'");
    target.mPhone = finder.castView(view, R.id.phone, "field 'mPhone'");
    view = finder.findRequiredView(source, R.id.phone_regx, "field 'mPhoneRegx'");
    target.mPhoneRegx = finder.castView(view, R.id.phone_regx, "field 'mPhoneRegx'");
    view = finder.findRequiredView(source, R.id.send_msg, "field 'mSendMsg' and method 'onViewClicked'");
    target.mSendMsg = finder.castView(view, R.id.send_msg, "field 'mSendMsg'");
    // Debounced, so repeat taps in quick succession on the send-code button reach onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.code, "field 'mCode'");
    target.mCode = finder.castView(view, R.id.code, "field 'mCode'");
    view = finder.findRequiredView(source, R.id.nicheng, "field 'mNiCheng'");
    target.mNiCheng = finder.castView(view, R.id.nicheng, "field 'mNiCheng'");
    view = finder.findRequiredView(source, R.id.password, "field 'mPwd'");
    target.mPwd = finder.castView(view, R.id.password, "field 'mPwd'");
    view = finder.findRequiredView(source, R.id.btnSure, "field 'mBtnSure' and method 'onViewClicked'");
    target.mBtnSure = finder.castView(view, R.id.btnSure, "field 'mBtnSure'");
    // The confirm button shares the same handler; onViewClicked picks the action from the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Only the fields are cleared; the click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.mPhone = null;
    target.mPhoneRegx = null;
    target.mSendMsg = null;
    target.mCode = null;
    target.mNiCheng = null;
    target.mPwd = null;
    target.mBtnSure = null;
  }
}
