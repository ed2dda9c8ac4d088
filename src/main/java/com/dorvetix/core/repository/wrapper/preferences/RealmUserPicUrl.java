/*
 * Stores a user's picture URL in Realm; parse copies it from a UserPicUrl and build wraps the
 * stored string, null before any parse, in a new UserPicUrl.
 */
package com.dorvetix.core.repository.wrapper.preferences;

import com.dorvetix.core.model.preferences.UserPicUrl;
import com.dorvetix.core.repository.wrapper.RealmWrapper;

import io.realm.Realm;
import io.realm.RealmObject;

public class RealmUserPicUrl extends RealmObject implements RealmWrapper<UserPicUrl> {

    String pictureUrl;

    public RealmUserPicUrl() {}

    @Override
    public void parse(Realm realm, UserPicUrl userPicUrl) {
        pictureUrl = userPicUrl.getUrl();
    }

    @Override
    public UserPicUrl build() {
        return new UserPicUrl(pictureUrl);
    }
}
