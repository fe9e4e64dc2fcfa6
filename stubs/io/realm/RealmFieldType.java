// Stand-in for io.realm.RealmFieldType (Realm Java): column types named by the generated proxies' schemas.
package io.realm;

/**
 * Realm's enum also has LINKING_OBJECTS and other types not listed here.
 */
public enum RealmFieldType {
    INTEGER, BOOLEAN, STRING, BINARY, DATE, FLOAT, DOUBLE, OBJECT, LIST,
    INTEGER_LIST, BOOLEAN_LIST, STRING_LIST, BINARY_LIST, DATE_LIST, FLOAT_LIST, DOUBLE_LIST
}
