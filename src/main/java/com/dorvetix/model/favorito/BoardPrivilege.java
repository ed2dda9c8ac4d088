/*
 * Maps board member privileges to the Spanish strings the server uses, in both directions.
 */
package com.dorvetix.model.favorito;

public enum BoardPrivilege {
    OWNER("Propietario"),
    ADMINISTRATOR("Administrador"),
    GUEST("Invitado");

    String id;

    BoardPrivilege(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /**
     * Matches the exact, case-sensitive string; any other value throws IllegalArgumentException,
     * and null throws NullPointerException from the switch.
     */
    public static BoardPrivilege fromId(String id) {
        switch (id) {
            case "Propietario":
                return OWNER;
            case "Administrador":
                return ADMINISTRATOR;
            case "Invitado":
                return GUEST;

            default:
                throw new IllegalArgumentException("Unknown Id: " + id);
        }
    }
}
