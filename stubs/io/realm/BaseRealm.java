// Stand-in for io.realm.BaseRealm (Realm Java): what every Realm instance shares (configuration, the
// in-memory store behind it, the owning thread, open/closed state).
package io.realm;

import android.os.Looper;

import java.io.Closeable;

public abstract class BaseRealm implements Closeable {

    final RealmConfiguration configuration;
    final RealmStore store;
    final long threadId;
    int referenceCount = 1;
    boolean closed;
    private boolean inTransaction;

    BaseRealm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.store = RealmStore.forPath(configuration.getPath());
        this.threadId = Thread.currentThread().getId();
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public String getPath() {
        return configuration.getPath();
    }

    public boolean isClosed() {
        return closed;
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    void checkIfValid() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    public void beginTransaction() {
        checkIfValid();
        store.begin();
        inTransaction = true;
    }

    public void commitTransaction() {
        checkIfValid();
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        inTransaction = false;
        store.commit();
    }

    public void cancelTransaction() {
        checkIfValid();
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        inTransaction = false;
        store.cancel();
    }

    /** Removes every object of every class. */
    public void deleteAll() {
        checkIfValid();
        store.deleteEverything();
    }

    public boolean isEmpty() {
        checkIfValid();
        return store.isEmpty();
    }

    /** Data is shared by every instance, so there is nothing to pull in. */
    public void refresh() {
        checkIfValid();
    }

    static boolean isLooperThread() {
        return Looper.myLooper() != null;
    }

    @Override
    public abstract void close();
}
