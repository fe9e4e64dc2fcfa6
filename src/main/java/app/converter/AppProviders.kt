/*
 * Builds the app's infrastructure objects: OkHttp clients, Retrofit instances, a cookie jar,
 * private SharedPreferences files and the encrypted Room database. Both OkHttp clients start from
 * newClientBuilder with a cookie jar. The authenticated client then adds the token interceptor and
 * authenticator, and the plain client adds the base interceptor. provideRetrofit reuses
 * provideAuthRetrofit's base URL, converters and call adapter, then rebuilds that Retrofit with a
 * callback executor. The object keeps no state between calls, so callers decide which instances
 * are shared.
 */
package app.converter

import app.network.TokenAuthenticator
import android.content.Context
import android.content.SharedPreferences
import androidx.room.Room
import app.concurrent.ExecutorFactory
import app.database.DatabaseMigrations
import app.network.BaseInterceptor
import app.network.TokenInterceptor
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.sollarix.core.R
import com.sollarix.core.repository.db.SollarixDatabase
import app.network.LiveDataCallAdapterFactory
import app.storage.CryptoUtils
import java.net.CookieManager
import net.sqlcipher.database.SupportFactory
import okhttp3.JavaNetCookieJar
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object AppProviders {
    /**
     * Key loading is left to CryptoUtils under a fixed file name; provideSollarixDatabase, the
     * only caller shown, zeroes the returned array once the factory holds its copy.
     */
    private fun loadEncryptionKey(context: Context): ByteArray = CryptoUtils.loadKey(
            context = context,
            filename = "sollarix_database_encryption_key.txt")

    /**
     * Reads versionName from the PackageManager entry for the app's own package, passing flags 0
     * because no extra package data is needed.
     */
    fun getAppVersionName(context: Context): String {
        val packageInfo = context.packageManager.getPackageInfo(
            context.packageName, 0)
        return packageInfo.versionName
    }

    /***********************************************************
     ********************** PROVIDE METHODS ********************
     ***********************************************************/
    fun provideAuthOkHttpClient(
        cookieJar: JavaNetCookieJar,
        provideAuthInterceptor: TokenInterceptor,
        tokenAuthenticator: TokenAuthenticator,
        stethoInterceptor: StethoInterceptor?
    ): OkHttpClient = newClientBuilder(
        jar = cookieJar,
        stethoInterceptor = stethoInterceptor
    ).addInterceptor(provideAuthInterceptor).
    authenticator(tokenAuthenticator).
    build()

    /**
     * Common start for provideAuthOkHttpClient and provideOkHttpClient, which only sets the cookie
     * jar. The auth client then adds TokenInterceptor, and OkHttp calls tokenAuthenticator when a
     * response comes back 401 so it can supply a retried request.
     */
    private fun newClientBuilder(
        jar: JavaNetCookieJar,
        stethoInterceptor: StethoInterceptor?
    ): OkHttpClient.Builder =
        OkHttpClient.Builder().
        cookieJar(jar)

    /**
     * Retrofit tries converter factories in the order they are added, so the factory passed as
     * nullOnEmptyConverterFactory sees each response body before Gson does. The base URL comes
     * from the base_url string resource, and Retrofit rejects a base URL whose path does not end
     * in '/'.
     */
    fun provideAuthRetrofit(
        context: Context,
        httpClient: OkHttpClient,
        nullOnEmptyConverterFactory: AbstractResponseConverterFactory,
        gsonConverterFactory: GsonConverterFactory,
        liveDataCallAdapterFactory: LiveDataCallAdapterFactory
    ): Retrofit = Retrofit.Builder().
    baseUrl(context.getString(R.string.base_url)).
    addCallAdapterFactory(liveDataCallAdapterFactory).
    addConverterFactory(nullOnEmptyConverterFactory).
    addConverterFactory(gsonConverterFactory).
    client(httpClient).
    build()

    /**
     * Both clients' Retrofit: the base URL setting, empty bodies as null, then Gson, LiveData
     * calls, callbacks on the executor the factory makes.
     */
    fun provideRetrofit(
        context: Context,
        client: OkHttpClient,
        executorFactory: ExecutorFactory,
        gsonConverterFactory: GsonConverterFactory,
        callAdapterFactory: LiveDataCallAdapterFactory
    ): Retrofit = provideAuthRetrofit(context, client, AbstractResponseConverterFactory(), gsonConverterFactory, callAdapterFactory).
    newBuilder().
    callbackExecutor(executorFactory.callbackExecutor()).
    build()

    /**
     * ACCEPT_ALL stores cookies from any host. Each call builds a fresh CookieManager, so two
     * clients share cookies only when they are given the same jar instance.
     */
    fun provideCookieJar(): JavaNetCookieJar {
        val cookieManager = CookieManager()
        cookieManager.setCookiePolicy(java.net.CookiePolicy.ACCEPT_ALL)

        return JavaNetCookieJar(cookieManager)
    }

    /**
     * getSharedPreferences returns the same instance for a given name within a process. Each
     * provider here uses its own file name, so device, feature, mobile-devices and unit settings
     * never overwrite one another.
     */
    fun provideDeviceSharedPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("deviceRepositorySharedPreferences",
            Context.MODE_PRIVATE)

    fun provideFeatureSharedPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("featureRepositorySharedPreferences",
            Context.MODE_PRIVATE)

    /**
     * Opens the Room database file sollarix_database through a SQLCipher SupportFactory keyed with
     * the stored encryption key, so Room reads and writes go through that encrypted open helper.
     */
    fun provideSollarixDatabase(context: Context): SollarixDatabase {
        val databaseConfig = Room.databaseBuilder(
            context,
            SollarixDatabase::class.java,
            "sollarix_database")

        val encryptionKey = loadEncryptionKey(context = context)
        val supportFactory = SupportFactory(encryptionKey.copyOf())
        // Zeroes the local key array once SupportFactory has been built, so this copy does not
        // linger in memory; the factory is given its own copy of the key before this wipe.
        encryptionKey.fill(0)
        val intermediateConfig = databaseConfig.openHelperFactory(supportFactory)
        // Room chains these steps to bring any installed schema up to version 44, one version at a
        // time; for example, a database at version 41 runs 41To42, then 42To43, then 43To44. No
        // destructive fallback is set, so Room fails to open a database it has no migration path
        // for, and a new schema version needs its step appended here.
        return intermediateConfig.addMigrations(
            DatabaseMigrations.migration1To2,
            DatabaseMigrations.migration2To3,
            DatabaseMigrations.migration3To4,
            DatabaseMigrations.migration4To5,
            DatabaseMigrations.migration5To6,
            DatabaseMigrations.migration6To7,
            DatabaseMigrations.migration7To8,
            DatabaseMigrations.migration8To9,
            DatabaseMigrations.migration9To10,
            DatabaseMigrations.migration10To11,
            DatabaseMigrations.migration11To12,
            DatabaseMigrations.migration12To13,
            DatabaseMigrations.migration13To14,
            DatabaseMigrations.migration14To15,
            DatabaseMigrations.migration15To16,
            DatabaseMigrations.migration16To17,
            DatabaseMigrations.migration17To18,
            DatabaseMigrations.migration18To19,
            DatabaseMigrations.migration19To20,
            DatabaseMigrations.migration20To21,
            DatabaseMigrations.migration21To22,
            DatabaseMigrations.migration22To23,
            DatabaseMigrations.migration23To24,
            DatabaseMigrations.migration24To25,
            DatabaseMigrations.migration25To26,
            DatabaseMigrations.migration26To27,
            DatabaseMigrations.migration27To28,
            DatabaseMigrations.migration28To29,
            DatabaseMigrations.migration29To30,
            DatabaseMigrations.migration30To31,
            DatabaseMigrations.migration31To32,
            DatabaseMigrations.migration32To33,
            DatabaseMigrations.migration33To34,
            DatabaseMigrations.migration34To35,
            DatabaseMigrations.migration35To36,
            DatabaseMigrations.migration36To37,
            DatabaseMigrations.migration37To38,
            DatabaseMigrations.migration38To39,
            DatabaseMigrations.migration39To40,
            DatabaseMigrations.migration40To41,
            DatabaseMigrations.migration41To42,
            DatabaseMigrations.migration42To43,
            DatabaseMigrations.migration43To44).
        build()
    }

    fun provideMobileDevicesSharedPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("mobileDevicesRepositorySharedPreferences",
            Context.MODE_PRIVATE)

    /**
     * Same builder as the auth client, but with BaseInterceptor and no authenticator, so a 401
     * response reaches the caller unchanged.
     */
    fun provideOkHttpClient(
        cookieJar: JavaNetCookieJar,
        baseInterceptor: BaseInterceptor,
        stethoInterceptor: StethoInterceptor?
    ): OkHttpClient = newClientBuilder(
        jar = cookieJar,
        stethoInterceptor = stethoInterceptor
    ).addInterceptor(baseInterceptor).
    build()

    fun provideUnitSharedPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences("unitRepositorySharedPreferences",
            Context.MODE_PRIVATE)
}
