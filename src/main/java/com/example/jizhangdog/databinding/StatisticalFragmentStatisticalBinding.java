/*
 * Holds fourteen views of statistical_fragment_statistical: the ConstraintLayout clNoData, the
 * RecyclerView rvCategoryRecord, ten TextViews and two plain Views, each final and set once by the
 * constructor.
 */
package com.example.jizhangdog.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the views of statistical_fragment_statistical as non-null fields.
 */
public abstract class StatisticalFragmentStatisticalBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clNoData;

  /**
   * Typed as RecyclerView, so the adapter and layout manager can be set on the field directly.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCategoryRecord;

  @NonNull
  public final android.widget.TextView tvCalendarDate;

  @NonNull
  public final android.widget.TextView tvIncomeDateUnit;

  @NonNull
  public final android.widget.TextView tvIncomeNum;

  @NonNull
  public final android.widget.TextView tvIncomeRanking;

  @NonNull
  public final android.widget.TextView tvPayDateUnit;

  @NonNull
  public final android.widget.TextView tvPayNum;

  @NonNull
  public final android.widget.TextView tvPayRanking;

  @NonNull
  public final android.widget.TextView tvStatisticalTitle;

  @NonNull
  public final android.widget.TextView tvSurplusDateUnit;

  @NonNull
  public final android.widget.TextView tvSurplusNum;

  /**
   * viewIncomeRanking and viewPayRanking are plain Views, so without a cast only View methods such
   * as setVisibility or setBackgroundColor apply to them.
   */
  @NonNull
  public final android.view.View viewIncomeRanking;

  @NonNull
  public final android.view.View viewPayRanking;

  /**
   * Parameters run in alphabetical order of field name, so a subclass must pass each view to the
   * parameter of the same name. With ten TextView parameters, a swapped pair would still compile
   * and put each view in the other's field.
   */
  protected StatisticalFragmentStatisticalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clNoData,
      androidx.recyclerview.widget.RecyclerView rvCategoryRecord,
      android.widget.TextView tvCalendarDate,
      android.widget.TextView tvIncomeDateUnit,
      android.widget.TextView tvIncomeNum,
      android.widget.TextView tvIncomeRanking,
      android.widget.TextView tvPayDateUnit,
      android.widget.TextView tvPayNum,
      android.widget.TextView tvPayRanking,
      android.widget.TextView tvStatisticalTitle,
      android.widget.TextView tvSurplusDateUnit,
      android.widget.TextView tvSurplusNum,
      android.view.View viewIncomeRanking,
      android.view.View viewPayRanking) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNoData = clNoData;
    this.rvCategoryRecord = rvCategoryRecord;
    this.tvCalendarDate = tvCalendarDate;
    this.tvIncomeDateUnit = tvIncomeDateUnit;
    this.tvIncomeNum = tvIncomeNum;
    this.tvIncomeRanking = tvIncomeRanking;
    this.tvPayDateUnit = tvPayDateUnit;
    this.tvPayNum = tvPayNum;
    this.tvPayRanking = tvPayRanking;
    this.tvStatisticalTitle = tvStatisticalTitle;
    this.tvSurplusDateUnit = tvSurplusDateUnit;
    this.tvSurplusNum = tvSurplusNum;
    this.viewIncomeRanking = viewIncomeRanking;
    this.viewPayRanking = viewPayRanking;
  }
}
