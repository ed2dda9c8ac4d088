/*
 * Binds a layout with a LinearLayout root that holds eleven RadioButtons, a LinearLayout, a
 * FlatRadioGroup, a ConstraintLayout Flow helper and a ConstraintLayout. Both inflate overloads
 * pass the new tree to bind. bind resolves all fifteen children one by one in a fixed order and
 * constructs the object only after every lookup succeeds, so each public field is non-null. The
 * first id that is not found ends the lookups with a NullPointerException that names it. The
 * binding only stores references; it sets no listeners and no checked state on any button.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.dorvetix.front.auxviews.common.FlatRadioGroup;

public final class BotoneraUnidadesEmprendimientoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * First of eleven RadioButton fields. Each button is a separate field found by its own lookup,
     * so adding a button to the layout needs a field, a constructor parameter and a lookup in
     * bind.
     */
    @NonNull
    public final RadioButton btnUnidades1Dorm;

    @NonNull
    public final RadioButton btnUnidades2Dorm;

    @NonNull
    public final RadioButton btnUnidades3Dorm;

    @NonNull
    public final RadioButton btnUnidades4Dorm;

    @NonNull
    public final RadioButton btnUnidades5Dorm;

    @NonNull
    public final RadioButton btnUnidadesCocheras;

    @NonNull
    public final RadioButton btnUnidadesLocales;

    @NonNull
    public final RadioButton btnUnidadesMono;

    @NonNull
    public final RadioButton btnUnidadesOficinas;

    @NonNull
    public final RadioButton btnUnidadesTerrenos;

    @NonNull
    public final RadioButton btnUnidadesTodas;

    @NonNull
    public final LinearLayout containerUnidades;

    /**
     * The lookup under flat_radio_group must return a FlatRadioGroup or a subclass; any other
     * class throws ClassCastException at the assignment in bind rather than a missing-view
     * message.
     */
    @NonNull
    public final FlatRadioGroup flatRadioGroup;

    /**
     * Flow is a ConstraintLayout helper but still a View, so bind finds it by id like the other
     * children.
     */
    @NonNull
    public final Flow flowView;

    @NonNull
    public final ConstraintLayout radioButtonUnidadesGroup;

    /**
     * The argument order in bind must match this parameter list exactly. Eleven parameters share
     * the RadioButton type, so swapping two still compiles and silently puts the wrong view in a
     * field.
     */
    private BotoneraUnidadesEmprendimientoBinding(@NonNull LinearLayout rootView,
            @NonNull RadioButton btnUnidades1Dorm, @NonNull RadioButton btnUnidades2Dorm,
            @NonNull RadioButton btnUnidades3Dorm, @NonNull RadioButton btnUnidades4Dorm,
            @NonNull RadioButton btnUnidades5Dorm, @NonNull RadioButton btnUnidadesCocheras,
            @NonNull RadioButton btnUnidadesLocales, @NonNull RadioButton btnUnidadesMono,
            @NonNull RadioButton btnUnidadesOficinas, @NonNull RadioButton btnUnidadesTerrenos,
            @NonNull RadioButton btnUnidadesTodas, @NonNull LinearLayout containerUnidades,
            @NonNull FlatRadioGroup flatRadioGroup, @NonNull Flow flowView,
            @NonNull ConstraintLayout radioButtonUnidadesGroup) {
        this.rootView = rootView;
        this.btnUnidades1Dorm = btnUnidades1Dorm;
        this.btnUnidades2Dorm = btnUnidades2Dorm;
        this.btnUnidades3Dorm = btnUnidades3Dorm;
        this.btnUnidades4Dorm = btnUnidades4Dorm;
        this.btnUnidades5Dorm = btnUnidades5Dorm;
        this.btnUnidadesCocheras = btnUnidadesCocheras;
        this.btnUnidadesLocales = btnUnidadesLocales;
        this.btnUnidadesMono = btnUnidadesMono;
        this.btnUnidadesOficinas = btnUnidadesOficinas;
        this.btnUnidadesTerrenos = btnUnidadesTerrenos;
        this.btnUnidadesTodas = btnUnidadesTodas;
        this.containerUnidades = containerUnidades;
        this.flatRadioGroup = flatRadioGroup;
        this.flowView = flowView;
        this.radioButtonUnidadesGroup = radioButtonUnidadesGroup;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BotoneraUnidadesEmprendimientoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the caller attaches getRoot.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BotoneraUnidadesEmprendimientoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so inflate returns the layout root for bind. addView follows when
        // requested and needs a non-null parent.
        View root = inflater.inflate(R.layout.botonera_unidades_emprendimiento, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BotoneraUnidadesEmprendimientoBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id to report it.
        int id;
        // Lookups run in field order, and with fifteen checks only the first missing view is
        // named. For example, if btn_unidades_cocheras is absent, the ids after it are never
        // checked.
        missingId: {
            id = R.id.btn_unidades_1_dorm;
            RadioButton btnUnidades1Dorm = ViewBindings.findChildViewById(rootView, id);
            if (btnUnidades1Dorm == null) {
                break missingId;
            }

            id = R.id.btn_unidades_2_dorm;
            RadioButton btnUnidades2Dorm = ViewBindings.findChildViewById(rootView, id);
            if (btnUnidades2Dorm == null) {
                break missingId;
            }

            id = R.id.btn_unidades_3_dorm;
            RadioButton btnUnidades3Dorm = ViewBindings.findChildViewById(rootView, id);
            if (btnUnidades3Dorm == null) {
                break missingId;
            }

            id = R.id.btn_unidades_4_dorm;
            RadioButton btnUnidades4Dorm = ViewBindings.findChildViewById(rootView, id);
            if (btnUnidades4Dorm == null) {
                break missingId;
            }

            id = R.id.btn_unidades_5_dorm;
            RadioButton btnUnidades5Dorm = ViewBindings.findChildViewById(rootView, id);
            if (btnUnidades5Dorm == null) {
                break missingId;
            }

            id = R.id.btn_unidades_cocheras;
            RadioButton btnUnidadesCocheras = ViewBindings.findChildViewById(rootView, id);
            if (btnUnidadesCocheras == null) {
                break missingId;
            }

            id = R.id.btn_unidades_locales;
            RadioButton btnUnidadesLocales = ViewBindings.findChildViewById(rootView, id);
            if (btnUnidadesLocales == null) {
                break missingId;
            }

            id = R.id.btn_unidades_mono;
            RadioButton btnUnidadesMono = ViewBindings.findChildViewById(rootView, id);
            if (btnUnidadesMono == null) {
                break missingId;
            }

            id = R.id.btn_unidades_oficinas;
            RadioButton btnUnidadesOficinas = ViewBindings.findChildViewById(rootView, id);
            if (btnUnidadesOficinas == null) {
                break missingId;
            }

            id = R.id.btn_unidades_terrenos;
            RadioButton btnUnidadesTerrenos = ViewBindings.findChildViewById(rootView, id);
            if (btnUnidadesTerrenos == null) {
                break missingId;
            }

            id = R.id.btn_unidades_todas;
            RadioButton btnUnidadesTodas = ViewBindings.findChildViewById(rootView, id);
            if (btnUnidadesTodas == null) {
                break missingId;
            }

            id = R.id.container_unidades;
            LinearLayout containerUnidades = ViewBindings.findChildViewById(rootView, id);
            if (containerUnidades == null) {
                break missingId;
            }

            id = R.id.flat_radio_group;
            FlatRadioGroup flatRadioGroup = ViewBindings.findChildViewById(rootView, id);
            if (flatRadioGroup == null) {
                break missingId;
            }

            id = R.id.flowView;
            // The Flow must carry this id in the layout; without it the lookup returns null and
            // binding stops here.
            Flow flowView = ViewBindings.findChildViewById(rootView, id);
            if (flowView == null) {
                break missingId;
            }

            id = R.id.radio_button_unidades_group;
            ConstraintLayout radioButtonUnidadesGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioButtonUnidadesGroup == null) {
                break missingId;
            }

            // The root is cast last, after all fifteen lookups, so a root that is not a
            // LinearLayout shows up as ClassCastException only once every child was found.
            return new BotoneraUnidadesEmprendimientoBinding((LinearLayout) rootView, btnUnidades1Dorm,
                    btnUnidades2Dorm, btnUnidades3Dorm, btnUnidades4Dorm, btnUnidades5Dorm,
                    btnUnidadesCocheras, btnUnidadesLocales, btnUnidadesMono, btnUnidadesOficinas,
                    btnUnidadesTerrenos, btnUnidadesTodas, containerUnidades, flatRadioGroup, flowView,
                    radioButtonUnidadesGroup);
        }
        // id is the last value assigned before the break. If only radio_button_unidades_group is
        // missing, for example, it is that id, since all earlier lookups passed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
