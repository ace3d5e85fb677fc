/*
 * Locates the start page's four identified views and its root in one pass of mapBindings over a
 * 5-slot array, then passes them to the parent constructor. The root ConstraintLayout is kept as
 * mboundView0. With no variables in the layout, the binding lifecycle reduces to a lock-guarded
 * dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.example.jizhangdog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class StartActivityStartPageBindingImpl extends StartActivityStartPageBinding  {



  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.example.jizhangdog.R.id.clLogo, 1);
    sViewsWithIds.put(com.example.jizhangdog.R.id.ivLogo, 2);
    sViewsWithIds.put(com.example.jizhangdog.R.id.tvAppName, 3);
    sViewsWithIds.put(com.example.jizhangdog.R.id.tvAppHint, 4);
  }
  // views
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public StartActivityStartPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private StartActivityStartPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // tvAppHint comes from slot 4 and tvAppName from slot 3, matching the table above, because the
    // parent takes tvAppHint before tvAppName.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[3]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last so that the first scheduled rebind sees every field set; hasPendingBindings stays
    // true until that rebind clears the flag.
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
      // Any variable id is accepted and ignored.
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
