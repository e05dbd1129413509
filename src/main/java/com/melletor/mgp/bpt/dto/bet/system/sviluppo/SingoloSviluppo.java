package com.melletor.mgp.bpt.dto.bet.system.sviluppo;

import com.melletor.mgp.bpt.dto.bet.BonusInfo;
import com.melletor.mgp.bpt.dto.bet.system.ComputableEvent;
import com.melletor.mgp.bpt.dto.bet.system.ComputableGame;
import com.melletor.mgp.bpt.dto.bet.system.ComputableOutcome;
import com.melletor.mgp.bpt.dto.bet.system.SystemOutcome;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Class for the development of a system ticket.
 */

public class SingoloSviluppo {

    public static final int SVILUPPO_GIOCABILE = 1;
    public static final int SVILUPPO_NON_GIOCABILE = -1;

    public static final int GIOCATA = 1;
    public static final int NON_GIOCATA = -1;
    public static final int FISSA = 0;

    private Integer statoSviluppo;
    private long importoBonus = 0;
    private long importo;
    private int[] scommesseGiocabiliAttiveMask;
    private List<SystemOutcome> listaScommesse;
    private long quotaTotale;
    private long importoVincita;

    /**
     * Instantiates a new singolo sviluppo.
     *
     * @param combinazione the single combination
     * @param importo the amount of money of the system ticket
     * @param indiceCombinazionePrecedente the cardinality used for the bonus computation
     * @param listaScommesseSistemaPrecedente the list of outcomes indexed by the active mask
     * @param quotaSoglia the minimum odds for an outcome to count towards the bonus
     * @param minimoVincenti the minimum number of outcomes at or above the threshold odds
     * @param bonusInfo the bonus info
     * @param bonusMassimo the max bonus in cents, ignored when null or negative
     * @param auxOutcomeStatus the aux outcome status
     * @param soglia the threshold
     * @param bonusAbilitato whether the bonus is enabled
     * @param bonusTipo the bonus type
     */
    public SingoloSviluppo(CombinationGenerator.Combinazione combinazione,
                           long importo,
                           int indiceCombinazionePrecedente,
                           ArrayList<ComputableOutcome> listaScommesseSistemaPrecedente,
                           long quotaSoglia,
                           int minimoVincenti,
                           BonusInfo bonusInfo,
                           Integer bonusMassimo,
                           AuxOutcomeStatus auxOutcomeStatus,
                           int soglia,
                           boolean bonusAbilitato,
                           int bonusTipo) {

        // Starts at 1.0 so that each multiplyCents folds in one outcome's odds. E.g. odds of 150
        // and 200 cents give 3.0.
        ScommesseNumber quotaComposta = new ScommesseNumber(1);
        this.importo = importo;

        // The mask is indexed by position in listaScommesseSistemaPrecedente; outcomes not in this
        // combination stay 0.
        this.scommesseGiocabiliAttiveMask = new int[listaScommesseSistemaPrecedente.size()];
        // The list is only sized here; the constructor never fills it.
        this.listaScommesse = new ArrayList<SystemOutcome>(indiceCombinazionePrecedente);

        int scommesseMaggioriUguali = 0;
        int scommesseMinori = 0;

        for (ComputableOutcome scommessa : combinazione.getAllOutcome()) {
            long gOdds = scommessa.getOutcomeOdds();

            quotaComposta.multiplyCents(gOdds);

            // Both counts drive the bonus: the outcomes at or above the threshold odds, and those
            // below it.
            if (gOdds >= quotaSoglia) {
                scommesseMaggioriUguali++;
            } else {
                scommesseMinori++;
            }

            ComputableEvent evento = scommessa.getGame().getEvent();
            ComputableGame avvenimento = scommessa.getGame();
            int subGameHashCode = 0;

            // The subgame list hash is used only when the list exists; otherwise 0 is passed to
            // the status lookup.
            if (avvenimento.getSubGameCodeList() != null) {
                subGameHashCode = avvenimento.getSubGameCodeList().hashCode();
            }

            // indexOf depends on ComputableOutcome equality; an outcome absent from the list gives
            // -1 and an ArrayIndexOutOfBoundsException.
            this.scommesseGiocabiliAttiveMask[listaScommesseSistemaPrecedente.indexOf(scommessa)] =

            auxOutcomeStatus.getOutcomeStatusById(evento.getProgramId(),
                    evento.getEventId(),
                    avvenimento.getGameCode(),
                    subGameHashCode,
                    scommessa.getOutcomeCode());

        }

        ScommesseNumber importoPotenzialeVincita = new ScommesseNumber(quotaComposta);

        // E.g. odds of 3.0 on a stake of 200 cents give a potential win of 6.0.
        importoPotenzialeVincita.multiplyCents(importo);

        ScommesseNumber importoVincitaConBonus = new ScommesseNumber(importoPotenzialeVincita);

        // Without the bonus flag or enough outcomes at the threshold, the win stays unboosted and
        // importoBonus stays 0.
        if (scommesseMaggioriUguali >= minimoVincenti && bonusAbilitato) {

            Double percentualeBonus = 1.0;

            // Type 2 looks up the percentage by a count capped at soglia. E.g. soglia 5,
            // cardinality 7, 2 outcomes below gives a lookup of 3.
            if (bonusTipo == BonusInfo.BONUS_TYPE_BANDED) {
                if (indiceCombinazionePrecedente > soglia
                    && scommesseMinori <= soglia - 1) {
                    percentualeBonus = bonusInfo.findPercentageBonus(soglia - scommesseMinori);
                } else if (indiceCombinazionePrecedente <= soglia) {
                    percentualeBonus = bonusInfo.findPercentageBonus(indiceCombinazionePrecedente
                                                                     - scommesseMinori);
                }

            } else {
                // Other types raise one factor to a power. E.g. factor 1.05, cardinality 4,
                // minimoVincenti 1 gives indiceBonus 4; with soglia 5 and 1 outcome below, the
                // factor is 1.05^3.
                percentualeBonus = bonusInfo.findPercentageBonus(null);

                int indiceBonus = indiceCombinazionePrecedente - minimoVincenti + 1;

                if (indiceBonus > soglia && scommesseMinori <= soglia - 1) {

                    percentualeBonus = Math.pow(percentualeBonus, soglia - scommesseMinori);

                } else if (indiceBonus <= soglia) {
                    percentualeBonus = Math.pow(percentualeBonus, indiceBonus - scommesseMinori);
                }
            }

            // percentualeBonus acts as a multiplier on the whole win, not as an added percentage.
            importoVincitaConBonus.multiply(percentualeBonus.doubleValue());

            // The bonus is the difference of the two values after each is rounded to cents.
            long importoBonusCent = importoVincitaConBonus.getCents() - importoPotenzialeVincita.getCents();
            long importoSforamentoCent = 0;

            // the bonus exceeding the maximum is removed from the winnings
            if (bonusMassimo != null && bonusMassimo.intValue() >= 0) {

                if (importoBonusCent > bonusMassimo.intValue()) {

                    importoSforamentoCent = importoBonusCent - bonusMassimo.intValue();
                    importoBonusCent = bonusMassimo.intValue();
                }
            }

            // Removing the excess leaves the base win plus the capped bonus. E.g. a bonus of 800
            // with a maximum of 500 removes 300.
            importoVincitaConBonus.subtractCents(importoSforamentoCent);

            quotaComposta = new ScommesseNumber(importoVincitaConBonus);

            // Total odds are rederived from the boosted win over the stake. E.g. 7.5 on 200 cents
            // gives 3.75, stored as 375. A zero stake is not a valid divisor.
            quotaComposta.divideCents(importo);

            this.importoBonus = importoBonusCent;
        }

        // Without a bonus this is the plain product of the odds, in cents.
        this.quotaTotale = quotaComposta.getCents();
        this.importoVincita = importoVincitaConBonus.getCents();

        aggiornaStatoSviluppo();
    }

    /**
     * Gets the quota totale.
     * 
     * @return the quota totale
     */
    public long getQuotaTotale() {
        return quotaTotale;
    }

    /**
     * Sets the quota totale.
     * 
     * @param quotaTotale the new quota totale
     */
    public void setQuotaTotale(long quotaTotale) {
        this.quotaTotale = quotaTotale;
    }

    /**
     * Gets the importo.
     * 
     * @return the importo.
     */
    public long getImporto() {
        return importo;
    }

    /**
     * Sets the importo bet.
     * 
     * @param importo the new importo
     */

    public void setImporto(long importo) {
        this.importo = importo;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return "\nSingoloSviluppo{" + "listaScommesse=" + listaScommesse + ", quotaTotale=" + quotaTotale
               + ", scommesseGiocabiliAttiveMask=" + Arrays.toString(scommesseGiocabiliAttiveMask)
               + ", importo=" + importo + ", importoBonus=" + importoBonus + ", importoVincita=" + importoVincita
               + ", statoSviluppo=" + statoSviluppo + '}';
    }

    /**
     * Updates the development status.
     */
    private void aggiornaStatoSviluppo() {
        // Every development is marked as playable; no path here sets SVILUPPO_NON_GIOCABILE.
        setStatoSviluppo(SVILUPPO_GIOCABILE);

    }

    public void setStatoSviluppo(Integer statoSviluppo) {
        this.statoSviluppo = statoSviluppo;
    }

    /**
     * Gets the list of game odds.
     * 
     * @return the list of game odds
     */
    public List<SystemOutcome> getListaScommesse() {
        return listaScommesse;
    }

    /**
     * Gets the mask of odds status.
     * 
     * @return the odds status
     */
    public int[] getScommesseGiocabiliAttiveMask() {
        return scommesseGiocabiliAttiveMask;
    }

    /**
     * Gets the expected amount of win for this (partial) system.
     * 
     * @return the expected amount of win
     */
    public long getImportoVincita() {
        return importoVincita;
    }

    /**
     * Gets the system ticket status.
     * 
     * @return the status
     */
    public Integer getStatoSviluppo() {
        return statoSviluppo;
    }

    /**
     * Gets the importo bonus.
     *
     * @return the importo bonus
     */
    public long getImportoBonus() {
        return importoBonus;
    }
}
