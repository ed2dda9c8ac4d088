/*
 * Ties a Google Maps MapView to a list of listings and to a host listener. The host calls
 * onCreate, which requests the map. onMapReady then builds the marker and position managers on the
 * avisos list and wires the camera, marker and map-tap listeners. Listings passed to setTheAvisos
 * before the map exists are held back by avisosPending and handed to runAfterAvisosLoaded from
 * onMapReady. Marker taps and carousel scrolls select a listing and ask the host to load it.
 * During freehand drawing this view intercepts touches and feeds them to DrawManager.
 */
package com.dorvetix.front.auxviews.common.mapas;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dorvetix.core.model.SearchModel;
import com.dorvetix.core.model.aviso.Aviso;
import com.dorvetix.databinding.MapLayoutViewBinding;
import com.dorvetix.front.auxviews.common.MapDrawingButton;
import com.dorvetix.front.auxviews.common.ProgressBarDorvetix;
import com.dorvetix.mvp.searchresults.tabs.listing.CardAvisoWrapper;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A map of listings (map_layout_view): markers with prices, a carousel of the listings near the tapped marker,
 * "search here" after the user moves the map, freehand drawing of an area, my location, directions and street
 * view buttons. The host forwards onCreate, sets a listener and feeds the listings; the subclasses decide what
 * the carousel does and where the camera goes.
 */
public abstract class MapAvisosBaseView<T extends CardAvisoWrapper> extends RelativeLayout
        implements OnMapReadyCallback, AvisosCarrouselView.AvisosCarrouselListener<T>,
        MarkerManager.MarkerListener, DrawManager.MapDrawListener {

    /** What the map tells its host. getFirstAviso/getNextAviso pass the id of the listing to load. */
    public interface MapAvisosViewListener {
        void onError();

        void onMapIsReady();

        void onFavoriteClicked(Aviso aviso);

        void onIgnoreClicked(Aviso aviso);

        void getFirstAviso(int id);

        void getNextAviso(int id);

        void goToDirections(Aviso aviso);

        void goToStreetView(Aviso aviso);

        void onMyLocationClicked();

        void onDrawStart();

        void onDrawEnds(List<LatLng> valuesForPolygon);

        void onMiniCardShow();

        void onMiniCardHide();

        void onSearchHere(LatLngBounds areaSearchHere, float zoom);
    }

    protected final MapLayoutViewBinding binding;
    protected GoogleMap map;
    protected MarkerManager<T> markerManager;
    protected PositionManager<T> positionManager;
    protected DrawManager drawManager;
    protected GoogleMap.OnCameraIdleListener cameraIdleListener;
    protected ProgressBarDorvetix loader;
    protected AvisosCarrouselView<T> avisosCarrouselView;
    /**
     * Filled by setTheAvisos, read by the loops here and handed to both managers; its iterators
     * see a snapshot, so clearing the list while a loop runs does not break that loop.
     */
    protected CopyOnWriteArrayList<T> avisos = new CopyOnWriteArrayList<>();
    /**
     * The listing whose card is shown, or null; lastAviso keeps the one before it, so
     * MarkerManager can be given both when the marker changes.
     */
    protected T selectedAviso;
    protected T lastAviso;
    protected SearchModel searchModel;
    protected Activity activity;
    protected MapAvisosViewListener listener;
    /** Metres around the tapped listing within which listings share the carousel. */
    protected int defaultDistance = 50;
    protected boolean firstRun = true;

    private ActivityResultLauncher<String[]> permissionLauncher;
    /**
     * Set by a SecurityException in enableMyLocation or by the host; goToSettings acts only while
     * it is true.
     */
    private boolean permissionDenied;
    /**
     * True between startDrawing and stopDrawing: touches go to DrawManager and the search-here
     * button stays hidden.
     */
    private boolean drawing;
    /**
     * Decided on ACTION_DOWN and kept for the rest of that gesture.
     */
    private boolean touchOnDrawingButton;
    /**
     * Set when a camera move starts and consumed when the camera stops.
     */
    private boolean movedByUser;
    /**
     * Marks listings that arrived before the map was ready.
     */
    private boolean avisosPending;

    public MapAvisosBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with attachToRoot true, so the layout's views become children of this view.
        binding = MapLayoutViewBinding.inflate(LayoutInflater.from(context), this, true);
        loader = binding.loader;
        // Null if the context wraps no Activity; setListener can supply one.
        activity = findActivity(context);

        // The carousel is built in code, pinned to the bottom of the main container, and stays
        // hidden until setMarkerAndCard shows it.
        avisosCarrouselView = new AvisosCarrouselView<>(context, this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        binding.mainContainer.addView(avisosCarrouselView, params);
        avisosCarrouselView.setVisibility(View.GONE);

        binding.btnSearchHere.setVisibility(View.GONE);
        binding.progressBtn.setVisibility(View.GONE);
        binding.progressBarLocation.setVisibility(View.GONE);
        binding.btnSearchHere.setOnClickListener(v -> searchHere());
        binding.btnMyLocation.setOnClickListener(v -> onMyLocationButton());
        binding.btnIndicaciones.setOnClickListener(v -> {
            // Without a listener or a selected listing, the tap does nothing.
            if (listener != null && selectedAviso != null) listener.goToDirections(selectedAviso.getAviso());
        });
        binding.btnStreetView.setOnClickListener(v -> {
            if (listener != null && selectedAviso != null) listener.goToStreetView(selectedAviso.getAviso());
        });
        binding.btnDrawing.setOnMapDrawingListener(new MapDrawingButton.OnMapDrawingListener() {
            @Override
            public void onStartDrawing() {
                startDrawing();
            }

            @Override
            public void onDrawingCanceled() {
                stopDrawing();
                // Cancelling only stops drawing and removes the shape; it starts no search.
                if (drawManager != null) drawManager.removePolygon();
            }

            @Override
            public void onClearDrawing() {
                if (drawManager != null) drawManager.removePolygon();
                // Clearing the shape starts a search over the visible region at the current zoom,
                // the same call that search-here makes.
                listener.onSearchHere(map.getProjection().getVisibleRegion().latLngBounds, map.getCameraPosition().zoom);
            }
        });
    }

    private static Activity findActivity(Context context) {
        // Unwraps base contexts until an Activity appears: an Activity inside a
        // ContextThemeWrapper is found, while an application context ends the loop with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    // ---- what the subclasses decide ----

    public abstract void setFirstAvisoOnCarrousel(T aviso);

    public abstract void setNextAvisoOnCarrousel(T aviso);

    public abstract void goToAviso(T aviso);

    public abstract void updateAviso(T aviso);

    /** Runs once the listings given to setTheAvisos are in and the map is ready: markers and camera. */
    protected abstract void runAfterAvisosLoaded();

    // ---- host side ----

    public void setListener(MapAvisosViewListener listener, AppCompatActivity activity) {
        this.listener = listener;
        // A null activity keeps the one found from the context.
        if (activity != null) this.activity = activity;
    }

    public void setPermissionLauncher(ActivityResultLauncher<String[]> launcher) {
        this.permissionLauncher = launcher;
    }

    public void onCreate(Bundle savedInstanceState) {
        // MapView needs onCreate forwarded before use; getMapAsync later calls onMapReady on the
        // main thread.
        binding.mapView.onCreate(savedInstanceState);
        binding.mapView.getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        // The managers exist only from here on, so every other use of them checks for null.
        markerManager = new MarkerManager<>(getContext(), map, listener, avisos, this);
        positionManager = new PositionManager<>(map, getResources(), avisos, listener);
        // Shows search-here only after a move the user started with a gesture, and not while
        // drawing; the flag is reset each time, so a camera move started from code does not show
        // the button.
        cameraIdleListener = () -> {
            if (movedByUser && !drawing) binding.btnSearchHere.setVisibility(View.VISIBLE);
            movedByUser = false;
        };
        map.setOnCameraMoveStartedListener(reason ->
                movedByUser = reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE);
        map.setOnCameraIdleListener(cameraIdleListener);
        map.setOnMarkerClickListener(this::onMarkerClicked);
        map.setOnMapClickListener(latLng -> onCloseMiniFicha());
        // Turns the location layer on only if a permission is already granted; no request is made
        // here.
        if (hasLocationPermission()) enableMyLocation();
        if (listener != null) listener.onMapIsReady();
        // Listings set before the map was ready are processed now, once.
        if (avisosPending) {
            avisosPending = false;
            runAfterAvisosLoaded();
        }
    }

    public void setTheAvisos(List<T> avisosList, SearchModel searchModel, String totalCount) {
        this.searchModel = searchModel;
        setTheAvisos(avisosList, totalCount);
    }

    /** Replaces the listings; markers and camera follow once the subclass has taken them in. */
    public void setTheAvisos(List<T> avisosList, String totalCount) {
        avisos.clear();
        if (avisosList != null) avisos.addAll(avisosList);
        // A null count leaves the previous text and its visibility as they were.
        if (totalCount != null) {
            binding.txtInfoResult.setText(totalCount);
            binding.txtInfoResult.setVisibility(View.VISIBLE);
        }
        // Posted so that runAfterAvisosLoaded runs on the UI thread after the current call
        // finishes; if the map is still missing then, onMapReady runs it instead.
        post(() -> {
            if (map == null) avisosPending = true;
            else runAfterAvisosLoaded();
        });
    }

    public void positionWithPoints(List<LatLng> points) {
        // Does nothing before the map is ready, or for a null or empty list.
        if (positionManager != null && points != null && !points.isEmpty()) positionManager.positionWithPoints(points);
    }

    public void updateMarker(Aviso aviso, MarkerManager.MarkerElevation elevation) {
        if (markerManager != null && aviso != null) markerManager.updateMarker(aviso, selectedAviso, elevation);
    }

    /**
     * Resets markers, shape, listings, selection and carousel; the host hears onMiniCardHide only
     * if the carousel was showing.
     */
    public void clearMap() {
        if (markerManager != null) markerManager.clearMap();
        if (drawManager != null) drawManager.removePolygon();
        avisos.clear();
        selectedAviso = null;
        lastAviso = null;
        avisosCarrouselView.clear();
        hideCarousel();
    }

    public void starLoadingAviso() {
        avisosCarrouselView.startLoading();
    }

    public void stopLoadingAviso() {
        avisosCarrouselView.stoploading();
    }

    public void stopLoaderSearchHere() {
        // Undoes what searchHere set up: hides its spinner and enables the button again, which
        // searchHere leaves disabled.
        binding.progressBtn.setVisibility(View.GONE);
        binding.btnSearchHere.setEnabled(true);
    }

    public void showBtnStreetDirections(boolean show) {
        int visibility = show ? View.VISIBLE : View.GONE;
        binding.btnIndicaciones.setVisibility(visibility);
        binding.btnStreetView.setVisibility(visibility);
    }

    // ---- my location ----

    private boolean hasLocationPermission() {
        // Either fine or coarse location is enough.
        return ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    private void onMyLocationButton() {
        // The host is told of the tap whether or not the permission is held.
        if (listener != null) listener.onMyLocationClicked();
        if (hasLocationPermission()) {
            enableMyLocation();
        } else if (permissionLauncher != null) {
            binding.progressBarLocation.setVisibility(View.VISIBLE);
            permissionLauncher.launch(new String[]{
                    Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION});
        }
    }

    @SuppressWarnings("MissingPermission")
    public void enableMyLocation() {
        // Clears the denied flag first; only a SecurityException from the map sets it again.
        permissionDenied = false;
        if (map == null || !hasLocationPermission()) return;
        try {
            map.setMyLocationEnabled(true);
        } catch (SecurityException e) {
            permissionDenied = true;
        }
    }

    public void setPermissionDenied(boolean permissionDenied) {
        this.permissionDenied = permissionDenied;
    }

    /** After a denial the system no longer asks for, opens the app's settings so the user can allow it there. */
    public void goToSettings(Activity activity) {
        if (!permissionDenied || activity == null) return;
        // shouldShowRequestPermissionRationale is true after a denial the system can still ask
        // about again, so in that case no settings screen opens.
        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_FINE_LOCATION)) return;
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    public void stopLoadingMyLocation() {
        binding.progressBarLocation.setVisibility(View.GONE);
    }

    // ---- search here ----

    private void searchHere() {
        if (map == null || listener == null) return;
        // The button is hidden and disabled while the host searches; stopLoaderSearchHere enables
        // it again, and the next gesture move shows it.
        binding.btnSearchHere.setVisibility(View.GONE);
        binding.btnSearchHere.setEnabled(false);
        binding.progressBtn.setVisibility(View.VISIBLE);
        listener.onSearchHere(map.getProjection().getVisibleRegion().latLngBounds, map.getCameraPosition().zoom);
    }

    // ---- drawing ----

    private void startDrawing() {
        if (map == null || listener == null) {
            // Puts the drawing button back to IDLE, so it does not stay in its drawing state when
            // no drawing can start.
            binding.btnDrawing.setState(MapDrawingButton.State.IDLE);
            return;
        }
        // DrawManager is made on the first drawing and reused; any earlier shape is removed before
        // a new one starts.
        if (drawManager == null) drawManager = new DrawManager(getContext(), map, listener, this);
        drawManager.removePolygon();
        drawing = true;
        binding.btnSearchHere.setVisibility(View.GONE);
        // Map gestures are turned off so finger strokes reach DrawManager instead of panning the
        // map; stopDrawing turns them back on.
        map.getUiSettings().setAllGesturesEnabled(false);
        onCloseMiniFicha();
        listener.onDrawStart();
    }

    private void stopDrawing() {
        drawing = false;
        if (map != null) map.getUiSettings().setAllGesturesEnabled(true);
    }

    /** DrawManager is closing the shape: the finger is up, so the map moves again and the button offers to clear it. */
    @Override
    public void prepareMapForDrawing() {
        stopDrawing();
        binding.btnDrawing.setState(MapDrawingButton.State.DRAWN);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A gesture that starts on the drawing button is the button's (a tap there cancels the drawing).
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            Rect button = new Rect();
            binding.btnDrawing.getDrawingRect(button);
            offsetDescendantRectToMyCoords(binding.btnDrawing, button);
            // getDrawingRect is in the button's own coordinates; offsetDescendantRectToMyCoords
            // moves it into this view's coordinates, where the event's x and y are.
            touchOnDrawingButton = button.contains((int) ev.getX(), (int) ev.getY());
        }
        // Reads as (drawing && !touchOnDrawingButton) || super: while drawing, any gesture not
        // begun on the button is taken from the children, so its events come to onTouchEvent
        // instead of reaching the map.
        return drawing && !touchOnDrawingButton || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (drawing && drawManager != null) {
            drawManager.fingerDraw(event);
            // Every event is consumed while drawing, ACTION_DOWN included, so the whole stroke
            // keeps arriving here.
            return true;
        }
        return super.onTouchEvent(event);
    }

    // ---- markers and carousel ----

    private boolean onMarkerClicked(Marker marker) {
        Object tag = marker.getTag();
        // Returning false lets the map apply its default marker-tap behaviour; returning true
        // suppresses it.
        if (tag == null) return false;
        for (T aviso : avisos) {
            // The marker tag is matched against each listing's map id, and the first match wins.
            if (tag.equals(aviso.getAviso().getUniqueIdForMap())) {
                lastAviso = selectedAviso;
                selectedAviso = aviso;
                if (markerManager != null) markerManager.setMarker(marker, lastAviso, selectedAviso);
                // The carousel shows loading while the host is asked for the tapped listing.
                starLoadingAviso();
                if (listener != null) listener.getFirstAviso(aviso.getAviso().getId());
                return true;
            }
        }
        return false;
    }

    /** Selects the listing, brings its marker to the front and shows the carousel of the listings around it, at the listing's card. */
    protected void setMarkerAndCard(T aviso) {
        if (aviso == null) return;
        // lastAviso moves only when a different listing is chosen: with A selected, choosing B
        // makes lastAviso A, and choosing B again leaves it A.
        if (selectedAviso == null || selectedAviso.getAviso().getId() != aviso.getAviso().getId()) {
            lastAviso = selectedAviso;
        }
        selectedAviso = aviso;
        if (markerManager != null) markerManager.setMarker(null, lastAviso, selectedAviso);
        List<T> near = getAllAvisosNear(aviso, defaultDistance);
        avisosCarrouselView.update(near);
        // getAllAvisosNear puts this listing first and skips others with its id, so the match is
        // at index 0.
        for (int i = 0; i < near.size(); i++) if (near.get(i).getAviso().getId() == aviso.getAviso().getId()) avisosCarrouselView.setSelectedAviso(i);
        avisosCarrouselView.setVisibility(View.VISIBLE);
        if (listener != null) listener.onMiniCardShow();
    }

    /** The listing first, then the others within targetDistance metres of it, nearest first. */
    protected List<T> getAllAvisosNear(T avisoMarker, int targetDistance) {
        List<T> near = new ArrayList<>();
        if (avisoMarker == null) return near;
        near.add(avisoMarker);
        LatLng center = avisoMarker.getAviso().getLatLng();
        // Without a position, only the listing itself is returned.
        if (center == null) return near;
        // distances and others are kept parallel, index for index, and sorted by distance.
        List<float[]> distances = new ArrayList<>();
        List<T> others = new ArrayList<>();
        for (T aviso : avisos) {
            LatLng position = aviso.getAviso().getLatLng();
            // Listings without a position are left out, and so is the centre listing itself.
            if (position == null || aviso.getAviso().getId() == avisoMarker.getAviso().getId()) continue;
            float[] result = new float[1];
            Location.distanceBetween(center.latitude, center.longitude, position.latitude, position.longitude, result);
            // The bound is inclusive: at the default 50 m, a listing exactly 50 m away is kept.
            if (result[0] <= targetDistance) {
                int i = 0;
                while (i < distances.size() && distances.get(i)[0] <= result[0]) i++;
                distances.add(i, result);
                others.add(i, aviso);
            }
        }
        near.addAll(others);
        return near;
    }

    protected void hideCarousel() {
        // The early return keeps onMiniCardHide from being sent twice.
        if (avisosCarrouselView.getVisibility() == View.GONE) return;
        avisosCarrouselView.setVisibility(View.GONE);
        if (listener != null) listener.onMiniCardHide();
    }

    @Override
    public void onAvisoSelected(T aviso) {
        goToAviso(aviso);
    }

    @Override
    public void onScrolledToAviso(T aviso) {
        // Scrolling the carousel to a listing asks the host to load it, with loading shown.
        if (aviso == null) return;
        starLoadingAviso();
        if (listener != null) listener.getNextAviso(aviso.getAviso().getId());
    }

    @Override
    public void onFavoriteSelected(T aviso) {
        if (listener != null) listener.onFavoriteClicked(aviso.getAviso());
    }

    @Override
    public boolean isFavorite(T aviso) {
        // A null listing is reported as not favourite.
        return aviso != null && aviso.getAviso().isFavorite();
    }

    @Override
    public void onIgnoreSelected(T aviso) {
        if (listener != null) listener.onIgnoreClicked(aviso.getAviso());
    }

    @Override
    public void onCloseMiniFicha() {
        if (selectedAviso != null && markerManager != null) {
            // The closed listing's marker goes to the background, and no selection is passed.
            markerManager.updateMarker(selectedAviso.getAviso(), null, MarkerManager.MarkerElevation.BACKGROUND);
        }
        // After closing, lastAviso holds the listing just closed.
        lastAviso = selectedAviso;
        selectedAviso = null;
        hideCarousel();
    }

    @Override
    public void clearWindows() {
        // Unlike onCloseMiniFicha, this keeps the selection and markers as they are.
        hideCarousel();
    }

    @Override
    public void hideLoader() {
        loader.setVisibility(View.GONE);
    }
}
