/*
 * Models a favorites board read from JSON, keeping server-side counts beside two optional
 * in-memory lists, avisos and integrantes, each treated as not loaded while null. Count getters
 * answer from a loaded list and otherwise fall back to the JSON counts; while avisos is unloaded,
 * addAviso and deleteAviso adjust its JSON count instead. Invitation status, privilege and type
 * are stored as string ids and converted through their enums on each read. Member lookups without
 * a loaded check assume setIntegrantes, addIntegrante or updateIntegrante ran first.
 */
package com.dorvetix.core.model.favorito;

import com.dorvetix.core.tools.utils.DateUtils;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableIterator;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class TableroFavorito {

    /**
     * 	Defines if tablero is personal or just a group of favoritos (Called Compartido, the default when missing)
     */
    public enum Type {
        PERSONAL("Personal"),
        SHARED("Compartido");

        final String id;

        Type(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        /**
         * A string outside the two ids throws IllegalArgumentException, so getType fails on any
         * other server value.
         */
        static public Type fromId(String id) {
            if (id == null)
                return SHARED;
            switch (id) {
                case "Personal":
                    return PERSONAL;
                case "Compartido":
                    return SHARED;
            }
            throw new IllegalArgumentException("Unknown Id: " + id);
        }
    }

    @Expose
    @SerializedName("Id")
    protected int id;

    @Expose
    @SerializedName("Nombre")
    protected String name;

    @Expose
    @SerializedName("Fotos")
    protected List<String> fotos;

    @Expose
    @SerializedName("FechaCreacion")
    protected String fechaCreacion;

    @Expose
    @SerializedName("FechaModificacion")
    protected String fechaModificacion;

    @Expose
    @SerializedName("Descripcion")
    protected String description;

    @Expose
    @SerializedName("EstadoInvitacion")
    protected String estadoInvitacion;

    @Expose
    @SerializedName("Privilegio")
    protected String privilegio;

    @Expose
    @SerializedName("UrlIcono")
    protected String urlIcon;

    @Expose
    @SerializedName("Tipo")
    protected String type;

    /**
     * JSON favorites count, used only while avisos is null; addAviso and deleteAviso keep it in
     * step in that state.
     */
    @Expose
    @SerializedName("FavoritosCount")
    protected int avisosCount;

    /**
     * JSON member count, returned by integrantesCount only while integrantes is null; once loaded,
     * only ACCEPTED members are counted.
     */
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
    @SerializedName("InvitadorPor")
    protected String invitadorPor;

    protected List<AvisoFavorito> avisos; // when null, it is not loaded.
    protected List<IntegranteFavorito> integrantes; // when null, it is not loaded.

    /**
     * Integrantes as received in the json list.
     */
    @Expose
    @SerializedName("IntegrantesList")
    protected List<IntegranteFavorito> integrantesList;

    public List<String> getFotos() {
        return fotos;
    }

    public List<IntegranteFavorito> getIntegrantesList() {
        return integrantesList;
    }

    public void setIntegrantesList(List<IntegranteFavorito> integrantesList) {
        this.integrantesList = integrantesList;
    }

    public int getId() {
        return id;
    }

    public void setId (int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setFechaCreacion(String fechaCreacion) {
        this.fechaCreacion = fechaCreacion;
    }

    public void setFechaModificacion(String fechaModificacion) {
        this.fechaModificacion = fechaModificacion;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public BoardPrivilege getPrivilegio() {
        return BoardPrivilege.fromId(privilegio);
    }

    public void setPrivilegio(BoardPrivilege boardPrivilege) {
        this.privilegio = boardPrivilege.getId();
    }

    public String getUrlIcon() {
        return urlIcon == null ? "" : urlIcon;
    }

    public void setUrlIcon(String urlIcon){
        this.urlIcon = urlIcon;
    }

    public Type getType() {
        return Type.fromId(type);
    }

    public void setType(Type type) {
        this.type = type.getId();
    }

    /**
     * A null estadoInvitacion throws NullPointerException from InvitationStatus.fromId, unlike
     * getType, which maps null to SHARED.
     */
    public InvitationStatus getInvitationStatus() {
        return InvitationStatus.fromId(estadoInvitacion);
    }

    public void setInvitationStatus(InvitationStatus invitationStatus) {
        this.estadoInvitacion = invitationStatus.getId();
    }

    /**
     * Once members are loaded the stored field is ignored and PENDING members are recounted.
     */
    public int getIntegrantesPendientesCount() {
        if (!integrantesLoaded())
            return integrantesPendientesCount; // take it from json
        return getIntegrantesCountByInvitationStatus(InvitationStatus.PENDING);
    }

    /**
     * Requires integrantes to be loaded, since a null list throws NullPointerException; for
     * example, statuses PENDING, ACCEPTED, PENDING give 2 for PENDING.
     */
    public int getIntegrantesCountByInvitationStatus(InvitationStatus status) {
        int count = 0;
        for (IntegranteFavorito integrante : integrantes) {
            if (integrante.getInvitationStatus() == status)
                ++count;
        }
        return count;
    }

    public int getIntegrantesRechazadosCount() {
        if (!integrantesLoaded())
            return integrantesRechazadosCount; // take it from json
        return getIntegrantesCountByInvitationStatus(InvitationStatus.REJECTED);
    }

    public void setIntegrantesPendientesCount(int integrantesPendientesCount) {
        this.integrantesPendientesCount = integrantesPendientesCount;
    }

    public void setIntegrantesRechazadosCount(int integrantesRechazadosCount) {
        this.integrantesRechazadosCount = integrantesRechazadosCount;
    }

    public String getInvitadorPor() {
        return invitadorPor;
    }

    public void setInvitadorPor(String invitadorPor) {
        this.invitadorPor = invitadorPor;
    }

    public boolean avisosLoaded() {
        return (avisos != null);
    }

    /**
     * For example, with avisos unloaded and FavoritosCount 5 this returns 5; after setAvisos with
     * three distinct avisos it returns 3 whatever the JSON said.
     */
    public int avisosCount() {
        if (avisosLoaded())
            return avisos.size();
        return avisosCount; // take it from json
    }

    /**
     * Copies into an ImmutableList, so the iterator is a snapshot that cannot remove elements and
     * ignores later changes to avisos.
     */
    public UnmodifiableIterator<AvisoFavorito> getAvisos() {
        if (avisos == null)
            return new ImmutableList.Builder<AvisoFavorito>().build().iterator();
        return new ImmutableList.Builder<AvisoFavorito>().addAll(avisos).build().iterator();
    }

    /**
     * When loaded, getAviso() must be non-null on the argument and on each stored entry. A
     * duplicate by aviso id is dropped and the stored entry kept, unlike addIntegrante, which
     * replaces matches.
     */
    public void addAviso(AvisoFavorito avisoFavorito) {
        if (!avisosLoaded()) {
            // not loaded
            ++avisosCount;
            return; // keep just count: avoid to allocated a list just for count.
        }

        // loaded before
        for (AvisoFavorito aFav : avisos) {
            if (aFav.getAviso().getId() == avisoFavorito.getAviso().getId())
                return; // already in this board
        }

        avisos.add(avisoFavorito);
    }

    /**
     * Marks avisos as loaded even for an empty collection, so avisosCount stops using the JSON
     * count. Entries pass through addAviso, so of three favorites where two share aviso id 7 only
     * the first of those two is kept, giving size 2.
     */
    public void setAvisos(Collection<AvisoFavorito> avisoFavoritos) {
        if (!avisosLoaded())
            avisos = new ArrayList<>();
        else
            avisos.clear();

        for (AvisoFavorito aFav : avisoFavoritos) {
            addAviso(aFav);
        }
    }

    // may be null
    public AvisoFavorito deleteAviso(int favoriteId) {

        if (!avisosLoaded()) {
            // do not decrement if there is no elements.
            if (avisosCount > 0)
                --avisosCount;
            return null; // was not loaded; do nothing.
        }

        Iterator<AvisoFavorito> it = avisos.iterator();

        while (it.hasNext()) {
            AvisoFavorito aFav = it.next();
            if (aFav.getId() == favoriteId) {
                it.remove();
                return aFav;
            }
        }
        return null;
    }

    // Returns deleted object, or null
    public AvisoFavorito deleteAvisoByPropertyAvisoId(int publicId) {

        if (!avisosLoaded())
            return null; // was not loaded; do nothing

        Iterator<AvisoFavorito> it = avisos.iterator();

        while (it.hasNext()) {
            AvisoFavorito aFav = it.next();
            if (aFav.getAviso() != null && aFav.getAviso().getId() == publicId) {
                it.remove();
                return aFav;
            }
        }
        return null;
    }

    /**
     * Requires avisos to be loaded; the list stays allocated but empty, so avisosCount then
     * returns 0.
     */
    public void clearAvisos() {
        avisos.clear();
    }

    public boolean integrantesLoaded() {
        return (integrantes != null);
    }

    /**
     * Pending and rejected members have their own count getters.
     */
    public int integrantesCount() {
        if (integrantesLoaded())
            return getIntegrantesCountByInvitationStatus(InvitationStatus.ACCEPTED);
        return integrantesCount; // take it from json
    }

    public UnmodifiableIterator<IntegranteFavorito> getIntegrantes() {
        if (integrantes == null)
            return new ImmutableList.Builder<IntegranteFavorito>().build().iterator();
        return new ImmutableList.Builder<IntegranteFavorito>().addAll(integrantes).build().iterator();
    }

    /**
     * Always starts a fresh list, even for an empty collection. The parameter shadows the field:
     * the loop reads the argument while addIntegrante writes the field, so later duplicates
     * overwrite earlier ones in place.
     */
    public void setIntegrantes(Collection<IntegranteFavorito> integrantes) {
        this.integrantes = new ArrayList<>();
        for (IntegranteFavorito intFav : integrantes) {
            addIntegrante(intFav);
        }
    }

    /**
     * When unloaded, the list is created holding just this member, so count getters switch from
     * JSON counts to this list. When loaded, the first member matching by id, userId or email is
     * replaced; with no match nothing is added, unlike addIntegrante.
     */
    public void updateIntegrante(IntegranteFavorito integrante) {
        if (!integrantesLoaded())
        {
            integrantes = new ArrayList<>();
            integrantes.add(integrante);
            return;
        }

        Iterator<IntegranteFavorito> itFav = integrantes.iterator();

        while(itFav.hasNext()) {
            IntegranteFavorito integranteFavorito = itFav.next();
            if( (integrante.getId() != null && integrante.getId().equals(integranteFavorito.getId())) ||
                    (integrante.getUserId() != null && integrante.getUserId().equals(integranteFavorito.getUserId())) ||
                    (integrante.getEmail() != null && integrante.getEmail().equals(integranteFavorito.getEmail()))) {
                int index = integrantes.indexOf(integranteFavorito);
                integrantes.set(index, integrante);
                return;
            }
        }
    }

    /**
     * The loop runs over stored members and checks id, then userId, then email on each, so the
     * first stored member matching any key is replaced. For example, if member A shares only the
     * email and a later member B shares the id, A is replaced and B stays.
     */
    public void addIntegrante(IntegranteFavorito integrante) {
        if (!integrantesLoaded())
            integrantes = new ArrayList<>();

        ListIterator<IntegranteFavorito> itFav = integrantes.listIterator();

        while(itFav.hasNext()) {
            IntegranteFavorito integranteFavorito = itFav.next();

            if( integrante.getId() != null && integrante.getId().equals(integranteFavorito.getId())) {
                itFav.set(integrante);
                return;
            }
            if( integrante.getUserId() != null && integrante.getUserId().equals(integranteFavorito.getUserId())) {
                itFav.set(integrante);
                return;
            }
            if ( integrante.getEmail() != null && integrante.getEmail().equals(integranteFavorito.getEmail())) {
                itFav.set(integrante);
                return;
            }
        }

        // totally new one? add it
        integrantes.add(integrante);
    }

    /**
     * Merges into the current list instead of resetting it; an empty collection leaves an unloaded
     * list unloaded.
     */
    public void addIntegrantes(Collection<IntegranteFavorito> integrantes) {
        for (IntegranteFavorito integrante : integrantes) {
            addIntegrante(integrante);
        }
    }

    /**
     * Compares the argument with each member's getId(), not getUserId(), skipping members without
     * an id, and removes every match rather than only the first.
     */
    public void deleteIntegrante(int userId) {
        if (!integrantesLoaded())
            return; // do nothing

        Iterator<IntegranteFavorito> it = integrantes.iterator();

        while (it.hasNext()) {
            IntegranteFavorito iFav = it.next();
            if (iFav.getId() == null)
                continue;

            if (iFav.getId().equals(userId)) {
                it.remove();
            }
        }
    }

    /**
     * Has no loaded check, so members must be loaded; removes and returns only the first member
     * whose email equals the argument.
     */
    public IntegranteFavorito deleteIntegrante(String email) {
        Iterator<IntegranteFavorito> it = integrantes.iterator();

        while (it.hasNext()) {
            IntegranteFavorito iFav = it.next();
            if (iFav.getEmail() == null)
                continue;

            if (iFav.getEmail().equals(email)) {
                it.remove();
                return iFav;
            }
        }
        return null;
    }

    /**
     * Requires members to be loaded; returns the boardPrivilege field of the first member whose
     * userId matches, or null.
     */
    public BoardPrivilege getIntegrantePrivilegeByUserId(int userId)
    {
        for (IntegranteFavorito integrante: integrantes)
        {
            if ( integrante.getUserId() != null && integrante.getUserId() == userId)
                return integrante.boardPrivilege;
        }
        return null;
    }

    /**
     * Requires members to be loaded; afterwards the list is empty but loaded, so member counts
     * read 0.
     */
    public void clearIntegrantes() {
        integrantes.clear();
    }

    /**
     * Returns null both when members are unloaded and when none matches; integrantesLoaded tells
     * these apart.
     */
    public IntegranteFavorito getIntegranteWithIdUsuario(int idUsuario) {
        if (!integrantesLoaded())
            return null; // do nothing

        for (IntegranteFavorito iFav : integrantes) {
            if (iFav.getUserId() != null && iFav.getUserId() == idUsuario)
                return iFav;
        }

        return null;
    }

    public IntegranteFavorito getIntegranteWithIdUsuarioOrEmail(int idUsuario, String email) {
        if (!integrantesLoaded())
            return null; // do nothing

        for (IntegranteFavorito iFav : integrantes) {
            if (iFav.matchUser(idUsuario, email))
                return iFav;
        }

        return null;
    }

    public IntegranteFavorito getIntegranteById(int idIntegrante) {
        if (!integrantesLoaded())
            return null; // do nothing

        for (IntegranteFavorito iFav : integrantes) {
            if (iFav.getId() != null && iFav.getId() == idIntegrante)
                return iFav;
        }
        return null;
    }

    /**
     * Prefers the modification date, then the creation date, then the epoch, and treats a
     * ParseException as a missing date; an unparsable FechaModificacion with a valid FechaCreacion
     * yields the creation day.
     */
    public String getLastUpdate() {
        Date createdDate = null, modifiedDate = null, maxDate = null;

        try {
            createdDate = DateUtils.parseDorvetixDate(fechaCreacion);
        }catch (ParseException ignored) {
        }

        try {
            modifiedDate = DateUtils.parseDorvetixDate(fechaModificacion);
        }catch (ParseException ignored) {
        }

        if (modifiedDate != null)
            maxDate = modifiedDate;
        else if (createdDate != null)
            maxDate = createdDate;
        else
            maxDate = new Date(0); // 1970

        // Formats in the default time zone, so the epoch fallback prints 31/12/1969 in zones west
        // of UTC.
        return new SimpleDateFormat("dd/MM/yyyy").format(maxDate);
        }

}
