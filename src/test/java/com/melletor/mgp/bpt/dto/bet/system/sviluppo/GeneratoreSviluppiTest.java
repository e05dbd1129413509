/*
 * Tests GeneratoreSviluppi, which expands a SystemBet into every combination of each requested
 * cardinality and totals stakes, wins and bonus into a SviluppoSystemBet. Each test builds the
 * same three single-outcome events through the helpers and calls computeSystem or
 * computeAllSystems. It then reads the per-cardinality results and the figures written back onto
 * the bet. The stake and win limits are set through the static configure, so they outlive a single
 * test. For that reason @Before sets them for every test, some tests tighten them further, and
 * @After resets them.
 */
package com.melletor.mgp.bpt.dto.bet.system.sviluppo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.melletor.mgp.bpt.dto.bet.BonusBandedInfo;
import com.melletor.mgp.bpt.dto.bet.BonusBandedRange;
import com.melletor.mgp.bpt.dto.bet.BonusInfo;
import com.melletor.mgp.bpt.dto.bet.system.SystemBet;
import com.melletor.mgp.bpt.dto.bet.system.SystemBetGame;
import com.melletor.mgp.bpt.dto.bet.system.SystemCardinality;
import com.melletor.mgp.bpt.dto.bet.system.SystemEvent;
import com.melletor.mgp.bpt.dto.bet.system.SystemOutcome;
import com.melletor.mgp.bpt.dto.bet.system.sviluppo.GeneratoreSviluppi.SviluppoSystemBet;
import com.melletor.mgp.bpt.dto.bet.system.sviluppo.GeneratoreSviluppi.SviluppoSystemBet.SviluppoSingolaCardinalita;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * A system of three events with odds 2.00, 3.00 and 1.50 (amounts in cents), played as doubles and
 * as the treble; the bonus gives +10% to combinations of at least 3 events with odds >= 1.25.
 */
public class GeneratoreSviluppiTest {

    /**
     * Milliseconds in one day, used to date an event beyond the one-day bonus window.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    @Before
    public void limits() {
        // minimum stake per combination 1.00, maximum win per combination 10,000.00, per system 50,000.00
        GeneratoreSviluppi.configure(100, 1_000_000, 5_000_000);
    }

    @After
    public void defaultLimits() {
        // Resets the minimum stake to 0.05 and keeps the same win limits, so values tightened by a
        // test do not carry over to the next one.
        GeneratoreSviluppi.configure(5, 1_000_000, 5_000_000);
    }

    /**
     * Builds one event with a single game (code 3) holding a single outcome, whose code is the
     * event code times ten, at the given odds in hundredths. One outcome per event is what keeps
     * the system type at 1 further down.
     */
    private static SystemEvent event(int eventCode, int odds, Date date) {
        SystemOutcome outcome = new SystemOutcome();
        outcome.setOutcomeCode(eventCode * 10);
        outcome.setOutcomeOdds(odds);
        ArrayList<SystemOutcome> outcomes = new ArrayList<>();
        outcomes.add(outcome);
        SystemBetGame game = new SystemBetGame();
        game.setGameCode(3);
        game.setOutcomesList(outcomes);
        ArrayList<SystemBetGame> games = new ArrayList<>();
        games.add(game);
        SystemEvent event = new SystemEvent();
        event.setProgramCode(1000);
        event.setEventCode(eventCode);
        event.setEventDate(date);
        event.setSystemBetGameList(games);
        return event;
    }

    /**
     * A cardinality together with its stake per combination, in cents.
     */
    private static SystemCardinality cardinality(int cardinality, long stake) {
        SystemCardinality systemCardinality = new SystemCardinality();
        systemCardinality.setCardinality(cardinality);
        systemCardinality.setStake(stake);
        return systemCardinality;
    }

    /**
     * Always the same three events, with odds 2.00, 3.00 and 1.50. Only the third gets a date, so
     * the bonus-day test can move that one event in time while the other dates stay null.
     */
    private static SystemBet system(Date thirdEventDate, SystemCardinality... cardinalities) {
        SystemBet bet = new SystemBet();
        ArrayList<SystemEvent> events = new ArrayList<>();
        events.add(event(1, 200, null));
        events.add(event(2, 300, null));
        events.add(event(3, 150, thirdEventDate));
        bet.setEventList(events);
        ArrayList<SystemCardinality> list = new ArrayList<>();
        for (SystemCardinality c : cardinalities) {
            list.add(c);
        }
        bet.setSystemCardinalityNList(list);
        return bet;
    }

    /**
     * A new-type bonus: percentage 1000 gives +10% (so the unit is hundredths of a percent), with
     * at least 3 events and minimum odds 125. Of the combinations here only the treble reaches 3
     * events.
     */
    private static BonusInfo bonus() {
        BonusInfo bonusInfo = new BonusInfo();
        bonusInfo.setBonusType(BonusInfo.BONUS_TYPE_NEW);
        bonusInfo.setMinimumEventsNumber(3);
        bonusInfo.setMinimumOdds(125);
        bonusInfo.setPercentageBonus(1000);
        bonusInfo.setLimitBonus(10);
        return bonusInfo;
    }

    @Test
    public void computesEveryCombinationOfEachCardinalityWithStakeWinsAndBonus() {
        SystemBet bet = system(null, cardinality(2, 100), cardinality(3, 100));

        SviluppoSystemBet sviluppo = GeneratoreSviluppi.computeSystem(bet, bonus());

        SviluppoSingolaCardinalita doubles = sviluppo.getSviluppoSingolaCardinalita(2);
        assertTrue(doubles.isValido());
        assertEquals(3, sviluppo.getNumeroMultipleByCardinalita(2));   // 2x3, 2x1.5, 3x1.5
        assertEquals(300, doubles.getImportoTotale());
        assertEquals(300, doubles.getMinWinAmount());                  // 2.00 x 1.50 on 1.00
        assertEquals(600, doubles.getMaxWinAmount());                  // 2.00 x 3.00 on 1.00
        // Max gain adds up every double's win, 6.00 + 3.00 + 4.50 = 13.50, whereas max win is only
        // the single best combination.
        assertEquals(600 + 300 + 450, doubles.getMaxGain());
        assertEquals(0, doubles.getBonus());                           // only 2 events: no bonus

        SviluppoSingolaCardinalita treble = sviluppo.getSviluppoSingolaCardinalita(3);
        assertEquals(1, sviluppo.getNumeroMultipleByCardinalita(3));
        assertEquals(990, treble.getMaxWinAmount());                   // 9.00 on 1.00, +10%
        assertEquals(90, treble.getBonus());

        // Stake is 3 doubles plus 1 treble at 1.00 each, 4.00 in all. Total gain is 13.50 + 9.90 =
        // 23.40, and the system bonus is the treble's 0.90 alone.
        assertEquals(400, sviluppo.getTotalStake());
        assertEquals(1350 + 990, sviluppo.getTotalGain());
        assertEquals(90, sviluppo.getBonus());
        assertEquals(1, sviluppo.getSystemType());                     // one outcome per event: not integral

        // setSystemInfo (run by computeSystem) writes the figures back onto the bet
        assertEquals(400, bet.getStake());
        // The gain written on the bet is the same 23.40 total gain.
        assertEquals(2340, bet.getGain());
        // Combination counts land on each SystemCardinality in list order: 3 for the doubles, 1
        // for the treble.
        assertEquals(3, bet.getSystemCardinalityNList().get(0).getMultiBetNumber());
        assertEquals(1, bet.getSystemCardinalityNList().get(1).getMultiBetNumber());
        // Every outcome belongs to the bonus-earning treble, so every one of them is flagged.
        for (SystemEvent e : bet.getEventList()) {
            assertTrue(e.getSystemBetGameList().get(0).getOutcomesList().get(0).isBonus());
        }
    }

    @Test
    public void theMultiThreadWorkerComputesItsCardinalityWithTheBonus() {
        SystemBet bet = system(null, cardinality(3, 100));
        bet.setCircularReference();                                    // as computeSystemMT does
        SviluppoSystemBet sviluppo = new SviluppoSystemBet();
        // The worker is run on the calling thread with run() rather than started, so its result is
        // ready when the assertions execute. It fills the SviluppoSystemBet passed in for the one
        // cardinality given.
        new GeneratoreSviluppiMultiThread.ThreadSviluppo(bet, sviluppo, bet.getSystemCardinalityNList().get(0), bonus()).run();
        assertEquals(990, sviluppo.getSviluppoSingolaCardinalita(3).getMaxWinAmount());
        assertEquals(90, sviluppo.getBonus());
    }

    @Test
    public void setSystemInfoClearsTheBonusFlagsWhenNoCombinationEarnsABonus() {
        BonusInfo noBonus = bonus();
        // Raising the minimum to 4 events leaves the 3-event treble without a bonus, so it wins a
        // flat 9.00.
        noBonus.setMinimumEventsNumber(4);
        SystemBet bet = system(null, cardinality(2, 100), cardinality(3, 100));
        SviluppoSystemBet sviluppo = GeneratoreSviluppi.computeSystem(bet, noBonus);
        assertEquals(0, sviluppo.getBonus());
        assertEquals(900, sviluppo.getSviluppoSingolaCardinalita(3).getMaxWinAmount());

        // Setting a flag by hand first shows that setSystemInfo actively clears flags, not merely
        // that it never sets them.
        bet.getEventList().get(0).getSystemBetGameList().get(0).getOutcomesList().get(0).setBonus(true);
        GeneratoreSviluppi.setSystemInfo(bet, sviluppo, noBonus);
        assertFalse(bet.getEventList().get(0).getSystemBetGameList().get(0).getOutcomesList().get(0).isBonus());
    }

    @Test
    public void noBonusWhenAnEventIsBeyondTheBonusDayLimit() {
        BonusInfo bonusInfo = bonus();
        bonusInfo.setLimitBonusDays(1);
        Date now = new Date();

        // With a one-day limit, an event dated now still earns the 0.90. The same event three days
        // out takes the bonus away from the whole treble.
        SviluppoSystemBet inTime = GeneratoreSviluppi.computeSystem(system(now, cardinality(3, 100)), bonusInfo);
        assertEquals(90, inTime.getBonus());

        Date inThreeDays = new Date(now.getTime() + 3 * DAY);
        SviluppoSystemBet late = GeneratoreSviluppi.computeSystem(system(inThreeDays, cardinality(3, 100)), bonusInfo);
        assertEquals(0, late.getBonus());
        assertEquals(900, late.getSviluppoSingolaCardinalita(3).getMaxWinAmount());
    }

    @Test
    public void aStakeBelowTheConfiguredMinimumIsInvalid() {
        // A stake of 0.50 is under the 1.00 minimum set in limits(), which gives validity code 1
        // and makes the cardinality not playable.
        SviluppoSystemBet sviluppo = GeneratoreSviluppi.computeSystem(system(null, cardinality(2, 50)), bonus());
        SviluppoSingolaCardinalita doubles = sviluppo.getSviluppoSingolaCardinalita(2);
        assertEquals(1, doubles.getValidityCode());
        assertFalse(doubles.isPlayable());
    }

    @Test
    public void aZeroStakeStillCountsTheCombinationsButNoAmounts() {
        // A zero stake also gives code 1 but stays playable, and the three doubles are still
        // counted with zero amounts.
        SviluppoSystemBet sviluppo = GeneratoreSviluppi.computeSystem(system(null, cardinality(2, 0)), bonus());
        SviluppoSingolaCardinalita doubles = sviluppo.getSviluppoSingolaCardinalita(2);
        assertEquals(1, doubles.getValidityCode());
        assertTrue(doubles.isPlayable());
        assertEquals(3, doubles.getNumeroSviluppi());
        assertEquals(0, doubles.getImportoTotale());
        assertEquals(0, doubles.getMaxWinAmount());
    }

    @Test
    public void aCardinalityAboveTheNumberOfEventsIsInvalid() {
        // Four events cannot be drawn from three, so the result is code 2, no combinations and no
        // stake counted.
        SviluppoSystemBet sviluppo = GeneratoreSviluppi.computeSystem(system(null, cardinality(4, 100)), bonus());
        assertEquals(2, sviluppo.getSviluppoSingolaCardinalita(4).getValidityCode());
        assertEquals(0, sviluppo.getNumeroMultipleByCardinalita(4));
        assertEquals(0, sviluppo.getTotalStake());
    }

    @Test
    public void aCombinationWinningMoreThanTheLimitVoidsItsCardinality() {
        // The win limit per combination becomes 5.00. The 2.00 x 3.00 double wins 6.00, so the
        // whole cardinality gets code 4 and all of its amounts and combinations are dropped, not
        // only that one.
        GeneratoreSviluppi.configure(100, 500, 5_000_000);
        SviluppoSystemBet sviluppo = GeneratoreSviluppi.computeSystem(system(null, cardinality(2, 100)), bonus());
        SviluppoSingolaCardinalita doubles = sviluppo.getSviluppoSingolaCardinalita(2);
        assertEquals(4, doubles.getValidityCode());
        assertEquals(0, doubles.getImportoTotale());
        assertEquals(0, doubles.getNumeroSviluppi());
    }

    @Test
    public void computeAllSystemsAddsTheMissingCardinalitiesWithNoStake() {
        SystemBet bet = system(null, cardinality(3, 100));
        // Only the treble is requested, and computeAllSystems adds the doubles. Afterwards the
        // bet's first cardinality reads stake 0, while the total stake stays 1.00, the treble's
        // own.
        SviluppoSystemBet sviluppo = GeneratoreSviluppi.computeAllSystems(bet, bonus());
        assertNotNull(sviluppo.getSviluppoSingolaCardinalita(2));
        assertEquals(0, bet.getSystemCardinalityNList().get(0).getStake());
        assertEquals(3, sviluppo.getNumeroMultipleByCardinalita(2));
        assertEquals(100, sviluppo.getTotalStake());
        // INTEGRALE is a supported system type; 9 is not.
        assertTrue(GeneratoreSviluppi.isSupported(GeneratoreSviluppi.INTEGRALE));
        assertFalse(GeneratoreSviluppi.isSupported(9));
    }

    @Test
    public void anEachWayCardinalityAboveTheNumberOfEventsIsInvalid() {
        SystemCardinality fourfold = cardinality(4, 100);
        fourfold.setEachWay(true);
        // Each-way does not exempt a cardinality from the event-count check: the fourfold gets
        // code 2 and only the doubles' 3.00 is staked.
        SviluppoSystemBet sviluppo = GeneratoreSviluppi.computeSystem(system(null, cardinality(2, 100), fourfold), bonus());
        assertEquals(2, sviluppo.getSviluppoSingolaCardinalita(4).getValidityCode());
        assertEquals(300, sviluppo.getTotalStake());
    }

    @Test
    public void aCardinalityOverTheSystemWinLimitAddsNoGain() {
        // 1,000.00 per system: the doubles' wins (6.00, 3.00, 4.50 on 1.00 each) pass it on the way
        GeneratoreSviluppi.configure(100, 1_000_000, 1000);
        SviluppoSystemBet sviluppo = GeneratoreSviluppi.computeSystem(system(null, cardinality(2, 100)), bonus());
        SviluppoSingolaCardinalita doubles = sviluppo.getSviluppoSingolaCardinalita(2);
        // The doubles' wins add up to 13.50, which is over the 10.00 system limit. The result is
        // code 3, and neither the cardinality nor the system keeps any gain.
        assertEquals(3, doubles.getValidityCode());
        assertEquals(0, doubles.getImportoTotale());
        assertEquals(0, doubles.getMaxGain());
        assertEquals(0, sviluppo.getTotalGain());
    }

    @Test
    public void aCardinalityWithNoStakeEarnsNoBonus() {
        SystemBet bet = system(null, cardinality(2, 100));
        // Here the doubles are staked and computeAllSystems adds the treble. The treble is still
        // counted, but with no stake it earns no bonus, so no outcome gets flagged.
        SviluppoSystemBet sviluppo = GeneratoreSviluppi.computeAllSystems(bet, bonus());
        assertEquals(1, sviluppo.getNumeroMultipleByCardinalita(3));
        assertEquals(0, sviluppo.getSviluppoSingolaCardinalita(3).getBonus());
        assertEquals(0, sviluppo.getBonus());
        assertFalse(bet.getEventList().get(0).getSystemBetGameList().get(0).getOutcomesList().get(0).isBonus());
    }

    @Test
    public void theTotalOddsOfABonusCombinationAreExactOnAStakeOfThreeEuros() {
        SviluppoSystemBet sviluppo = GeneratoreSviluppi.computeSystem(system(null, cardinality(3, 300)), bonus());
        // getQuotaTotale is the win over the stake, 29.70 / 3.00 = 9.90, so the bonus shows up in
        // the odds with no rounding loss.
        SingoloSviluppo treble = sviluppo.getSviluppoSingolaCardinalita(3).getSingoloCombinazioneList().get(0);
        assertEquals(2970, treble.getImportoVincita());                // 27.00 + 10%
        assertEquals(990, treble.getQuotaTotale());                    // 9.00 + 10%
    }

    /**
     * A banded bonus with a single range giving +10%, capped at maxBonusAmount cents. limitBonus
     * and minimumOdds are parameters so each test can vary them.
     */
    private static BonusBandedInfo banded(int limitBonus, int minimumOdds, int maxBonusAmount) {
        BonusBandedInfo bonusInfo = new BonusBandedInfo();
        bonusInfo.setBonusType(BonusInfo.BONUS_TYPE_BANDED);
        bonusInfo.setMinimumEventsNumber(1);
        bonusInfo.setMinimumOdds(minimumOdds);
        bonusInfo.setLimitBonus(limitBonus);
        bonusInfo.setMaxBonusAmount(maxBonusAmount);
        ArrayList<BonusBandedRange> ranges = new ArrayList<>();
        ranges.add(new BonusBandedRange(1, 3, new BigDecimal(1000)));   // +10%
        bonusInfo.setRanges(ranges);
        return bonusInfo;
    }

    @Test
    public void aCappedBandedBonusOnAStakeOfThreeEurosKeepsTheOddsToTheCent() {
        // the treble's 10% (2.70 on 27.00) is capped at 0.50, so 27.50 over 3.00 gives odds 9.1666...
        SviluppoSystemBet sviluppo = GeneratoreSviluppi.computeSystem(system(null, cardinality(3, 300)), banded(10, 125, 50));
        SingoloSviluppo treble = sviluppo.getSviluppoSingolaCardinalita(3).getSingoloCombinazioneList().get(0);
        assertEquals(2750, treble.getImportoVincita());
        // 2750 / 300 = 9.1666..., stored as 916: the odds are cut, not rounded up to 917.
        assertEquals(916, treble.getQuotaTotale());
        assertEquals(50, sviluppo.getBonus());
    }

    @Test
    public void aBandedBonusWithTooManyOutcomesBelowTheLimitLeavesTheWinAsItIs() {
        // limit 2 with two of the three outcomes below the minimum odds 2.50: no band applies
        SviluppoSystemBet sviluppo = GeneratoreSviluppi.computeSystem(system(null, cardinality(3, 100)), banded(2, 250, 10000));
        SviluppoSingolaCardinalita treble = sviluppo.getSviluppoSingolaCardinalita(3);
        // Since no band applies, the treble keeps its plain 9.00 and the system gain is that
        // alone.
        assertEquals(900, treble.getMaxWinAmount());
        assertEquals(0, treble.getBonus());
        assertEquals(900, sviluppo.getTotalGain());
    }
}
