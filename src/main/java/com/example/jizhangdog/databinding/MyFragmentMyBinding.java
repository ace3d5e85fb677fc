/*
 * Holds six views of my_fragment_my, five ConstraintLayouts and the TextView tvCacheNum, each
 * final and set once by the constructor.
 */
package com.example.jizhangdog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the views of my_fragment_my as non-null fields.
 */
public abstract class MyFragmentMyBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clAboutUs;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBook;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBuffer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clPrivacyAgreement;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clUserAgreement;

  @NonNull
  public final android.widget.TextView tvCacheNum;

  /**
   * The parameters run in alphabetical order of field name, so a subclass must match each view to
   * its parameter by name. Two ConstraintLayout arguments swapped would still compile and put each
   * view in the other's field.
   */
  protected MyFragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clAboutUs,
      androidx.constraintlayout.widget.ConstraintLayout clBook,
      androidx.constraintlayout.widget.ConstraintLayout clBuffer,
      androidx.constraintlayout.widget.ConstraintLayout clPrivacyAgreement,
      androidx.constraintlayout.widget.ConstraintLayout clUserAgreement,
      android.widget.TextView tvCacheNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAboutUs = clAboutUs;
    this.clBook = clBook;
    this.clBuffer = clBuffer;
    this.clPrivacyAgreement = clPrivacyAgreement;
    this.clUserAgreement = clUserAgreement;
    this.tvCacheNum = tvCacheNum;
  }
}
