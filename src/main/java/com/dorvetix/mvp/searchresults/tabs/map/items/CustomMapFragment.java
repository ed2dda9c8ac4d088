/*
 * Wraps the standard map fragment's view in a MapWrapperLayout and passes drawing commands to it.
 * getMapAsync routes the map callback through this fragment, so the wrapper is set up with the map
 * before the caller's callback runs. The draw-complete listener is stored and applied both on
 * setting and on view creation, so it can be set before or after onCreateView.
 */
package com.dorvetix.mvp.searchresults.tabs.map.items;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

public class CustomMapFragment extends SupportMapFragment implements OnMapReadyCallback {

    OnMapReadyCallback onMapReadyCallback;

    public MapWrapperLayout mMapWrapperLayout;

    public View mOriginalContentView;

    private DrawCompleteListener drawCompleteListener;

    public void setDrawCompleteListener(DrawCompleteListener drawCompleteListener)
    {
        this.drawCompleteListener = drawCompleteListener;
        if(mMapWrapperLayout != null) {
            mMapWrapperLayout.setDrawCompleteListener(drawCompleteListener);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent,
                             Bundle savedInstanceState) {
        // The returned layout is the wrapper, while getView reports the inner map view.
        mOriginalContentView = super.onCreateView(inflater, parent,
                savedInstanceState);
        mMapWrapperLayout = new MapWrapperLayout(getActivity());
        mMapWrapperLayout.addView(mOriginalContentView);
        mMapWrapperLayout.setDrawCompleteListener(drawCompleteListener);
        return mMapWrapperLayout;
    }

    @Override
    public View getView() {
        return mOriginalContentView;
    }


    @Override
    public void getMapAsync(OnMapReadyCallback callback) {
        this.onMapReadyCallback = callback;
        // Registers this fragment in place of the caller's callback. onMapReady then forwards to
        // the stored callback.
        super.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Relies on onCreateView having built the wrapper before the map becomes ready.
        mMapWrapperLayout.setupWithGoogleMap(googleMap);
        onMapReadyCallback.onMapReady(googleMap);
    }

    public void startDrawing() {
        // Before onCreateView there is no wrapper, and this and the other drawing calls do
        // nothing.
        if(mMapWrapperLayout != null) {
            mMapWrapperLayout.startDrawing();
        }
    }

    public void cancelDrawing() {
        if(mMapWrapperLayout != null) {
            mMapWrapperLayout.cancelDrawing();
        }
    }

    public void clear() {
        if(mMapWrapperLayout != null) {
            mMapWrapperLayout.clear();
        }
    }

    public void drawPoints(List<LatLng> points) {
        if(mMapWrapperLayout != null) {
            mMapWrapperLayout.drawPoints(points);
        }
    }

    public void redraw() {
        if(mMapWrapperLayout != null) {
            mMapWrapperLayout.redraw();
        }
    }
}
