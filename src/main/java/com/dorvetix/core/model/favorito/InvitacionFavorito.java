/*
 * Holds a board invitation as the server returns it (id, board id, token and privilege label),
 * plus two request bodies. RequestPost carries the label of a BoardPrivilege, and RequestPatch
 * carries whether the invitation is accepted.
 */
package com.dorvetix.core.model.favorito;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InvitacionFavorito {

    @Expose
    @SerializedName("Id")
    protected int id;

    @Expose
    @SerializedName("IdTablero")
    protected int idTablero;

    @Expose
    @SerializedName("Token")
    protected String token;

    @Expose
    @SerializedName("Privilegio")
    protected String privilege;


    public InvitacionFavorito() {

    }

    public InvitacionFavorito(int id) {
        this.id = id;
    }


    // getters

    public int getId() {
        return id;
    }

    public String getPrivilege() {
        // Returns the raw label; BoardPrivilege.fromId turns it into the enum.
        return privilege;
    }

    public String getToken() {
        return this.token;
    }


    // getters | setters

    public int getIdTablero() {
        return this.idTablero;
    }

    public void setIdTablero(Integer idTablero) {
        // The Integer is unboxed into an int field, so passing null throws NullPointerException.
        this.idTablero = idTablero;
    }




    public static class RequestPost {

        @Expose
        @SerializedName("Privilegio")
        public String privilegio;

        public RequestPost(BoardPrivilege boardPrivilege) {
            // Stores the Spanish label, for example "Invitado" for GUEST, because that is the form
            // serialized under "Privilegio".
            this.privilegio = boardPrivilege.getId();
        }

    }


    public static class RequestPatch {

        @Expose
        @SerializedName("Aceptado")
        public boolean accepted;

        public RequestPatch(boolean accepted) {
            this.accepted = accepted;
        }

    }

}
