/*
 * Shared base for promotion fragments: after the view is created it looks up the content container
 * and progress bar that subclass layouts must supply, and it offers two error dialogs. The general
 * error dialog offers exit, which finishes the host activity, or retry, which calls the subclass's
 * reloadSectionData(false). The not-authenticated dialog finishes the activity and broadcasts a
 * request to open the sidebar. It also keeps the trace object handed in through the tracing
 * interface.
 */
package com.melletor.mobile.bos.eurobet.promozioni.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.mibetia.android.sport.dialog.DialogManager;
import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.tracing.Trace;
import com.melletor.mobile.bos.eurobet.R;

public abstract class PromoBaseFragment extends Fragment implements TraceFieldInterface {

    public Trace _nr_trace;

    protected ViewGroup promoMainContent;

    protected ProgressBar progressView;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both views come from the subclass layout; subclasses must call this before touching
        // them, and findViewById gives null if the layout lacks either id.
        promoMainContent = view.findViewById(R.id.promoMainContent);
        progressView = view.findViewById(R.id.promoProgressView);
    }

    protected void showError(String message) {
        DialogManager.showNewBrandCustomDialog(requireActivity(),
                getString(R.string.attenzione_label),
                null,
                -1,
                R.layout.new_dialog_double_option_layout,
                false,
                (Dialog dialog, View view) -> {
                    TextView dialogTextMessage = view.findViewById(R.id.variazioneQuoteTxt);
                    TextView dialogDoubleOptionNoButton = view.findViewById(R.id.btn__no);
                    TextView dialogDoubleOptionYesButton = view.findViewById(R.id.btn__yes);
                    dialogDoubleOptionNoButton.setText(getString(R.string.promo_dialog_button_exit_label));
                    dialogDoubleOptionYesButton.setText(getString(R.string.promo_dialog_button_retry_label));

                    // Looked up on the dialog itself rather than on the inflated content view.
                    ImageView closeImage = dialog.findViewById(R.id.closeDialogImage);
                    // The close icon and the exit button share this listener: both dismiss the
                    // dialog and end the whole activity, not just this fragment.
                    View.OnClickListener closeOnClickListener = v -> {
                        dialog.dismiss();
                        requireActivity().finish();
                    };
                    closeImage.setOnClickListener(closeOnClickListener);
                    dialogDoubleOptionNoButton.setOnClickListener(closeOnClickListener);
                    dialogDoubleOptionYesButton.setOnClickListener(v -> {
                        dialog.dismiss();
                        // Retries with false, the same argument the detail subclass passes on its
                        // first load.
                        reloadSectionData(false);
                    });
                    dialogTextMessage.setText(message);
                },
                null,
                null,  false);
    }

    protected void showNotAuthenticatedError(String message) {
        DialogManager.showNewBrandInformationDialog(requireActivity(),
                getString(R.string.attenzione_label),
                message,
                getString(R.string.promo_dialog_button_exit_label),
                -1,
                ContextCompat.getColor(requireContext(), R.color.green),
                v -> {
                    requireActivity().finish();
                    // Runs after finish() is requested; the fragment is still attached at this
                    // point, so requireActivity() in openSidebar still returns the activity.
                    openSidebar();
                },
                false,
                null);
    }

    private void openSidebar() {
        Intent intent = new Intent();
        // Sent as an implicit broadcast carrying only this action and an "action" extra; whichever
        // receiver listens for it decides what opening the sidebar does.
        intent.setAction("remote.control.action");
        intent.putExtra("action", "openSidebar");
        requireActivity().sendBroadcast(intent);
    }

    /**
     * Called by the retry button; each subclass decides what the flag controls.
     */
    protected abstract void reloadSectionData (Boolean showSpinner);

    @Override
    public void _nr_setTrace(Trace trace) {
        try {
            _nr_trace = trace;
        } catch (Exception e) {
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
