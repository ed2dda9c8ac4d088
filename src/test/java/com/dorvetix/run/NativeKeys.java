// Stand-in for the app's native library "keys" (libkeys.so, not in the sources), as the host sees it: a JVM can't
// load it. robolectric.properties instruments the packages that load it, so Robolectric makes their
// System.loadLibrary("keys") a no-op, and these shadows answer its one native call, getUserAgent, with no key at all
// (the Base64 of nothing): the requests then go out with an empty User-Agent. The image views that load it too
// (front.auxviews.common.imageview) are instrumented as well; ImageViewArgen's answers no key too.
package com.dorvetix.run;

import com.dorvetix.core.api.BaseApi;
import com.dorvetix.core.repository.ConversacionesRepository;
import com.dorvetix.front.auxviews.common.imageview.ImageViewArgen;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

public class NativeKeys {

    @Implements(BaseApi.class)
    public static class ShadowBaseApi {
        @Implementation
        protected String getUserAgent() {
            return "";
        }
    }

    @Implements(ConversacionesRepository.class)
    public static class ShadowConversacionesRepository {
        @Implementation
        protected String getUserAgent() {
            return "";
        }
    }

    @Implements(ImageViewArgen.class)
    public static class ShadowImageViewArgen extends org.robolectric.shadows.ShadowView {
        @Implementation
        protected String getUserAgent() {
            return "";
        }
    }
}
