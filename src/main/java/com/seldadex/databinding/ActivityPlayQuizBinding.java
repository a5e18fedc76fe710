/*
 * Binds the activity_play_quiz layout: a LinearLayout root and nine TextViews for lives, a timer,
 * the question, its number, a question message and four options. All nine are plain TextViews, so
 * bind differs from its siblings only in the IDs. It resolves them one by one, keeps the ID under
 * test in id, and turns the first failure into an exception naming that ID. The instance holds
 * fixed references and never queries the tree again, so views later removed from or added to the
 * layout are not reflected.
 */
package com.seldadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldadex.R;

public final class ActivityPlayQuizBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and set once in the constructor, so none can be swapped after
   * bind.
   */
  @NonNull
  public final TextView tvLives;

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
  public final TextView tvQuestionMsg;

  @NonNull
  public final TextView tvQuestionNumber;

  @NonNull
  public final TextView tvTimer;

  /**
   * Private, so instances come only from bind, which null-checks each argument first.
   */
  private ActivityPlayQuizBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLives,
      @NonNull TextView tvOptionFour, @NonNull TextView tvOptionOne,
      @NonNull TextView tvOptionThree, @NonNull TextView tvOptionTwo, @NonNull TextView tvQuestion,
      @NonNull TextView tvQuestionMsg, @NonNull TextView tvQuestionNumber,
      @NonNull TextView tvTimer) {
    this.rootView = rootView;
    this.tvLives = tvLives;
    this.tvOptionFour = tvOptionFour;
    this.tvOptionOne = tvOptionOne;
    this.tvOptionThree = tvOptionThree;
    this.tvOptionTwo = tvOptionTwo;
    this.tvQuestion = tvQuestion;
    this.tvQuestionMsg = tvQuestionMsg;
    this.tvQuestionNumber = tvQuestionNumber;
    this.tvTimer = tvTimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_play_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayQuizBinding bind(@NonNull View rootView) {
    int id;
    // The options are looked up as Four, One, Three, Two, alphabetical by ID rather than numeric;
    // with options one and two both missing, the reported ID is tvOptionOne.
    missingId: {
      id = R.id.tvLives;
      TextView tvLives = ViewBindings.findChildViewById(rootView, id);
      if (tvLives == null) {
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

      id = R.id.tvQuestionMsg;
      TextView tvQuestionMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionMsg == null) {
        break missingId;
      }

      id = R.id.tvQuestionNumber;
      TextView tvQuestionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionNumber == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      return new ActivityPlayQuizBinding((LinearLayout) rootView, tvLives, tvOptionFour,
          tvOptionOne, tvOptionThree, tvOptionTwo, tvQuestion, tvQuestionMsg, tvQuestionNumber,
          tvTimer);
    }
    // getResourceName uses the root's resources to resolve the ID the block left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
