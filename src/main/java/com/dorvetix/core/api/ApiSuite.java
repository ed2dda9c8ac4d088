/*
 * Groups one PublicApi, one CreditosApi and one TrackerApi behind getters. Instances come either
 * from defaultSuite, which creates all three clients together, or from the nested Builder, which
 * takes clients that already exist. The private constructor leaves those as the only two ways to
 * get an instance.
 */
package com.dorvetix.core.api;

import android.content.Context;
import android.os.Handler;

public class ApiSuite {

    private PublicApi publicApi;
    private CreditosApi creditosApi;
    private TrackerApi trackerApi;

    private ApiSuite() {
    }

    public PublicApi getPublicApi() {
        return publicApi;
    }

    public CreditosApi getCreditosApi() {
        return creditosApi;
    }

    public TrackerApi getTrackerApi() {
        return trackerApi;
    }

    /**
     * Each call builds three new clients that share the given handler. Only PublicApi also
     * receives the context.
     */
    public static ApiSuite defaultSuite(Handler handler, Context context) {
        ApiSuite newApiSuite = new ApiSuite();
        newApiSuite.publicApi = new PublicApi(handler, context);
        newApiSuite.creditosApi = new CreditosApi(handler);
        newApiSuite.trackerApi = new TrackerApi(handler);
        return newApiSuite;
    }

    public static class Builder {

        private PublicApi publicApi;
        private CreditosApi creditosApi;
        private TrackerApi trackerApi;

        public Builder() {

        }

        public Builder publicApi(PublicApi publicApi) {
            this.publicApi = publicApi;
            return this;
        }

        public Builder creditosApi(CreditosApi creditosApi) {
            this.creditosApi = creditosApi;
            return this;
        }

        public Builder trackerApi(TrackerApi trackerApi) {
            this.trackerApi = trackerApi;
            return this;
        }

        /**
         * Copies whatever the setters stored, so any client never set makes its getter return
         * null.
         */
        public ApiSuite build() {
            ApiSuite newApiSuite = new ApiSuite();
            newApiSuite.publicApi = this.publicApi;
            newApiSuite.creditosApi = this.creditosApi;
            newApiSuite.trackerApi = this.trackerApi;
            return newApiSuite;
        }
    }
}
