/*
 * Wires the keep-account layout's views into the fields of its parent binding. A static table maps
 * 30 view ids to array slots 1 to 30, and mapBindings walks the view tree once to fill a 31-slot
 * array with the root in slot 0. The private constructor then casts each slot to the type the
 * parent expects. The layout has no bound variables or observed fields, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear a dirty flag guarded by this
 * object's lock.
 */
package com.example.jizhangdog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RecordFragmentKeepAccountBindingImpl extends RecordFragmentKeepAccountBinding  {



  /**
   * No included layouts, so mapBindings has no nested bindings to create.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot numbers here must match the indexes read in the constructor below. For example, clPay
    // maps to 12, and bindings[12] is the first view argument after the field count, which is
    // where the parent expects clPay.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.example.jizhangdog.R.id.clTitle, 1);
    sViewsWithIds.put(com.example.jizhangdog.R.id.ivBack, 2);
    sViewsWithIds.put(com.example.jizhangdog.R.id.ctRecording, 3);
    sViewsWithIds.put(com.example.jizhangdog.R.id.tvBookType, 4);
    sViewsWithIds.put(com.example.jizhangdog.R.id.ivBookType, 5);
    sViewsWithIds.put(com.example.jizhangdog.R.id.rvRecording, 6);
    sViewsWithIds.put(com.example.jizhangdog.R.id.clRecordingCalculation, 7);
    sViewsWithIds.put(com.example.jizhangdog.R.id.clRemarks, 8);
    sViewsWithIds.put(com.example.jizhangdog.R.id.ivRemark, 9);
    sViewsWithIds.put(com.example.jizhangdog.R.id.tvRemarks, 10);
    sViewsWithIds.put(com.example.jizhangdog.R.id.tvCalculation, 11);
    sViewsWithIds.put(com.example.jizhangdog.R.id.clPay, 12);
    sViewsWithIds.put(com.example.jizhangdog.R.id.ivPayType, 13);
    sViewsWithIds.put(com.example.jizhangdog.R.id.tvPayType, 14);
    sViewsWithIds.put(com.example.jizhangdog.R.id.tvOne, 15);
    sViewsWithIds.put(com.example.jizhangdog.R.id.tvTwo, 16);
    sViewsWithIds.put(com.example.jizhangdog.R.id.tvThree, 17);
    sViewsWithIds.put(com.example.jizhangdog.R.id.tvFour, 18);
    sViewsWithIds.put(com.example.jizhangdog.R.id.tvFive, 19);
    sViewsWithIds.put(com.example.jizhangdog.R.id.tvSix, 20);
    sViewsWithIds.put(com.example.jizhangdog.R.id.tvSeven, 21);
    sViewsWithIds.put(com.example.jizhangdog.R.id.tvEight, 22);
    sViewsWithIds.put(com.example.jizhangdog.R.id.tvNine, 23);
    sViewsWithIds.put(com.example.jizhangdog.R.id.tvPoint, 24);
    sViewsWithIds.put(com.example.jizhangdog.R.id.tvZero, 25);
    sViewsWithIds.put(com.example.jizhangdog.R.id.linClear, 26);
    sViewsWithIds.put(com.example.jizhangdog.R.id.tvFinish, 27);
    sViewsWithIds.put(com.example.jizhangdog.R.id.tvAdd, 28);
    sViewsWithIds.put(com.example.jizhangdog.R.id.tvDate, 29);
    sViewsWithIds.put(com.example.jizhangdog.R.id.tvLess, 30);
  }

  public RecordFragmentKeepAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
  }
  private RecordFragmentKeepAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's alphabetical parameter order, not slot order, which is why the
    // indexes jump around; the leading 0 is the count of observable fields.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (com.flyco.tablayout.CommonTabLayout) bindings[3]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.ImageView) bindings[5]
      , (android.widget.ImageView) bindings[13]
      , (android.widget.ImageView) bindings[9]
      , (android.widget.LinearLayout) bindings[26]
      , (androidx.recyclerview.widget.RecyclerView) bindings[6]
      , (android.widget.TextView) bindings[28]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[29]
      , (android.widget.TextView) bindings[22]
      , (android.widget.TextView) bindings[27]
      , (android.widget.TextView) bindings[19]
      , (android.widget.TextView) bindings[18]
      , (android.widget.TextView) bindings[30]
      , (android.widget.TextView) bindings[23]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[24]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[21]
      , (android.widget.TextView) bindings[20]
      , (android.widget.TextView) bindings[17]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[25]
      );
    // Here the root itself, slot 0, is the clRecording field, so there is no separate root field.
    // Its layout tag from mapping is cleared before setRootTag marks the root with this binding.
    this.clRecording.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Writing 1 replaces any earlier flag value. requestRebind then schedules executeBindings,
        // which has nothing to evaluate and only resets the flag.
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
      // Stores nothing and reports every variable id as accepted.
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
