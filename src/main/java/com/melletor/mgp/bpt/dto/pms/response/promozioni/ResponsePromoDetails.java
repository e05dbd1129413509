/*
 * Wraps a single promotion Result in the shared Response reply type.
 */
package com.melletor.mgp.bpt.dto.pms.response.promozioni;

import com.melletor.mgp.bpt.dto.pms.promodetail.promozioni.Result;
import com.melletor.mgp.util.Response;

/**
 * One promotion from the PMS.
 */
public class ResponsePromoDetails extends Response {

	private static final long serialVersionUID = 2735712511497935082L;
	/**
	 * Null until setResult is called; toString then prints result=null before the base Response's
	 * own text.
	 */
	private Result result;

	public Result getResult() {
		return result;
	}

	public void setResult(Result result) {
		this.result = result;
	}

	@Override
	public String toString() {
		return "ResponsePromoDetails{" +
				"result=" + result +
				"}" + super.toString();
	}
}
