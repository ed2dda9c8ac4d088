/*
 * Role with Id and Nombre, and getMeaning classifies the id on each call.
 */
package com.dorvetix.core.api.login_model.model;

import com.google.gson.annotations.Expose;

public class Rol {
    @Expose
    public int Id;
    @Expose
    public String Nombre;

    public enum Meaning{
        BETA,
        OTHER;

        /**
         * Only id 26 maps to BETA, and every other id gives OTHER.
         */
        public static Meaning fromId(int id) {
            switch (id) {
                case 26:
                    return BETA;
                default:
                    return OTHER;
            }
        }
    }
    public Meaning getMeaning() {
        return Meaning.fromId(Id);
    }
}
