/*
 * Stores rating preference counters, a timestamp and a terminated flag in Realm, copying them from
 * a PrefRating in parse and rebuilding a PrefRating from them in build.
 */
package com.dorvetix.core.repository.wrapper.preferences;

import com.dorvetix.core.model.preferences.PrefRating;
import com.dorvetix.core.repository.wrapper.RealmWrapper;

import io.realm.Realm;
import io.realm.RealmObject;

public class RealmPrefRating extends RealmObject implements RealmWrapper<PrefRating> {

    public int ratingSearchs;
    public int ratingContacts;
    public Long ratingTimeStamp;
    public boolean ratingTerminated;

    public RealmPrefRating() {}

    @Override
    public void parse(Realm realm, PrefRating rating) {
        ratingSearchs = rating.getNumberOfSearchs();

        ratingContacts = rating.getNumberOfContacts();

        ratingTerminated = rating.isTerminated();

        ratingTimeStamp = rating.getTimeStamp();
    }

    @Override
    public PrefRating build() {
        PrefRating rating = new PrefRating();

        rating.setNumberOfSearchs(ratingSearchs);
        rating.setNumberOfContacts(ratingContacts);

        // A null timestamp is rebuilt as 0L.
        if(ratingTimeStamp == null) {
            rating.setTimeStamp(0L);
        }else{
            rating.setTimeStamp(ratingTimeStamp);
        }


        // The flag is only restored through terminate(), which is called just when it was stored
        // as true.
        if(ratingTerminated){
            rating.terminate();
        }

        return rating;
    }
}
