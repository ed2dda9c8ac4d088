/*
 * Carries an invitation to a favourites board (board id, privilege string, token), plus request
 * bodies for creating an invitation with a privilege and for accepting or rejecting one.
 */
package com.dorvetix.model.favorito;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class InvitacionFavorito {
    @Expose
    @SerializedName("IdTablero")
    protected int idTablero;
    @Expose
    @SerializedName("Privilegio")
    protected String privilege;
    @Expose
    @SerializedName("Token")
    protected String token;
    @Expose
    @SerializedName("Id")
    protected int id;

    public InvitacionFavorito(){}

    public InvitacionFavorito(int id) {
        this.id = id;
    }

    public int getId() { return id; }

    public String getPrivilege(){
        return privilege;
    }

    public String getToken() { return token; }

    public int getIdTablero() { return idTablero; }

    /**
     * Takes a boxed Integer that is unboxed into an int field; passing null throws
     * NullPointerException.
     */
    public void setIdTablero(Integer idTablero) {
        this.idTablero = idTablero;
    }

    public static class RequestPost {
        @Expose
        @SerializedName("Privilegio")
        public String privilegio;

        /**
         * Sends the server's string form of the privilege, such as "Administrador" for
         * ADMINISTRATOR.
         */
        public RequestPost(BoardPrivilege privilege) {
            privilegio = privilege.getId();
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
