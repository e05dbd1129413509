/*
 * Maps the adapter ResponseSportivePromo into the response-package class of the same name and into
 * SportivePromo, copying fields whose names match.
 */
package com.melletor.mgp.bpt.dto.util;

import com.melletor.mgp.bpt.dto.response.SportivePromo;
import com.melletor.mgp.bpt.dto.response.adapter.ResponseSportivePromo;

import ma.glasnost.orika.MapperFactory;
import ma.glasnost.orika.impl.ConfigurableMapper;

public class PromoMapper extends ConfigurableMapper {

	@Override
	protected void configure(MapperFactory factory) {
		// The two ResponseSportivePromo classes share a simple name, so the target has to be fully
		// qualified. The source is the imported adapter class.
		factory.classMap(ResponseSportivePromo.class,com.melletor.mgp.bpt.dto.response.ResponseSportivePromo.class)
		.byDefault()
		.register();
		factory.classMap(ResponseSportivePromo.class,SportivePromo.class).byDefault().register();
	}
	
	/**
	 * Only the response-package target is reachable through this method. The SportivePromo mapping
	 * is used when that type is requested through map.
	 */
	public com.melletor.mgp.bpt.dto.response.ResponseSportivePromo convert(ResponseSportivePromo pmsPromoSportiveResponse) {
		return map(pmsPromoSportiveResponse, com.melletor.mgp.bpt.dto.response.ResponseSportivePromo.class);
	}
}
