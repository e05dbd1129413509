package com.melletor.mgp.slot.response.dto.cronologia;

/**
 *  Le informazioni dettagliate di un singolo movimento giocato.
 * <p>
 * Contiene le informazioni minime per rappresentare un
 * evento a scopo di disegnarlo a video.
 * </p>
 */
public class MovimentoCronologiaDetail extends MovimentoCronologia {

	/**
	 * Identificativo del tipo di evento. 
	 */
	public static final int DRAW_MOVEMENT = 0;

	/**
	 * Identificativo del tipo di evento. 
	 */
	public static final int MONEY_IN_MOVEMENT = 1;

	/**
	 * Identificativo del tipo di evento. 
	 */
	public static final int MONEY_OUT_MOVEMENT = 2;
	
	/**
	 * Identificativo del tipo di evento.
	 */
	private int movementType;

	/**
	 * Descrizione (localizzabile) del movimento.
	 */
	private String descrizioneMovimento;

	/**
	 * Stake totale
	 */
	private long totalStake;

	/**
	 * Stake unitario
	 */
	private long stakePerLine;

	/**
	 * Numero di linee giocate
	 */
	private long linesNumber;
	
	/**
	 * Denaro prelevato
	 */
	private long withdrawAnount;

	/**
	 * Importo vinto dal giocatore
	 */
	private long winAmount;
	
	/**
	 * Importo vinto dal giocatore durante il Bonus Game
	 */
	private long winAmountBonus;

	/**
	 * Estrazione di riferimento
	 */
	private long drawId;

	/**
	 * Holds one of DRAW_MOVEMENT, MONEY_IN_MOVEMENT or MONEY_OUT_MOVEMENT. The default 0 equals
	 * DRAW_MOVEMENT, so an unset type reads as a draw.
	 */
	public int getMovementType() {
		return movementType;
	}

	public void setMovementType(int movementType) {
		this.movementType = movementType;
	}

	public String getDescrizioneMovimento() {
		return descrizioneMovimento;
	}

	public void setDescrizioneMovimento(String descrizioneMovimento) {
		this.descrizioneMovimento = descrizioneMovimento;
	}

	/**
	 * Each setter stores its value as given. totalStake is never derived from stakePerLine and
	 * linesNumber (10 per line on 20 lines would be 200), so callers set all three.
	 */
	public long getTotalStake() {
		return totalStake;
	}

	public void setTotalStake(long totalStake) {
		this.totalStake = totalStake;
	}

	public long getStakePerLine() {
		return stakePerLine;
	}

	public void setStakePerLine(long stakePerLine) {
		this.stakePerLine = stakePerLine;
	}

	public long getLinesNumber() {
		return linesNumber;
	}

	public void setLinesNumber(long linesNumber) {
		this.linesNumber = linesNumber;
	}

	public long getWinAmount() {
		return winAmount;
	}

	public void setWinAmount(long winAmount) {
		this.winAmount = winAmount;
	}

	public long getWinAmountBonus() {
		return winAmountBonus;
	}

	public void setWinAmountBonus(long winAmountBonus) {
		this.winAmountBonus = winAmountBonus;
	}

	public long getDrawId() {
		return drawId;
	}

	public void setDrawId(long drawId) {
		this.drawId = drawId;
	}

	/**
	 * The spelling Anount is part of the getter and setter names, which bean-based JSON mapping
	 * uses as the property name. Renaming them renames that property.
	 */
	public long getWithdrawAnount() {
		return withdrawAnount;
	}

	public void setWithdrawAnount(long withdrawAnount) {
		this.withdrawAnount = withdrawAnount;
	}

	@Override
	public String toString() {
		return "MovimentoCronologiaDetail{" +
				"movementType=" + movementType +
				", descrizioneMovimento='" + descrizioneMovimento + '\'' +
				", totalStake=" + totalStake +
				", stakePerLine=" + stakePerLine +
				", linesNumber=" + linesNumber +
				", withdrawAnount=" + withdrawAnount +
				", winAmount=" + winAmount +
				", winAmountBonus=" + winAmountBonus +
				", drawId=" + drawId +
				"} " + super.toString();
	}
}
