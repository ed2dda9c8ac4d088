/*
 * Holds one favorites board as read from JSON: its name, type, invitation state, privilege, member
 * and aviso counters, and two lists that may be absent. A list counts as loaded only when it is
 * non-null. While a list is absent, the count getters return the stored counters, and aviso add
 * and delete calls adjust the counter instead of a list. Once a list exists, counts are computed
 * from it. The add and update methods match incoming entries against held ones, so a repeat
 * replaces the held entry or is skipped rather than duplicated. Enum-like fields are kept as raw
 * id strings and converted on each get or set.
 */
package com.dorvetix.model.favorito;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableIterator;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class TableroFavorito {

    // ----------------------------------------------------------------- CONSTANTS -----------------------------------------------------------------
    public enum Type {
        PERSONAL("Personal"),
        SHARED("Compartido");
        
        String id;

        private Type(String id) {

            this.id = id;
        }

        public String getId() {
            return this.id;
        }

        /**
         * Reverses getId by exact, case-sensitive match. Any other id throws
         * IllegalArgumentException, and a null id throws NullPointerException, as any switch on a
         * null String does.
         */
        public static Type fromId(String id) {
            switch (id) {
                case "Personal":
                    return PERSONAL;
                case "Compartido":
                    return SHARED;
                default:
                    throw new IllegalArgumentException("Unknown Id: " + id);
            }
        }
    }
    // ----------------------------------------------------------------- FIELDS -----------------------------------------------------------------
    @Expose
    @SerializedName("Id")
    protected int id;
    @Expose
    @SerializedName("Nombre")
    protected String name;
    @Expose
    @SerializedName("Descripcion")
    protected String description;
    @Expose
    @SerializedName("UrlIcono")
    protected String urlIcon;
    /**
     * Kept as the raw id string and converted by getType on each call, so an unknown or missing
     * value only throws when it is read.
     */
    @Expose
    @SerializedName("Tipo")
    protected String type;
    @Expose
    @SerializedName("EstadoInvitacion")
    protected String estadoInvitacion;
    @Expose
    @SerializedName("Privilegio")
    protected String privilegio;
    @Expose
    @SerializedName("IntegrantesCount")
    protected int integrantesCount;
    @Expose
    @SerializedName("IntegrantesPendientesCount")
    protected int integrantesPendientesCount;
    @Expose
    @SerializedName("IntegrantesRechazadosCount")
    protected int integrantesRechazadosCount;
    @Expose
    @SerializedName("FechaCreacion")
    protected String fechaCreacion;
    @Expose
    @SerializedName("FechaModificacion")
    protected String fechaModificacion;
    /**
     * Serialized as FavoritosCount. avisosCount() reads it only while the avisos list is absent,
     * and addAviso and deleteAviso change it only in that state.
     */
    @Expose
    @SerializedName("FavoritosCount")
    protected int avisosCount;
    
    /**
     * Null means not loaded, and the member count getters then fall back to the stored counters.
     * An empty list still counts as loaded.
     */
    protected List<IntegranteFavorito> integrantes;
    /**
     * Null means not loaded, in which case avisosCount() uses the stored counter and addAviso and
     * deleteAviso only adjust that counter.
     */
    protected List<AvisoFavorito> avisos;
    
    // ----------------------------------------------------------------- CONSTRUCTORS -----------------------------------------------------------------
    public TableroFavorito() {
    }
    // ----------------------------------------------------------------- ID -----------------------------------------------------------------
    public int getId() {
        return this.id;
    }
    
    public void setId(int id) {
        this.id = id;
    }
    // ----------------------------------------------------------------- NAME -----------------------------------------------------------------
    public String getName() {
        return this.name;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    // ----------------------------------------------------------------- DESCRIPTION -----------------------------------------------------------------
    public String getDescription() {
        return this.description;
    }
    
    public void setDescription(String description) {
        this.description = description;
    }
    // ----------------------------------------------------------------- PRIVILEGIO -----------------------------------------------------------------
    public BoardPrivilege getPrivilegio() {
        return BoardPrivilege.fromId(privilegio);
    }
    
    public void setPrivilegio(BoardPrivilege privilege) {
        // Stores only the id string; a null argument throws NullPointerException here.
        this.privilegio = privilege.getId();
    }
    // ----------------------------------------------------------------- URL_ICON -----------------------------------------------------------------
    public String getUrlIcon() {
        // A null icon URL is returned as an empty string.
        return this.urlIcon == null ? "" : this.urlIcon;
    }
    
    public void setUrlIcon(String urlIcon) {
        this.urlIcon = urlIcon;
    }
    // ----------------------------------------------------------------- TYPE -----------------------------------------------------------------
    public Type getType() {
        return Type.fromId(type);
    }
    
    public void setType(Type type) {
        this.type = type.getId();
    }
    // ----------------------------------------------------------------- INVITATION_STATUS -----------------------------------------------------------------
    public InvitationStatus getInvitationStatus() {
        return InvitationStatus.fromId(this.estadoInvitacion);
    }
    
    public void setInvitationStatus(InvitationStatus status) {
        this.estadoInvitacion = status.getId();
    }
    // ----------------------------------------------------------------- INTEGRANTES_PENDIENTES_COUNT -----------------------------------------------------------------
    public int getIntegrantesPendientesCount() {
        // Uses the stored counter until members are loaded, then recounts from the list. For
        // example, members with statuses PENDING, ACCEPTED and PENDING give 2.
        if (!this.integrantesLoaded()) {
            return this.integrantesPendientesCount;
        }
        return this.getIntegrantesCountByInvitationStatus(InvitationStatus.PENDING);
    }
    
    /**
     * Counts loaded members reporting exactly this status. It needs integrantes to be non-null,
     * which is why callers check integrantesLoaded first.
     */
    public int getIntegrantesCountByInvitationStatus(InvitationStatus status) {
        int count = 0;
        for (IntegranteFavorito integrante : this.integrantes) {
            if (integrante.getInvitationStatus() == status) {
                count++;
            }
        }
        return count;
    }
    // ----------------------------------------------------------------- INTEGRANTES_RECHAZADOS_COUNT -----------------------------------------------------------------
    public int getIntegrantesRechazadosCount() {
        if (!this.integrantesLoaded()) {
            return this.integrantesRechazadosCount;
        }
        return this.getIntegrantesCountByInvitationStatus(InvitationStatus.REJECTED);
    }
    
    public void setIntegrantesPendientesCount(int integrantesPendientesCount) {
        this.integrantesPendientesCount = integrantesPendientesCount;
    }
    
    public void setIntegrantesRechazadosCount(int integrantesRechazadosCount) {
        this.integrantesRechazadosCount = integrantesRechazadosCount;
    }
    // ----------------------------------------------------------------- AVISOS -----------------------------------------------------------------
    public boolean avisosLoaded() {
        // Only non-nullness is checked. After clearing or loading an empty list, counts read 0
        // rather than the stored counter.
        return avisos != null;
    }

    /**
     * For example, a loaded list of 3 avisos gives 3 whatever avisosCount holds; with no list,
     * avisosCount itself is returned.
     */
    public int avisosCount() {
        if (avisosLoaded()) {
            return avisos.size();
        }
        return avisosCount;
    }

    public UnmodifiableIterator<AvisoFavorito> getAvisos() {
        // Copies the list into an immutable snapshot, so iterating cannot change the board and
        // later edits do not affect the iterator. The avisos list must be loaded first.
        return new ImmutableList.Builder<AvisoFavorito>().addAll(avisos).build().iterator();
    }

    public void addAviso(AvisoFavorito aviso) {
        // With no loaded list the object itself is not kept; only the counter grows by one.
        if (!avisosLoaded()) {
            avisosCount++;
        } else {
            // Duplicates are detected by the id of the wrapped aviso, so a second entry for the
            // same aviso is silently ignored.
            for (AvisoFavorito existingAviso: avisos) {
                if (existingAviso.getAviso().getId() == aviso.getAviso().getId()) {
                    return;
                }
            }
            avisos.add(aviso);
        }
    }

    public void setAvisos(Collection<AvisoFavorito> collection) {
        // The list is created first so that each addAviso call below takes the loaded branch and
        // stores the entry, instead of only bumping the counter.
        if (!avisosLoaded()) {
            avisos = new ArrayList<>();
        } else {
            avisos.clear();
        }
        // Entries pass through addAviso, so repeats in the input collapse to the first one. For
        // example, inputs wrapping aviso ids 7, 9 and 7 leave two entries.
        for (AvisoFavorito unfavorito: collection) {
            addAviso(unfavorito);
        }
    }

    public AvisoFavorito deleteAviso(int id) {
        // When unloaded, only the counter drops, never below zero, and null is returned because no
        // object is held.
        if (!avisosLoaded()) {
            if (avisosCount > 0) {
                avisosCount--;
            }
            return null;
        }
        Iterator<AvisoFavorito> iter = avisos.iterator();
        while(iter.hasNext()) {
            AvisoFavorito aviso = iter.next();
            // Matches on the favorite entry's own id, not on the wrapped aviso id that addAviso
            // uses. Only the first match is removed and returned.
            if (aviso.getId() == id) {
                iter.remove();
                return aviso;
            }
        }
        return null;
    }

    public void clearAvisos() {
        // The list must be loaded. It stays non-null, so avisosCount() returns 0 afterwards
        // instead of the stored counter.
        avisos.clear();
    }

    // ----------------------------------------------------------------- INTEGRANTES -----------------------------------------------------------------
    public boolean integrantesLoaded() {
        return integrantes != null;
    }

    public int integrantesCount() {
        if (integrantesLoaded()) {
            // Counts only ACCEPTED members, so pending and rejected ones are left out. For
            // example, 2 accepted and 1 pending give 2.
            return getIntegrantesCountByInvitationStatus(InvitationStatus.ACCEPTED);
        }
        return integrantesCount;
    }

    public UnmodifiableIterator<IntegranteFavorito> getIntegrantes() {
        // Returns an immutable snapshot of the members; the list must be loaded.
        return new ImmutableList.Builder<IntegranteFavorito>().addAll(integrantes).build().iterator();
    }

    public void updateIntegrante(IntegranteFavorito updatedIntegrante) {
        if (integrantesLoaded()) {
            for (IntegranteFavorito integrante : this.integrantes) {
                // A held member matches when any non-null key of the update (id, user id or email)
                // equals the same key on it. The first match in list order is replaced.
                if ((updatedIntegrante.getId() != null && updatedIntegrante.getId().equals(integrante.getId()))
                        || (updatedIntegrante.getUserId() != null && updatedIntegrante.getUserId().equals(integrante.getUserId()))
                        || (updatedIntegrante.getEmail() != null && updatedIntegrante.getEmail().equals(integrante.getEmail()))) {
                    // Returning right after the replacement ends the loop. If no held member
                    // matches, the update is not appended.
                    this.integrantes.set(this.integrantes.indexOf(integrante), updatedIntegrante);
                    return;
                }
            }
        } else {
            // With no list yet, the update becomes the only member. This also marks members as
            // loaded, so counts now come from this one-entry list.
            this.integrantes = new ArrayList<>();
            this.integrantes.add(updatedIntegrante);
        }
    }

    public void addIntegrante(IntegranteFavorito integrante) {
        // Creating the list here means the first add switches the board to loaded, and counts
        // ignore the stored counters from then on.
        if (!integrantesLoaded()) {
            integrantes = new ArrayList<>();
        }
        ListIterator<IntegranteFavorito> iter = integrantes.listIterator();
        while (iter.hasNext()) {
            IntegranteFavorito existingIntegrante = iter.next();
            // Each held member is checked on id, then user id, then email, and the first member
            // matching any key is replaced in place. For example, a new entry that has only an
            // email equal to a held member's email overwrites that member.
            if (integrante.getId() != null && integrante.getId().equals(existingIntegrante.getId())) {
                iter.set(integrante);
                return;
            }
            if (integrante.getUserId() != null && integrante.getUserId().equals(existingIntegrante.getUserId())) {
                iter.set(integrante);
                return;
            }
            if (integrante.getEmail() != null && integrante.getEmail().equals(existingIntegrante.getEmail())) {
                iter.set(integrante);
                return;
            }
        }
        // No key matched any held member, so the entry is appended.
        integrantes.add(integrante);
    }

    public void addIntegrantes(Collection<IntegranteFavorito> collection) {
        // Merges into the current list rather than replacing it; each entry follows the
        // match-or-append rule of addIntegrante.
        for (IntegranteFavorito unintegrante: collection) {
            this.addIntegrante(unintegrante);
        }
    }

    public void deleteIntegrante(int id) {
        // Does nothing while members are not loaded.
        if (integrantesLoaded()) {
            Iterator<IntegranteFavorito> iter = integrantes.iterator();
            while (iter.hasNext()) {
                IntegranteFavorito integrante = iter.next();
                // The loop does not stop at a match, so every member with this id is removed.
                // Members without an id are skipped.
                if (integrante.getId() != null && integrante.getId().equals(id)) {
                    iter.remove();
                }
            }
        }
    }

    public IntegranteFavorito deleteIntegrante(String email) {
        // The list must be loaded. Removes and returns only the first member whose non-null email
        // equals the argument, or returns null when none does.
        Iterator<IntegranteFavorito> iter = integrantes.iterator();
        while (iter.hasNext()) {
            IntegranteFavorito integrante = iter.next();
            if (integrante.getEmail() != null && integrante.getEmail().equals(email)) {
                iter.remove();
                return integrante;
            }
        }
        return null;
    }

    public BoardPrivilege getIntegrantePrivilegeByUserId(int userId) {
        for (IntegranteFavorito integrante : integrantes) {
            // The list must be loaded. Returns the privilege of the first member with this user
            // id, or null when no member has it.
            if (integrante.getUserId() != null && integrante.getUserId().equals(userId)) {
                return integrante.boardPrivilege;
            }
        }
        return null;
    }

    public void clearIntegrantes() {
        // The list must be loaded. It is left empty but non-null, so member counts become 0 rather
        // than the stored counters.
        this.integrantes.clear();
    }

    public IntegranteFavorito getIntegranteWithIdUsuario(int userId) {
        // Returns null both when members are not loaded and when no member has this user id.
        if (!integrantesLoaded()) {
            return null;
        }
        for (IntegranteFavorito integrante : integrantes) {
            if (integrante.getUserId() != null && integrante.getUserId().equals(userId)) {
                return integrante;
            }
        }
        return null;
    }
    
    public IntegranteFavorito getIntegranteWithIdUsuarioOrEmail(int userId, String email) {
        if (!integrantesLoaded()) {
            return null;
        }
        for (IntegranteFavorito integrante : integrantes) {
            // Matching is left to matchUser, and the first member in list order that it accepts is
            // returned.
            if (integrante.matchUser(userId, email)) {
                return integrante;
            }
        }
        return null;
    }
    
    public IntegranteFavorito getIntegranteById(int idIntegrante) {
        if (!integrantesLoaded()) {
            return null;
        }
        for (IntegranteFavorito integrante : integrantes) {
            // Compares the member id with the boxed argument; members without an id never match.
            if (integrante.getId() != null && integrante.getId().equals(idIntegrante)) {
                return integrante;
            }
        }
        return null;
    }
}
