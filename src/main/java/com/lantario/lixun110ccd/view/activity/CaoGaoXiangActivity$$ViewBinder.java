/*
 * ButterKnife binder for the draft-list screen: bind finds the required view with id
 * my_wode_caogaoxiang, casts it and stores it in the target's list field, and unbind sets that
 * field back to null.
 */
package com.lantario.lixun110ccd.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lantario.lixun110ccd.R;
import com.lantario.lixun110ccd.widget.MyListview;

public class CaoGaoXiangActivity$$ViewBinder<T extends CaoGaoXiangActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.my_wode_caogaoxiang, "field 'myWodeCaogaoxiang'");
        target.myWodeCaogaoxiang = finder.castView(view, R.id.my_wode_caogaoxiang, "field 'myWodeCaogaoxiang'");
    }

    @Override public void unbind(T target) {
        target.myWodeCaogaoxiang = null;
    }
}
