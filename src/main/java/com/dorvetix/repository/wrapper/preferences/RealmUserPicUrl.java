/*
 * Stores a UserPicUrl as a single string column: parse copies its URL into pictureUrl, and build
 * wraps the stored string in a new UserPicUrl.
 */
package com.dorvetix.repository.wrapper.preferences;

import com.dorvetix.model.preferences.UserPicUrl;
import com.dorvetix.repository.wrapper.RealmWrapper;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.com_dorvetix_repository_wrapper_preferences_RealmUserPicUrlRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmUserPicUrl extends RealmObject implements RealmWrapper<UserPicUrl>,
        com_dorvetix_repository_wrapper_preferences_RealmUserPicUrlRealmProxyInterface {

    /**
     * Package-private, and null until parse has run.
     */
    String pictureUrl;

    public RealmUserPicUrl(){
        // Realm proxy subclasses bind their object context here before the field is used.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void parse(Realm realm, UserPicUrl model) {

        realmSet$pictureUrl(model.getUrl());
    }

    @Override
    public UserPicUrl build() {
        // A null pictureUrl is passed to the new UserPicUrl unchanged.
        return new UserPicUrl(realmGet$pictureUrl());
    }

    @Override
    public String realmGet$pictureUrl() {
        return pictureUrl;
    }

    @Override
    public void realmSet$pictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }
}
