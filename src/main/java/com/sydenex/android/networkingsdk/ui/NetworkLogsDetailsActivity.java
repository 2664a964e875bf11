/*
 * Shows the recorded details of one network operation and lets the user send them by email.
 * onCreate inflates the binding, installs the toolbar as action bar, reads the int extra
 * "networklog_detail_key" and hands it to selectOperation, which looks that position up in a copy
 * of NetworkManager.snapshotLog's operations. If no operation is found, the activity shows a toast
 * and finishes; otherwise populateDetails copies the operation's fields into the text views. The
 * menu item ViewIds.viewId1 runs sendEmail, which packs the operation, its response body and its
 * curl command into a mailto chooser intent, while the home item goes back.
 */
package com.sydenex.android.networkingsdk.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.WindowInsetsController;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.databinding.NetworkLogsDetailsBinding;

import app.http.MiscResourceIds;
import app.http.NetworkManager;
import app.http.NetworkOperation;
import app.http.OperationLog;
import app.http.StyleIds;
import app.http.ViewIds;

import kotlin.text.StringsKt;

import kotlin.collections.CollectionsKt;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkLogsDetailsActivity extends AppCompatActivity {
   /**
    * Companion holds no state or methods; its one shared instance is built when the class loads.
    */
   public static final NetworkLogsDetailsActivity.Companion Companion = new NetworkLogsDetailsActivity.Companion(null);
   /**
    * Assigned in onCreate from the inflated layout; each reader below checks it for null and
    * throws Kotlin's UninitializedPropertyAccessException naming binding before use.
    */
   public NetworkLogsDetailsBinding binding;
   /**
    * Written only by selectOperation in this class and read by populateDetails and sendEmail; it
    * stays null until a lookup succeeds.
    */
   public NetworkOperation operation;

   // Returns true when no operation exists for the given index.
   public final boolean selectOperation(int operationIndex) {
      // Negative indices, including the -1 that onCreate passes when the extra is absent, are
      // rejected before the log is read.
      if (operationIndex < 0) {
         return true;
      }
      OperationLog snapshotLog = NetworkManager.snapshotLog;
      NetworkOperation selected = null;
      List list;
      List operations;
      // toList copies the operations, so the index is checked and read against one fixed list; a
      // null log or a null operations list leaves list null.
      if (snapshotLog != null && (operations = snapshotLog.getOperations()) != null) {
         list = CollectionsKt.toList((Iterable) operations);
      } else {
         list = null;
      }
      // A null list counts as size 0, so every index fails. Example: with 3 operations, index 2 is
      // selected, while index 3 fails 3 < 3 and returns true.
      if (operationIndex < (list == null ? 0 : list.size())) {
         if (list != null) {
            selected = (NetworkOperation) list.get(operationIndex);
         }
         // operation changes only on an in-range index; a null element at that position leaves
         // operation null and still reports that no operation exists.
         this.operation = selected;
         return selected == null;
      }
      return true;
   }

   /**
    * Reads binding and operation, so it must run after onCreate has set binding and
    * selectOperation has returned false. String.valueOf turns a null field into the text "null"
    * before the StringsKt.isBlank check that picks "N/A".
    */
   public final void populateDetails() {
      NetworkLogsDetailsBinding views = this.binding;
      if (views == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         views = null;
      }
      // Each text field below follows one rule: the getter's result is turned into text by
      // String.valueOf, and a blank result such as "" or "   " is replaced by N/A.
      Toolbar toolbar = views.toolbar;
      NetworkOperation current = this.operation;
      String value;
      if (StringsKt.isBlank(String.valueOf(current == null ? null : current.getOperationName()))) {
         value = "N/A";
      } else {
         current = this.operation;
         value = String.valueOf(current == null ? null : current.getOperationName());
      }
      toolbar.setTitle(value);

      views = this.binding;
      if (views == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         views = null;
      }
      TextView textView = views.urlText;
      current = this.operation;
      if (StringsKt.isBlank(String.valueOf(current == null ? null : current.getUrl()))) {
         value = "N/A";
      } else {
         current = this.operation;
         value = String.valueOf(current == null ? null : current.getUrl());
      }
      textView.setText(value);

      views = this.binding;
      if (views == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         views = null;
      }
      textView = views.statusCodeText;
      current = this.operation;
      // getStatusCode's result is shown through String.valueOf whatever its type, so only a blank
      // text form becomes N/A.
      if (StringsKt.isBlank(String.valueOf(current == null ? null : current.getStatusCode()))) {
         value = "N/A";
      } else {
         current = this.operation;
         value = String.valueOf(current == null ? null : current.getStatusCode());
      }
      textView.setText(value);

      views = this.binding;
      if (views == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         views = null;
      }
      textView = views.httpMethodText;
      current = this.operation;
      if (StringsKt.isBlank(String.valueOf(current == null ? null : current.getHttpMethod()))) {
         value = "N/A";
      } else {
         current = this.operation;
         value = String.valueOf(current == null ? null : current.getHttpMethod());
      }
      textView.setText(value);

      views = this.binding;
      if (views == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         views = null;
      }
      textView = views.startTimeText;
      current = this.operation;
      // getStartTime is boxed from a primitive long, so this check is null only when operation is
      // null; a stored start time of 0 is still formatted as a date.
      if ((current == null ? null : Long.valueOf(current.getStartTime())) == null) {
         value = "N/A";
      } else {
         // A new formatter is built for each field. Locale.US fixes the digits and symbols, the
         // time zone is the device default, and the trailing ZZZZZ prints that zone's offset.
         Format format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss ZZZZZ", Locale.US);
         current = this.operation;
         // Format.format accepts the boxed Long as a Number and treats it as milliseconds since
         // the epoch.
         value = format.format(current == null ? null : Long.valueOf(current.getStartTime()));
      }
      textView.setText(value);

      views = this.binding;
      if (views == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         views = null;
      }
      textView = views.endTimeText;
      current = this.operation;
      if ((current == null ? null : Long.valueOf(current.getEndTime())) == null) {
         value = "N/A";
      } else {
         Format format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss ZZZZZ", Locale.US);
         current = this.operation;
         value = format.format(current == null ? null : Long.valueOf(current.getEndTime()));
      }
      textView.setText(value);

      // Duration is end time minus start time, with no N/A fallback. Example: start 1000 and end
      // 1250 give "250 milliseconds"; a null operation leaves elapsed null, which StringBuilder
      // appends as "null milliseconds".
      StringBuilder duration = new StringBuilder();
      current = this.operation;
      Long elapsed;
      if (current == null) {
         elapsed = null;
      } else {
         long endTime = current.getEndTime();
         NetworkOperation started = this.operation;
         Long startTime;
         if (started == null) {
            startTime = null;
         } else {
            startTime = started.getStartTime();
         }
         Intrinsics.checkNotNull(startTime);
         elapsed = endTime - startTime;
      }
      String durationText = duration.append(elapsed).append(" milliseconds").toString();
      views = this.binding;
      if (views == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         views = null;
      }
      views.durationText.setText(durationText);

      views = this.binding;
      if (views == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         views = null;
      }
      textView = views.requestHeadersText;
      current = this.operation;
      if (StringsKt.isBlank(String.valueOf(current == null ? null : current.getRequestHeaders()))) {
         value = "N/A";
      } else {
         current = this.operation;
         value = String.valueOf(current == null ? null : current.getRequestHeaders());
      }
      textView.setText(value);

      views = this.binding;
      if (views == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         views = null;
      }
      textView = views.requestParamsText;
      current = this.operation;
      if (StringsKt.isBlank(String.valueOf(current == null ? null : current.getRequestParams()))) {
         value = "N/A";
      } else {
         current = this.operation;
         value = String.valueOf(current == null ? null : current.getRequestParams());
      }
      textView.setText(value);

      views = this.binding;
      if (views == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         views = null;
      }
      textView = views.bodyText;
      current = this.operation;
      if (StringsKt.isBlank(String.valueOf(current == null ? null : current.getBody()))) {
         value = "N/A";
      } else {
         current = this.operation;
         value = String.valueOf(current == null ? null : current.getBody());
      }
      textView.setText(value);

      views = this.binding;
      if (views == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         views = null;
      }
      textView = views.responseHeadersText;
      current = this.operation;
      if (StringsKt.isBlank(String.valueOf(current == null ? null : current.getResponseHeaders()))) {
         value = "N/A";
      } else {
         current = this.operation;
         value = String.valueOf(current == null ? null : current.getResponseHeaders());
      }
      textView.setText(value);

      views = this.binding;
      if (views == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         views = null;
      }
      textView = views.responseBodyText;
      current = this.operation;
      if (StringsKt.isBlank(String.valueOf(current == null ? null : current.getResponseBody()))) {
         value = "N/A";
      } else {
         current = this.operation;
         value = String.valueOf(current == null ? null : current.getResponseBody());
      }
      textView.setText(value);

      views = this.binding;
      if (views == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         views = null;
      }
      textView = views.curlCommandText;
      // The curl text starts as N/A and is overwritten only when the command's text form is not
      // blank, which gives the same result as the fields above.
      String curlText = "N/A";
      current = this.operation;
      if (!StringsKt.isBlank(String.valueOf(current == null ? null : current.getCurlCommand()))) {
         current = this.operation;
         curlText = String.valueOf(current != null ? current.getCurlCommand() : null);
      }
      textView.setText(curlText);
   }

   public final void sendEmail() {
      // Every Throwable, including the checked NameNotFoundException that getPackageInfo can
      // throw, is rethrown unchanged through sneakyThrow, so the method needs no throws clause.
      try {
         NetworkOperation current = this.operation;
         // Message body: the operation's toString, then the response body after an "Operation
         // Response :" label, then the curl command after a "Request Curl :" label, separated by "
         // \n  " breaks; a null operation or field appears as the text null.
         StringBuilder text = new StringBuilder().append(current == null ? null : current.toString()).append(" \n  ")
               .append("Operation Response : ");
         current = this.operation;
         text = text.append(current == null ? null : current.getResponseBody()).append(" \n  ").append(" \n  ")
               .append("Request Curl       : ");
         current = this.operation;
         text = text.append(current == null ? null : current.getCurlCommand()).append(" \n  ").append(" \n  ");
         getApplicationContext();
         Context applicationContext = getApplicationContext();
         PackageManager packageManager;
         if (applicationContext == null) {
            packageManager = null;
         } else {
            packageManager = applicationContext.getPackageManager();
         }
         PackageInfo packageInfo;
         if (packageManager == null) {
            packageInfo = null;
         } else {
            // Flag 0 asks for basic package info, which is enough to read versionName.
            packageInfo = packageManager.getPackageInfo(getApplicationContext().getPackageName(), 0);
         }
         // String.valueOf turns a null versionName into the non-empty text null, so the 0.0.0
         // fallback on the next line applies only when versionName is an empty string.
         CharSequence versionName = String.valueOf(packageInfo == null ? null : packageInfo.versionName);
         CharSequence version = versionName.length() == 0 ? "0.0.0" : versionName;

         // SENDTO with a bare mailto: URI offers only apps that handle mailto links, and it leaves
         // the recipient blank for the user to fill in.
         Intent it = new Intent("android.intent.action.SENDTO");
         it.setData(Uri.parse("mailto:"));
         // The subject is the string for StyleIds.styleId1, the operation name and the app version
         // joined by underscores. Example: name getUser and version 2.1.0 give
         // "<label>_getUser_2.1.0", where <label> is that string.
         StringBuilder subject = new StringBuilder().append(getString(StyleIds.styleId1)).append('_');
         current = this.operation;
         it.putExtra("android.intent.extra.SUBJECT",
               subject.append(current != null ? (Object) current.getOperationName() : null).append('_').append((Object) version)
               .toString());
         it.putExtra("android.intent.extra.TEXT", text.toString());

         // If no activity can take the chooser, ActivityNotFoundException is caught and a short
         // toast (duration 0 is Toast.LENGTH_SHORT) shows the StyleIds.styleId2 string instead.
         try {
            startActivity(Intent.createChooser(it, "Send mail..."));
         } catch (ActivityNotFoundException notFound) {
            Toast.makeText(this, getString(StyleIds.styleId2), 0).show();
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Dark status bar icons on a light background.
      if (Build.VERSION.SDK_INT >= 30) {
         // From API 30 the appearance is set through the WindowInsetsController, which can be
         // null, after keeping the content inside the system bars; older versions use decor view
         // flags instead.
         getWindow().setDecorFitsSystemWindows(true);
         WindowInsetsController insetsController = getWindow().getDecorView().getWindowInsetsController();
         if (insetsController != null) {
            insetsController.setSystemBarsAppearance(8, 8);
         }
      } else {
         getWindow().getDecorView().setSystemUiVisibility(8192);
      }

      NetworkLogsDetailsBinding it = NetworkLogsDetailsBinding.inflate(getLayoutInflater());
      // checkNotNullExpressionValue throws if inflate returned null, so binding is non-null from
      // here on.
      Intrinsics.checkNotNullExpressionValue(it, "inflate(layoutInflater)");
      this.binding = it;
      NetworkLogsDetailsBinding views = null;
      if (it == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         it = null;
      }

      setContentView(it.getRoot());
      NetworkLogsDetailsBinding current = this.binding;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      } else {
         views = current;
      }

      // The toolbar must become the support action bar first, so that the getSupportActionBar
      // calls below return it and its up arrow raises android.R.id.home.
      setSupportActionBar(views.toolbar);
      androidx.appcompat.app.ActionBar supportActionBar = getSupportActionBar();
      if (supportActionBar != null) {
         supportActionBar.setDisplayShowHomeEnabled(true);
      }

      androidx.appcompat.app.ActionBar supportActionBar1 = getSupportActionBar();
      if (supportActionBar1 != null) {
         supportActionBar1.setDisplayHomeAsUpEnabled(true);
      }

      // populateDetails runs only after selectOperation returns false, which guarantees that
      // operation is set. A missing extra yields -1, so the activity shows the StyleIds.styleId3
      // toast and closes.
      if (selectOperation(getIntent().getIntExtra("networklog_detail_key", -1))) {
         Toast.makeText(this, getString(StyleIds.styleId3), 0).show();
         finish();
      } else {
         populateDetails();
      }
   }

   @Override
   public boolean onCreateOptionsMenu(Menu menu) {
      new MenuInflater(this).inflate(MiscResourceIds.networkLogDetailsMenu, menu);
      return super.onCreateOptionsMenu(menu);
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      Intrinsics.checkNotNullParameter(item, "item");
      int itemId = item.getItemId();
      // Neither branch returns early: after sendEmail or onBackPressed, the result of the
      // superclass handler is returned for every item.
      if (itemId == ViewIds.viewId1) {
         sendEmail();
      } else if (itemId == android.R.id.home) {
         onBackPressed();
      }

      return super.onOptionsItemSelected(item);
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at the call site, so the compiler allows the unchecked
      // cast and the undeclared throw. The RuntimeException return type only lets callers write
      // throw sneakyThrow(...); the method never returns.
      throw (T) thrown;
   }

   /**
    * Companion only has a no-argument constructor and one taking Kotlin's DefaultConstructorMarker
    * that delegates to it.
    */
   public static final class Companion {
      public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
         this();
      }

      public Companion() {
      }
   }
}
