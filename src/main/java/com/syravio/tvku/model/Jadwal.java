/*
 * Holds two strings that Gson maps from the JSON keys "waktu" and "acara"; the constructor and
 * setters store values exactly as given, with no checks.
 */
package com.syravio.tvku.model;

import com.google.gson.annotations.SerializedName;

public class Jadwal {

    @SerializedName("waktu")
    private String waktu;
    @SerializedName("acara")
    private String acara;

    public Jadwal(String waktu, String acara) {
        this.waktu=waktu;
        this.acara=acara;
    }

    public String getWaktu() {
        return waktu;
    }

    public void setWaktu(String waktu) {
        this.waktu = waktu;
    }

    public String getAcara() {
        return acara;
    }

    public void setAcara(String acara) {
        this.acara = acara;
    }

}
