package com.sollarix.core

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import app.concurrent.ExecutorProvider
import app.converter.AbstractResponseConverterFactory
import app.converter.AuthTokenResolver
import app.network.LiveDataCallAdapterFactory
import app.network.api.AuthApi
import app.network.api.CertificateApi
import app.network.api.DeviceApi
import app.network.api.FeatureApi
import app.network.api.MobileDeviceApi
import app.network.api.OAuthApi
import app.network.api.RoomApi
import app.network.api.UnitApi
import app.room.RoomRepositoryImpl
import com.sun.net.httpserver.HttpServer
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.livedata.api.SollarixErrorCode
import com.sollarix.core.livedata.api.Status
import com.sollarix.core.model.device.Device
import com.sollarix.core.model.feature.Feature
import com.sollarix.core.model.room.Room as SmartRoom
import com.sollarix.core.repository.auth.AuthRepository
import com.sollarix.core.repository.auth.DefaultAuthRepository
import com.sollarix.core.repository.db.SollarixDatabase
import com.sollarix.core.repository.feature.DefaultFeatureRepository
import com.sollarix.core.repository.unit.UnitRepository
import java.lang.reflect.Proxy
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.AbstractExecutorService
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The smart-home flows the app calls (J71): web-login token exchange and logout, the rooms of a
 * unit with their devices and features, and a feature value update, against a cloud started here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SmartHomeSdkTest {
    private class Call(val method: String, val path: String, val authorization: String?, val body: String)

    /** The cloud: answers (method, path) with the queued (status, body) and records each request. */
    private val answers = mutableMapOf<String, ArrayDeque<Pair<Int, String>>>()
    private val calls = mutableListOf<Call>()
    private lateinit var server: HttpServer
    private lateinit var db: SollarixDatabase
    private lateinit var retrofit: Retrofit
    private val context: Context get() = RuntimeEnvironment.getApplication()

    /** Everything on the calling (test) thread, so each flow runs to its end before asserting. */
    private val executors = object : ExecutorProvider() {
        override fun diskIO() = Executor { it.run() }
        override fun networkIO() = Executor { it.run() }
        override fun mainThread() = Executor { it.run() }
    }

    private fun answer(method: String, path: String, status: Int, body: String = "") {
        answers.getOrPut("$method $path") { ArrayDeque() }.add(status to body)
    }

    @Before
    fun setUp() {
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val key = "${exchange.requestMethod} ${exchange.requestURI.path}"
            calls.add(Call(exchange.requestMethod, exchange.requestURI.path,
                exchange.requestHeaders.getFirst("Authorization"), exchange.requestBody.readBytes().decodeToString()))
            val (status, body) = answers[key]?.removeFirstOrNull() ?: (404 to "{\"message\":\"no route\"}")
            val bytes = body.toByteArray()
            exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
            exchange.close()
        }
        server.start()
        db = Room.inMemoryDatabaseBuilder(context, SollarixDatabase::class.java)
            .allowMainThreadQueries().setQueryExecutor { it.run() }.build()
        val direct = object : AbstractExecutorService() {
            override fun execute(command: Runnable) = command.run()
            override fun shutdown() {}
            override fun shutdownNow() = mutableListOf<Runnable>()
            override fun isShutdown() = false
            override fun isTerminated() = false
            override fun awaitTermination(timeout: Long, unit: TimeUnit) = true
        }
        retrofit = Retrofit.Builder().baseUrl("http://127.0.0.1:${server.address.port}/")
            .client(OkHttpClient.Builder().dispatcher(Dispatcher(direct)).build())
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .addConverterFactory(AbstractResponseConverterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    @After
    fun tearDown() {
        db.close()
        server.stop(0)
        ArchTaskExecutor.getInstance().setDelegate(null)
    }

    private fun <T> LiveData<T>.latest(): T? {
        var value: T? = null
        observeForever { value = it }
        return value
    }

    private val noUnits = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(UnitRepository::class.java)) { _, _, _ ->
        throw UnsupportedOperationException()
    } as UnitRepository

    private fun authRepository(onLogout: AuthRepository.OnLogoutListener) = DefaultAuthRepository(
        context, onLogout, retrofit.create(AuthApi::class.java), retrofit.create(OAuthApi::class.java),
        retrofit.create(MobileDeviceApi::class.java), db.accountDao(), db.alexaResidentLinkDao(), db.assortmentDao(),
        db.authDao(), db.buildingAccessOptionDao(), db.buildingDao(), db.retentionPeriodDao(), db.deviceDao(),
        db.doorCodeDetailDao(), db.eventTypeDao(), db.featureDao(), db.featureTypeTriggerDao(), db.guestDao(), db.hubDao(),
        db.integrationDao(), db.notificationDao(), db.notificationPreferenceDao(), db.oAuthDao(), db.recentDao(),
        db.recentRoutineDao(), db.residencyDao(), db.roomDao(), db.routineActionDao(), db.routineDao(),
        db.routineTriggerDao(), db.saltoSvnMobileKeyDao(), db.sceneActionDao(), db.sceneDao(), db.unitWithHubsDao(),
        db.unitDataRetentionDao(), db.virtualKeyAccessOptionDao(), db.virtualKeyDao(), executors,
        MutableLiveData(), prefs("feature"), MutableLiveData(), prefs("mobileDevices"), MutableLiveData(Resource.success(emptyList())),
        MutableLiveData(), MutableLiveData(), MutableLiveData(), MutableLiveData(), MutableLiveData(), MutableLiveData(),
        prefs("unit"), MutableLiveData(), MutableLiveData(), MutableLiveData())

    private fun prefs(name: String) = context.getSharedPreferences("${name}RepositorySharedPreferences", Context.MODE_PRIVATE)

    @Test
    fun webLoginCodeIsExchangedForTokensAndLogoutClearsTheSession() {
        answer("POST", "/oauth/token", 400, "{\"code\":\"INVALID_CREDENTIALS\",\"message\":\"code expired\"}")
        answer("POST", "/oauth/token", 200, "{\"access_token\":\"acc-1\",\"expires_in\":3600,\"refresh_token\":\"ref-1\"}")
        answer("POST", "/mobile_devices/logout", 204)
        var loggedOut = 0
        val auth = authRepository(object : AuthRepository.OnLogoutListener {
            override fun onLogoutProcessed() { loggedOut++ }
        })

        val refused = auth.authWithToken("old", "client-7", "app://redirect", "secret-7").latest()!!
        assertEquals(Status.ERROR, refused.status)
        assertEquals(SollarixErrorCode.INVALID_CREDENTIALS, refused.errorCode)
        assertEquals("code expired", refused.message)
        assertNull(db.oAuthDao().get())

        val accepted = auth.authWithToken("code-1", "client-7", "app://redirect", "secret-7").latest()!!
        assertEquals(Resource.success(true), accepted)
        val form = calls.last { it.path == "/oauth/token" }.body
        listOf("grant_type=authorization_code", "code=code-1", "client_id=client-7", "client_secret=secret-7")
            .forEach { assertTrue(form, form.contains(it)) }
        val stored = db.oAuthDao().get()!!
        assertEquals(listOf("acc-1", "ref-1", "client-7", "secret-7"),
            listOf(stored.accessToken, stored.refreshToken, stored.clientId, stored.clientSecret))
        assertEquals("acc-1", AuthTokenResolver.getAuthToken(db.authDao(), db.oAuthDao()))
        assertEquals(true, auth.isLoggedIn().latest())

        db.roomDao().insert(SmartRoom(1, 7, "Kitchen", "Kitchen"))
        prefs("mobileDevices").edit().putString("mobileDeviceId", "phone-1").commit()
        auth.logout()

        assertEquals(1, loggedOut)
        assertEquals("Bearer acc-1", calls.single { it.path == "/mobile_devices/logout" }.authorization)
        assertNull(db.oAuthDao().get())
        assertNull(AuthTokenResolver.getAuthToken(db.authDao(), db.oAuthDao()))
        assertTrue(db.roomDao().observeRoomsWithDevices(7).latest()!!.isEmpty())
        assertFalse(prefs("mobileDevices").contains("mobileDeviceId"))
        assertEquals(false, auth.isLoggedIn().latest())
    }

    private fun roomJson(id: Long, devices: String) =
        "{\"id\":$id,\"unit\":7,\"roomTemplate\":{\"name\":\"Room $id\"},\"name\":\"My room $id\",\"devices\":[$devices]}"

    private fun deviceJson(id: Long, room: Long, active: Boolean, vararg features: Long) =
        "{\"id\":$id,\"room\":$room,\"name\":\"Device $id\",\"active\":$active,\"icon\":null,\"category\":\"light\"," +
            "\"movable\":false,\"triggerTags\":[],\"thirdPartyUrl\":null,\"features\":[" + features.joinToString(",") {
            "{\"id\":$it,\"physical\":null,\"device\":$id,\"value\":1.0,\"values\":null,\"featureTypeName\":\"Switch\"," +
                "\"eventTypeName\":\"OnOff\",\"featureTypeSettable\":true,\"isLight\":true}"
        } + "]}"

    @Test
    fun roomsOfAUnitComeFromTheDatabaseWithTheirActiveDevicesAndFeatures() {
        answer("GET", "/unit/7/rooms", 200, "[" + roomJson(1, deviceJson(10, 1, true, 100, 101) + "," +
            deviceJson(11, 1, false, 110)) + "," + roomJson(2, "") + "]")
        answer("GET", "/unit/7/rooms", 200, "[" + roomJson(1, deviceJson(12, 1, true, 120)) + "]")
        val rooms = RoomRepositoryImpl(db.assortmentDao(), db.deviceDao(), db.featureDao(), db.roomDao(), noUnits,
            retrofit.create(RoomApi::class.java), retrofit.create(UnitApi::class.java), executors, MutableLiveData())

        val first = rooms.getUnorderedRoomsForUnit(7, true).latest()!!
        assertEquals(Status.SUCCESS, first.status)
        val byId = first.data!!.associateBy { it.room.id }
        assertEquals("My room 1", byId.getValue(1).room.name)
        assertEquals("Room 1", byId.getValue(1).room.defaultName)
        assertEquals(listOf(10L), byId.getValue(1).devices.map { it.device.id })
        assertEquals(listOf(100L, 101L), byId.getValue(1).devices.single().features.map { it.id }.sorted())
        assertTrue(byId.getValue(2).devices.isEmpty())

        // the next answer moved the room to another device: the stored room follows it
        val second = rooms.getUnorderedRoomsForUnit(7, true).latest()!!
        val kitchen = second.data!!.single { it.room.id == 1L }
        assertEquals(listOf(12L), kitchen.devices.map { it.device.id })
        assertEquals(listOf(120L), kitchen.devices.single().features.map { it.id })
    }

    @Test
    fun featureValueIsSentMarkedPendingAndFallsBackToTheCloudValueWhenUnconfirmed() {
        db.roomDao().insert(SmartRoom(1, 7, "Living", "Living"))
        db.deviceDao().insert(Device(10, 1, "Thermostat", true, null, null, false, emptyList(), null))
        db.featureDao().insert(Feature(100, null, 10, 19f, false, null, "Temperature", "Level", true, false))
        answer("PUT", "/feature/100/value", 202)
        answer("GET", "/feature/100", 200, "{\"id\":100,\"physical\":null,\"device\":10,\"value\":20.5,\"values\":null," +
            "\"featureTypeName\":\"Temperature\",\"eventTypeName\":\"Level\",\"featureTypeSettable\":true,\"isLight\":false}")
        answer("PUT", "/feature/100/value", 500, "{\"code\":\"UNKNOWN_ERROR_CODE\",\"message\":\"hub offline\"}")
        val features = DefaultFeatureRepository(context, db.deviceDao(), db.doorCodeDetailDao(), db.featureDao(), db.hubDao(),
            noUnits, retrofit.create(CertificateApi::class.java), retrofit.create(DeviceApi::class.java),
            retrofit.create(FeatureApi::class.java), executors, prefs("feature"), MutableLiveData())

        assertEquals(true, features.updateFeatureValue(100, 22f).latest())
        assertTrue(calls.last().body.contains("\"value\":22"))
        val pending = db.featureDao().getFeature(100)
        assertEquals(22f, pending.value)
        assertTrue(pending.valuePending)

        // no confirmation from the hub within the timeout: the cloud's value is stored
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        val refreshed = db.featureDao().getFeature(100)
        assertEquals(20.5f, refreshed.value)
        assertFalse(refreshed.valuePending)

        assertEquals(false, features.updateFeatureValue(100, 25f).latest())
        assertEquals(20.5f, db.featureDao().getFeature(100).value)
    }
}
