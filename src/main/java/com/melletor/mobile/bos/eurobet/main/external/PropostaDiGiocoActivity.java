/*
 * Shows the play-proposal layout. On the pause that ends the activity, it resets the shared
 * betslip state in the SchedinaSupportBean singleton and sets its stake back to the default.
 */
package com.melletor.mobile.bos.eurobet.main.external;

import android.os.Bundle;

import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.betslip.manager.SchedinaSupportBean;
import com.melletor.mobile.bos.eurobet.util.Util;

public class PropostaDiGiocoActivity extends Hilt_PropostaDiGiocoActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.propostadigioco_act);
	}

	@Override
	public void onPause() {
		super.onPause();
		// isFinishing tells a real exit apart from a pause such as going to the background; only
		// the exit resets state. saveLastSchedina runs before removeAllSchedinaItem, so it sees
		// the items before they are removed.
		if(this.isFinishing()) {
			final SchedinaSupportBean schedinaSupportBean = SchedinaSupportBean
					.getInstance();
			schedinaSupportBean.setInvalidateSchedina(true);
			schedinaSupportBean.setPropostaDiGioco(false);
			schedinaSupportBean.restoreQuotaInvariata();
			schedinaSupportBean.saveLastSchedina();
	        schedinaSupportBean.setPuntataCent(Util.getStakeDefault(this));
	        schedinaSupportBean.removeAllSchedinaItem();
	        SchedinaSupportBean.getInstance().setReservationViewed(false);
		}

	}
	
	
}
