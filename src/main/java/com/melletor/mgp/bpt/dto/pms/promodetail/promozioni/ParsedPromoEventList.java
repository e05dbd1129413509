/*
 * Flat serializable holder of six string fields that tie a promotion id to an event and an alias
 * URL. Both Promotion and Result hold lists of it, and every accessor stores or returns the value
 * unchanged, null included.
 */
package com.melletor.mgp.bpt.dto.pms.promodetail.promozioni;

import java.io.Serializable;

public class ParsedPromoEventList implements Serializable {

    /**
     * Stored as a String, matching Promotion.promoID rather than the int idPromo used by Ranking.
     */
    private String promoId;
    private String disciplina;
    private String manifestazione;
    private String palinsesto;
    private String avvenimento;
    /**
     * Kept apart from the aliasUrl fields on Promotion and PromotionCategory; nothing here links
     * them.
     */
    private String aliasUrl;

    public String getPromoId() {
        return promoId;
    }

    public void setPromoId(String promoId) {
        this.promoId = promoId;
    }

    public String getDisciplina() {
        return disciplina;
    }

    public void setDisciplina(String disciplina) {
        this.disciplina = disciplina;
    }

    public String getManifestazione() {
        return manifestazione;
    }

    public void setManifestazione(String manifestazione) {
        this.manifestazione = manifestazione;
    }

    public String getPalinsesto() {
        return palinsesto;
    }

    public void setPalinsesto(String palinsesto) {
        this.palinsesto = palinsesto;
    }

    public String getAvvenimento() {
        return avvenimento;
    }

    public void setAvvenimento(String avvenimento) {
        this.avvenimento = avvenimento;
    }

    public String getAliasUrl() {
        return aliasUrl;
    }

    public void setAliasUrl(String aliasUrl) {
        this.aliasUrl = aliasUrl;
    }
	
}
