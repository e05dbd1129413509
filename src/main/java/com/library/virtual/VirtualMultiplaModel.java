/*
 * Keeps one shared bet slip for a multiple bet: the selected games, the stake in cents and the
 * bonus rules, and derives the potential win, total odds, remaining time and the outgoing
 * VirtualBet from them. Callers replace the game list through addBet or removeBet, change the
 * stake through the increase, decrease and set methods, which show a Toast when a limit is
 * crossed, and then validate with checkStatus or checkControlliPreGiocata before calling
 * createVirtualBet. calcolaVincita is the central computation. The status checks, the stake
 * validation and the payload all reuse it, so each one sees the current list, stake and bonus
 * info.
 */
package com.library.virtual;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.library.virtual.dto.VirtualGame;
import com.library.virtual.util.SchedinaVincitaBean;
import com.library.virtual.util.ScommesseNumber;
import com.library.virtual.util.VirtualConfiguration;
import com.library.virtual.util.VirtualUtils;
import com.melletor.mgp.bpt.dto.bet.BonusBandedRange;
import com.melletor.mgp.bpt.dto.bet.BonusMultipleInfo;
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualBet;
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualBetGame;
import com.melletor.nef.number.NumberConverter;

import java.util.ArrayList;
import java.util.List;

public class VirtualMultiplaModel {

	/**
	 * checkStatus returns this when no error code applies, so it must stay distinct from the error
	 * constants in VirtualFootballModel.
	 */
	public static final int STATE_VERIFIED = -1;
	
	private static VirtualMultiplaModel istance;
	private ArrayList<VirtualGame> virtualGames;
	Integer puntataCent;
	private NumberConverter converter;
	private int stakeDefault;
	private BonusMultipleInfo bonusInfo;
	private long lastTimeForBet;
	
	private VirtualMultiplaModel() {
		virtualGames = new ArrayList<VirtualGame>();
		converter = NumberConverter.getInstance();
		// Here stakeDefault is still 0 and puntataCent is null, so the stake starts at 0 until
		// setStakeDefault supplies a real default.
		renewPreferencesValue(stakeDefault);
		bonusInfo = new BonusMultipleInfo();
	}
	
	public static VirtualMultiplaModel getInstance() {
		if(istance==null) {
			istance = new VirtualMultiplaModel(); 
		}
		return istance;
	}
	/**
	 * Imposta le informazioni sul bonus
	 * @param bonus
	 */
	public void setBonusInfo(BonusMultipleInfo bonus) {
		// A null argument keeps the previous info, so the instance created in the constructor is
		// only ever replaced, never cleared.
		if(bonus!=null) {
			bonusInfo = bonus;
		}
	}
	
	/**
	 * Aggiunge una scommessa multipla alla lista delle scommesse.
	 * La lista di scommesse viene memorizzata in virtualGames
	 * @param arrayList 
	 * @param virtualGame
	 */
	public void addBet(ArrayList<VirtualGame> arrayList, VirtualGame virtualGame) {
		// The slip becomes a copy of the caller's list and virtualGame is not read, so the caller
		// must pass the list with the game already added; later edits to the caller's list do not
		// reach this model.
		virtualGames = new ArrayList<VirtualGame>(arrayList);
	}

	/**
	 * Rimuove una scommessa multipla alla lista delle scommesse.
	 * La lista di scommesse viene memorizzata in virtualGames
	 * @param arrayList 
	 * @param virtualGame
	 */
	public void removeBet(ArrayList<VirtualGame> arrayList, VirtualGame virtualGame) {
		// Same as addBet: the list passed in must already have the game removed.
		virtualGames = new ArrayList<VirtualGame>(arrayList);
	}
	
	/**
	 * Finds the longest remaining validity among the games. For example, games valid for another
	 * 30 s and 90 s give 90000 ms. Expired games give negative values and never beat the starting
	 * 0, and an empty slip gives 0.
	 */
	private void refreshTimeForBet() {
		Log.v("Tag", "refreshTimeForBet :: is called");
		lastTimeForBet=0;
		long currentTime = System.currentTimeMillis();
		for (VirtualGame virtualGame : virtualGames) {
			long time = virtualGame.getValidity()-currentTime;
			if(time>lastTimeForBet)
				lastTimeForBet=time;
		}
		
	}
	
	public void resetTimer() {
		lastTimeForBet = 0;
	}
	/**
	 * Return the last time of bet
	 * @return
	 */
	public long getLastTimeForBet() {
		// Recomputed on every call so the value follows the current clock rather than the last
		// refresh.
		refreshTimeForBet();
		return lastTimeForBet;
	}
	
	
	/**
	 * Restituisce il numero di scommesse inserite nella lista delle scommesse
	 * @return
	 */
	public int getBetsNumber() {
		int size = 0;
		if(virtualGames!=null) {
			size = virtualGames.size();
		}
		return size ;
	}

	public ArrayList<VirtualGame> getGamesList() {
		return virtualGames;
	}
	
	/**
	 * The empty case is tested first and wins over the win checks. Otherwise the slip fails when
	 * the win with bonus is above the maximum or is 0, for example with a 0 stake.
	 */
	public int checkStatus() {
		SchedinaVincitaBean schedinaVincitaBean = calcolaVincita(); 
		int codeError = STATE_VERIFIED; //-1 no error, control is ok
		int vinceConBonus = schedinaVincitaBean.getVincitaConBonus();
		
		if(virtualGames.size()==0) {
			codeError = VirtualFootballModel.NO_EVENTS_ERROR;
		} else if(vinceConBonus > VirtualConstants.VIRTUAL_MULTIPLA_MAX_WIN_AMOUNT || (vinceConBonus==0 && virtualGames.size() > 0)) {
			codeError = VirtualFootballModel.VINCITA_TOTALE_ERROR;
		}
		
		return codeError;
	}

	
	public ArrayList<VirtualGame> getVirtualGames() {
		return virtualGames;
	}
	public int getPuntataCent() {
		return puntataCent;
	}
	public void setPuntataCent(Integer puntataCent) {
		this.puntataCent = puntataCent; 
	}
	
	/**
	 * Applies the increase first and rolls it back if the resulting win exceeds the maximum. With
	 * an empty slip the win check is skipped, so any increase is kept.
	 */
	public void aumentaPuntata(int centDaAggiungere) {
		int oldPuntataCent = puntataCent;
		puntataCent = puntataCent + centDaAggiungere;
		
		if(getGamesList().size()>0 && calcolaVincita().getVincitaConBonus()>VirtualConstants.VIRTUAL_MULTIPLA_MAX_WIN_AMOUNT){
			puntataCent = oldPuntataCent;
			Toast.makeText(VirtualConfiguration.getContext()
					, VirtualConfiguration.getContext().getResources().getString(R.string.virtual_msg_puntata_non_valida_vincita_max, VirtualUtils.formattaLongConVirgola(VirtualConstants.VIRTUAL_MULTIPLA_MAX_WIN_AMOUNT)), 
					Toast.LENGTH_SHORT).show();
		}
		
	}
	
	/**
	 * Subtracts only while the stake is above the minimum, then clamps to the minimum with a
	 * Toast. With a stake of minimum+20 and 50 subtracted, the stake ends exactly at the minimum.
	 */
	public void diminuisciPuntata(int centToSubtract) {
		if(puntataCent>VirtualConstants.VIRTUAL_MULTIPLA_MIN_STAKE_CENT){
			puntataCent = puntataCent - centToSubtract;
			if(puntataCent<VirtualConstants.VIRTUAL_MULTIPLA_MIN_STAKE_CENT) {
				Toast.makeText(VirtualConfiguration.getContext()
						, VirtualConfiguration.getContext().getResources().getString(R.string.virtual_msg_puntata_non_valida_min,
								VirtualUtils.formattaLongConVirgola(VirtualConstants.VIRTUAL_MULTIPLA_MIN_STAKE_CENT)), 
						Toast.LENGTH_SHORT).show();
				puntataCent = VirtualConstants.VIRTUAL_MULTIPLA_MIN_STAKE_CENT;
			}
		}else{
			Toast.makeText(VirtualConfiguration.getContext()
					, VirtualConfiguration.getContext().getResources().getString(R.string.virtual_msg_puntata_non_valida_min,
							VirtualUtils.formattaLongConVirgola(VirtualConstants.VIRTUAL_MULTIPLA_MIN_STAKE_CENT)),  
					Toast.LENGTH_SHORT).show();
		}

	}
	public void setStakeDefault(int stakeCentDefault) {
		stakeDefault = stakeCentDefault;
		renewPreferencesValue(stakeDefault);
	}
	/**
	 * Overwrites the stake only when none is set or the slip is empty, so a stake chosen while
	 * games are on the slip survives a new default.
	 */
	private void renewPreferencesValue(int stakeCentDefault) {
		if(puntataCent==null || virtualGames.isEmpty()) {
			puntataCent = stakeCentDefault;
		}
	}
	
	/**
	 * Multiplies all odds in cents, counts the games whose odds reach the bonus minimum, and
	 * applies the stake and then the bonus multiplier. Bonus type 1 drops the bonus if any game is
	 * under the minimum odds. Type 0 just leaves such games uncounted. Any other type uses banded
	 * ranges.
	 */
	public SchedinaVincitaBean calcolaVincita() {
		int numeroScommesse = 0;
		int vincitaSenzaBonus = 0;
		int vincitaConBonus = 0;
		int ammontareBonus = 0;
		int bonusType = -1;
		boolean bonusEnable = true;
		
		// These MAX_VALUE defaults remain only if bonusInfo is null; then no game qualifies and
		// the bonus stays off.
		int minimumOdds = Integer.MAX_VALUE;
		int minimumEventNumber = Integer.MAX_VALUE;
		
		if(bonusInfo!=null) {
			bonusType = bonusInfo.getBonusType();
			minimumOdds = bonusInfo.getMinimumOdds();
		}
		
		int bonus = bonusType;
		
		ScommesseNumber vincitaSenzaBonusNumber;
		ScommesseNumber vincitaConBonusNumber;
		ScommesseNumber quotaTotaleNumber = new ScommesseNumber(1);
		
		for(VirtualGame virtualGame : virtualGames) {
			
			quotaTotaleNumber.multiplyCents(virtualGame.getOddsCents());
						
			if(virtualGame.getOddsCents()>=minimumOdds) {
				numeroScommesse++;
			} else {
				// with bonus type 1 a single event under the minimum odds disables the bonus
				if(bonus==1) {
					bonusEnable = false;
				}
			}
		}
		
		if(bonusInfo!=null) {
			minimumEventNumber = bonusInfo.getMinimumEventsNumber();
		}
		
		// The bonus needs both no type-1 disqualification and enough qualifying games.
		bonusEnable = (bonusEnable && numeroScommesse>=minimumEventNumber) ? true : false;
		
		
		vincitaSenzaBonusNumber = new ScommesseNumber(quotaTotaleNumber);
		vincitaSenzaBonusNumber.multiplyCents(puntataCent);
		
		vincitaSenzaBonus = vincitaSenzaBonusNumber.getCents();
		vincitaConBonusNumber = new ScommesseNumber(vincitaSenzaBonusNumber);
		
		if(bonusEnable) {
			double bonusValue = 1.0d;
			if(bonus==1 ||  bonus==0) {
				// Each qualifying game beyond the minimum adds one compounding step, capped by
				// getLimitBonus. With a minimum of 3 events, 5 qualifying games and a percentage
				// value of 500, this gives 3 steps and a factor of 1.05^3 ≈ 1.1576.
				int numeroScommesseBonus = numeroScommesse - bonusInfo.getMinimumEventsNumber()+1;
				numeroScommesseBonus = Math.min(numeroScommesseBonus, bonusInfo.getLimitBonus());
				
				bonusValue = Math.pow((bonusInfo.getPercentageBonus()/10000.0)+1.0, numeroScommesseBonus);
				
			} else {
				// The first range whose from..to includes the count sets the factor. If no range
				// matches, the factor stays 1.0 and the bonus amount is 0.
				List<BonusBandedRange> lista = bonusInfo.getRanges();
				if(lista!=null) {
					for(BonusBandedRange bonusBandedRange: lista) {
						if(numeroScommesse >= bonusBandedRange.getFrom() && numeroScommesse <= bonusBandedRange.getTo()) {
							bonusValue = 1.0d + (bonusBandedRange.getPercentageBonus().doubleValue()/10000.0d);
							break;
						}
					}
				}
			}
			vincitaConBonusNumber.multiply(bonusValue);
			vincitaConBonus = vincitaConBonusNumber.getCents();
			ammontareBonus = vincitaConBonus - vincitaSenzaBonus;
		} else {
			vincitaConBonus = vincitaSenzaBonus;
		}
		
		SchedinaVincitaBean vincitaBean = new SchedinaVincitaBean();
		vincitaBean.setVincitaSenzaBonus(vincitaSenzaBonus);
		vincitaBean.setVincitaConBonus(vincitaConBonus);
		vincitaBean.setAmmontareBonus(ammontareBonus);
		
		return vincitaBean;
	}

	
	/**
	 * Multiplies the decimal odds strings, so an empty slip returns 1.0.
	 */
	public Double getQuotaTotale()  {
		double totale = 1;
		for(VirtualGame v : virtualGames) {
			totale = totale * Double.parseDouble(v.getOdds());
		}
		return totale ;
	}

	/**
	 * Applies the same win limits as checkStatus but reports through a Toast on the given context.
	 * The maximum is divided by 100 for display, which shows the limit is kept in cents.
	 */
	public boolean checkControlliPreGiocata(android.content.Context context) {
		boolean isBettable = false;
		if(virtualGames.isEmpty()) {
			Toast.makeText(context, context.getResources().getString(R.string.virtual_msg_schedina_vuota), Toast.LENGTH_SHORT).show();
		} else if(calcolaVincita().getVincitaConBonus()==0 || calcolaVincita().getVincitaConBonus()>VirtualConstants.VIRTUAL_MULTIPLA_MAX_WIN_AMOUNT) {
			Toast.makeText(context, context.getResources().getString(R.string.virtual_msg_puntata_non_valida_vincita_max, VirtualUtils.formattaDoubleConVirgola(
					VirtualConstants.VIRTUAL_MULTIPLA_MAX_WIN_AMOUNT/100.)), Toast.LENGTH_SHORT).show();
		} else {
			isBettable = true;
		}
		return isBettable;
	}
	/**
	 * Rimuove tutti i bet dalla lista scommesse
	 */
	public void removeAllBets() {
		// Clears in place, so a list obtained earlier from getGamesList also becomes empty, and
		// the timer is reset with it.
		virtualGames.clear();
		resetTimer();
	}

	/**
	 * Calculate and get the total quota, in cents, of the bets
	 * @return
	 */
	public Long getQuotaTotaleCents() {
		// Starting at 100 keeps the product in cents, which longValue truncates. For example, odds
		// of 2.00 and 1.50 give 300.
		Double quota = 1d*100;
		for(VirtualGame v : virtualGames) {
			quota *= converter.getAsDecimal(v.getOddsCents());
		}
		return quota.longValue();
	}

	public VirtualBet createVirtualBet() {
		VirtualBet payload = new VirtualBet();
		// Each selection becomes one VirtualBetGame with a single outcome code. Stake and gain are
		// read from the current state, so the gain sent matches calcolaVincita at the time of
		// creation.
		payload.setBetGameList(new ArrayList<VirtualBetGame>(virtualGames.size()));
		for (VirtualGame virtualGame : virtualGames) {
			VirtualBetGame virtualBetGame = new VirtualBetGame();
			ArrayList<String> resultCodeList = new ArrayList<String>(1);
			resultCodeList.add(virtualGame.getBetOutcomeId());
			virtualBetGame.setResultCodeList(resultCodeList);
			virtualBetGame.setOddValue(virtualGame.getOddsCents());
			payload.getBetGameList().add(virtualBetGame);
			virtualBetGame.setProgramCode(virtualGame.getMeta().getProgramCode());
			virtualBetGame.setEventCode(virtualGame.getMeta().getEventCode());
			
			virtualBetGame.setBetId(virtualGame.getXmlBetId());
			virtualBetGame.setTypeId(virtualGame.getXmlTypeId());
			virtualBetGame.setSubtypeId(virtualGame.getXmlSubtypeId());
		}
		payload.setStake(getPuntataCent());
		payload.setGain(calcolaVincita().getVincitaConBonus());
		payload.setTimestampClient(Long.toString(System.currentTimeMillis()));
		payload.setAppVersion(VirtualUtils.getAppVersion());
		return payload;
	}
	
}
