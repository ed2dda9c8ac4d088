/*
 * Parses an install referrer string of ampersand-separated key=value pairs into UTM fields,
 * filling defaults when a value reads not set or a gclid key is present. The constructor does all
 * parsing; the getters and has-checks only read the results.
 */
package com.dorvetix.tools.referrer;

import android.util.Log;

public class InstallReferrer {

    public static final String UTM_SOURCE_ADWORDS = "Adwords";
    public static final String UTM_MEDIUM_ADWORDS = "cpc";
    public static final String UTM_CAMPAIGN_ADWORDS = "AR_App_Download_Android";

    InstallReferrer(String referrer) {
        super();
        process(referrer);
    }

    private String rawReferrer;
    private String utm_source;
    private String utm_medium;
    private String utm_campaign;
    private String utm_campaingid;
    private String utm_content;

    /**
     * A null referrer fails at split. Values are not URL-decoded, which is why both the plain and
     * %20 forms of not set are checked.
     */
    private void process(String referrer) {
        rawReferrer = referrer;
        String[] splits = referrer.split("&");
        Log.d("DORVETIX_TAG","rawReferrer: "+referrer);
        for (int i = 0; i < splits.length; ++i) {
            // Pairs that do not split into exactly two parts are skipped, such as a bare key, an
            // empty value or a value containing another equals sign.
            String[] kv = splits[i].split("=");
            if (kv.length == 2) {
                // Keys are applied in order, so a later key overwrites an earlier one:
                // gclid=x&utm_source=foo gives source foo, while utm_source=foo&gclid=x gives
                // Adwords.
                switch (kv[0]) {
                    case "utm_source":
                        if (kv[1].contains("not set") || kv[1].contains("not%20set"))
                            utm_source = UTM_SOURCE_ADWORDS;
                        else
                            utm_source = kv[1];
                        break;
                    case "utm_medium":
                        // A not set medium also fills the campaign, which a later utm_campaign
                        // pair can still replace.
                        if (kv[1].contains("not set") || kv[1].contains("not%20set")) {
                            utm_medium = UTM_MEDIUM_ADWORDS;
                            utm_campaign = UTM_CAMPAIGN_ADWORDS;
                        } else
                            utm_medium = kv[1];
                        break;
                    case "utm_campaign":
                        utm_campaign = kv[1];
                        break;

                    case "campaignid":
                        utm_campaingid = kv[1];
                        break;
                    case "utm_content":
                        utm_content = kv[1];
                        break;
                    case "gclid":
                        utm_source = UTM_SOURCE_ADWORDS;
                        utm_medium = UTM_MEDIUM_ADWORDS;
                        utm_campaign = UTM_CAMPAIGN_ADWORDS;
                        break;
                }
            }
        }
    }

    public String getUtmSource() {
        return utm_source;
    }

    public String getUtmMedium() {
        return utm_medium;
    }

    public String getUtmCampaign() {
        // Falls back to the campaignid value when no utm_campaign was found; hasUtmCampaing checks
        // utm_campaign alone, so it can be false while this returns a value.
        return utm_campaign == null ? utm_campaingid : utm_campaign;
    }

    public String getUtmCampaingid() {
        return utm_campaingid;
    }

    public String getRawReferrer() {
        return rawReferrer;
    }

    public String getUtmContent() { return utm_content; }

    /**
     * These checks treat an empty string like a missing value.
     */
    public boolean hasUtmSource() {
        return utm_source != null && !utm_source.isEmpty();
    }

    public boolean hasUtmMedium() {
        return utm_medium != null && !utm_medium.isEmpty();
    }

    public boolean hasUtmCampaing() {
        return utm_campaign != null && !utm_campaign.isEmpty();
    }

    public boolean hasUtmContent() {
        return utm_content != null && !utm_content.isEmpty();
    }


}
