/*
 * Maps a PrefRating, with its search and contact counts, a terminated flag and a timestamp, to and
 * from four Realm columns. parse copies the model's values into the fields, and build makes a new
 * PrefRating from them.
 */
package com.dorvetix.repository.wrapper.preferences;

import com.dorvetix.model.preferences.PrefRating;
import com.dorvetix.repository.wrapper.RealmWrapper;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.com_dorvetix_repository_wrapper_preferences_RealmPrefRatingRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class RealmPrefRating extends RealmObject implements RealmWrapper<PrefRating>,
        com_dorvetix_repository_wrapper_preferences_RealmPrefRatingRealmProxyInterface {

    public int ratingSearchs;
    public int ratingContacts;
    public boolean ratingTerminated;
    /**
     * Boxed, so it can be null, unlike the three primitive fields.
     */
    public Long ratingTimeStamp;

    public RealmPrefRating(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public void parse(Realm realm, PrefRating rating) {
        // Writes go through the realmSet$ accessors, which on a managed object need an open write
        // transaction.
        realmSet$ratingSearchs(rating.getNumberOfSearchs());
        realmSet$ratingContacts(rating.getNumberOfContacts());
        realmSet$ratingTerminated(rating.isTerminated());
        realmSet$ratingTimeStamp(rating.getTimeStamp());
    }

    @Override
    public PrefRating build() {

        PrefRating rating = new PrefRating();

        rating.setNumberOfSearchs(realmGet$ratingSearchs());
        rating.setNumberOfContacts(realmGet$ratingContacts());
        // A null timestamp becomes 0, so build never hands a null timestamp to the model; a stored
        // 1500 passes through as 1500.
        if (realmGet$ratingTimeStamp() ==null){
            rating.setTimeStamp(Long.valueOf(0));
        }else{
            rating.setTimeStamp(realmGet$ratingTimeStamp());
        }
        // terminate() is called only when the flag is true; a false flag leaves the new PrefRating
        // in whatever state its constructor set.
        if (realmGet$ratingTerminated()){
            rating.terminate();
        }

        return rating;
    }

    @Override
    public int realmGet$ratingContacts() {
        return ratingContacts;
    }

    @Override
    public int realmGet$ratingSearchs() {
        return ratingSearchs;
    }

    @Override
    public boolean realmGet$ratingTerminated() {
        return ratingTerminated;
    }

    @Override
    public Long realmGet$ratingTimeStamp() {
        return ratingTimeStamp;
    }

    @Override
    public void realmSet$ratingContacts(int ratingContacts) {
        this.ratingContacts = ratingContacts;
    }

    @Override
    public void realmSet$ratingSearchs(int ratingSearchs) {
        this.ratingSearchs = ratingSearchs;
    }

    @Override
    public void realmSet$ratingTerminated(boolean ratingTerminated) {
        this.ratingTerminated = ratingTerminated;
    }

    @Override
    public void realmSet$ratingTimeStamp(Long ratingTimeStamp) {
        this.ratingTimeStamp = ratingTimeStamp;
    }
}
