/*
 * Describes one multimedia entry of a listing: an integer type code, a sort order, a main Url and
 * photo renditions in three sizes, each with an optional _U variant that the size getters prefer
 * when it is non-null. The type checks and the size getters all read IdTipoMultimedia, and the
 * size getters throw for anything but a photo. imageFromLocalUri builds a photo entry that points
 * every size at one local URI, and the copy constructor copies every Expose field but leaves
 * autoPlay false.
 */
package com.dorvetix.model.aviso;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class MultimediaItem implements Serializable {

    /**
     * Codes compared with IdTipoMultimedia; attachment and logo have no is-method here.
     */
    public static final int TYPE_PHOTO = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int TYPE_PHOTO_360 = 3;
    public static final int TYPE_VIDEO_360 = 4;
    public static final int TYPE_TOUR = 5;
    public static final int TYPE_ATTACHMENT = 6;
    public static final int TYPE_PHOTO_LOGO = 7;
    @Expose
    protected int Id;
    @Expose
    protected int IdTipoMultimedia;
    @Expose
    protected int Orden;
    @Expose
    protected String Url;
    @Expose
    protected String Large;
    @Expose
    protected String Large_U;
    @Expose
    protected String Medium;
    @Expose
    protected String Medium_U;
    @Expose
    protected String Small;
    @Expose
    protected String Small_U;
    /**
     * Runtime flag without Expose.
     */
    private boolean autoPlay = false;

    public MultimediaItem(MultimediaItem item) {
        Id = item.Id;
        IdTipoMultimedia = item.IdTipoMultimedia;
        Orden = item.Orden;
        Url = item.Url;
        Large = item.Large;
        Large_U = item.Large_U;
        Medium = item.Medium;
        Medium_U = item.Medium_U;
        Small = item.Small;
        Small_U = item.Small_U;
    }

    public MultimediaItem() {
    }

    public static MultimediaItem imageFromLocalUri(String localUri) {
        MultimediaItem item = new MultimediaItem();
        // Id -1 and no _U fields, so each size getter returns localUri itself.
        item.Id = -1;
        item.IdTipoMultimedia = TYPE_PHOTO;
        item.Url = localUri;
        item.Large = localUri;
        item.Small = localUri;
        item.Medium = localUri;
        return item;
    }

    public void setAutoPlay(boolean b){ autoPlay = b; }
    public boolean isAutoPlay() { return autoPlay; }

    public int getId() {
        return Id;
    }

    public int getType() {
        return IdTipoMultimedia;
    }

    public String getUrl() {
        return Url;
    }

    /**
     * Falls back to Large when Large_U is null, so a local photo returns its localUri.
     */
    public String getLargeUrl() {
        if (!isPhoto())
            throw new UnsupportedOperationException("Only available for photos");
        if (Large_U == null)
            return Large;
        return Large_U;
    }

    public String getMediumUrl() {
        if (!isPhoto())
            throw new UnsupportedOperationException("Only available for photos");
        if (Medium_U == null)
            return Medium;
        return Medium_U;
    }

    /**
     * Unlike the large and medium getters, the fallback goes through getSmall, so a missing Small
     * gives "" rather than null.
     */
    public String getSmallUrl() {
        if (!isPhoto())
            throw new UnsupportedOperationException("Only available for photos");
        if (Small_U == null)
            return getSmall();
        return Small_U;
    }

    private String getSmall() {
        if (Small == null)
            return "";
        return Small;
    }

    public int getOrder() {
        return Orden;
    }

    /**
     * Each is-method compares the one type code, so at most one of them is true for an item.
     */
    public boolean isPhoto() {
        return IdTipoMultimedia == TYPE_PHOTO;
    }

    public boolean isPhoto360() {
        return IdTipoMultimedia == TYPE_PHOTO_360;
    }

    public boolean isVideo() {
        return IdTipoMultimedia == TYPE_VIDEO;
    }

    public boolean isVideo360() {
        return IdTipoMultimedia == TYPE_VIDEO_360;
    }

    public boolean isTour() {
        return  IdTipoMultimedia == TYPE_TOUR;
    }


}
