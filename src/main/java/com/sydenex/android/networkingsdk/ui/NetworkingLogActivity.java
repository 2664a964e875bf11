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

import gk.r_2;
import gk.z_2;

import java.util.List;

import tk.p_2;

/**
 * Lists the operations in NetworkManager.snapshotLog; tapping one opens
 * NetworkLogsDetailsActivity.
 */
public final class NetworkingLogActivity extends AppCompatActivity implements OperationClickListener {
   public NetworkingLogBinding binding;

   /**
    * SRC_ATOP recolors the drawn pixels and keeps their alpha. A null drawable is returned as
    * null.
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
         p_2.u("binding");
         views = null;
      }

      views.toolbar.setNavigationIcon(tintDrawable(n3.h_2.e(getResources(), DrawableIds.drawableId, null), ColorIds.colorId));
      NetworkingLogBinding current = this.binding;
      if (current == null) {
         p_2.u("binding");
      } else {
         toolbarViews = current;
      }

      NetworkingLogActivity activity = this;
      // The navigation icon closes this screen.
      toolbarViews.toolbar.setNavigationOnClickListener(view -> onToolbarNavigationClick(activity, view));
   }

   public static final void onToolbarNavigationClick(NetworkingLogActivity activity, View view) {
      p_2.h(activity, "this$0");
      activity.finish();
   }

   public final void setupRecyclerView() {
      OperationLog snapshotLog = NetworkManager.snapshotLog;
      NetworkingLogBinding views = null;
      List list;
      List operations;
      if (snapshotLog != null && (operations = snapshotLog.getOperations()) != null) {
         list = z_2.m0((Iterable) operations);
      } else {
         list = null;
      }
      // A missing log or operations list falls back to r_2.k() instead of handing null to the
      // adapter.
      List snapshots = list == null ? r_2.k() : list;
      OperationsAdapter adapter = new OperationsAdapter(snapshots, this);
      LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
      NetworkingLogBinding current = this.binding;
      if (current == null) {
         p_2.u("binding");
         current = null;
      }

      current.recyclerView.setLayoutManager(layoutManager);
      current = this.binding;
      if (current == null) {
         p_2.u("binding");
         current = null;
      }

      current.recyclerView.setItemAnimator(new DefaultItemAnimator());
      // 1 selects vertical dividers, which matches the vertical LinearLayoutManager.
      DividerItemDecoration divider = new DividerItemDecoration(this, 1);
      current = this.binding;
      if (current == null) {
         p_2.u("binding");
         current = null;
      }

      current.recyclerView.h(divider);
      current = this.binding;
      if (current == null) {
         p_2.u("binding");
      } else {
         views = current;
      }

      views.recyclerView.setAdapter(adapter);
   }

   @Override
   public void onOperationClick(NetworkOperation networkOperationSnapshot, int position) {
      p_2.h(networkOperationSnapshot, "networkOperationSnapshot");
      Intent intent = new Intent(this, NetworkLogsDetailsActivity.class);
      // Only the position is passed. The details screen re-reads the log and indexes it, so both
      // lists must keep the same order.
      intent.putExtra("networklog_detail_key", position);
      startActivity(intent);
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Dark status bar icons on a light background.
      if (Build.VERSION.SDK_INT >= 30) {
         getWindow().setDecorFitsSystemWindows(true);
         WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
         if (insetsController != null) {
            insetsController.setSystemBarsAppearance(8, 8);
         }
      } else {
         getWindow().getDecorView().setSystemUiVisibility(8192);
      }

      NetworkingLogBinding it = NetworkingLogBinding.inflate(getLayoutInflater());
      p_2.g(it, "inflate(layoutInflater)");
      // binding must be set before setupToolbar and setupRecyclerView, which read it.
      this.binding = it;
      if (it == null) {
         p_2.u("binding");
         it = null;
      }

      setContentView(it.getRoot());
      setupToolbar();
      setupRecyclerView();
   }
}
