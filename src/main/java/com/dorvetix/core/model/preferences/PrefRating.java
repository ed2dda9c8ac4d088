/*
 * Counts searches and contacts with a start time to decide when to show the rate-me popup.
 * mustShowPopup needs the AppSettings switch on, the rating not terminated, at least
 * getRateTimeMax milliseconds since timeStamp, and either count at or above its threshold. After
 * terminate the getters return -1 and no popup is shown; notNowClicked sets negative counts and
 * restarts the clock so more activity is needed first.
 */
package com.dorvetix.core.model.preferences;

import com.dorvetix.AppSettings;

import java.util.Calendar;

public class PrefRating {

    private int numberOfSearchs   = 0;
    private int numberOfContacts  = 0;

    private boolean terminated = false;

    private Long timeStamp;

    /**
     * A zero timestamp makes the time check pass on the first evaluation unless getRateTimeMax
     * exceeds the current epoch milliseconds.
     */
    public PrefRating() {
        this.timeStamp = Long.valueOf(0);
    }

    public int getNumberOfSearchs() {
        if (isTerminated())
            return -1;

        return numberOfSearchs;
    }

    public int getNumberOfContacts() {
        if (isTerminated())
            return -1;

        return numberOfContacts;
    }

    public void setNumberOfSearchs(int numberOfSearchs) {
        this.numberOfSearchs = numberOfSearchs;
    }

    public void setNumberOfContacts(int numberOfContacts) {
        this.numberOfContacts = numberOfContacts;
    }

    public long getTimeStamp() {
        // Unboxes the Long, so a null passed to setTimeStamp makes this throw
        // NullPointerException.
        return timeStamp;
    }

    public void setTimeStamp(Long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void increaseSearchs() {
        if (terminated)
            return;

        numberOfSearchs += 1;
    }

    public void increaseContacts() {
        // Unlike increaseSearchs this keeps counting after terminate; getNumberOfContacts hides
        // the value by returning -1.
        numberOfContacts += 1;
    }


    public void reset() {
        numberOfSearchs   = 0;
        numberOfContacts  = 0;

        // Restarts the clock but leaves terminated unchanged.
        timeStamp = Calendar.getInstance().getTimeInMillis();
    }


    public boolean isTerminated() {
        return terminated;
    }

    public void terminate() {
        this.terminated = true;
    }

    public boolean mustShowPopup() {
        if (!AppSettings.get().mustShowPopUpRateMe()){
            return false;
        }

        if (isTerminated())
            return false;


        final long now = Calendar.getInstance().getTimeInMillis();

        final long diff = now - getTimeStamp();

        // Example: with getRateTimeMax at 1000 and a timestamp 600 ms old, diff is 600 and no
        // popup is shown whatever the counts.
        if (diff < AppSettings.get().getRateTimeMax()) {
            return false;
        }

        if (getNumberOfSearchs() >= AppSettings.get().getRateSearchsMax()) {
            return true;
        }

        if (getNumberOfContacts() >= AppSettings.get().getRateContactsMax()) {
            return true;
        }

        return false;
    }

    @Override
    public String toString() {
        return "PrefRating{" +
                "numberOfSearchs=" + numberOfSearchs +
                ", numberOfContacts=" + numberOfContacts +
                ", timeStamp=" + timeStamp +
                '}';
    }

    public void resetAfterSaveAlert() {
        // Searches restart from 2 rather than 0, and timeStamp is not touched.
        this.numberOfSearchs   = 2;
        this.numberOfContacts  = 0;
    }

    public void notNowClicked() {
        // With a search threshold of 5, going from -10 takes 15 more searches before that
        // condition holds.
        this.numberOfSearchs   = -10;
        this.numberOfContacts  = -5;

        timeStamp = Calendar.getInstance().getTimeInMillis();
    }
}
