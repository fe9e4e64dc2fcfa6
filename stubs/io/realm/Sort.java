// Stand-in for io.realm.Sort (Realm Java).
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING;

    public boolean getValue() {
        return this == ASCENDING;
    }
}
