/*
 * Binds the activity_login layout to typed references for its LinearLayout root, the btGetOtp
 * button, a mobile-number text field, two spinners and two text views. inflate produces the view
 * tree and always passes it to bind. bind checks the six IDs in a fixed order and throws on the
 * first absent one, so an instance exists only when every view was found. Fields are final and
 * public, so callers read views directly off the instance.
 */
package com.seldadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldadex.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btGetOtp;

  @NonNull
  public final EditText etMobileNumber;

  /**
   * spinnerCountry and spinnerCountryCode are separate Spinner views with distinct IDs, and bind
   * requires both.
   */
  @NonNull
  public final Spinner spinnerCountry;

  @NonNull
  public final Spinner spinnerCountryCode;

  @NonNull
  public final TextView tvTnc;

  @NonNull
  public final TextView tvTrueCallerLogin;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btGetOtp,
      @NonNull EditText etMobileNumber, @NonNull Spinner spinnerCountry,
      @NonNull Spinner spinnerCountryCode, @NonNull TextView tvTnc,
      @NonNull TextView tvTrueCallerLogin) {
    this.rootView = rootView;
    this.btGetOtp = btGetOtp;
    this.etMobileNumber = etMobileNumber;
    this.spinnerCountry = spinnerCountry;
    this.spinnerCountryCode = spinnerCountryCode;
    this.tvTnc = tvTnc;
    this.tvTrueCallerLogin = tvTrueCallerLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's own root, not the parent, becomes the binding's root; attachToParent only
    // controls whether that root is then added to parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: btGetOtp, etMobileNumber, spinnerCountry, spinnerCountryCode, tvTnc,
    // tvTrueCallerLogin; if both spinners are missing, the message names spinnerCountry.
    missingId: {
      id = R.id.btGetOtp;
      Button btGetOtp = ViewBindings.findChildViewById(rootView, id);
      if (btGetOtp == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      EditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.spinnerCountry;
      Spinner spinnerCountry = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountry == null) {
        break missingId;
      }

      id = R.id.spinnerCountryCode;
      Spinner spinnerCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCountryCode == null) {
        break missingId;
      }

      id = R.id.tvTnc;
      TextView tvTnc = ViewBindings.findChildViewById(rootView, id);
      if (tvTnc == null) {
        break missingId;
      }

      id = R.id.tvTrueCallerLogin;
      TextView tvTrueCallerLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvTrueCallerLogin == null) {
        break missingId;
      }

      return new ActivityLoginBinding((LinearLayout) rootView, btGetOtp, etMobileNumber,
          spinnerCountry, spinnerCountryCode, tvTnc, tvTrueCallerLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying the resource name, e.g. "Missing required view
    // with ID: com.seldadex:id/tvTnc".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
