/*
 * Binds the mis_propiedades_container_fragment layout: a ConstraintLayout root with a
 * FloatingActionButton, a TabLayout and a ViewPager2 under it. Both inflate overloads reach bind,
 * which resolves those three children in a fixed order. It either returns a binding with every
 * field set or throws NullPointerException naming the first id it could not find.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvetix.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class MisPropiedadesContainerFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FloatingActionButton btnAgregarPropiedades;

    @NonNull
    public final TabLayout containerTab;

    @NonNull
    public final ViewPager2 viewPager;

    private MisPropiedadesContainerFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull FloatingActionButton btnAgregarPropiedades, @NonNull TabLayout containerTab,
            @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.btnAgregarPropiedades = btnAgregarPropiedades;
        this.containerTab = containerTab;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MisPropiedadesContainerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MisPropiedadesContainerFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the root, not parent, comes back. It is then added to parent by
        // hand when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.mis_propiedades_container_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MisPropiedadesContainerFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this block past the return with id still holding the
        // sought id. For example, a layout missing only the tab produces "Missing required view
        // with ID: com.dorvetix:id/container_tab".
        missingId: {
            id = R.id.btn_agregar_propiedades;
            // findChildViewById returns a generic type, so a view of another class under this id
            // fails with ClassCastException on assignment rather than with the missing-view
            // message.
            FloatingActionButton btnAgregarPropiedades = ViewBindings.findChildViewById(rootView, id);
            if (btnAgregarPropiedades == null) {
                break missingId;
            }

            id = R.id.container_tab;
            TabLayout containerTab = ViewBindings.findChildViewById(rootView, id);
            if (containerTab == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout.
            return new MisPropiedadesContainerFragmentBinding((ConstraintLayout) rootView, btnAgregarPropiedades,
                    containerTab, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
