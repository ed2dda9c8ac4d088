/*
 * Fills the Google Maps info window for markers tagged with MarkerInfoTag, tracks which marker's
 * window is open, and on a window click fetches the full place details to open them in the Maps
 * app or a browser. The delegate supplies the Context, the places client and the Place for a
 * marker. getInfoContents records openMarker, and clearWindows, preventZoom and onInfoWindowClose
 * reset it. A click shows a loading dialog and requests the place with this adapter as listener,
 * and each of the three PlaceListener callbacks dismisses the local loading dialog.
 */
package com.dorvetix.mvp.searchresults.tabs.map.items;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvetix.R;
import com.dorvetix.model.map.Place;
import com.dorvetix.tools.Utils;
import com.dorvetix.tools.places.PlaceListener;
import com.dorvetix.tools.places.PlacesRestClientHelperMap;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

/**
 * The Class MapMarkerInfoWindowAdapter.
 */
public class MapMarkerInfoWindowAdapter implements GoogleMap.InfoWindowAdapter,  PlaceListener, GoogleMap.OnInfoWindowClickListener, MapAvisoPresenter.ClusterZoomPreventer, GoogleMap.OnInfoWindowCloseListener {

    Context context;

    /**
     * Marker whose window was last filled by getInfoContents, or null when none is open;
     * isShowingWindow and preventZoom both read it.
     */
    Marker openMarker;
    
    PlacesRestClientHelperMap placesRestClientHelperMap;

    MapMarkerInfoWindowDelegate delegate;

    /**
     * Instantiates a new map marker info window adapter.
     *
     * @param delegate
     *            the delegate
     */
    public MapMarkerInfoWindowAdapter(MapMarkerInfoWindowDelegate delegate) {
        // Context and places client are read from the delegate once, here; later calls use these
        // stored references instead of asking again.
        context = delegate.getMapViewDelegate().getContext();
        placesRestClientHelperMap = delegate.getMapViewDelegate().getPlacesRestClientHelper();
        this.delegate = delegate;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.google.android.gms.maps.GoogleMap.InfoWindowAdapter#getInfoWindow(com.google.android.gms.maps.model .Marker)
     */
    @Override
    public View getInfoWindow(Marker marker) {
        // Returning null keeps the map's default window frame, so the map then asks
        // getInfoContents for the inner view.
        return null;
    }

    /* (non-Javadoc)
     * @see com.google.android.gms.maps.GoogleMap.InfoWindowAdapter#getInfoContents(com.google.android.gms.maps.model.Marker)
     */
    @Override
    public View getInfoContents(final Marker marker) {

        // Markers without a MarkerInfoTag get null here, so the map shows its default contents for
        // them and openMarker is left unchanged.
        if (marker.getTag() == null || !(marker.getTag() instanceof MarkerInfoTag)) {
            return null;
        }

        // Retrieve the place from the marker
        Place place = delegate.getPlace(marker);

        View v = LayoutInflater.from(context).inflate(R.layout.map_info_window_popup, null);

        // Width is fixed at 260 dp converted to pixels for this screen; height wraps the title,
        // address and rating.
        v.setLayoutParams(new RelativeLayout.LayoutParams(Utils.dpTopx(260, context), RelativeLayout.LayoutParams.WRAP_CONTENT));

        TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
        TextView tv_address = (TextView) v.findViewById(R.id.tv_address);
        RatingBar rb_rating = (RatingBar) v.findViewById(R.id.rb_rating);

        tv_title.setText(place.getName());
        tv_address.setText(place.getAddres());
        rb_rating.setRating(place.getRating());

        // Recorded only after the view is built, so a marker that fell back to default contents
        // above never becomes the open marker.
        openMarker = marker;

        return v;
    }


    /**
     * Open google maps place.
     *
     * @param googleMapUrl
     *            the google map url
     */
    private void openGoogleMapsPlace(String googleMapUrl) {
        // First targets the Maps app by explicit class; if no such activity exists,
        // ActivityNotFoundException is caught and the same URL is sent as a plain VIEW intent for
        // any handler, such as a browser.
        try {
            // Launch Google Maps
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(googleMapUrl));

            // If Maps is available
            intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
            context.startActivity(intent);

        } catch (ActivityNotFoundException ex) {

            // Open in browser
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(googleMapUrl));
            context.startActivity(intent);
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.dorvetix.tools.places.PlaceListener#onPlaceGot(com.dorvetix.model.map.Place)
     */
    @Override
    public void onPlaceGot(Place place) {

        // The loading dialog is closed on every outcome: success here, quota limit and error
        // below. A place without a URL only closes the dialog.
        delegate.getMapViewDelegate().dismissLocalLoadingDialog();

        // If Place contains a URL
        if (place.getGoogleMapUrl() != null) {
            openGoogleMapsPlace(place.getGoogleMapUrl());
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.dorvetix.tools.places.PlaceListener#onQuotaLimit()
     */
    @Override
    public void onQuotaLimit() {
        delegate.getMapViewDelegate().dismissLocalLoadingDialog();
    }

    /*
     * (non-Javadoc)
     *
     * @see com.dorvetix.tools.places.PlaceListener#onError()
     */
    @Override
    public void onError() {
        delegate.getMapViewDelegate().dismissLocalLoadingDialog();
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.google.android.gms.maps.GoogleMap.OnInfoWindowClickListener#onInfoWindowClick(com.google.android.gms.maps.model.Marker)
     */
    @Override
    public void onInfoWindowClick(Marker marker) {

        // Get place
        Place place = delegate.getPlace(marker);

        // With no place for the marker, nothing is shown and no request is made.
        if (place != null) {

            // Shown before the asynchronous request; the result arrives in onPlaceGot,
            // onQuotaLimit or onError.
            delegate.getMapViewDelegate().showLoadingDialog();

            // Open
            placesRestClientHelperMap.getPlace(place.getPlaceId(), this);
        }
    }

    /**
     * Clear windows.
     */
    public void clearWindows() {
        // Hides the window and forgets the marker; does nothing when no window is open.
        if (openMarker != null) {
            openMarker.hideInfoWindow();
            openMarker = null;
        }
    }

    /**
     * Checks if is showing window.
     *
     * @return the boolean
     */
    public boolean isShowingWindow() {
        // True from the moment getInfoContents fills a window until it is cleared or the map
        // reports it closed.
        return (openMarker != null);
    }

    /* (non-Javadoc)
     * @see com.dorvetix.mvp.searchresults.tabs.map.items.MapAvisoPresenter.ClusterZoomPreventer#preventZoom()
     */
    @Override
    public boolean preventZoom() {
        // Returns true only after closing an open window, so with a window open the first call
        // closes it and returns true and a second call returns false.
        if (openMarker != null) {
            clearWindows();
            return true;
        }
        return false;
    }

    /* (non-Javadoc)
     * @see com.google.android.gms.maps.GoogleMap.OnInfoWindowCloseListener#onInfoWindowClose(com.google.android.gms.maps.model.Marker)
     */
    @Override
    public void onInfoWindowClose(Marker marker) {
        // The map closed the window itself, so the stored marker is dropped to keep
        // isShowingWindow accurate.
        openMarker = null;
    }

    /**
     * The Class MarkerInfoTag.
     */
    public static class MarkerInfoTag {
    }
}
