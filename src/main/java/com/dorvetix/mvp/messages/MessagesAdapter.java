/*
 * Turns a conversation's messages into display rows for a RecyclerView. Messages are kept in list.
 * Each change through setList or insertOrUpdate sorts that list, rebuilds rows from it with date
 * separator rows in between, and refreshes the whole adapter. Rows are read back to front, so
 * adapter position 0 is the last entry of rows. setList also marks messages as read from the other
 * participant's status date and asks the listener whether to scroll. Nothing is shown until
 * setMyUsername has supplied the current user.
 */
package com.dorvetix.mvp.messages;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvetix.R;
import com.dorvetix.model.Usuario;
import com.dorvetix.model.messages.Conversacion;
import com.dorvetix.model.messages.ConversacionMensaje;
import com.dorvetix.model.messages.ConversacionMensajeEstado;
import com.dorvetix.model.messages.ConversacionParticipante;
import com.dorvetix.tools.CollectionDiffHelper;
import com.dorvetix.tools.Utils;
import com.dorvetix.view.common.AdapterClickListener;
import com.dorvetix.view.common.RecyclerViewClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.ListIterator;

import org.joda.time.DateTime;
import org.joda.time.Days;

public class MessagesAdapter extends RecyclerView.Adapter<MensajeItemViewHolder> implements RecyclerViewClickListener {

    private Context context;
    /**
     * Source messages; rows is always rebuilt from this list and never edited on its own.
     */
    private List<ConversacionMensaje> list;
    private MensajesAdapterLitener listener;
    /**
     * Derived rows, one per message plus separators, in sorted order; getItem reads them reversed.
     */
    private List<RowWrapper> rows;
    /**
     * Stays null until setMyUsername, and while it is null getItemCount reports 0, so no row is
     * bound.
     */
    private Usuario myUsuario;

    public MessagesAdapter(Context context, MensajesAdapterLitener listener) {
        this.context = context;
        this.listener = listener;
        this.list = new ArrayList<>();
        this.rows = new ArrayList<>();
    }

    public void setMyUsername(Usuario myUsuario) {
        this.myUsuario = myUsuario;
        notifyDataSetChanged();
    }

    /**
     * Maps an adapter position to rows from the end: with 5 rows, position 0 reads rows[4] and
     * position 4 reads rows[0].
     */
    private RowWrapper getItem(int position) {
        return rows.get(rows.size() - (position + 1));
    }

    @Override
    public int getItemViewType(int position) {
        // The row type's ordinal is the view type, and onCreateViewHolder turns it back through
        // RowWrapper.Type.fromInt.
        return getItem(position).getRowType().ordinal();
    }

    @Override
    public MensajeItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (RowWrapper.Type.fromInt(viewType)) {
            case Separator: {
                return onCreateSeparator(parent);
            }
            case MyMessageFirst: {
                return onCreateMyMessageFirst(parent);
            }
            case MyMesageMore: {
                return onCreateMyMessageMore(parent);
            }
            case TheirsMessageFirst: {
                return onCreateTheirsMessageFirst(parent);
            }
            case TheirsMessageMore: {
                return onCreateTheirsMessageMore(parent);
            }
            // Reached for any value that matches no case above, so a new row type also needs a
            // case here.
            default: {
                throw new IllegalStateException("Unknown ViewType " + viewType);
            }
        }
    }

    private MensajeItemViewHolder onCreateMyMessageFirst(ViewGroup parent) {
        // Inflated without attaching because the RecyclerView adds the view itself; each holder
        // gets this adapter as its click listener.
        View v = LayoutInflater.from(context).inflate(R.layout.mensajes_item_mine_first, parent, false);
        return new MensajeItemMineViewHolder(v, this);
    }

    private MensajeItemViewHolder onCreateMyMessageMore(ViewGroup parent) {
        View v = LayoutInflater.from(context).inflate(R.layout.mensajes_item_mine_more, parent, false);
        return new MensajeItemMineViewHolder(v, this);
    }

    private MensajeItemViewHolder onCreateTheirsMessageFirst(ViewGroup parent) {
        View v = LayoutInflater.from(context).inflate(R.layout.mensajes_item_theirs_first, parent, false);
        return new MensajeItemTheirsViewHolder(v, this);
    }

    private MensajeItemViewHolder onCreateTheirsMessageMore(ViewGroup parent) {
        View v = LayoutInflater.from(context).inflate(R.layout.mensajes_item_theirs_more, parent, false);
        return new MensajeItemTheirsViewHolder(v, this);
    }

    private MensajeItemViewHolder onCreateSeparator(ViewGroup parent) {
        View v = LayoutInflater.from(context).inflate(R.layout.mensajes_item_separator, parent, false);
        return new MensajeItemSeparatorViewHolder(v, this);
    }

    @Override
    public void onBindViewHolder(MensajeItemViewHolder holder, int position) {
        holder.setup(getItem(position), context);
    }

    @Override
    public int getItemCount() {
        if (myUsuario == null) return 0;
        return rows.size();
    }

    /**
     * Merges newList into list by message identity, keeping the existing objects and copying only
     * sender status and message status onto them, then rebuilds rows. other may be null, in which
     * case no read marking happens. The listener is asked to scroll only when newList holds more
     * messages than list did, and it gets the row count from before the rebuild.
     */
    public void setList(List<ConversacionMensaje> newList, ConversacionParticipante other) {
        CollectionDiffHelper.CollectionDiff<ConversacionMensaje> diff = CollectionDiffHelper.getDiff(
                this.list,
                newList,
                new CollectionDiffHelper.IdentityComparator<ConversacionMensaje>() {
                    @Override
                    public boolean hasSameIdentity(ConversacionMensaje currentItem, ConversacionMensaje newItem) {
                        return sameMessage(currentItem, newItem);
                    }
                }, new CollectionDiffHelper.Updater<ConversacionMensaje>() {
                    @Override
                    public ConversacionMensaje update(ConversacionMensaje current, ConversacionMensaje newValue) {
                        current.getRemitente().setStatus(newValue.getRemitente().getStatus(), newValue.getRemitente().getStatusDate());
                        current.setStatus(newValue.getStatus());
                        return current;
                    }
                });
        // Read before the clear, because the scroll check compares against the old message count.
        int prevSize = this.list.size();
        this.list.clear();
        // The order of the three groups does not affect display, since calculateRows sorts the
        // list.
        this.list.addAll(diff.added);
        this.list.addAll(diff.updated);
        this.list.addAll(diff.removed);
        updateStatus(other);
        int rows = this.rows.size();
        calculateRows();
        notifyDataSetChanged();
        if (newList.size() > prevSize) {
            listener.scrollToBottomIfNeeded(rows);
        }
    }

    /**
     * Marks as LEIDO every message dated at or before a cutoff. The cutoff is the status date of
     * the first sender whose id matches the participant, or else the participant's own status
     * date. If no sender matches and the participant is LEIDO, the cutoff is the newest message
     * date. Example: with a cutoff of 10:00, messages at 9:59 and 10:00 are marked and one at
     * 10:01 is not.
     */
    private void updateStatus(ConversacionParticipante user) {
        if (user == null) return;

        DateTime statusDate = null;
        for (ConversacionMensaje msg : list) {
            ConversacionParticipante remitente = msg.getRemitente();
            if (remitente == null) continue;

            if (remitente.getId() == user.getId()) {
                statusDate = remitente.getStatusDate();
                if (statusDate == null) statusDate = user.getStatusDate();
                break;
            }
        }

        if (statusDate == null && user != null) {
            // If no date was found, a participant with status LEIDO makes the date of the list's
            // newest message the cutoff.
            if (user.getStatus() == ConversacionMensajeEstado.Enum.LEIDO && this.list.size() > 0) {
                for (ConversacionMensaje msg : this.list) {
                    if (statusDate == null || msg.getDate().isAfter(statusDate)) {
                        statusDate = msg.getDate();
                    }
                }
            }
        }

        if (statusDate != null) {
            for (ConversacionMensaje msg : this.list) {
                // compareTo >= 0 also marks a message whose date equals the cutoff.
                if (statusDate.compareTo(msg.getDate()) >= 0) {
                    msg.setStatus(ConversacionMensaje.MensajeStatus.LEIDO);
                }
            }
        }
    }

    /**
     * Sorts list with Conversacion.compareMensajesDate and appends, for each message, its row
     * followed by a separator when it is the last message or the next one falls on an earlier
     * calendar day. An empty list leaves rows empty.
     */
    private void calculateRows() {
        rows.clear();

        Collections.sort(this.list, new Comparator<ConversacionMensaje>() {
            @Override
            public int compare(ConversacionMensaje t1, ConversacionMensaje t2) {
                return Conversacion.compareMensajesDate(t1, t2, true);
            }
        });

        if (this.list == null || this.list.isEmpty()) return;

        for (int i = 0; i < this.list.size(); i++) {
            ConversacionMensaje msg = this.list.get(i);
            ConversacionMensaje nextMsg = null;
            if (i < this.list.size() - 1) {
                nextMsg = this.list.get(i + 1);
            }
            // Each message row is built from the message, the message after it (null for the last)
            // and the current user.
            rows.add(RowWrapper.mensaje(msg, nextMsg, myUsuario));
            if (nextMsg == null) {
                rows.add(RowWrapper.separator(msg.getDate()));
            } else if (Days.daysBetween(nextMsg.getDate().toLocalDate(), msg.getDate().toLocalDate()).getDays() > 0) {
                rows.add(RowWrapper.separator(msg.getDate()));
            }
        }
    }

    @Override
    public void onClick(View view, int position) {

    }

    public interface MensajesAdapterLitener extends AdapterClickListener<ConversacionMensaje> {
        void scrollToBottomIfNeeded(int rows);

        void scrollToBottom();
    }

    /**
     * A message that sameMessage matches replaces the stored one, with no scroll. Otherwise the
     * message is inserted one past the last message dated at or before it, and the list scrolls to
     * the bottom. Example: for dates 1, 3 and 5, a new message dated 4 is inserted at index 2. If
     * no date is earlier or equal, it goes in first.
     */
    public void insertOrUpdate(ConversacionMensaje message) {
        int insertPosition = 0;
        for (int i = 0; i < list.size(); i++) {
            ConversacionMensaje currentMsg = list.get(i);
            if (sameMessage(currentMsg, message)) {
                list.set(i, message);
                calculateRows();
                notifyDataSetChanged();
                return;
            }
            if (message.getDate().compareTo(currentMsg.getDate()) >= 0) {
                insertPosition = i + 1;
            }
        }

        list.add(insertPosition, message);
        calculateRows();
        notifyDataSetChanged();
        listener.scrollToBottom();
    }

    /**
     * Compares by id when both ids are nonzero. If either id is 0, the two match only when both
     * date and content are equal, so a message without an id can still be paired with its later
     * copy.
     */
    private static boolean sameMessage(ConversacionMensaje old, ConversacionMensaje newMsg) {
        if (old.getId() == 0 || newMsg.getId() == 0) {
            if (!old.getDate().equals(newMsg.getDate())) {
                return false;
            }
            if (!old.getContent().equals(newMsg.getContent())) {
                return false;
            }
            return true;
        } else {
            return old.getId() == newMsg.getId();
        }
    }

    /**
     * Returns the formatted date of the nearest separator at a lower adapter position, or "" if
     * there is none. startPos is the rows index just past the one that position maps to, and
     * walking rows forward steps down through adapter positions. Example: with 5 rows, position 2
     * gives startPos 3, so rows 3 and 4 (positions 1 and 0) are checked, and position 0 checks
     * nothing. position must not exceed rows.size(); a negative value starts at rows[0].
     */
    public String getPreviousSeparatorTextToPosition(int position) {
        int startPos;
        if (position < 0) {
            startPos = 0;
        } else {
            startPos = rows.size() - position;
        }

        for (ListIterator<RowWrapper> iterator = rows.listIterator(startPos); iterator.hasNext(); ) {
            RowWrapper row = iterator.next();
            if (row.getRowType() == RowWrapper.Type.Separator) {
                RowWrapperSeparator separator = (RowWrapperSeparator) row;
                return Utils.getMessageDateStringForTimeDifference(separator.getDate(), DateTime.now(), context, true);
            }
        }
        return "";
    }
}
