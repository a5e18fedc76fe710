/*
 * Binds the activity_otp layout to typed fields: a LinearLayout root, a verify button, an OTP text
 * field and four text views, mobileNumer, tvCount, tvMobileNumber and tvResendOtp. Instances are
 * built through inflate or bind. bind looks up the six IDs in declaration order and throws on the
 * first one missing, so every field of a returned instance is non-null.
 */
package com.seldadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldadex.R;

public final class ActivityOtpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btVerifyOtp;

  @NonNull
  public final EditText etOtp;

  /**
   * The field name follows R.id.mobileNumer exactly, so the layout ID and this field must be
   * changed together or bind stops compiling.
   */
  @NonNull
  public final TextView mobileNumer;

  @NonNull
  public final TextView tvCount;

  /**
   * A separate view from mobileNumer with its own ID; both must be present.
   */
  @NonNull
  public final TextView tvMobileNumber;

  @NonNull
  public final TextView tvResendOtp;

  private ActivityOtpBinding(@NonNull LinearLayout rootView, @NonNull Button btVerifyOtp,
      @NonNull EditText etOtp, @NonNull TextView mobileNumer, @NonNull TextView tvCount,
      @NonNull TextView tvMobileNumber, @NonNull TextView tvResendOtp) {
    this.rootView = rootView;
    this.btVerifyOtp = btVerifyOtp;
    this.etOtp = etOtp;
    this.mobileNumer = mobileNumer;
    this.tvCount = tvCount;
    this.tvMobileNumber = tvMobileNumber;
    this.tvResendOtp = tvResendOtp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false; when a parent is given, the root takes
    // its layout params even though the inflater itself never attaches.
    View root = inflater.inflate(R.layout.activity_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btVerifyOtp;
      Button btVerifyOtp = ViewBindings.findChildViewById(rootView, id);
      if (btVerifyOtp == null) {
        break missingId;
      }

      id = R.id.etOtp;
      EditText etOtp = ViewBindings.findChildViewById(rootView, id);
      if (etOtp == null) {
        break missingId;
      }

      // Looked up third, after btVerifyOtp and etOtp, so a missing mobileNumer is reported only if
      // those two were found.
      id = R.id.mobileNumer;
      TextView mobileNumer = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumer == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvMobileNumber;
      TextView tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvResendOtp;
      TextView tvResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvResendOtp == null) {
        break missingId;
      }

      // Constructor arguments follow the same order as the fields and the lookups above.
      return new ActivityOtpBinding((LinearLayout) rootView, btVerifyOtp, etOtp, mobileNumer,
          tvCount, tvMobileNumber, tvResendOtp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
