/*
 * Binds the add-book layout's views to fields. A static table maps four view ids to slots 1 to 4
 * of an array, with slot 0 holding the root ConstraintLayout, and the constructor hands those
 * slots to the parent class in its parameter order. The layout binds no variables or observed
 * fields, so the dirty-flag cycle carries no data. invalidateAll sets the flag, requestRebind
 * schedules executeBindings, and executeBindings clears it; this only keeps hasPendingBindings
 * accurate.
 */
package com.example.jizhangdog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RecordActivityAddBookBindingImpl extends RecordActivityAddBookBinding  {



  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each id's value is the array slot that mapBindings fills with that view; for example,
    // etBookName lands in slot 2, which the constructor casts to EditText.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.example.jizhangdog.R.id.commonTitle, 1);
    sViewsWithIds.put(com.example.jizhangdog.R.id.etBookName, 2);
    sViewsWithIds.put(com.example.jizhangdog.R.id.ivBookCover, 3);
    sViewsWithIds.put(com.example.jizhangdog.R.id.rvBookCover, 4);
  }
  // views
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public RecordActivityAddBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Array size 5 is the root in slot 0 plus the four mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private RecordActivityAddBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.view.View) bindings[1]
      , (android.widget.EditText) bindings[2]
      , (android.widget.ImageView) bindings[3]
      , (androidx.recyclerview.widget.RecyclerView) bindings[4]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
