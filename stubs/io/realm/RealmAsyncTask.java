// Stand-in for io.realm.RealmAsyncTask (Realm Java): handle of a transaction posted to the looper.
package io.realm;

public interface RealmAsyncTask {
    void cancel();

    boolean isCancelled();
}
