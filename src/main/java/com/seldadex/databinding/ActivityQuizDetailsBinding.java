/*
 * Binds the activity_quiz_details layout, the largest set here. It holds a LinearLayout root, an
 * included header bound via HeaderBinding, a NestedScrollView, and a TabLayout next to a
 * ViewPager2. It also holds the text views tvCheckAnswer, tvMyName, tvMyNameCoin, tvWinnerOne,
 * tvWinnerTwo and their coin counterparts. bind resolves the header first, then the ten other
 * views in order, and throws on the first absent ID. Because the tabs and the pager are separate
 * fields, any linking between them happens outside this class.
 */
package com.seldadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.seldadex.R;

public final class ActivityQuizDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding of the included header, of the same HeaderBinding type as the leader board screen's
   * header field.
   */
  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * tabLayout and viewPager are only located here; this class attaches no adapter or tab mediator.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCheckAnswer;

  @NonNull
  public final TextView tvMyName;

  @NonNull
  public final TextView tvMyNameCoin;

  @NonNull
  public final TextView tvWinnerOne;

  @NonNull
  public final TextView tvWinnerOneCoin;

  @NonNull
  public final TextView tvWinnerTwo;

  @NonNull
  public final TextView tvWinnerTwoCoin;

  /**
   * Looked up last, so it is reported missing only when all ten earlier lookups succeeded.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private ActivityQuizDetailsBinding(@NonNull LinearLayout rootView, @NonNull HeaderBinding header,
      @NonNull NestedScrollView scrollView, @NonNull TabLayout tabLayout,
      @NonNull TextView tvCheckAnswer, @NonNull TextView tvMyName, @NonNull TextView tvMyNameCoin,
      @NonNull TextView tvWinnerOne, @NonNull TextView tvWinnerOneCoin,
      @NonNull TextView tvWinnerTwo, @NonNull TextView tvWinnerTwoCoin,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.header = header;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.tvCheckAnswer = tvCheckAnswer;
    this.tvMyName = tvMyName;
    this.tvMyNameCoin = tvMyNameCoin;
    this.tvWinnerOne = tvWinnerOne;
    this.tvWinnerOneCoin = tvWinnerOneCoin;
    this.tvWinnerTwo = tvWinnerTwo;
    this.tvWinnerTwoCoin = tvWinnerTwoCoin;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuizDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the root takes its layout params, even though addView runs only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_quiz_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuizDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // If HeaderBinding.bind throws, this method never reaches its own missing-ID handling.
      HeaderBinding binding_header = HeaderBinding.bind(header);

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvCheckAnswer;
      TextView tvCheckAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckAnswer == null) {
        break missingId;
      }

      id = R.id.tvMyName;
      TextView tvMyName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyName == null) {
        break missingId;
      }

      id = R.id.tvMyNameCoin;
      TextView tvMyNameCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvMyNameCoin == null) {
        break missingId;
      }

      id = R.id.tvWinnerOne;
      TextView tvWinnerOne = ViewBindings.findChildViewById(rootView, id);
      if (tvWinnerOne == null) {
        break missingId;
      }

      id = R.id.tvWinnerOneCoin;
      TextView tvWinnerOneCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvWinnerOneCoin == null) {
        break missingId;
      }

      id = R.id.tvWinnerTwo;
      TextView tvWinnerTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvWinnerTwo == null) {
        break missingId;
      }

      id = R.id.tvWinnerTwoCoin;
      TextView tvWinnerTwoCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvWinnerTwoCoin == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All eleven references are non-null here; the root cast fails only if the layout root is
      // not a LinearLayout.
      return new ActivityQuizDetailsBinding((LinearLayout) rootView, binding_header, scrollView,
          tabLayout, tvCheckAnswer, tvMyName, tvMyNameCoin, tvWinnerOne, tvWinnerOneCoin,
          tvWinnerTwo, tvWinnerTwoCoin, viewPager);
    }
    // The message carries the resource name, for example com.seldadex:id/tvWinnerTwoCoin when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
