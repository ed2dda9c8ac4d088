/*
 * Represents a member of a board, or an invitation to join one, as exchanged through Gson.
 * Privilege and invitation status travel as Spanish labels (privilegio, estadoInvitacion), while
 * boardPrivilege and invitationStatus cache the enum forms. The getters prefer the cached enum and
 * otherwise parse the label, and the setters update both forms together. profileColor is never
 * serialized and is derived from the email: in the constructors, on setEmail, lazily on read, or
 * in merge.
 */
package com.dorvetix.core.model.favorito;

import com.dorvetix.core.tools.utils.DateUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.util.Date;

public class IntegranteFavorito {

    @Expose
    @SerializedName("Id")
    protected Integer id;

    @Expose
    @SerializedName("Nombre")
    protected String nombre;

    @Expose
    @SerializedName("Apellido")
    protected String apellido;

    @Expose
    @SerializedName("Email")
    protected String email;

    @Expose
    @SerializedName("IdUsuario")
    protected Integer userId;

    @Expose
    @SerializedName("IdTablero")
    protected Integer idTablero;

    @Expose
    @SerializedName("Privilegio")
    protected String privilegio;

    protected IntegranteProfileColor profileColor;
    protected BoardPrivilege boardPrivilege;

    @Expose
    @SerializedName("EstadoInvitacion")
    protected String estadoInvitacion;

    /**
     * Not exposed, so getInvitationStatus falls back to parsing estadoInvitacion until this is
     * set.
     */
    protected InvitationStatus invitationStatus;

    @Expose
    @SerializedName("FechaInvitacion")
    protected String fechaInvitacion;

    @Expose
    @SerializedName("FechaRespuesta")
    protected String fechaRespuesta;

    public IntegranteFavorito() {

    }

    /**
     * Sets only the label, leaving boardPrivilege null so that getPrivilege derives the enum from
     * it.
     */
    public IntegranteFavorito(BoardPrivilege boardPrivilege) {
        this.privilegio = boardPrivilege.getId();
    }

    public IntegranteFavorito(InvitationStatus invitationStatus) {
        this.estadoInvitacion = invitationStatus.getId();
    }

    /**
     * Builds a new invitation entry: sets both the enum and label forms, stamps fechaInvitacion
     * with the current time, and derives the color from the email. A null privilege or status
     * throws NullPointerException at getId.
     */
    public IntegranteFavorito(
            BoardPrivilege privilege,
            String email,
            InvitationStatus invitationStatus
    ) {
        this.boardPrivilege = privilege;
        this.email = email;
        this.invitationStatus = invitationStatus;

        this.privilegio = this.boardPrivilege.getId();
        this.estadoInvitacion = this.invitationStatus.getId();
        this.fechaInvitacion = DateUtils.getDorvetixDate(new Date());
        this.profileColor = new IntegranteProfileColor(email);
    }

    public IntegranteFavorito(
            BoardPrivilege privilege,
            String email,
            String nombre,
            String apellido,
            InvitationStatus invitationStatus
    ) {
        this(privilege, email, invitationStatus);
        this.nombre = nombre;
        this.apellido = apellido;
    }

    // getters | setters

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getApellido() {
        return apellido;
    }

    public void setApellido(String apellido) {
        this.apellido = apellido;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        // Rebuilds the color so that it keeps matching the new email.
        this.email = email;
        this.profileColor = new IntegranteProfileColor(email);
    }

    public IntegranteProfileColor getProfileColor() {
        // Lazy initialization para cuando se deserializa desde JSON
        if (this.profileColor == null && this.email != null && !this.email.trim().isEmpty()) {
            this.profileColor = new IntegranteProfileColor(this.email);
        }
        return this.profileColor;
    }

    public void setProfileColor(IntegranteProfileColor profileColor) {
        this.profileColor = profileColor;
    }

    public Integer getId() {
        return this.id;
    }

    /**
     * The id can be set only once through this method, and a second call throws
     * IllegalStateException. merge assigns the field directly and bypasses this check.
     */
    public void setId(int id) {

        if (this.id != null)
            throw new IllegalStateException("El id no se puede modificar");

        this.id = id;
    }

    public Integer getUserId() {
        return userId;
    }

    public boolean matchUser(int userId, String userEmail) {
        // Compares by userId once one is set, even if the emails differ; before that, the email is
        // compared ignoring case. Example: a stored userId of 7 and an argument of 8 return false
        // without looking at the email.
        if (this.userId != null)
            return this.userId.equals(userId);
        else if (this.email != null)
            return this.email.equalsIgnoreCase(userEmail);
        else
            return false;
    }

    public BoardPrivilege getPrivilege() {
        // The cached enum wins. Otherwise the label is parsed, so a null or blank label yields
        // GUEST and an unknown one throws IllegalArgumentException.
        return (this.boardPrivilege != null) ? this.boardPrivilege : BoardPrivilege.fromId(this.privilegio);
    }

    public void setPrivilege(BoardPrivilege privilege) {
        this.boardPrivilege = privilege;
        this.privilegio = this.boardPrivilege.getId();
    }

    public InvitationStatus getInvitationStatus() {
        return (this.invitationStatus != null) ? this.invitationStatus : InvitationStatus.fromId(this.estadoInvitacion);
    }

    /**
     * For a PENDING invitation this returns the raw status label, or InvitationStatus.fromEnum of
     * the status when only the enum is set. Otherwise it maps the privilege label: Administrador
     * becomes "Acceso completo", Invitado becomes "Solo lectura", Propietario stays as it is, and
     * any other label gives "". A null privilegio throws NullPointerException in the switch.
     */
    public String getPrivilegioStatusString() {

        String privilegioString = "";

        if(getInvitationStatus() == InvitationStatus.PENDING){
            privilegioString = (this.estadoInvitacion == null)
                    ? InvitationStatus.fromEnum(getInvitationStatus())
                    : this.estadoInvitacion;

            return privilegioString;
        }

        switch (this.privilegio) {
            case "Administrador":
                privilegioString = "Acceso completo";
                break;
            case "Invitado":
                privilegioString = "Solo lectura";
                break;
            case "Propietario":
                privilegioString = this.privilegio;
                break;
        }

        return privilegioString;
    }

    public void setInvitationStatus(InvitationStatus invitationStatus) {
        this.invitationStatus = invitationStatus;
        this.estadoInvitacion = this.invitationStatus.getId();
    }

    public Date getFechaInvitacion() {
        // If parsing fails, the stack trace is printed and the preset current time is returned.
        Date fecha = new Date();
        try {
            fecha = DateUtils.parseDorvetixDate(this.fechaInvitacion);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return fecha;
    }

    public Date getFechaRespuesta() {
        Date fecha = new Date();
        try {
            // A null fechaRespuesta skips parsing, so both a missing and an unparsable answer date
            // return the current time rather than null.
            if (this.fechaRespuesta != null)
                fecha = DateUtils.parseDorvetixDate(this.fechaRespuesta);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return fecha;
    }

    public String getRawFechaInvitacion() {
        return this.fechaInvitacion;
    }

    public String getRawFechaRespuesta() {
        return this.fechaRespuesta;
    }

    public String getUserName() {
        // Same name rule as ComentarioFavorito.getUserName, except that the fallback is the email.
        StringBuilder builder = new StringBuilder();
        if(this.nombre != null) builder.append(this.nombre);
        if(this.apellido != null) builder.append(" ").append(this.apellido);
        if(builder.length() == 0) builder.append(this.email);
        return builder.toString();
    }

    /**
     * Copies each non-null field of the other member over this one, so the nulls in a partial
     * update leave existing values. boardPrivilege and invitationStatus are not copied; when they
     * are already set, they keep precedence over the merged labels in getPrivilege and
     * getInvitationStatus.
     */
    public void merge(IntegranteFavorito integranteFavorito) {

        // Captured before the copy so the check below compares the incoming email with the old
        // one.
        String previousEmail = this.email;

        this.id = integranteFavorito.id == null ? this.id : integranteFavorito.id;
        this.email = integranteFavorito.email == null ? this.email : integranteFavorito.email;
        this.nombre = integranteFavorito.nombre == null ? this.nombre : integranteFavorito.nombre;
        this.apellido = integranteFavorito.apellido == null ? this.apellido : integranteFavorito.apellido;
        this.userId = integranteFavorito.userId == null ? this.userId : integranteFavorito.userId;
        this.idTablero = integranteFavorito.idTablero == null ? this.idTablero : integranteFavorito.idTablero;
        this.privilegio = integranteFavorito.privilegio == null ? this.privilegio : integranteFavorito.privilegio;
        this.estadoInvitacion = integranteFavorito.estadoInvitacion == null ? this.estadoInvitacion : integranteFavorito.estadoInvitacion;
        this.fechaInvitacion = integranteFavorito.fechaInvitacion == null ? this.fechaInvitacion : integranteFavorito.fechaInvitacion;
        this.fechaRespuesta = integranteFavorito.fechaRespuesta == null ? this.fechaRespuesta : integranteFavorito.fechaRespuesta;
        this.profileColor = integranteFavorito.profileColor == null ? this.profileColor : integranteFavorito.profileColor;

        // Asegurar que el color del perfil esté actualizado si el email cambió
        if (integranteFavorito.email != null && !integranteFavorito.email.equals(previousEmail)) {
            // When the email changed, this replaces any profileColor copied just above, so the
            // color follows the new email.
            this.profileColor = new IntegranteProfileColor(this.email);
        }
    }
}
