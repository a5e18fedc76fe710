/*
 * Binds the result_list_item layout: a LinearLayout root with thirteen required children, among
 * them text fields, an entry-fee Button, a ProgressBar, a nested LinearLayout and a TemplateView
 * from the native ad templates library. The inflate overloads inflate the layout detached,
 * optionally add it to a parent, and pass it to bind. bind resolves each child by id in a fixed
 * order. It returns a binding only when every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first absent id. The fields are final, so a binding stays tied
 * to the one tree it was built from.
 */
package com.seldadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.seldadex.R;

public final class ResultListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allPercentSpots;

  @NonNull
  public final TextView allUpToPosition;

  @NonNull
  public final Button btEntryFee;

  @NonNull
  public final TextView firstPrize;

  /**
   * nativeView's type comes from the ad templates library, so loading this class needs that
   * library on the classpath.
   */
  @NonNull
  public final TemplateView nativeView;

  @NonNull
  public final TextView perMonth;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvAdTitle;

  @NonNull
  public final TextView tvQuizTime;

  @NonNull
  public final TextView tvSpotLeft;

  @NonNull
  public final TextView tvTotalSpot;

  @NonNull
  public final TextView tvWinningValue;

  /**
   * The field takes its name from the id R.id.view; it is a LinearLayout child, separate from
   * rootView.
   */
  @NonNull
  public final LinearLayout view;

  private ResultListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView allPercentSpots,
      @NonNull TextView allUpToPosition, @NonNull Button btEntryFee, @NonNull TextView firstPrize,
      @NonNull TemplateView nativeView, @NonNull TextView perMonth,
      @NonNull ProgressBar progressBar, @NonNull TextView tvAdTitle, @NonNull TextView tvQuizTime,
      @NonNull TextView tvSpotLeft, @NonNull TextView tvTotalSpot, @NonNull TextView tvWinningValue,
      @NonNull LinearLayout view) {
    this.rootView = rootView;
    this.allPercentSpots = allPercentSpots;
    this.allUpToPosition = allUpToPosition;
    this.btEntryFee = btEntryFee;
    this.firstPrize = firstPrize;
    this.nativeView = nativeView;
    this.perMonth = perMonth;
    this.progressBar = progressBar;
    this.tvAdTitle = tvAdTitle;
    this.tvQuizTime = tvQuizTime;
    this.tvSpotLeft = tvSpotLeft;
    this.tvTotalSpot = tvTotalSpot;
    this.tvWinningValue = tvWinningValue;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResultListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the layout's root element are dropped, and the
    // returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResultListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that the method returns the inflated root, not the parent.
    // attachToParent is honoured by the addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.result_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Thirteen lookups run in declaration order. For example, if only progressBar, the seventh, is
    // missing, the first six succeed, id ends as R.id.progressBar, and the last six are never
    // searched.
    missingId: {
      id = R.id.allPercentSpots;
      TextView allPercentSpots = ViewBindings.findChildViewById(rootView, id);
      if (allPercentSpots == null) {
        break missingId;
      }

      id = R.id.allUpToPosition;
      TextView allUpToPosition = ViewBindings.findChildViewById(rootView, id);
      if (allUpToPosition == null) {
        break missingId;
      }

      id = R.id.btEntryFee;
      Button btEntryFee = ViewBindings.findChildViewById(rootView, id);
      if (btEntryFee == null) {
        break missingId;
      }

      id = R.id.firstPrize;
      TextView firstPrize = ViewBindings.findChildViewById(rootView, id);
      if (firstPrize == null) {
        break missingId;
      }

      id = R.id.nativeView;
      TemplateView nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      // The resource id is per_month while the field is perMonth; renaming the id in the layout
      // means changing this lookup to match.
      id = R.id.per_month;
      TextView perMonth = ViewBindings.findChildViewById(rootView, id);
      if (perMonth == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvAdTitle;
      TextView tvAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTitle == null) {
        break missingId;
      }

      id = R.id.tvQuizTime;
      TextView tvQuizTime = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizTime == null) {
        break missingId;
      }

      id = R.id.tvSpotLeft;
      TextView tvSpotLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotLeft == null) {
        break missingId;
      }

      id = R.id.tvTotalSpot;
      TextView tvTotalSpot = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSpot == null) {
        break missingId;
      }

      id = R.id.tvWinningValue;
      TextView tvWinningValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWinningValue == null) {
        break missingId;
      }

      id = R.id.view;
      LinearLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all thirteen children are non-null; the root itself must be a
      // LinearLayout for this cast to succeed.
      return new ResultListItemBinding((LinearLayout) rootView, allPercentSpots, allUpToPosition,
          btEntryFee, firstPrize, nativeView, perMonth, progressBar, tvAdTitle, tvQuizTime,
          tvSpotLeft, tvTotalSpot, tvWinningValue, view);
    }
    // id still holds the failing lookup's value, because each step assigns id before searching, so
    // the name reported is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
