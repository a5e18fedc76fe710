/*
 * Binds R.layout.fragment_other_jobs to typed fields for its containers, list, refresh layout and
 * text views. inflate builds the tree and hands its root to bind, which checks the required views
 * in order, throws naming the first one absent, and otherwise builds the binding through the
 * private constructor. getRoot returns the same root that was passed to bind.
 */
package com.seldadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldadex.R;

public final class FragmentOtherJobsBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout; bind casts the incoming root to that class only after
   * all child lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout adView;

  @NonNull
  public final RelativeLayout llLabel;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAdTitle;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvViewAll;

  /**
   * Reachable only from bind, which guarantees that every argument came from a lookup already
   * checked for null.
   */
  private FragmentOtherJobsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout adView, @NonNull RelativeLayout llLabel,
      @NonNull LinearLayout llProgress, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvAdTitle,
      @NonNull TextView tvLabel, @NonNull TextView tvViewAll) {
    this.rootView = rootView;
    this.adView = adView;
    this.llLabel = llLabel;
    this.llProgress = llProgress;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAdTitle = tvAdTitle;
    this.tvLabel = tvLabel;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherJobsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root stays detached and gets no LayoutParams built from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater from attaching the root itself; the addView below attaches it
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_other_jobs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherJobsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it holds the id of the view that was
      // not found; a view of the wrong class under an id throws ClassCastException at assignment.
      id = R.id.adView;
      RelativeLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.llLabel;
      RelativeLayout llLabel = ViewBindings.findChildViewById(rootView, id);
      if (llLabel == null) {
        break missingId;
      }

      id = R.id.llProgress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvAdTitle;
      TextView tvAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTitle == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvViewAll;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // Reached only when all the lookups above returned views, so every field of the new binding
      // is non-null.
      return new FragmentOtherJobsBinding((LinearLayout) rootView, adView, llLabel, llProgress,
          recyclerView, swipeRefreshLayout, tvAdTitle, tvLabel, tvViewAll);
    }
    // getResourceName gives the id's package:type/entry name for the message, or throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
