/*
 * Stores a member's profile color in Realm and converts it to and from the IntegranteProfileColor
 * model. parse copies email and colorHex from a model through the realmSet$ accessors, and build
 * reads them back through realmGet$ into a separate model copy. Both constructors wire proxy
 * context before any field is written.
 */
package com.dorvetix.core.repository.wrapper.favorites;

import com.dorvetix.core.model.favorito.IntegranteProfileColor;
import com.dorvetix.core.repository.wrapper.RealmWrapper;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_dorvetix_core_repository_wrapper_favorites_RealmIntegranteProfileColorRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmIntegranteProfileColor extends RealmObject implements RealmWrapper<IntegranteProfileColor>,
        com_dorvetix_core_repository_wrapper_favorites_RealmIntegranteProfileColorRealmProxyInterface {

    /**
     * Primary key: Realm keeps one row per email, so the email decides which color entry is
     * written.
     */
    @PrimaryKey
    public String email;

    public String colorHex;

    public RealmIntegranteProfileColor() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RealmIntegranteProfileColor(Realm realm, IntegranteProfileColor model) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Runs after context injection so the writes reach a proxy's accessors; a null model
        // throws NullPointerException.
        parse(realm, model);
    }

    @Override
    public void parse(Realm realm, IntegranteProfileColor model) {
        realmSet$email(model.getEmail());
        realmSet$colorHex(model.getColorHex());
    }

    @Override
    public IntegranteProfileColor build() {
        // Returns a separate model object filled once from the current values, so later changes
        // here do not show in it.
        return new IntegranteProfileColorWrapper(this);
    }

    @Override
    public String realmGet$colorHex() {
        return colorHex;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public void realmSet$colorHex(String colorHex) {
        this.colorHex = colorHex;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
    }

    private static class IntegranteProfileColorWrapper extends IntegranteProfileColor {

        private IntegranteProfileColorWrapper(RealmIntegranteProfileColor realmImage) {
            this.email = realmImage.realmGet$email();
            this.colorHex = realmImage.realmGet$colorHex();
        }
    }
}
