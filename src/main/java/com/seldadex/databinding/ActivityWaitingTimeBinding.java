/*
 * Binds the waiting-time layout: a LinearLayout root with a close image, an ad TemplateView, two
 * TextViews and a Button. inflate creates the tree from R.layout.activity_waiting_time and passes
 * it to bind. bind resolves each child id under the root in a fixed order and builds the binding
 * only when all five are found, so holders can use the public fields without null checks.
 */
package com.seldadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.seldadex.R;

public final class ActivityWaitingTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TemplateView nativeView;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final Button tvShowResult;

  @NonNull
  public final TextView tvTitle;

  private ActivityWaitingTimeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TemplateView nativeView, @NonNull TextView tvMessage, @NonNull Button tvShowResult,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.nativeView = nativeView;
    this.tvMessage = tvMessage;
    this.tvShowResult = tvShowResult;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWaitingTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are not applied, since LayoutInflater needs a
    // parent to build LayoutParams from them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWaitingTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_waiting_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWaitingTimeBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. Each failed check breaks out of the labelled block with
    // id still set, so the exception below reports the first missing view.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.nativeView;
      TemplateView nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvShowResult;
      // tvShowResult is assigned to a Button, so the layout must declare a Button or a subclass
      // under that id, or the assignment fails with a ClassCastException.
      Button tvShowResult = ViewBindings.findChildViewById(rootView, id);
      if (tvShowResult == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityWaitingTimeBinding((LinearLayout) rootView, ivClose, nativeView, tvMessage,
          tvShowResult, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
