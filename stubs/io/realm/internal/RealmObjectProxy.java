// Stand-in for io.realm.internal.RealmObjectProxy (Realm Java): what a generated proxy exposes.
package io.realm.internal;

import io.realm.ProxyState;

public interface RealmObjectProxy extends io.realm.RealmModel {

    void realm$injectObjectContext();

    ProxyState realmGet$proxyState();

    /** An unmanaged copy made by createDetachedCopy, with the smallest depth it was reached at. */
    class CacheData<E> {
        public int minDepth;
        public final E object;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
        }
    }
}
