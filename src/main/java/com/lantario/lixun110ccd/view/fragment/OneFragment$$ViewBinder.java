/*
 * Binds the views of the home fragment's layout into OneFragment's fields by resource id and
 * routes clicks on the tappable views to its single onViewClicked method. bind does every lookup
 * in one pass against the inflated source view: each view is fetched as required, then either cast
 * to the field's declared type, stored as a plain View, or only given a debounced click listener.
 * unbind undoes only the field assignments, setting each bound field back to null so the fragment
 * stops holding views after its view is torn down.
 */
package com.lantario.lixun110ccd.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lantario.lixun110ccd.R;
import com.lantario.lixun110ccd.util.HorizontalListView;
import com.lantario.lixun110ccd.util.MyGrid;

/**
 * ButterKnife locates this binder by appending "$$ViewBinder" to the target class name; the
 * generic bound lets the same binder fill OneFragment or any subclass of it.
 */
public class OneFragment$$ViewBinder<T extends com.lantario.lixun110ccd.view.fragment.OneFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the source layout; the quoted description
    // names the field or method so the error message points at the failing binding.
    view = finder.findRequiredView(source, R.id.hv_guanggao, "field 'hvGuanggao'");
    // castView casts to the declared type of hvGuanggao, so a layout whose view under this id has
    // a different class fails here with the same description.
    target.hvGuanggao = finder.castView(view, R.id.hv_guanggao, "field 'hvGuanggao'");
    view = finder.findRequiredView(source, R.id.my_grd_fenlei, "field 'myGrdFenlei'");
    target.myGrdFenlei = finder.castView(view, R.id.my_grd_fenlei, "field 'myGrdFenlei'");
    view = finder.findRequiredView(source, R.id.tv_kanfujin, "field 'tvKanfujin'");
    target.tvKanfujin = finder.castView(view, R.id.tv_kanfujin, "field 'tvKanfujin'");
    view = finder.findRequiredView(source, R.id.tv_quanguo_xunzhao, "field 'tvQuanguoXunzhao'");
    target.tvQuanguoXunzhao = finder.castView(view, R.id.tv_quanguo_xunzhao, "field 'tvQuanguoXunzhao'");
    view = finder.findRequiredView(source, R.id.view_kanfujin, "field 'viewKanfujin'");
    // Fields declared as plain View take the found view directly, with no cast step.
    target.viewKanfujin = view;
    view = finder.findRequiredView(source, R.id.view_quanguoxunzhao, "field 'viewQuanguoxunzhao'");
    target.viewQuanguoxunzhao = view;
    view = finder.findRequiredView(source, R.id.my_grd_detail, "field 'myGrdDetail'");
    target.myGrdDetail = finder.castView(view, R.id.my_grd_detail, "field 'myGrdDetail'");
    view = finder.findRequiredView(source, R.id.tv_choose_city, "field 'tvChooseCity'");
    target.tvChooseCity = finder.castView(view, R.id.tv_choose_city, "field 'tvChooseCity'");
    // The description names both a field and a method because this one view is stored and also
    // receives a click listener.
    view = finder.findRequiredView(source, R.id.ll_choose_city, "field 'llChooseCity' and method 'onViewClicked'");
    target.llChooseCity = finder.castView(view, R.id.ll_choose_city, "field 'llChooseCity'");
    // DebouncingOnClickListener drops further clicks that arrive before its reset runs, so a quick
    // double tap opens one screen; every listener here forwards to the same onViewClicked, which
    // tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_xiaoxi, "field 'llXiaoxi' and method 'onViewClicked'");
    target.llXiaoxi = finder.castView(view, R.id.ll_xiaoxi, "field 'llXiaoxi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_home_title, "field 'llHomeTitle'");
    target.llHomeTitle = finder.castView(view, R.id.ll_home_title, "field 'llHomeTitle'");
    view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'");
    target.llSearch = finder.castView(view, R.id.ll_search, "field 'llSearch'");
    view = finder.findRequiredView(source, R.id.iv_01, "field 'iv01' and method 'onViewClicked'");
    target.iv01 = finder.castView(view, R.id.iv_01, "field 'iv01'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_02, "field 'iv02' and method 'onViewClicked'");
    target.iv02 = finder.castView(view, R.id.iv_02, "field 'iv02'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_03, "field 'iv03' and method 'onViewClicked'");
    target.iv03 = finder.castView(view, R.id.iv_03, "field 'iv03'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_04, "field 'iv04' and method 'onViewClicked'");
    target.iv04 = finder.castView(view, R.id.iv_04, "field 'iv04'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound only for clicks are looked up and given a listener but stored in no field, so
    // unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.ll_shizong_ertong, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_aixin_zhiyuanzhe, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_wangluo_qiuzhu, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_kanfujin, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_quanguoxunzhao, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.home_et_input, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.hvGuanggao = null;
    target.myGrdFenlei = null;
    target.tvKanfujin = null;
    target.tvQuanguoXunzhao = null;
    target.viewKanfujin = null;
    target.viewQuanguoxunzhao = null;
    target.myGrdDetail = null;
    target.tvChooseCity = null;
    target.llChooseCity = null;
    target.llXiaoxi = null;
    target.llHomeTitle = null;
    target.llSearch = null;
    target.iv01 = null;
    target.iv02 = null;
    target.iv03 = null;
    target.iv04 = null;
  }
}
