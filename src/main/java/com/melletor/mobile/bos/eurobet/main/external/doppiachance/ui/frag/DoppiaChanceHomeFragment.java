/*
 * Home screen of the DoppiaChance section, with four buttons that open prizes, rankings, ticket
 * history and rules through the actions callbacks. The arguments can ask for the rankings screen
 * at once. A ticket-history request made while logged out, or a scan recorded by
 * trackScanTicketAction, is stored in userAction, and the history request also opens the login
 * dialog. LoginStatusReceiver is registered with AuthenticationManager only between onResume and
 * onPause. When it gets a message while the user is authenticated, it replays the pending action
 * 500 ms later and then clears it.
 */
package com.melletor.mobile.bos.eurobet.main.external.doppiachance.ui.frag;

import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.melletor.mgp.bpt.dto.response.DoppiaChance;
import com.melletor.mgp.bpt.dto.response.ResponseBaseDataLight;
import com.melletor.mobile.bos.eurobet.AppSession;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.main.external.doppiachance.DoppiaChanceLoginDialog;
import com.melletor.mobile.bos.eurobet.network.AuthenticationManager;

public class DoppiaChanceHomeFragment extends DoppiaChanceBaseFragment {

    /**
     * Values held by userAction while an action waits for login; -1 means nothing is pending.
     */
    private static final int LOAD_TICKET = 1;
    private static final int OPEN_HISTORY = 2;

    private static final String GOTO_KEY = "goto_key";

    public static DoppiaChanceHomeFragment newInstance() {
        return newInstance(GOTO_NOSECTION);
    }

    /**
     * The section is stored under GOTO_KEY. onCreate acts only on GOTO_CLASSIFICHE, so any other
     * value, such as GOTO_NOSECTION, just shows the home screen.
     */
    public static DoppiaChanceHomeFragment newInstance(int section) {
        DoppiaChanceHomeFragment fragment = new DoppiaChanceHomeFragment();
        Bundle data = new Bundle();
        data.putInt(GOTO_KEY, section);
        fragment.setArguments(data);
        return fragment;
    }

    public static final String TAG = "home";
    public static final int GOTO_NOSECTION = -1;
    public static final int GOTO_CLASSIFICHE = 1;

    private ViewGroup tickets;
    private ViewGroup classifiche;
    private ViewGroup premi;
    private ViewGroup regolamento;
    private TextView mainTitle;

    /**
     * Read when the receiver's delayed Runnable runs, not when the login message arrives.
     */
    private int userAction = -1;

    private IntentFilter loginFilter;
    private LoginStatusReceiver loginStatusReceiver;

    /**
     * The same receiver object is built once per instance, so the one added in onResume is the one
     * removed in onPause.
     */
    public DoppiaChanceHomeFragment() {
        loginFilter = new IntentFilter("LOGIN_SUCCESS_ACTION");
        loginStatusReceiver = new LoginStatusReceiver();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle data = getArguments();
        // With GOTO_CLASSIFICHE in the arguments, the rankings screen is pushed straight from
        // onCreate on first creation, so actions must already be set at this point.
        if (savedInstanceState == null && data != null
                && data.getInt(GOTO_KEY, GOTO_NOSECTION) == GOTO_CLASSIFICHE) {
            goToClassifiche();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.doppia_chance_fragment_home, container, false);
        premi = view.findViewById(R.id.premiButton);
        classifiche = view.findViewById(R.id.classificheButton);
        tickets = view.findViewById(R.id.ticketsButton);
        regolamento = view.findViewById(R.id.regolamentoButton);
        mainTitle = view.findViewById(R.id.description);

        premi.setOnClickListener(this);
        classifiche.setOnClickListener(this);
        tickets.setOnClickListener(this);
        regolamento.setOnClickListener(this);

        // Runs on every view creation, so the title reflects the session data at that moment.
        syncViewData();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // A login that finishes while this fragment is paused reaches no receiver here, and the
        // pending userAction is not replayed.
        AuthenticationManager.getInstance().addHandler(loginStatusReceiver);
    }

    @Override
    public void onPause() {
        super.onPause();
        AuthenticationManager.getInstance().removeHandler(loginStatusReceiver);
    }

    private void syncViewData() {
        ResponseBaseDataLight base = AppSession.INSTANCE.getBaseDataResponse();
        DoppiaChance dp = base != null ? base.getDoppiaChance() : null;

        // A missing base response, a missing DoppiaChance entry or a null description all leave
        // the title empty.
        String desc = dp != null ? dp.getDescription() : "";
        mainTitle.setText(TextUtils.isEmpty(desc) ? "" : desc);
    }

    @Override
    protected void trackScanTicketAction() {
        // Only records the intent; the scanner opens from the receiver once an authenticated login
        // message arrives.
        userAction = LOAD_TICKET;
    }

    @Override
    public void onClick(View view) {
        // The base class's click handling runs before the switch on this screen's four buttons.
        super.onClick(view);

        switch (view.getId()) {
            case R.id.classificheButton:
                goToClassifiche();
                break;

            case R.id.ticketsButton:
                goToTickets();
                break;

            case R.id.premiButton:
                actions.goTo(DoppiaChancePremiFragment.newInstance(), DoppiaChancePremiFragment.TAG, true);
                break;

            case R.id.regolamentoButton:
                actions.goTo(DoppiaChanceRegolamentoFragment.newInstance(), "regolamento", true);
                break;
        }
    }

    private void goToClassifiche() {
        actions.goTo(DoppiaChanceClassificheFragment.newInstance(), DoppiaChanceClassificheFragment.TAG, true);
    }

    private void goToTickets() {
        // When already logged in, history opens directly; otherwise the request is remembered so
        // the receiver can open it after login.
        if (AuthenticationManager.getInstance().isAuthenticated()) {
            actions.goTo(DoppiaChanceStoricoTickets.newInstance(), "tickets", true);
        } else {
            userAction = OPEN_HISTORY;
            DoppiaChanceLoginDialog.init(getActivity());
        }
    }

    public interface Actions {
        void getTicketsByScanner();

        void goTo(Fragment target, String tag, boolean backStack);

        void back();
    }

    private class LoginStatusReceiver extends Handler {

        @Override
        public void handleMessage(Message msg) {
            // Messages that arrive while the user is not authenticated are ignored and leave
            // userAction untouched.
            if (!AuthenticationManager.getInstance().isAuthenticated())
                return;

            // Runs 500 ms after the message, on this Handler's looper.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (userAction == LOAD_TICKET) {
                        actions.getTicketsByScanner();
                    } else if (userAction == OPEN_HISTORY) {
                        actions.goTo(
                                DoppiaChanceStoricoTickets.newInstance(),
                                "tickets", true);
                    }

                    // Cleared after either branch, so a later login message does not replay the
                    // same action.
                    userAction = -1;
                }
            }, 500);
        }
    }
}
