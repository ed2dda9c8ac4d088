/*
 * Wraps a listing's multimedia for display: the constructor fetches the items with a Context,
 * splits them by type into five lists, sorts each list by its order value and rebuilds one
 * combined list as photos, videos, 360 videos, 360 photos, tours. The count methods read the
 * per-type lists, while get and getType index the combined list. The two views agree because
 * filterAndOrderItems runs once, in the constructor, and both are built from the same items.
 */
package com.dorvetix.model.aviso;

import android.content.Context;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

public class AvisoMultimedia implements Serializable {

    public Aviso aviso;
    public boolean favorito;
    public boolean ignored;
    private boolean big;
    private List<MultimediaItem> items;
    List<MultimediaItem> photos, photos360, tours, videos360, videos;

    public enum Type {
        NOTHING,
        PHOTO,
        VIDEO,
        TOUR,
        VIDEO_360,
        PHOTO_360
    }

    public AvisoMultimedia(Aviso aviso, boolean big, Context context) {
        super();
        this.aviso = aviso;
        this.big = big;
        items = aviso.getMultimedia(context);
        filterAndOrderItems();

    }

    /**
     * Items whose type matches no case, such as attachments or logos, land in no list, so they
     * disappear from items as well.
     */
    private void filterAndOrderItems() {
        photos = new Vector<> ();
        photos360 = new Vector<> ();
        tours = new Vector<>();
        videos360 = new Vector<>();
        videos = new Vector<>();
        for (MultimediaItem item: items) {
            switch(item.getType()) {
                case MultimediaItem.TYPE_PHOTO:
                    photos.add(item);
                    break;
                case MultimediaItem.TYPE_VIDEO:
                    videos.add(item);
                    break;
                case MultimediaItem.TYPE_PHOTO_360:
                    photos360.add(item);
                    break;
                case MultimediaItem.TYPE_VIDEO_360:
                    videos360.add(item);
                    break;
                case MultimediaItem.TYPE_TOUR:
                    tours.add(item);
                    break;
            }
        }

        orderMedia(photos);
        orderMedia(videos);
        orderMedia(videos360);
        orderMedia(photos360);
        orderMedia(tours);

        // Replacing items makes the indexes used by get and getType follow this grouped order:
        // with two photos and one tour, indexes 0 and 1 are the photos and 2 is the tour.
        items = new Vector<>();
        items.addAll(photos);
        items.addAll(videos);
        items.addAll(videos360);
        items.addAll(photos360);
        items.addAll(tours);
    }

    /**
     * Sorts the given list in place by ascending order value; Collections.sort is stable, so items
     * with equal order keep their fetched sequence.
     */
    private void orderMedia(List<MultimediaItem> photos) {
        Collections.sort(photos, (item1, item2) -> Integer.compare(item1.getOrder(), item2.getOrder()));
    }

    /**
     * Counts plain and 360 videos together.
     */
    private int videoCount() {
        return videos.size() + videos360.size();
    }

    public int photoCount() {
        return photos.size();
    }

    public int photo360Count(){
        return photos360.size();
    }

    public int tourCount(){
        return tours.size();
    }

    public int count() {
        return tourCount() + videoCount() + photoCount()+ photo360Count();
    }

    /**
     * Returns null only when there are no items; otherwise an index outside 0 to count() - 1
     * throws as List.get does.
     */
    public MultimediaItem get(int i) {
        if(items.size()==0) return null;
        return items.get(i);
    }

    /**
     * Returns NOTHING for an empty list; the exception is reachable only for a type outside the
     * five grouped ones, and filterAndOrderItems has already dropped those.
     */
    public Type getType(int i) {
        if(items.size()==0) return Type.NOTHING;
        MultimediaItem item = items.get(i);
        if (item.isPhoto()) return Type.PHOTO;
        if (item.isPhoto360()) return Type.PHOTO_360;
        if (item.isVideo()) return Type.VIDEO;
        if (item.isVideo360()) return Type.VIDEO_360;
        if (item.isTour()) return Type.TOUR;
        throw new IllegalStateException("Illegal Multimedia Type");
    }

    public Aviso getAviso() {
        return aviso;
    }

    public boolean isBig() {
        return big;
    }

}
