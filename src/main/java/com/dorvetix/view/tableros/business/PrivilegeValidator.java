/*
 * Maps each board privilege to the actions it permits and answers whether a privilege may perform
 * a given action. The table is filled once in the constructor and only read afterwards. Instances
 * come either from injection, scoped as a singleton, or from getInstance, which lazily builds its
 * own object, so the two paths give separate instances with equal tables.
 */
package com.dorvetix.view.tableros.business;

import com.dorvetix.model.favorito.BoardPrivilege;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PrivilegeValidator {

    public enum BoardAction {
        EDIT_TABLERO,
        DELETE_TABLERO,
        ADD_FAVORITO,
        DELETE_FAVORITO,
        ADD_INTEGRANTE_ADMIN,
        ADD_INTEGRANTE_GUEST,
        EDIT_PRIVILEGE_ADMIN_TO_GUEST,
        EDIT_PRIVILEGE_GUEST_TO_ADMIN,
        DELETE_INTEGRANTE_ADMIN,
        DELETE_INTEGRANTE_GUEST,
        COMMENT
    }

    /**
     * Set on the first getInstance call; the injection path does not assign it.
     */
    private static PrivilegeValidator instance = null;
    private Map<BoardPrivilege, List<BoardAction>> privileges = new HashMap<>();

    public static PrivilegeValidator getInstance()
    {
        if (instance == null)
            instance = new PrivilegeValidator();

        return instance;
    }

    /**
     * OWNER gets all 11 actions, ADMINISTRATOR the same list without DELETE_TABLERO (10 actions),
     * GUEST only ADD_FAVORITO and COMMENT.
     */
    @Inject
    public PrivilegeValidator () {

        //Owner
        List<BoardAction> actionsOwner = new Vector<>();
        actionsOwner.add(BoardAction.EDIT_TABLERO);
        actionsOwner.add(BoardAction.DELETE_TABLERO);
        actionsOwner.add(BoardAction.ADD_INTEGRANTE_ADMIN);
        actionsOwner.add(BoardAction.ADD_INTEGRANTE_GUEST);
        actionsOwner.add(BoardAction.EDIT_PRIVILEGE_ADMIN_TO_GUEST);
        actionsOwner.add(BoardAction.EDIT_PRIVILEGE_GUEST_TO_ADMIN);
        actionsOwner.add(BoardAction.DELETE_INTEGRANTE_ADMIN);
        actionsOwner.add(BoardAction.DELETE_INTEGRANTE_GUEST);
        actionsOwner.add(BoardAction.ADD_FAVORITO);
        actionsOwner.add(BoardAction.DELETE_FAVORITO);
        actionsOwner.add(BoardAction.COMMENT);
        privileges.put(BoardPrivilege.OWNER, actionsOwner);

        //Admin
        List<BoardAction> actionsAdmin = new Vector<>();
        actionsAdmin.add(BoardAction.EDIT_TABLERO);
        actionsAdmin.add(BoardAction.ADD_INTEGRANTE_ADMIN);
        actionsAdmin.add(BoardAction.ADD_INTEGRANTE_GUEST);
        actionsAdmin.add(BoardAction.EDIT_PRIVILEGE_ADMIN_TO_GUEST);
        actionsAdmin.add(BoardAction.EDIT_PRIVILEGE_GUEST_TO_ADMIN);
        actionsAdmin.add(BoardAction.DELETE_INTEGRANTE_ADMIN);
        actionsAdmin.add(BoardAction.DELETE_INTEGRANTE_GUEST);
        actionsAdmin.add(BoardAction.ADD_FAVORITO);
        actionsAdmin.add(BoardAction.DELETE_FAVORITO);
        actionsAdmin.add(BoardAction.COMMENT);
        privileges.put(BoardPrivilege.ADMINISTRATOR, actionsAdmin);

        //Guest
        List<BoardAction> actionsGuest = new Vector<>();
        actionsGuest.add(BoardAction.ADD_FAVORITO);
        actionsGuest.add(BoardAction.COMMENT);
        privileges.put(BoardPrivilege.GUEST, actionsGuest);
    }

    /**
     * Privileges with no entry, including null, yield false; otherwise the list is scanned, so
     * GUEST with DELETE_FAVORITO gives false and ADMINISTRATOR with EDIT_TABLERO gives true.
     */
    public boolean ActionIsValid(BoardPrivilege privilege, BoardAction action) {

        if (!privileges.containsKey(privilege))
            return false;

        return privileges.get(privilege).contains(action);

    }
}
