// Stand-in for io.realm.Realm (Realm Java; its native core does not load on the JVM): an instance opens the
// in-memory store of its configuration. Objects copied in become managed (held by the store), queries return
// the managed objects, writes need a transaction, commits notify the change listeners on their loopers.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class Realm extends BaseRealm {

    static volatile Context applicationContext;
    private static volatile RealmConfiguration defaultConfiguration;
    private static final ThreadLocal<Map<RealmConfiguration, Realm>> CACHE = ThreadLocal.withInitial(HashMap::new);

    private Realm(RealmConfiguration configuration) {
        super(configuration);
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        if (applicationContext == null) {
            Context app = context.getApplicationContext();
            applicationContext = app != null ? app : context;
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    /** The instance of the default configuration set up by init(Context). */
    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = defaultConfiguration;
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return getInstance(configuration);
    }

    /** Same thread and configuration give the same instance, counted: each needs its own close(). */
    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        Map<RealmConfiguration, Realm> cache = CACHE.get();
        Realm realm = cache.get(configuration);
        if (realm != null && !realm.closed) {
            realm.referenceCount++;
            return realm;
        }
        realm = new Realm(configuration);
        cache.put(configuration, realm);
        return realm;
    }

    @Override
    public void close() {
        if (closed) {
            return;
        }
        if (--referenceCount > 0) {
            return;
        }
        if (isInTransaction()) {
            cancelTransaction();
        }
        closed = true;
        store.removeListenersOf(this);
        CACHE.get().remove(configuration, this);
    }

    /** The instance open on this thread over the given store (listeners are tied to it). */
    static BaseRealm openOn(RealmStore store) {
        for (Realm realm : CACHE.get().values()) {
            if (realm.store == store && !realm.closed) {
                return realm;
            }
        }
        throw new IllegalStateException("No Realm instance is open on this thread for " + store.path);
    }

    // ---- transactions

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }

    /** Runs the block in a write transaction; a throwing block cancels it and the error is rethrown. */
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (Throwable e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
        commitTransaction();
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction) {
        return executeTransactionAsync(transaction, null, null);
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        return executeTransactionAsync(transaction, onSuccess, null);
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnError onError) {
        return executeTransactionAsync(transaction, null, onError);
    }

    /**
     * On a looper thread the transaction runs after the current message (on its own instance, like
     * Realm's background one) and the callbacks follow it on the same looper; elsewhere it runs at once.
     */
    public RealmAsyncTask executeTransactionAsync(final Transaction transaction, final Transaction.OnSuccess onSuccess,
                                                  final Transaction.OnError onError) {
        checkIfValid();
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        if ((onSuccess != null || onError != null) && !isLooperThread()) {
            throw new IllegalStateException("Your Realm is opened from a thread without a Looper. Async transaction callbacks cannot be invoked.");
        }
        final RealmConfiguration config = configuration;
        final boolean[] cancelled = {false};
        // Realm runs the block on a background thread. Here it runs on the caller's thread. With a
        // looper it is posted. Without one it runs before this method returns, and a failure then
        // throws RealmException straight out of this call, since callbacks are refused at that
        // point.
        Runnable run = () -> {
            if (cancelled[0]) {
                return;
            }
            Throwable error = null;
            Realm background = new Realm(config);
            try {
                background.executeTransaction(transaction);
            } catch (Throwable e) {
                error = e;
            } finally {
                background.close();
            }
            if (error == null) {
                if (onSuccess != null) {
                    onSuccess.onSuccess();
                }
            } else if (onError != null) {
                onError.onError(error);
            } else {
                throw new io.realm.exceptions.RealmException("Async transaction failed", error);
            }
        };
        Looper looper = Looper.myLooper();
        if (looper != null) {
            new Handler(looper).post(run);
        } else {
            run.run();
        }
        return new RealmAsyncTask() {
            @Override
            public void cancel() {
                // Realm's handle cancels the background task itself. Here cancelling only sets the
                // flag checked before the block starts. Without a looper, the block has already
                // run before the handle exists.
                cancelled[0] = true;
            }

            @Override
            public boolean isCancelled() {
                return cancelled[0];
            }
        };
    }

    // ---- writes

    public <E extends RealmModel> E copyToRealm(E object) {
        checkIfValid();
        return store.copyIn(object, false, new IdentityHashMap<>());
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkIfValid();
        checkHasPrimaryKey(object);
        return store.copyIn(object, true, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        checkIfValid();
        List<E> result = new ArrayList<>();
        Map<Object, Object> cache = new IdentityHashMap<>();
        for (E object : objects) {
            checkHasPrimaryKey(object);
            result.add(store.copyIn(object, true, cache));
        }
        return result;
    }

    /** Only an object with a primary key can be matched to the one it updates. */
    private static void checkHasPrimaryKey(RealmModel object) {
        if (object != null && RealmStore.primaryKey(object.getClass()) == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
    }

    public void insert(RealmModel object) {
        copyToRealm(object);
    }

    // ---- reads

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz, null);
    }

    public <E extends RealmModel> E copyFromRealm(E object) {
        checkIfValid();
        checkManaged(object);
        return store.copyOut(object, 0, Integer.MAX_VALUE, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        checkIfValid();
        if (objects == null) {
            return new ArrayList<>(0);
        }
        ArrayList<E> result = new ArrayList<>();
        Map<Object, Object> cache = new IdentityHashMap<>();
        for (E object : objects) {
            checkManaged(object);
            result.add(store.copyOut(object, 0, Integer.MAX_VALUE, cache));
        }
        return result;
    }

    private void checkManaged(RealmModel object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied from Realm.");
        }
        if (!store.isManaged(object)) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
    }

    // ---- what the generated proxies reach

    io.realm.internal.Table getTable(Class<? extends RealmModel> clazz) {
        return getSchema().getTable(clazz);
    }

    /** A new row of the class, returned as its proxy. */
    <E extends RealmModel> E createObjectInternal(Class<E> clazz, boolean acceptDefaultValue, List<String> excludeFields) {
        checkIfValid();
        long row = io.realm.internal.OsObject.createRow(getTable(clazz));
        return get(clazz, row, acceptDefaultValue, excludeFields);
    }

    /** A new row holding the given primary key, returned as its proxy. */
    <E extends RealmModel> E createObjectInternal(Class<E> clazz, Object primaryKeyValue, boolean acceptDefaultValue,
                                                  List<String> excludeFields) {
        checkIfValid();
        long row = io.realm.internal.OsObject.createRowWithPrimaryKey(getTable(clazz),
                getSchema().getPrimaryKeyColumn(clazz), primaryKeyValue);
        return get(clazz, row, acceptDefaultValue, excludeFields);
    }

    // ---- listeners on the whole Realm

    public void removeAllChangeListeners() {
        store.removeListeners(this, null);
    }
}
