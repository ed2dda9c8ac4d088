/*
 * Holds one media entry with a numeric type, an id, a display order, a main URL, an embed URL and
 * three image sizes, each with a second _U field. The sized getters prefer the _U field and fall
 * back to the plain one. They serve only photo-like items: large and medium throw for other types,
 * while small returns "". The static factories and the single-string constructor build items
 * locally, and autoPlay is a local flag kept apart from the exposed fields.
 */
package com.dorvetix.core.model.aviso;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Class of a multimedia item.
 * Can be photo, video, tour, photo360 or video360.
 */
public class MultimediaItem implements Serializable {

    /**
     * These codes are matched against IdTipoMultimedia; TYPE_ATTACHMENT has no test of its own and
     * isPhoto treats it as a photo.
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
    protected String Url;

    @Expose
    @SerializedName("UrlEmbed")
    protected String UrlEmbed;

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

    @Expose
    protected int Orden;

    private boolean autoPlay = false;

    public MultimediaItem(){
    }

    /**
     * Copies the id, the type, the order and every URL field. autoPlay is not copied, so the copy
     * has autoPlay false.
     */
    public MultimediaItem(MultimediaItem copy){
        this.Id = copy.Id;
        this.IdTipoMultimedia = copy.IdTipoMultimedia;
        this.Orden = copy.Orden;
        this.Url = copy.Url;
        this.UrlEmbed = copy.UrlEmbed;
        this.Large = copy.Large;
        this.Large_U = copy.Large_U;
        this.Medium = copy.Medium;
        this.Medium_U = copy.Medium_U;
        this.Small = copy.Small;
        this.Small_U = copy.Small_U;
    }

    /**
     * The same URI goes into Url, Large, Medium and Small, with id -1 and order 0. The _U fields
     * stay null, so every sized getter falls back to this URI.
     */
    public static MultimediaItem imageFromLocalUri(String fileUri){
        MultimediaItem mi = new MultimediaItem();
        mi.Id = -1;
        mi.IdTipoMultimedia = TYPE_PHOTO;
        mi.Url = fileUri;
        mi.Large = fileUri;
        mi.Small = fileUri;
        mi.Medium = fileUri;
        return mi;
    }

    /**
     * Reusing imageFromLocalUri means a remote photo also gets id -1 and the photo type; only the
     * order differs.
     */
    public static MultimediaItem photoFromRemoteUrl(String photoUrl, int photoSelectedOrder) {
        MultimediaItem mi = imageFromLocalUri(photoUrl);
        mi.Orden = photoSelectedOrder;
        return mi;
    }

    public void setAutoPlay(boolean play) {
        autoPlay = play;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }
    /**
     * IdTipoMultimedia stays 0, which matches no type constant, so isPhoto returns false for an
     * item built here.
     */
    public MultimediaItem(String imageUrl){
        this.Small = imageUrl;
        this.Small_U = imageUrl;
        autoPlay = false;
    }

    public int getId() {
        return Id;
    }

    public int getType() {
        return IdTipoMultimedia;
    }

    public String getUrl() {
        return Url;
    }

    public String getUrlEmbed() {
        return UrlEmbed;
    }

    /**
     * Large_U wins when present; for example, with Large_U null and Large "a.jpg" the result is
     * "a.jpg".
     */
    public String getLargeUrl() {
        if(!isPhoto()){
            throw new UnsupportedOperationException("Only available for photos");
        }
        if (Large_U == null) {
            return Large;
        } else {
            return Large_U;
        }
    }

    public String getMediumUrl() {
        if(!isPhoto()){
            throw new UnsupportedOperationException("Only available for photos");
        }
        if (Medium_U == null) {
            return Medium;
        }
        return  Medium_U;
    }

    /**
     * Unlike the large and medium getters, non-photos get "" instead of an exception. Because
     * getSmall maps a null Small to "", this never returns null.
     */
    public String getSmallUrl() {
        if(!isPhoto()){
            return "";
        }

        if (Small_U == null) {
            return getSmall();
        } else {
            return Small_U;
        }
    }

    private String getSmall() {
        if (Small==null){
            return "";
        }
        return Small;
    }

    public int getOrder() {
        return Orden;
    }

    /**
     * Attachments count as photos, so the sized URL getters work for them too.
     */
    public boolean isPhoto() {
        return IdTipoMultimedia==TYPE_PHOTO || IdTipoMultimedia==TYPE_ATTACHMENT;
    }
    public boolean isPhoto360() {
        return IdTipoMultimedia==TYPE_PHOTO_360;
    }
    public boolean isVideo() {
        return IdTipoMultimedia==TYPE_VIDEO;
    }
    public boolean isVideo360() {
        return IdTipoMultimedia==TYPE_VIDEO_360;
    }
    public boolean isTour() {
        return IdTipoMultimedia==TYPE_TOUR;
    }

    public void setUrl(String url) {
        this.Url = url;
    }

    /**
     * Both fields are set so that getSmallUrl returns imageUrl whichever of the two it would read.
     */
    public void setSmallUrl(String imageUrl) {
        Small_U = imageUrl;
        Small = imageUrl;
    }
}
