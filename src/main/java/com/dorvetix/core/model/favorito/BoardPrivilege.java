/*
 * Maps the board access levels to the Spanish labels used for "Privilegio", and maps those labels
 * back to the enum.
 */
package com.dorvetix.core.model.favorito;

public enum BoardPrivilege {

    OWNER("Propietario"),
    ADMINISTRATOR("Administrador"),
    GUEST("Invitado");


    // atributos
    String id;


    // constructor
    BoardPrivilege(String id) {
        this.id = id;
    }


    // getters

    public String getId() {
        return id;
    }


    // creador por id
    public static BoardPrivilege fromId(String id) {

        // A null or blank label falls back to GUEST. Any other label that does not match exactly,
        // including a different case or extra spaces, throws IllegalArgumentException.
        if(id == null || id.trim().isEmpty())
            return GUEST;

        switch (id) {
            case "Propietario":
                return OWNER;
            case "Invitado":
                return GUEST;
            case "Administrador":
                return ADMINISTRATOR;
            default:
                throw new IllegalArgumentException("Unknown Id: " + id);
        }
    }

}
