/*
 * Connects PublishActivity's layout to its fields. bind looks up each required view by resource id
 * in the given source, casts it to the field's declared type and stores it on the target. For
 * chooseAddress, publish, addCaoGao and findLastTime it also installs a debouncing click listener
 * that forwards to target.onViewClicked. unbind sets the same fields back to null. PublishActivity
 * calls ButterKnife.bind(this) in onCreate and ButterKnife.unbind(this) in onDestroy, so the
 * fields hold views only between those two calls.
 */
package com.lantario.lixun110ccd.view.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lantario.lixun110ccd.R;

/**
 * Generic over T, so the same binder serves PublishActivity and any subclass. It assigns the
 * target's package-private fields directly, which only works because it sits in the same package.
 */
public class PublishActivity$$ViewBinder<T extends com.lantario.lixun110ccd.view.activity.PublishActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup. Each click listener below is attached right after its lookup, while
    // view still refers to that view.
    View view;
    view = finder.findRequiredView(source, R.id.line1, "field 'line1'");
    // line1 and line2 are declared as plain View, so they are assigned without a cast.
    target.line1 = view;
    view = finder.findRequiredView(source, R.id.line2, "field 'line2'");
    target.line2 = view;
    view = finder.findRequiredView(source, R.id.rlFenlei, "field 'rlFenlei'");
    // castView checks the found view against the field's declared type and reports a mismatch
    // using the same field description.
    target.rlFenlei = finder.castView(view, R.id.rlFenlei, "field 'rlFenlei'");
    view = finder.findRequiredView(source, R.id.findPeople, "field 'findPeople'");
    target.findPeople = finder.castView(view, R.id.findPeople, "field 'findPeople'");
    view = finder.findRequiredView(source, R.id.imgContainer, "field 'imgContainer'");
    target.imgContainer = finder.castView(view, R.id.imgContainer, "field 'imgContainer'");
    view = finder.findRequiredView(source, R.id.publishTitle, "field 'publishTitle'");
    target.publishTitle = finder.castView(view, R.id.publishTitle, "field 'publishTitle'");
    view = finder.findRequiredView(source, R.id.publishContent, "field 'publishContent'");
    target.publishContent = finder.castView(view, R.id.publishContent, "field 'publishContent'");
    view = finder.findRequiredView(source, R.id.lable, "field 'lable'");
    target.lable = finder.castView(view, R.id.lable, "field 'lable'");
    view = finder.findRequiredView(source, R.id.publishAddress, "field 'publishAddress'");
    target.publishAddress = finder.castView(view, R.id.publishAddress, "field 'publishAddress'");
    view = finder.findRequiredView(source, R.id.chooseAddress, "field 'chooseAddress' and method 'onViewClicked'");
    target.chooseAddress = finder.castView(view, R.id.chooseAddress, "field 'chooseAddress'");
    // The debouncing listener ignores clicks that arrive before the main thread has moved past the
    // current one, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked switches on the view id, which lets all four listeners share one method.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.findName, "field 'findName'");
    target.findName = finder.castView(view, R.id.findName, "field 'findName'");
    view = finder.findRequiredView(source, R.id.findSmallName, "field 'findSmallName'");
    target.findSmallName = finder.castView(view, R.id.findSmallName, "field 'findSmallName'");
    view = finder.findRequiredView(source, R.id.findBoy, "field 'findBoy'");
    target.findBoy = finder.castView(view, R.id.findBoy, "field 'findBoy'");
    view = finder.findRequiredView(source, R.id.findGirl, "field 'findGirl'");
    target.findGirl = finder.castView(view, R.id.findGirl, "field 'findGirl'");
    view = finder.findRequiredView(source, R.id.radioGroupID, "field 'radioGroupID'");
    target.radioGroupID = finder.castView(view, R.id.radioGroupID, "field 'radioGroupID'");
    view = finder.findRequiredView(source, R.id.findAge, "field 'findAge'");
    target.findAge = finder.castView(view, R.id.findAge, "field 'findAge'");
    view = finder.findRequiredView(source, R.id.findMissAddress, "field 'findMissAddress'");
    target.findMissAddress = finder.castView(view, R.id.findMissAddress, "field 'findMissAddress'");
    view = finder.findRequiredView(source, R.id.findLastAddress, "field 'findLastAddress'");
    target.findLastAddress = finder.castView(view, R.id.findLastAddress, "field 'findLastAddress'");
    view = finder.findRequiredView(source, R.id.findLLMissAddress, "field 'findLLMissAddress'");
    target.findLLMissAddress = finder.castView(view, R.id.findLLMissAddress, "field 'findLLMissAddress'");
    view = finder.findRequiredView(source, R.id.fenlei, "field 'fenlei'");
    target.fenlei = finder.castView(view, R.id.fenlei, "field 'fenlei'");
    view = finder.findRequiredView(source, R.id.publishFenlei, "field 'publishFenlei'");
    target.publishFenlei = finder.castView(view, R.id.publishFenlei, "field 'publishFenlei'");
    view = finder.findRequiredView(source, R.id.publishJsj, "field 'publishJsj'");
    target.publishJsj = finder.castView(view, R.id.publishJsj, "field 'publishJsj'");
    view = finder.findRequiredView(source, R.id.publishLLJsj, "field 'publishLLJsj'");
    target.publishLLJsj = finder.castView(view, R.id.publishLLJsj, "field 'publishLLJsj'");
    view = finder.findRequiredView(source, R.id.findLLMissTime, "field 'findLLMissTime'");
    target.findLLMissTime = finder.castView(view, R.id.findLLMissTime, "field 'findLLMissTime'");
    view = finder.findRequiredView(source, R.id.publish, "field 'publish' and method 'onViewClicked'");
    target.publish = finder.castView(view, R.id.publish, "field 'publish'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.addCaoGao, "field 'addCaoGao' and method 'onViewClicked'");
    target.addCaoGao = finder.castView(view, R.id.addCaoGao, "field 'addCaoGao'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.findLastTime, "field 'findLastTime' and method 'onViewClicked'");
    target.findLastTime = finder.castView(view, R.id.findLastTime, "field 'findLastTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.findMissTime, "field 'findMissTime'");
    target.findMissTime = finder.castView(view, R.id.findMissTime, "field 'findMissTime'");
  }

  /**
   * Runs from ButterKnife.unbind in PublishActivity.onDestroy.
   */
  @Override
  public void unbind(T target) {
    // Clears each of the 28 fields bound above, so the views are no longer reachable through the
    // target once the activity is destroyed.
    target.line1 = null;
    target.line2 = null;
    target.rlFenlei = null;
    target.findPeople = null;
    target.imgContainer = null;
    target.publishTitle = null;
    target.publishContent = null;
    target.lable = null;
    target.publishAddress = null;
    target.chooseAddress = null;
    target.findName = null;
    target.findSmallName = null;
    target.findBoy = null;
    target.findGirl = null;
    target.radioGroupID = null;
    target.findAge = null;
    target.findMissAddress = null;
    target.findLastAddress = null;
    target.findLLMissAddress = null;
    target.fenlei = null;
    target.publishFenlei = null;
    target.publishJsj = null;
    target.publishLLJsj = null;
    target.findLLMissTime = null;
    target.publish = null;
    target.addCaoGao = null;
    target.findLastTime = null;
    target.findMissTime = null;
  }
}
