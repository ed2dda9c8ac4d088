// Stand-in for Realm's Java API on the JVM (the real library needs Android native code): the interface of
// Realm's generated proxies. The stand-in's store keeps plain model objects and makes no proxies.
package io.realm.internal;

import io.realm.ProxyState;
import io.realm.RealmModel;

public interface RealmObjectProxy extends RealmModel {
    void realm$injectObjectContext();

    ProxyState<?> realmGet$proxyState();

    /** Unmanaged copy of an object, with the smallest link depth it was met at. */
    class CacheData<E> {
        public int minDepth;
        public final E object;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
        }
    }
}
