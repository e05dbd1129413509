/*
 * Static helpers for the betting DTOs. They look up games, events, sports and promos in lists by
 * their codes, and build placeholder or "default" games that pair a game with one chosen sub-game.
 * They filter ticket results by status or by live and date state, and convert between flat BetGame
 * lists and the event-grouped SystemEvent form. Most methods treat a null input as nothing and
 * return null or an empty result rather than throwing. Copies made with Spring's
 * BeanUtils.copyProperties or with reflection copy property values by reference, so lists in a
 * copy are shared with the source unless a method replaces them.
 */
package com.melletor.mgp.bpt.dto.util;

import com.melletor.mgp.bpt.dto.Event;
import com.melletor.mgp.bpt.dto.Game;
import com.melletor.mgp.bpt.dto.Outcome;
import com.melletor.mgp.bpt.dto.SubGame;
import com.melletor.mgp.bpt.dto.UpdatableAvailableGame;
import com.melletor.mgp.bpt.dto.bet.BetGame;
import com.melletor.mgp.bpt.dto.bet.system.SystemBet;
import com.melletor.mgp.bpt.dto.bet.system.SystemBetGame;
import com.melletor.mgp.bpt.dto.bet.system.SystemEvent;
import com.melletor.mgp.bpt.dto.bet.system.SystemOutcome;
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualOdd;
import com.melletor.mgp.bpt.dto.live.adapter.EventLive;
import com.melletor.mgp.bpt.dto.outcomes.GroupedOutcome;
import com.melletor.mgp.bpt.dto.playable.in.GameIn;
import com.melletor.mgp.bpt.dto.playable.in.OutcomeIn;
import com.melletor.mgp.bpt.dto.playable.out.EventOut;
import com.melletor.mgp.bpt.dto.program.GamesByDate;
import com.melletor.mgp.bpt.dto.program.Sport;
import com.melletor.mgp.bpt.dto.program.response.adapter.ResponseGamesByLeague;
import com.melletor.mgp.bpt.dto.response.ResponseBaseData;
import com.melletor.mgp.bpt.dto.response.adapter.ResponseSportivePromo;
import com.melletor.mgp.bpt.dto.social.input.SocialOutcome;
import com.melletor.mgp.bpt.dto.ticket.GameResult;
import com.melletor.mgp.bpt.dto.ticket.shop.ShopGameResult;
import com.melletor.mgp.bpt.dto.ticket.shop.system.SystemShopEventResult;
import com.melletor.mgp.bpt.dto.ticket.system.SystemBetGameResult;
import com.melletor.mgp.bpt.dto.ticket.system.SystemEventResult;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.BeanUtils;

public class DtoUtils {

	/**
	 * Returns null unless every input is usable and gameCode is not negative. The game used is the
	 * first one with gameCode, so if that game lacks the requested sub-game the result is null
	 * even when a later game with the same code has it; getGame(ArrayList, int, ArrayList) instead
	 * keeps searching.
	 */
	public static Game buildDefaultGame(List<Game> gameList, int gameCode, ArrayList<Integer> subGameCodeList) {
		Game defaultGame = null;
		if (gameList != null && !gameList.isEmpty() && gameCode >= 0 && subGameCodeList != null && !subGameCodeList.isEmpty()) {
			Game game = getGame(gameList, gameCode);
			if (game != null) {
				SubGame subGame = game.getSubGameByCode(subGameCodeList);
				if (subGame != null) {
					defaultGame = buildDefaultGame(game, subGame);
				}
			}
		}

		return defaultGame;
	}

	/**
	 * Precondition: the first game must have a non-null, non-empty sub-game list, because its
	 * first sub-game is taken without checks.
	 */
	public static Game buildDefaultGame(List<Game> gameList) {
		if (gameList != null && !gameList.isEmpty()) {
			Game game = getDefaultGame(gameList);
			return buildDefaultGame(game, game.getSubGameList().get(0));
		} else {
			return null;
		}
	}

	public static Game getDefaultGame(List<Game> gameList) {
		if (gameList != null && !gameList.isEmpty()) {
			return gameList.get(0);
		} else {
			return null;
		}
	}
	
	/**
	 * The result is a new Game whose properties are copied from game by BeanUtils, so list-valued
	 * properties are shared with game; only the sub-game is then set on the copy, leaving game
	 * itself untouched.
	 */
	public static Game buildDefaultGame(Game game, SubGame subGame) {
		Game defaultGame = null;
		if (game != null && subGame != null) {
			defaultGame = new Game();
			BeanUtils.copyProperties(game, defaultGame);
			defaultGame.setSubGame(subGame);
		}
		return defaultGame;
	}

	/**
	 * Linear scan that returns the first game with the given code, or null when none matches or
	 * the list is null.
	 */
	public static Game getGame(List<Game> gameList, int gameCode) {
		if (gameList == null)
			return null;

		for (Game game : gameList) {
			if (game.getGameCode() == gameCode) {
				return game;
			}
		}
		return null;
	}

	/**
	 * A game matches only when its code equals gameCode and getSubGameByCode also finds a sub-game
	 * for the codes; the first such game in list order wins.
	 */
	public static Game getGame(ArrayList<Game> gameList, int gameCode, ArrayList<Integer> subGameCodeList) {
		Game game = null;
		if (gameList == null)
			return null;

		SubGame subGame;
		for (Game g : gameList) {
			subGame = g.getSubGameByCode(subGameCodeList);
			if (g.getGameCode() == gameCode && subGame != null) {
				game = g;
				break;
			}
		}

		return game;
	}
	
	/**
	 * Never returns null: a null list gives an empty result. One entry is produced per game and
	 * sub-game pair, e.g. two games with three and two sub-games give five entries, and games
	 * whose sub-game list is null add none.
	 */
	public static ArrayList<UpdatableAvailableGame> getAvailableGameList(List<Game> gameList) {
		ArrayList<UpdatableAvailableGame> availableGameList = new ArrayList<UpdatableAvailableGame>();
		UpdatableAvailableGame availableGame;
		if (gameList != null) {
			for (Game game : gameList) {
				if (game.getSubGameList() != null) {
					for (SubGame sg : game.getSubGameList()) {
						availableGame = new UpdatableAvailableGame(game, sg);
						// Each entry gets its own timestamp, taken when it is created.
						availableGame.setLastUpdate(new Date());
						availableGameList.add(availableGame);
					}
				}
			}
		}
		return availableGameList;
	}
	
	
	public static Game getEmptyGame() {
		return getEmptyGame(null, null);
	}
	
	/**
	 * Builds a placeholder game with one sub-game holding two outcomes, codes 1 and 2, each with
	 * odds 99. A null gameCode falls back to game code 1, and a null subGameCode keeps the [0]
	 * code list from getEmptySubGame.
	 */
	public static Game getEmptyGame(Integer gameCode, ArrayList<Integer> subGameCode) {
		Game game = new Game();
		game.setGameDescription("");
		ArrayList<SubGame> subGameList = new ArrayList<SubGame>();
		if(gameCode != null)
			game.setGameCode(gameCode);
		else
			game.setGameCode(1);
		ArrayList<Outcome> outcomeList = new ArrayList<Outcome>();
		Outcome o = new Outcome();
		o.setOutcomeCode(1);
		o.setOutcomeOdds(99);
		o.setOutcomeDescription("1");
		Outcome o1 = new Outcome();
		o1.setOutcomeCode(2);
		o1.setOutcomeOdds(99);
		o1.setOutcomeDescription("2");
		outcomeList.add(o);
		outcomeList.add(o1);
		SubGame sg = getEmptySubGame();
		if (subGameCode!=null)
			sg.setSubGameCodeList(subGameCode);
		sg.setOutcomeList(outcomeList);
		subGameList.add(sg);
		game.setSubGameList(subGameList);
		game.setOutcomeListCode(2);
		
		return game;
	}
	
	/**
	 * The sub-game starts with code list [0] and type 0.
	 */
	public static SubGame getEmptySubGame() {
		SubGame sg = new SubGame();
		ArrayList<Integer> scc = new ArrayList<Integer>(1);
		sg.setSubGameCodeList(scc);
		scc.add(0);
		sg.setSubGameType(0);
		return sg;
	}
	
	public static void copy(Outcome oSrc, Outcome oDest) {
		if (oSrc != null && oDest != null) {
			oDest.setOutcomeCode(oSrc.getOutcomeCode());
			oDest.setOutcomeOdds(oSrc.getOutcomeOdds());
			oDest.setOutcomeDescription(oSrc.getOutcomeDescription());
		}
	}
	
	/**
	 * Only type, description and code list are copied; other destination properties, such as its
	 * outcomes, stay as they were, and a null on either side makes the call do nothing.
	 */
	public static void copy(SubGame sgSrc, SubGame sgDest) {
		if (sgSrc != null && sgDest != null) {
			sgDest.setSubGameType(sgSrc.getSubGameType());
			sgDest.setSubGameDescription(sgSrc.getSubGameDescription());
			sgDest.setSubGameCodeList(sgSrc.getSubGameCodeList());
		}
	}

	/**
	 * The lookup goes through List.indexOf with a probe Sport carrying only sportCode, so which
	 * element matches is decided by Sport.equals; the first equal element is returned, or null.
	 */
	public static Sport getSport(ResponseBaseData responseBaseData, int sportCode) {
		if (responseBaseData != null && responseBaseData.getSportList() != null) {
			Sport sport = new Sport();
			sport.setSportCode(sportCode);
			int idx = responseBaseData.getSportList().indexOf(sport);
			if (idx != -1) {
				sport = responseBaseData.getSportList().get(idx);
				if (sport != null) {
					return sport;
				}
			}
		}
		return null;
	}

	/**
	 * Returns null when the response or its date list is null; otherwise a list, possibly empty,
	 * of the non-null events of every game, in date then game order, with no duplicates removed.
	 */
	public static ArrayList<Event> getEventsByLeague(ResponseGamesByLeague responseGamesByLeague) {
		ArrayList<Event> eventList = null;
		if (responseGamesByLeague != null && responseGamesByLeague.getGamesByDateList() != null) {
			eventList = new ArrayList<Event>();
			for (GamesByDate gamesByDate : responseGamesByLeague.getGamesByDateList()) {
				if (gamesByDate.getGameList() != null) {
					for (Game game : gamesByDate.getGameList()) {
						if (game.getEvent() != null) {
							eventList.add(game.getEvent());
						}
					}
				}

			}
		}
		return eventList;
	}

	/**
	 * Every item needs a non-null status id, since it is unboxed with intValue before the
	 * comparison.
	 */
	public static List<GameResult> filterByStatus(List<GameResult> list, int status) {
		if (list == null) {
			return null;
		}
		List<GameResult> result = new ArrayList<GameResult>();
		for (GameResult item : list) {
			if (item.getStatusId().intValue() == status) {
				result.add(item);
			}
		}
		return result;
	}

	/**
	 * An event result is kept if at least one of its bet game results has the status; the break
	 * stops a second match from adding the same event again.
	 */
	public static List<SystemEventResult> filterEventsByStatus(List<SystemEventResult> list, int status) {
		if (list == null) {
			return null;
		}
		List<SystemEventResult> result = new ArrayList<SystemEventResult>();
		for (SystemEventResult item : list) {
			if (item.getSystemBetGameResultList() == null) {
				continue;
			}
			for (SystemBetGameResult systemBetGameResult : item.getSystemBetGameResultList()) {
				if (systemBetGameResult.getBetGameStatus() == status) {
					result.add(item);
					break;
				}
			}
		}
		return result;
	}

	/**
	 * Status 1 keeps live items, 2 keeps non-live items whose event date has passed, and 0 keeps
	 * non-live items whose date is still ahead; any other value yields an empty list. Comparing
	 * against the Boolean constants means an item whose live flag is null is kept by none of them.
	 */
	public static List<ShopGameResult> filterByEventStatus(List<ShopGameResult> list, int status) {
		if (list == null) {
			return null;
		}
		List<ShopGameResult> result = new ArrayList<ShopGameResult>();
		for (ShopGameResult item : list) {
			if (status == 1 && Boolean.TRUE.equals(item.isLive())) {
				result.add(item);
			} else if (status == 2) {
				// The current time is read anew for each item, so one call may compare items
				// against slightly different instants.
				if (item.getEventDate().before(new Date()) && Boolean.FALSE.equals(item.isLive())) {
					result.add(item);
				}
			} else if (status == 0) {
				if (item.getEventDate().after(new Date()) && Boolean.FALSE.equals(item.isLive())) {
					result.add(item);
				}
			}
		}
		return result;
	}

	/**
	 * Same rules as filterByEventStatus, checked once per requested status, so an item is added
	 * once for each status it matches: (list, 1, 1) lists every live item twice.
	 */
	public static List<SystemShopEventResult> filterBySystemEventStatus(List<SystemShopEventResult> list, int... status) {
		if (list == null) {
			return null;
		}
		List<SystemShopEventResult> result = new ArrayList<SystemShopEventResult>();
		for (SystemShopEventResult item : list) {
			for (int s : status) {
				if (s == 1 && item.isLive() == true) {
					result.add(item);
				} else if (s == 2) {
					if (item.getEventDate().before(new Date()) && item.isLive() == false) {
						result.add(item);
					}
				} else if (s == 0) {
					if (item.getEventDate().after(new Date()) && item.isLive() == false) {
						result.add(item);
					}
				}
			}
		}
		return result;
	}

	public static Event getEvent(List<Event> eventList, int programCode, int eventCode) {
		if (eventList == null) {
			return null;
		}
		for (Event event : eventList) {
			if (event.getProgramCode() == programCode && event.getEventCode() == eventCode) {
				return event;
			}
		}
		return null;
	}

	public static EventLive getEventLive(List<EventLive> eventLiveList, int programCode, int eventCode) {
		if (eventLiveList == null) {
			return null;
		}
		for (EventLive evlive : eventLiveList) {
			if (evlive.getProgramCode() == programCode && evlive.getEventCode() == eventCode) {
				return evlive;
			}
		}
		return null;
	}

	/**
	 * Like the three-argument overload, but the event must also contain the game for gameCode and
	 * subGameCode; an event with the right codes but without that game is passed over in favour of
	 * a later one.
	 */
	public static EventOut getEventOut(List<EventOut> eventList, int programCode, int eventCode, int gameCode, ArrayList<Integer> subGameCode) {
		if (eventList == null) {
			return null;
		}
		for (EventOut event : eventList) {
			if (event.getProgramCode() == programCode && event.getEventCode() == eventCode && event.getGame(gameCode, subGameCode) != null) {
				return event;
			}
		}
		return null;
	}

	public static EventOut getEventOut(List<EventOut> eventList, int programCode, int eventCode) {
		if (eventList == null) {
			return null;
		}
		for (EventOut event : eventList) {
			if (event.getProgramCode() == programCode && event.getEventCode() == eventCode) {
				return event;
			}
		}
		return null;
	}

	/**
	 * Properties with matching names are copied from outcome by BeanUtils, then colSpan is set as
	 * given, null included.
	 */
	public static GroupedOutcome convert(Outcome outcome, Integer colSpan) {
		if (outcome == null) {
			return null;
		}
		GroupedOutcome go = new GroupedOutcome();
		BeanUtils.copyProperties(outcome, go);
		go.setColSpan(colSpan);
		return go;
	}

	/**
	 * Maps the odd's result code, description and value onto a new Outcome; other outcome
	 * properties keep their defaults.
	 */
	public static Outcome toOutcome(VirtualOdd odd) {
		if (odd == null) {
			return null;
		}
		Outcome outcome = new Outcome();
		outcome.setOutcomeCode(odd.getResultCode());
		outcome.setOutcomeDescription(odd.getOddDescription());
		outcome.setOutcomeOdds(odd.getOddValue());
		return outcome;
	}
	
	/**
	 * outcomesList is excluded from the property copy so the clone does not share the source's
	 * list. It gets a new list holding only systemOutcome, e.g. a game with three outcomes cloned
	 * with one of them yields a one-outcome game.
	 */
	public static SystemBetGame cloneSystemBetGame(SystemBetGame systemBetGame, SystemOutcome systemOutcome) {
		SystemBetGame sbg = new SystemBetGame();
		BeanUtils.copyProperties(systemBetGame, sbg, new String[]{ "outcomesList" });
		ArrayList<SystemOutcome> outcomes = new ArrayList<SystemOutcome>();
		outcomes.add(systemOutcome);
		sbg.setOutcomesList(outcomes);
		return sbg;
	}

	/**
	 * Returns the position of the first promo with promoId, or -1 when none matches or the list is
	 * null.
	 */
	public static int indexOf(List<ResponseSportivePromo> list, int promoId) {
		if (list != null) {
			for (int i=0; i<list.size(); i++) {
				if (list.get(i).getPromoId() == promoId) {
					return i;
				}				
			}
		}
		return -1;
	}

	/**
	 * Removes from l1, in place, every element that l2 does not contain by equals; l2 is not
	 * changed.
	 */
	public static void removeNotPresentItemsFromList(List l1, List l2) {
		if (l1 != null && l2 != null) {
			// Removals are collected first and applied after the loop, because removing from l1
			// while iterating over it would throw ConcurrentModificationException.
			List<Object> tmp = new ArrayList<Object>();
			for (Object o : l1) {
				if (!l2.contains(o)) {
					tmp.add(o);
				}
			}
			for (Object o : tmp) {
				// remove(Object) drops one equal element per call, and each duplicate was
				// collected once, so all copies go: l1 [a, b, a] with l2 [b] gives tmp [a, a] and
				// leaves [b].
				l1.remove(o);
			}
		}
	}
	
	/**
	 * Returns one SystemEvent per program and event code pair, with events in order of first
	 * appearance; each bet game becomes its own SystemBetGame with a single outcome.
	 */
	public static List<SystemEvent> groupByEvent(List<BetGame> betGames) {
		if (betGames == null) {
			return null;
		}
		
		SystemEvent event;
		List<SystemEvent> events = new ArrayList<SystemEvent>();
		SystemBetGame sbg;
		for (BetGame betGame : betGames) {
			// findSystemEvent scans the events built so far, so the work grows with bet games
			// times distinct events.
			event = findSystemEvent(events, betGame.getProgramCode(), betGame.getEventCode());
			if (event == null) {
				event = new SystemEvent();
				event.setProgramCode(betGame.getProgramCode());
				event.setEventCode(betGame.getEventCode());
				event.setSystemBetGameList(new ArrayList<SystemBetGame>());
				events.add(event);
			}
			sbg = toSystemBetGame(betGame);
			event.getSystemBetGameList().add(sbg);
		}
		
		return events;
	}
	
	/**
	 * BeanUtils copies the properties that BetGame and SystemBetGame share; the outcome list is
	 * then replaced by a new one-element list, because the outcome code and odds of a BetGame are
	 * held here in a SystemOutcome.
	 */
	private static SystemBetGame toSystemBetGame(BetGame betGame) {
		if (betGame == null) {
			return null;
		}
		
		SystemBetGame sbg = new SystemBetGame();
		BeanUtils.copyProperties(betGame, sbg);
		sbg.setOutcomesList(new ArrayList<SystemOutcome>());
		SystemOutcome systemOutcome = new SystemOutcome();
		// The outcome can be added before its fields are set because the list holds the same
		// object.
		sbg.getOutcomesList().add(systemOutcome);
		systemOutcome.setOutcomeCode(betGame.getOutcomeCode());
		systemOutcome.setOutcomeOdds(betGame.getOutcomeOdds());
		
		return sbg;
	}
	
	/**
	 * Never returns null; flattens every event of the bet through the single-event overload,
	 * keeping event order.
	 */
	public static List<BetGame> toBetGames(SystemBet systemBet) {
		List<BetGame> betGames = new ArrayList<BetGame>();
		if (systemBet != null && systemBet.getEventList() != null) {
			for (SystemEvent systemEvent : systemBet.getEventList()) {
				betGames.addAll(toBetGames(systemEvent));
			}
		}
		return betGames;
	}
	
	/**
	 * Each outcome of each SystemBetGame becomes one BetGame, so a game with three outcomes yields
	 * three entries. Program code, event code and live flag come from the event, game and sub-game
	 * codes from the SystemBetGame, and games with a null outcome list add nothing.
	 */
	public static List<BetGame> toBetGames(SystemEvent systemEvent) {
		List<BetGame> betGames = new ArrayList<BetGame>();
		BetGame betGame;
		if (systemEvent != null && systemEvent.getSystemBetGameList() != null) {
			for (SystemBetGame sbg : systemEvent.getSystemBetGameList()) {
				if (sbg.getOutcomesList() == null) {
					continue;
				}
				for (SystemOutcome so : sbg.getOutcomesList()) {
					betGame = new BetGame();
					betGames.add(betGame);
					betGame.setProgramCode(systemEvent.getProgramCode());
					betGame.setEventCode(systemEvent.getEventCode());
					betGame.setGameCode(sbg.getGameCode());
					betGame.setSubGameCodeList(sbg.getSubGameCodeList());
					betGame.setOutcomeCode(so.getOutcomeCode());
					betGame.setOutcomeOdds(so.getOutcomeOdds());
					betGame.setLive(systemEvent.isLive());
				}
			}
		}
		return betGames;
	}
	
	/**
	 * Returns the first event matching both codes, or null.
	 */
	public static SystemEvent findSystemEvent(List<SystemEvent> systemEvents, int programCode, int eventCode) {
		if (systemEvents == null) {
			return null;
		}
		for (SystemEvent se : systemEvents) {
			if (se.getProgramCode() == programCode && se.getEventCode() == eventCode) {
				return se;
			}
		}
		return null;
	}
	

	/**
	 * Manual run of groupByEvent: both bet games share program 1 and event 2, so the printed list
	 * holds one event with two games.
	 */
	public static void main(String[] args) {
		BetGame b1 = new BetGame();
		b1.setProgramCode(1);
		b1.setEventCode(2);
		b1.setGameCode(3);
		b1.setSubGameCodeList(new ArrayList<Integer>(1));
		b1.getSubGameCodeList().add(23);
		b1.setOutcomeCode(4);
		b1.setOutcomeCode(120);
		
		BetGame b2 = new BetGame();
		b2.setProgramCode(1);
		b2.setEventCode(2);
		b2.setGameCode(3);
		b2.setSubGameCodeList(new ArrayList<Integer>(1));
		b2.getSubGameCodeList().add(27);
		b2.setOutcomeCode(5);
		b2.setOutcomeCode(130);
		
		List<BetGame> bets = new ArrayList<BetGame>();
		bets.add(b1);
		bets.add(b2);
		
		System.out.println(groupByEvent(bets));
	}

	/**
	 * Copies the positive odds selected in every GameIn onto the matching outcomes of the given games.
	 * Returns true if at least one odd was changed.
	 */
	public static boolean updateOdds(ArrayList<Game> games, List<GameIn> gamesIn) {
		boolean changed = false;
		if (games != null && !games.isEmpty() &&  gamesIn != null && !gamesIn.isEmpty()){
			Game game; SubGame subgame; Outcome outcome; int gameCode; ArrayList<Integer> subGameCode;
			for(GameIn g: gamesIn){
				gameCode = g.getGameCode();
				// A new ArrayList is built because getGame and getSubGameByCode are called with an
				// ArrayList here.
				subGameCode = new ArrayList<Integer>(g.getSubGameCodeList());
				game = getGame(games, gameCode, subGameCode);
				if(game == null) continue;
				
				// getGame already checked that this sub-game exists; it is looked up again to get
				// the object itself.
				subgame = game.getSubGameByCode(subGameCode);
				if(subgame == null) continue;
				
				for(OutcomeIn o: g.getOutcomesSelected()){
					outcome = subgame.getOutcomeByCode(o.getOutcomeCode());
					if(outcome!=null){
						// An incoming odd replaces the stored one only when it is positive and
						// different: stored 150 with incoming 160 is updated and marks the result
						// changed, while incoming 0 or 150 leaves it alone.
						if(o.getOutcomeOdds()>0 && o.getOutcomeOdds() != outcome.getOutcomeOdds()){
							   	outcome.setOutcomeOdds(o.getOutcomeOdds());
								changed = true;
						}
					}
				}//end for outcome cicle
			}//end for games cicle
		}//end if
		return changed;
	}	//end method
	
	/**
	 * Only the outcome code is carried over, and the odds of each OutcomeIn stay unset; null in
	 * gives null out.
	 */
	public static ArrayList<OutcomeIn> convert(ArrayList<SocialOutcome> socialOutcomes){
		if (socialOutcomes == null){
			return null;
		}
		ArrayList<OutcomeIn> outcomesIn = new ArrayList<OutcomeIn>(socialOutcomes.size());
		OutcomeIn out;
		for(SocialOutcome sout: socialOutcomes){
			out = new OutcomeIn();
			out.setOutcomeCode(sout.getOutcomeCode());
			outcomesIn.add(out);
		}
		return outcomesIn;
	}
	
	/**
	 * Copies code and odds, and accepts lists of any SystemOutcome subtype; null in gives null
	 * out.
	 */
	public static ArrayList<OutcomeIn> convertSystemOutcomes(ArrayList<? extends SystemOutcome> systemOutcomes){
		if (systemOutcomes == null){
			return null;
		}
		ArrayList<OutcomeIn> outcomesIn = new ArrayList<OutcomeIn>(systemOutcomes.size());
		OutcomeIn out;
		for(SystemOutcome sout: systemOutcomes){
			out = new OutcomeIn();
			out.setOutcomeCode(sout.getOutcomeCode());
			out.setOutcomeOdds(sout.getOutcomeOdds());
			outcomesIn.add(out);
		}
		return outcomesIn;
	}
	
	/**
	 * Copies by reference the value of every field declared directly on source's runtime class
	 * into target; inherited fields are not copied. Target must be an instance of that class or a
	 * subclass, or Field.set throws IllegalArgumentException.
	 */
	public static void shallowCopy(Object source, Object target){
		if(source != null && target != null){
			Field[] fields = source.getClass().getDeclaredFields();
			for(Field f : fields){
				f.setAccessible(true);
				// An IllegalAccessException on one field, such as a static final one, skips that
				// field and copying goes on.
				try {
					f.set(target, f.get(source));
				} catch (IllegalAccessException e) {
				}
			}
		}
	}
	
}
