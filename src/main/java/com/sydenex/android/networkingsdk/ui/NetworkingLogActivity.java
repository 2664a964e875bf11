/*
 * Lists every recorded network operation and opens the detail screen for a tapped row. onCreate
 * inflates the binding, then calls setupToolbar and setupRecyclerView, which both read binding and
 * so must come after it is assigned. setupRecyclerView hands a copy of
 * NetworkManager.snapshotLog's operations to an OperationsAdapter, with this activity as click
 * listener. onOperationClick sends only the row position to NetworkLogsDetailsActivity, which
 * looks it up in the log again.
 */
package com.sydenex.android.networkingsdk.ui;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsetsController;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.OperationClickListener;
import app.adapter.OperationsAdapter;

import app.databinding.NetworkingLogBinding;

import app.http.ColorIds;
import app.http.DrawableIds;
import app.http.NetworkManager;
import app.http.NetworkOperation;
import app.http.OperationLog;

import kotlin.collections.CollectionsKt;


import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkingLogActivity extends AppCompatActivity implements OperationClickListener {
   /**
    * Set in onCreate before any setup method reads it; readers throw
    * UninitializedPropertyAccessException if it is still null.
    */
   public NetworkingLogBinding binding;

   /**
    * SRC_ATOP paints color over the drawable's opaque pixels and keeps its transparency. The
    * filter is set on the given drawable itself, and null is returned unchanged.
    */
   public final Drawable tintDrawable(Drawable drawable, int color) {
      if (drawable != null) {
         drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
      }

      return drawable;
   }

   public final void setupToolbar() {
      NetworkingLogBinding views = this.binding;
      NetworkingLogBinding toolbarViews = null;
      if (views == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         views = null;
      }

      // ResourcesCompat.getDrawable is called with a null theme, and the tinted icon then becomes
      // the toolbar's navigation icon.
      views.toolbar.setNavigationIcon(tintDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(getResources(), DrawableIds.navigationIcon, null), ColorIds.colorId));
      NetworkingLogBinding current = this.binding;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      } else {
         toolbarViews = current;
      }

      NetworkingLogActivity activity = this;
      // The lambda only forwards to the static onToolbarNavigationClick, so tapping the navigation
      // icon finishes this activity.
      toolbarViews.toolbar.setNavigationOnClickListener(view -> onToolbarNavigationClick(activity, view));
   }

   public static final void onToolbarNavigationClick(NetworkingLogActivity activity, View view) {
      Intrinsics.checkNotNullParameter(activity, "this$0");
      activity.finish();
   }

   public final void setupRecyclerView() {
      OperationLog snapshotLog = NetworkManager.snapshotLog;
      NetworkingLogBinding views = null;
      List list;
      List operations;
      // toList copies the operations, so the adapter's row positions refer to this copy, taken
      // when the screen is created.
      if (snapshotLog != null && (operations = snapshotLog.getOperations()) != null) {
         list = CollectionsKt.toList((Iterable) operations);
      } else {
         list = null;
      }
      // A missing log or operations list falls back to CollectionsKt.emptyList() instead of handing null to the
      // adapter.
      List snapshots = list == null ? CollectionsKt.emptyList() : list;
      OperationsAdapter adapter = new OperationsAdapter(snapshots, this);
      LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
      NetworkingLogBinding current = this.binding;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         current = null;
      }

      current.recyclerView.setLayoutManager(layoutManager);
      current = this.binding;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         current = null;
      }

      current.recyclerView.setItemAnimator(new DefaultItemAnimator());
      // Orientation 1 is the vertical value, matching the default vertical LinearLayoutManager
      // above, so dividers are drawn between rows.
      DividerItemDecoration divider = new DividerItemDecoration(this, 1);
      current = this.binding;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         current = null;
      }

      current.recyclerView.addItemDecoration(divider);
      current = this.binding;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      } else {
         views = current;
      }

      views.recyclerView.setAdapter(adapter);
   }

   @Override
   public void onOperationClick(NetworkOperation networkOperationSnapshot, int position) {
      Intrinsics.checkNotNullParameter(networkOperationSnapshot, "networkOperationSnapshot");
      // Only the position travels in the intent; NetworkLogsDetailsActivity looks it up in a fresh
      // copy of NetworkManager.snapshotLog, so it shows whatever operation sits at that index at
      // that time.
      Intent intent = new Intent(this, NetworkLogsDetailsActivity.class);
      intent.putExtra("networklog_detail_key", position);
      startActivity(intent);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Dark status bar icons on a light background.
      if (Build.VERSION.SDK_INT >= 30) {
         // From API 30 the status bar appearance goes through the WindowInsetsController, which
         // may be null; older versions set the decor view flag instead.
         getWindow().setDecorFitsSystemWindows(true);
         WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
         if (insetsController != null) {
            insetsController.setSystemBarsAppearance(8, 8);
         }
      } else {
         getWindow().getDecorView().setSystemUiVisibility(8192);
      }

      NetworkingLogBinding it = NetworkingLogBinding.inflate(getLayoutInflater());
      Intrinsics.checkNotNullExpressionValue(it, "inflate(layoutInflater)");
      this.binding = it;
      if (it == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         it = null;
      }

      setContentView(it.getRoot());
      // Toolbar setup and list setup both dereference binding, so they come after setContentView
      // here.
      setupToolbar();
      setupRecyclerView();
   }
}
