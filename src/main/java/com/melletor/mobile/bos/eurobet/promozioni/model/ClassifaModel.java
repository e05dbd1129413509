/*
 * Holds one ranking row as an int id plus name, user and points strings, each readable and
 * replaceable through a getter and setter pair.
 */
package com.melletor.mobile.bos.eurobet.promozioni.model;

public class ClassifaModel {
    int      Id;
    String name;
    String utente;
    /**
     * Points stay as text here; the class does no parsing or checking of them.
     */
    String punti;

    public ClassifaModel(int Id,String name,String utente,String punti){
        this.Id = Id;
        this.name = name;
        this.utente = utente;
        this.punti = punti;
    }

    public int getId(){
        return Id;
    }
    public void setId(int id){
        this.Id = id;
    }

    public String getName(){
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }

    public String getUtente() {
        return utente;
    }
    public void setUtente(String utente) {
        this.utente = utente;
    }

    public String getPunti() {
        return punti;
    }
    public void setPunti(String punti){this.punti = punti;}

}
