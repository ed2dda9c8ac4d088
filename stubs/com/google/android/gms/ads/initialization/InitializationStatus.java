/* Stand-in for Google Mobile Ads' InitializationStatus (the ads library is not served): no adapters. */
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, Object> getAdapterStatusMap();
}
