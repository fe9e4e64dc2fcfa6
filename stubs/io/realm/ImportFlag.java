// Stand-in for io.realm.ImportFlag (Realm Java): options of the proxies' copy methods.
package io.realm;

public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}
