// Stand-in for io.realm.RealmModel (Realm Java): marker of classes the in-memory store keeps.
package io.realm;

public interface RealmModel {
}
