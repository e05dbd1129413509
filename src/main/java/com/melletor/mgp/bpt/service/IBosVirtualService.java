/*
 * Declares the virtual-betting contract. It fetches base data in three versions keyed only by
 * language, and places single and system virtual bets with a token, client version and game type.
 * It also searches virtual events, loads one event by id, and returns combinations for a request
 * plus a tag.
 */
package com.melletor.mgp.bpt.service;

import com.melletor.mgp.bpt.dto.bet.system.virtual.VirtualSystemBet;
import com.melletor.mgp.bpt.dto.bet.system.virtual.response.ResponseVirtualSystemBet;
import com.melletor.mgp.bpt.dto.bet.virtual.RequestVirtualCombination;
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualBet;
import com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseVirtualBaseData;
import com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseVirtualBet;
import com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseVirtualCombination;
import com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseVirtualEvent;
import com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseVirtualSearch;

public interface IBosVirtualService
{

  ResponseVirtualBaseData getBaseData(String language);

  /**
   * clientVersion and gameType are boxed Integers here and in virtualSystemBet, so null can be
   * passed for either.
   */
  ResponseVirtualBet virtualBet(VirtualBet bet, String token, Integer clientVersion, Integer gameType);
 
  ResponseVirtualBaseData getBaseDataV2(String language);

  ResponseVirtualBaseData getBaseDataV3(String language);
  
  /**
   * sportType is a nullable Integer while gameType is a primitive int, so a game type is always
   * supplied.
   */
  ResponseVirtualSearch virtualSearch(String seachKey, String language, String baseUnder, String shopCode, Integer sportType, int gameType, String searchType );
  
  ResponseVirtualSearch virtualSearchV2(String seachKey, String language, String baseUnder, String shopCode, Integer sportType, int gameType, String searchType );
   
  /**
   * The event id is taken as a String, not a number.
   */
  ResponseVirtualEvent getVirtualEvent(String eventId, String language, String baseUnder);
   
  ResponseVirtualSystemBet virtualSystemBet(VirtualSystemBet bet, String token, Integer clientVersion, Integer gameType);
  
  /**
   * Returns the virtual combinations for the request
   *   
   * @param virtualCombinationRequest is the input request
   * @return a {@link ResponseVirtualCombination} with the response
   */
  public ResponseVirtualCombination getVirtualCombinations ( RequestVirtualCombination virtualCombinationRequest, String tag );

}
