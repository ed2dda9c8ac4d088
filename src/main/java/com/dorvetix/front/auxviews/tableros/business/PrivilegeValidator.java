package com.dorvetix.front.auxviews.tableros.business;

import com.dorvetix.core.model.favorito.BoardPrivilege;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds the fixed table of which BoardAction each BoardPrivilege allows. It is filled once in the
 * constructor and never changed afterwards.
 */
@Singleton
public class PrivilegeValidator {

    private static PrivilegeValidator instance;
    private Map<BoardPrivilege, List<BoardAction>> privileges;

    /**
     * Creates its own instance on first call. That object is separate from any instance built
     * through the injected constructor.
     */
    public static PrivilegeValidator getInstance() {
        if (instance == null)
            instance = new PrivilegeValidator();

        return instance;
    }

    @Inject
    public PrivilegeValidator() {
        privileges = new HashMap<>();

        List<BoardAction> boardActionList = new Vector<>();
        boardActionList.add(BoardAction.EDIT_TABLERO);
        boardActionList.add(BoardAction.DELETE_TABLERO);
        boardActionList.add(BoardAction.ADD_INTEGRANTE_ADMIN);
        boardActionList.add(BoardAction.ADD_INTEGRANTE_GUEST);
        boardActionList.add(BoardAction.EDIT_PRIVILEGE_ADMIN_TO_GUEST);
        boardActionList.add(BoardAction.EDIT_PRIVILEGE_GUEST_TO_ADMIN);
        boardActionList.add(BoardAction.DELETE_INTEGRANTE_ADMIN);
        boardActionList.add(BoardAction.DELETE_INTEGRANTE_GUEST);
        boardActionList.add(BoardAction.ADD_FAVORITO);
        boardActionList.add(BoardAction.DELETE_FAVORITO);
        boardActionList.add(BoardAction.COMMENT);
        // OWNER is the only privilege that includes DELETE_TABLERO.
        privileges.put(BoardPrivilege.OWNER, boardActionList);

        List<BoardAction> boardActionList2 = new Vector<>();
        boardActionList2.add(BoardAction.EDIT_TABLERO);
        boardActionList2.add(BoardAction.ADD_INTEGRANTE_ADMIN);
        boardActionList2.add(BoardAction.ADD_INTEGRANTE_GUEST);
        boardActionList2.add(BoardAction.EDIT_PRIVILEGE_ADMIN_TO_GUEST);
        boardActionList2.add(BoardAction.EDIT_PRIVILEGE_GUEST_TO_ADMIN);
        boardActionList2.add(BoardAction.DELETE_INTEGRANTE_ADMIN);
        boardActionList2.add(BoardAction.DELETE_INTEGRANTE_GUEST);
        boardActionList2.add(BoardAction.ADD_FAVORITO);
        boardActionList2.add(BoardAction.DELETE_FAVORITO);
        boardActionList2.add(BoardAction.COMMENT);
        // ADMINISTRATOR gets every OWNER action except DELETE_TABLERO.
        privileges.put(BoardPrivilege.ADMINISTRATOR, boardActionList2);

        List<BoardAction> boardActionList3 = new Vector<>();
        boardActionList3.add(BoardAction.ADD_FAVORITO);
        boardActionList3.add(BoardAction.COMMENT);
        // GUEST may only add favorites and comment.
        privileges.put(BoardPrivilege.GUEST, boardActionList3);
    }

    /**
     * Returns false for any privilege without an entry, null included, and for a null action.
     */
    public boolean ActionIsValid(BoardPrivilege privilege, BoardAction action) {
        if (!privileges.containsKey(privilege))
            return false;

        List<BoardAction> boardActions = privileges.get(privilege);
        return boardActions.contains(action);
    }

    public enum BoardAction {
        EDIT_TABLERO, DELETE_TABLERO,
        ADD_FAVORITO, DELETE_FAVORITO,
        ADD_INTEGRANTE_ADMIN, ADD_INTEGRANTE_GUEST,
        EDIT_PRIVILEGE_ADMIN_TO_GUEST, EDIT_PRIVILEGE_GUEST_TO_ADMIN,
        DELETE_INTEGRANTE_ADMIN, DELETE_INTEGRANTE_GUEST,
        COMMENT
    }
}
