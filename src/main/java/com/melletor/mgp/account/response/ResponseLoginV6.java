/*
 * Adds four more link strings to the V5 login response as plain properties, and lists them first
 * in toString.
 */
package com.melletor.mgp.account.response;

public class ResponseLoginV6 extends ResponseLoginV5 {

	private static final long serialVersionUID = 2443846032933477690L;

	private String genesysUrl;
	private String faqGenesysUrl;
	private String infoUrl;
	private String movementsUrl;

	public String getGenesysUrl() {
		return genesysUrl;
	}

	public void setGenesysUrl(String genesysUrl) {
		this.genesysUrl = genesysUrl;
	}

	public String getFaqGenesysUrl() {
		return faqGenesysUrl;
	}

	public void setFaqGenesysUrl(String faqGenesysUrl) {
		this.faqGenesysUrl = faqGenesysUrl;
	}

	public String getInfoUrl() {
		return infoUrl;
	}

	public void setInfoUrl(String infoUrl) {
		this.infoUrl = infoUrl;
	}

	public String getMovementsUrl() {
		return movementsUrl;
	}

	public void setMovementsUrl(String movementsUrl) {
		this.movementsUrl = movementsUrl;
	}

	@Override
	public String toString() {
		// The entries have no separator between them. With infoUrl "i" and movementsUrl "m", the
		// text starts ResponseLoginV6{infoUrl='i'movementsUrl='m', followed by a space and the V5
		// text.
		return "ResponseLoginV6{" +
				"infoUrl='" + infoUrl + '\'' +
				"movementsUrl='" + movementsUrl + '\'' +
				"faqGenesysUrl='" + faqGenesysUrl + '\'' +
				"genesysUrl='" + genesysUrl + '\'' +
				'}' +
				" " +
				super.toString();
	}
}
