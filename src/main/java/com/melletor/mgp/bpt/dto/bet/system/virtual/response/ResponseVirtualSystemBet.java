/*
 * Response for a virtual system bet, identical in shape to ResponseVirtualBet.
 */
package com.melletor.mgp.bpt.dto.bet.system.virtual.response;

import com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseVirtualBet;

public class ResponseVirtualSystemBet extends ResponseVirtualBet {
}
