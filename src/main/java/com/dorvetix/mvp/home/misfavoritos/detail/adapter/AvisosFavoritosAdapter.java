/*
 * Feeds a RecyclerView for one TableroFavorito. Row 0 always shows the member strip, the next rows
 * show one card per AvisoFavorito, and once avisos have been set or cleared a final empty-state
 * row is appended. Callers push data through setAvisos, updateItem, setIntegrantes and the clear
 * methods, and they toggle the member and delete locks; nearly all of these end by calling
 * notifyDataSetChanged, so the whole list rebinds. Sort callbacks reorder the wrapped avisos in
 * place. Card events are turned from an adapter position into an aviso and passed on to the
 * AvisoFavoritoAdapterListener.
 */
package com.dorvetix.mvp.home.misfavoritos.detail.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvetix.R;
import com.dorvetix.model.favorito.AvisoFavorito;
import com.dorvetix.model.favorito.IntegranteFavorito;
import com.dorvetix.model.favorito.InvitationStatus;
import com.dorvetix.model.favorito.TableroFavorito;
import com.dorvetix.mvp.home.HomeActivity;
import com.dorvetix.mvp.home.HomeContract;
import com.dorvetix.tools.CollectionDiffHelper;
import com.dorvetix.tools.Utils;
import com.dorvetix.tools.image.LetterDrawableGenerator;
import com.dorvetix.tools.newrelic.NewRelicHelper;
import com.dorvetix.view.tableros.business.PrivilegeValidator;
import com.dorvetix.view.tableros.dialogs.SortTableroDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.ListIterator;
import java.util.Vector;

public class AvisosFavoritosAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SortTableroDialog.SortTableroDialogListener, FavoritoViewHolder.SearchAvisoBaseCardListener {

    /**
     * View type ids returned by getItemViewType and switched on when creating and binding holders;
     * onCreateViewHolder throws for any other value.
     */
    public static final int TYPE_INTEGRANTES = 0;
    public static final int TYPE_AVISO = 1;
    public static final int TYPE_EMPTY_STATE = 3;

    private Context context;
    private AvisoFavoritoAdapterListener listener;
    /**
     * When true, the lock icon in the member strip is shown. It is read only during binding, so it
     * takes effect through the notify in lockMembers and unlockMembers.
     */
    private boolean membersLocked = false;
    /**
     * Id of the aviso whose delete taps onDelete ignores; unlockDeleteButton puts it back to -1.
     */
    private int avisoIdOfLockedDelete = -1;

    /**
     * Stays null until setAvisos runs. The sort methods return early while it is null, and
     * getItemViewType treats a null list as header plus empty state.
     */
    private List<CardFavoritoWrapper> data;
    private List<IntegranteFavorito> integrantes;
    private TableroFavorito tableroFavorito;

    private final int myUserId;

    /**
     * Once true, getItemCount reserves one extra trailing row for the empty state. setAvisos and
     * clearAvisos set it, and nothing here sets it back to false.
     */
    private boolean avisosSet;

    public AvisosFavoritosAdapter(Context context, TableroFavorito tableroFavorito, final int myUserId)
    {
        this.context = context;
        this.tableroFavorito = tableroFavorito;
        this.myUserId = myUserId;
        this.data = null;
        this.integrantes = new Vector<IntegranteFavorito>();
        this.avisosSet = false;
    }

    /**
     * Empties both avisos and members but leaves avisosSet as it was, so an empty-state row that
     * is already showing stays.
     */
    public void clearAll()
    {
        if(this.data != null)
            this.data.clear();

        this.integrantes.clear();
        notifyDataSetChanged();
    }

    public void clearAvisos(){
        if(this.data != null)
            this.data.clear();

        // Marks avisos as set even though there are none, so the list shows the header and then
        // the empty-state row: getItemCount is 1 + 1 + 0 = 2.
        this.avisosSet = true;
        notifyDataSetChanged();
    }

    public void clearMembers()
    {
        this.integrantes.clear();
        notifyDataSetChanged();
    }

    public void setAvisos(List<AvisoFavorito> favoritos)
    {
        if(this.data == null)
            this.data = new ArrayList<>();

        List<CardFavoritoWrapper> avisosAux = new ArrayList<>();

        for ( AvisoFavorito favorito : favoritos)
            avisosAux.add(new CardFavoritoWrapper(favorito));

        // CollectionDiffHelper is told that two wrappers are the same item when their aviso ids
        // are equal.
        CollectionDiffHelper.update(this.data, avisosAux, new CollectionDiffHelper.IdentityComparator<CardFavoritoWrapper>() {
            @Override
            public boolean hasSameIdentity(CardFavoritoWrapper o1, CardFavoritoWrapper o2) {
                return o1.getAviso().getId() == o2.getAviso().getId();
            }
        });

        // Sorting by date after every load replaces any order chosen earlier in the sort dialog
        // with newest-first.
        this.onSortByDateSelected();
        avisosSet = true;
        notifyDataSetChanged();
    }

    /**
     * Puts a fresh wrapper in place of the first entry whose id matches. If nothing matches,
     * nothing changes and no notify is sent. It expects data to exist, that is, setAvisos has
     * already run.
     */
    public void updateItem(AvisoFavorito aviso)
    {
        ListIterator<CardFavoritoWrapper> lit = this.data.listIterator();
        while (lit.hasNext()) {
            CardFavoritoWrapper item = lit.next();
            if(item.getAvisoFavorito().getId() == aviso.getId()) {
                lit.set(new CardFavoritoWrapper(aviso));
                notifyDataSetChanged();
                break;
            }
        }
    }

    public void setIntegrantes(List<IntegranteFavorito> integrantes)
    {
        this.integrantes.clear();

        for ( IntegranteFavorito integrante : integrantes)
        {
            // Only accepted and pending members are kept, so the header count covers just these;
            // for example, 3 accepted, 1 pending and 2 of any other status give 4.
            if(integrante.getInvitationStatus() == InvitationStatus.ACCEPTED || integrante.getInvitationStatus() == InvitationStatus.PENDING)
                this.integrantes.add(integrante);
        }

        notifyDataSetChanged();
    }

    public void lockMembers()
    {
        this.membersLocked = true;
        notifyDataSetChanged();
    }

    public void unlockMembers()
    {
        this.membersLocked = false;
        notifyDataSetChanged();
    }

    public void setListener(AvisoFavoritoAdapterListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        switch (viewType)
        {
            case TYPE_INTEGRANTES:
                // Create a new view, which defines the UI of the list item
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_tablero_detail_itemintegrantes, parent, false);
                return new VHIntegrantes(view);

            case TYPE_AVISO:
                // Passing this as the card's listener sends the card's events back into this
                // adapter's onDelete, onRating, onSendToOtherGroup and onClick.
                return new FavoritoViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fragment_tablero_detail_itemaviso, parent, false), this);

            case TYPE_EMPTY_STATE:
                return new VHEmptyState(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.fragment_tablero_detail_empty_state, parent, false));

            default:
                throw new RuntimeException("There is no type in AvisosFavoritosAdapter that matches the type " + viewType);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // Empty-state holders need no binding, because their only behaviour is wired in
        // VHEmptyState's constructor.
        switch (holder.getItemViewType())
        {
            case TYPE_INTEGRANTES:
                bindIntegrantesViewHolder((VHIntegrantes)holder);
                break;

            case TYPE_AVISO:
                bindAvisoViewHolder((FavoritoViewHolder)holder, position, this.myUserId);
                break;
        }
    }

    private void bindAvisoViewHolder(FavoritoViewHolder holder, int position, int myUserId)
    {
        holder.setup(this.context, getFavoritoAtPosition(position), this.tableroFavorito, myUserId);
    }

    private void bindIntegrantesViewHolder(AvisosFavoritosAdapter.VHIntegrantes integrantes)
    {
        if(this.integrantes != null)
        {
            integrantes.fragment_tablero_detail_itemintegrantes_cant.setText(String.format(this.context.getResources().getString(R.string.tableros_aviso_item_member_count), this.integrantes.size()));

            // A holder can be bound again, so the old icons are removed first; without this, each
            // notify would add another copy of every avatar.
            integrantes.fragment_tablero_detail_itemintegrantes_members.removeAllViews();

            // One params object is shared by every icon, giving each a 7dp right margin converted
            // to pixels for this context.
            LinearLayout.LayoutParams av1lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            av1lp.setMargins(0,0, Utils.dpTopx(7, this.context),0);

            // The add icon appears when the board's privilege allows either the admin or the guest
            // variant of adding a member. It is added first, so it sits before the avatars.
            boolean insertAddIcon = PrivilegeValidator.getInstance().ActionIsValid(this.tableroFavorito.getPrivilegio(), PrivilegeValidator.BoardAction.ADD_INTEGRANTE_ADMIN) ||
                                    PrivilegeValidator.getInstance().ActionIsValid(this.tableroFavorito.getPrivilegio(), PrivilegeValidator.BoardAction.ADD_INTEGRANTE_GUEST);

            if(insertAddIcon)
            {
                ImageView addImage = new ImageView(this.context);
                addImage.setImageResource(R.drawable.ic_plus_add_black);
                addImage.setLayoutParams(av1lp);
                integrantes.fragment_tablero_detail_itemintegrantes_members.addView(addImage);

                addImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onNewMemberClicked();
                    }
                });
            }

            for (final IntegranteFavorito integrante : this.integrantes)
            {
                ImageView av1 = new ImageView(this.context);
                // Each avatar is a letter drawable built from the member's email at size 50, and
                // tapping it reports that member.
                av1.setImageDrawable(LetterDrawableGenerator.generateDrawable(integrante.getEmail(), 50, this.context));
                av1.setLayoutParams(av1lp);
                integrantes.fragment_tablero_detail_itemintegrantes_members.addView(av1);

                av1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onMemberClicked(integrante);
                    }
                });
            }

            integrantes.fragment_tablero_detail_itemintegrantes_members_lock.setVisibility(this.membersLocked ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getItemViewType(int position)
    {
        // With avisosSet true and 3 avisos, the count is 5: position 0 is the header, 1 to 3 are
        // avisos, and 4 is the empty state. With data still null, only positions 0 and 1 exist,
        // and 1 is the empty state.
        if(position == 0)
            // First item, board members
            return TYPE_INTEGRANTES;

        // Once avisos were set, the empty state view goes last
        if(this.canShowEmptyState() && (data == null || position == getItemCount() - 1))
            return TYPE_EMPTY_STATE;

        return TYPE_AVISO;
    }

    private boolean canShowEmptyState(){
        return this.avisosSet;
    }

    @Override
    public int getItemCount() {
        // One row for the header always, one more once avisosSet is true, plus one per aviso;
        // before any avisos are set the count is 1.
        int emptySize = canShowEmptyState() ? 1 : 0;
        emptySize++;
        return data != null ? emptySize + data.size() : emptySize;
    }

    @Override
    public void onSortByDateSelected()
    {
        if(this.data == null)
            return;

        // Newest first: the arguments are swapped, so later getFechaAgregado values come earlier.
        // Collections.sort is stable, so entries with equal dates keep their current relative
        // order.
        Collections.sort(this.data, new Comparator<CardFavoritoWrapper>() {
            @Override
            public int compare(CardFavoritoWrapper lhs, CardFavoritoWrapper rhs) {
                return rhs.getAvisoFavorito().getFechaAgregado().compareTo(lhs.getAvisoFavorito().getFechaAgregado());
            }
        });

        notifyDataSetChanged();
    }

    @Override
    public void onSortByRatingSelected()
    {
        if(this.data == null)
            return;

        Collections.sort(this.data, new Comparator<CardFavoritoWrapper>() {
            @Override
            public int compare(CardFavoritoWrapper lhs, CardFavoritoWrapper rhs) {
                // Highest average rating first, again by passing the arguments reversed.
                return FloatCompare(rhs.getAvisoFavorito().getAverageRating(), lhs.getAvisoFavorito().getAverageRating());
            }
        });

        notifyDataSetChanged();
    }

    @Override
    public void onSortByPriceAscendingSelected()
    {
        if(this.data == null)
            return;

        Collections.sort(this.data, new Comparator<CardFavoritoWrapper>() {
            @Override
            public int compare(CardFavoritoWrapper lhs, CardFavoritoWrapper rhs) {
                // Cheapest first. Taking intValue drops the fraction, so prices of 10.7 and 10.2
                // tie and keep their existing order.
                return IntegerCompare(lhs.getAviso().getPrecioNormalizado().intValue(), rhs.getAviso().getPrecioNormalizado().intValue());
            }
        });

        notifyDataSetChanged();
    }

    @Override
    public void onSortByPriceDescendingSelected()
    {
        if(this.data == null)
            return;

        Collections.sort(this.data, new Comparator<CardFavoritoWrapper>() {
            @Override
            public int compare(CardFavoritoWrapper lhs, CardFavoritoWrapper rhs) {
                // Most expensive first, with the same truncation to int as the ascending sort.
                return IntegerCompare(rhs.getAviso().getPrecioNormalizado().intValue(), lhs.getAviso().getPrecioNormalizado().intValue());
            }
        });

        notifyDataSetChanged();
    }

    @Override
    public void onSortByPointsSelected()
    {
        if(this.data == null)
            return;
        Collections.sort(this.data, new Comparator<CardFavoritoWrapper>() {
            @Override
            public int compare(CardFavoritoWrapper lhs, CardFavoritoWrapper rhs) {
                // Highest getPuntos value first.
                return IntegerCompare(rhs.getAviso().getPuntos(), lhs.getAviso().getPuntos());
            }
        });

        notifyDataSetChanged();
    }

    /**
     * Returns 1, 0 or -1 from direct comparisons; callers pass the arguments reversed to get
     * descending order.
     */
    private static int FloatCompare(float x, float y)
    {
        if(x == y)
            return 0;
        return (x > y) ? 1 : -1;
    }

    private static int IntegerCompare(int x, int y)
    {
        if(x == y)
            return 0;
        // Comparing instead of subtracting keeps the sign right at the ends of the int range: for
        // x = Integer.MAX_VALUE and y = -1, x - y would overflow.
        return (x > y) ? 1 : -1;
    }

    private CardFavoritoWrapper getFavoritoAtPosition(final int position)
    {
        // Adapter position p maps to data index p - 1 because row 0 is the header. Positions
        // outside 1..data.size() are reported to NewRelicHelper as a handled exception, and index
        // 0 is used instead.
        if(position >= 1 && position <= data.size())
        {
            return this.data.get(position - 1);
        } else {
            NewRelicHelper.recordHandledException(new IndexOutOfBoundsException("position: " + position + " data.size(): " + data.size()));
            return this.data.get(0);
        }
    }

    /**
     * Until unlockDeleteButton runs, onDelete ignores taps for this aviso id; binding never reads
     * this field.
     */
    public void lockDeleteButton(int avisoId)
    {
        this.avisoIdOfLockedDelete = avisoId;
        notifyDataSetChanged();
    }

    public void unlockDeleteButton()
    {
        this.avisoIdOfLockedDelete = -1;
        notifyDataSetChanged();
    }

    @Override
    public void onDelete(View view, int position)
    {
        if(this.listener == null) return;
        AvisoFavorito avisoFavorito = getFavoritoAtPosition(position).getAvisoFavorito();
        // Filtering on the locked id means the locked aviso cannot be sent for deletion again
        // until it is unlocked.
        if(avisoFavorito.getId() != this.avisoIdOfLockedDelete)
            this.listener.onDeleteAvisoFavoritoClicked(avisoFavorito);
    }

    @Override
    public void onRating(View view, int position) {
        // Like onSendToOtherGroup and onClick, this only turns the position into an aviso and
        // passes it on, and does nothing when no listener is set.
        if(this.listener != null)
            this.listener.onValoracionesClicked(getFavoritoAtPosition(position).getAvisoFavorito());
    }

    @Override
    public void onSendToOtherGroup(View view, int position)
    {
        if(this.listener != null)
            this.listener.onSendAvisoFavoritoClicked(getFavoritoAtPosition(position).getAvisoFavorito());
    }

    @Override
    public void onClick(View v, int position)
    {
        if(this.listener != null)
            this.listener.onAvisoFavoritoClicked(getFavoritoAtPosition(position).getAvisoFavorito());
    }

    /**
     * Avatar and add-icon clicks call this interface with no null check, so it must be set before
     * the member strip is tapped.
     */
    public interface AvisoFavoritoAdapterListener
    {
        void onNewMemberClicked();
        void onMemberClicked(final IntegranteFavorito integrante);
        void onAvisoFavoritoClicked(final AvisoFavorito aviso);
        void onSendAvisoFavoritoClicked(final AvisoFavorito aviso);
        void onDeleteAvisoFavoritoClicked(final AvisoFavorito aviso);
        void onValoracionesClicked(final AvisoFavorito aviso);
    }

    /**
     * Looks up the member strip's views once per holder, so each rebind reuses them.
     */
    static class VHIntegrantes extends RecyclerView.ViewHolder
    {
        View main;
        LinearLayout fragment_tablero_detail_itemintegrantes_members;
        TextView fragment_tablero_detail_itemintegrantes_cant;
        View fragment_tablero_detail_itemintegrantes_members_lock;

        VHIntegrantes(final View main)
        {
            super(main);
            this.main = main;
            bindViews(main);
        }

        private void bindViews(final View main)
        {
            this.fragment_tablero_detail_itemintegrantes_members = (LinearLayout)main.findViewById(R.id.fragment_tablero_detail_itemintegrantes_members);
            this.fragment_tablero_detail_itemintegrantes_cant = (TextView)main.findViewById(R.id.fragment_tablero_detail_itemintegrantes_cant);
            this.fragment_tablero_detail_itemintegrantes_members_lock = main.findViewById(R.id.fragment_tablero_detail_itemintegrantes_members_lock);
        }
    }

    static class VHEmptyState extends RecyclerView.ViewHolder{
        Button search_button;

        VHEmptyState(View view){
            super(view);
            bindViews(view);
            final Context ctx = view.getContext();
            this.search_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(ctx, HomeActivity.class);
                    // CLEAR_TOP together with SINGLE_TOP reuses an existing HomeActivity in the
                    // task, finishes the activities above it and delivers this intent to it. The
                    // extras ask it to open the ClassicSearch screen.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("INITIAL_FRAGMENT_EXTRA", HomeContract.HomeScreen.ClassicSearch);
                    intent.putExtra("INTERNAL_NAVIGATION", true);
                    ctx.startActivity(intent);
                }
            });
        }

        private void bindViews(View view){
            this.search_button = view.findViewById(R.id.search_button);
        }
    }
}
