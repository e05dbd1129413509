/*
 * Builds GamePsqf objects, one per SubGame of a Game, and keeps outcomes linked to their SubGame.
 * createGamePsqfFromGame bean-copies the Game and sets the chosen SubGame. It then gives each of
 * that SubGame's outcomes its own copy of the SubGame with the outcome list cleared. The list
 * builders call it for every SubGame and return null on any exception. isValidGame screens a Game
 * before conversion, and buildGameDescription appends a subgame label to a description.
 */
package com.mibetia.android.sport.core.psqf;

import android.text.TextUtils;
import android.util.Log;

import com.melletor.mgp.bpt.dto.Game;
import com.melletor.mgp.bpt.dto.Outcome;
import com.melletor.mgp.bpt.dto.SubGame;
import com.melletor.mgp.bpt.dto.SubGameBase;
import com.melletor.mgp.bpt.dto.search.GameExt;
import com.melletor.nef.number.NumberConverter;

import java.util.ArrayList;
import java.util.List;

import javadz.beanutils.BeanUtils;

public class PsqfUtil {
	
	public static final NumberConverter NUMBER_CONVERTER=new NumberConverter();

	
	
	public static List<GamePsqf> createGamesPsqf(Game game) {
		if(game==null || game.getSubGameList()==null)
			return null;
		try{
			List<GamePsqf> list=new ArrayList<GamePsqf>();
			for(SubGame sg:game.getSubGameList()){
				list.add(createGamePsqfFromGame(game, sg));
			}
			return list;
		}catch (Exception e) {
			e.printStackTrace();
			return null;
		}    				
	}
	
	public static List<GamePsqf> createGamePsqfFromGameExt(GameExt game){
		if(game==null || game.getSubGameList()==null)
			return null;
		try{
			List<GamePsqf> list=new ArrayList<GamePsqf>();
			for(SubGame sg:game.getSubGameList()){
				GamePsqf gamePsqfFromGame=createGamePsqfFromGame(game, sg);
				// getEventExt must be non-null; a null event ends in the catch, and the whole list
				// comes back null.
				gamePsqfFromGame.setSportDescription(game.getEventExt().getSportDescription());
				
				gamePsqfFromGame.setEvent(game.getEventExt());
				
				list.add(gamePsqfFromGame);
			}
			return list;
		}catch (Exception e) {
			Log.e("","", e);
			return null;
		}
	}
	
	public static GamePsqf createGamePsqfFromGame(Game gameBos, SubGame subGameBos) throws Exception {
		GamePsqf gamePsqf = new GamePsqf();
		// copio Game
		BeanUtils.copyProperties(gamePsqf, gameBos);
		// copio SubGame
		gamePsqf.setSubGame(subGameBos);
		// aggancio una copia del SubGame a ogni Outcome
		attachSubGameToOutcome(gamePsqf.getSubGame(), gamePsqf.getSubGame().getOutcomeList());
		
		return gamePsqf;
	}

	public static void attachSubGameToOutcome(SubGame subGame, List<Outcome> outcomeList) throws Exception {
		for(Outcome outcome:outcomeList){
			attachSubGameToSingleOutcome( subGame, outcome );
		}
	}
	
	public static void attachSubGameToSingleOutcome(SubGame subGame, Outcome outcome) throws Exception {
		SubGame sg=new SubGame();
		// copio SubGame
		BeanUtils.copyProperties(sg, subGame);
		// Clearing the copy's outcome list stops each outcome from pointing at a SubGame that
		// lists every outcome again.
		sg.setOutcomeList( null );
		sg.setSubGameCode(subGame.getSubGameCode());
		
		outcome.setSubGame(sg);
	}	
	
	public static void detachSubGameFromOutcome(List<Outcome> outcomeList) {
		for(Outcome outcome:outcomeList){
			outcome.setSubGame(null);
		}
	}
	
	public static String buildGameDescription(String gameDescr, SubGameBase subGamePsqf){
		String fixedGameDescr;
		if(subGamePsqf!=null && subGamePsqf.hasSubgame() && !TextUtils.isEmpty(subGamePsqf.getSubGameDescription())){
			// Example: "Over/Under" with subgame description "2.5" gives "Over/Under 2.5"; with no
			// subgame or an empty description, the text is returned unchanged.
			fixedGameDescr=gameDescr+" "+subGamePsqf.getSubGameDescription();
		}else{
			fixedGameDescr=gameDescr;
		}
		return fixedGameDescr;
	}
	

	public static boolean isValidGame(Game gameBos){
		if(gameBos==null || gameBos.getSubGameList()==null || gameBos.getSubGameList().size()<=0){
			return false;
		}
		// ogni subgame deve avere almeno una quota
		for(SubGame sg: gameBos.getSubGameList()){
			// A single SubGame without outcomes rejects the whole Game.
			if(sg.getOutcomeList()==null ||sg.getOutcomeList().size()==0 ){
				return false;
			}					
		}
		return true;
	}

}
