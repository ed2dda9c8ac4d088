/*
 * Reports whether a user holds a role whose meaning is BETA, checking either the user cached by
 * the shared repository or a given user. With no user cached, the result is false.
 */
package com.dorvetix.view.common;

import com.dorvetix.api.login_model.model.Rol;
import com.dorvetix.model.Usuario;
import com.dorvetix.repository.UsuarioRepository;

public class ConditionalViewsManager {

    public static boolean isBetaUser(){
        Usuario usr = UsuarioRepository.sharedRepository().getFromCache();
        if(usr!=null){
            for (Rol r: usr.getRoles()) {
                if(r.getMeaning() == Rol.Meaning.BETA)
                    return true;
            }
        }
        return false;
    }


    /**
     * Requires a non-null user; unlike the no-argument version, there is no null check here.
     */
    public static boolean isBetaUser(Usuario usr){
        for (Rol r: usr.getRoles()) {
            if(r.getMeaning() == Rol.Meaning.BETA)
                return true;
        }

        return false;
    }
}
