/*
 * Wraps the splash layout, a LinearLayout root holding one TemplateView, in an object with typed
 * references. Both inflate overloads create the views and pass the root to bind. bind finds
 * nativeView under the root and builds the binding, or throws when that id is absent.
 */
package com.seldadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.seldadex.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TemplateView nativeView;

  private ActivitySplashBinding(@NonNull LinearLayout rootView, @NonNull TemplateView nativeView) {
    this.rootView = rootView;
    this.nativeView = nativeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the parent only supplies layout params
    // and the addView below does the attaching. A true flag with a null parent therefore throws.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.nativeView;
      TemplateView nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      return new ActivitySplashBinding((LinearLayout) rootView, nativeView);
    }
    // Reached only through break, with id still naming the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
