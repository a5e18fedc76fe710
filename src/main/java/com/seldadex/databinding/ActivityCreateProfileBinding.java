/*
 * Binds the activity_create_profile layout, whose LinearLayout root holds a submit button and a
 * full-name text field, to typed fields. inflate builds the view tree and hands it to bind, which
 * looks up both IDs and either returns a fully populated instance or throws, naming the first
 * absent ID.
 */
package com.seldadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldadex.R;

public final class ActivityCreateProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final EditText etFullName;

  private ActivityCreateProfileBinding(@NonNull LinearLayout rootView, @NonNull Button btSubmit,
      @NonNull EditText etFullName) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.etFullName = etFullName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and attaching afterwards keeps the parent's layout
    // params while letting bind work on the root itself.
    View root = inflater.inflate(R.layout.activity_create_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateProfileBinding bind(@NonNull View rootView) {
    int id;
    // btSubmit is looked up before etFullName, so if both are missing, the error names btSubmit.
    missingId: {
      id = R.id.btSubmit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.etFullName;
      EditText etFullName = ViewBindings.findChildViewById(rootView, id);
      if (etFullName == null) {
        break missingId;
      }

      // Fails with a ClassCastException if the layout root is not a LinearLayout.
      return new ActivityCreateProfileBinding((LinearLayout) rootView, btSubmit, etFullName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
