/*
 * Converts home-page lists from the back-end event types into their Psqf subtypes. home walks the
 * list and passes each EventForHome or EventLiveForHome to the matching create method. That method
 * bean-copies the event and keeps only its first Game, paired with that game's first SubGame, as a
 * GamePsqf promo. It returns null when there are no games or the first game fails isValidGame.
 * Failures in these methods are logged and turned into null rather than thrown.
 */
package com.mibetia.android.sport.core.psqf;

import android.util.Log;

import com.mibetia.android.sport.core.psqf.dto.EventForHomePsqf;
import com.mibetia.android.sport.core.psqf.dto.EventLiveForHomePsqf;
import com.melletor.mgp.bpt.dto.Game;
import com.melletor.mgp.bpt.dto.home.adapter.EventForHome;
import com.melletor.mgp.bpt.dto.home.adapter.EventLiveForHome;

import java.util.ArrayList;
import java.util.LinkedList;

import javadz.beanutils.BeanUtils;

public class PsqfBosUtil extends PsqfUtil {

	/**
	 * converte la lista home da seconda di bos a psqf. gli eventi diventano sottotipi eventi psqf,
	 * gli altri item vengono sottolasciati cosi
	 */
	public static LinkedList<Object> home(LinkedList<Object> gameList){
		try{
			LinkedList<Object> listaPsqf=new LinkedList<Object>();
			for(Object o:gameList){
				if(o instanceof EventForHome){
					EventForHomePsqf eventPsqf=createEventForHomePsqf((EventForHome)o);
					// Events without a usable first game are dropped, so the result can be shorter
					// than the input; items of other types pass through unchanged.
					if(eventPsqf!=null){
						listaPsqf.add(eventPsqf);
					}
				}else if(o instanceof EventLiveForHome){
					EventLiveForHomePsqf eventPsqf=createEventLiveForHomePsqf((EventLiveForHome)o);
					if(eventPsqf!=null){
						listaPsqf.add(eventPsqf);
					}
				}else{
					listaPsqf.add(o);
				}
			}
			return listaPsqf;
		}catch(Exception e){
			Log.e("", "", e);
			// A null input list fails in the loop and ends here, so the caller gets null instead
			// of a list.
			return null;
		}
	}
	
	
	/**
	 * Crea un EventLiveForHomePsqf a partire dall'EventLiveForHome   
	 * considerando la prima Game della lista di Game dell'EventLiveForHome e la prima SubGame della lista di SubGame della Game
	 */
	public static EventLiveForHomePsqf createEventLiveForHomePsqf(EventLiveForHome eventLiveForHomeBos) {
		try{
			EventLiveForHomePsqf eventPsqf=new EventLiveForHomePsqf();
			BeanUtils.copyProperties(eventPsqf, eventLiveForHomeBos);
			
			ArrayList<Game> gameList=eventLiveForHomeBos.getGameList();
			if(gameList!=null && gameList.size()>0){
				Game game=gameList.get(0);
				if(!isValidGame( game )){
					return null;
				}
				GamePsqf gamePsqf;
				// isValidGame has already required a non-empty SubGame list whose entries each
				// have outcomes, so get(0) cannot run past the end.
				gamePsqf = createGamePsqfFromGame( game, game.getSubGameList().get( 0 ));
				eventPsqf.setGamePromo( gamePsqf );
				return eventPsqf;
			}else{
				return null;
			}
		}catch(Exception e){
			Log.e("", "", e);
			return null;
		}
	}

	public static EventForHomePsqf createEventForHomePsqf(EventForHome eventForHomeBos) {
		try{
			EventForHomePsqf eventPsqf=new EventForHomePsqf();
			BeanUtils.copyProperties(eventPsqf, eventForHomeBos);
			
			ArrayList<Game> gameList=eventForHomeBos.getGameList();
			if(gameList!=null && gameList.size()>0){
				Game game=gameList.get(0);
				if(!isValidGame( game )){
					return null;
				}
				GamePsqf gamePsqf;
				gamePsqf = createGamePsqfFromGame( game, game.getSubGameList().get( 0 ));
				eventPsqf.setGamePromo( gamePsqf );
				return eventPsqf;
			}else{
				return null;
			}
		}catch(Exception e){
			Log.e("", "", e);
			return null;
		}
	}

}
