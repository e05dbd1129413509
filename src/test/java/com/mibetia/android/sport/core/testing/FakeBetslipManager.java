/*
 * Keeps betslip items in a public list that tests can seed and inspect, and answers the
 * BetslipManager queries from it. Items are found by program and event code. Outcome checks go
 * through that lookup and then through the item's outcome mapping. The remaining methods give
 * fixed answers: no bet contexts, constraints always satisfied and quick bet inactive.
 */
package com.mibetia.android.sport.core.testing;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.melletor.mgp.bpt.dto.Outcome;
import com.mibetia.android.sport.core.betslip.dto.SchedinaItem;
import com.mibetia.android.sport.core.di.interfaces.BetslipManager;
import com.mibetia.android.sport.core.psqf.GamePsqf;

import java.util.ArrayList;
import java.util.List;

/**
 * In-memory betslip for the sport modules' tests: one item per event, holding the outcomes picked for it.
 */
public class FakeBetslipManager implements BetslipManager {

    public final List<SchedinaItem> items = new ArrayList<>();

    @Override
    public void setReservationBetReference(String reservationBetReference) {
    }

    @Override
    public int getBetsNumber() {
        return items.size();
    }

    @Override
    public void addSchedinaItem(SchedinaItem item) {
        items.add(item);
    }

    @Override
    public SchedinaItem findSchedinaItem(int programCode, int eventCode) {
        // Returns the first item whose game event has both codes; later items for the same event
        // are not returned.
        for (SchedinaItem item : items) {
            if (item.getGame().getEvent().getProgramCode() == programCode
                    && item.getGame().getEvent().getEventCode() == eventCode) {
                return item;
            }
        }
        return null;
    }

    @Override
    public void removeSchedinaItem(SchedinaItem item) {
        // Looks the item up by its codes, so a different instance for the same event still removes
        // the stored one; with no match the list is unchanged.
        SchedinaItem stored = findSchedinaItem(item.getGame().getEvent().getProgramCode(), item.getGame().getEvent().getEventCode());
        items.remove(stored);
    }

    @Override
    public void removeAllSchedinaItems() {
        items.clear();
    }

    @Override
    public boolean isOutcomeSelected(GamePsqf game, Outcome outcome) {
        // Reads the codes from the game and the outcome and delegates to containsEsito.
        return containsEsito(game.getEvent().getProgramCode(), game.getEvent().getEventCode(), game.getGameCode(),
                outcome.getOutcomeCode(), game.getSubGameCode());
    }

    @Override
    public boolean containsEsito(int palinsesto, int avvenimento, int scommessa, int esito, int subGameCode) {
        SchedinaItem item = findSchedinaItem(palinsesto, avvenimento);
        // No item for the event, no mapping, or no entry for this game code: each answers false.
        if (item == null || item.getEsitiMapping() == null || item.getEsitiMapping().get(scommessa) == null) {
            return false;
        }
        for (Outcome outcome : item.getEsitiMapping().get(scommessa)) {
            // An outcome matches only when its own code and its sub-game's code both match, so the
            // same outcome code picked under another sub-game does not count.
            if (outcome.getOutcomeCode() == esito && outcome.getSubGame().getSubGameCode() == subGameCode) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String getBetContextMultipla() {
        return null;
    }

    @Override
    public String getBetContextSistema() {
        return null;
    }

    @Override
    public boolean checkAndAlertScommesseConstraintSatisfied(SchedinaItem item, Context context) {
        return true;
    }

    @Override
    public boolean isQuickbetActive(Context context) {
        return false;
    }

    @Override
    public void showQuickbet(AppCompatActivity context, GamePsqf game, SchedinaItem schedinaItem) {
    }
}
