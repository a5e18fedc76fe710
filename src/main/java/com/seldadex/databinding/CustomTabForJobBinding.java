/*
 * Binds the custom_tab_for_job layout, a LinearLayout root holding one ImageView, and exposes
 * tabImageView as a typed field. The inflate overloads build the tree and hand it to bind. bind
 * looks up tabImageView below the root and throws a NullPointerException naming the id if the
 * layout lacks it.
 */
package com.seldadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldadex.R;

public final class CustomTabForJobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tabImageView;

  private CustomTabForJobBinding(@NonNull LinearLayout rootView, @NonNull ImageView tabImageView) {
    this.rootView = rootView;
    this.tabImageView = tabImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTabForJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTabForJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_tab_for_job, parent, false);
    if (attachToParent) {
      // Attaching is done here rather than by the inflater, so the returned binding's root is the
      // same view the parent now holds.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTabForJobBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tabImageView;
      ImageView tabImageView = ViewBindings.findChildViewById(rootView, id);
      if (tabImageView == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new CustomTabForJobBinding((LinearLayout) rootView, tabImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
