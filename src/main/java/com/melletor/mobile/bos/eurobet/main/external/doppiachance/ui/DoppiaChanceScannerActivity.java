/*
 * Runs the ticket scan in one activity. It opens on an intro fragment and swaps to the scanner
 * fragment when scannerTicket is called through the listener. Once a ticket id is reported, it
 * hands the id back to the caller as the "idAams" extra with RESULT_OK and finishes.
 */
package com.melletor.mobile.bos.eurobet.main.external.doppiachance.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.melletor.mobile.bos.eurobet.main.base.AdobeBaseActivity;
import com.melletor.mobile.bos.eurobet.main.external.doppiachance.listener.DoppiaChanceScannerListener;
import com.melletor.mobile.bos.eurobet.main.external.doppiachance.ui.frag.DoppiaChanceScannerFragment;
import com.melletor.mobile.bos.eurobet.main.external.doppiachance.ui.frag.DoppiaChanceScannerIntroFragment;

public class DoppiaChanceScannerActivity extends AdobeBaseActivity implements DoppiaChanceScannerListener{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Restored fragments are kept after recreation; adding the intro again would replace a
        // scanner that is already showing.
        if (savedInstanceState == null) {
            goToHome();
        }
    }

    private void goToHome(){
        FragmentManager fragmentManager =getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        DoppiaChanceScannerIntroFragment fragment = DoppiaChanceScannerIntroFragment.newInstance();
        // No layout is set, so fragments go straight into the window's content view.
        fragmentTransaction.replace(android.R.id.content, fragment , "intro");
        fragmentTransaction.commit();
    }

    @Override
    public void scannerTicket() {
        FragmentManager fragmentManager =getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        DoppiaChanceScannerFragment fragment = DoppiaChanceScannerFragment.newInstance();
        // No back-stack entry is added, so the intro is not brought back by popping the stack.
        fragmentTransaction.replace(android.R.id.content, fragment, "scanner");
        fragmentTransaction.commit();
    }

    @Override
    public void returnTicketIdAams(String ticketIdAams) {
        // The "idAams" key must match the one DoppiaChanceHomeActivity.onActivityResult reads.
        Intent returnIntent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("idAams", ticketIdAams);
        returnIntent.putExtras(bundle);
        setResult(Activity.RESULT_OK,returnIntent);
        finish();
    }
}
