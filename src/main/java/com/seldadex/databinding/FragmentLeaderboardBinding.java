/*
 * Binds the fragment_leaderboard layout, including a nested binding built over one child view.
 * inflate builds the tree, and bind finds layout, layoutItem, progressBar and recyclerView in that
 * order, throwing with the name of the first missing id. The root must be a RelativeLayout, which
 * getRoot returns.
 */
package com.seldadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldadex.R;

public final class FragmentLeaderboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layout;

  /**
   * A nested binding rather than a raw view, built by ItemWinningLeadersBinding.bind over the view
   * found under the layoutItem id; that view's children are reached through this field.
   */
  @NonNull
  public final ItemWinningLeadersBinding layoutItem;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentLeaderboardBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout layout,
      @NonNull ItemWinningLeadersBinding layoutItem, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.layout = layout;
    this.layoutItem = layoutItem;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the parent only supplies layout params. Attaching is done
    // separately and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaderboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layoutItem;
      // Held as a plain View, so no cast happens here; it is then handed to the nested bind.
      View layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }
      // Runs before progressBar and recyclerView are looked up, so any exception from the nested
      // bind leaves this method before those ids are checked. Such an exception does not go
      // through the missing-id message below.
      ItemWinningLeadersBinding binding_layoutItem = ItemWinningLeadersBinding.bind(layoutItem);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast here, after every lookup, so a root of another type surfaces as
      // ClassCastException only once all four children were found.
      return new FragmentLeaderboardBinding((RelativeLayout) rootView, layout, binding_layoutItem,
          progressBar, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
