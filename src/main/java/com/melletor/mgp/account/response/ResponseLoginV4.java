/*
 * Adds five more account-area links to the V3 login response, each a plain string property that
 * may be null.
 */
package com.melletor.mgp.account.response;

public class ResponseLoginV4 extends ResponseLoginV3{

	private static final long serialVersionUID = 1407856101025830839L;

	private String accountDataUrl;
	private String bonusUrl;
	private String contractPageUrl;
	private String responsibleGamingUrl;
	private String accountDeletionUrl;

	public String getAccountDeletionUrl() {
		return accountDeletionUrl;
	}

	public void setAccountDeletionUrl(String accountDeletionUrl) {
		this.accountDeletionUrl = accountDeletionUrl;
	}

	public String getAccountDataUrl() {
		return accountDataUrl;
	}

	public void setAccountDataUrl(String accountDataUrl) {
		this.accountDataUrl = accountDataUrl;
	}

	public String getBonusUrl() {
		return bonusUrl;
	}

	public void setBonusUrl(String bonusUrl) {
		this.bonusUrl = bonusUrl;
	}

	public String getResponsibleGamingUrl() {
		return responsibleGamingUrl;
	}

	public void setResponsibleGamingUrl(String responsibleGamingUrl) {
		this.responsibleGamingUrl = responsibleGamingUrl;
	}

	public String getContractPageUrl() {
		return contractPageUrl;
	}

	public void setContractPageUrl(String contractPageUrl) {
		this.contractPageUrl = contractPageUrl;
	}

	@Override
	public String toString() {
		// Its own fields come first, then a space and the whole V3 string, so the nesting runs
		// from the newest class outward. For example, with accountDataUrl "a" and bonusUrl unset,
		// the text starts ResponseLoginV4{accountDataUrl='a', bonusUrl='null', and then closes and
		// continues with the V3 text.
		return "ResponseLoginV4{" +
				"accountDataUrl='" + accountDataUrl + '\'' +
				", bonusUrl='" + bonusUrl + '\'' +
				", contractPageUrl='" + contractPageUrl + '\'' +
				", responsibleGamingUrl='" + responsibleGamingUrl + '\'' +
				", accountDeletionUrl='" + accountDeletionUrl + '\'' +
				"}"+
				" "+
				super.toString();
	}
}
