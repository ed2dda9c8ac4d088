/*
 * Wraps an Aviso together with the gallery image index shown on its card and a random id that
 * stays fixed for the wrapper's life. clone wraps a copied Aviso in a new wrapper, so the copy
 * starts at gallery position 0 and gets a fresh id.
 */
package com.dorvetix.mvp.searchresults.tabs.listing;

import com.dorvetix.core.model.aviso.Aviso;

import java.io.Serializable;
import java.util.UUID;

public class CardAvisoWrapper implements Serializable {

    private Aviso aviso;
    private int galleryPosition;
    //Non-negative random id
    private long uniqueId;


    public CardAvisoWrapper(Aviso aviso){
        super();
        this.aviso = aviso;
        this.galleryPosition = 0;
        // Masking with Long.MAX_VALUE clears the sign bit of the UUID's upper 64 bits, keeping the
        // id in 0..Long.MAX_VALUE. For example, 0xF000000000000001 becomes 0x7000000000000001.
        this.uniqueId = UUID.randomUUID().getMostSignificantBits() & Long.MAX_VALUE;
    }

    public Aviso getAviso() {
        return this.aviso;
    }

    public int getGalleryPosition() {
        return this.galleryPosition;
    }

    public void setGalleryPosition(int position) {
        this.galleryPosition = position;
    }


    /********
     * @return  true if the wrapped aviso is fully loaded
     */
    public boolean isComplete(){
        return this.getAviso().fullLoaded();
    }

    @Override
    public CardAvisoWrapper clone() {
        return new CardAvisoWrapper(new Aviso(this.getAviso()));
    }

    public long getUniqueId(){
        return uniqueId;
    }
}
