// Stand-in for io.realm.RealmObject (Realm Java): base of the model classes; an instance is managed while the
// in-memory store holds it.
package io.realm;

public abstract class RealmObject implements RealmModel {

    /** A generated proxy binds to the Realm and row its builder set for this thread (Realm's transformer does this). */
    protected RealmObject() {
        if (this instanceof io.realm.internal.RealmObjectProxy) {
            ((io.realm.internal.RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /** The store holding this object while it is managed (transient: never copied as data). */
    transient RealmStore realm$store;
    /** Set once the object was removed from its store. */
    transient boolean realm$deleted;
    /** Returned by findFirstAsync and not yet reported to a listener. */
    transient boolean realm$pending;

    public final void deleteFromRealm() {
        deleteFromRealm(this);
    }

    public static <E extends RealmModel> void deleteFromRealm(E object) {
        RealmStore store = RealmStore.storeOf(object);
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        store.delete(object);
    }

    public final boolean isValid() {
        return isValid(this);
    }

    /** Unmanaged objects are always valid; managed ones until they are deleted. */
    public static <E extends RealmModel> boolean isValid(E object) {
        return object != null && !RealmStore.isDeleted(object);
    }

    public final boolean isManaged() {
        return isManaged(this);
    }

    public static <E extends RealmModel> boolean isManaged(E object) {
        return RealmStore.storeOf(object) != null;
    }

    public final <E extends RealmModel> void addChangeListener(RealmChangeListener<E> listener) {
        addListener(listener);
    }

    public final <E extends RealmModel> void addChangeListener(RealmObjectChangeListener<E> listener) {
        addListener(listener);
    }

    /** A findFirstAsync result is reported once on the looper; later commits touching its class report it again. */
    private void addListener(Object listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        RealmStore store = realm$store;
        if (store == null && realm$pending) {
            store = RealmStore.forPath(pendingPath);
        }
        if (store == null) {
            throw new IllegalArgumentException("Cannot add listener from this unmanaged RealmObject (created outside of Realm)");
        }
        BaseRealm realm = Realm.openOn(store);
        RealmStore.Registration registration = new RealmStore.Registration(realm, this, listener, getClass());
        store.addListener(registration);
        if (realm$pending) {
            registration.handler.post(() -> RealmStore.deliver(registration));
        }
    }

    /** Path of the store a not-found findFirstAsync placeholder came from. */
    transient String pendingPath;

    public final void removeAllChangeListeners() {
        // An unmanaged object is silently ignored in this stub, whereas Realm throws
        // IllegalArgumentException for it.
        RealmStore store = RealmStore.storeOf(this);
        if (store != null) {
            store.removeListeners(this, null);
        }
    }
}
