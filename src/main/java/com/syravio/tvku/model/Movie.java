/*
 * Gson model for one list entry: four strings read from keys m1 to m4, each null when its key is
 * missing. CustomAdapter displays m1 as the row text.
 */
package com.syravio.tvku.model;

import com.google.gson.annotations.SerializedName;

public class Movie {

    @SerializedName("m1")
    private String m1;
    @SerializedName("m2")
    private String m2;
    @SerializedName("m3")
    private String m3;
    @SerializedName("m4")
    private String m4;

    public String getM1() {
        return m1;
    }

    public String getM2() {
        return m2;
    }

    public String getM3() {
        return m3;
    }

    public String getM4() {
        return m4;
    }

}
