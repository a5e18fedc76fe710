/*
 * Binds R.layout.fragment_question_cheat, whose root is a RelativeLayout, to typed fields for its
 * banner container, native ad template, text views and a ConstraintLayout. inflate creates the
 * tree and passes it to bind, which checks the required views in order and throws naming the first
 * absent one. Otherwise it returns a binding built by the private constructor.
 */
package com.seldadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.seldadex.R;

public final class FragmentQuestionCheatBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class; any other root class fails
   * with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout centerBanner;

  @NonNull
  public final TemplateView nativeView;

  @NonNull
  public final TextView startNow;

  @NonNull
  public final TextView tvAdTitle;

  /**
   * Holds the ConstraintLayout found under R.id.view; the field keeps that id's name as it stands.
   */
  @NonNull
  public final ConstraintLayout view;

  private FragmentQuestionCheatBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout centerBanner, @NonNull TemplateView nativeView,
      @NonNull TextView startNow, @NonNull TextView tvAdTitle, @NonNull ConstraintLayout view) {
    this.rootView = rootView;
    this.centerBanner = centerBanner;
    this.nativeView = nativeView;
    this.startNow = startNow;
    this.tvAdTitle = tvAdTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionCheatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionCheatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent serves only for LayoutParams; attachToParent true then calls
    // addView on parent, which must be non-null.
    View root = inflater.inflate(R.layout.fragment_question_cheat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionCheatBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id still set to the failed lookup's id; falling through to
    // the return means all lookups succeeded.
    missingId: {
      id = R.id.center_banner;
      LinearLayout centerBanner = ViewBindings.findChildViewById(rootView, id);
      if (centerBanner == null) {
        break missingId;
      }

      id = R.id.nativeView;
      TemplateView nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      id = R.id.startNow;
      TextView startNow = ViewBindings.findChildViewById(rootView, id);
      if (startNow == null) {
        break missingId;
      }

      id = R.id.tvAdTitle;
      TextView tvAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTitle == null) {
        break missingId;
      }

      id = R.id.view;
      ConstraintLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Built only after every lookup passed the null check, so callers may use the fields without
      // checks.
      return new FragmentQuestionCheatBinding((RelativeLayout) rootView, centerBanner, nativeView,
          startNow, tvAdTitle, view);
    }
    // Resolves the numeric id into its resource name for the message, throwing
    // Resources.NotFoundException if none exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
