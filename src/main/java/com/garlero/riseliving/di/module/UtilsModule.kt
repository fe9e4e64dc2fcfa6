/*
 * Provides Android-side dependencies: the same "loginData" preferences NetworkModule reads, the
 * application Context, and a Realm instance. Realm.init must run before getInstance, and the
 * configuration deletes the database instead of migrating when the schema changes.
 */
package com.garlero.riseliving.di.module

import android.content.Context
import android.content.SharedPreferences

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import io.realm.Realm
import io.realm.RealmConfiguration

@Module
class UtilsModule {

    @Provides
    fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences {
        return context.getSharedPreferences("loginData", Context.MODE_PRIVATE)
    }

    @Provides
    fun provideRealm(@ApplicationContext context: Context): Realm {
        Realm.init(context)
        return Realm.getInstance(RealmConfiguration.Builder().deleteRealmIfMigrationNeeded().build())
    }

    @Provides
    fun provideApplication(@ApplicationContext context: Context): Context {
        return context
    }
}
