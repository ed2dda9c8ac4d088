/*
 * Binds one card in the ignored-listings list on top of CardBaseViewHolder's card layout. It adds
 * a restore button, an inactive badge, and a collapsible panel where the user writes, saves or
 * edits a reason. Clicks become IgnoredViewHolderListener calls that carry getAdapterPosition(),
 * so the listener can map them back to an item. Holders are recycled, so setup sets visibilities
 * in both branches of most of its checks for the bound aviso.
 */
package com.dorvetix.mvp.home.misdescartados;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.dorvetix.R;
import com.dorvetix.model.aviso.Aviso;
import com.dorvetix.mvp.searchresults.tabs.listing.CardAvisoWrapper;
import com.dorvetix.tools.Utils;
import com.dorvetix.view.common.ButtonMotivo;
import com.dorvetix.view.common.CardBaseViewHolder;
import com.dorvetix.view.common.RecyclerViewClickListener;

public class IgnoredViewHolder extends CardBaseViewHolder implements View.OnClickListener {

    /**
     * Kept as the subtype so the ignored-specific callbacks can be called; the base class receives
     * the same object.
     */
    private IgnoredViewHolderListener listener;
    Button b_remove_ignored;
    LinearLayout iv_no_active;

    public IgnoredViewHolder(View v, IgnoredViewHolderListener listener) {
        super(v, listener );
        this.listener = listener;
        b_remove_ignored = (Button) v.findViewById(R.id.b_remove_ignored);
        iv_no_active = (LinearLayout) v.findViewById( R.id.iv_no_active );
        // These fields are not declared here and are inherited from CardBaseViewHolder; they are
        // looked up in this card's layout.
        btn_show_motivo = (LinearLayout) v.findViewById( R.id.btn_show_motivo );
        cl_motivo_container = (ConstraintLayout) v.findViewById( R.id.cl_motivo_container );
        chevron_show_motivo = (ImageView) v.findViewById( R.id.chevron_show_motivo );
        chevron_hide_motivo = (ImageView) v.findViewById( R.id.chevron_hide_motivo );
        btn_cancelar = (Button) v.findViewById( R.id.btn_cancelar );
        btn_guardar = (ButtonMotivo) v.findViewById( R.id.btn_guardar );
        et_motivo = (EditText) v.findViewById( R.id.et_motivo );
        btn_show_menu = (FrameLayout) v.findViewById( R.id.btn_show_menu );
        gp_buttons = (Group) v.findViewById( R.id.gp_buttons );
        // Only the restore button is wired here; the title, address and menu button get this
        // listener in setup.
        b_remove_ignored.setOnClickListener( IgnoredViewHolder.this );
    }

    @Override
    public void setup( Context context, CardAvisoWrapper avisoWrapper) {
        super.setup(context, avisoWrapper);
        final Aviso aviso = avisoWrapper.getAviso();
        b_remove_ignored.setVisibility( View.VISIBLE );
        aviso_card_base_layout_info.setVisibility( View.GONE );
        aviso_card_base_layout_title.setOnClickListener( this );
        address.setOnClickListener( this );
        // An inactive aviso shows the badge, but the project check below hides it again for
        // projects and their units.
        if ( aviso.isActive() ) {
            iv_no_active.setVisibility( View.GONE );
        }else {
            iv_no_active.setVisibility( View.VISIBLE );
        }
        if ( aviso.getType() ==  Aviso.Type.EMPRENDIMIENTO || aviso.isUnidadEmpendimiento() ) {
            tv_emprendimiento.setVisibility( View.VISIBLE );
            iv_no_active.setVisibility( View.GONE );
        } else {
            tv_emprendimiento.setVisibility( View.GONE );
            aviso_card_base_layout_delivery.setVisibility( View.GONE );
            aviso_card_base_layout_status.setVisibility( View.GONE );
        }
        // The reason panel is wired only for ignored avisos; otherwise its listeners keep whatever
        // a previous binding set.
        if ( aviso.isIgnored() ) {
            btn_show_motivo.setOnClickListener( view -> {
                if ( cl_motivo_container.getVisibility() == View.VISIBLE ) {
                    cl_motivo_container.setVisibility( View.GONE );
                    chevron_show_motivo.setVisibility( View.VISIBLE );
                    chevron_hide_motivo.setVisibility( View.GONE );
                }
                else  {
                    cl_motivo_container.setVisibility( View.VISIBLE );
                    chevron_show_motivo.setVisibility( View.GONE );
                    chevron_hide_motivo.setVisibility( View.VISIBLE );
                }
            });
            btn_cancelar.setOnClickListener( view -> {
                cl_motivo_container.setVisibility( View.GONE );
                chevron_show_motivo.setVisibility( View.VISIBLE );
                chevron_hide_motivo.setVisibility( View.GONE );
            });
            // Saving trims the text first: "  ok " is sent as "ok", while blank input only marks
            // the field as required and nothing is sent. The text travels on the ButtonMotivo, and
            // the listener gets the card position.
            btn_guardar.setOnClickListener(view -> {
                String motivo =  et_motivo.getText().toString();
                motivo = motivo.trim();
                if ( motivo.length() > 0 ) {
                    ((ButtonMotivo) view).setMotivo( motivo );
                    if (listener != null) listener.onSaveMotivo(view, getAdapterPosition() );
                }else {
                    et_motivo.setError( "Campo obligatorio" );
                }
            });
            // A saved reason outside edit mode is shown read-only. The panel is open, the toggle
            // and edit buttons are hidden, the menu button appears, and the disabled field grows
            // to fit the text.
            if (aviso.getMotivo() != null && aviso.getMotivo().length() > 0 && !aviso.isEditModeMotivo() ){
                btn_show_motivo.setVisibility( View.GONE );
                gp_buttons.setVisibility( View.GONE );
                cl_motivo_container.setVisibility( View.VISIBLE );
                btn_show_menu.setVisibility( View.VISIBLE );
                ViewGroup.LayoutParams layoutParams = et_motivo.getLayoutParams();
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                et_motivo.setLayoutParams(layoutParams);
                et_motivo.setEnabled( false );
                et_motivo.setText( aviso.getMotivo() );
            }else{
                btn_show_motivo.setVisibility( View.VISIBLE );
                gp_buttons.setVisibility( View.VISIBLE );
                btn_show_menu.setVisibility( View.GONE );
                if ( !aviso.isEditModeMotivo() ) {
                    cl_motivo_container.setVisibility( View.GONE );
                    chevron_show_motivo.setVisibility( View.VISIBLE );
                    chevron_hide_motivo.setVisibility( View.GONE );
                }
                ViewGroup.LayoutParams layoutParams = et_motivo.getLayoutParams();
                layoutParams.height = Utils.dpTopx( 40, context );
                et_motivo.setLayoutParams(layoutParams);
                et_motivo.setEnabled( true );
                et_motivo.setText( aviso.getMotivo() );
            }
            btn_show_menu.setOnClickListener( IgnoredViewHolder.this );
        }
    }

    @Override
    protected void setViews() {
        super.setViews();
        galleryAdapter.setIgnored( true );
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.b_remove_ignored) {
            listener.onRemovedClicked(view, getAdapterPosition() );
        } else  if ( view.getId() == R.id.btn_show_menu ) {
            listener.onShowMenu(view, getAdapterPosition());
        } else {
            super.onClick(view);
        }
    }

    /**
     * Callbacks get the clicked view and the adapter position, so the implementer resolves the
     * item itself.
     */
    public interface IgnoredViewHolderListener extends RecyclerViewClickListener {
        void onRemovedClicked(View view, int position);
        void onSaveMotivo(View view, int position);
        void onShowMenu(View view, int position);
    }
}
