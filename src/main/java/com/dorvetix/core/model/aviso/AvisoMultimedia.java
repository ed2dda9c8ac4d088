/*
 * An ad's media list, grouped and ordered for index-based display. The constructor loads the items
 * from aviso.getMultimedia(context), sorts them into buckets by numeric type and orders each
 * bucket by getOrder(). It then rebuilds items as photos, attachments, videos, 360 photos, 360
 * videos and tours. get and getType index that rebuilt list, while the count methods read the
 * buckets.
 */
package com.dorvetix.core.model.aviso;

import android.content.Context;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

public class AvisoMultimedia implements Serializable {
    public Aviso aviso;
    /**
     * Neither flag is set by the constructor, so both start false.
     */
    public boolean favorito, ignored;
    List<MultimediaItem> photos;
    List<MultimediaItem> attachments;
    List<MultimediaItem> photos360;
    List<MultimediaItem> tours;
    List<MultimediaItem> videos360;
    List<MultimediaItem> videos;
    private List<MultimediaItem> items;
    private boolean big;

    public AvisoMultimedia(Aviso aviso, boolean big, Context context) {
        this.aviso = aviso;
        this.big = big;
        // This list is replaced by the grouped list in filterAndOrderItems, so the list as
        // returned is not kept.
        this.items = aviso.getMultimedia(context);
        filterAndOrderItems();
    }

    private void filterAndOrderItems() {
        photos = new Vector<>();
        attachments = new Vector<>();
        photos360 = new Vector<>();
        tours = new Vector<>();
        videos360 = new Vector<>();
        videos = new Vector<>();
        // 1 photo, 2 video, 3 photo 360, 4 video 360, 5 tour, 6 attachment
        for (MultimediaItem item : items) {
            switch (item.getType()) {
                case 1:
                    photos.add(item);
                    break;
                case 2:
                    videos.add(item);
                    break;
                case 3:
                    photos360.add(item);
                    break;
                case 4:
                    videos360.add(item);
                    break;
                case 5:
                    tours.add(item);
                    break;
                case 6:
                    attachments.add(item);
                    break;
            }
        }

        orderMedia(photos);
        orderMedia(attachments);
        orderMedia(videos);
        orderMedia(photos360);
        orderMedia(videos360);
        orderMedia(tours);


        // The addAll order fixes the index layout. For example, 2 photos, 1 attachment and 1 video
        // give indexes 0 to 1 for the photos, 2 for the attachment and 3 for the video.
        items = new Vector<>();
        items.addAll(photos);
        items.addAll(attachments);
        items.addAll(videos);
        items.addAll(photos360);
        items.addAll(videos360);
        items.addAll(tours);

    }

    private void orderMedia(List<MultimediaItem> media) {
        // Collections.sort is stable, so items with equal order values keep the order
        // getMultimedia returned them in.
        Collections.sort(media, (MultimediaItem o1, MultimediaItem o2) -> Integer.compare(o1.getOrder(), o2.getOrder()));
    }

    private int videoCount() {
        // 360 videos are counted together with regular videos.
        return videos.size() + videos360.size();
    }

    public int photoCount() {
        return photos.size();
    }

    public int attachmentCount() {
        return attachments.size();
    }

    public int photo360Count() {
        return photos360.size();
    }

    public int tourCount() {
        return tours.size();
    }

    public int count() {
        // This equals items.size(), because each bucket is added exactly once to the rebuilt list.
        return tourCount() + videoCount() + photoCount() + attachmentCount() + photo360Count();
    }

    public MultimediaItem get(int index) {
        // An empty list yields null for any index. On a non-empty list, an out-of-range index
        // still throws from List.get.
        if (items.size() == 0)
            return null;
        return items.get(index);
    }

    public Type getType(int index) {
        if (items.size() == 0)
            return Type.NOTHING;
        MultimediaItem item = items.get(index);
        // The returned type comes from the item's own predicates, checked in this order, not from
        // its position in the bucket layout.
        if (item.isPhoto())
            return Type.PHOTO;
        if (item.isPhoto360())
            return Type.PHOTO_360;
        if (item.isVideo())
            return Type.VIDEO;
        if (item.isVideo360())
            return Type.VIDEO_360;
        if (item.isTour())
            return Type.TOUR;
        throw new IllegalStateException("Illegal Multimedia Type");
    }

    public Aviso getAviso() {
        return aviso;
    }

    public boolean isBig() {
        return big;
    }

    public enum Type {
        NOTHING,
        PHOTO,
        VIDEO,
        TOUR,
        VIDEO_360,
        PHOTO_360
    }

}
