/*
 * Binds R.layout.item_leaderboard to typed fields for its two text views, under a LinearLayout
 * root. inflate builds the tree and passes its root to bind, which checks both views in order and
 * throws naming the first absent one; otherwise it returns a binding whose getRoot is that same
 * root view.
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

/**
 * Holds references only; calling bind again on the same root finds the same views but returns a
 * new instance.
 */
public final class ItemLeaderboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvRankName;

  @NonNull
  public final TextView tvWinningValue;

  private ItemLeaderboardBinding(@NonNull LinearLayout rootView, @NonNull TextView tvRankName,
      @NonNull TextView tvWinningValue) {
    this.rootView = rootView;
    this.tvRankName = tvRankName;
    this.tvWinningValue = tvWinningValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so parent only supplies LayoutParams; addView attaches it when
    // asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaderboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup; if tvRankName is absent the block breaks at once and
      // tvWinningValue is never looked up.
      id = R.id.tvRankName;
      TextView tvRankName = ViewBindings.findChildViewById(rootView, id);
      if (tvRankName == null) {
        break missingId;
      }

      id = R.id.tvWinningValue;
      TextView tvWinningValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWinningValue == null) {
        break missingId;
      }

      // Reached only when both lookups returned views; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ItemLeaderboardBinding((LinearLayout) rootView, tvRankName, tvWinningValue);
    }
    // Names the missing id, such as com.seldadex:id/tvWinningValue, so the failure points at the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
