// Stand-in for the storage engine of Realm Java (its native core does not load on the JVM): one in-memory
// store per configuration name, holding the managed objects of each model class, the write lock, and
// the change listeners that commits notify.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

final class RealmStore {

    /**
     * Every Realm on a path shares one store, so every thread sees a commit at once, where Realm
     * keeps each thread on its own version until it refreshes.
     */
    private static final Map<String, RealmStore> STORES = new ConcurrentHashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Field> PRIMARY_KEYS = new ConcurrentHashMap<>();
    private static final Field NO_KEY;

    static {
        try {
            NO_KEY = RealmStore.class.getDeclaredField("NO_KEY");
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    final String path;
    final ReentrantLock writeLock = new ReentrantLock();
    private final Map<Class<?>, List<RealmModel>> tables = new HashMap<>();
    private final Set<Object> managed = Collections.newSetFromMap(new IdentityHashMap<>());
    final List<Registration> listeners = new CopyOnWriteArrayList<>();
    /** Grows on every commit: live results recompute when it moved since their last evaluation. */
    volatile long version;

    // state of the open write transaction
    private Map<Class<?>, List<RealmModel>> snapshot;
    private Set<Object> snapshotManaged;
    private final Set<Class<?>> dirty = new HashSet<>();

    private RealmStore(String path) {
        this.path = path;
    }

    static RealmStore forPath(String path) {
        return STORES.computeIfAbsent(path, RealmStore::new);
    }

    static void drop(String path) {
        RealmStore store = STORES.remove(path);
        if (store != null) {
            synchronized (store) {
                store.tables.clear();
                store.managed.clear();
            }
        }
    }

    // ---- reflection over the model classes

    static List<Field> fields(Class<?> clazz) {
        return FIELDS.computeIfAbsent(clazz, c -> {
            List<Field> result = new ArrayList<>();
            for (Class<?> k = c; k != null && k != Object.class && k != RealmObject.class; k = k.getSuperclass()) {
                for (Field f : k.getDeclaredFields()) {
                    int m = f.getModifiers();
                    if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) {
                        continue;
                    }
                    f.setAccessible(true);
                    result.add(f);
                }
            }
            return result;
        });
    }

    static Field field(Class<?> clazz, String name) {
        for (Field f : fields(clazz)) {
            if (f.getName().equals(name)) {
                return f;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
    }

    static Field primaryKey(Class<?> clazz) {
        Field f = PRIMARY_KEYS.computeIfAbsent(clazz, c -> {
            for (Field field : fields(c)) {
                if (field.isAnnotationPresent(PrimaryKey.class)) {
                    return field;
                }
            }
            return NO_KEY;
        });
        return f == NO_KEY ? null : f;
    }

    static Object get(Field f, Object target) {
        try {
            return f.get(target);
        } catch (IllegalAccessException e) {
            throw new RealmException("Cannot read " + f, e);
        }
    }

    static void set(Field f, Object target, Object value) {
        try {
            f.set(target, value);
        } catch (IllegalAccessException e) {
            throw new RealmException("Cannot write " + f, e);
        }
    }

    @SuppressWarnings("unchecked")
    static <E> E newInstance(Class<E> clazz) {
        try {
            Constructor<E> c = clazz.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (NoSuchMethodException e) {
            throw new RealmException("Class " + clazz.getName() + " must declare a public constructor with no arguments.", e);
        } catch (ReflectiveOperationException e) {
            throw new RealmException("Could not create an instance of " + clazz.getName(), e);
        }
    }

    /** The model class an object is stored under (its own class, never a subclass' proxy). */
    static Class<?> modelClass(Object object) {
        return object.getClass();
    }

    // ---- state

    synchronized boolean isManaged(Object object) {
        return object != null && managed.contains(object);
    }

    /** The store holding a managed object, null for an unmanaged one. */
    static RealmStore storeOf(Object object) {
        return object instanceof RealmObject ? ((RealmObject) object).realm$store : null;
    }

    static boolean isDeleted(Object object) {
        return object instanceof RealmObject && ((RealmObject) object).realm$deleted;
    }

    private void manage(Object object) {
        managed.add(object);
        if (object instanceof RealmObject) {
            ((RealmObject) object).realm$store = this;
            ((RealmObject) object).realm$deleted = false;
        }
    }

    private void unmanage(Object object) {
        managed.remove(object);
        if (object instanceof RealmObject) {
            ((RealmObject) object).realm$store = null;
            ((RealmObject) object).realm$deleted = true;
        }
    }

    synchronized List<RealmModel> table(Class<?> clazz) {
        List<RealmModel> rows = tables.get(clazz);
        return rows == null ? new ArrayList<>() : new ArrayList<>(rows);
    }

    synchronized void markDirty(Class<?> clazz) {
        if (writeLock.isHeldByCurrentThread()) {
            dirty.add(clazz);
        }
    }

    // ---- transactions

    void begin() {
        writeLock.lock();
        if (writeLock.getHoldCount() > 1) {
            writeLock.unlock();
            throw new IllegalStateException("The Realm is already in a write transaction in " + path);
        }
        synchronized (this) {
            snapshot = new HashMap<>();
            for (Map.Entry<Class<?>, List<RealmModel>> e : tables.entrySet()) {
                snapshot.put(e.getKey(), new ArrayList<>(e.getValue()));
            }
            snapshotManaged = Collections.newSetFromMap(new IdentityHashMap<>());
            snapshotManaged.addAll(managed);
            dirty.clear();
        }
    }

    void commit() {
        Set<Class<?>> changed;
        synchronized (this) {
            changed = new HashSet<>(dirty);
            dirty.clear();
            snapshot = null;
            snapshotManaged = null;
            version++;
        }
        writeLock.unlock();
        notifyListeners(changed);
    }

    void cancel() {
        synchronized (this) {
            if (snapshot != null) {
                for (Object o : new ArrayList<>(managed)) {
                    if (!snapshotManaged.contains(o)) {
                        unmanage(o);
                    }
                }
                for (Object o : snapshotManaged) {
                    manage(o);
                }
                tables.clear();
                tables.putAll(snapshot);
            }
            snapshot = null;
            snapshotManaged = null;
            dirty.clear();
        }
        writeLock.unlock();
    }

    void checkInTransaction() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    // ---- writes (callers hold the write lock)

    /**
     * Copies an object graph into the store. Linked objects and list elements are copied too; an
     * object with a primary key that is already stored is updated in place when update is set and
     * refused otherwise. Already managed objects are kept as they are.
     */
    synchronized <E extends RealmModel> E copyIn(E object, boolean update, Map<Object, Object> cache) {
        checkInTransaction();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        return copyInner(object, update, cache);
    }

    @SuppressWarnings("unchecked")
    private <E> E copyInner(E object, boolean update, Map<Object, Object> cache) {
        if (managed.contains(object)) {
            return object;
        }
        Object cached = cache.get(object);
        if (cached != null) {
            return (E) cached;
        }
        Class<?> clazz = modelClass(object);
        Field pk = primaryKey(clazz);
        E target = null;
        if (pk != null) {
            Object key = get(pk, object);
            RealmModel existing = findByKey(clazz, pk, key);
            if (existing != null) {
                if (!update) {
                    throw new RealmPrimaryKeyConstraintException("Primary key value already exists: " + key + " .");
                }
                target = (E) existing;
            }
        }
        boolean fresh = target == null;
        if (fresh) {
            target = (E) newInstance(clazz);
        }
        cache.put(object, target);
        for (Field f : fields(clazz)) {
            if (f.isAnnotationPresent(Ignore.class)) {
                continue;
            }
            set(f, target, copyValue(get(f, object), update, cache));
        }
        if (fresh) {
            tables.computeIfAbsent(clazz, c -> new ArrayList<>()).add((RealmModel) target);
            manage(target);
        }
        dirty.add(clazz);
        return target;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Object copyValue(Object value, boolean update, Map<Object, Object> cache) {
        if (value instanceof RealmModel) {
            return copyInner(value, update, cache);
        }
        if (value instanceof RealmList) {
            RealmList copy = new RealmList();
            for (Object item : (RealmList<?>) value) {
                copy.add(item instanceof RealmModel ? copyInner(item, update, cache) : item);
            }
            copy.store = this;
            return copy;
        }
        if (value instanceof java.util.Date) {
            return new java.util.Date(((java.util.Date) value).getTime());
        }
        if (value instanceof byte[]) {
            return ((byte[]) value).clone();
        }
        return value;
    }

    private RealmModel findByKey(Class<?> clazz, Field pk, Object key) {
        List<RealmModel> rows = tables.get(clazz);
        if (rows == null) {
            return null;
        }
        for (RealmModel row : rows) {
            if (RealmQuery.sameValue(get(pk, row), key, true)) {
                return row;
            }
        }
        return null;
    }

    synchronized void delete(Object object) {
        checkInTransaction();
        if (!managed.contains(object)) {
            throw new IllegalStateException("Object not managed by Realm, so it cannot be removed.");
        }
        unmanage(object);
        Class<?> clazz = modelClass(object);
        List<RealmModel> rows = tables.get(clazz);
        if (rows != null) {
            rows.removeIf(r -> r == object);
        }
        dirty.add(clazz);
        // links to the removed object are cleared, and lists drop it
        for (Map.Entry<Class<?>, List<RealmModel>> e : tables.entrySet()) {
            for (Field f : fields(e.getKey())) {
                boolean link = RealmModel.class.isAssignableFrom(f.getType());
                boolean list = RealmList.class.isAssignableFrom(f.getType());
                if (!link && !list) {
                    continue;
                }
                for (RealmModel row : e.getValue()) {
                    Object value = get(f, row);
                    if (link && value == object) {
                        set(f, row, null);
                        dirty.add(e.getKey());
                    } else if (list && value != null && ((RealmList<?>) value).removeIf(v -> v == object)) {
                        dirty.add(e.getKey());
                    }
                }
            }
        }
    }

    synchronized void deleteEverything() {
        checkInTransaction();
        for (Class<?> clazz : new ArrayList<>(tables.keySet())) {
            for (RealmModel row : tables.get(clazz)) {
                unmanage(row);
            }
            dirty.add(clazz);
        }
        tables.clear();
    }

    // ---- reads

    /** Deep copy of a managed graph to plain objects, down to maxDepth links. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    <E> E copyOut(E object, int depth, int maxDepth, Map<Object, Object> cache) {
        if (object == null || depth > maxDepth) {
            return null;
        }
        Object cached = cache.get(object);
        if (cached != null) {
            return (E) cached;
        }
        Class<?> clazz = modelClass(object);
        E copy = (E) newInstance(clazz);
        cache.put(object, copy);
        for (Field f : fields(clazz)) {
            if (f.isAnnotationPresent(Ignore.class)) {
                continue;
            }
            Object value = get(f, object);
            if (value instanceof RealmModel) {
                value = copyOut(value, depth + 1, maxDepth, cache);
            } else if (value instanceof RealmList) {
                RealmList list = new RealmList();
                if (depth + 1 <= maxDepth) {
                    for (Object item : (RealmList<?>) value) {
                        list.add(item instanceof RealmModel ? copyOut(item, depth + 1, maxDepth, cache) : item);
                    }
                }
                value = list;
            }
            set(f, copy, value);
        }
        return copy;
    }

    // ---- change listeners

    /** One change listener, run on the looper of the thread that registered it. */
    static final class Registration {
        final Object target;
        final Object listener;
        final Class<?> clazz;
        final Handler handler;
        final BaseRealm realm;

        Registration(BaseRealm realm, Object target, Object listener, Class<?> clazz) {
            Looper looper = Looper.myLooper();
            if (looper == null) {
                throw new IllegalStateException("Realm cannot be automatically updated on a thread without a looper.");
            }
            this.realm = realm;
            this.target = target;
            this.listener = listener;
            this.clazz = clazz;
            this.handler = new Handler(looper);
        }
    }

    void addListener(Registration registration) {
        listeners.add(registration);
    }

    void removeListeners(Object target, Object listener) {
        listeners.removeIf(r -> r.target == target && (listener == null || r.listener == listener));
    }

    void removeListenersOf(BaseRealm realm) {
        listeners.removeIf(r -> r.realm == realm);
    }

    private void notifyListeners(Set<Class<?>> changed) {
        for (Registration r : listeners) {
            if (r.clazz != null && !changed.contains(r.clazz)) {
                continue;
            }
            r.handler.post(() -> deliver(r));
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static void deliver(Registration r) {
        if (r.realm.isClosed() || !r.realm.store.listeners.contains(r)) {
            return;
        }
        if (r.target instanceof RealmObject) {
            ((RealmObject) r.target).realm$pending = false;
        }
        if (r.listener instanceof RealmChangeListener) {
            ((RealmChangeListener) r.listener).onChange(r.target);
        } else if (r.listener instanceof RealmObjectChangeListener) {
            // The change set passed below only tells whether the object is deleted, where Realm's
            // also names the fields that changed.
            boolean gone = isDeleted(r.target);
            ((RealmObjectChangeListener) r.listener).onChange((RealmModel) r.target, () -> gone);
        }
    }
}
