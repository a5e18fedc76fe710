/*
 * Binds the question_cheat_dialog layout to its ConstraintLayout root, a LinearLayout centerBanner
 * and a TextView startNow. Both inflate overloads end in bind, which resolves the two children by
 * id and then either builds the binding or throws, naming the missing one.
 */
package com.seldadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldadex.R;

public final class QuestionCheatDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout centerBanner;

  @NonNull
  public final TextView startNow;

  private QuestionCheatDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout centerBanner, @NonNull TextView startNow) {
    this.rootView = rootView;
    this.centerBanner = centerBanner;
    this.startNow = startNow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionCheatDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionCheatDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the layout's root as the return value, while a
    // non-null parent still supplies its layout params.
    View root = inflater.inflate(R.layout.question_cheat_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionCheatDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // center_banner is checked before startNow, so when both are absent the exception names
    // center_banner.
    missingId: {
      id = R.id.center_banner;
      LinearLayout centerBanner = ViewBindings.findChildViewById(rootView, id);
      if (centerBanner == null) {
        break missingId;
      }

      id = R.id.startNow;
      TextView startNow = ViewBindings.findChildViewById(rootView, id);
      if (startNow == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a tree whose root is not a
      // ConstraintLayout.
      return new QuestionCheatDialogBinding((ConstraintLayout) rootView, centerBanner, startNow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the full resource, for example "Missing required view with ID:
    // com.seldadex:id/startNow".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
