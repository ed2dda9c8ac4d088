/*
 * RecyclerView adapter that shows the photo thumbnails of one aviso, capped at eight, with a "+N"
 * overlay on the eighth cell when more photos exist. setAvisoWrapper rebuilds the items and the
 * overflow count, which onBindViewHolder then reads to load images, grey them out when ignored and
 * place the overlay. Taps reach onClick through the view holder and go on to the single listener
 * passed to the constructor.
 */
package com.dorvetix.mvp.searchresults.tabs.listing.items.avisocard.multimedia;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvetix.R;
import com.dorvetix.core.model.aviso.AvisoMultimedia;
import com.dorvetix.core.model.aviso.MultimediaItem;
import com.dorvetix.core.tools.image.ImageManager;
import com.dorvetix.core.tools.newrelic.NewRelicHelper;
import com.dorvetix.front.auxviews.common.RecyclerViewClickListener;
import com.dorvetix.front.auxviews.common.imageview.ImageViewArgenMini;
import androidx.recyclerview.widget.RecyclerView;
import com.dorvetix.mvp.searchresults.tabs.listing.CardAvisoWrapper;

import java.util.ArrayList;
import java.util.List;

public class MultimediaGalleryAdapter extends RecyclerView.Adapter<MultimediaGalleryViewHolder> implements RecyclerViewClickListener {

    private List<MultimediaItem> items;
    /**
     * Id of the aviso last loaded, as a string; a repeat call with the same id returns without
     * rebuilding.
     */
    private String currentAvisoId;
    private View.OnClickListener listener;
    private boolean isIgnored;
    /**
     * Number of photos left out beyond the eighth; only position 7 shows it.
     */
    private int restante;

    public MultimediaGalleryAdapter(View.OnClickListener listener) {
        this.listener = listener;
        isIgnored = false;
        items = new ArrayList<>();
    }

    /**
     * Does nothing when context is null or when the aviso id matches the previous call, so a
     * rebind of the same card keeps the current items.
     */
    public void setAvisoWrapper(CardAvisoWrapper cardAvisoWrapper, Context context) {
        if (context == null) return;
        // Verifico si el aviso es nuevo o no.
        String newId = String.valueOf(cardAvisoWrapper.getAviso().getId());
        if (currentAvisoId != null && currentAvisoId.equals(newId)) {
            return;
        }
        currentAvisoId = newId;

        restante = 0;
        AvisoMultimedia multimedia = new AvisoMultimedia(cardAvisoWrapper.getAviso(), false, context);
        items = new ArrayList<>();
        for (int n = 0; n < multimedia.count() ; n++) {
            // Only entries of type PHOTO are kept; every other media type is skipped and never
            // counts toward the cap.
            if (multimedia.getType(n) == AvisoMultimedia.Type.PHOTO) {
                // Only the first 8 photos are kept, whatever other media come before them.
                // With 10 photos and no other media, 8 are shown and restante is 2.
                if(items.size() > 7){
                    restante ++;
                }
                else {
                    items.add(multimedia.get(n));
                }
            }
        }
        // An IndexOutOfBoundsException from the refresh is recorded through NewRelicHelper and not
        // rethrown.
        try {
            notifyDataSetChanged();
        } catch (IndexOutOfBoundsException e) {
            NewRelicHelper.recordHandledException(e);
        }
    }

    @Override
    public MultimediaGalleryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_results_gallery_item, parent, false);

        // Passing the adapter as the holder's click listener is what routes taps to onClick below.
        return new MultimediaGalleryViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(MultimediaGalleryViewHolder holder, int position) {
        ImageViewArgenMini imageView = holder.itemView.findViewById(R.id.image_item);
        LinearLayout rlmask = holder.itemView.findViewById(R.id.ll_ver_mas);
        TextView txt2=holder.itemView.findViewById(R.id.txt_photos_plus);

        // Cleared first so a recycled holder does not keep showing the previous thumbnail while
        // the new one loads.
        imageView.setImageDrawable(null);

        // getUrl gives null for any position past the items, such as the single cell shown for an
        // empty list, so that cell gets the no_photo_holder image.
        String url = getUrl(position);
        if (url != null && !url.isEmpty()) {
            ImageManager.load(url, imageView);
        } else {
            imageView.setImageResource(R.drawable.no_photo_holder);
        }

        // Saturation 0 renders the thumbnail in greyscale; the else branch clears it because
        // holders are reused.
        if (isIgnored) {
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0);
            ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
            imageView.setColorFilter(filter);
        } else {
            imageView.clearColorFilter();
        }
        // With 10 photos, position 7 is the last cell and shows "+2"; other positions hide the
        // overlay so recycled holders lose it.
        if(position==7 && restante>0){
            rlmask.setVisibility(View.VISIBLE);
            txt2.setText(String.format("+%d",restante));
        }
        else{
            rlmask.setVisibility(View.GONE);
        }
    }

    public void setIgnored(boolean isIgnored) {
        // Only a real change triggers a full refresh.
        if (this.isIgnored != isIgnored) {
            this.isIgnored = isIgnored;
            notifyDataSetChanged();
        }
    }

    private String getUrl(int position) {
        String result = null;
        if (items != null) {
            if (position < items.size()) {
                result = items.get(position).getSmallUrl();
            }
        }

        return result;
    }

    @Override
    public int getItemCount() {
        // At least one cell is reported, so an empty gallery still shows a placeholder.
        int size = 1;
        if (items != null) {
            if (!items.isEmpty()) {
                size = items.size();
            }
        }
        return size;
    }

    @Override
    public void onClick(View view, int position) {
        // The position is ignored and only the view reaches the listener; with no listener the tap
        // is dropped.
        if (listener != null) {
            listener.onClick(view);
        }
    }


}
