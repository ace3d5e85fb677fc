/*
 * Holds the two views of activity_main, a ViewPager and a CommonTabLayout, each final and set once
 * by the constructor.
 */
package com.example.jizhangdog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the views of activity_main as non-null fields.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager.widget.ViewPager mainViewPager;

  @NonNull
  public final com.flyco.tablayout.CommonTabLayout mTabLayout;

  /**
   * Subclasses pass the views in this parameter order; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.viewpager.widget.ViewPager mainViewPager,
      com.flyco.tablayout.CommonTabLayout mTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainViewPager = mainViewPager;
    this.mTabLayout = mTabLayout;
  }
}
