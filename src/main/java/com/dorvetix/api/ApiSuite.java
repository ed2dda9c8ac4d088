/*
 * Groups one PublicApi, CreditosApi and TrackerApi client, either all created with a shared
 * Handler through defaultSuite or supplied one by one through the Builder.
 */
package com.dorvetix.api;

import android.content.Context;
import android.os.Handler;

public class ApiSuite {

    private PublicApi publicApi;
    private CreditosApi creditosApi;
    private TrackerApi trackerApi;

    /**
     * Private, so an instance comes only from defaultSuite or Builder.build().
     */
    private ApiSuite () {}

    public PublicApi getPublicApi () {
        return publicApi;
    }

    public CreditosApi getCreditosApi() {
        return creditosApi;
    }

    public TrackerApi getTrackerApi() {
        return trackerApi;
    }

    public static ApiSuite defaultSuite(Handler newHandler, Context context) {
        ApiSuite suite = new ApiSuite();
        // Only PublicApi receives the Context; all three share the given Handler.
        suite.publicApi = new PublicApi(newHandler, context);
        suite.creditosApi = new CreditosApi(newHandler);
        suite.trackerApi = new TrackerApi(newHandler);
        return suite;
    }

    public static class Builder {

        private PublicApi publicApi;
        private CreditosApi creditosApi;
        private TrackerApi trackerApi;

        public Builder publicApi (PublicApi api) {
            this.publicApi = api;
            return this;
        }

        public Builder creditosApi (CreditosApi api) {
            this.creditosApi = api;
            return this;
        }

        public Builder trackerApi (TrackerApi api) {
            this.trackerApi = api;
            return this;
        }

        /**
         * Any client not set on the builder stays null in the suite, and its getter then returns
         * null.
         */
        public ApiSuite build() {
            ApiSuite out = new ApiSuite();
            out.publicApi = this.publicApi;
            out.creditosApi = this.creditosApi;
            out.trackerApi = this.trackerApi;
            return out;

        }

    }

}
