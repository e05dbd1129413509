/*
 * Shows one promotion, fetched by id in the background, and lets the user opt in to it. init
 * builds and shows the dialog. onCreate starts a fetch task whose result comes back through
 * propertyChange as "responseGetPromoLight" and fills the view. The apply button either sends a
 * user who is not logged in to login or starts an apply task whose result arrives as
 * "responseApplyPromoLight". Success stores the new promo list and notifies the caller's
 * ApplyPromoInterface; failure closes the dialog and shows an error.
 */
package com.melletor.mobile.bos.eurobet.util.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mibetia.android.sport.dialog.DialogManager;
import com.melletor.mgp.bpt.dto.response.ResponseSportivePromo;
import com.melletor.mgp.bpt.dto.response.adapter.ResponsePromo;
import com.melletor.mgp.bpt.dto.response.adapter.ResponsePromoUser;
import com.melletor.mgp.util.Response;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.async.ApplyPromoLightAsyncTask;
import com.melletor.mobile.bos.eurobet.async.GetPromoLightAsyncTask;
import com.melletor.mobile.bos.eurobet.main.ui.MainActivity;
import com.melletor.mobile.bos.eurobet.network.AuthenticationManager;
import com.melletor.mobile.bos.eurobet.util.Adobe;
import com.melletor.mobile.bos.eurobet.util.BosUtil;
import com.melletor.mobile.bos.eurobet.util.Util;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;

public class PromoLightDialog extends Dialog implements View.OnClickListener,
		PropertyChangeListener {

	/**
	 * Called only from the success branch of the apply result, with the promo type given to init.
	 */
	public interface ApplyPromoInterface {
		public void promoApplied(BosUtil.PROMOTYPE promoType);
	}

	private TextView message;
	private ImageView icon;
	private TextView titleView;
	private View tocbutton;
	private Button confirmButton;
	private View.OnClickListener confirmButtonListener;
	private ImageButton close;
	/**
	 * Set when the fetch result arrives; applyPromo sends analytics only when this is non-null.
	 */
	private ResponseSportivePromo sportivePromoResponse;
	private WebView webviewToc;
	private View webviewTocContainer;
	private ViewGroup buttonWrapper;
	/**
	 * Promotion id sent to both background tasks and looked up among the visible promos.
	 */
	private final int idPromo;

	private final BosUtil.PROMOTYPE promoType;
	private final ApplyPromoInterface promoInterface;
	private ViewGroup promoClosedContainer;
	private TextView promoInfoCounter;

	/**
	 * After the dialog is set up and shown, its width becomes six sevenths of the screen width and
	 * its height wraps the content: for example, 1080 pixels gives 6480 / 7 = 925 by integer
	 * division.
	 */
	public static PromoLightDialog init(Context context, int promoId,
			BosUtil.PROMOTYPE promoType, ApplyPromoInterface promoInterface) {
		PromoLightDialog promoLightDialog = new PromoLightDialog(context, R.style.trackbet_dialog, R.layout.promolight_dialog_layout, promoInterface, promoId, promoType);
		BosUtil.setupAndShowDialog(promoLightDialog);
		DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
		promoLightDialog.getWindow().setLayout((displayMetrics.widthPixels * 6) / 7, ViewGroup.LayoutParams.WRAP_CONTENT);
		return promoLightDialog;

	}



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Starts the detail fetch when the dialog is created; its result arrives in
		// propertyChange.
		getPromoDetail();
	}

	private void getPromoDetail() {
		// The loader covers the info area until populateView swaps them back.
		showLoading(true, R.drawable.calcio_oggi_rounded_bottom_white_corners_bg);
		showInfo(false);
		GetPromoLightAsyncTask getPromoLightAsyncTask = new GetPromoLightAsyncTask();
		getPromoLightAsyncTask.addPropertyChangeListener(this);
		getPromoLightAsyncTask.execute(idPromo);
	}

	public PromoLightDialog(Context context, int theme, int layoutId, ApplyPromoInterface promoInterface, int promoId, BosUtil.PROMOTYPE promoType) {
		super(context, theme);
		setContentView(layoutId);
		initViewComponents();
		this.promoType = promoType;
		idPromo = promoId;
		this.promoInterface = promoInterface;
	}

	/**
	 * If the promo is already opted in among the visible promos, the icon shows as active and no
	 * action area appears. Otherwise the counter decides: null shows the apply button with no
	 * count, a nonzero value such as 3 shows both the button and the count text, and 0 hides the
	 * button and shows the closed-promo panel.
	 */
	private void populateView(String _message, String tocUrl, String title, Integer counter) {
		showLoading(false);
		showInfo(true);
		webviewToc.setWebViewClient(new WebViewClient());
		webviewToc.loadUrl(tocUrl);
		message.setText(_message);
		titleView.setText(title);
		// All three areas start hidden, so the early return for an opted-in promo leaves none of
		// them visible.
		buttonWrapper.setVisibility(View.GONE);
		promoInfoCounter.setVisibility(View.GONE);
		promoClosedContainer.setVisibility(View.GONE);
		ArrayList<Integer> visibleIds = new ArrayList<Integer>();
		visibleIds.add(idPromo);
		ResponsePromo responsePromo = BosUtil.promoIdFromVisible(visibleIds);
		if(responsePromo != null && responsePromo.isOptin()) {
			buttonWrapper.setVisibility(View.GONE);
			icon.setImageResource(R.drawable.calcio_oggi_check_promo_attiva);
			return;
		}
		if(counter == null || counter != 0) {
			if(counter != null) {
				promoInfoCounter.setText(getContext().getString(R.string.promo_acrivation_info, counter));
				promoInfoCounter.setVisibility(View.VISIBLE);
			}
			buttonWrapper.setVisibility(View.VISIBLE);
			promoClosedContainer.setVisibility(View.GONE);
		} else {
			buttonWrapper.setVisibility(View.GONE);
			promoInfoCounter.setVisibility(View.GONE);
			promoClosedContainer.setVisibility(View.VISIBLE);
		}
	}

	private void initViewComponents() {
		close = findViewById(R.id.closeDialogImage);
		close.setOnClickListener(this);

		confirmButton = findViewById(R.id.promolightApplyDialogButton);
		confirmButton.setOnClickListener(this);

		message = findViewById(R.id.promolightDialogMessage);
		icon = findViewById(R.id.promoLightIcon);
		tocbutton = findViewById(R.id.promolightDialogTOC);
		tocbutton.setOnClickListener(this);
		webviewToc = findViewById(R.id.promolightTocWeb);
		webviewTocContainer = findViewById(R.id.promolightTocWebContainer);
		buttonWrapper = findViewById(R.id.buttonWrapper);
		titleView = findViewById(R.id.notificationDialogTile);
		promoClosedContainer = findViewById(R.id.promoClosedContainer);
		promoInfoCounter = findViewById(R.id.promoInfoCounter);
	}

	/**
	 * Passing -1 keeps the current background; any other value is used as a drawable resource.
	 */
	public void showLoading(boolean show, int background) {
		View loading = findViewById(R.id.promoLightLoading);
		if (background != -1)
			loading.setBackgroundResource(background);
		if (show)
			loading.setVisibility(View.VISIBLE);
		else
			loading.setVisibility(View.GONE);
	}

	public void showLoading(boolean show) {
		showLoading(show, -1);
	}

	public void showInfo(boolean show) {
		View info = findViewById(R.id.promoLightInfoContainer);
		if (show)
			info.setVisibility(View.VISIBLE);
		else
			info.setVisibility(View.GONE);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.closeDialogImage:
			dismiss();
			break;
		case R.id.promolightApplyDialogButton:
			// When not logged in, the user gets an error toast and login starts in no-fallback
			// mode on the current MainActivity; nothing is applied, so the button must be pressed
			// again.
			if (!AuthenticationManager.getInstance().isAuthenticated()) {
				Toast.makeText(getContext(),
						getContext().getString(R.string.promo_not_logged_error), Toast.LENGTH_LONG).show();
				MainActivity activity = MainActivity.instance.get();
				BosUtil.login(activity, activity, BosUtil.LOGIN_MODE.nofallback);
			} else {
				applyPromo();
			}
			break;
		// The terms button toggles the web container between visible and gone; any other
		// visibility, such as INVISIBLE, stays as it is.
		case R.id.promolightDialogTOC:
			switch (webviewTocContainer.getVisibility()) {
			case View.VISIBLE:
				webviewTocContainer.setVisibility(View.GONE);
				break;
			case View.GONE:
				webviewTocContainer.setVisibility(View.VISIBLE);
				break;
			}
			break;
		}
	}

	/**
	 * The analytics opt-in event fires right after the task starts, before its result is known,
	 * and is skipped if the details never arrived.
	 */
	private void applyPromo() {
		showLoading(true, R.drawable.rounded_bottom_black_transparent_corners_bg);
		ApplyPromoLightAsyncTask task = new ApplyPromoLightAsyncTask();
		task.addPropertyChangeListener(this);
		task.execute(idPromo);
		if(sportivePromoResponse != null) {
			Adobe.getInstance().promoOptinAction(sportivePromoResponse.getPromoId(), sportivePromoResponse.getTitle());
		}
	}

	@Override
	public void propertyChange(PropertyChangeEvent event) {
		String propertyName = event.getPropertyName();
		// Both task results come through this one listener and are told apart by property name.
		if (propertyName.equals("responseApplyPromoLight")) {
			final ResponsePromoUser user = (ResponsePromoUser) event.getNewValue();
			showLoading(false);
			if(user.getCode() == Response.CODE_SUCCESS) {
				// Stores the returned promo list in the authentication state, then hides the
				// button and counter and marks the icon active.
				AuthenticationManager.getInstance().setResponsePromo(user.getPromoList());
				buttonWrapper.setVisibility(View.GONE);
				promoInfoCounter.setVisibility(View.GONE);
				icon.setImageResource(R.drawable.calcio_oggi_check_promo_attiva);
				promoInterface.promoApplied(promoType);
			} else {
				// On failure this dialog closes and a separate information dialog shows the
				// server's description.
				dismiss();
				DialogManager.showNewBrandInformationDialog(getContext(), getContext().getString(R.string.promo_title), user.getCodeDescription(), getContext().getString(R.string.OK), -1, getContext().getResources().getColor(R.color.green), new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						dismiss();
					}
				});
			}
			
		}
		if (propertyName
				.equals("responseGetPromoLight")) {
			sportivePromoResponse = (ResponseSportivePromo) event.getNewValue();
			// A failed fetch shows an alert with the server's description and closes the dialog,
			// so the loader does not stay on screen.
			if(sportivePromoResponse.getCode() == Response.CODE_SUCCESS) {
				populateView(sportivePromoResponse.getSummary(), sportivePromoResponse.getPromoTermsAndConditionUrl(), sportivePromoResponse.getTitle(), sportivePromoResponse.getOptinCounter());
				// The analytics click event fires only after a successful fetch.
				Adobe.getInstance().promoClickAction(sportivePromoResponse.getPromoId(), sportivePromoResponse.getTitle());
			} else {
				Util.showAlertDialog(getContext(), getContext().getResources()
						.getString(R.string.attenzione_label), sportivePromoResponse.getCodeDescription());
				dismiss();
			}
		}
	}
}
