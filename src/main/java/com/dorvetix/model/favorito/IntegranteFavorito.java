/*
 * Describes one member of a favourites board, or an invitation to become one: who the person is
 * (user id or email), what privilege they hold and the invitation state and dates. The privilege
 * and status are each kept twice, as the wire string and as a cached enum. The constructors and
 * setters fill both, while Gson fills only the string, so the getters fall back to decoding it.
 */
package com.dorvetix.model.favorito;

import com.dorvetix.tools.Utils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.util.Date;

public class IntegranteFavorito {
    @Expose
    @SerializedName("IdUsuario")
    protected Integer userId;
    @Expose
    @SerializedName("Id")
    protected Integer id;
    @Expose
    @SerializedName("Email")
    protected String email;
    @Expose
    @SerializedName("FechaInvitacion")
    protected String fechaInvitacion;
    @Expose
    @SerializedName("FechaRespuesta")
    protected String fechaRespuesta;
    /**
     * Not exposed, so after deserialization this is null and getInvitationStatus decodes
     * estadoInvitacion instead.
     */
    protected InvitationStatus invitationStatus;
    @Expose
    @SerializedName("EstadoInvitacion")
    protected String estadoInvitacion;
    protected BoardPrivilege boardPrivilege;
    @Expose
    @SerializedName("Privilegio")
    protected String privilegio;


    /**
     * Both enum arguments must be non-null, since their ids are read at once; the invitation date
     * is set to now.
     */
    public IntegranteFavorito(BoardPrivilege privilegio, String email, InvitationStatus invitationStatus) {
        this.boardPrivilege = privilegio;
        this.email = email;
        this.invitationStatus = invitationStatus;

        this.privilegio = boardPrivilege.getId();
        this.estadoInvitacion = this.invitationStatus.getId();
        fechaInvitacion = Utils.getDorvetixDate(new Date());
    }

    public IntegranteFavorito(BoardPrivilege privilegio) {
        this.privilegio = privilegio.getId();
    }

    public IntegranteFavorito(InvitationStatus status) {
        this.estadoInvitacion = status.getId();
    }

    public IntegranteFavorito() {
        super();
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Write-once: a second call throws IllegalStateException, and that includes calls on an object
     * whose id came from JSON.
     */
    public void setId(int id) {
        if (this.id != null)
            throw new IllegalStateException("El id no se puede modificar");
        this.id = id;
    }

    public Integer getUserId() {
        return userId;
    }

    /**
     * The user id takes priority: when it is set, the email is ignored even if it would match.
     * Emails are compared case-insensitively.
     */
    public boolean matchUser(int userId, String email) {
        if (this.userId != null)
            return this.userId.equals(userId);
        else if (this.email != null)
            return this.email.equalsIgnoreCase(email);
        else
            return false;
    }

    /**
     * Decoding the string throws IllegalArgumentException for an unknown value, and
     * NullPointerException when neither form is set, as with the no-arg constructor.
     */
    public BoardPrivilege getPrivilege() {
        if (boardPrivilege != null)
            return boardPrivilege;
        else
            return BoardPrivilege.fromId(privilegio);
    }

    public void setPrivilege(BoardPrivilege privilege) {
        boardPrivilege = privilege;
        privilegio = privilege.getId();
    }

    public InvitationStatus getInvitationStatus() {
        if (invitationStatus != null)
            return invitationStatus;
        else
            return InvitationStatus.fromId(estadoInvitacion);
    }

    public void setInvitationStatus(InvitationStatus status) {
        invitationStatus = status;
        estadoInvitacion = status.getId();
    }

    public Date getFechaInvitacion() {
        Date date = new Date();
        try {
            date = Utils.parseDorvetixDate(fechaInvitacion);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * With no response date yet, this returns the current time rather than null.
     */
    public Date getFechaRespuesta() {
        Date date = new Date();
        try {
            if (fechaRespuesta != null)
                date = Utils.parseDorvetixDate(fechaRespuesta);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public String getRawFechaInvitacion() {
        return fechaInvitacion;
    }

    public String getRawFechaRespuesta() {
        return fechaRespuesta;
    }

    /**
     * Copies each non-null field from the newer state and keeps the current value wherever the
     * argument has null. The cached enum fields are not touched, so getPrivilege and
     * getInvitationStatus keep returning an enum set earlier over a merged string.
     */
    public void merge(IntegranteFavorito lastStatetIntegrante) {
        id = lastStatetIntegrante.id != null ? lastStatetIntegrante.id : id;
        email = lastStatetIntegrante.email != null ? lastStatetIntegrante.email : email;
        userId = lastStatetIntegrante.userId != null ? lastStatetIntegrante.userId : userId;
        privilegio = lastStatetIntegrante.privilegio != null ? lastStatetIntegrante.privilegio : privilegio;
        estadoInvitacion = lastStatetIntegrante.estadoInvitacion != null ? lastStatetIntegrante.estadoInvitacion : estadoInvitacion;
        fechaInvitacion = lastStatetIntegrante.fechaInvitacion != null ? lastStatetIntegrante.fechaInvitacion : fechaInvitacion;
        fechaRespuesta = lastStatetIntegrante.fechaRespuesta != null ? lastStatetIntegrante.fechaRespuesta : fechaRespuesta;
    }
}
