// Stand-in for io.realm.ObjectChangeSet (Realm Java): the in-memory store reports only deletion.
package io.realm;

/**
 * Realm's change set also reports which fields changed, not only deletion.
 */
public interface ObjectChangeSet {
    boolean isDeleted();
}
