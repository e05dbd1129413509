package com.library.virtual.util;

import android.content.res.Resources;

import com.library.virtual.R;
import com.library.virtual.VirtualConstants;
import com.library.virtual.VirtualSystemModel;
import com.library.virtual.ui.fragment.LoginHandler;
import com.melletor.mgp.bpt.dto.bet.system.SystemCardinality;
import com.melletor.mgp.bpt.dto.bet.system.sviluppo.GeneratoreSviluppi;
import com.melletor.mgp.bpt.dto.bet.system.virtual.VirtualSystemBet;

import java.util.ArrayList;
import java.util.Iterator;

public class SystemUtil {

    /**
     * Returns -1 when the selection passes every check, otherwise an error code for
     * getErrorMessage. Erroneous cardinalities are appended to the caller's cardinalitaInErrore,
     * which is never cleared here.
     */
    public static int checkSystemStatus(ArrayList<Integer> cardinalitaSelezionate, GeneratoreSviluppi.SviluppoSystemBet sviluppoSystem, VirtualSystemBet bet, ArrayList<Integer> cardinalitaInErrore) {
        // verifica se le combinazioni selezionate vincono più di quanto stabilito come max vincita
        GeneratoreSviluppi.SviluppoSystemBet.SviluppoSingolaCardinalita sviluppoCard;
        Iterator<Integer> iter;
        int statoSystem = VirtualSystemModel.STATE_VERIFIED;
        int currentSystemState = -1;

        long totalSystemWin = 0L;
        int totalSviluppi = 0;
        long stakeTotale = 0L;
        // With no developments or an empty selection, the totals stay 0 and only the checks below
        // apply. For example, a bet with no events reports 2 before 100.
        if (sviluppoSystem != null && cardinalitaSelezionate.size() != 0) {
            // prendo di ogni cardinalità selezionata, lo stato (valido, errore di vincita o errore di max cardinalità)
            iter = sviluppoSystem.getSviluppiPerCardinalitaMap().keySet().iterator();
            while (iter.hasNext()) {
                Integer cardinalitaIterata = iter.next();
                sviluppoCard = sviluppoSystem.getSviluppiPerCardinalitaMap().get(cardinalitaIterata);
                if (cardinalitaSelezionate.contains(sviluppoCard.getCardinality())) {
                    //sommo la vincita totale: era necessario fare questa operazione perchè in caso di errori avvenuti non basta più avere
                    //la max gain dell'ultimo sviluppo perchè uno stato success potrebbe essere in mezzo a due errori!
                    totalSystemWin += sviluppoCard.getMaxGain();
                    currentSystemState = sviluppoCard.getValidityCode();
                    // i codici 1, 3 e 4 segnano la cardinalità come in errore
                    switch (currentSystemState) {
                        case 1:
                            cardinalitaInErrore.add(sviluppoCard.getCardinality());
                            statoSystem = 1;
                            break;
                        case 3:
                            cardinalitaInErrore.add(sviluppoCard.getCardinality());
                            statoSystem = 3;
                            break;
                        case 4:
                            cardinalitaInErrore.add(sviluppoCard.getCardinality());
                            statoSystem = 4;
                            break;
                    }
                    totalSviluppi += sviluppoCard.getNumeroSviluppi();
                    // Stake per development times the number of developments, so 50 with 20
                    // developments adds 1000.
                    stakeTotale += sviluppoCard.getStake() * sviluppoCard.getNumeroSviluppi();
                }
            }
        }
        //CONTROLLO SULLA VINCITA
        if (statoSystem == VirtualSystemModel.STATE_VERIFIED) {
            //Nessun errore fatto sui singoli stati delle cardinalità.
            if (totalSystemWin > VirtualConstants.VIRTUAL_SYSTEM_MAX_WIN) {
                // The overall win limit reuses code 3, the same code as a per-cardinality error 3.
                statoSystem = 3;
            }
        }
        //ERRORI SULLE COMBINAZIONI
        if (statoSystem == VirtualSystemModel.STATE_VERIFIED) {
            //Nessun errore fatto sui singoli stati delle cardinalità.
            if (totalSviluppi > 2000) {
                // Checks run in a fixed order and the first failure sets the code. Reordering them
                // changes which message the user sees.
                statoSystem = 5;
            }
        }
        //ERRORE SUGLI EVENTI: nessun evento presente
        if (statoSystem == VirtualSystemModel.STATE_VERIFIED) {
            if (bet.getEventList().size() < VirtualSystemModel.MIN_SYSTEM_EVENTS) {
                statoSystem = 2;
            }
        }
        //ERRORE: nessuna combinazione è stata selezionata
        if (statoSystem == VirtualSystemModel.STATE_VERIFIED) {
            if (cardinalitaSelezionate.size() == 0) {
                statoSystem = VirtualSystemModel.NO_SYSTEMS_SELECTED_ERROR;
            }

        }

        //CONTROLLO STAKE TOTALE, sommatoria di tutti i giocati dei singoli sviluppi appartenenti alle cardinalita' selezionate dall'utente
        if (statoSystem == VirtualSystemModel.STATE_VERIFIED) {
            if (stakeTotale < VirtualConstants.VIRTUAL_SYSTEM_MIN_STAKE) {
                statoSystem = VirtualSystemModel.MIN_IMPORTO_SISTEMA;
            }
        }

        return statoSystem;
    }

    /**
     * Turns a checkSystemStatus code into text. Code 3 and any unknown code fall to the max-win
     * message. cardinalitaErroreArray is read only for code 4, where its size is shown.
     */
    public static String getErrorMessage(int cardinalitaErrore, ArrayList<Integer> cardinalitaErroreArray) {
        String messaggioTemp;
        Resources res = VirtualConfiguration.getContext().getResources();

        switch (cardinalitaErrore) {
            case 1:
                messaggioTemp = res.getString(R.string.virtual_error_system_bet);
                break;
            case 2:
                messaggioTemp = res.getString(R.string.virtual_error_system_min_events);
                break;
            case 4:
                messaggioTemp = res.getString(R.string.virtual_error_system_single_system_win,
                        Integer.toString(cardinalitaErroreArray.size()),
                        VirtualUtils.formattaLongConVirgola(VirtualConstants.VIRTUAL_SYSTEM_MAX_CARDINALITY_WIN));
                break;
            case 5:
                messaggioTemp = res.getString(R.string.virtual_error_system_max_combination, 2000);
                break;
            case VirtualSystemModel.NO_SYSTEMS_SELECTED_ERROR: {
                messaggioTemp = res.getString(R.string.virtual_no_selected_systems_error);
                break;
            }
            case VirtualSystemModel.MIN_IMPORTO_SISTEMA: {
                // Integer division shows whole units only and drops any cents of the minimum.
                messaggioTemp = res.getString(R.string.virtual_msg_puntata_non_valida_min, VirtualConstants.VIRTUAL_SYSTEM_MIN_STAKE / 100);
                break;
            }
            case VirtualSystemModel.SYSTEM_AS_SINGLE_BET_ERROR: {
                messaggioTemp = res.getString(R.string.virtual_error_system_as_single_bet);
                break;
            }
            default:
                messaggioTemp = res.getString(R.string.virtual_error_system_win,
                        VirtualUtils.formattaLongConVirgola(VirtualConstants.VIRTUAL_SYSTEM_MAX_WIN));
                break;
        }
        return messaggioTemp;
    }

    /**
     * Mutates both arguments. bet gets the selected cardinalities, and sviluppoSystem loses every
     * cardinality not in the selection.
     */
    public static VirtualSystemBet prepareSystemForBet(VirtualSystemBet bet, ArrayList<SystemCardinality> cardinalitaSelezionate, GeneratoreSviluppi.SviluppoSystemBet sviluppoSystem, LoginHandler logInUserManager) {
        bet.setCardinalityList(cardinalitaSelezionate);

        Iterator<Integer> iter = sviluppoSystem.getSviluppiPerCardinalitaMap().keySet().iterator();
        while (iter.hasNext()) {
            Integer cardinalitaIterata = iter.next();
            //cerco la cardinalità nella lista delle cardinalità selezionate
            boolean found = false;
            for (SystemCardinality cardinalita : cardinalitaSelezionate) {
                if (cardinalita.getCardinality() == cardinalitaIterata.intValue()) {
                    found = true;
                    break;
                }
            }

            if (!found) {
                // questa cardinalità è stata tolta, la rimuovo anche dagli sviluppi
                iter.remove();
            }
        }

        // Runs after pruning, so it receives only the developments of the selected cardinalities.
        GeneratoreSviluppi.setSystemInfo(bet, sviluppoSystem, logInUserManager.getSystemInfoBonus());
        bet.setTimestampClient(Long.toString(System.currentTimeMillis()));
        bet.setAppVersion(VirtualUtils.getAppVersion());
        return bet;
    }
}
