// Stand-in for io.realm.RealmConfiguration (Realm Java): names the in-memory store an instance opens.
package io.realm;

public class RealmConfiguration {

    public static final String DEFAULT_REALM_NAME = "default.realm";

    private final String name;
    private final boolean deleteRealmIfMigrationNeeded;

    RealmConfiguration(Builder builder) {
        this.name = builder.name;
        this.deleteRealmIfMigrationNeeded = builder.deleteRealmIfMigrationNeeded;
    }

    public String getRealmFileName() {
        return name;
    }

    public String getPath() {
        // Realm returns the absolute file path, its directory joined with the file name. This stub
        // returns only the name, same as getRealmFileName.
        return name;
    }

    public boolean shouldDeleteRealmIfMigrationNeeded() {
        return deleteRealmIfMigrationNeeded;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RealmConfiguration && ((RealmConfiguration) o).name.equals(name)
                && ((RealmConfiguration) o).deleteRealmIfMigrationNeeded == deleteRealmIfMigrationNeeded;
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + (deleteRealmIfMigrationNeeded ? 1 : 0);
    }

    public static class Builder {
        private String name = DEFAULT_REALM_NAME;
        private boolean deleteRealmIfMigrationNeeded;

        public Builder() {
            if (Realm.applicationContext == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
        }

        /** The in-memory store never holds an older schema, so this only records the choice. */
        public Builder deleteRealmIfMigrationNeeded() {
            this.deleteRealmIfMigrationNeeded = true;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
