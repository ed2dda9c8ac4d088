/*
 * Holds four string variants of a logo address, keyed Small, Medium, Large and Original in JSON,
 * as an object that Realm can persist and Java can serialize. The copy constructor, equals and
 * hashCode all work over the same four fields, so two instances with the same strings compare
 * equal and hash alike.
 */
package com.dorvetix.core.model.anuncianteabm;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;
import java.util.Objects;

public class AbsoluteLogoUrl extends RealmObject implements Serializable {

    @SerializedName("Small")
    @Expose
    private String small;

    @SerializedName("Medium")
    @Expose
    private String medium;

    @SerializedName("Large")
    @Expose
    private String large;

    @SerializedName("Original")
    @Expose
    private String original;

    public AbsoluteLogoUrl() {
        super();
    }

    /**
     * Copies the four fields one by one through the getters and setters. A null argument throws
     * NullPointerException.
     */
    public AbsoluteLogoUrl(AbsoluteLogoUrl absoluteLogoUrl) {
        super();
        this.setLarge(absoluteLogoUrl.getLarge());
        this.setMedium(absoluteLogoUrl.getMedium());
        this.setOriginal(absoluteLogoUrl.getOriginal());
        this.setSmall(absoluteLogoUrl.getSmall());
    }


    public String getSmall() {
        return small;
    }

    public void setSmall(String small) {
        this.small = small;
    }

    public String getMedium() {
        return medium;
    }

    public void setMedium(String medium) {
        this.medium = medium;
    }

    public String getLarge() {
        return large;
    }

    public void setLarge(String large) {
        this.large = large;
    }

    public String getOriginal() {
        return original;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    @Override
    public String toString() {
        return "AbsoluteLogoUrl{" +
                "small = '" + small + '\'' +
                ",medium = '" + medium + '\'' +
                ",large = '" + large + '\'' +
                ",original = '" + original + '\'' +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AbsoluteLogoUrl that = (AbsoluteLogoUrl) o;
        // Returns true only when all four fields match, and Objects.equals treats two nulls as
        // equal. The double negation has the same effect as ANDing the four checks.
        return !(!Objects.equals(small, that.small) ||
                !Objects.equals(medium, that.medium) ||
                !Objects.equals(large, that.large) ||
                !Objects.equals(original, that.original));
    }

    @Override
    public int hashCode() {

        return Objects.hash(small, medium, large, original);
    }
}
