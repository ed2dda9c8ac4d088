/*
 * Checks whether a user holds a role whose meaning is BETA, either the cached current user or a
 * given one.
 */
package com.dorvetix.front.auxviews.common;

import com.dorvetix.core.api.login_model.model.Rol;
import com.dorvetix.core.model.Usuario;
import com.dorvetix.core.repository.UsuarioRepository;

public class ConditionalViewsManager {

    /**
     * Returns false when no user is cached.
     */
    public static boolean isBetaUser(){
        Usuario user = UsuarioRepository.sharedRepository().getFromCache();

        if(user != null) {

            for (Rol item : user.getRoles()) {
                if (item.getMeaning() == Rol.Meaning.BETA)
                    return true;
            }
        }

        return false;
    }

    /**
     * Expects a non-null user, unlike the cached overload.
     */
    public static boolean isBetaUser(Usuario user){

        for(Rol item : user.getRoles()) {
            if(item.getMeaning() == Rol.Meaning.BETA)
                return true;
        }

        return false;
    }

}
