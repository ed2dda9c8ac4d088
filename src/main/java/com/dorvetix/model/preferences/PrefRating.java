/*
 * Counters that decide when to show a rating prompt. Searches and contacts are counted, and
 * mustShowPopup compares them with limits from AppSettings once enough time has passed since
 * timeStamp. terminate turns the prompt off for good. reset, resetAfterSaveAlert and notNowClicked
 * each rewind the counters in their own way.
 */
package com.dorvetix.model.preferences;

import com.dorvetix.AppSettings;

import java.util.Calendar;

public class PrefRating {

    private int numberOfSearchs = 0;
    private int numberOfContacts = 0;
    private boolean terminated = false;
    /**
     * Milliseconds since the epoch; the starting value 0 lets the time check in mustShowPopup pass
     * on the first call.
     */
    private Long timeStamp = 0L;

    public int getNumberOfSearchs() {
        // A terminated instance reports -1, which is below any non-negative limit.
        if (isTerminated()) {
            return -1;
        }
        return numberOfSearchs;
    }

    public int getNumberOfContacts() {
        if (isTerminated()) {
            return -1;
        }
        return numberOfContacts;
    }

    public void setNumberOfSearchs(int numberOfSearchs) {
        this.numberOfSearchs = numberOfSearchs;
    }

    public void setNumberOfContacts(int numberOfContacts) {
        this.numberOfContacts = numberOfContacts;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(Long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void increaseSearchs() {
        if (terminated) {
            return;
        }
        // Searches stop counting after terminate, while increaseContacts keeps counting.
        ++numberOfSearchs;
    }

    public void increaseContacts() {
        ++numberOfContacts;
    }

    public void reset() {
        this.numberOfSearchs = 0;
        this.numberOfContacts = 0;
        this.timeStamp = Calendar.getInstance().getTimeInMillis();
    }

    public boolean isTerminated() {
        return terminated;
    }

    public void terminate(){
        terminated = true;
    }


    public boolean mustShowPopup(){
        if (isTerminated()) return false;

        long currentTime = Calendar.getInstance().getTimeInMillis();
        // Too soon since the last reset or dismissal: a timeStamp 1000 ms ago with a limit of 5000
        // ms returns false.
        if ((currentTime - this.getTimeStamp()) < AppSettings.get().getRateTimeMax()) {
            return false;
        }

        if (this.getNumberOfSearchs() >= AppSettings.get().getRateSearchsMax()) {
            // El usuario hizo muchas busquedas
            return true;
        }

        if (this.getNumberOfContacts() >= AppSettings.get().getRateContactsMax()) {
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
        // Starts searches at 2, so with a limit of 5 only 3 more searches are needed; timeStamp is
        // left unchanged.
        numberOfSearchs = 2;
        numberOfContacts = 0;
    }

    public void notNowClicked() {
        // Negative starts require extra activity: with a search limit of 5, 15 searches are needed
        // before the prompt returns, and the time wait restarts from now.
        numberOfSearchs = -10;
        numberOfContacts = -5;
        timeStamp = Calendar.getInstance().getTimeInMillis();
    }
}
