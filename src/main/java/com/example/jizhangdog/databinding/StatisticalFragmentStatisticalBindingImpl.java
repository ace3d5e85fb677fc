/*
 * Binds statistical_fragment_statistical. mapBindings fills a fifteen-slot array, with the root at
 * slot 0 and fourteen views found by id at the slots listed below. The private constructor casts
 * each slot into the parent field of the same name, then tags the root with this binding and marks
 * it dirty. The binding has no variables or observed fields, so executeBindings does nothing but
 * clear the dirty flag.
 */
package com.example.jizhangdog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class StatisticalFragmentStatisticalBindingImpl extends StatisticalFragmentStatisticalBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root, tagged layout/statistical_fragment_statistical_0; ids fill slots 1 to 14.
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots follow this list, not the parent's field order. tvStatisticalTitle is slot 1 and
    // clNoData is slot 14, the highest; with the root at slot 0, that is why mapBindings is given
    // a size of 15.
    sViewsWithIds.put(com.example.jizhangdog.R.id.tvStatisticalTitle, 1);
    sViewsWithIds.put(com.example.jizhangdog.R.id.tvCalendarDate, 2);
    sViewsWithIds.put(com.example.jizhangdog.R.id.tvIncomeNum, 3);
    sViewsWithIds.put(com.example.jizhangdog.R.id.tvIncomeDateUnit, 4);
    sViewsWithIds.put(com.example.jizhangdog.R.id.tvPayNum, 5);
    sViewsWithIds.put(com.example.jizhangdog.R.id.tvPayDateUnit, 6);
    sViewsWithIds.put(com.example.jizhangdog.R.id.tvSurplusNum, 7);
    sViewsWithIds.put(com.example.jizhangdog.R.id.tvSurplusDateUnit, 8);
    sViewsWithIds.put(com.example.jizhangdog.R.id.tvPayRanking, 9);
    sViewsWithIds.put(com.example.jizhangdog.R.id.viewPayRanking, 10);
    sViewsWithIds.put(com.example.jizhangdog.R.id.tvIncomeRanking, 11);
    sViewsWithIds.put(com.example.jizhangdog.R.id.viewIncomeRanking, 12);
    sViewsWithIds.put(com.example.jizhangdog.R.id.rvCategoryRecord, 13);
    sViewsWithIds.put(com.example.jizhangdog.R.id.clNoData, 14);
  }
  // views
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public StatisticalFragmentStatisticalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private StatisticalFragmentStatisticalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each argument reads the slot of the field in that parameter position: the first, clNoData,
    // takes bindings[14]; the third, tvCalendarDate, takes bindings[2]; the last, viewPayRanking,
    // takes bindings[10]. An index pointing at a view of another type throws ClassCastException
    // here.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
      , (androidx.recyclerview.widget.RecyclerView) bindings[13]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[7]
      , (android.view.View) bindings[12]
      , (android.view.View) bindings[10]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's layout/statistical_fragment_statistical_0 tag is no longer needed once the slots
    // are filled, so it is cleared before setRootTag stores this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns true for any id and keeps nothing, since this binding has no variable fields.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
