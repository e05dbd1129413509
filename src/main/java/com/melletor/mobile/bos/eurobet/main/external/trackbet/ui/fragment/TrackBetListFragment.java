/*
 * Lists the shop tickets the app tracks and lets the user open, scan or delete them.
 * onActivityCreated starts GetShopTicketsAsyncTask behind a progress dialog. The result arrives in
 * propertyChange, which fills the adapter and persists the list through TrackBetUtil; on an error
 * it offers a retry. Tapping a row passes its ShopTicket to the listener's showBetDetail, and the
 * scan button calls initScan. A row's delete icon asks for confirmation, then removes the ticket
 * from storage and from the adapter.
 */
package com.melletor.mobile.bos.eurobet.main.external.trackbet.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.mibetia.android.sport.dialog.DialogManager;
import com.melletor.mgp.bpt.dto.ticket.response.ResponseShopTickets;
import com.melletor.mgp.bpt.dto.ticket.shop.ShopTicket;
import com.melletor.mgp.util.Response;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.async.GetShopTicketsAsyncTask;
import com.melletor.mobile.bos.eurobet.util.DateLocale;
import com.melletor.mobile.bos.eurobet.util.TrackBetUtil;
import com.melletor.mobile.bos.eurobet.util.Util;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Receives row taps through onItemClick and task results through propertyChange.
 */
public class TrackBetListFragment extends BaseTrackBetFragment implements AdapterView.OnItemClickListener, PropertyChangeListener {
	public static final String TAG = "barcode_betslips_list";
	private ListView betslipsListView;
	private Button scanBtn;
	private Adapter adapter;


	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflating with the container and attachToRoot false applies the parent's layout params
		// without adding the view twice.
		View rootView = inflater.inflate(R.layout.trackbetlist_frag, container, false);

		scanBtn = rootView.findViewById(R.id.barcodebetslips_frag_scan_btn);


		betslipsListView = rootView.findViewById(R.id.barcodebetslips_frag_list);
		// The adapter starts empty and is filled only when the sync result arrives.
		adapter = new Adapter(getActivity());

		betslipsListView.setAdapter(adapter);
		betslipsListView.setOnItemClickListener(this);

		TextView headerTextView = rootView.findViewById(R.id.tv_header_title);
		headerTextView.setText(getString(R.string.track_my_bet_section_title));

		ImageView backView = rootView.findViewById(R.id.iv_header_title_back);
		backView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				trackbetMainListener.back();
			}
		});

		return rootView;
	}

	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// scanBtn is assigned in onCreateView, which runs before this, so the listener can be
		// attached here.
		scanBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startScan();
			}
		});

		// The list reloads every time the activity is created, for instance after a configuration
		// change.
		syncTicketsStatus();
	}

	/**
	 * The progress dialog shown here is stopped in propertyChange when any result arrives.
	 */
	private void syncTicketsStatus() {
		showProgressDialog(R.string.trackbet_update_tickets_list);
		// Each call starts a fresh task; the retry button in propertyChange calls this again.
		new GetShopTicketsAsyncTask(this).execute();
	}

	private void startScan() {
		trackbetMainListener.initScan();
	}

	@Override
	public void onItemClick(AdapterView<?> l, View v, int position, long id) {
		// getItemAtPosition reads the adapter's getItem, so the cast to ShopTicket holds for every
		// row.
		ShopTicket item = (ShopTicket) l.getItemAtPosition(position);
		trackbetMainListener.showBetDetail(item);
	}

	@Override
	public void propertyChange(final PropertyChangeEvent evt) {
		stopProgressDialog();

		if (evt.getPropertyName().equals("get_shop_tickets_task")) {
			ResponseShopTickets response = (ResponseShopTickets) evt.getNewValue();
			// Code 2 is handled the same as success, so its list (or an empty one) is shown and
			// saved.
			if (response.getCode() == Response.CODE_SUCCESS ||
					response.getCode() == 2) {
				ArrayList<ShopTicket> ticketList = response.getTicketList();
				// A missing list becomes empty, so the adapter and the saved list are cleared
				// rather than failing.
				if (ticketList == null) {
					ticketList = new ArrayList<>();
				}
				adapter.update(ticketList);
				TrackBetUtil.saveBarcodeBetslip(ticketList);
			} else if (isAdded()) {

				// Shows the server's codeDescription, unless the fragment was detached meanwhile
				// (getString needs it attached). Retry re-runs the whole sync, progress dialog
				// included.
				DialogManager.showNewBrandInformationDialog(getActivity(), getString(R.string.attenzione_label),
						response.getCodeDescription(), getString(R.string.dialog_error_retry),
						-1,
						getResources().getColor(R.color.black),
						new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								syncTicketsStatus();
							}
						});
			}
		}
	}

	/**
	 * Static so it holds no reference to the fragment; it reaches resources and dialogs through
	 * the context it was given.
	 */
	private static class Adapter extends BaseAdapter {
		private List<ShopTicket> barcodeBetslips = new ArrayList<ShopTicket>();

		/**
		 * Renders day/month/year with 24-hour time; it is used only from getView.
		 */
		private SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy HH:mm");
		private final LayoutInflater layoutInflater;
		private final Context context;

		Adapter(Context context) {
			this.context = context;
			layoutInflater = LayoutInflater.from(context);
		}

		/**
		 * Keeps the caller's list by reference, then asks the list view to redraw.
		 */
		private void update(List<ShopTicket> barcodeBetslips) {
			this.barcodeBetslips = barcodeBetslips;
			notifyDataSetChanged();
		}

		/**
		 * Works on a copy, so the list given to update is never modified. Only the first ticket
		 * whose AAMS code matches is removed; later duplicates stay.
		 */
		private void remove(ShopTicket betslipToRemove) {
			List<ShopTicket> originalArray = new ArrayList<>(barcodeBetslips);
			Iterator<ShopTicket> iterator = originalArray.iterator();
			while (iterator.hasNext()) {
				ShopTicket barcodeBetslip = iterator.next();
				if (barcodeBetslip.getTicketAams().equals(betslipToRemove.getTicketAams())) {
					iterator.remove();
					break;
				}
			}
			update(originalArray);
		}

		@Override
		public int getCount() {
			return barcodeBetslips.size();
		}

		@Override
		public Object getItem(int position) {
			return barcodeBetslips.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Every row reports id 0; clicks resolve the ticket by position instead.
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder;

			final ShopTicket barcodeBetslip = barcodeBetslips.get(position);

			// A new row is inflated only when none can be recycled; recycled rows reuse the view
			// references stored in their tag.
			if (convertView == null) {
				holder = new ViewHolder();

				convertView = layoutInflater.inflate(R.layout.trackbet_list_row, parent, false);
				holder.aams = convertView.findViewById(R.id.barcodebetslips_frag_list_row_aams);
				holder.data = convertView.findViewById(R.id.ticketData);
				holder.importo = convertView.findViewById(R.id.ticketStake);
				holder.ticketStatus = convertView.findViewById(R.id.ticketStatus);
				holder.cashoutImage = convertView.findViewById(R.id.cashoutImage);
				holder.cashoutInfoLabel = convertView.findViewById(R.id.cashoutInfoLabel);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			// Type 0 with one game shows "singola", type 0 with several games shows "multipla",
			// and any other type shows "sistema".
			if (barcodeBetslip.getTicketType() == 0) {
				if (barcodeBetslip.getBetGamesNumber() == 1) {
					holder.aams.setText(R.string.track_my_bet_singola);
				} else {
					holder.aams.setText(R.string.track_my_bet_multipla);
				}
			} else {
				holder.aams.setText(R.string.track_my_bet_sistema);
			}

			// Any failure while converting or formatting the date shows "-" instead of breaking
			// the row.
			try {
				holder.data.setText(formatter.format(DateLocale.getDateNoTimeZone(barcodeBetslip.getDate())));
			} catch (Exception e) {
				holder.data.setText("-");
			}

			holder.importo.setText("\u20ac " + Util.formattaLongConVirgola(barcodeBetslip.getStake()));
			holder.ticketStatus.setImageResource(TrackBetUtil.getTicketDrawableStatus(barcodeBetslip.getStatusId()));


			Integer cashoutStatus = barcodeBetslip.getCashoutStatus();
			// Cash-out info is hidden when status is 5, cash-out status is null or 1, or the
			// amount is 0. For example, status 1, cash-out status 2 and amount 500 show the label
			// and image.
			if(barcodeBetslip.getStatusId() == 5 ||
					(cashoutStatus == null || cashoutStatus == 1)||
					barcodeBetslip.getCashoutAmount() == 0) {
				holder.cashoutInfoLabel.setVisibility(View.GONE);
				holder.cashoutImage.setVisibility(View.GONE);
			} else {
				holder.cashoutInfoLabel.setText(context.getString(R.string.track_my_bet_cashout_info, Util.formattaLongConPunto(barcodeBetslip.getCashoutAmount())));
				holder.cashoutInfoLabel.setVisibility(View.VISIBLE);
				holder.cashoutImage.setVisibility(View.VISIBLE);
			}

			// The listener is set again on every bind, so a recycled row's button always refers to
			// the ticket now shown.
			View deleteBtn = convertView.findViewById(R.id.barcodebetslips_frag_list_row_delete_iv);
			deleteBtn.setOnClickListener(view -> {
				DialogManager.showNewBrandInformationDialog(context, context.getString(R.string.track_my_bet_remove_ticket),
						context.getString(R.string.track_my_bet_ticket_will_be_removed),
						context.getString(R.string.track_my_bet_ok),
						R.drawable.trash_open,
						context.getResources().getColor(R.color.track_bet_error_bkg), deleteView -> {
							// Removes the ticket from storage first, then from the shown list
							// through a copy.
							TrackBetUtil.deleteBarcodeBetslip(barcodeBetslip);
							remove(barcodeBetslip);
						});

			});

			return convertView;
		}


		/**
		 * Caches one row's child views so findViewById runs only when a row is inflated.
		 */
		static class ViewHolder {
			TextView aams;
			TextView data;
			TextView importo;
			ImageView ticketStatus;
			ImageView cashoutImage;
			TextView cashoutInfoLabel;
		}
	}
}
