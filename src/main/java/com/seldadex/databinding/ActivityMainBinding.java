/*
 * Binds the activity_main layout, whose root is a DrawerLayout, to typed references for that
 * drawer, an included layout wrapped in LayoutDrawerBinding, a user image, a balance container
 * with its text, and a BottomNavigationView. Unlike the LinearLayout-rooted bindings, the root
 * itself is also exposed as a named field. The included sub-layout is bound through its own
 * binding class. bind must succeed on all five child lookups before it returns an instance.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.seldadex.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * The same object as rootView: bind stores the cast root in both, so drawer and getRoot() return
   * one DrawerLayout.
   */
  @NonNull
  public final DrawerLayout drawer;

  /**
   * Despite its name, this holds the binding of the included layout with ID drawerLayout, not a
   * DrawerLayout; the actual drawer is the drawer field.
   */
  @NonNull
  public final LayoutDrawerBinding drawerLayout;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final TextView tvBalance;

  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawer,
      @NonNull LayoutDrawerBinding drawerLayout, @NonNull ImageView ivUser,
      @NonNull LinearLayout llBalance, @NonNull BottomNavigationView navView,
      @NonNull TextView tvBalance) {
    this.rootView = rootView;
    this.drawer = drawer;
    this.drawerLayout = drawerLayout;
    this.ivUser = ivUser;
    this.llBalance = llBalance;
    this.navView = navView;
    this.tvBalance = tvBalance;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a DrawerLayout fails with a
      // ClassCastException and never reaches the missing-ID message.
      DrawerLayout drawer = (DrawerLayout) rootView;

      id = R.id.drawerLayout;
      View drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }
      // The included layout's inner views are resolved by LayoutDrawerBinding.bind before the
      // remaining lookups here.
      LayoutDrawerBinding binding_drawerLayout = LayoutDrawerBinding.bind(drawerLayout);

      id = R.id.ivUser;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.llBalance;
      LinearLayout llBalance = ViewBindings.findChildViewById(rootView, id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.navView;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, drawer, binding_drawerLayout, ivUser,
          llBalance, navView, tvBalance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
