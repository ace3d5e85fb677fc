/*
 * Exposes the record fragment layout as typed view fields, including a MyScrollView from the app's
 * widget package and two RecyclerViews. It also provides the static inflate and bind entry points
 * for R.layout.record_fragment_record. Each overload without a component fetches
 * DataBindingUtil.getDefaultComponent() and delegates to its deprecated twin, which calls
 * ViewDataBinding.inflateInternal or bind with this layout id. A subclass finds the views and
 * passes them into the protected constructor, the only place the final fields are assigned.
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
import androidx.recyclerview.widget.RecyclerView;

import com.example.jizhangdog.R;
import com.example.jizhangdog.record.widget.MyScrollView;

public abstract class RecordFragmentRecordBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clNoData;

  @NonNull
  public final ImageView ivBgDog;

  @NonNull
  public final ImageView ivBill;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final ImageView ivNoData;

  @NonNull
  public final MyScrollView myScrollView;

  @NonNull
  public final RecyclerView rvBill;

  @NonNull
  public final RecyclerView rvBook;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceNum;

  @NonNull
  public final TextView tvBill;

  @NonNull
  public final TextView tvCalendar;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvIncomeNum;

  @NonNull
  public final TextView tvSpending;

  @NonNull
  public final TextView tvSpendingNum;

  /**
   * Views arrive in alphabetical field order. Two RecyclerViews, four ImageViews and eight
   * TextViews share types here, so a swapped argument would compile yet, for instance, point
   * rvBill at rvBook's view.
   */
  protected RecordFragmentRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clNoData, ImageView ivBgDog, ImageView ivBill,
      ImageView ivCalendar, ImageView ivNoData, MyScrollView myScrollView, RecyclerView rvBill,
      RecyclerView rvBook, TextView tvBalance, TextView tvBalanceNum, TextView tvBill,
      TextView tvCalendar, TextView tvIncome, TextView tvIncomeNum, TextView tvSpending,
      TextView tvSpendingNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNoData = clNoData;
    this.ivBgDog = ivBgDog;
    this.ivBill = ivBill;
    this.ivCalendar = ivCalendar;
    this.ivNoData = ivNoData;
    this.myScrollView = myScrollView;
    this.rvBill = rvBill;
    this.rvBook = rvBook;
    this.tvBalance = tvBalance;
    this.tvBalanceNum = tvBalanceNum;
    this.tvBill = tvBill;
    this.tvCalendar = tvCalendar;
    this.tvIncome = tvIncome;
    this.tvIncomeNum = tvIncomeNum;
    this.tvSpending = tvSpending;
    this.tvSpendingNum = tvSpendingNum;
  }

  @NonNull
  public static RecordFragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a container itself.
    return RecordFragmentRecordBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecordFragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecordFragmentRecordBinding>inflateInternal(inflater, R.layout.record_fragment_record, null, false, component);
  }

  @NonNull
  public static RecordFragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a container as root with attachToRoot false gives the root that parent's layout
    // params without adding it as a child.
    return RecordFragmentRecordBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecordFragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecordFragmentRecordBinding>inflateInternal(inflater, R.layout.record_fragment_record, root, attachToRoot, component);
  }

  public static RecordFragmentRecordBinding bind(@NonNull View view) {
    // Meant for a view already inflated from record_fragment_record; the cast in the overload
    // below depends on that layout.
    return RecordFragmentRecordBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecordFragmentRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecordFragmentRecordBinding)bind(component, view, R.layout.record_fragment_record);
  }
}
