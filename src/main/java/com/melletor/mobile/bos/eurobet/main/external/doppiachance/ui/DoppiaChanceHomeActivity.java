/*
 * Hosts the contest home fragment and runs the ticket upload flow. The fragment asks for the
 * user's contest tickets through getTicketsByScanner, and the view model publishes the result. The
 * data observer then decides whether another upload is allowed by comparing the first draw's
 * ticket count with the per-draw maximum from the session's base data. When an upload is allowed,
 * camera permission is checked or requested before the scanner activity starts for a result. The
 * returned id goes to the view model for registration, and its outcome is shown in a dialog. A
 * progress dialog follows the view model's in-progress flag.
 */
package com.melletor.mobile.bos.eurobet.main.external.doppiachance.ui;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.mibetia.android.sport.dialog.DialogManager;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.melletor.mgp.doppiachance.ContestTicket;
import com.melletor.mgp.doppiachance.ResponseContestTickets;
import com.melletor.mgp.doppiachance.ResponseRegisterTicket;
import com.melletor.mgp.doppiachance.UserDraw;
import com.melletor.mgp.util.Response;
import com.melletor.mobile.bos.eurobet.AppSession;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.main.base.AdobeBaseActivity;
import com.melletor.mobile.bos.eurobet.main.external.doppiachance.model.DoppiaChanceHomeViewModel;
import com.melletor.mobile.bos.eurobet.main.external.doppiachance.ui.frag.DoppiaChanceHomeFragment;
import com.melletor.mobile.bos.eurobet.network.util.Resource;
import com.melletor.mobile.bos.eurobet.util.Adobe;
import com.melletor.mobile.bos.eurobet.util.BosUtil;
import com.melletor.mobile.bos.eurobet.util.Util;

import java.util.List;

public class DoppiaChanceHomeActivity extends AdobeBaseActivity implements DoppiaChanceHomeFragment.Actions {

    /**
     * Intent extra key. When its value equals EXTRA_SECTION_DRAWS, the home fragment opens with
     * section 1; any other value, or no value, gives -1.
     */
    public static final String EXTRA_SECTION = "extra_section";
    public static final String EXTRA_SECTION_DRAWS = "extra_section_draws";

    /**
     * Holds the most recently shown progress dialog so that a later false value and onDestroy can
     * dismiss it.
     */
    ProgressDialog progressDoalog;

    private DoppiaChanceHomeViewModel doppiaChanceHomeViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.doppia_chance_activity_home);

        doppiaChanceHomeViewModel = ViewModelProviders.of(this).get(DoppiaChanceHomeViewModel.class);
        observeData();

        // For example, an intent carrying EXTRA_SECTION = "extra_section_draws" sets section to 1;
        // without that extra it stays -1.
        int section = -1;
        Intent intent = getIntent();
        if (intent != null) {
            String extra = intent.getStringExtra (EXTRA_SECTION);
            if (extra != null && extra.equals(EXTRA_SECTION_DRAWS))
                section = 1;
        }

        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing one, so adding it again here would place a second home fragment
        // over it.
        if (savedInstanceState == null) {
            goTo(DoppiaChanceHomeFragment.newInstance(section), "home", false);
        }
        BosUtil.checkValidityContextOrReturnToHome(this);
    }

    private void observeData() {
        this.doppiaChanceHomeViewModel.getSearchInProgress().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isInProgress) {
                if (isInProgress) {
                    // A new dialog is built for every true value, and its message is read from the
                    // view model at that moment.
                    progressDoalog = new ProgressDialog(DoppiaChanceHomeActivity.this);
                    progressDoalog.setIndeterminate(true);
                    progressDoalog.setMessage(doppiaChanceHomeViewModel.getInfoMessage());
                    progressDoalog.setTitle(getString(R.string.doppia_chance));
                    progressDoalog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    progressDoalog.setCancelable(false);
                    progressDoalog.show();
                } else {
                    if (progressDoalog != null) {
                        progressDoalog.dismiss();
                    }
                }
            }
        });

        // A result already held by the view model was handled by the previous activity instance.
        final Object handledData = this.doppiaChanceHomeViewModel.getData().getValue();
        // Each new ticket result either opens the upload path or shows an error. On success with a
        // success code, an empty draw list or a first draw below the per-draw maximum leads to the
        // upload; otherwise the max-reached message is shown. Server codes other than success show
        // the server description or the generic error.
        this.doppiaChanceHomeViewModel.getData().observe(this, (response) -> {
            if (handledData != null && response == handledData) {
                return;
            }
            if (response != null && response.status == Resource.Status.SUCCESS) {
                ResponseContestTickets event = response.data;
                if (event != null) {
                    if (event.getCode() == Response.CODE_SUCCESS) {
                        List<UserDraw> draws = response.data.getDraws();
                        // No draws means no ticket has been uploaded yet, so the upload goes ahead
                        // without checking a maximum.
                        if (draws.size() == 0) {
                            goToUploadTicket();
                        } else {
                            List<ContestTicket> tickets = draws.get(0).getTickets();
                            // This stays 0 when the base data or its contest section is missing;
                            // then tickets.size() < 0 is never true and the max-reached error is
                            // shown. Example: with a maximum of 3, two tickets lead to the upload
                            // and three show the error.
                            int maximum_tickkets = 0;
                            if (AppSession.INSTANCE.getBaseDataResponse() != null && AppSession.INSTANCE.getBaseDataResponse().getDoppiaChance() != null) {
                                maximum_tickkets = AppSession.INSTANCE.getBaseDataResponse().getDoppiaChance().getMaxTicketByDraw();
                            }
                            if (tickets.size() < maximum_tickkets) {
                                goToUploadTicket();
                            } else {
                                showError(getString(R.string.doppia_chance_max_upload_reached));
                            }
                        }
                    } else {
                        String description = event.getCodeDescription();
                        showError(TextUtils.isEmpty(description)
                                ? getString(R.string.tickets_generic_error)
                                : description);
                    }
                }
            } else {
                // A non-success status shows the resource's own message. The generic text is used
                // only when the response itself is null.
                showError(response != null
                        ? response.message
                        : getString(R.string.tickets_generic_error));

            }
        });

        // Registration outcome: a success code tracks the ok state and shows a success dialog,
        // while any other code tracks the ko state and shows the server description or the generic
        // error.
        this.doppiaChanceHomeViewModel.getRegisterTicketMutableLiveData().observe(this, (response) -> {
            if (response != null && response.status == Resource.Status.SUCCESS && response.data != null) {
                ResponseRegisterTicket event = response.data;
                if (event.getCode() == Response.CODE_SUCCESS) {
                    Adobe.getInstance().trackState("concorso-scansione-ok", null);
                    DialogManager.showNewBrandInformationDialog(this, getString(R.string.doppia_chance), getString(R.string.doppia_chance_uploaded_success), getString(R.string.OK), -1, getResources().getColor(R.color.green), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The local broadcast goes out only after the user taps OK on the
                            // success dialog. It reaches receivers registered with
                            // LocalBroadcastManager for the "ticket-uploaded" action.
                            Intent intent = new Intent("ticket-uploaded");
                            LocalBroadcastManager.getInstance(DoppiaChanceHomeActivity.this).sendBroadcast(intent);
                        }
                    });
                } else {
                    Adobe.getInstance().trackState("concorso-scansione-ko", null);
                    String description = event.getCodeDescription();
                    showError(TextUtils.isEmpty(description)
                            ? getString(R.string.tickets_generic_error)
                            : description);
                }
            } else {
                showError(response != null
                        ? response.message
                        : getString(R.string.tickets_generic_error));
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Dismisses a dialog that may still be showing, so it is not left attached to a window
        // that is going away.
        if (progressDoalog != null) {
            progressDoalog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * Pops one fragment when the back stack has entries. Otherwise it runs the default back
     * handling and applies the slide-down exit animation.
     */
    @Override
    public void back() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        } else {
            super.onBackPressed();
            overridePendingTransition(R.anim.slide_stay, R.anim.push_down_out);
        }
    }

    /**
     * Replaces whatever is in R.id.container. Only with addToBackStack true can back() undo the
     * replacement; the initial home fragment is added without it, so back from there leaves the
     * activity.
     */
    @Override
    public void goTo (Fragment fragment, String tag, boolean addToBackStack) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.container, fragment, tag);
        if (addToBackStack) {
            fragmentTransaction.addToBackStack(null);
        }
        fragmentTransaction.commit();
    }

    @Override
    public void getTicketsByScanner() {
        // Starts the ticket fetch. The result comes back through the getData observer, not as a
        // return value.
        doppiaChanceHomeViewModel.getTicketsData();
    }

    private void goToUploadTicket() {
        // With the permission already granted, the scanner opens directly and Dexter is not
        // involved.
        if(ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED){
            goToScanner();
        }else{
            Dexter.withActivity(this)
                    .withPermissions(
                            Manifest.permission.CAMERA)
                    .withListener(new MultiplePermissionsListener() {
                        @Override
                        public void onPermissionsChecked(MultiplePermissionsReport report) {
                            // The permission is re-checked directly rather than read from the
                            // report. A refusal shows an alert instead of opening the scanner.
                            if(ContextCompat.checkSelfPermission(DoppiaChanceHomeActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED){
                                goToScanner();
                            }else {
                                Util.showAlertDialog(
                                        DoppiaChanceHomeActivity.this,
                                        getString(R.string.attenzione_label),
                                        getString(R.string.doppia_chance_camera_permission_error)).show();
                            }

                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                            // Continues the request without showing a rationale first, so the
                            // system permission prompt appears.
                            token.continuePermissionRequest();
                        }
                    }).check();
        }


    }

    private void goToScanner() {
        Intent intent = new Intent(this, DoppiaChanceScannerActivity.class);
        // Request code 100 is the value matched in onActivityResult.
        startActivityForResult(intent, 100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Cancelled scans and other request codes are ignored with no message.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // Reads the "idAams" extra set by DoppiaChanceScannerActivity.returnTicketIdAams. A
            // null value shows the ticket-read error instead of registering.
            String idAams = (String) intent.getExtras().get("idAams");
            if (idAams != null) {
                doppiaChanceHomeViewModel.registerTicket(idAams);
            } else {
                showError(getString(R.string.doppia_chance_read_ticket_error));
            }
        }
    }

    /**
     * Shows a dialog with the attention title and a single OK button. No click handler is passed,
     * so the dialog only informs the user.
     */
    private void showError(String error) {
        DialogManager.showNewBrandInformationDialog(
                this,
                getString(R.string.attenzione_label),
                error,
                getString(R.string.OK),
                -1, getResources().getColor(R.color.green),
                null, false, null
        );
    }
}
