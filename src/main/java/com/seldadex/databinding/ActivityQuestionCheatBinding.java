/*
 * Binds the activity_question_cheat layout: a LinearLayout root, previous and next image views, a
 * TemplateView from the native-ads templates library, and text views for the question, its number,
 * a next-question label and searchAnswer. inflate and bind work as in the other bindings here.
 * Views are resolved once, in the listed order, and a missing one raises an exception naming its
 * ID. The TemplateView is only located here; this class does nothing else with it.
 */
package com.seldadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.seldadex.R;

public final class ActivityQuestionCheatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrevious;

  /**
   * Typed as TemplateView, so the layout element with this ID must be that class or a subclass, or
   * the lookup fails with a ClassCastException.
   */
  @NonNull
  public final TemplateView nativeView;

  /**
   * A TextView like the rest; nothing here sets its text or listeners.
   */
  @NonNull
  public final TextView searchAnswer;

  @NonNull
  public final TextView tvNextQuestion;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvQuestionNumber;

  private ActivityQuestionCheatBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNext,
      @NonNull ImageView ivPrevious, @NonNull TemplateView nativeView,
      @NonNull TextView searchAnswer, @NonNull TextView tvNextQuestion,
      @NonNull TextView tvQuestion, @NonNull TextView tvQuestionNumber) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.nativeView = nativeView;
    this.searchAnswer = searchAnswer;
    this.tvNextQuestion = tvNextQuestion;
    this.tvQuestion = tvQuestion;
    this.tvQuestionNumber = tvQuestionNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionCheatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionCheatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is left to the explicit addView below, so the same
    // root is bound in both cases.
    View root = inflater.inflate(R.layout.activity_question_cheat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionCheatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivPrevious;
      ImageView ivPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivPrevious == null) {
        break missingId;
      }

      id = R.id.nativeView;
      // The ad view's lookup sits between the arrows and the text views, so a layout missing both
      // ivNext and nativeView reports ivNext.
      TemplateView nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      id = R.id.searchAnswer;
      TextView searchAnswer = ViewBindings.findChildViewById(rootView, id);
      if (searchAnswer == null) {
        break missingId;
      }

      id = R.id.tvNextQuestion;
      TextView tvNextQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvNextQuestion == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvQuestionNumber;
      TextView tvQuestionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionNumber == null) {
        break missingId;
      }

      // Every reference passed here was null-checked above, matching the @NonNull contract on the
      // constructor.
      return new ActivityQuestionCheatBinding((LinearLayout) rootView, ivNext, ivPrevious,
          nativeView, searchAnswer, tvNextQuestion, tvQuestion, tvQuestionNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
