/*
 * Maps each board privilege to the board actions it allows, and answers whether a privilege may
 * perform an action. The table is filled once in the constructor, and ActionIsValid only reads it
 * afterwards. An instance comes either from dependency injection or from the lazily created static
 * getInstance. These two paths give separate objects, each with its own table.
 */
package com.dorvetix.front.auxviews.tableros.business;

import com.dorvetix.core.model.favorito.BoardPrivilege;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PrivilegeValidator {

    /**
     * Set by getInstance only, so it is never the object built through injection.
     */
    private static PrivilegeValidator instance;
    private Map<BoardPrivilege, List<BoardAction>> privileges;

    /**
     * Builds the instance on the first call and returns that same one on later calls.
     */
    public static PrivilegeValidator getInstance() {
        if (instance == null)
            instance = new PrivilegeValidator();

        return instance;
    }

    @Inject
    public PrivilegeValidator() {
        privileges = new HashMap<>();

        // OWNER gets all eleven values of BoardAction.
        List<BoardAction> ownerActions = new Vector<>();
        ownerActions.add(BoardAction.EDIT_TABLERO);
        ownerActions.add(BoardAction.DELETE_TABLERO);
        ownerActions.add(BoardAction.ADD_INTEGRANTE_ADMIN);
        ownerActions.add(BoardAction.ADD_INTEGRANTE_GUEST);
        ownerActions.add(BoardAction.EDIT_PRIVILEGE_ADMIN_TO_GUEST);
        ownerActions.add(BoardAction.EDIT_PRIVILEGE_GUEST_TO_ADMIN);
        ownerActions.add(BoardAction.DELETE_INTEGRANTE_ADMIN);
        ownerActions.add(BoardAction.DELETE_INTEGRANTE_GUEST);
        ownerActions.add(BoardAction.ADD_FAVORITO);
        ownerActions.add(BoardAction.DELETE_FAVORITO);
        ownerActions.add(BoardAction.COMMENT);
        privileges.put(BoardPrivilege.OWNER, ownerActions);

        // ADMINISTRATOR gets the same list as OWNER except DELETE_TABLERO.
        List<BoardAction> administratorActions = new Vector<>();
        administratorActions.add(BoardAction.EDIT_TABLERO);
        administratorActions.add(BoardAction.ADD_INTEGRANTE_ADMIN);
        administratorActions.add(BoardAction.ADD_INTEGRANTE_GUEST);
        administratorActions.add(BoardAction.EDIT_PRIVILEGE_ADMIN_TO_GUEST);
        administratorActions.add(BoardAction.EDIT_PRIVILEGE_GUEST_TO_ADMIN);
        administratorActions.add(BoardAction.DELETE_INTEGRANTE_ADMIN);
        administratorActions.add(BoardAction.DELETE_INTEGRANTE_GUEST);
        administratorActions.add(BoardAction.ADD_FAVORITO);
        administratorActions.add(BoardAction.DELETE_FAVORITO);
        administratorActions.add(BoardAction.COMMENT);
        privileges.put(BoardPrivilege.ADMINISTRATOR, administratorActions);

        // GUEST may only add favorites and comment, so ActionIsValid(GUEST, DELETE_FAVORITO)
        // returns false.
        List<BoardAction> guestActions = new Vector<>();
        guestActions.add(BoardAction.ADD_FAVORITO);
        guestActions.add(BoardAction.COMMENT);
        privileges.put(BoardPrivilege.GUEST, guestActions);
    }

    /**
     * A privilege with no entry in the table, including null, yields false; a null action also
     * yields false, because the list holds no null.
     */
    public boolean ActionIsValid(BoardPrivilege privilege, BoardAction action) {
        if (!privileges.containsKey(privilege))
            return false;

        List<BoardAction> boardActions = privileges.get(privilege);
        return boardActions.contains(action);
    }

    /**
     * The set of operations that ActionIsValid checks against a privilege's list.
     */
    public enum BoardAction {
        EDIT_TABLERO, DELETE_TABLERO,
        ADD_FAVORITO, DELETE_FAVORITO,
        ADD_INTEGRANTE_ADMIN, ADD_INTEGRANTE_GUEST,
        EDIT_PRIVILEGE_ADMIN_TO_GUEST, EDIT_PRIVILEGE_GUEST_TO_ADMIN,
        DELETE_INTEGRANTE_ADMIN, DELETE_INTEGRANTE_GUEST,
        COMMENT
    }
}
