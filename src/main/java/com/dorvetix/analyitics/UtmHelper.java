/*
 * Keeps campaign attribution in a private SharedPreferences file. One set of values is saved once
 * with install data. Another set is parsed from an opened link's UTM query parameters and stored
 * with the time it was saved. The campaign, source and medium getters prefer the link values while
 * they are recent, fall back to the install values once those expire, and otherwise return null;
 * the referrer has no fallback. delete() clears only the link values and their time.
 */
package com.dorvetix.analyitics;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import com.dorvetix.DorvetixApplication;

import java.sql.Timestamp;
import java.util.concurrent.TimeUnit;

public class UtmHelper {

    private final String SAVED_REFERRER = "SAVED_REFERRER";
    private final String SAVED_CAMPAIGN_INSTALLATION = "SAVED_CAMPAIGN_INSTALLATION";
    private final String SAVED_SOURCE_INSTALLATION = "SAVED_SOURCE_INSTALLATION";
    private final String SAVED_MEDIUM_INSTALLATION = "SAVED_MEDIUM_INSTALLATION";
    private final String SAVED_CAMPAIGN = "SAVED_CAMPAIGN";
    private final String SAVED_SOURCE = "SAVED_SOURCE";
    private final String SAVED_MEDIUM = "SAVED_MEDIUM";
    private final String SAVED_TIME_STAMP = "SAVED_TIME_STAMP";
    /**
     * Compared in whole days after truncation, so a link saved 47 hours ago still counts (47 h
     * becomes 1 day, which is ≤ 1) while one saved 48 hours ago does not (2 days).
     */
    private final Long VALID_TIME = 1L; //DAYS
    private final Long VALID_QA_TIME = 60L;
    private SharedPreferences sharedPreferences;

    public UtmHelper(){
         // The preference file is named by the SAVED_CAMPAIGN string, and the application object
         // must already exist when this runs.
         this.sharedPreferences = DorvetixApplication.get().getSharedPreferences(SAVED_CAMPAIGN, Context.MODE_PRIVATE);

    }

    /**
     * Install-time values use their own keys except the referrer, which shares its key with
     * save(Uri), so whichever save runs last sets it.
     */
    public void save(String referrer,String campaign, String source, String medium) {

        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        editor.putString(SAVED_REFERRER, referrer);
        editor.putString(SAVED_CAMPAIGN_INSTALLATION, campaign);
        editor.putString(SAVED_SOURCE_INSTALLATION, source);
        editor.putString(SAVED_MEDIUM_INSTALLATION, medium);
        editor.apply();

    }

    public void save(Uri intent) {

        java.sql.Timestamp  timeNow = new java.sql.Timestamp(System.currentTimeMillis());
        SharedPreferences.Editor editor = this.sharedPreferences.edit();
        // A null Uri nulls the link values and stores time 0, which makes isValidPeriod false, so
        // the getters then fall back to the install values.
        if (intent == null) {

            editor.putString(SAVED_REFERRER, null);
            editor.putString(SAVED_CAMPAIGN, null);
            editor.putString(SAVED_SOURCE, null);
            editor.putString(SAVED_MEDIUM, null);
            editor.putLong(SAVED_TIME_STAMP, 0);

        } else {

            editor.putString(SAVED_REFERRER, String.valueOf( intent.toString().split("\\?")[0]));
            // A missing parameter is stored as null, so the getters return null for it.
            editor.putString(SAVED_CAMPAIGN, intent.getQueryParameter("utm_campaign"));
            editor.putString(SAVED_SOURCE, intent.getQueryParameter("utm_source"));
            editor.putString(SAVED_MEDIUM, intent.getQueryParameter("utm_medium"));
            editor.putLong(SAVED_TIME_STAMP, timeNow.getTime());

        }

        editor.apply();

    }

    /**
     * Only the install campaign decides the fallback, so install source and medium are returned
     * only when an install campaign was saved too.
     */
    private boolean hasUtmInstallation(){
        String value  = this.sharedPreferences.getString(SAVED_CAMPAIGN_INSTALLATION, null);
        return value != null ;
    }

    /**
     * With no saved time the default 0 yields a gap of decades, so the check fails; a stored time
     * in the future gives a negative gap, which passes.
     */
    private boolean isValidPeriod(){

        long savedTime= this.sharedPreferences.getLong(SAVED_TIME_STAMP, 0);
        java.sql.Timestamp  timeNow = new java.sql.Timestamp(System.currentTimeMillis());
        long diffInMs = timeNow.getTime()  - savedTime;
        long diffInDays = TimeUnit.MILLISECONDS.toDays(diffInMs);
        return ( diffInDays <= VALID_TIME );
    }

    public String getCampaign() {
        if ( this.isValidPeriod() ){
            return this.sharedPreferences.getString(SAVED_CAMPAIGN, null);
        }else{
            if ( this.hasUtmInstallation() ){
                return this.sharedPreferences.getString(SAVED_CAMPAIGN_INSTALLATION, null);
            }else{
                return null;
            }
        }
    }

    public String getSource() {
        if ( this.isValidPeriod() ) {
            return this.sharedPreferences.getString(SAVED_SOURCE, null);
        }else{
            if ( this.hasUtmInstallation() ){
                return this.sharedPreferences.getString(SAVED_SOURCE_INSTALLATION, null);
            }else{
                return null;
            }
        }
    }

    public String getMedium() {
        if ( this.isValidPeriod() ) {
            return this.sharedPreferences.getString(SAVED_MEDIUM, null);
        }else{
            if ( this.hasUtmInstallation() ){
                return this.sharedPreferences.getString(SAVED_MEDIUM_INSTALLATION, null);
            }else{
                return null;
            }
        }
    }

    public void delete() {
        save(null);
    }

    public Boolean hasCampaign() {
        return getCampaign() != null;
    }

    public Boolean hasSource() {
        return getSource() != null;
    }

    public Boolean hasMedium() {
        return getMedium() != null;
    }

    /**
     * An expired link referrer yields null rather than the install referrer.
     */
    public String getReferrer() {

        if ( !this.isValidPeriod() ){
            return null;
        }

        return sharedPreferences.getString(SAVED_REFERRER, null);

    }

}
