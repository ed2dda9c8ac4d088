/*
 * Holds every argument of one ContactoUbicacionScreen call, along with its Compose change and
 * default masks, and replays that call when invoked with a Composer. Its shape is a two-argument
 * function that takes a Composer, the shape Compose uses for a recompose scope's restart block.
 * The constructor sets each field once, and only invoke reads them, so every replay passes exactly
 * the values of the first call.
 */
package com.dorvetix.front.screens.home.misdatos.datosanunciante.contactoubicacion;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.google.android.gms.maps.MapView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Calls ContactoUbicacionScreen again with the arguments it was first given.
 */
public final class ContactoUbicacionScreenRestartLambda implements Function2 {
    /**
     * uiState and the callbacks are held by reference, so a replay passes the same objects again,
     * not new ones.
     */
    public final ContactoUbicacionUIState uiState;
    public final Function1 onContactDataChange;
    public final Function0 onPaisClick;
    public final Function0 onProvinciaClick;
    public final Function0 onPartidoClick;
    public final Function0 onLocalidadClick;
    public final Function0 onBarrioClick;
    public final Function0 onSubBarrioClick;
    public final Function0 onCalleClick;
    public final Function0 onSaveAllClick;
    public final Function0 onMapCorrect;
    public final Function0 onAlturaChange;
    public final Function0 onCancelMapClick;
    public final MapView mapView;
    public final Modifier modifier;
    /**
     * These are bit masks of the replayed call. changed and changed1 carry the per-parameter
     * change flags split over two ints, and defaults marks which parameters took their default
     * values.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public ContactoUbicacionScreenRestartLambda(ContactoUbicacionUIState uiState, Function1 onContactDataChange,
            Function0 onPaisClick, Function0 onProvinciaClick, Function0 onPartidoClick, Function0 onLocalidadClick, Function0 onBarrioClick,
            Function0 onSubBarrioClick, Function0 onCalleClick, Function0 onSaveAllClick, Function0 onMapCorrect, Function0 onAlturaChange,
            Function0 onCancelMapClick, MapView mapView, Modifier modifier, int changed, int changed1, int defaults) {
        this.uiState = uiState;
        this.onContactDataChange = onContactDataChange;
        this.onPaisClick = onPaisClick;
        this.onProvinciaClick = onProvinciaClick;
        this.onPartidoClick = onPartidoClick;
        this.onLocalidadClick = onLocalidadClick;
        this.onBarrioClick = onBarrioClick;
        this.onSubBarrioClick = onSubBarrioClick;
        this.onCalleClick = onCalleClick;
        this.onSaveAllClick = onSaveAllClick;
        this.onMapCorrect = onMapCorrect;
        this.onAlturaChange = onAlturaChange;
        this.onCancelMapClick = onCancelMapClick;
        this.mapView = mapView;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // OR-ing 1 into changed sets its lowest bit, which Compose reads as a forced
        // recomposition, so the screen is composed again even when no argument changed. Both
        // change masks go through updateChangedFlags before reuse, while defaults is passed as it
        // was received.
        ContactoUbicacionScreenKt.ContactoUbicacionScreen(uiState, onContactDataChange, onPaisClick, onProvinciaClick, onPartidoClick, onLocalidadClick,
                onBarrioClick, onSubBarrioClick, onCalleClick, onSaveAllClick, onMapCorrect, onAlturaChange, onCancelMapClick, mapView, modifier,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }
}
