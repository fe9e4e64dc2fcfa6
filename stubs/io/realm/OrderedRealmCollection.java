// Stand-in for io.realm.OrderedRealmCollection (Realm Java): what RealmResults and RealmList share.
package io.realm;

import java.util.List;

/**
 * Realm's interface also declares sort, where, createSnapshot and deleteFromRealm by index.
 */
public interface OrderedRealmCollection<E> extends List<E> {
    E first();

    E last();

    boolean isValid();

    boolean isManaged();

    boolean isLoaded();

    boolean deleteAllFromRealm();
}
