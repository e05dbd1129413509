/*
 * One event reference inside a promotion, read by Jackson with unknown keys ignored: a promo id,
 * four integer codes and an alias URL. Lists of these sit in SportivePromo and
 * ResponseSportivePromo under the parsedPromoEventList key. All fields are boxed or strings, so a
 * code missing from the JSON stays null rather than 0.
 */
package com.melletor.mgp.bpt.dto.response.adapter;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PromoEventList implements Serializable {
	/**
	 * Boxed like the four codes below, so none of them defaults to 0.
	 */
	private Integer  promoId;
	private Integer disciplina;
	private Integer manifestazione;
	private Integer palinsesto;
	private Integer avvenimento;
	private String  aliasUrl;
	
	public Integer getPromoId() {
		return promoId;
	}
	public void setPromoId(Integer promoId) {
		this.promoId = promoId;
	}
	public Integer getDisciplina() {
		return disciplina;
	}
	public void setDisciplina(Integer disciplina) {
		this.disciplina = disciplina;
	}
	public Integer getManifestazione() {
		return manifestazione;
	}
	public void setManifestazione(Integer manifestazione) {
		this.manifestazione = manifestazione;
	}
	public Integer getPalinsesto() {
		return palinsesto;
	}
	public void setPalinsesto(Integer palinsesto) {
		this.palinsesto = palinsesto;
	}
	public Integer getAvvenimento() {
		return avvenimento;
	}
	public void setAvvenimento(Integer avvenimento) {
		this.avvenimento = avvenimento;
	}
	public String getAliasUrl() {
		return aliasUrl;
	}
	public void setAliasUrl(String aliasUrl) {
		this.aliasUrl = aliasUrl;
	}
	/**
	 * Lists every field in declaration order; only aliasUrl is wrapped in quotes.
	 */
	@Override
	public String toString() {
		return "PromoEventList{" +
				"promoId=" + promoId +
				", disciplina=" + disciplina +
				", manifestazione=" + manifestazione +
				", palinsesto=" + palinsesto +
				", avvenimento=" + avvenimento +
				", aliasUrl='" + aliasUrl + '\'' +
				'}';
	}
	
	
}
