/*
 * Gson model of image URLs in several sizes, each with a _U variant, plus a plain Url and an
 * IdTipoMultimedia code. getSmall, getMedium and getLarge return single sizes, while getBest picks
 * one URL.
 */
package com.dorvetix.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("ALL")
public class LogoMultimediaAnnouncer implements Serializable {

    @SerializedName("IdTipoMultimedia")
    @Expose
    private Integer idTipoMultimedia;
    @SerializedName("Small")
    @Expose
    private String small;
    @SerializedName("Small_U")
    @Expose
    private String small_u;
    @SerializedName("Medium")
    @Expose
    private String medium;
    @SerializedName("Medium_U")
    @Expose
    private String medium_U;
    @SerializedName("Large")
    @Expose
    private String large;
    @SerializedName("Large_U")
    @Expose
    private String large_U;
    @SerializedName("Xsmall")
    @Expose
    private String xsmall;
    @SerializedName("Xsmall_U")
    @Expose
    private String xsmall_U;
    @SerializedName("Url")
    @Expose
    private String url;


    public String getSmall() {
        return small;
    }

    public String getMedium() {
        return medium;
    }

    public String getLarge() {
        return large;
    }

    public String getBest() {
        // Any type other than 1, including a missing one, yields null whatever URLs are present.
        // For type 1 the order is large, medium, small, xsmall, each plain before its _U form,
        // then url.
        if (idTipoMultimedia == null || idTipoMultimedia != 1) return null;

        // Prefers the largest available size, falling back to the plain url
        if (large != null) return large;
        if (large_U != null) return large_U;
        if (medium != null) return medium;
        if (medium_U != null) return medium_U;
        if (small != null) return small;
        if (small_u != null) return small_u;
        if (xsmall != null) return xsmall;
        if (xsmall_U != null) return xsmall_U;
        if (url != null) return url;
        return null;
    }
}
