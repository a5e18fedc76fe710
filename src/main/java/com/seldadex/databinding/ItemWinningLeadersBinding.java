/*
 * Wraps the item_winning_leaders layout in an object that holds typed references to its root
 * LinearLayout and seven required child views. Either inflate overload builds the view tree and
 * hands it to bind, which looks up each child by id once and throws if any is absent. bind can
 * also be called on its own for a tree inflated elsewhere. The fields are final, so callers read
 * them instead of calling findViewById again, and each binding stays tied to the tree it was built
 * from.
 */
package com.seldadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldadex.R;

public final class ItemWinningLeadersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlayer;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvPlayerName;

  @NonNull
  public final TextView tvPlayerPhoneNumber;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvTime;

  /**
   * whiteplaceBottom is typed as plain View, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View whiteplaceBottom;

  private ItemWinningLeadersBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPlayer,
      @NonNull TextView tvCoin, @NonNull TextView tvPlayerName,
      @NonNull TextView tvPlayerPhoneNumber, @NonNull TextView tvPosition,
      @NonNull TextView tvTime, @NonNull View whiteplaceBottom) {
    this.rootView = rootView;
    this.ivPlayer = ivPlayer;
    this.tvCoin = tvCoin;
    this.tvPlayerName = tvPlayerName;
    this.tvPlayerPhoneNumber = tvPlayerPhoneNumber;
    this.tvPosition = tvPosition;
    this.tvTime = tvTime;
    this.whiteplaceBottom = whiteplaceBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWinningLeadersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, so layout_ attributes on
    // the layout's root element are dropped and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWinningLeadersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so inflate returns the layout's own root
    // rather than the parent; a non-null parent still supplies layout params. When attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_winning_leaders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWinningLeadersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run in field order. For example, if ivPlayer is found but tvCoin is not, id holds
    // R.id.tvCoin at the break, and tvPlayerName and the later views are never looked up.
    missingId: {
      id = R.id.ivPlayer;
      ImageView ivPlayer = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayer == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvPlayerName;
      TextView tvPlayerName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerName == null) {
        break missingId;
      }

      id = R.id.tvPlayerPhoneNumber;
      TextView tvPlayerPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayerPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.whiteplace_bottom;
      View whiteplaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (whiteplaceBottom == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a LinearLayout; any other root type throws
      // ClassCastException, but only after all seven lookups have succeeded.
      return new ItemWinningLeadersBinding((LinearLayout) rootView, ivPlayer, tvCoin, tvPlayerName,
          tvPlayerPhoneNumber, tvPosition, tvTime, whiteplaceBottom);
    }
    // getResourceName turns the numeric id back into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
