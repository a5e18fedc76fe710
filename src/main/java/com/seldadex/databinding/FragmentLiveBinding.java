/*
 * Wraps the view tree built from R.layout.fragment_live and holds typed references to the views in
 * it, so callers reach them as fields instead of searching by id each time. Both inflate methods
 * build the tree and pass its root to bind, and bind can also be called on a tree inflated
 * elsewhere. bind looks up the required views in a fixed order and stops at the first one that is
 * absent, throwing with that view's resource name. Only when every lookup succeeds does it build
 * the binding through the private constructor. The instance holds nothing beyond these references,
 * and getRoot returns the same view that was given to bind.
 */
package com.seldadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.seldadex.R;

public final class FragmentLiveBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which narrows the return type to LinearLayout; bind casts
   * the view it was given, so a root of any other class fails with ClassCastException and no
   * instance is built.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the other public fields below, set once by the private constructor from a lookup that
   * bind has already checked for null, so callers can use it without a null check.
   */
  @NonNull
  public final ImageView ivJoinWhatsApp;

  @NonNull
  public final LinearLayout jackpotBackground;

  @NonNull
  public final TextView jackpotCountDown;

  @NonNull
  public final TextView jackpotTitle;

  @NonNull
  public final TextView livetotalQuestions;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llChangeLanguage;

  @NonNull
  public final LinearLayout llHowToPlay;

  @NonNull
  public final LinearLayout llQuestionCheat;

  @NonNull
  public final TemplateView nativeView;

  @NonNull
  public final Button playNow;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView todayDate;

  @NonNull
  public final TextView todayTime;

  @NonNull
  public final TextView tvAdTitle;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvHowToPlay;

  @NonNull
  public final TextView tvJoinTelegram;

  @NonNull
  public final TextView tvLeaderBoard;

  @NonNull
  public final TextView tvLives;

  @NonNull
  public final TextView tvQuestionCheat;

  /**
   * Private, so bind is the only way to get an instance; it stores the views as given and checks
   * nothing, relying on bind having rejected every null lookup first.
   */
  private FragmentLiveBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivJoinWhatsApp,
      @NonNull LinearLayout jackpotBackground, @NonNull TextView jackpotCountDown,
      @NonNull TextView jackpotTitle, @NonNull TextView livetotalQuestions,
      @NonNull LinearLayout llBalance, @NonNull LinearLayout llChangeLanguage,
      @NonNull LinearLayout llHowToPlay, @NonNull LinearLayout llQuestionCheat,
      @NonNull TemplateView nativeView, @NonNull Button playNow,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView todayDate,
      @NonNull TextView todayTime, @NonNull TextView tvAdTitle, @NonNull TextView tvBalance,
      @NonNull TextView tvHowToPlay, @NonNull TextView tvJoinTelegram,
      @NonNull TextView tvLeaderBoard, @NonNull TextView tvLives,
      @NonNull TextView tvQuestionCheat) {
    this.rootView = rootView;
    this.ivJoinWhatsApp = ivJoinWhatsApp;
    this.jackpotBackground = jackpotBackground;
    this.jackpotCountDown = jackpotCountDown;
    this.jackpotTitle = jackpotTitle;
    this.livetotalQuestions = livetotalQuestions;
    this.llBalance = llBalance;
    this.llChangeLanguage = llChangeLanguage;
    this.llHowToPlay = llHowToPlay;
    this.llQuestionCheat = llQuestionCheat;
    this.nativeView = nativeView;
    this.playNow = playNow;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.todayDate = todayDate;
    this.todayTime = todayTime;
    this.tvAdTitle = tvAdTitle;
    this.tvBalance = tvBalance;
    this.tvHowToPlay = tvHowToPlay;
    this.tvJoinTelegram = tvJoinTelegram;
    this.tvLeaderBoard = tvLeaderBoard;
    this.tvLives = tvLives;
    this.tvQuestionCheat = tvQuestionCheat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is left unattached and LayoutInflater has no container from
   * which to build LayoutParams out of the root's layout_* attributes.
   */
  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater build LayoutParams for the root from its layout_*
    // attributes, while false keeps it unattached; the addView below attaches it only when asked,
    // and in that case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when a lookup fails and control breaks out of the block, id still
    // holds the id of the view that was not found.
    int id;
    // Labeled block: any break jumps to the error path after it, and the return inside is reached
    // only if none of the lookups came back null.
    missingId: {
      id = R.id.ivJoinWhatsApp;
      // The result is assigned to the declared type, so a view of another class under this id
      // throws ClassCastException here instead of reaching the null check.
      ImageView ivJoinWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (ivJoinWhatsApp == null) {
        break missingId;
      }

      id = R.id.jackpot_background;
      LinearLayout jackpotBackground = ViewBindings.findChildViewById(rootView, id);
      if (jackpotBackground == null) {
        break missingId;
      }

      id = R.id.jackpotCountDown;
      TextView jackpotCountDown = ViewBindings.findChildViewById(rootView, id);
      if (jackpotCountDown == null) {
        break missingId;
      }

      // Lookups run in the order written: if jackpotTitle is the first absent view, the four
      // lookups before it succeed, id stays at R.id.jackpotTitle and the error names that id, not
      // any missing view checked later.
      id = R.id.jackpotTitle;
      TextView jackpotTitle = ViewBindings.findChildViewById(rootView, id);
      if (jackpotTitle == null) {
        break missingId;
      }

      id = R.id.livetotalQuestions;
      TextView livetotalQuestions = ViewBindings.findChildViewById(rootView, id);
      if (livetotalQuestions == null) {
        break missingId;
      }

      id = R.id.llBalance;
      LinearLayout llBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.llChangeLanguage;
      LinearLayout llChangeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llChangeLanguage == null) {
        break missingId;
      }

      id = R.id.llHowToPlay;
      LinearLayout llHowToPlay = ViewBindings.findChildViewById(rootView, id);
      if (llHowToPlay == null) {
        break missingId;
      }

      id = R.id.llQuestionCheat;
      LinearLayout llQuestionCheat = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionCheat == null) {
        break missingId;
      }

      id = R.id.nativeView;
      TemplateView nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      id = R.id.playNow;
      Button playNow = ViewBindings.findChildViewById(rootView, id);
      if (playNow == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.todayDate;
      TextView todayDate = ViewBindings.findChildViewById(rootView, id);
      if (todayDate == null) {
        break missingId;
      }

      id = R.id.todayTime;
      TextView todayTime = ViewBindings.findChildViewById(rootView, id);
      if (todayTime == null) {
        break missingId;
      }

      id = R.id.tvAdTitle;
      TextView tvAdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdTitle == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvHowToPlay;
      TextView tvHowToPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToPlay == null) {
        break missingId;
      }

      id = R.id.tvJoinTelegram;
      TextView tvJoinTelegram = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinTelegram == null) {
        break missingId;
      }

      id = R.id.tvLeaderBoard;
      TextView tvLeaderBoard = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderBoard == null) {
        break missingId;
      }

      id = R.id.tvLives;
      TextView tvLives = ViewBindings.findChildViewById(rootView, id);
      if (tvLives == null) {
        break missingId;
      }

      id = R.id.tvQuestionCheat;
      TextView tvQuestionCheat = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionCheat == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after every child lookup has passed, so a wrong
      // root type is reported after any missing-view error would have been.
      return new FragmentLiveBinding((LinearLayout) rootView, ivJoinWhatsApp, jackpotBackground,
          jackpotCountDown, jackpotTitle, livetotalQuestions, llBalance, llChangeLanguage,
          llHowToPlay, llQuestionCheat, nativeView, playNow, swipeRefreshLayout, todayDate,
          todayTime, tvAdTitle, tvBalance, tvHowToPlay, tvJoinTelegram, tvLeaderBoard, tvLives,
          tvQuestionCheat);
    }
    // Turns the numeric id into its name in the form package:id/entry, such as
    // com.seldadex:id/playNow, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller never receives a binding with some fields
    // missing; getResourceName throws Resources.NotFoundException instead if id is not a known
    // resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
