/*
 * Debug screen showing the app version and environment, a live list of in-app log lines, and a
 * checkbox that turns logging on or off in preferences. The options menu clears logs, shares
 * cached .txt and .db files, opens the network log screen, fetches remote config, or after
 * confirmation wipes preferences, logs out and restarts at the splash screen. The activity
 * registers as the application's log listener in onResume and removes itself in onStop; updates
 * are posted to the UI thread and replace the adapter's list.
 */
package com.sydenex.android.ccnamobileapp.debug;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.sydenex.android.ccnamobileapp.ApplicationEx;
import com.sydenex.android.ccnamobileapp.core.components.CCCheckBox;
import com.sydenex.android.ccnamobileapp.onboarding.SplashActivity;
import com.sydenex.android.networkingsdk.ui.NetworkingLogActivity;

import app.deeplink.LoadingBaseActivity;
import app.login2.LogoutManager;
import app.remoteconfig.RemoteConfigManager;
import app.ui.DialogUtils;

import auth.AppPreferences;

import kotlin.Unit;

import app.di3.MenuIds;
import app.di3.StringIds;
import app.di3.StringIds2;
import app.di3.XmlIds;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DebugActivity extends AppCompatActivity implements ApplicationEx.LogListener {

  public LogAdapter logAdapter;
  public AppPreferences debugPreferences;
  public CCCheckBox featureToggle;

  /**
   * Adapter over a private copy of the log lines; each row is inflated as a TextView, so each item
   * must be a CharSequence.
   */
  public class LogAdapter extends BaseAdapter {
    public List items;

    public LogAdapter(List initialItems) {
      this.items = new ArrayList<>(initialItems);
    }

    /**
     * Replaces the whole list with a copy and redraws; row ids are positions, so they are not
     * stable across updates.
     */
    public void setItems(ArrayList newItems) {
      this.items = new ArrayList<>(newItems);
      notifyDataSetChanged();
    }

    @Override
    public int getCount() {
      return items.size();
    }

    @Override
    public Object getItem(int position) {
      return items.get(position);
    }

    @Override
    public long getItemId(int position) {
      return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
      if (convertView == null) {
        convertView = LayoutInflater.from(DebugActivity.this)
            .inflate(MenuIds.logListItem, null);
      }
      ((TextView) convertView).setText((CharSequence) items.get(position));
      return convertView;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(MenuIds.activityDebug);

    debugPreferences = new AppPreferences(getApplicationContext());

    Toolbar toolbar = (Toolbar) findViewById(StringIds.toolbar);
    setSupportActionBar(toolbar);
    toolbar.setTitle(StringIds2.debugTitle);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    TextView textViewVersion = (TextView) findViewById(StringIds.versionText);
    TextView textViewEnv = (TextView) findViewById(StringIds.environmentText);
    // If the package lookup fails, the version text keeps its layout default and the stack trace
    // is printed.
    try {
      PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
      String version = pInfo.versionName;
      textViewVersion.setText(getResources().getString(StringIds2.versionLabel) + " " + version);
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    textViewEnv.setText(getResources().getString(StringIds2.environmentLabel) + " " + "consumer".toUpperCase(Locale.getDefault()));

    featureToggle = findViewById(StringIds.debugCheckBox);
  }

  /**
   * Colors the whole title black with one span over every character, e.g. 0 to 10 for a
   * 10-character string.
   */
  public final void setMenuItemTitle(Menu menu, int id, int resourceId) {
    MenuItem item = menu.findItem(id);
    SpannableString spanString = new SpannableString(getString(resourceId));
    spanString.setSpan(new ForegroundColorSpan(Color.BLACK), 0, spanString.length(), 0);
    item.setTitle(spanString);
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    MenuInflater inflater = new MenuInflater(this);
    inflater.inflate(XmlIds.debugMenu, menu);

    setMenuItemTitle(menu, StringIds.clearLogsItem, StringIds2.clearLogs);
    setMenuItemTitle(menu, StringIds.resetItem, StringIds2.reset);
    setMenuItemTitle(menu, StringIds.networkLogsItem, StringIds2.networkLogs);
    setMenuItemTitle(menu, StringIds.remoteConfigItem, StringIds2.fetchRemoteConfig);

    return super.onCreateOptionsMenu(menu);
  }

  public static void resetApp(DebugActivity activity) {
      activity.clearAllData();
  }

  /**
   * Any click delivered to this listener starts the reset; the button index is not checked.
   */
  public class ResetClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
      resetApp(DebugActivity.this);
    }
  }

  /**
   * Each known item id triggers one action; every selection, handled or not, is then passed to the
   * superclass.
   */
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == StringIds.clearLogsItem) {
      ((ApplicationEx) getApplication()).clearAndNotifyLogs();
    } else if (item.getItemId() == StringIds.shareLogsItem) {
      shareLogFiles();
    } else if (item.getItemId() == android.R.id.home) {
      finish();
    } else if (item.getItemId() == StringIds.resetItem) {
      DialogUtils.showAlertDialog(DebugActivity.this, getString(StringIds2.resetDialogTitle),
          getString(StringIds2.resetDialogMessage), new ResetClickListener());
    } else if (item.getItemId() == StringIds.networkLogsItem) {
      startActivity(new Intent(DebugActivity.this, NetworkingLogActivity.class));
    } else if (item.getItemId() == StringIds.remoteConfigItem) {
      RemoteConfigManager.fetchConfigAsync(success -> showConfigFetched(success));
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void onPause() {
    super.onPause();
    // Shared static flag on LoadingBaseActivity: true while this screen is paused, cleared again
    // in onResume.
    LoadingBaseActivity.paused = true;
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    return super.onPrepareOptionsMenu(menu);
  }

  /**
   * A new adapter is built from the application's current logs on every resume, so lines added
   * while the screen was stopped and unregistered still appear.
   */
  @Override
  public void onResume() {
    super.onResume();
    LoadingBaseActivity.paused = false;
    ApplicationEx app = (ApplicationEx) getApplication();
    app.setListener(this);
    ListView logList = (ListView) findViewById(StringIds.logList);
    logAdapter = new LogAdapter(app.getLogs());
    logList.setAdapter(logAdapter);
    // On the first resume the saved state is applied before this activity attaches a listener, so
    // restoring it does not write back to preferences.
    featureToggle.setChecked(debugPreferences.isLogsEnabled());
    featureToggle.setOnCheckedChangeListener((buttonView, isChecked) -> {
      onDebugToggled(buttonView, isChecked);
    });
  }

  @Override
  public void onStop() {
    super.onStop();
    ((ApplicationEx) getApplication()).setListener(null);
  }

  /**
   * Checks isDestroyed because the fetch callback can arrive after the activity has finished.
   */
  private void showConfigFetched(boolean success) {
    if (!isDestroyed()) {
      Toast.makeText(DebugActivity.this, "Remote Config Fetch Success", Toast.LENGTH_SHORT).show();
    }
  }

  private void onDebugToggled(CompoundButton buttonView, boolean isChecked) {
    debugPreferences.setLogsEnabled(isChecked);
    if (isChecked) {
      ((ApplicationEx) getApplication()).onUserSessionValid();
    } else {
      ((ApplicationEx) getApplication()).onUserSessionValid();
    }
  }

  /**
   * Returns kotlin Unit to fit the callback type logoutAndNotify takes, and posts navigation to
   * the UI thread because the callback's thread is not fixed here.
   */
  private Unit scheduleNavigation() {
    this.runOnUiThread(this::navigateToSplash);
    return null;
  }

  /**
   * Ignores a null list and calls that arrive before onResume has created the adapter.
   */
  private void updateLogList(List logs) {
    if (logs != null && logAdapter != null) {
      logAdapter.setItems(new ArrayList<>(logs));
    }
  }

  /**
   * Preferences are cleared before logout starts; navigation to the splash screen is passed as the
   * logout completion callback.
   */
  public final void clearAllData() {
    debugPreferences.clearAll();
    ApplicationEx app = (ApplicationEx) getApplication();
    new LogoutManager(app).logoutAndNotify(this::scheduleNavigation);
  }

  /**
   * NEW_TASK with CLEAR_TASK removes every existing activity, so the splash screen starts a fresh
   * task with the quitApplication extra set.
   */
  private void navigateToSplash() {
    Intent intent = new Intent(this, SplashActivity.class);
    intent.putExtra("quitApplication", true);
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    this.startActivity(intent);
  }

  /**
   * Depth-first walk returning absolute paths of .txt and .db files; for a directory holding
   * a.txt, c.log and sub/b.db it returns a.txt and sub/b.db. A null listing, from an unreadable or
   * non-directory path, adds nothing.
   */
  public final List<String> collectLogFiles(File cacheDir) {
    List<String> logFiles = new ArrayList<>();
    File[] files = cacheDir.listFiles();
    if (files != null) {
      for (File file : files) {
        if (file.isDirectory()) {
          logFiles.addAll(collectLogFiles(file));
        } else if (file.getName().endsWith(".txt") || file.getName().endsWith(".db")) {
          logFiles.add(file.getAbsolutePath());
        }
      }
    }
    return logFiles;
  }

  /**
   * Turns each collected path into a content URI through FileProvider, whose authority must match
   * a provider declared in the manifest or getUriForFile throws, then offers all of them in one
   * chooser.
   */
  public final void shareLogFiles() {
    String cacheDirPath = getExternalCacheDir().getAbsolutePath();
    List<String> logFiles = collectLogFiles(new File(cacheDirPath));

    ArrayList<Uri> uris = new ArrayList<>();
    for (String filePath : logFiles) {
      uris.add(FileProvider.getUriForFile(this, "com.sydenex.android.ccnamobileapp.fileprovider", new File(filePath)));
    }

    Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
    shareIntent.setType("text/plain");
    shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(StringIds2.logsSubject) + " for 3.0.89");
    shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);

    // Shows a toast instead of crashing when no app can handle the send intent.
    try {
      startActivity(Intent.createChooser(shareIntent, "Send mail..."));
    } catch (ActivityNotFoundException ex) {
      Toast.makeText(DebugActivity.this, getString(StringIds2.noEmailClients), Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * The update is posted to the UI thread so the adapter is only touched there, whichever thread
   * reports the change.
   */
  @Override
  public void onLogsChanged(List logs) {
    runOnUiThread(() -> updateLogList(logs));
  }
}
