package com.library.virtual;

import android.content.Context;
import android.widget.Toast;

import com.library.virtual.dto.VirtualGame;
import com.library.virtual.util.SchedinaVincitaBean;
import com.library.virtual.util.StakeUtil;
import com.library.virtual.util.VirtualConfiguration;
import com.library.virtual.util.VirtualUtils;
import com.melletor.mgp.bpt.dto.bet.BonusMultipleInfo;
import com.melletor.mgp.bpt.dto.bet.system.BonusSystemInfo;
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualBet;

import java.util.ArrayList;

/**
 * Facade over the shared multipla and system singletons. Adding, removing and clearing bets go to
 * both models, so the two slips hold the same events.
 */
public class VirtualFootballModel {
	
	public static final int MAX_NUMERO_SCOMMESSE_MULTIPLA = 10;
	
	public static final int VINCITA_TOTALE_ERROR = 0;
	public static final int NO_EVENTS_ERROR = 1;
	
	private static final int MAN_OUTCOME_NUMBER_FOR_GAME = 10;
	
	private static VirtualFootballModel instance;
	public  GIOCATA_CONTEXT gamingContext;
	private VirtualMultiplaModel multiplaModel;
	private VirtualSystemModel systemModel;
	
	/**
	 * The default stake is pushed into the multipla singleton. It replaces the current stake only
	 * when no stake is set yet or the slip is empty.
	 */
	private VirtualFootballModel(Context context) {
		gamingContext = GIOCATA_CONTEXT.MULTIPLA;
		multiplaModel = VirtualMultiplaModel.getInstance();
		systemModel = VirtualSystemModel.getInstance();
		setStakeDefault(StakeUtil.getDefaultStake(context));
	}

	/**
	 * Lazy singleton without synchronization. The context only matters on the first call, because
	 * later calls return the existing instance.
	 */
	public static VirtualFootballModel getInstace(Context context) {
		if(instance==null) {
			instance = new VirtualFootballModel(context); 
		}
		
		return instance;
	}
	
	/**
	 * Incremente the stake of a few cents
	 * @param centDaAggiungere
	 */
	public void aumentaPuntataMultipla(int centDaAggiungere) {
		multiplaModel.aumentaPuntata(centDaAggiungere);
	}
	/**
	 * Decremente the stake of a few cents
	 * @param centToSubtract
	 */ 
	public void diminuisciPuntataMultipla(int centToSubtract) {
		multiplaModel.diminuisciPuntata(centToSubtract);
	}
	/**
	 * Return the stake of multipla
	 * @return
	 */
	public long getPuntataMultiplaCent() {
		return multiplaModel.getPuntataCent();
	}
	/**
	 * Return the total quota of multipla
	 * @return
	 */
	public Double getQuotaTotaleMultipla() {
		return multiplaModel.getQuotaTotale();
	}
	/**
	 * Return the total win of multipla
	 * @return
	 */
	public SchedinaVincitaBean calcolaVincitaMultipla() {
		return multiplaModel.calcolaVincita();
	}
	/**
	 * Add a bet, in the list of virtual bet, for multipla or systemi bet
	 * @param arrayList 
	 * @param virtualGame 
	 */
	public void addBet(ArrayList<VirtualGame> arrayList, VirtualGame virtualGame) {
		// The multipla model replaces its list with a copy of arrayList, so the caller's list must
		// already contain or omit virtualGame.
		multiplaModel.addBet(arrayList,virtualGame);
		systemModel.addBet(arrayList,virtualGame);
	}
	
	
	/**
	 * Return the number of bet, in the list of virtual bet.
	 * @return
	 */
	public int getBetsNumber() {
		// The count comes from the system model, not from the multipla list.
		return systemModel.getBetsNumber();
	}
	
	/**
	 * Remove a bet, from the list of virtual bet 
	 * @param arrayList 
	 * @param virtualGame 
	 */
	public void removeBet(ArrayList<VirtualGame> arrayList, VirtualGame virtualGame) {
		multiplaModel.removeBet(arrayList,virtualGame);
		systemModel.removeBet(arrayList,virtualGame);
	}
	
	
	/**
	 * Return the list of virtual bets of the multipla game.
	 * @return
	 */
	public ArrayList<VirtualGame> getGamesList() {
		return multiplaModel.getGamesList();
	}

	/**
	 * Return the status virtual multipla game
	 * @return -1 if all conditions are right, 
	 * otherwise <code>VirtualFootballModel.NO_EVENTS_ERROR</code> if there are no events, 
	 * or <code>VirtualFootballModel.VINCITA_TOTALE_ERROR</code> if the win is zero or greater than max value
	 */
	public int checkMultiplaStatus() {
		return multiplaModel.checkStatus();
	}
	/**
	 * Return the status virtual system game
	 * @return 
	 */
	public int checkSystemStatus() {
		return systemModel.checkStatus();
	}
	
	/**
	 * Called in order to reset stakes to default
	 * @param  stakeCentDefault default stake to set	
	 */
	public void setStakeDefault(int stakeCentDefault) {
		// Only the multipla stake has a default here; the system model is not touched.
		multiplaModel.setStakeDefault(stakeCentDefault);
	}
	
	/**
	 * Set the stake choosed from user in multipla game
	 * @param puntataCent
	 */
	public void setPuntataCentMultipla(Integer puntataCent) {
		multiplaModel.setPuntataCent(puntataCent);
	}
	
	/**
	 * Return the last time of bet
	 * @return
	 */
	public long getTimeForBet() {
		return multiplaModel.getLastTimeForBet();
	}
	
	/**
	 * Set the bonus info for multipla and system game
	 * @param bonusMultipleInfo
	 * @param bonusSystemInfo
	 */
	public void setBonusInfo(BonusMultipleInfo bonusMultipleInfo, BonusSystemInfo bonusSystemInfo) {
		multiplaModel.setBonusInfo(bonusMultipleInfo);
		systemModel.setBonusInfo(bonusSystemInfo);
	}

	/**
	 * Return the system game model
	 * @return the systemModel
	 */
	public VirtualSystemModel getSystemModel() {
		return systemModel;
	}
	/**
	 * Return true, if the maximums outcome same the max number admitted
	 * for every match
	 * @return
	 */
	public boolean moreOutcomeForMatch() {
		return systemModel.hasMoreOutcomes();
	}

	public boolean checkAndAlertControlliPreGiocataMultipla(Context context) {
		return multiplaModel.checkControlliPreGiocata(context);
	}

	public boolean checkAlertControlliPreGiocataSistema(Context context) {
		return systemModel.checkControlliPreGiocata(context);
	}

	public void removeAllSchedinaItem() {
		multiplaModel.removeAllBets();
		systemModel.removeAllBets();
	}

	/**
	 * The slip is empty only when both the multipla list and the system event map are empty.
	 */
	public boolean isVirtualEmpty() {
		boolean isEmpty = false;
		if(multiplaModel.getVirtualGames().isEmpty() && systemModel.getVirtualEventHashMap().isEmpty()) {
			isEmpty = true;
		}
		return isEmpty;
	}

	public enum GIOCATA_CONTEXT {
		MULTIPLA,
		SISTEMA,
	}

	/**
	 * Always builds the multipla bet, whatever gamingContext holds.
	 */
	public VirtualBet getVirtualBet() {
		return multiplaModel.createVirtualBet();
	}

	public boolean checkPreInsertConstraints(VirtualGame virtualEvent) {
		// The limit applies only to events not already on the slip. With 10 games, an 11th gives
		// 10 < 11 and is rejected, while re-selecting a present event passes.
		if(multiplaModel.getGamesList().contains(virtualEvent) == false && MAX_NUMERO_SCOMMESSE_MULTIPLA < multiplaModel.getGamesList().size()+1) {
			Toast.makeText(VirtualConfiguration.getContext(), 
					VirtualConfiguration.getContext().getResources().getString(R.string.virtual_msg_scommessa_ko_max_multipla, Integer.valueOf(MAX_NUMERO_SCOMMESSE_MULTIPLA)), Toast.LENGTH_SHORT).show();
			return false;
		}else if( systemModel.getTotalOutcomesNumberForEvent(virtualEvent)==MAN_OUTCOME_NUMBER_FOR_GAME){
			VirtualUtils.showToast(VirtualConfiguration.getContext().getResources().getString(R.string.virtual_msg_scommessa_ko_max_esiti_sistema, Integer.valueOf(MAN_OUTCOME_NUMBER_FOR_GAME)), VirtualConfiguration.getContext());
			return false;
		}
		return true;
	}
	

}
