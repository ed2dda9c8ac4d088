/*
 * Holds one page of conversations filled by Gson, plus the server's total count. After
 * deserialization the list may be null, so reads and writes go through internal_getConversaciones,
 * which creates an empty list on first use. remove_incorrect drops conversations with no
 * participant for a given user and counts them, so getPageCountForPagination can report the page
 * size before removals.
 */
package com.dorvetix.core.model.messages;

import com.dorvetix.core.model.Usuario;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class ConversacionesResult {

    @SerializedName("TotalCountWithoutFilters")
    @Expose
    private int totalCount;

    @SerializedName("Result")
    @Expose
    private List<Conversacion> conversacionList;

    /**
     * Stays -1 until setPageStart is called.
     */
    private int pageStart = -1;

    private int removedCount = 0;


    public ConversacionesResult() {

    }

    /**
     * Copies the given list so later changes to the caller's list do not reach this result; a null
     * list throws NullPointerException.
     */
    public ConversacionesResult(int totalCount, List<Conversacion> conversaciones) {
        this.totalCount = totalCount;
        this.conversacionList = new ArrayList<Conversacion>(conversaciones);
    }

    public int getPageStart() {
        return pageStart;
    }

    public void setPageStart(int ofid) {
        this.pageStart = ofid;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public Conversacion getConversacion(int i) {
        return internal_getConversaciones().get(i);
    }

    public Iterator<Conversacion> getConversaciones() {
        return internal_getConversaciones().iterator();
    }

    public List<Conversacion> getConversacionesAsList() {
        // Read-only view of the live list, so later setConversaciones or remove_incorrect calls
        // show through it.
        return Collections.unmodifiableList(internal_getConversaciones());
    }

    private List<Conversacion> internal_getConversaciones() {
        if (conversacionList == null) {
            conversacionList = new ArrayList<>();
        }
        return conversacionList;
    }

    @SuppressWarnings("unused")
    public int getPageCount() {
        // Reads the field directly, so a null list counts as 0 without being created.
        int ret = 0;
        if (conversacionList != null)
            ret = conversacionList.size();
        return ret;
    }

    /**
     * Example: a page of 20 with 3 conversations removed gives getPageCount 17, and this returns
     * 20.
     */
    public int getPageCountForPagination() {
        return getPageCount() + removedCount;
    }

    public void setConversaciones(List<Conversacion> conversaciones) {
        // The list is cleared before addAll, so a null argument leaves it empty and then throws.
        internal_getConversaciones().clear();
        internal_getConversaciones().addAll(conversaciones);
    }

    @SuppressWarnings("unused")
    public void setTotalCount(int i) {
        totalCount = i;
    }

    public void remove_incorrect(Usuario u) {
        final Iterator<Conversacion> conversaciones = getConversaciones();
        while (conversaciones.hasNext()) {
            Conversacion conversacion = conversaciones.next();
            ConversacionParticipante part = conversacion.getParticipanteWithUsuario(u);
            if (part == null) {
                removedCount += 1;
                // Removing through the iterator avoids a ConcurrentModificationException during
                // the loop.
                conversaciones.remove();
            }
        }
    }
}
