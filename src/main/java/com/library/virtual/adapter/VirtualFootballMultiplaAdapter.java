/*
 * Backs a ListView with the bets of a multiple slip, read from the VirtualFootballModel instance
 * obtained from the context. getCount takes its number from getBetsNumber while getItem indexes
 * getGamesList, so the two must agree for every position. getView reuses rows through a view
 * holder kept in the view's tag, then format fills the texts and wires the remove button. That
 * button opens a confirmation dialog whose confirm action asks the weakly held listener to remove
 * the bet by its selection key.
 */
package com.library.virtual.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.library.virtual.R;
import com.library.virtual.VirtualFootballModel;
import com.library.virtual.dto.VirtualGame;
import com.library.virtual.interfaces.VirtualGameListener;
import com.library.virtual.util.VirtualUtils;

import java.lang.ref.WeakReference;

public class VirtualFootballMultiplaAdapter extends BaseAdapter {

	private LayoutInflater layoutInflater;
	/**
	 * Shared model obtained through getInstace; the adapter only reads from it.
	 */
	private VirtualFootballModel virtualModel;
	/**
	 * Held weakly so the adapter does not keep the listener alive.
	 */
	private WeakReference<VirtualGameListener> listener;

	/**
	 * Caches the row's child views so findViewById runs only when a row is first inflated.
	 */
	private static class VirtualMultiplaViewHolder {
		View schedinaRowContainer;
		TextView schedinaDescrizioneEvento;
		TextView schedinaDescrizioneClasseEsito;
		TextView schedinaDescrizioneManifestazione;
		TextView schedinaHandicap;
		TextView schedinaEsitoScommesso;
		TextView schedinaQuota;
		ImageView quotaAumentataImg;
		ImageView quotaDiminuitaImg;
		ImageButton remove;
	}
	
	
	
	public VirtualFootballMultiplaAdapter(Context context, VirtualGameListener listener) {
		layoutInflater = LayoutInflater.from(context);
		virtualModel = VirtualFootballModel.getInstace(context);
		this.listener = new WeakReference<VirtualGameListener>(listener);
	}

	@Override
	public int getCount() {
		return virtualModel.getBetsNumber();
	}

	@Override
	public Object getItem(int position) {
		return virtualModel.getGamesList().get(position);
	}

	@Override
	public long getItemId(int position) {
		// Ids follow positions, so after a removal the same id refers to a different bet.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View rowView = null;
		VirtualMultiplaViewHolder schedinaViewHolder;

		if (convertView == null) {
			// If view has not been inflated, inflate it
			rowView = layoutInflater.inflate(R.layout.virtual_multipla_row, null);

			// Lookups happen once per new row; recycled rows take the holder back from the tag.
			schedinaViewHolder = createSchedinaViewHolder(rowView);

			// Set the holder as the tag of the inflated view
			rowView.setTag(schedinaViewHolder);
		} else {
			// Set rowView as the input convertView
			rowView = convertView;
			schedinaViewHolder = (VirtualMultiplaViewHolder) rowView.getTag();
		}

		// Each call runs format again, resetting the texts and the remove listener, because a
		// recycled row may have shown another bet.
		VirtualGame game = (VirtualGame) getItem(position);
		format(game, schedinaViewHolder, position);

		return rowView;
	}

	private VirtualMultiplaViewHolder createSchedinaViewHolder(View rowView) {
		VirtualMultiplaViewHolder multiplaViewHolder = new VirtualMultiplaViewHolder();

		multiplaViewHolder.schedinaRowContainer = rowView.findViewById(R.id.schedina_multipla_row_container);
		multiplaViewHolder.schedinaDescrizioneEvento = rowView.findViewById(R.id.schedinaDescrizioneEvento);
		multiplaViewHolder.schedinaDescrizioneClasseEsito = (TextView) rowView
				.findViewById(R.id.schedinaDescrizioneClasseEsito);
		multiplaViewHolder.schedinaDescrizioneManifestazione = (TextView) rowView
				.findViewById(R.id.schedinaDescrizioneManifestazione);
		multiplaViewHolder.schedinaHandicap = rowView.findViewById(R.id.schedinaHandicap);
		multiplaViewHolder.schedinaEsitoScommesso = rowView.findViewById(R.id.schedinaEsitoScommesso);
		multiplaViewHolder.schedinaQuota = rowView.findViewById(R.id.schedinaQuota);
		multiplaViewHolder.quotaAumentataImg = rowView.findViewById(R.id.odd_increased_img_id);
		multiplaViewHolder.quotaDiminuitaImg = rowView.findViewById(R.id.odd_decreased_img_id);
		multiplaViewHolder.remove = rowView.findViewById(R.id.remove);
		// The handicap label is hidden once when the row is built, and format never shows it.
		multiplaViewHolder.schedinaHandicap.setVisibility(View.GONE);

		return multiplaViewHolder;

	}

	private void format(final VirtualGame game, VirtualMultiplaViewHolder multiplaViewHolder, int position) {

		// The listener is set again on every bind so the captured game is the one now in this row.
		multiplaViewHolder.remove.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				VirtualUtils.showNewBrandInformationDialog(layoutInflater.getContext(), layoutInflater.getContext()
						.getString(R.string.virtual_remove_bet_dialog_title), layoutInflater.getContext()
						.getString(R.string.virtual_schedina_conferma_rimozione_giocata_txt), layoutInflater
						.getContext().getString(R.string.virtual_ok_uppercase), R.drawable.trash_open, layoutInflater
						.getContext().getResources().getColor(R.color.red),
						new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// Passes the selection key of the captured game rather than the
								// position, so the bet removed is the one the row showed.
								listener.get().removeBet(game.getSelectionKey());
							}
						}, true, null);
			}
		});

		// Missing fixture, tournament or market names become empty strings before upper-casing.
		String event = game.getFixture() != null ? game.getFixture() : "";
		String competition = game.getTournamentName() != null ? game.getTournamentName() : "";
		String nameClass = game.getMarketName() != null ? game.getMarketName() : "";

		multiplaViewHolder.schedinaDescrizioneEvento.setText(event.toUpperCase());
		// The selected state is what a TextView with marquee ellipsizing needs in order to scroll
		// long text.
		multiplaViewHolder.schedinaDescrizioneEvento.setSelected(true);

		// Upper-cased market name followed by a colon; for example, "winner" becomes "WINNER:".
		multiplaViewHolder.schedinaDescrizioneClasseEsito.setText(nameClass.toUpperCase() + ":");
		multiplaViewHolder.schedinaEsitoScommesso.setText(game.getOutcomeName().toUpperCase());
		multiplaViewHolder.schedinaEsitoScommesso.setSelected(true);
		multiplaViewHolder.schedinaQuota.setText(game.getOdds());

		multiplaViewHolder.schedinaDescrizioneManifestazione.setText(competition.toUpperCase());
	}

}
