/*
 * Mutable holder for one bet's five int values, all 0 until set; Selection reads them to build its
 * comma-separated REST string.
 */
package com.melletor.mgp.roulette;

public class PlaceBet {
    private int esito;
    private int prezzo;
    private int quota;
    private int tipoScommessa;
    private int vincita;

    public int getEsito() {
        return esito;
    }

    public void setEsito(int esito) {
        this.esito = esito;
    }

    public int getPrezzo() {
        return prezzo;
    }

    public void setPrezzo(int prezzo) {
        this.prezzo = prezzo;
    }

    public int getQuota() {
        return quota;
    }

    public void setQuota(int quota) {
        this.quota = quota;
    }

    public int getTipoScommessa() {
        return tipoScommessa;
    }

    public void setTipoScommessa(int tipoScommessa) {
        this.tipoScommessa = tipoScommessa;
    }

    public int getVincita() {
        return vincita;
    }

    public void setVincita(int vincita) {
        this.vincita = vincita;
    }

    /**
     * Begins with Object's class-name-and-hash text, because the superclass is Object, and lists
     * the fields in an order that differs from their declaration: esito, tipoScommessa, prezzo,
     * vincita, quota.
     */
    @Override
    public String toString() {
        return super.toString() + "::PlaceBet{" +
                "esito=" + esito +
                ", tipoScommessa=" + tipoScommessa +
                ", prezzo=" + prezzo +
                ", vincita=" + vincita +
                ", quota=" + quota +
                '}';
    }
}
