/*
 * Fills the record fragment binding's view fields from a single tree walk. mapBindings uses a
 * static id-to-slot table to place 16 views in slots 1 to 16 of a 17-slot array, with the root
 * ConstraintLayout in slot 0, kept here as mboundView0. The constructor then marks the root with
 * this binding and starts the dirty-flag cycle, which carries no data because the layout binds no
 * variables.
 */
package com.example.jizhangdog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RecordFragmentRecordBindingImpl extends RecordFragmentRecordBinding  {



  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot order follows this table, not the fields. For example, clNoData is 13, so the
    // constructor passes bindings[13] first, because the parent's first view parameter is
    // clNoData.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.example.jizhangdog.R.id.ivBgDog, 1);
    sViewsWithIds.put(com.example.jizhangdog.R.id.tvCalendar, 2);
    sViewsWithIds.put(com.example.jizhangdog.R.id.ivCalendar, 3);
    sViewsWithIds.put(com.example.jizhangdog.R.id.tvSpendingNum, 4);
    sViewsWithIds.put(com.example.jizhangdog.R.id.tvSpending, 5);
    sViewsWithIds.put(com.example.jizhangdog.R.id.tvIncomeNum, 6);
    sViewsWithIds.put(com.example.jizhangdog.R.id.tvIncome, 7);
    sViewsWithIds.put(com.example.jizhangdog.R.id.tvBalanceNum, 8);
    sViewsWithIds.put(com.example.jizhangdog.R.id.tvBalance, 9);
    sViewsWithIds.put(com.example.jizhangdog.R.id.myScrollView, 10);
    sViewsWithIds.put(com.example.jizhangdog.R.id.rvBook, 11);
    sViewsWithIds.put(com.example.jizhangdog.R.id.tvBill, 12);
    sViewsWithIds.put(com.example.jizhangdog.R.id.clNoData, 13);
    sViewsWithIds.put(com.example.jizhangdog.R.id.ivNoData, 14);
    sViewsWithIds.put(com.example.jizhangdog.R.id.rvBill, 15);
    sViewsWithIds.put(com.example.jizhangdog.R.id.ivBill, 16);
  }
  // views
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public RecordFragmentRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 17 is the 16 mapped ids plus the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private RecordFragmentRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.ImageView) bindings[16]
      , (android.widget.ImageView) bindings[3]
      , (android.widget.ImageView) bindings[14]
      , (com.example.jizhangdog.record.widget.MyScrollView) bindings[10]
      , (androidx.recyclerview.widget.RecyclerView) bindings[15]
      , (androidx.recyclerview.widget.RecyclerView) bindings[11]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[4]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared so that setRootTag can put this binding on it; after that, looking
    // up the binding of the root view yields this object.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Accepts any id without keeping a value.
      return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // With no expressions to apply, a rebind only clears the flag, after which hasPendingBindings
    // returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
