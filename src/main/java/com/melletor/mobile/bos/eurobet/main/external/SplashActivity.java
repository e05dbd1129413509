/*
 * Runs at launch. It sets the flag written by Util.saveHasToShowAAMSAlert, shows a full-screen
 * progress view, and fetches base data with GetBaseDataAsyncTask, whose result arrives as a
 * property change. A failed or missing response shows an alert that closes the screen. With a
 * successful one, a version below the minimum forces an update, and a newer version offers an
 * optional one. Otherwise checkData passes the launch intent's extras and data to MainActivity and
 * finishes. The task reference is cleared after each event and cancelled on destroy or back.
 */
package com.melletor.mobile.bos.eurobet.main.external;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentTransaction;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.melletor.mgp.bpt.dto.response.ResponseBaseData;
import com.melletor.mgp.games.response.StatusResponse;
import com.melletor.mgp.push.PushInfo;
import com.melletor.mgp.util.Response;
import com.melletor.mobile.android.eurobet.games.downloader.update.DownloadAsyncUpdateManager;
import com.melletor.mobile.android.eurobet.games.downloader.update.DownloadSyncUpdateManager;
import com.melletor.mobile.android.eurobet.games.downloader.update.UpdateBuilder;
import com.melletor.mobile.android.eurobet.games.downloader.update.UpdaterFactory;
import com.melletor.mobile.android.eurobet.games.downloader.update.UpdaterConstants;
import com.melletor.mobile.bos.eurobet.AppSession;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.async.GetBaseDataAsyncTask;
import com.melletor.mobile.bos.eurobet.main.base.AdobeBaseActivity;
import com.melletor.mobile.bos.eurobet.main.ui.MainActivity;
import com.melletor.mobile.bos.eurobet.util.Adobe;
import com.melletor.mobile.bos.eurobet.util.BosUtil;
import com.melletor.mobile.bos.eurobet.util.Util;
import com.mibetia.android.sport.booking.util.pref.Prefs;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;

public class SplashActivity extends AdobeBaseActivity implements PropertyChangeListener {

	/**
	 * Codes passed to configureUpdate: the forced code picks the blocking sync downloader, and the
	 * optional code picks the background async one, after which the launch carries on.
	 */
	private static final int FORCE_UPDATE_CODE = 2;
	private static final int OPTIONAL_UPDATE_CODE = 3;

	/**
	 * Set when a fetch starts and set back to null in propertyChange when any event arrives;
	 * cancelTask only acts while it is set.
	 */
	private GetBaseDataAsyncTask task;
	/**
	 * Written only on the failure path; configureUpdate fills it from AppSession when it is still
	 * null, so the optional update path has data to pass to checkData.
	 */
	private ResponseBaseData responseBaseData;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Util.saveHasToShowAAMSAlert(this, true);

		// Runs after super.onCreate but before setContentView, which is when window features
		// become fixed.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.splash);

		ProgressBar pb = findViewById(R.id.loadDataProgress);
		// MULTIPLY tints the indeterminate spinner with the blue color resource.
		pb.getIndeterminateDrawable().setColorFilter(getColor(R.color.blue), PorterDuff.Mode.MULTIPLY);

		executeGetBase();
	}

	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		String propertyName = evt.getPropertyName();

		// Only the responseBaseData property is acted on, and not once the activity is finishing;
		// the task reference is dropped for any property name.
		if ("responseBaseData".equals(propertyName)) {
			if (!isFinishing()) {
				ResponseBaseData responseBaseData = (ResponseBaseData) evt
						.getNewValue();

				propertyChangeStatus(responseBaseData);
			}
		}
		task = null;
	}

	private void propertyChangeStatus(final ResponseBaseData responseBaseData) {
		// A null response or any code other than CODE_SUCCESS counts as failure. The alert falls
		// back to the service-unavailable text when the server sent no description.
		if (responseBaseData == null || responseBaseData.getCode() != Response.CODE_SUCCESS) {
			if (isFinishing()) {
				return;
			}
			this.responseBaseData = responseBaseData;
			String description;
			if (responseBaseData == null
					|| responseBaseData.getCodeDescription() == null) {
				description = getString(R.string.msg_service_unavailable);
			} else {
				description = responseBaseData.getCodeDescription();
			}
			// Confirming this alert finishes the activity, so a failed fetch ends the launch here.
			Util.showAlertDialog(SplashActivity.this,
					getString(R.string.info_dialog_title), description,
					view -> finish(), false);
		} else {
			StatusResponse statusResponse = responseBaseData
					.getStatusResponse();
			// Update checks need a version, a download URL and a minimum version; if any is null
			// or empty, the launch goes straight on to MainActivity.
			if (statusResponse == null
					|| !Util.isNotNullAndNotEmpty(statusResponse.getVersion())
					|| !Util.isNotNullAndNotEmpty(statusResponse
							.getDownloadUrl())
					|| !Util.isNotNullAndNotEmpty(statusResponse
							.getMinAppVersion())) {
				checkData(responseBaseData);
				return;
			}

			final String newAppVersion = responseBaseData.getStatusResponse()
					.getVersion();
			final String downloadUrl = responseBaseData.getStatusResponse()
					.getDownloadUrl();
			final String minAppVersion = responseBaseData.getStatusResponse()
					.getMinAppVersion();

            // Forced path: the dialog cannot be cancelled and has only a positive button, so the
            // user can only start the update.
            if (Util.forceUpdate(getGameVersion(), minAppVersion)) {
                View titleView = getLayoutInflater().inflate(
                        R.layout.update_dialog_title_view, null);
                AlertDialog alertDialog = new AlertDialog.Builder(
                        SplashActivity.this).create();
                alertDialog.setCustomTitle(titleView);
                alertDialog.setCancelable(false);
                alertDialog.setMessage(getResources().getString(
                        R.string.msg_force_update));
                alertDialog.setButton(DialogInterface.BUTTON_POSITIVE,
                        getString(R.string.ok_label), (dialog, which) -> {
                            // isUseTraditionalUpdateMethod chooses between opening the URL in
                            // another app and the in-app downloader.
                            if (responseBaseData.isUseTraditionalUpdateMethod()) {
                                traditionalUpdate(downloadUrl);
                            } else {
                                configureUpdate(downloadUrl, newAppVersion, FORCE_UPDATE_CODE);
                            }
                        });
                alertDialog.show();
            } else if (Util.checkForUpdates(getGameVersion(),
                    newAppVersion) && downloadUrl != null && !getGameVersion().contains("RC")) {
                View titleView = getLayoutInflater().inflate(
                        R.layout.update_dialog_title_view, null);
                AlertDialog alertDialog = new AlertDialog.Builder(
                        SplashActivity.this).create();
                alertDialog.setCustomTitle(titleView);
                alertDialog.setCancelable(false);
                List<String> newFeatures = statusResponse.getNewFeatures();
                // Example: features ["A","B"] give the title followed by "&#8226; A<br/>&#8226;
                // B<br/>". Feature text is inserted as-is, so any HTML in it is interpreted.
                if (newFeatures != null && newFeatures.size() != 0) {
                    final String newVersionForHtml = getString(
                            R.string.update_new_features_title, newAppVersion);
                    StringBuilder stringBuilder = new StringBuilder(newVersionForHtml);

                    for (String newFeature : newFeatures) {
                        stringBuilder
                                .append("&#8226; ")
                                .append(newFeature)
                                .append("<br/>");
                    }
                    alertDialog.setMessage(Html.fromHtml(stringBuilder.toString()));

                } else {
                    alertDialog.setMessage(getResources().getString(
                            R.string.msg_update_available));
                }
                alertDialog.setButton(DialogInterface.BUTTON_POSITIVE,
                        getString(R.string.update_download_label),
                        (dialog, which) -> {
                            if (responseBaseData.isUseTraditionalUpdateMethod()) {
                                traditionalUpdate(downloadUrl);
                            } else {
                                configureUpdate(downloadUrl, newAppVersion, OPTIONAL_UPDATE_CODE);
                            }
                            // The download choice is tracked after the update starts; with the
                            // traditional method the activity is already finishing by then.
                            Adobe.getInstance().trackAction("AndroidUpgrade_dwl", null);
                        });
                alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE,
                        getString(R.string.cancel_label),
                        (dialog, which) -> {
                            Adobe.getInstance().trackAction("AndroidUpgrade_delete", null);
                            alertDialog.dismiss();
                            // Declining the optional update continues the normal launch with the
                            // same response.
                            checkData(responseBaseData);
                        });
                alertDialog.show();
            } else {
                checkData(responseBaseData);
            }
		}
	}

	/**
	 * Logs a Firebase event, then either adds a blocking download fragment or starts a background
	 * download and continues the launch.
	 */
	private void configureUpdate(String downloadUrl, String newAppVersion, int update_code) {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
        analytics.logEvent("update_from_splash", null);

	    if(update_code == FORCE_UPDATE_CODE) {
            // Removing any fragment tagged downloaderFragment first keeps only one downloader when
            // this path runs again, for example after executeGetBase restarts from
            // onActivityResult.
            findAndRemovePreviousDownloader();

            UpdateBuilder builder = new UpdateBuilder();
            builder.file(downloadUrl)
                    .fileName("bos_update_" + newAppVersion)
                    .provider("com.melletor.mobile.bos.eurobet.provider");

            DownloadSyncUpdateManager downloadSyncUpdateManager =
                    (DownloadSyncUpdateManager)UpdaterFactory.createUpdater(UpdaterFactory.SYNC);
            downloadSyncUpdateManager.init(builder);

            // The sync manager is added as a fragment under the tag that
            // findAndRemovePreviousDownloader looks for; this branch does not call checkData, so
            // the splash stays open.
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(downloadSyncUpdateManager, "downloaderFragment");
            transaction.commit();
        } else {
            UpdateBuilder builder = new UpdateBuilder();
            builder.file(downloadUrl)
                    .fileName("bos_update_" + newAppVersion)
                    .dialogTitle(getString(R.string.update_dialog_title))
                    .dialogMessage(getString(R.string.update_version_app, newAppVersion))
                    .provider("com.melletor.mobile.bos.eurobet.provider")
                    .setShowProgress(true);

            DownloadAsyncUpdateManager downloadAsyncUpdateManager =
                    (DownloadAsyncUpdateManager)UpdaterFactory.createUpdater(UpdaterFactory.ASYNC);
            downloadAsyncUpdateManager.start(this, builder);

            // On the success path this field was never set, so the session's stored response is
            // used for checkData.
            if(responseBaseData == null) {
                responseBaseData = AppSession.INSTANCE.getBaseDataResponse();
            }
            checkData(responseBaseData);
        }
    }

    private void findAndRemovePreviousDownloader() {
        androidx.fragment.app.Fragment downloader = getSupportFragmentManager().findFragmentByTag("downloaderFragment");
        if(downloader != null) {
            getSupportFragmentManager().beginTransaction().remove(downloader).commit();
        }
    }

    private void traditionalUpdate(String downloadUrl) {
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
        analytics.logEvent("update_traditional_from_splash", null);

	    // Opens the download URL in whatever app handles ACTION_VIEW, then closes the splash.
	    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl));
        startActivity(intent);
        finish();
    }

	private void executeGetBase() {
		// Without a connection no task is created, so task stays null, and confirming the alert
		// closes the screen.
		if(!BosUtil.isOnline(this)) {
			Util.showAlertDialog(this,
					getString(R.string.attenzione_label),
					getString(R.string.no_internet),
					view -> finish(),
					false);
			return;
		}
		task = new GetBaseDataAsyncTask();
		task.addPropertyChangeListener(this);
		// The task's result comes back later through propertyChange on this listener.
		Util.executeVoidParamsTask(task);
	}

	private void checkData(ResponseBaseData responseBaseData) {
		final Intent activityIntent = new Intent(SplashActivity.this,
				MainActivity.class);

		// Extras and the data URI of the launching intent are copied, so MainActivity receives
		// what the splash was started with.
		final Intent splashIntent = getIntent();
		if (splashIntent.getExtras() != null) {
			activityIntent.putExtras(splashIntent.getExtras());
		}

		Uri uri = null;
		if ((uri = splashIntent.getData()) != null) {
			activityIntent.setData(uri);
		}

		// Stores the push device id under the same key InfoActivity reads; a null pushInfo leaves
		// any earlier value in place.
		PushInfo pushInfo = responseBaseData.getPushInfo();
		if (pushInfo != null) {
			Prefs.putString("device_id_key",
					pushInfo.getDeviceId());
		}
		// NO_ANIMATION removes the switch transition, and finishing right after keeps the splash
		// out of the back stack.
		activityIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
		startActivity(activityIntent);
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		cancelTask();
	}

	/**
	 * Installed version name, compared with the minimum and latest versions and checked for "RC"
	 * in propertyChangeStatus.
	 */
	public String getGameVersion() {
		return Util.getAppVersion();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		cancelTask();
	}

	private void cancelTask() {
		// Only a running task is cancelled; passing true lets AsyncTask interrupt its worker
		// thread.
		if (task != null && task.getStatus() == AsyncTask.Status.RUNNING) {
			task.cancel(true);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Returning from the unknown-sources request restarts the whole fetch; posting to a
		// Handler runs it after onActivityResult has returned.
		if (requestCode == UpdaterConstants.ENABLE_UNKNOWN_SORCE_REQUEST_ID) {
			new Handler().post(this::executeGetBase);
		}
	}
}
