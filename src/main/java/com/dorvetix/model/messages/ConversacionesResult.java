/*
 * Page of conversations, either deserialized from JSON or built directly, with a total count read
 * from the server field. The list is created lazily by internal_getConversaciones, so accessors
 * never see a null list. remove_incorrect drops conversations that lack a participant for a given
 * user and counts them. That count lets getPageCountForPagination still report the page size as it
 * arrived.
 */
package com.dorvetix.model.messages;

import com.dorvetix.model.Usuario;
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
     * -1 marks that no start has been set yet.
     */
    private int pageStart = -1;

    private int removedCount;

    public ConversacionesResult(int totalCount, List<Conversacion> conversacionList) {
        this.totalCount = totalCount;
        // Copies the given list, so later changes to the caller's list do not reach this result.
        this.conversacionList = new ArrayList<Conversacion>(conversacionList);
        this.removedCount = 0;
    }

    public ConversacionesResult() {
        this.removedCount = 0;
    }

    public int getPageStart() {
        return pageStart;
    }

    public void setPageStart(int pageStart) {
        this.pageStart = pageStart;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public Conversacion getConversacion(int index) {
        return this.internal_getConversaciones().get(index);
    }

    public Iterator<Conversacion> getConversaciones() {
        return this.internal_getConversaciones().iterator();
    }

    public List<Conversacion> getConversacionesAsList() {
        return Collections.unmodifiableList(this.internal_getConversaciones());
    }

    private List<Conversacion> internal_getConversaciones() {
        if (this.conversacionList == null) this.conversacionList = new ArrayList<Conversacion>();
        return this.conversacionList;
    }

    public int getPageCount() {
        // Counts entries after removals; a null list counts as 0 without being created.
        return (this.conversacionList != null) ? this.conversacionList.size() : 0;
    }

    public int getPageCountForPagination() {
        // Adds back the removed entries to give the size as received: 20 received and 3 removed
        // gives 17 + 3 = 20.
        return getPageCount() + this.removedCount;
    }

    public void setConversaciones(List<Conversacion> conversacionList) {
        this.internal_getConversaciones().clear();
        this.internal_getConversaciones().addAll(conversacionList);
    }

    public void remove_incorrect(Usuario usuario) {
        // Removal goes through the iterator so the loop over the backing list stays valid;
        // removedCount keeps growing across repeated calls.
        Iterator<Conversacion> it = getConversaciones();
        while (it.hasNext()) {
            Conversacion conversacion = it.next();
            ConversacionParticipante currentusuarioParticipante = conversacion.getParticipanteWithUsuario(usuario);
            if (currentusuarioParticipante == null) {
                this.removedCount++;
                it.remove();
            }
        }
    }
}
