// Stand-in for the per-model code Realm's annotation processor generates (the *RealmProxy classes): the
// proxies written for this build delegate here. A model's columns are its persisted fields in declaration
// order; links are stored as row indices of the linked model's table and go through that model's proxy.
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.annotations.Ignore;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ModelProxy {

    private ModelProxy() {
    }

    // ---- schema

    /** The persisted fields: every instance field Realm stores (not @Ignore, of a type it can store). */
    static List<Field> columns(Class<?> clazz) {
        List<Field> result = new ArrayList<>();
        for (Field f : RealmStore.fields(clazz)) {
            if (!f.isAnnotationPresent(Ignore.class) && fieldType(f) != null) {
                result.add(f);
            }
        }
        return result;
    }

    private static RealmFieldType fieldType(Field f) {
        Class<?> t = f.getType();
        if (t == String.class) {
            return RealmFieldType.STRING;
        } else if (t == boolean.class || t == Boolean.class) {
            return RealmFieldType.BOOLEAN;
        } else if (t == long.class || t == int.class || t == short.class || t == byte.class || t == Long.class
                || t == Integer.class || t == Short.class || t == Byte.class) {
            return RealmFieldType.INTEGER;
        } else if (t == float.class || t == Float.class) {
            return RealmFieldType.FLOAT;
        } else if (t == double.class || t == Double.class) {
            return RealmFieldType.DOUBLE;
        } else if (t == Date.class) {
            return RealmFieldType.DATE;
        } else if (t == byte[].class) {
            return RealmFieldType.BINARY;
        } else if (RealmModel.class.isAssignableFrom(t)) {
            return RealmFieldType.OBJECT;
        } else if (t == RealmList.class) {
            return RealmFieldType.LIST;
        }
        return null;
    }

    private static Class<?> elementType(Field f) {
        return (Class<?>) ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0];
    }

    static OsObjectSchemaInfo schema(Class<?> clazz) {
        List<Field> columns = columns(clazz);
        Field primaryKey = RealmStore.primaryKey(clazz);
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(clazz.getSimpleName(), columns.size(), 0);
        for (Field f : columns) {
            RealmFieldType type = fieldType(f);
            if (type == RealmFieldType.OBJECT) {
                builder.addPersistedLinkProperty(f.getName(), type, f.getType().getSimpleName());
            } else if (type == RealmFieldType.LIST && RealmModel.class.isAssignableFrom(elementType(f))) {
                builder.addPersistedLinkProperty(f.getName(), type, elementType(f).getSimpleName());
            } else if (type == RealmFieldType.LIST) {
                builder.addPersistedValueListProperty(f.getName(), type, false);
            } else {
                // The @Index and @Required annotations are not read here, whereas Realm's
                // generated schemas index and require the fields that carry them.
                builder.addPersistedProperty(f.getName(), type, f == primaryKey, f == primaryKey, !f.getType().isPrimitive());
            }
        }
        return builder.build();
    }

    // ---- writing objects into rows

    @SuppressWarnings("unchecked")
    private static Class<? extends RealmModel> modelClass(RealmModel object) {
        return (Class<? extends RealmModel>) (object instanceof RealmObjectProxy
                ? object.getClass().getSuperclass() : object.getClass());
    }

    private static Row managedRow(BaseRealm realm, RealmModel object) {
        if (object instanceof RealmObjectProxy) {
            ProxyState<?> state = ((RealmObjectProxy) object).realmGet$proxyState();
            if (state != null && state.getRealm$realm() != null && state.getRealm$realm().getPath().equals(realm.getPath())) {
                return state.getRow$realm();
            }
        }
        return null;
    }

    /**
     * Writes an object and the objects it links into rows and returns its row index. With update, an
     * object whose primary key is already stored overwrites that row; without, it is refused.
     */
    static long insert(Realm realm, RealmModel object, Map<RealmModel, Long> cache, boolean update) {
        Row managed = managedRow(realm, object);
        if (managed != null) {
            return managed.getIndex();
        }
        Long cached = cache.get(object);
        if (cached != null) {
            return cached;
        }
        Class<? extends RealmModel> clazz = modelClass(object);
        Table table = realm.getTable(clazz);
        ColumnInfo columnInfo = realm.getSchema().getColumnInfo(clazz);
        Field primaryKey = RealmStore.primaryKey(clazz);
        long row = Table.NO_MATCH;
        if (primaryKey != null) {
            Object key = RealmStore.get(primaryKey, object);
            row = table.findFirstString(columnInfo.getColumnIndex(primaryKey.getName()), key == null ? null : key.toString());
            if (row != Table.NO_MATCH && !update) {
                Table.throwDuplicatePrimaryKeyException(key);
            }
        }
        if (row == Table.NO_MATCH) {
            row = OsObject.createRow(table);
        }
        cache.put(object, row);
        for (Field f : columns(clazz)) {
            long column = columnInfo.getColumnIndex(f.getName());
            Object value = RealmStore.get(f, object);
            if (value instanceof RealmModel) {
                value = link(realm, (RealmModel) value, cache, update);
            } else if (value instanceof RealmList) {
                List<Object> cells = new ArrayList<>();
                for (Object item : (RealmList<?>) value) {
                    cells.add(item instanceof RealmModel ? link(realm, (RealmModel) item, cache, update) : item);
                }
                value = cells;
            } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
                value = ((Number) value).longValue();
            }
            table.put(column, row, value);
        }
        return row;
    }

    static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache, boolean update) {
        while (objects.hasNext()) {
            RealmModel object = objects.next();
            if (!cache.containsKey(object)) {
                insert(realm, object, cache, update);
            }
        }
    }

    /** A linked object goes in through its own model's proxy. */
    private static long link(Realm realm, RealmModel object, Map<RealmModel, Long> cache, boolean update) {
        Long cached = cache.get(object);
        if (cached != null) {
            return cached;
        }
        Class<? extends RealmModel> clazz = modelClass(object);
        return (Long) invoke(clazz, update ? "insertOrUpdate" : "insert", new Class<?>[]{Realm.class, clazz, Map.class},
                realm, object, cache);
    }

    private static Object invoke(Class<?> modelClass, String name, Class<?>[] types, Object... args) {
        try {
            return RealmSchema.proxyClass(modelClass).getMethod(name, types).invoke(null, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause()
                    : new io.realm.exceptions.RealmException(name + " failed for " + modelClass.getName(), e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new io.realm.exceptions.RealmException("No proxy " + name + " for " + modelClass.getName(), e);
        }
    }

    /** The managed copy (a proxy over its row) of an object; one already managed here is returned as is. */
    @SuppressWarnings("unchecked")
    static <E extends RealmModel> E copyOrUpdate(Realm realm, E object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (managedRow(realm, object) != null) {
            return object;
        }
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (E) cached;
        }
        long row = insert(realm, object, new IdentityHashMap<>(), update);
        E proxy = (E) realm.get(modelClass(object), row, false, Collections.<String>emptyList());
        cache.put(object, (RealmObjectProxy) proxy);
        return proxy;
    }

    // ---- reading rows back

    /** The proxy state of a proxy under construction, from the object context its builder set. */
    static <E extends RealmModel> ProxyState<E> bind(E proxy) {
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        ProxyState<E> state = new ProxyState<>(proxy);
        state.setRealm$realm(context.getRealm());
        state.setRow$realm(context.getRow());
        state.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        state.setExcludeFields$realm(context.getExcludeFields());
        return state;
    }

    /** Proxies being filled on this thread, by table and row, so that cyclic links end. */
    private static final ThreadLocal<Map<String, RealmModel>> LOADING = ThreadLocal.withInitial(HashMap::new);

    /** Fills a proxy's fields from its row: values as stored, links as the proxies of the linked rows. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void load(RealmModel proxy, Class<? extends RealmModel> clazz, ProxyState<?> state) {
        // Fills every field once, when the proxy is built, whereas generated proxies read each
        // field from the row on every getter call.
        BaseRealm realm = state.getRealm$realm();
        Row row = state.getRow$realm();
        if (realm == null || row == null) {
            return;
        }
        String key = row.getTable().getName() + "#" + row.getIndex();
        Map<String, RealmModel> loading = LOADING.get();
        loading.put(key, proxy);
        try {
            ColumnInfo columnInfo = realm.getSchema().getColumnInfo(clazz);
            for (Field f : columns(clazz)) {
                long column = columnInfo.getColumnIndex(f.getName());
                Object value = row.getTable().get(column, row.getIndex());
                if (RealmModel.class.isAssignableFrom(f.getType())) {
                    value = value == null ? null : linked(realm, (Class) f.getType(), ((Number) value).longValue());
                } else if (f.getType() == RealmList.class) {
                    value = new RealmList(elementType(f), row.getModelList(column), realm);
                } else if (value == null && f.getType().isPrimitive()) {
                    continue;
                } else {
                    value = convert(value, f.getType());
                }
                RealmStore.set(f, proxy, value);
            }
        } finally {
            loading.remove(key);
        }
    }

    private static RealmModel linked(BaseRealm realm, Class<? extends RealmModel> clazz, long row) {
        RealmModel loading = LOADING.get().get(realm.getSchema().getTable(clazz).getName() + "#" + row);
        return loading != null ? loading : realm.get(clazz, row, false, Collections.<String>emptyList());
    }

    private static Object convert(Object value, Class<?> type) {
        if (!(value instanceof Number)) {
            return value;
        }
        Number n = (Number) value;
        if (type == int.class || type == Integer.class) {
            return n.intValue();
        } else if (type == short.class || type == Short.class) {
            return n.shortValue();
        } else if (type == byte.class || type == Byte.class) {
            return n.byteValue();
        } else if (type == float.class || type == Float.class) {
            return n.floatValue();
        } else if (type == double.class || type == Double.class) {
            return n.doubleValue();
        }
        return n.longValue();
    }

    /** An unmanaged copy of a managed object, links copied down to maxDepth through their own proxies. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static <E extends RealmModel> E detach(E object, int depth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (object == null || depth > maxDepth) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cached = cache.get(object);
        E copy;
        if (cached == null) {
            copy = (E) RealmStore.newInstance(modelClass(object));
            cache.put(object, new RealmObjectProxy.CacheData<RealmModel>(depth, copy));
        } else if (depth >= cached.minDepth) {
            return (E) cached.object;
        } else {
            copy = (E) cached.object;
            cached.minDepth = depth;
        }
        for (Field f : columns(modelClass(object))) {
            Object value = RealmStore.get(f, object);
            if (value instanceof RealmModel) {
                value = detachLink((RealmModel) value, depth + 1, maxDepth, cache);
            } else if (value instanceof RealmList) {
                RealmList list = null;
                if (depth < maxDepth) {
                    list = new RealmList();
                    for (Object item : (RealmList<?>) value) {
                        list.add(item instanceof RealmModel ? detachLink((RealmModel) item, depth + 1, maxDepth, cache) : item);
                    }
                }
                value = list;
            }
            RealmStore.set(f, copy, value);
        }
        return copy;
    }

    private static Object detachLink(RealmModel object, int depth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        Class<? extends RealmModel> clazz = modelClass(object);
        return invoke(clazz, "createDetachedCopy", new Class<?>[]{clazz, int.class, int.class, Map.class},
                object, depth, maxDepth, cache);
    }

    // ---- JSON

    /**
     * An unmanaged object from JSON keyed by field names: a missing key keeps the field's default, null
     * clears it (refused for primitives), nested objects and arrays fill links and lists.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static <E extends RealmModel> E fromJson(Class<E> clazz, JSONObject json) throws JSONException {
        // Builds an unmanaged object and never checks for a primary-key field, whereas the
        // generated createOrUpdateUsingJsonObject writes into the Realm and throws when a model's
        // primary key is missing from the JSON.
        E object = RealmStore.newInstance(clazz);
        for (Field f : columns(clazz)) {
            String name = f.getName();
            if (!json.has(name)) {
                continue;
            }
            Object value = null;
            if (json.isNull(name)) {
                if (f.getType().isPrimitive()) {
                    throw new IllegalArgumentException("Trying to set non-nullable field '" + name + "' to null.");
                }
            } else if (RealmModel.class.isAssignableFrom(f.getType())) {
                value = fromJson((Class<E>) f.getType(), json.getJSONObject(name));
            } else if (f.getType() == RealmList.class) {
                JSONArray array = json.getJSONArray(name);
                RealmList list = new RealmList();
                Class<?> element = elementType(f);
                for (int i = 0; i < array.length(); i++) {
                    list.add(array.isNull(i) ? null : RealmModel.class.isAssignableFrom(element)
                            ? fromJson((Class<E>) element, array.getJSONObject(i)) : jsonValue(array.get(i), element));
                }
                value = list;
            } else {
                value = jsonValue(json.get(name), f.getType());
            }
            RealmStore.set(f, object, value);
        }
        return object;
    }

    private static Object jsonValue(Object value, Class<?> type) {
        if (type == String.class) {
            return value.toString();
        } else if (type == boolean.class || type == Boolean.class) {
            // A string other than "true" gives false here, whereas JSONObject.getBoolean, used by
            // generated code, throws for strings other than "true" or "false".
            return value instanceof Boolean ? value : Boolean.parseBoolean(value.toString());
        } else if (type == Date.class) {
            // Takes only epoch milliseconds, as a number or numeric string, whereas Realm's JSON
            // import also parses ISO 8601 and "/Date(...)/" strings.
            return new Date(value instanceof Number ? ((Number) value).longValue() : Long.parseLong(value.toString()));
        } else if (type == byte[].class) {
            return Base64.getDecoder().decode(value.toString());
        }
        return convert(value instanceof Number ? value : Double.valueOf(value.toString()), type);
    }

    /** Reads one JSON object from the stream and stores it as a new object. */
    static <E extends RealmModel> E fromJsonStream(Realm realm, Class<E> clazz, JsonReader reader) throws IOException {
        try {
            return copyOrUpdate(realm, fromJson(clazz, (JSONObject) read(reader)), false, new HashMap<>());
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    private static Object read(JsonReader reader) throws IOException, JSONException {
        JsonToken token = reader.peek();
        if (token == JsonToken.BEGIN_OBJECT) {
            JSONObject object = new JSONObject();
            reader.beginObject();
            while (reader.hasNext()) {
                object.put(reader.nextName(), read(reader));
            }
            reader.endObject();
            return object;
        } else if (token == JsonToken.BEGIN_ARRAY) {
            JSONArray array = new JSONArray();
            reader.beginArray();
            while (reader.hasNext()) {
                array.put(read(reader));
            }
            reader.endArray();
            return array;
        } else if (token == JsonToken.BOOLEAN) {
            return reader.nextBoolean();
        } else if (token == JsonToken.NUMBER) {
            String number = reader.nextString();
            return number.matches("-?\\d+") ? (Object) Long.parseLong(number) : (Object) Double.parseDouble(number);
        } else if (token == JsonToken.NULL) {
            reader.nextNull();
            return JSONObject.NULL;
        }
        return reader.nextString();
    }
}
