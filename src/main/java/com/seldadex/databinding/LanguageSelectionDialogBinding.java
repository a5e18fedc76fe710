/*
 * Binds the language_selection_dialog layout, whose ConstraintLayout root holds a submit Button
 * and two RadioButtons. Inflation goes through bind, which resolves all three children by id and
 * throws if one is missing. The constructor is reached only after every check passes, so a
 * returned binding has no null fields.
 */
package com.seldadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldadex.R;

public final class LanguageSelectionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final RadioButton rbEnglish;

  @NonNull
  public final RadioButton rbHindi;

  private LanguageSelectionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btSubmit, @NonNull RadioButton rbEnglish, @NonNull RadioButton rbHindi) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.rbEnglish = rbEnglish;
    this.rbHindi = rbHindi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment; the caller must place
    // getRoot() in a hierarchy or dialog itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed through. As a result, the
    // returned view is the inflated root, and that is what bind receives, not the parent.
    View root = inflater.inflate(R.layout.language_selection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageSelectionDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookup order is btSubmit, then rbEnglish, then rbHindi. Only the first missing id is
    // reported, even when several are absent.
    missingId: {
      id = R.id.btSubmit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.rbEnglish;
      RadioButton rbEnglish = ViewBindings.findChildViewById(rootView, id);
      if (rbEnglish == null) {
        break missingId;
      }

      id = R.id.rbHindi;
      RadioButton rbHindi = ViewBindings.findChildViewById(rootView, id);
      if (rbHindi == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views; the cast requires the root to
      // be a ConstraintLayout.
      return new LanguageSelectionDialogBinding((ConstraintLayout) rootView, btSubmit, rbEnglish,
          rbHindi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
