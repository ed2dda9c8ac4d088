/*
 * Parses a raw install-referrer query string into UTM fields as soon as an instance is
 * constructed, then reports the install to GTM analytics. The constructor calls process, which
 * splits the string on "&" and "=" and copies known keys into fields. It substitutes the Adwords
 * constants when a value contains a "not set" marker or when a gclid key appears. It then sends
 * source, campaign and medium, with null turned into "", to both GTMInstallations calls. Getters
 * and has-checks only read what process already stored.
 */
package com.dorvetix.core.tools.referrer;

import com.dorvetix.core.analyitics.GTMInstallations;
import com.dorvetix.core.analyitics.GTMManager;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

public class InstallReferrer {
    /**
     * Adwords defaults, used when the referrer carries gclid or a "not set" marker instead of real
     * UTM values.
     */
    public static final String UTM_CAMPAIGN_ADWORDS = "AR_App_Download_Android";
    public static final String UTM_MEDIUM_ADWORDS = "cpc";
    public static final String UTM_SOURCE_ADWORDS = "Adwords";

    private String utm_source;
    private String utm_campaign;
    private String utm_medium;
    private String utm_content;
    /**
     * Filled only from the "campaignid" key; getUtmCampaign falls back to it when no campaign was
     * parsed.
     */
    private String utm_campaingid;

    private String rawReferrer;

    //region Constructors

    InstallReferrer(String rawReferrer) {
        // Construction has side effects: a debug log and two analytics calls happen before the
        // caller gets the object.
        process(rawReferrer);
    }

    //endregion

    //region Gets y Sets

    public String getUtmSource() { return this.utm_source;}
    public String getUtmMedium() { return this.utm_medium;}
    /**
     * Falls back to campaignid, so "campaignid=123" alone yields "123"; hasUtmCampaing checks only
     * utm_campaign and ignores this fallback.
     */
    public String getUtmCampaign() { return (this.utm_campaign == null) ? this.utm_campaingid : this.utm_campaign;}
    public String getUtmCampaingid() { return this.utm_campaingid;}
    public String getRawReferrer() { return this.rawReferrer;}
    public String getUtmContent() {
        return utm_content;
    }

    //endregion

    //region Helpers

    public boolean hasUtmSource() { return (this.utm_source != null) && !this.utm_source.isEmpty();}
    public boolean hasUtmMedium() { return (this.utm_medium != null) && !this.utm_medium.isEmpty();}
    public boolean hasUtmCampaing() { return (this.utm_campaign != null) && !this.utm_campaign.isEmpty();}
    public boolean hasUtmContent() { return (this.utm_content != null) && !this.utm_content.isEmpty();}

    //endregion

    //region Private Methods

    private void process(String rawReferrer) {
        this.rawReferrer = rawReferrer;
        // A null referrer throws NullPointerException here, before any field except rawReferrer is
        // set.
        String[] params = rawReferrer.split("&");
        LogInstrumentation.d("DORVETIX_TAG", "rawReferrer: " + rawReferrer);

        for (String param : params) {
            String[] values = param.split("=");

            // Pairs without exactly one "=" are skipped: "a=b=c" splits into three parts, and
            // "utm_source=" into one because split drops trailing empty strings. Values are not
            // URL-decoded, which is why the percent-encoded "not%20set" is checked as well.
            if (values.length == 2) {
                switch (values[0]) {
                    case "utm_source":
                        if (values[1].contains("not set") ||
                                values[1].contains("not%20set")) {
                            this.utm_source = InstallReferrer.UTM_SOURCE_ADWORDS;
                        } else {
                            this.utm_source = values[1];
                        }
                        break;
                    case "utm_medium":
                        if (values[1].contains("not set") ||
                                values[1].contains("not%20set")) {
                            this.utm_medium = InstallReferrer.UTM_MEDIUM_ADWORDS;
                            // A "not set" medium also forces the campaign constant; a later
                            // utm_campaign key in the string still overwrites it.
                            this.utm_campaign = InstallReferrer.UTM_CAMPAIGN_ADWORDS;
                        } else {
                            this.utm_medium = values[1];
                        }
                        break;
                    case "utm_campaign":
                        this.utm_campaign = values[1];
                        break;
                    case "campaignid":
                        this.utm_campaingid = values[1];
                        break;
                    case "utm_content":
                        this.utm_content = values[1];
                        break;
                    // Keys are applied in string order, so "gclid=x&utm_source=foo" ends with
                    // source "foo", while "utm_source=foo&gclid=x" ends with "Adwords".
                    case "gclid":
                        this.utm_source = InstallReferrer.UTM_SOURCE_ADWORDS;
                        this.utm_medium = InstallReferrer.UTM_MEDIUM_ADWORDS;
                        this.utm_campaign = InstallReferrer.UTM_CAMPAIGN_ADWORDS;
                        break;
                    default:
                        break;
                }
            }
        }

        String source = (this.utm_source == null) ? "" : this.utm_source;
        String campaign = (this.utm_campaign == null) ? "" : this.utm_campaign;
        String medium = (this.utm_medium == null) ? "" : this.utm_medium;

        // Both calls receive the same three values.
        GTMInstallations installations = new GTMInstallations(GTMManager.sharedManager());
        installations.appInstall(source, campaign, medium);
        installations.install(source, campaign, medium);
    }

    //endregion
}
