/*
 * Binds the six views of the real-name status screen into the activity's fields and wires its two
 * buttons, which both forward to the activity's onViewClicked; that method tells them apart by
 * view id. Every lookup is made in the given source, so bind has to run once the layout exists.
 * unbind clears the same six fields.
 */
package com.lantario.lixun110ccd.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lantario.lixun110ccd.R;
import com.lantario.lixun110ccd.util.CircularImage;

public class MinePeoVrifiActivity$$ViewBinder<T extends MinePeoVrifiActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is looked up and then cast to the field's declared type. The quoted text only
    // names the field in the error ButterKnife raises when the id is absent or the type does not
    // match.
    view = finder.findRequiredView(source, R.id.mine_user_vrifi_header, "field 'mMineUserInfosHeader'");
    target.mMineUserInfosHeader = finder.castView(view, R.id.mine_user_vrifi_header, "field 'mMineUserInfosHeader'");
    view = finder.findRequiredView(source, R.id.mine_user_tel, "field 'mMineUserTel'");
    target.mMineUserTel = finder.castView(view, R.id.mine_user_tel, "field 'mMineUserTel'");
    view = finder.findRequiredView(source, R.id.mine_user_state_img, "field 'mMineUserStateImg'");
    target.mMineUserStateImg = finder.castView(view, R.id.mine_user_state_img, "field 'mMineUserStateImg'");
    view = finder.findRequiredView(source, R.id.mine_user_state, "field 'mMineUserState'");
    target.mMineUserState = finder.castView(view, R.id.mine_user_state, "field 'mMineUserState'");
    view = finder.findRequiredView(source, R.id.mine_user_go_vrifi, "field 'mMineUserGoVrifi' and method 'onViewClicked'");
    target.mMineUserGoVrifi = finder.castView(view, R.id.mine_user_go_vrifi, "field 'mMineUserGoVrifi'");
    // The debouncing listener drops a click that follows another too closely, so a quick double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mine_user_next, "field 'mMineUserNext' and method 'onViewClicked'");
    target.mMineUserNext = finder.castView(view, R.id.mine_user_next, "field 'mMineUserNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulling every bound field lets the activity drop its references to the views.
   */
  @Override public void unbind(T target) {
    target.mMineUserInfosHeader = null;
    target.mMineUserTel = null;
    target.mMineUserStateImg = null;
    target.mMineUserState = null;
    target.mMineUserGoVrifi = null;
    target.mMineUserNext = null;
  }
}
