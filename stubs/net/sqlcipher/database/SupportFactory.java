// Stand-in for SQLCipher's net.sqlcipher.database.SupportFactory (android-database-sqlcipher): its
// native library is built for Android ABIs only and cannot load on the JVM host, so databases are
// opened with the platform SQLite; the passphrase is kept but the file is not encrypted.
package net.sqlcipher.database;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public class SupportFactory implements SupportSQLiteOpenHelper.Factory {
    private final byte[] passphrase;
    private final SupportSQLiteOpenHelper.Factory delegate = new FrameworkSQLiteOpenHelperFactory();

    /**
     * SQLCipher's class also has a constructor taking a hook and a clear-passphrase flag.
     */
    public SupportFactory(byte[] passphrase) {
        this.passphrase = passphrase.clone();
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return delegate.create(configuration);
    }
}
