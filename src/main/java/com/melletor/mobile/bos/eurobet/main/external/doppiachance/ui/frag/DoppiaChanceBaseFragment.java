package com.melletor.mobile.bos.eurobet.main.external.doppiachance.ui.frag;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.main.external.doppiachance.DoppiaChanceLoginDialog;
import com.melletor.mobile.bos.eurobet.network.AuthenticationManager;

/**
 * Base of the contest pages: keeps the host's navigation ({@link DoppiaChanceHomeFragment.Actions}) while
 * attached and handles the two buttons every page has: back, and "load ticket", which opens the scanner
 * for a logged user or asks for the login first (subclasses note the pending scan in
 * {@link #trackScanTicketAction()}).
 */
public abstract class DoppiaChanceBaseFragment extends Fragment implements View.OnClickListener {

    protected DoppiaChanceHomeFragment.Actions actions;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof DoppiaChanceHomeFragment.Actions) {
            actions = (DoppiaChanceHomeFragment.Actions) context;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        for (int id : new int[]{R.id.back, R.id.loadTicketButton}) {
            View button = view.findViewById(id);
            if (button != null) {
                button.setOnClickListener(this);
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        actions = null;
    }

    /** Called when "load ticket" needs a login first; the home page remembers to scan after it. */
    protected void trackScanTicketAction() {
    }

    @Override
    public void onClick(View view) {
        if (actions == null) {
            return;
        }
        if (view.getId() == R.id.back) {
            actions.back();
        } else if (view.getId() == R.id.loadTicketButton) {
            if (AuthenticationManager.getInstance().isAuthenticated()) {
                actions.getTicketsByScanner();
            } else {
                trackScanTicketAction();
                DoppiaChanceLoginDialog.init(getActivity());
            }
        }
    }
}
