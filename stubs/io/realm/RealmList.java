// Stand-in for io.realm.RealmList (Realm Java): a list field of a model; managed once its owner is in the
// in-memory store.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RealmList<E> extends AbstractList<E> implements OrderedRealmCollection<E> {

    private final List<E> items;
    /** The store of the object owning this list while it is managed. */
    transient RealmStore store;

    public RealmList() {
        items = new ArrayList<>();
    }

    @SafeVarargs
    public RealmList(E... objects) {
        if (objects == null) {
            throw new IllegalArgumentException("The objects argument cannot be null");
        }
        items = new ArrayList<>(Arrays.asList(objects));
    }

    /** A list column of a proxy's row: reads and writes go to the row's cell (row indices for links). */
    @SuppressWarnings("unchecked")
    RealmList(Class<E> clazz, io.realm.internal.OsList osList, BaseRealm realm) {
        items = RealmModel.class.isAssignableFrom(clazz) ? new LinkList<>(clazz, osList.values(), realm)
                : (List<E>) osList.values();
    }

    /** The rows a list of links holds, seen as the proxies of those rows. */
    private static final class LinkList<E> extends AbstractList<E> {
        private final Class<E> clazz;
        private final List<Object> rows;
        private final BaseRealm realm;

        LinkList(Class<E> clazz, List<Object> rows, BaseRealm realm) {
            this.clazz = clazz;
            this.rows = rows;
            this.realm = realm;
        }

        @Override
        @SuppressWarnings({"unchecked", "rawtypes"})
        public E get(int location) {
            return (E) realm.get((Class) clazz, ((Number) rows.get(location)).longValue(), false,
                    java.util.Collections.<String>emptyList());
        }

        @Override
        public int size() {
            return rows.size();
        }

        @Override
        public E set(int location, E element) {
            E old = get(location);
            rows.set(location, rowIndex(element));
            return old;
        }

        @Override
        public void add(int location, E element) {
            rows.add(location, rowIndex(element));
        }

        @Override
        public E remove(int location) {
            E old = get(location);
            rows.remove(location);
            return old;
        }

        private static long rowIndex(Object element) {
            // Realm's managed list copies an unmanaged object into the Realm when it is added, but
            // this stub throws for anything that is not a proxy, and it does not check which Realm
            // the proxy belongs to.
            if (!(element instanceof io.realm.internal.RealmObjectProxy)) {
                throw new IllegalArgumentException("Only managed objects can be added to this list: " + element);
            }
            return ((io.realm.internal.RealmObjectProxy) element).realmGet$proxyState().getRow$realm().getIndex();
        }
    }

    @Override
    public E get(int location) {
        return items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public void add(int location, E element) {
        checkWritable();
        items.add(location, element);
        modCount++;
    }

    @Override
    public E set(int location, E element) {
        checkWritable();
        return items.set(location, element);
    }

    @Override
    public E remove(int location) {
        checkWritable();
        modCount++;
        return items.remove(location);
    }

    private void checkWritable() {
        if (store != null) {
            store.checkInTransaction();
        }
    }

    @Override
    public boolean isManaged() {
        return store != null;
    }

    @Override
    public boolean isValid() {
        // Always true in this stub. Realm's managed list becomes invalid once its Realm is closed
        // or its owning object is deleted.
        return true;
    }

    @Override
    public boolean isLoaded() {
        return true;
    }

    @Override
    public E first() {
        if (items.isEmpty()) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return items.get(0);
    }

    @Override
    public E last() {
        if (items.isEmpty()) {
            throw new IndexOutOfBoundsException("The list is empty.");
        }
        return items.get(items.size() - 1);
    }

    /** Deletes the listed objects from the store (the list empties as their links go). */
    @Override
    public boolean deleteAllFromRealm() {
        if (store == null) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
        List<E> current = new ArrayList<>(items);
        for (E item : current) {
            if (item instanceof RealmModel && store.isManaged(item)) {
                store.delete(item);
            }
        }
        items.clear();
        return !current.isEmpty();
    }
}
