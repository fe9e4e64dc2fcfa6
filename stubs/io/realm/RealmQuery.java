// Stand-in for io.realm.RealmQuery (Realm Java): conditions on the fields of the in-memory objects (dotted
// names follow links and lists), or() between conditions, sort and limit, evaluated when results are read.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmModel> {

    final Realm realm;
    final Class<E> clazz;
    /** Objects a list or results query starts from; null for the whole table. */
    private final List<E> source;
    /** Conditions in disjunctive form: or() starts a new conjunction. */
    private final List<List<Predicate<Object>>> disjuncts = new ArrayList<>();
    private final List<String> sortFields = new ArrayList<>();
    private final List<Sort> sortOrders = new ArrayList<>();
    private long limit = -1;

    RealmQuery(Realm realm, Class<E> clazz, List<E> source) {
        this.realm = realm;
        this.clazz = clazz;
        this.source = source;
        disjuncts.add(new ArrayList<>());
    }

    // ---- values along a field path

    /** The values a (possibly dotted) field name reaches from an object; lists give each element. */
    static List<Object> values(Object object, String path) {
        List<Object> current = Collections.singletonList(object);
        for (String name : path.split("\\.")) {
            List<Object> next = new ArrayList<>();
            for (Object o : current) {
                if (o == null) {
                    continue;
                }
                Field f = RealmStore.field(o.getClass(), name);
                Object v = RealmStore.get(f, o);
                if (v instanceof RealmList) {
                    next.addAll((RealmList<?>) v);
                } else {
                    next.add(v);
                }
            }
            current = next;
        }
        return current;
    }

    private void checkField(String path) {
        // Only the part of a dotted path that runs through model-typed fields is checked here;
        // names after a list or a plain field go unchecked, where Realm rejects an unknown name
        // anywhere in the path.
        Class<?> type = clazz;
        for (String name : path.split("\\.")) {
            if (type == null) {
                return;
            }
            Field f = RealmStore.field(type, name);
            type = RealmModel.class.isAssignableFrom(f.getType()) ? f.getType() : null;
        }
    }

    private RealmQuery<E> add(String field, Predicate<Object> test) {
        realm.checkIfValid();
        checkField(field);
        disjuncts.get(disjuncts.size() - 1).add(o -> {
            for (Object v : values(o, field)) {
                if (test.test(v)) {
                    return true;
                }
            }
            return false;
        });
        return this;
    }

    static boolean sameValue(Object a, Object b, boolean caseSensitive) {
        if (a == null || b == null) {
            return a == b;
        }
        if (a instanceof Number && b instanceof Number) {
            if (isIntegral(a) && isIntegral(b)) {
                return ((Number) a).longValue() == ((Number) b).longValue();
            }
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue()) == 0;
        }
        if (a instanceof String && b instanceof String && !caseSensitive) {
            return ((String) a).equalsIgnoreCase((String) b);
        }
        return a.equals(b);
    }

    private static boolean isIntegral(Object n) {
        return n instanceof Long || n instanceof Integer || n instanceof Short || n instanceof Byte;
    }

    // ---- conditions

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equalTo(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        return add(fieldName, v -> sameValue(v, value, casing == Case.SENSITIVE));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return add(fieldName, v -> sameValue(v, value, true));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return add(fieldName, v -> sameValue(v, value, true));
    }

    public RealmQuery<E> equalTo(String fieldName, Double value) {
        return add(fieldName, v -> sameValue(v, value, true));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return add(fieldName, v -> sameValue(v, value, true));
    }

    public RealmQuery<E> equalTo(String fieldName, Date value) {
        return add(fieldName, v -> sameValue(v, value, true));
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        return in(fieldName, values, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String fieldName, String[] values, Case casing) {
        return inValues(fieldName, values, casing == Case.SENSITIVE);
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        return inValues(fieldName, values, true);
    }

    public RealmQuery<E> in(String fieldName, Long[] values) {
        return inValues(fieldName, values, true);
    }

    private RealmQuery<E> inValues(String fieldName, Object[] values, boolean caseSensitive) {
        if (values == null || values.length == 0) {
            throw new IllegalArgumentException("Non-empty 'values' must be provided.");
        }
        return add(fieldName, v -> {
            for (Object value : values) {
                if (sameValue(v, value, caseSensitive)) {
                    return true;
                }
            }
            return false;
        });
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return contains(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        return add(fieldName, v -> v instanceof String && value != null
                && fold((String) v, casing).contains(fold(value, casing)));
    }

    public RealmQuery<E> beginsWith(String fieldName, String value) {
        return beginsWith(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> beginsWith(String fieldName, String value, Case casing) {
        return add(fieldName, v -> v instanceof String && value != null
                && fold((String) v, casing).startsWith(fold(value, casing)));
    }

    private static String fold(String s, Case casing) {
        return casing == Case.INSENSITIVE ? s.toLowerCase(Locale.ROOT) : s;
    }

    public RealmQuery<E> isNull(String fieldName) {
        return add(fieldName, v -> v == null);
    }

    public RealmQuery<E> or() {
        realm.checkIfValid();
        disjuncts.add(new ArrayList<>());
        return this;
    }

    // ---- order and size

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        realm.checkIfValid();
        checkField(fieldName);
        sortFields.add(fieldName);
        sortOrders.add(sortOrder);
        return this;
    }

    public RealmQuery<E> limit(long limit) {
        if (limit < 1) {
            throw new IllegalArgumentException("Only positive numbers above 0 are allowed. Yours was: " + limit);
        }
        this.limit = limit;
        return this;
    }

    // ---- evaluation

    boolean matches(Object object) {
        boolean any = false;
        for (List<Predicate<Object>> conjunction : disjuncts) {
            if (conjunction.isEmpty()) {
                continue;
            }
            any = true;
            boolean all = true;
            for (Predicate<Object> p : conjunction) {
                if (!p.test(object)) {
                    all = false;
                    break;
                }
            }
            if (all) {
                return true;
            }
        }
        return !any;
    }

    /** Current matches, in sort order (nulls first when ascending), cut to the limit. */
    List<E> evaluate() {
        List<E> rows = new ArrayList<>();
        List<? extends RealmModel> from = source != null ? new ArrayList<>(source) : realm.store.table(clazz);
        for (RealmModel row : from) {
            if (!RealmStore.isDeleted(row) && matches(row)) {
                rows.add(clazz.cast(row));
            }
        }
        if (!sortFields.isEmpty()) {
            rows.sort(comparator(sortFields, sortOrders));
        }
        if (limit > 0 && rows.size() > limit) {
            rows = new ArrayList<>(rows.subList(0, (int) limit));
        }
        if (realm.isInTransaction()) {
            // what a transaction reads it may change: its listeners are told at commit
            realm.store.markDirty(clazz);
        }
        return rows;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static Comparator<Object> comparator(List<String> fields, List<Sort> orders) {
        return (a, b) -> {
            for (int i = 0; i < fields.size(); i++) {
                List<Object> va = values(a, fields.get(i));
                List<Object> vb = values(b, fields.get(i));
                Object x = va.isEmpty() ? null : va.get(0);
                Object y = vb.isEmpty() ? null : vb.get(0);
                int c;
                if (x == null || y == null) {
                    c = x == y ? 0 : (x == null ? -1 : 1);
                } else if (x instanceof Number && y instanceof Number) {
                    c = Double.compare(((Number) x).doubleValue(), ((Number) y).doubleValue());
                } else if (x instanceof Comparable) {
                    c = ((Comparable) x).compareTo(y);
                } else {
                    c = 0;
                }
                if (c != 0) {
                    return orders.get(i) == Sort.DESCENDING ? -c : c;
                }
            }
            return 0;
        };
    }

    public long count() {
        return evaluate().size();
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(this, true);
    }

    /** Loaded after the current looper message; listeners added meanwhile hear of it. */
    public RealmResults<E> findAllAsync() {
        // On a thread without a looper these results load at once, where Realm throws
        // IllegalStateException for an async query on such a thread.
        return new RealmResults<>(this, !BaseRealm.isLooperThread());
    }

    public E findFirst() {
        List<E> rows = evaluate();
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The first match, or, when none, an invalid placeholder; a listener added to it is called once loaded. */
    public E findFirstAsync() {
        // The query runs here at once on any thread, where Realm runs it in the background and
        // throws IllegalStateException on a thread without a looper.
        E first = findFirst();
        if (first == null) {
            first = RealmStore.newInstance(clazz);
            if (first instanceof RealmObject) {
                ((RealmObject) first).realm$deleted = true;
                ((RealmObject) first).pendingPath = realm.store.path;
            }
        }
        if (first instanceof RealmObject && BaseRealm.isLooperThread()) {
            ((RealmObject) first).realm$pending = true;
        }
        return first;
    }
}
