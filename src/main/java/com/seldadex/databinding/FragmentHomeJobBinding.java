/*
 * Holds typed references to the views of the fragment_home_job layout so callers need no repeated
 * id lookups. The two inflate overloads build the view tree from that layout and pass it to bind.
 * bind finds each required child by id in a fixed order and either returns a binding whose fields
 * are all non-null or throws, naming the first id it could not find. The root must be a
 * SwipeRefreshLayout. It is kept privately as rootView and exposed again through the public
 * swipeRefreshLayout field, so both refer to the same object. No field is reassigned after
 * construction.
 */
package com.seldadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.ads.nativetemplates.TemplateView;
import com.seldadex.R;

/**
 * Each public final field holds the view found under one id of the layout, so a binding stays tied
 * to the single view tree it was built from.
 */
public final class FragmentHomeJobBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; the same instance is also stored in
   * swipeRefreshLayout below.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RelativeLayout adView;

  @NonNull
  public final ImageView ivJoinWhatsApp;

  @NonNull
  public final RelativeLayout llAdmit;

  @NonNull
  public final LinearLayout llJobLayout;

  @NonNull
  public final RelativeLayout llNewupdate;

  @NonNull
  public final RelativeLayout llOnlineform;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final RelativeLayout llResult;

  /**
   * nativeView and nativeView1 are separate TemplateView instances found under two different ids,
   * so code that fills one does not touch the other.
   */
  @NonNull
  public final TemplateView nativeView;

  @NonNull
  public final TemplateView nativeView1;

  @NonNull
  public final RecyclerView recyclerViewAdmitCard;

  @NonNull
  public final RecyclerView recyclerViewNewUpdate;

  @NonNull
  public final RecyclerView recyclerViewOnlineForm;

  @NonNull
  public final RecyclerView recyclerViewResult;

  /**
   * Set by casting the root rather than by a lookup, so it is identical to rootView and can never
   * trigger the missing-id path.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAdmitCard;

  @NonNull
  public final TextView tvEightJob;

  @NonNull
  public final TextView tvFifthJob;

  @NonNull
  public final TextView tvFirstJob;

  @NonNull
  public final TextView tvFourthJob;

  @NonNull
  public final TextView tvNewUpdate;

  @NonNull
  public final TextView tvOnlineform;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSecondJob;

  @NonNull
  public final TextView tvSeventhJob;

  @NonNull
  public final TextView tvSixthJob;

  @NonNull
  public final TextView tvThirdJob;

  @NonNull
  public final TextView tvViewAdmitCard;

  @NonNull
  public final TextView tvViewNewUpdate;

  @NonNull
  public final TextView tvViewOnlineForm;

  @NonNull
  public final TextView tvViewResult;

  @NonNull
  public final LinearLayout view1;

  @NonNull
  public final LinearLayout view2;

  @NonNull
  public final LinearLayout view3;

  @NonNull
  public final LinearLayout view4;

  @NonNull
  public final LinearLayout view5;

  @NonNull
  public final LinearLayout view6;

  @NonNull
  public final LinearLayout view7;

  @NonNull
  public final LinearLayout view8;

  /**
   * Private so that bind is the only way to create an instance, which guarantees every argument
   * was already found. Parameter order must match the call at the end of bind exactly. Many
   * neighbours share a type, such as the run of TextView job labels and the eight LinearLayouts,
   * so a swapped argument would compile and silently bind the wrong view.
   */
  private FragmentHomeJobBinding(@NonNull SwipeRefreshLayout rootView, @NonNull RelativeLayout adView,
      @NonNull ImageView ivJoinWhatsApp, @NonNull RelativeLayout llAdmit,
      @NonNull LinearLayout llJobLayout, @NonNull RelativeLayout llNewupdate,
      @NonNull RelativeLayout llOnlineform, @NonNull LinearLayout llProgress,
      @NonNull RelativeLayout llResult, @NonNull TemplateView nativeView,
      @NonNull TemplateView nativeView1, @NonNull RecyclerView recyclerViewAdmitCard,
      @NonNull RecyclerView recyclerViewNewUpdate, @NonNull RecyclerView recyclerViewOnlineForm,
      @NonNull RecyclerView recyclerViewResult, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvAdmitCard, @NonNull TextView tvEightJob, @NonNull TextView tvFifthJob,
      @NonNull TextView tvFirstJob, @NonNull TextView tvFourthJob, @NonNull TextView tvNewUpdate,
      @NonNull TextView tvOnlineform, @NonNull TextView tvResult, @NonNull TextView tvSecondJob,
      @NonNull TextView tvSeventhJob, @NonNull TextView tvSixthJob, @NonNull TextView tvThirdJob,
      @NonNull TextView tvViewAdmitCard, @NonNull TextView tvViewNewUpdate,
      @NonNull TextView tvViewOnlineForm, @NonNull TextView tvViewResult,
      @NonNull LinearLayout view1, @NonNull LinearLayout view2, @NonNull LinearLayout view3,
      @NonNull LinearLayout view4, @NonNull LinearLayout view5, @NonNull LinearLayout view6,
      @NonNull LinearLayout view7, @NonNull LinearLayout view8) {
    this.rootView = rootView;
    this.adView = adView;
    this.ivJoinWhatsApp = ivJoinWhatsApp;
    this.llAdmit = llAdmit;
    this.llJobLayout = llJobLayout;
    this.llNewupdate = llNewupdate;
    this.llOnlineform = llOnlineform;
    this.llProgress = llProgress;
    this.llResult = llResult;
    this.nativeView = nativeView;
    this.nativeView1 = nativeView1;
    this.recyclerViewAdmitCard = recyclerViewAdmitCard;
    this.recyclerViewNewUpdate = recyclerViewNewUpdate;
    this.recyclerViewOnlineForm = recyclerViewOnlineForm;
    this.recyclerViewResult = recyclerViewResult;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAdmitCard = tvAdmitCard;
    this.tvEightJob = tvEightJob;
    this.tvFifthJob = tvFifthJob;
    this.tvFirstJob = tvFirstJob;
    this.tvFourthJob = tvFourthJob;
    this.tvNewUpdate = tvNewUpdate;
    this.tvOnlineform = tvOnlineform;
    this.tvResult = tvResult;
    this.tvSecondJob = tvSecondJob;
    this.tvSeventhJob = tvSeventhJob;
    this.tvSixthJob = tvSixthJob;
    this.tvThirdJob = tvThirdJob;
    this.tvViewAdmitCard = tvViewAdmitCard;
    this.tvViewNewUpdate = tvViewNewUpdate;
    this.tvViewOnlineForm = tvViewOnlineForm;
    this.tvViewResult = tvViewResult;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
  }

  /**
   * Returns the same SwipeRefreshLayout object that the public swipeRefreshLayout field holds.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the root gets no layout params from a
   * container and stays detached.
   */
  @NonNull
  public static FragmentHomeJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attach always false, so it only supplies layout
   * params for the new root. Attaching is done separately so that bind receives the inflated root,
   * not the parent that LayoutInflater would return if asked to attach. When attachToParent is
   * true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static FragmentHomeJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds every required child of rootView and stops at the first absent one, in the same order as
   * the fields. That order decides which id is reported when several are missing: with both adView
   * and view_8 absent, the message names adView. Each typed local throws ClassCastException if the
   * view found under an id has another class.
   */
  @NonNull
  public static FragmentHomeJobBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before looking it up, so when break fires, id still holds the
    // failing one for the message after the block.
    missingId: {
      id = R.id.adView;
      RelativeLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.ivJoinWhatsApp;
      ImageView ivJoinWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (ivJoinWhatsApp == null) {
        break missingId;
      }

      id = R.id.ll_admit;
      RelativeLayout llAdmit = ViewBindings.findChildViewById(rootView, id);
      if (llAdmit == null) {
        break missingId;
      }

      id = R.id.llJobLayout;
      LinearLayout llJobLayout = ViewBindings.findChildViewById(rootView, id);
      if (llJobLayout == null) {
        break missingId;
      }

      id = R.id.ll_newupdate;
      RelativeLayout llNewupdate = ViewBindings.findChildViewById(rootView, id);
      if (llNewupdate == null) {
        break missingId;
      }

      id = R.id.ll_onlineform;
      RelativeLayout llOnlineform = ViewBindings.findChildViewById(rootView, id);
      if (llOnlineform == null) {
        break missingId;
      }

      id = R.id.llProgress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.ll_result;
      RelativeLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.nativeView;
      TemplateView nativeView = ViewBindings.findChildViewById(rootView, id);
      if (nativeView == null) {
        break missingId;
      }

      id = R.id.nativeView1;
      TemplateView nativeView1 = ViewBindings.findChildViewById(rootView, id);
      if (nativeView1 == null) {
        break missingId;
      }

      id = R.id.recyclerViewAdmitCard;
      RecyclerView recyclerViewAdmitCard = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAdmitCard == null) {
        break missingId;
      }

      id = R.id.recyclerViewNewUpdate;
      RecyclerView recyclerViewNewUpdate = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNewUpdate == null) {
        break missingId;
      }

      id = R.id.recyclerViewOnlineForm;
      RecyclerView recyclerViewOnlineForm = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewOnlineForm == null) {
        break missingId;
      }

      id = R.id.recyclerViewResult;
      RecyclerView recyclerViewResult = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewResult == null) {
        break missingId;
      }

      // The root is cast here rather than searched for, so this step cannot break out of the
      // block. If the root is not a SwipeRefreshLayout it throws ClassCastException instead, but
      // only after the fourteen lookups above have succeeded.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.tv_admit_card;
      TextView tvAdmitCard = ViewBindings.findChildViewById(rootView, id);
      if (tvAdmitCard == null) {
        break missingId;
      }

      id = R.id.tvEightJob;
      TextView tvEightJob = ViewBindings.findChildViewById(rootView, id);
      if (tvEightJob == null) {
        break missingId;
      }

      id = R.id.tvFifthJob;
      TextView tvFifthJob = ViewBindings.findChildViewById(rootView, id);
      if (tvFifthJob == null) {
        break missingId;
      }

      id = R.id.tvFirstJob;
      TextView tvFirstJob = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstJob == null) {
        break missingId;
      }

      id = R.id.tvFourthJob;
      TextView tvFourthJob = ViewBindings.findChildViewById(rootView, id);
      if (tvFourthJob == null) {
        break missingId;
      }

      id = R.id.tv_new_update;
      TextView tvNewUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvNewUpdate == null) {
        break missingId;
      }

      id = R.id.tv_Onlineform;
      TextView tvOnlineform = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineform == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tvSecondJob;
      TextView tvSecondJob = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondJob == null) {
        break missingId;
      }

      id = R.id.tvSeventhJob;
      TextView tvSeventhJob = ViewBindings.findChildViewById(rootView, id);
      if (tvSeventhJob == null) {
        break missingId;
      }

      id = R.id.tvSixthJob;
      TextView tvSixthJob = ViewBindings.findChildViewById(rootView, id);
      if (tvSixthJob == null) {
        break missingId;
      }

      id = R.id.tvThirdJob;
      TextView tvThirdJob = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdJob == null) {
        break missingId;
      }

      id = R.id.tvViewAdmitCard;
      TextView tvViewAdmitCard = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAdmitCard == null) {
        break missingId;
      }

      id = R.id.tvViewNewUpdate;
      TextView tvViewNewUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvViewNewUpdate == null) {
        break missingId;
      }

      id = R.id.tvViewOnlineForm;
      TextView tvViewOnlineForm = ViewBindings.findChildViewById(rootView, id);
      if (tvViewOnlineForm == null) {
        break missingId;
      }

      id = R.id.tvViewResult;
      TextView tvViewResult = ViewBindings.findChildViewById(rootView, id);
      if (tvViewResult == null) {
        break missingId;
      }

      // view_1 through view_8 are all required, so the layout must contain all eight; one absent
      // LinearLayout makes the whole bind fail.
      id = R.id.view_1;
      LinearLayout view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      LinearLayout view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      LinearLayout view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_4;
      LinearLayout view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view_5;
      LinearLayout view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view_6;
      LinearLayout view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view_7;
      LinearLayout view7 = ViewBindings.findChildViewById(rootView, id);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view_8;
      LinearLayout view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again here for the private
      // rootView field.
      return new FragmentHomeJobBinding((SwipeRefreshLayout) rootView, adView, ivJoinWhatsApp,
          llAdmit, llJobLayout, llNewupdate, llOnlineform, llProgress, llResult, nativeView,
          nativeView1, recyclerViewAdmitCard, recyclerViewNewUpdate, recyclerViewOnlineForm,
          recyclerViewResult, swipeRefreshLayout, tvAdmitCard, tvEightJob, tvFifthJob, tvFirstJob,
          tvFourthJob, tvNewUpdate, tvOnlineform, tvResult, tvSecondJob, tvSeventhJob, tvSixthJob,
          tvThirdJob, tvViewAdmitCard, tvViewNewUpdate, tvViewOnlineForm, tvViewResult, view1, view2,
          view3, view4, view5, view6, view7, view8);
    }
    // Reachable only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable, and it throws
    // Resources.NotFoundException if the id is unknown to those resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException although no null was dereferenced, so a caller that wants
    // to handle a missing view must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
