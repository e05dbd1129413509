package com.melletor.mgp.bpt.service.adapter.pms;

import com.melletor.mgp.bpt.dto.pms.response.promozioni.ResponseAllPromos;
import com.melletor.mgp.bpt.dto.pms.response.promozioni.ResponsePromoDetails;
import com.melletor.mgp.bpt.dto.response.adapter.ResponsePromoUser;

/**
 * Promo calls towards PMS; pagination and language are passed explicitly.
 */
public interface IPMSAdapterService { 
	
	/**
	 * Chiamata a pms per i dati di base
	 * 
	 * @param page numero di pagina x paginazione
	 * @param token
	 * @param lang
	 * @param size dimensione della pagina
	 * @return
	 */
	public ResponseAllPromos getShowCasePromos(int page, String token, String lang, int size);
	
	
	/**
	 * Chiamata a pms per optare in particolare in ambiete mgp
	 * 
	 * @param id
	 * @param lang
	 * @param extraCol
	 * @param token
	 * @param codeChannel
	 * @param userName
	 * @param idDateCriteriaMapping
	 * @return
	 */
	public ResponsePromoUser optinPromo(Long id, String lang, String extraCol, String token, String codeChannel, String userName, Long idDateCriteriaMapping);

	
	/**
	 * Same signature as in IPromoBettingAdapterService, with no throws clause.
	 */
	public ResponsePromoUser promoUser(String token);
	
	
	/**
	 * lottery is a primitive int and always required, while custId is a Long and may be null.
	 */
	public ResponsePromoDetails getPromoDetail(Long id, String lang, String token, String sortDylog, int lottery, Long custId);

}
