/*
 * Holds four views of record_activity_add_book: commonTitle, the EditText etBookName, the
 * ImageView ivBookCover and the RecyclerView rvBookCover, each final and set once by the
 * constructor.
 */
package com.example.jizhangdog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the views of record_activity_add_book as non-null fields.
 */
public abstract class RecordActivityAddBookBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only View methods are available on it without a cast, and any views
   * inside it are reached through findViewById.
   */
  @NonNull
  public final android.view.View commonTitle;

  @NonNull
  public final android.widget.EditText etBookName;

  @NonNull
  public final android.widget.ImageView ivBookCover;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvBookCover;

  protected RecordActivityAddBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View commonTitle,
      android.widget.EditText etBookName,
      android.widget.ImageView ivBookCover,
      androidx.recyclerview.widget.RecyclerView rvBookCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.etBookName = etBookName;
    this.ivBookCover = ivBookCover;
    this.rvBookCover = rvBookCover;
  }
}
