/*
 * Binds my_fragment_my. The public constructor has mapBindings gather the root and six views by id
 * into a seven-slot array. The private one casts the slots into the parent's fields, tags the root
 * with this binding and requests a rebind. With no variables or observed fields, executeBindings
 * only clears the dirty flag.
 */
package com.example.jizhangdog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MyFragmentMyBindingImpl extends MyFragmentMyBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root, tagged layout/my_fragment_my_0; ids fill slots 1 to 6.
    sViewsWithIds = new android.util.SparseIntArray();
    // These slots are the indexes the private constructor reads; tvCacheNum at slot 3 means
    // bindings[3] goes to the last parameter, the one named tvCacheNum.
    sViewsWithIds.put(com.example.jizhangdog.R.id.clBook, 1);
    sViewsWithIds.put(com.example.jizhangdog.R.id.clBuffer, 2);
    sViewsWithIds.put(com.example.jizhangdog.R.id.tvCacheNum, 3);
    sViewsWithIds.put(com.example.jizhangdog.R.id.clUserAgreement, 4);
    sViewsWithIds.put(com.example.jizhangdog.R.id.clPrivacyAgreement, 5);
    sViewsWithIds.put(com.example.jizhangdog.R.id.clAboutUs, 6);
  }
  // views
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public MyFragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private MyFragmentMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent's alphabetical parameter order, so the slots arrive out of
    // order: clAboutUs takes bindings[6], clBook bindings[1] and clPrivacyAgreement bindings[5].
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
      , (android.widget.TextView) bindings[3]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The field initializer fills all 64 bits only after super returns. This call in the
        // constructor then sets the flags to 1, and hasPendingBindings stays true until
        // executeBindings sets them to 0.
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
