/*
 * Displays one pending favourite tablero in a RecyclerView row and forwards taps on its accept and
 * reject controls. The constructor looks up the child views, stores the Listener and registers the
 * holder as click handler on both controls. setup then fills the icon, title, member count and
 * avisos count from a given TableroFavorito. onClick maps the tapped view's id to
 * onAcceptedClicked or onRejectedClicked, passing the holder's current adapter position so the
 * listener can find the item.
 */
package com.dorvetix.mvp.home.misfavoritos.pending;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvetix.R;
import com.dorvetix.model.favorito.TableroFavorito;
import com.dorvetix.tools.Utils;
import com.dorvetix.tools.image.ImageManager;
import com.dorvetix.view.common.RecyclerViewClickListener;
import com.dorvetix.view.common.imageview.ImageViewArgen;

/**
 * View holder to display a pending TableroFavorito
 *
 * It passes clicks on the accept and reject buttons to a Listener instance
 *
 */
public class TableroFavoritoPendienteViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Extends RecyclerViewClickListener with one callback per control; both receive the tapped
     * view and the adapter position.
     */
    public interface Listener extends RecyclerViewClickListener {
        void onAcceptedClicked(View view, int position);
        void onRejectedClicked(View view, int position);
    }

    //        Main view
    View main;
    //        Title
    TextView fragment_tableros_pendientes_item_title;
    //        Q props
    TextView fragment_tableros_pendientes_item_q_props;
    //        Q members
    TextView fragment_tableros_pendientes_item_q_members;
    //        Image
    ImageViewArgen fragment_tableros_pendientes_item_image;

    View fragment_tableros_pendientes_item_accept;
    View fragment_tableros_pendientes_item_reject;


    /**
     * Set once in the constructor; onClick forwards to it directly.
     */
    private Listener listener;

    /**
     * The constructor
     *
     * @param v view
     * @param listener a Listener instance
     */
    public TableroFavoritoPendienteViewHolder(View v, Listener listener) {
        super(v);
        this.main = v;
        // bindViews must run before the two setOnClickListener calls, since the accept and reject
        // fields stay null until it assigns them.
        bindViews(v);
        this.listener = listener;
        fragment_tableros_pendientes_item_accept.setOnClickListener(this);
        fragment_tableros_pendientes_item_reject.setOnClickListener(this);
    }


    /**
     * Binds the views of the view holder
     *
     * @param v the view that holds the views to bind
     */
    private void bindViews(View v) {
        fragment_tableros_pendientes_item_title = v.findViewById(R.id.fragment_tableros_pendientes_item_title);
        fragment_tableros_pendientes_item_q_props = v.findViewById(R.id.fragment_tableros_pendientes_item_q_props);
        fragment_tableros_pendientes_item_q_members = v.findViewById(R.id.fragment_tableros_pendientes_item_q_members);
        fragment_tableros_pendientes_item_image = v.findViewById(R.id.fragment_tableros_pendientes_item_image);
        fragment_tableros_pendientes_item_accept = v.findViewById(R.id.fragment_tableros_pendientes_item_accept);
        fragment_tableros_pendientes_item_reject = v.findViewById(R.id.fragment_tableros_pendientes_item_reject);
    }

    /**
     * Sets up the view holder with the given TableroFavorito
     *
     * @param tableroFavorito the tablero
     * @param context the context
     */
    public void setup(TableroFavorito tableroFavorito, Context context) {
        ImageManager.load(tableroFavorito.getUrlIcon(), fragment_tableros_pendientes_item_image);
        fragment_tableros_pendientes_item_title.setText(tableroFavorito.getName());
        // The plural string is used only for counts above one; 1 and 0 both use the singular
        // format, so 3 members shows the plural format with 3 and 0 shows the singular format with
        // 0.
        if(tableroFavorito.integrantesCount()>1)
            fragment_tableros_pendientes_item_q_members.setText(String.format(context.getResources().getString(R.string.tableros_item_members_count_plural), tableroFavorito.integrantesCount()));
        else
            fragment_tableros_pendientes_item_q_members.setText(String.format(context.getResources().getString(R.string.tableros_item_members_count_singular), tableroFavorito.integrantesCount()));
        String avisoQString = "";
        // Three cases: 0 and 1 each get a fixed string with no number, and any other count, for
        // example 5, is formatted into the count template.
        if(tableroFavorito.avisosCount() == 0)
            avisoQString = context.getResources().getString(R.string.tableros_item_avisos_count_zero);
        else if(tableroFavorito.avisosCount() == 1)
            avisoQString = context.getResources().getString(R.string.tableros_item_avisos_count_one);
        else
            avisoQString = String.format(context.getResources().getString(R.string.tableros_item_avisos_count), tableroFavorito.avisosCount());
        fragment_tableros_pendientes_item_q_props.setText(avisoQString);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        int margin = Utils.dpTopx(7, context);
        layoutParams.setMargins(0,0, margin,0);

    }

    /**
     * Returns the title top
     *
     * @return a TextView instance
     */
    public TextView getTitleView() {
        // Returns the title TextView that setup fills.
        return fragment_tableros_pendientes_item_title;
    }

    @Override
    public void onClick(View v) {
        // Dispatch is by view id, so only the accept and reject controls registered in the
        // constructor trigger callbacks; any other id is ignored.
        int id = v.getId();
        if (id == R.id.fragment_tableros_pendientes_item_accept) {
            // The position is read at tap time, not at bind time, so it follows item moves;
            // RecyclerView returns NO_POSITION while the holder has no adapter position.
            listener.onAcceptedClicked(v, getAdapterPosition());
        } else if (id == R.id.fragment_tableros_pendientes_item_reject) {
            listener.onRejectedClicked(v, getAdapterPosition());
        }
    }
}
