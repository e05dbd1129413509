/*
 * Declares one operation that records a fast-bet tracking entry for a username.
 */
package com.melletor.mgp.bpt.service;

import com.melletor.mgp.bpt.dto.tracking.FastBetTrack;
import com.melletor.mgp.util.Response;

public interface IBosTrackingService
{
  
  public Response trackFastBet(String username, FastBetTrack fastBetTrack);
  
}
