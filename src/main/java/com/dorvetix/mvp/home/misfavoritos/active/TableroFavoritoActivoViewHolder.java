/*
 * Binds one favourite board to a list row and turns taps on that row into listener callbacks that
 * carry the row's adapter position. The constructor looks up the child views once and registers
 * the holder as click handler on the root view and on the share view. setup then fills those views
 * on every bind, so its branches set state that a recycled row may still carry from an earlier
 * board. onClick reports either a general tap or an invite tap and leaves finding the board to
 * whoever implements Listener.
 */
package com.dorvetix.mvp.home.misfavoritos.active;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvetix.R;
import com.dorvetix.model.favorito.TableroFavorito;
import com.dorvetix.tools.Utils;
import com.dorvetix.view.common.RecyclerViewClickListener;
import com.dorvetix.view.common.imageview.ImageViewArgen;
import com.dorvetix.view.tableros.business.PrivilegeValidator;

public class TableroFavoritoActivoViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Root view of the row, which receives the general tap.
     */
    View main;
    TextView fragment_tablero_listing_item_title;
    TextView fragment_tablero_listing_item_q_props;
    TextView fragment_tablero_listing_item_q_members;
    TextView fragment_tablero_listing_item_share;
    TextView fragment_tablero_listing_item_q_pendientes;
    ImageViewArgen fragment_tablero_listing_item_image;
    /**
     * Receives all taps; it is set once in the constructor and never replaced.
     */
    private Listener listener;


    public TableroFavoritoActivoViewHolder(@NonNull View view, Listener listener) {
        super(view);

        main = view;

        // bindViews must run before the share view gets its click listener below, because that
        // field is null until then.
        bindViews(view);

        this.listener = listener;

        main.setOnClickListener(this);
        fragment_tablero_listing_item_share.setOnClickListener(this);
    }

    private void bindViews(View view) {
        fragment_tablero_listing_item_title = view.findViewById(R.id.fragment_tablero_listing_item_title);
        fragment_tablero_listing_item_q_props = view.findViewById(R.id.fragment_tablero_listing_item_q_props);
        fragment_tablero_listing_item_q_members = view.findViewById(R.id.fragment_tablero_listing_item_q_members);
        fragment_tablero_listing_item_q_pendientes = view.findViewById(R.id.fragment_tablero_listing_item_q_pendientes);
        fragment_tablero_listing_item_share = view.findViewById(R.id.fragment_tablero_listing_item_share);
        fragment_tablero_listing_item_image = view.findViewById(R.id.fragment_tablero_listing_item_image);
    }

    /**
     * Runs on each bind. isTableroInviteLocked comes from the adapter's list of locked board ids
     * and disables the share action on top of the privilege check.
     */
    public void setup(TableroFavorito tablero, boolean isTableroInviteLocked, Context context) {

        // A board with no posts shows the bundled placeholder image and does not load its icon
        // URL.
        if (tablero.avisosCount() == 0) {
            fragment_tablero_listing_item_image.setImageResource(R.drawable.tablero_sin_imagen);
        } else {
            fragment_tablero_listing_item_image.loadUrl(tablero.getUrlIcon());
        }

        fragment_tablero_listing_item_title.setText(tablero.getName());
        // Zero and one members both fall through to the singular string. Only two or more use the
        // plural format, so 3 formats the plural text with 3.
        if (tablero.integrantesCount() > 1) {
            fragment_tablero_listing_item_q_members.setText(String.format(context.getString(R.string.tableros_item_members_count_plural), tablero.integrantesCount()));
        } else {
            fragment_tablero_listing_item_q_members.setText(R.string.tableros_item_members_count_1);
        }

        // With 1 pending invitation the view shows the singular text, with 2 or more it shows the
        // formatted count, and with 0 it is hidden. A negative count matches no branch and leaves
        // the view as the recycled row had it.
        if (tablero.getIntegrantesPendientesCount() == 1) {
            fragment_tablero_listing_item_q_pendientes.setVisibility(View.VISIBLE);
            fragment_tablero_listing_item_q_pendientes.setText(R.string.una_invitacion_pendiente);
        } else if (tablero.getIntegrantesPendientesCount() > 1) {
            fragment_tablero_listing_item_q_pendientes.setVisibility(View.VISIBLE);
            fragment_tablero_listing_item_q_pendientes.setText(String.format(context.getString(R.string.invitaciones_pendientes), tablero.getIntegrantesPendientesCount()));
        } else if (tablero.getIntegrantesPendientesCount() == 0) {
            fragment_tablero_listing_item_q_pendientes.setVisibility(View.GONE);
        }

        String publicaciones;
        // 0 and 1 use their own strings. Any other count, such as 5, is formatted into the plural
        // string.
        if (tablero.avisosCount() == 0) {
            publicaciones = context.getResources().getString(R.string.tableros_item_avisos_count_zero);
        } else if (tablero.avisosCount() == 1) {
            publicaciones = context.getResources().getString(R.string.tableros_item_avisos_count_one);
        } else {
            publicaciones = String.format(context.getResources().getString(R.string.tableros_item_avisos_count), tablero.avisosCount());
        }

        fragment_tablero_listing_item_q_props.setText(publicaciones);

        // si el usuario no puede agregar integrantes o la invitación está bloqueada
        if (!(PrivilegeValidator.getInstance().ActionIsValid(tablero.getPrivilegio(), PrivilegeValidator.BoardAction.ADD_INTEGRANTE_ADMIN)
                && PrivilegeValidator.getInstance().ActionIsValid(tablero.getPrivilegio(), PrivilegeValidator.BoardAction.ADD_INTEGRANTE_GUEST))
                || isTableroInviteLocked) {

            // Both branches set colour and enabled state, because a recycled row may still carry
            // the state of the board it showed before.
            fragment_tablero_listing_item_share.setTextColor(context.getResources().getColor(R.color.black54));
            fragment_tablero_listing_item_share.setEnabled(false);
        } else {
            fragment_tablero_listing_item_share.setTextColor(context.getResources().getColor(R.color.colorPrimaryDark));
            fragment_tablero_listing_item_share.setEnabled(true);
        }

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, 0, Utils.dpTopx(7, context), 0);

    }

    public TextView getTitleView() {
        return fragment_tablero_listing_item_title;
    }

    @Override
    public void onClick(View view) {

        int i = view.getId();
        // While an item is being removed or a layout is pending, the adapter position is
        // NO_POSITION. The tap is dropped then, since no row can be resolved.
        int position = getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Only a view whose id is fl_view gets the general callback and the share view gets the
        // invite callback. A tap from any other id is ignored.
        if (i == R.id.fl_view) {
            listener.onClick(view, position);

        } else if (i == R.id.fragment_tablero_listing_item_share) {
            listener.onInviteClick(view, position);

        }
    }

    /**
     * Adds an invite tap to the general click callback. The adapter implements it and maps each
     * position back to a board.
     */
    public interface Listener extends RecyclerViewClickListener {
        void onInviteClick(View view, int position);
    }
}
