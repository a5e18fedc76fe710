/*
 * Binds the activity_check_answer layout to typed references: a root LinearLayout plus ten child
 * views, namely an ad container, previous and next arrows, a next-question label, the question
 * text, its number and four option texts. Callers either inflate the layout through inflate, which
 * always ends in bind, or hand an already inflated root straight to bind. bind resolves every view
 * up front. Once an instance exists, each field is non-null and fixed for its lifetime, and a
 * layout lacking any of the ten IDs fails at bind time rather than later at use.
 */
package com.seldadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldadex.R;

public final class ActivityCheckAnswerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same LinearLayout that bind
   * received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final TextView tvNextQuestion;

  @NonNull
  public final TextView tvOptionFour;

  @NonNull
  public final TextView tvOptionOne;

  @NonNull
  public final TextView tvOptionThree;

  @NonNull
  public final TextView tvOptionTwo;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvQuestionNumber;

  private ActivityCheckAnswerBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout adView,
      @NonNull ImageView ivNext, @NonNull ImageView ivPrevious, @NonNull TextView tvNextQuestion,
      @NonNull TextView tvOptionFour, @NonNull TextView tvOptionOne,
      @NonNull TextView tvOptionThree, @NonNull TextView tvOptionTwo, @NonNull TextView tvQuestion,
      @NonNull TextView tvQuestionNumber) {
    this.rootView = rootView;
    this.adView = adView;
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.tvNextQuestion = tvNextQuestion;
    this.tvOptionFour = tvOptionFour;
    this.tvOptionOne = tvOptionOne;
    this.tvOptionThree = tvOptionThree;
    this.tvOptionTwo = tvOptionTwo;
    this.tvQuestion = tvQuestion;
    this.tvQuestionNumber = tvQuestionNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must place getRoot() into the view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; the parent only
    // supplies matching layout params, and attaching is done by hand on the next lines, so bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_check_answer, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckAnswerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id and leaves this labelled block at the first miss, so
    // after the block id still holds the ID that failed; the lookup order therefore decides which
    // view is reported when several are absent.
    missingId: {
      id = R.id.adView;
      // findChildViewById searches the views below rootView; a view with this ID but of another
      // class fails here with a ClassCastException instead of the missing-view error.
      RelativeLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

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

      id = R.id.tvNextQuestion;
      TextView tvNextQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvNextQuestion == null) {
        break missingId;
      }

      id = R.id.tvOptionFour;
      TextView tvOptionFour = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionFour == null) {
        break missingId;
      }

      id = R.id.tvOptionOne;
      TextView tvOptionOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionOne == null) {
        break missingId;
      }

      id = R.id.tvOptionThree;
      TextView tvOptionThree = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionThree == null) {
        break missingId;
      }

      id = R.id.tvOptionTwo;
      TextView tvOptionTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionTwo == null) {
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

      // The cast requires the layout's root element to be a LinearLayout; reaching this line means
      // all ten lookups succeeded.
      return new ActivityCheckAnswerBinding((LinearLayout) rootView, adView, ivNext, ivPrevious,
          tvNextQuestion, tvOptionFour, tvOptionOne, tvOptionThree, tvOptionTwo, tvQuestion,
          tvQuestionNumber);
    }
    // Turns the numeric ID into its resource name, such as com.seldadex:id/tvQuestion, so the
    // exception names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
