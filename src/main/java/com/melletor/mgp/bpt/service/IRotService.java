package com.melletor.mgp.bpt.service;

import com.melletor.mgp.bpt.dto.response.ResponseStandBaseData;
import com.melletor.mgp.bpt.dto.ticket.response.ResponseMultiShopTicketComplete;

/**
 * the interface for all the methods of ROT platform used by mobile services of BPT
 *
 */
public interface IRotService
{
    /**
     * The constant name is spelled GAM_ID. Its value 14 differs from the game ids 1 and 13 in
     * IBosService.
     */
    public static final int GAM_ID_SCOMMESSE_RISULTABLET = 14;

    ResponseStandBaseData getStandBaseData();
    
    /**
     * Returns Shop Tickets complete detail for a shopId and barcode
     * 
     * @param shopId 
     * @param barcode
     * @return {@link ResponseMultiShopTicketComplete}
     */
    public ResponseMultiShopTicketComplete getMultiShopTicketComplete(String shopId, String barcode);
}
