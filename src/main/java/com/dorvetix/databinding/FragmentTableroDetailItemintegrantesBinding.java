/*
 * Binds the fragment_tablero_detail_itemintegrantes layout, a LinearLayout root with 18 required
 * descendants: buttons, icons, text views, five participant images and a progress bar. inflate
 * builds the tree and passes the root to bind. bind runs 18 lookups in a fixed order and stops at
 * the first absent ID. It either returns a binding holding every view or throws a
 * NullPointerException naming that ID. The private constructor only stores what bind found, and
 * the public final fields cannot be reassigned.
 */
package com.dorvetix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvetix.R;
import com.dorvetix.front.auxviews.common.imageview.ImageViewArgen;

public final class FragmentTableroDetailItemintegrantesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout botoneraTableroDetailHeader;

    @NonNull
    public final TextView btnEditar;

    @NonNull
    public final LinearLayout btnEditarGrupo;

    @NonNull
    public final LinearLayout btnOrdenar;

    @NonNull
    public final LinearLayout btnVerMapa;

    /**
     * The container that holds the participant images; it is found by its own ID, separately from
     * the root.
     */
    @NonNull
    public final LinearLayout fragmentTableroDetailItemintegrantesMembers;

    /**
     * Typed as plain View, so no widget-specific methods are available on it without a cast.
     */
    @NonNull
    public final View fragmentTableroDetailItemintegrantesMembersLock;

    /**
     * Declared with the ImageViewArgen type. If the view with this ID is of another class, the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ImageViewArgen imvEditIcon;

    @NonNull
    public final ImageViewArgen imvMapIcon;

    /**
     * participante1 to participante4 and participanteMore are five separate required views; bind
     * fails if any one of them is absent.
     */
    @NonNull
    public final ImageView participante1;

    @NonNull
    public final ImageView participante2;

    @NonNull
    public final ImageView participante3;

    @NonNull
    public final ImageView participante4;

    @NonNull
    public final ImageView participanteMore;

    @NonNull
    public final ProgressBar progressBarParticipantes;

    @NonNull
    public final TextView soloYo;

    @NonNull
    public final TextView txtEditar;

    @NonNull
    public final TextView txtMap;

    /**
     * Does no checking of its own and is private, so bind is the only way to build an instance.
     * Its argument order must match the call in bind.
     */
    private FragmentTableroDetailItemintegrantesBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout botoneraTableroDetailHeader, @NonNull TextView btnEditar,
            @NonNull LinearLayout btnEditarGrupo, @NonNull LinearLayout btnOrdenar,
            @NonNull LinearLayout btnVerMapa,
            @NonNull LinearLayout fragmentTableroDetailItemintegrantesMembers,
            @NonNull View fragmentTableroDetailItemintegrantesMembersLock,
            @NonNull ImageViewArgen imvEditIcon, @NonNull ImageViewArgen imvMapIcon,
            @NonNull ImageView participante1, @NonNull ImageView participante2,
            @NonNull ImageView participante3, @NonNull ImageView participante4,
            @NonNull ImageView participanteMore, @NonNull ProgressBar progressBarParticipantes,
            @NonNull TextView soloYo, @NonNull TextView txtEditar, @NonNull TextView txtMap) {
        this.rootView = rootView;
        this.botoneraTableroDetailHeader = botoneraTableroDetailHeader;
        this.btnEditar = btnEditar;
        this.btnEditarGrupo = btnEditarGrupo;
        this.btnOrdenar = btnOrdenar;
        this.btnVerMapa = btnVerMapa;
        this.fragmentTableroDetailItemintegrantesMembers = fragmentTableroDetailItemintegrantesMembers;
        this.fragmentTableroDetailItemintegrantesMembersLock = fragmentTableroDetailItemintegrantesMembersLock;
        this.imvEditIcon = imvEditIcon;
        this.imvMapIcon = imvMapIcon;
        this.participante1 = participante1;
        this.participante2 = participante2;
        this.participante3 = participante3;
        this.participante4 = participante4;
        this.participanteMore = participanteMore;
        this.progressBarParticipantes = progressBarParticipantes;
        this.soloYo = soloYo;
        this.txtEditar = txtEditar;
        this.txtMap = txtMap;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTableroDetailItemintegrantesBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTableroDetailItemintegrantesBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies LayoutParams for the root, but attachment is left to addView below,
        // so that bind gets the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_tablero_detail_itemintegrantes, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTableroDetailItemintegrantesBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, which is what the error message reports after a break.
        int id;
        missingId: {
            id = R.id.botonera_tablero_detail_header;
            // findChildViewById calls findViewById on each direct child in turn. If an ID appears
            // more than once, the match under the earliest child wins.
            ConstraintLayout botoneraTableroDetailHeader = ViewBindings.findChildViewById(rootView, id);
            if (botoneraTableroDetailHeader == null) {
                break missingId;
            }

            id = R.id.btn_editar;
            // btnEditar is read as a TextView while btnEditarGrupo is read as a LinearLayout. Each
            // assignment throws ClassCastException if the layout's view has a different class.
            TextView btnEditar = ViewBindings.findChildViewById(rootView, id);
            if (btnEditar == null) {
                break missingId;
            }

            id = R.id.btn_editar_grupo;
            LinearLayout btnEditarGrupo = ViewBindings.findChildViewById(rootView, id);
            if (btnEditarGrupo == null) {
                break missingId;
            }

            id = R.id.btn_ordenar;
            LinearLayout btnOrdenar = ViewBindings.findChildViewById(rootView, id);
            if (btnOrdenar == null) {
                break missingId;
            }

            id = R.id.btn_ver_mapa;
            LinearLayout btnVerMapa = ViewBindings.findChildViewById(rootView, id);
            if (btnVerMapa == null) {
                break missingId;
            }

            id = R.id.fragment_tablero_detail_itemintegrantes_members;
            LinearLayout fragmentTableroDetailItemintegrantesMembers = ViewBindings.findChildViewById(rootView, id);
            if (fragmentTableroDetailItemintegrantesMembers == null) {
                break missingId;
            }

            id = R.id.fragment_tablero_detail_itemintegrantes_members_lock;
            View fragmentTableroDetailItemintegrantesMembersLock = ViewBindings.findChildViewById(rootView, id);
            if (fragmentTableroDetailItemintegrantesMembersLock == null) {
                break missingId;
            }

            id = R.id.imv_edit_icon;
            ImageViewArgen imvEditIcon = ViewBindings.findChildViewById(rootView, id);
            if (imvEditIcon == null) {
                break missingId;
            }

            id = R.id.imv_map_icon;
            ImageViewArgen imvMapIcon = ViewBindings.findChildViewById(rootView, id);
            if (imvMapIcon == null) {
                break missingId;
            }

            // Worked case: if the first 12 lookups succeed and participante4 is absent, the
            // message names participante4. The five lookups after it, from participante_more to
            // txt_map, are skipped.
            id = R.id.participante1;
            ImageView participante1 = ViewBindings.findChildViewById(rootView, id);
            if (participante1 == null) {
                break missingId;
            }

            id = R.id.participante2;
            ImageView participante2 = ViewBindings.findChildViewById(rootView, id);
            if (participante2 == null) {
                break missingId;
            }

            id = R.id.participante3;
            ImageView participante3 = ViewBindings.findChildViewById(rootView, id);
            if (participante3 == null) {
                break missingId;
            }

            id = R.id.participante4;
            ImageView participante4 = ViewBindings.findChildViewById(rootView, id);
            if (participante4 == null) {
                break missingId;
            }

            id = R.id.participante_more;
            ImageView participanteMore = ViewBindings.findChildViewById(rootView, id);
            if (participanteMore == null) {
                break missingId;
            }

            id = R.id.progress_bar_participantes;
            ProgressBar progressBarParticipantes = ViewBindings.findChildViewById(rootView, id);
            if (progressBarParticipantes == null) {
                break missingId;
            }

            id = R.id.solo_yo;
            TextView soloYo = ViewBindings.findChildViewById(rootView, id);
            if (soloYo == null) {
                break missingId;
            }

            id = R.id.txt_editar;
            TextView txtEditar = ViewBindings.findChildViewById(rootView, id);
            if (txtEditar == null) {
                break missingId;
            }

            // This is the last of the 18 lookups. Reaching the return below means every required
            // view was found.
            id = R.id.txt_map;
            TextView txtMap = ViewBindings.findChildViewById(rootView, id);
            if (txtMap == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only at this point, so a root of another type fails
            // here with ClassCastException, after all lookups have passed.
            return new FragmentTableroDetailItemintegrantesBinding((LinearLayout) rootView,
                    botoneraTableroDetailHeader, btnEditar, btnEditarGrupo, btnOrdenar, btnVerMapa,
                    fragmentTableroDetailItemintegrantesMembers,
                    fragmentTableroDetailItemintegrantesMembersLock, imvEditIcon, imvMapIcon,
                    participante1, participante2, participante3, participante4, participanteMore,
                    progressBarParticipantes, soloYo, txtEditar, txtMap);
        }
        // Runs only after a break. It turns the numeric ID into its package:id/entry name, so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
