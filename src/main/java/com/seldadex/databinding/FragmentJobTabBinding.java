/*
 * Binds the fragment_job_tab layout. inflate builds the tree from that layout, and bind looks up
 * five required children by id, then returns a binding whose fields never change or throws with
 * the name of the first missing id. The root must be a RelativeLayout, which getRoot returns.
 */
package com.seldadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.seldadex.R;

public final class FragmentJobTabBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout adLoader;

  @NonNull
  public final RelativeLayout layoutQuiz;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvPlayQuiz;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind after every view was found. Argument order must
   * match the call in bind, where adLoader and layoutQuiz share a type and could be swapped
   * without a compile error.
   */
  private FragmentJobTabBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout adLoader,
      @NonNull RelativeLayout layoutQuiz, @NonNull TabLayout tabLayout,
      @NonNull TextView tvPlayQuiz, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.adLoader = adLoader;
    this.layoutQuiz = layoutQuiz;
    this.tabLayout = tabLayout;
    this.tvPlayQuiz = tvPlayQuiz;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJobTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params to the new root. Attaching is done by hand so bind gets
    // the inflated root, and attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_job_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJobTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked in the order adLoader, layoutQuiz, tabLayout, tvPlayQuiz, viewPager; when several
      // are missing, only the earliest is named.
      id = R.id.adLoader;
      RelativeLayout adLoader = ViewBindings.findChildViewById(rootView, id);
      if (adLoader == null) {
        break missingId;
      }

      id = R.id.layoutQuiz;
      RelativeLayout layoutQuiz = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuiz == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvPlayQuiz;
      TextView tvPlayQuiz = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayQuiz == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup. A root of another type therefore fails
      // with ClassCastException only once all five children were found.
      return new FragmentJobTabBinding((RelativeLayout) rootView, adLoader, layoutQuiz, tabLayout,
          tvPlayQuiz, viewPager);
    }
    // Reached only via break, with id still holding the failing lookup; its resource name makes
    // the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
