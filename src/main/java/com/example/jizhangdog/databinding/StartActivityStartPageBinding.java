/*
 * Gives the start page layout typed fields for its logo container, logo image and two text views.
 * It also provides static ways to create the binding, either by inflating
 * R.layout.start_activity_start_page or by binding a view inflated elsewhere. The overloads
 * without a component use DataBindingUtil.getDefaultComponent() and defer to the deprecated ones,
 * which call into ViewDataBinding.
 */
package com.example.jizhangdog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.jizhangdog.R;

public abstract class StartActivityStartPageBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clLogo;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvAppHint;

  @NonNull
  public final TextView tvAppName;

  /**
   * The two TextViews arrive alphabetically, tvAppHint before tvAppName, while the subclass's id
   * table numbers tvAppName first, so callers must keep to this parameter order rather than the
   * slot order.
   */
  protected StartActivityStartPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clLogo, ImageView ivLogo, TextView tvAppHint,
      TextView tvAppName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLogo = clLogo;
    this.ivLogo = ivLogo;
    this.tvAppHint = tvAppHint;
    this.tvAppName = tvAppName;
  }

  @NonNull
  public static StartActivityStartPageBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent; an activity would pass getRoot() to setContentView.
    return StartActivityStartPageBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StartActivityStartPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StartActivityStartPageBinding>inflateInternal(inflater, R.layout.start_activity_start_page, null, false, component);
  }

  @NonNull
  public static StartActivityStartPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return StartActivityStartPageBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StartActivityStartPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StartActivityStartPageBinding>inflateInternal(inflater, R.layout.start_activity_start_page, root, attachToRoot, component);
  }

  public static StartActivityStartPageBinding bind(@NonNull View view) {
    return StartActivityStartPageBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StartActivityStartPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the lookup which binding class to build for this view, and the cast
    // expects that class.
    return (StartActivityStartPageBinding)bind(component, view, R.layout.start_activity_start_page);
  }
}
