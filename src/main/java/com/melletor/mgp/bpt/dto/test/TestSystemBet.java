/*
 * Runs a console driver that builds system bets in memory and passes them to
 * GeneratoreSviluppi.computeSystem with debug output on. main loops over event counts and outcome
 * counts and calls getSystemBet_card, which builds the cardinality groups and takes its events
 * from getNGames. getNGames uses createSystemEvent, addSystemBetGame and addSystemOutcomes to
 * attach one game and its outcomes to each event. Parallel helpers build virtual system bets, and
 * getSystemTicketComplete builds a fixed four-event result ticket. Each helper creates new
 * objects, and games and outcomes keep back-references to their parents.
 */
package com.melletor.mgp.bpt.dto.test;

import com.google.gson.Gson;
import com.melletor.mgp.bpt.dto.SubGameBase;
import com.melletor.mgp.bpt.dto.bet.BonusInfo;
import com.melletor.mgp.bpt.dto.bet.system.SystemBet;
import com.melletor.mgp.bpt.dto.bet.system.SystemBetGame;
import com.melletor.mgp.bpt.dto.bet.system.SystemCardinality;
import com.melletor.mgp.bpt.dto.bet.system.SystemCardinality.SystemResult;
import com.melletor.mgp.bpt.dto.bet.system.SystemEvent;
import com.melletor.mgp.bpt.dto.bet.system.SystemOutcome;
import com.melletor.mgp.bpt.dto.bet.system.sviluppo.GeneratoreSviluppi;
import com.melletor.mgp.bpt.dto.bet.system.virtual.VirtualSystemBet;
import com.melletor.mgp.bpt.dto.bet.system.virtual.VirtualSystemBetGame;
import com.melletor.mgp.bpt.dto.bet.system.virtual.VirtualSystemEvent;
import com.melletor.mgp.bpt.dto.ticket.system.SystemBetGameResult;
import com.melletor.mgp.bpt.dto.ticket.system.SystemEventResult;
import com.melletor.mgp.bpt.dto.ticket.system.SystemOutcomeResult;
import com.melletor.mgp.bpt.dto.ticket.system.SystemTicketComplete;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Random;

public class TestSystemBet {

	public static void main(String[] args) {
		
		System.out.println("Testing SystemBet and GeneratoreSviluppi ");
		
		// Stays null only until the first loop pass. Both arrays are non-empty, so when
		// avoidCircularReference is called below it holds the last bet built, which has 20 events
		// with 5 outcomes each.
		SystemBet systemBet=null;
		
		// The nested loops run once for each pair from these arrays: 19 event counts times 5
		// outcome counts, so computeSystem is called 95 times. Each call uses cardinalities 2 to
		// 20 at stake 100, with the first 2 events fixed. With 2 events, for instance, 18 of the
		// 19 requested cardinalities exceed the event count.
		int[] numeroScommesse={2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20};
		int[] numeroEsitiScommesse={1,2,3,4,5};
		
		// Set once on the class before all the runs, so it applies to every computeSystem call
		// below.
		GeneratoreSviluppi.setDebug(true);
		
		// This same BonusInfo instance is passed unchanged to every computeSystem call in the
		// loop.
		BonusInfo bonusInfo = new BonusInfo();
		bonusInfo.setPercentageBonus(120);
		bonusInfo.setMinimumOdds(120);
		bonusInfo.setMinimumEventsNumber(5);
		
		//per ogni numero di scommesse...
		for (int i=0;i<numeroScommesse.length;i++){
			//... ed ognuna con da 1 a 5 esiti...
			for (int j=0;j<numeroEsitiScommesse.length;j++){
				//... usa le cardinalita' da 2 a 20 per il sistema...				
				systemBet = getSystemBet_card(new int[]{2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20}, numeroScommesse[i], numeroEsitiScommesse[j],2,100);
				
				//ora un system result lo faccio dentro ogni test
				getSystemTicketComplete();
				
				//... Ed esegui GeneratoreSviluppi.computeSystem(systemBet, bonusInfo)
				GeneratoreSviluppi.computeSystem(systemBet, bonusInfo);
				
				System.out.println("Testing SystemBet and GeneratoreSviluppi ");
			}
		}
		
		new Gson();
		systemBet.avoidCircularReference();
		
	}
	
	
	/**
	 * Builds a SystemBet with one SystemCardinality per entry of cardinalita, all at the same
	 * stake imponibile, plus numeroScommesse events from getNGames, of which the first numeroFisse
	 * are fixed. Entries keep their order and duplicates are not merged; the capacity of 3 only
	 * sizes the list at the start. Example: {2,3}, 4, 2, 1, 25 gives groups 2 and 3 at stake 25
	 * and four events with two outcomes each, only the first of them fixed.
	 */
	public static SystemBet getSystemBet_card(int [] cardinalita,int numeroScommesse,int numeroEsitiScommessiPerScommessa,int numeroFisse,int imponibile) {

		SystemBet systemBet = new SystemBet();

		//Inseriamo i gruppi per il sistema
		ArrayList<SystemCardinality> groupList = new ArrayList<SystemCardinality>(3);
		for (int c = 0; c < cardinalita.length; c++) {
			SystemCardinality group = new SystemCardinality();
			group.setCardinality(cardinalita[c]);
			group.setStake(imponibile);
			groupList.add(group);			
		}
		systemBet.setSystemCardinalityNList(groupList);

		System.out.println("numeroScommesse: "+numeroScommesse+" numeroEsitiScommessiPerScommessa: "+numeroEsitiScommessiPerScommessa+", numeroFisse: "+numeroFisse);
		systemBet.setEventList(getNGames(numeroScommesse,numeroEsitiScommessiPerScommessa,numeroFisse));
		return systemBet;
	}
	
	/**
	 * Mirrors getSystemBet_card for VirtualSystemBet. The same cardinality groups are set through
	 * setCardinalityList, and the events come from getNVirtualGames, where each outcome is its own
	 * bet game with a random odd rather than an outcome under a single game.
	 */
	public static VirtualSystemBet getVirtualSystemBet_card(int [] cardinalita,int numeroScommesse,int numeroEsitiScommessiPerScommessa,int numeroFisse,int imponibile) {

		VirtualSystemBet virtualSystemBet = new VirtualSystemBet();

		//Inseriamo i gruppi per il sistema
		ArrayList<SystemCardinality> groupList = new ArrayList<SystemCardinality>(3);
		for (int c = 0; c < cardinalita.length; c++) {
			SystemCardinality group = new SystemCardinality();
			group.setCardinality(cardinalita[c]);
			group.setStake(imponibile);
			groupList.add(group);			
		}
		virtualSystemBet.setCardinalityList(groupList);

		System.out.println("numeroScommesse: "+numeroScommesse+" numeroEsitiScommessiPerScommessa: "+numeroEsitiScommessiPerScommessa+", numeroFisse: "+numeroFisse);
		virtualSystemBet.setEventList(getNVirtualGames(numeroScommesse,numeroEsitiScommessiPerScommessa,numeroFisse));
		return virtualSystemBet;
	}
	
	/**
	 * Overload that sets the stake of every cardinality group to 25.
	 */
	public static SystemBet getSystemBet_card(int [] cardinalita,int numeroScommesse,int numeroEsitiScommessiPerScommessa,int numeroFisse) {
		return getSystemBet_card(cardinalita, numeroScommesse, numeroEsitiScommessiPerScommessa, numeroFisse, 25);
	}
	
	/**
	 * Builds a fixed bet with groups of cardinality 2 (stake 101275) and cardinality 3 (stake 125)
	 * over 20 events with 3 outcomes each and no fixed events.
	 */
	private static SystemBet getSystemBet_card_3_2_games_3() {

		SystemBet systemBet = new SystemBet();
	
		ArrayList<SystemCardinality> groupList = new ArrayList<SystemCardinality>();
			SystemCardinality group = new SystemCardinality();
			group.setCardinality(2);
			group.setStake(101275);
			groupList.add(group);
			group = new SystemCardinality();
			group.setCardinality(3);
			group.setStake(125);
			groupList.add(group);
		systemBet.setSystemCardinalityNList(groupList);

		systemBet.setEventList(getNGames(20,3,0));
		return systemBet;
	}
	
	/**
	 * Creates n events with codes counting up from 100 and program code 10000, each holding a
	 * single game with code 100 and subgame list [100]. Outcome codes keep counting across events
	 * instead of restarting, so n=3 with 2 outcomes gives codes 1,2 then 3,4 then 5,6. Every
	 * outcome of the event at index i gets odds 180+i.
	 */
	private static ArrayList<SystemEvent> getNGames(int n,int numeroEsitiScommessiPerScommessa,int numeroFisse){
		
		ArrayList<SystemEvent> systemEventList = new ArrayList<SystemEvent>(n);
		
		int codiceEvento=100;
		int codiceScommessa=100;
		int esito = 1;
		SystemEvent systemEvent;
		
		Random gen = new Random(System.currentTimeMillis());
		int quota=0;

		// numeroFisse-- > 0 tests the value before decrementing it, so the first numeroFisse
		// events are fixed: with 2 that means indexes 0 and 1, and a count of 0 or below fixes
		// none.
		for (int i=0; i<n; i++){
			
			//creiamo un evento
			systemEvent = createSystemEvent(codiceEvento++,(numeroFisse-->0),10000);
			//creiamo una scommessa con il solo codice, senza gli esiti
			addSystemBetGame(systemEvent, codiceScommessa, new ArrayList<Integer>(Arrays.asList(100)));
			
			
			//creiamo gli esiti
			for (int j=0; j<numeroEsitiScommessiPerScommessa; j++){
					
				quota = 180+i;
				// Index 0 is the only game, because addSystemBetGame ran exactly once for this
				// event just above.
				addSystemOutcomes(systemEvent.getSystemBetGameList().get(0), esito++,quota);    // the 0 element should be found by the game code.
			}
			
			systemEventList.add(systemEvent);
		}
		return  systemEventList;
	}
	
	/**
	 * Creates n virtual events with codes counting up from 100. Each event gets
	 * numeroEsitiScommessiPerScommessa bet games whose codes restart at 100 for every event, and
	 * each game gets its own odd.
	 */
	private static ArrayList<VirtualSystemEvent> getNVirtualGames(int n,int numeroEsitiScommessiPerScommessa,int numeroFisse){
		
		ArrayList<VirtualSystemEvent> systemEventList = new ArrayList<VirtualSystemEvent>(n);
		
		int codiceEvento=100;
		VirtualSystemEvent systemEvent;
		
		// Seeded from the clock, so the odds differ from run to run and the results cannot be
		// reproduced.
		Random gen = new Random(System.currentTimeMillis());
		int quota;

		for (int i=0; i<n; i++){
			
			systemEvent = createVirtualSystemEvent(codiceEvento++,(numeroFisse-->0),10000);
			int codiceScommessa=100;
			
			//creiamo una scommessa con il codice e l'esito con la quota
			for (int j=0; j<numeroEsitiScommessiPerScommessa; j++){
					
				// nextInt(10) returns 0 to 9, so the odds fall between 180 and 189.
				quota = 180+gen.nextInt(10);
				addSystemBetGame(systemEvent, codiceScommessa++,quota);  
			}
			
			systemEventList.add(systemEvent);
		}
		return  systemEventList;
	}
	
	/**
	 * Builds an event stamped with the current time; its games are attached afterwards by
	 * addSystemBetGame.
	 */
	private static SystemEvent createSystemEvent(int eventCode, boolean isFixed,int programCode){
		
		SystemEvent systemEvent = new SystemEvent();
		systemEvent.setEventCode(eventCode);
		systemEvent.setFixed(isFixed);
		systemEvent.setProgramCode(programCode);
			
		systemEvent.setEventDate(new Date());
		
		return systemEvent;
	}
	
	/**
	 * Unlike createSystemEvent, this sets no event date.
	 */
	private static VirtualSystemEvent createVirtualSystemEvent(int eventCode, boolean isFixed,int programCode){
		
		VirtualSystemEvent systemEvent = new VirtualSystemEvent();
		systemEvent.setProgramCode(programCode);
		systemEvent.setFixed(isFixed);
		systemEvent.setEventCode(eventCode);
		
		return systemEvent;
	}
	
	/**
	 * Appends a virtual bet game with the given code and odd to the event, creating the event's
	 * game list on first use. The game is linked back to the event, so each can be reached from
	 * the other.
	 */
	private static void addSystemBetGame(VirtualSystemEvent systemEvent, int codiceScommessa,int quota){
		//creiamo una scommessa
		VirtualSystemBetGame systemBetGame = new VirtualSystemBetGame();
		//con il suo codice...
		systemBetGame.setBetCode(codiceScommessa);
		//la sua quota...
		systemBetGame.setOddValue(quota);
		//il riferimento all'evento...
		systemBetGame.setSystemEvent(systemEvent);
		// Starts the result code list empty rather than null.
		systemBetGame.setResultCodeList(new ArrayList<String>());
		//ed aggiungiamola all'evento.
		if (systemEvent.getSystemBetGameList()==null)
			systemEvent.setSystemBetGameList(new ArrayList<VirtualSystemBetGame>());
		systemEvent.getSystemBetGameList().add(systemBetGame);
		
	}
	
	/**
	 * Appends a game with the given code and subgame codes, linked back to the event. The list
	 * passed in is stored as given, and the event's game list is created on the first call.
	 */
	private static void addSystemBetGame(SystemEvent systemEvent, int codiceScommessa, ArrayList<Integer> subgameList){
		//creiamo una scommessa
		SystemBetGame systemBetGame = new SystemBetGame();
		//con il suo codice...
		systemBetGame.setGameCode(codiceScommessa);
		systemBetGame.setSubGameCodeList(subgameList);
		//il riferimento all'evento...
		systemBetGame.setSystemEvent(systemEvent);
		//ed aggiungiamola all'evento.
		if (systemEvent.getSystemBetGameList()==null)
			systemEvent.setSystemBetGameList(new ArrayList<SystemBetGame>());
		systemEvent.getSystemBetGameList().add(systemBetGame);
		
	}
	
	/**
	 * Adds a non-bonus outcome with the given code and odds to the game, creating the outcomes
	 * list if it is absent, and links the outcome back to its game.
	 */
	private static void addSystemOutcomes(SystemBetGame systemBetGame, int codiceEsito, int outcomeOdds){
		if (systemBetGame.getOutcomesList()==null)
			systemBetGame.setOutcomesList(new ArrayList<SystemOutcome>());
			
		SystemOutcome systemBetOutcomes = new SystemOutcome();
		systemBetOutcomes.setBonus(false);
		systemBetOutcomes.setOutcomeCode(codiceEsito);
		systemBetOutcomes.setSystemBetGame(systemBetGame);

		systemBetOutcomes.setOutcomeOdds(outcomeOdds);
		
		systemBetGame.getOutcomesList().add(systemBetOutcomes);
	}
	
	// SYSTEM TICKETS 
	public static SystemTicketComplete getSystemTicketComplete() {
		
		// Builds a fixed result ticket with stake 123 and two cardinality results: cardinality 2
		// with stake 25 and 12 multiple bets, and cardinality 3 with stake 50 and 112. It also
		// holds four event results, of which only the third is fixed.
		SystemTicketComplete ticket = new SystemTicketComplete();
		
		ArrayList<SystemResult> systemCardinalityList = new ArrayList<SystemResult>(); 
		ArrayList<SystemEventResult> systemEventList = new ArrayList<SystemEventResult>(); 
		
		addSystemResult(systemCardinalityList, 2, 25, 12);
		addSystemResult(systemCardinalityList, 3, 50,112);
		ticket.setStake(123);
	
		SystemEventResult eventResult1 = getEventResult(101, "Milan - Inter",false,12,"Testa a testa", "Testa a testa forse", 100, 10000, 101, false, "1",1);
		SystemEventResult eventResult2 = getEventResult(13, "Juve - Inter",false,13,"Testa a testa", "ESITO FINALE 1X2", -100, 123456, 124, false, "X",2);
		SystemEventResult eventResult3 = getEventResult(14, "Catania - Fiorentina",true,14,"Under Over", "Under/OVer", 100, 123456, 125, false, "Under",3);
		SystemEventResult eventResult4 = getEventResult(15, "Juve - Inter",false,15,"Game test", "ESITO FINALE 1X2", -100, 123456, 126, false, "X",4);
		
		systemEventList.add(eventResult1);
		systemEventList.add(eventResult2);
		systemEventList.add(eventResult3);
		systemEventList.add(eventResult4);
		ticket.setSystemEventResultList(systemEventList);
		ticket.setSystemResultList(systemCardinalityList);
		
		return ticket;
	}
	
	/**
	 * Every field that getSystemResult sets is overwritten here, so none of its defaults reach the
	 * list.
	 */
	private static void addSystemResult(ArrayList<SystemResult> systemEventList,int cardinality,int stake,int number){
		SystemResult systemEvent = getSystemResult();
		systemEvent.setCardinality(cardinality);
		systemEvent.setStake(stake);
		systemEvent.setMultiBetNumber(number);
		systemEventList.add(systemEvent);
	}
	
	/**
	 * Returns a result with defaults of cardinality 2, stake 200 and 1234 multiple bets.
	 */
	private static SystemResult getSystemResult(){
		SystemResult systemResult = new SystemResult();
		
		systemResult.setMultiBetNumber(1234);
		systemResult.setCardinality(2);
		systemResult.setStake(200);
		
		return systemResult;
	}
	
	/**
	 * Builds an event with one game result, whose subgame has type 1 and the single code
	 * subGameCode, and sets the game status to 2. It adds two forecast outcomes: the given one,
	 * and a second with odds and code each raised by 1, which becomes the game's result. Example:
	 * eventResult2 forecasts X at 124 with code 2 and X at 125 with code 3, and the result is the
	 * second.
	 */
	private static SystemEventResult getEventResult(int eventCode, String eventDescription,boolean isFixed,
			int gameCode,String gameDescription,String subgameDescription,int subGameCode,int programCode,int outcomeOdds,boolean isBonus,String outcomeDescription, int outcomeCode) {
		SystemEventResult event;
		event = new SystemEventResult();
		event.setEventCode(eventCode);
		event.setEventDate(new Date());
		event.setEventDescription(eventDescription);
		event.setFixed(isFixed);
		
		ArrayList<SystemBetGameResult> gameList1;
		SystemOutcomeResult outcomeResult ;
		SystemBetGameResult betGameResult = new SystemBetGameResult();
		betGameResult.setGameCode(gameCode);
		betGameResult.setGameDescription(gameDescription);
		
		SubGameBase subGame=new SubGameBase();
		subGame.setSubGameDescription(subgameDescription);
		subGame.setSubGameType(1);
		ArrayList<Integer> subGameCodeList = new ArrayList<Integer>();
		subGameCodeList.add(subGameCode);
		subGame.setSubGameCodeList(subGameCodeList);
		betGameResult.setSubGame(subGame);
		
		betGameResult.setBetGameStatus(2);
		event.setProgramCode(programCode);
		outcomeResult = getOutcomeResult(outcomeOdds, isBonus, outcomeDescription, outcomeCode);
		gameList1 = new ArrayList<SystemBetGameResult>();
		gameList1.add(betGameResult);
		event.setSystemBetGameResultList(gameList1);
		ArrayList<SystemOutcomeResult> outcomesForecastedList = new ArrayList<SystemOutcomeResult>(); 
		// The list is attached to the game before it is filled; the additions below show through
		// the game because both refer to the same list.
		betGameResult.setOutcomesForecastedList(outcomesForecastedList);
		
		outcomesForecastedList.add(outcomeResult);

		// Shares the description and bonus flag of the first outcome, so the two forecasts differ
		// only in odds and code.
		SystemOutcomeResult outcomeResult2 = getOutcomeResult(outcomeOdds+1, isBonus, outcomeDescription, outcomeCode+1);
		outcomesForecastedList.add(outcomeResult2);
		betGameResult.setOutcomeResult(outcomeResult2);
		return event;
	}
	
	/**
	 * Copies the four arguments into a new SystemOutcomeResult.
	 */
	private static SystemOutcomeResult getOutcomeResult(int outcomeOdds,boolean isBonus,String outcomeDescription, int outcomeCode){
		SystemOutcomeResult outcomeResult = new SystemOutcomeResult();
		outcomeResult.setOutcomeOdds(outcomeOdds);
		outcomeResult.setBonus(isBonus);
		outcomeResult.setOutcomeDescription(outcomeDescription);
		outcomeResult.setOutcomeCode(outcomeCode);
		return outcomeResult;
	}

	
}
