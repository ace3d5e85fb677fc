/*
 * Declares the typed view fields of the keep-account fragment layout and the static entry points
 * that create a binding for it. The inflate overloads inflate
 * R.layout.record_fragment_keep_account through ViewDataBinding.inflateInternal, and the bind
 * overloads attach to a view that is already inflated. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants that take one. A concrete
 * subclass locates the views and passes them to the protected constructor, the only place the
 * final fields are assigned.
 */
package com.example.jizhangdog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.jizhangdog.R;
import com.flyco.tablayout.CommonTabLayout;

public abstract class RecordFragmentKeepAccountBinding extends ViewDataBinding {
  /**
   * Each view field is public and final, set once by the constructor and read directly by callers.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clPay;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRecording;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRecordingCalculation;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRemarks;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTitle;

  @NonNull
  public final com.flyco.tablayout.CommonTabLayout ctRecording;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBookType;

  @NonNull
  public final ImageView ivPayType;

  @NonNull
  public final ImageView ivRemark;

  @NonNull
  public final LinearLayout linClear;

  @NonNull
  public final RecyclerView rvRecording;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvBookType;

  @NonNull
  public final TextView tvCalculation;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEight;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvLess;

  @NonNull
  public final TextView tvNine;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvSeven;

  @NonNull
  public final TextView tvSix;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  @NonNull
  public final TextView tvZero;

  /**
   * Parameters follow the fields in alphabetical order rather than layout order, so a subclass
   * must pass each view in this exact position. Swapping two views of the same type, such as two
   * of the many TextViews, would still compile but point the fields at the wrong views.
   * _localFieldCount is the number of observable fields the parent tracks.
   */
  protected RecordFragmentKeepAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clPay, ConstraintLayout clRecording,
      ConstraintLayout clRecordingCalculation, ConstraintLayout clRemarks,
      ConstraintLayout clTitle, CommonTabLayout ctRecording, ImageView ivBack, ImageView ivBookType,
      ImageView ivPayType, ImageView ivRemark, LinearLayout linClear, RecyclerView rvRecording,
      TextView tvAdd, TextView tvBookType, TextView tvCalculation, TextView tvDate,
      TextView tvEight, TextView tvFinish, TextView tvFive, TextView tvFour, TextView tvLess,
      TextView tvNine, TextView tvOne, TextView tvPayType, TextView tvPoint, TextView tvRemarks,
      TextView tvSeven, TextView tvSix, TextView tvThree, TextView tvTwo, TextView tvZero) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPay = clPay;
    this.clRecording = clRecording;
    this.clRecordingCalculation = clRecordingCalculation;
    this.clRemarks = clRemarks;
    this.clTitle = clTitle;
    this.ctRecording = ctRecording;
    this.ivBack = ivBack;
    this.ivBookType = ivBookType;
    this.ivPayType = ivPayType;
    this.ivRemark = ivRemark;
    this.linClear = linClear;
    this.rvRecording = rvRecording;
    this.tvAdd = tvAdd;
    this.tvBookType = tvBookType;
    this.tvCalculation = tvCalculation;
    this.tvDate = tvDate;
    this.tvEight = tvEight;
    this.tvFinish = tvFinish;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvLess = tvLess;
    this.tvNine = tvNine;
    this.tvOne = tvOne;
    this.tvPayType = tvPayType;
    this.tvPoint = tvPoint;
    this.tvRemarks = tvRemarks;
    this.tvSeven = tvSeven;
    this.tvSix = tvSix;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
    this.tvZero = tvZero;
  }

  @NonNull
  public static RecordFragmentKeepAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component, if one was set through DataBindingUtil, to the overload below;
    // the inflated root is not attached to any parent.
    return RecordFragmentKeepAccountBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecordFragmentKeepAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root stays detached, and its layout_
    // attributes get no parent to build layout params until the caller adds it to a container.
    return ViewDataBinding.<RecordFragmentKeepAccountBinding>inflateInternal(inflater, R.layout.record_fragment_keep_account, null, false, component);
  }

  @NonNull
  public static RecordFragmentKeepAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the parentless form, except the parent supplies the root's layout params and, when
    // attachToRoot is true, also receives the root as a child.
    return RecordFragmentKeepAccountBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecordFragmentKeepAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecordFragmentKeepAccountBinding>inflateInternal(inflater, R.layout.record_fragment_keep_account, root, attachToRoot, component);
  }

  /**
   * Builds the binding for a view already inflated from this layout, using the default component.
   */
  public static RecordFragmentKeepAccountBinding bind(@NonNull View view) {
    return RecordFragmentKeepAccountBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecordFragmentKeepAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the lookup which concrete binding to build; the cast relies on the view
    // coming from record_fragment_keep_account.
    return (RecordFragmentKeepAccountBinding)bind(component, view, R.layout.record_fragment_keep_account);
  }
}
