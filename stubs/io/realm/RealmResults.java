// Stand-in for io.realm.RealmResults (Realm Java): live results of a query on the in-memory store; they
// follow commits, and their listeners are called on the looper when a commit touched their class.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class RealmResults<E extends RealmModel> extends AbstractList<E> implements OrderedRealmCollection<E> {

    private final RealmQuery<E> query;
    private boolean loaded;
    private List<E> rows = Collections.emptyList();
    private long rowsVersion = -1;

    RealmResults(RealmQuery<E> query, boolean loadNow) {
        this.query = query;
        if (loadNow) {
            loaded = true;
        } else {
            RealmStore.Registration loader = new RealmStore.Registration(query.realm, this, null, null);
            loader.handler.post(this::finishLoad);
        }
    }

    private void finishLoad() {
        if (loaded || query.realm.isClosed()) {
            return;
        }
        loaded = true;
        for (RealmStore.Registration r : query.realm.store.listeners) {
            if (r.target == this) {
                RealmStore.deliver(r);
            }
        }
    }

    private List<E> rows() {
        if (!loaded || query.realm.isClosed()) {
            return Collections.emptyList();
        }
        long version = query.realm.store.version;
        if (version != rowsVersion || query.realm.isInTransaction()) {
            rows = query.evaluate();
            rowsVersion = version;
        }
        return rows;
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    /** Iterates over the rows as they are now, so deleting while iterating is safe. */
    @Override
    public Iterator<E> iterator() {
        return new ArrayList<>(rows()).iterator();
    }

    @Override
    public boolean isLoaded() {
        return loaded;
    }

    /** Loads the rows now if they are still loading; the listeners hear of it, as with Realm's load(). */
    public boolean load() {
        finishLoad();
        return loaded;
    }

    @Override
    public boolean isValid() {
        return !query.realm.isClosed();
    }

    @Override
    public boolean isManaged() {
        return true;
    }

    @Override
    public E first() {
        List<E> current = rows();
        if (current.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return current.get(0);
    }

    @Override
    public E last() {
        List<E> current = rows();
        if (current.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return current.get(current.size() - 1);
    }

    @Override
    public boolean deleteAllFromRealm() {
        query.realm.checkIfValid();
        List<E> current = new ArrayList<>(rows());
        for (E row : current) {
            query.realm.store.delete(row);
        }
        return !current.isEmpty();
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(query.realm, query.clazz, new ArrayList<>(rows()));
    }

    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmResults<E> sort(String fieldName, Sort sortOrder) {
        return where().sort(fieldName, sortOrder).findAll();
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        query.realm.checkIfValid();
        query.realm.store.addListener(new RealmStore.Registration(query.realm, this, listener, query.clazz));
    }

    public void removeAllChangeListeners() {
        query.realm.store.removeListeners(this, null);
    }
}
