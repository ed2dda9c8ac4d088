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
public final class ContactoUbicacionScreenKtExternalSyntheticLambda10 implements Function2 {
    /**
     * Holds every argument of the first call, in the same order, so invoke can repeat it exactly.
     */
    public final ContactoUbicacionUIState state;
    public final Function1 onChange;
    public final Function0 action1;
    public final Function0 action2;
    public final Function0 action3;
    public final Function0 action4;
    public final Function0 action5;
    public final Function0 action6;
    public final Function0 action7;
    public final Function0 action8;
    public final Function0 action9;
    public final Function0 action10;
    public final Function0 action11;
    public final MapView mapView;
    public final Modifier modifier;
    /**
     * changed and changed1 are Compose change bitmasks; defaults marks which defaulted parameters
     * were left out.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public ContactoUbicacionScreenKtExternalSyntheticLambda10(ContactoUbicacionUIState state, Function1 onChange,
            Function0 action1, Function0 action2, Function0 action3, Function0 action4, Function0 action5,
            Function0 action6, Function0 action7, Function0 action8, Function0 action9, Function0 action10,
            Function0 action11, MapView mapView, Modifier modifier, int changed, int changed1, int defaults) {
        this.state = state;
        this.onChange = onChange;
        this.action1 = action1;
        this.action2 = action2;
        this.action3 = action3;
        this.action4 = action4;
        this.action5 = action5;
        this.action6 = action6;
        this.action7 = action7;
        this.action8 = action8;
        this.action9 = action9;
        this.action10 = action10;
        this.action11 = action11;
        this.mapView = mapView;
        this.modifier = modifier;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        // changed | 1 sets the lowest bit, which forces the restarted call to run its body.
        // updateChangedFlags adjusts the stored flags for the new pass.
        ContactoUbicacionScreenKt.ContactoUbicacionScreen(state, onChange, action1, action2, action3, action4,
                action5, action6, action7, action8, action9, action10, action11, mapView, modifier,
                (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }
}
