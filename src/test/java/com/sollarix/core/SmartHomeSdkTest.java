/*
 * Runs the smart-home repositories against a local HttpServer and an in-memory Room database.
 * Every executor runs tasks on the calling thread: the repository executors, OkHttp's dispatcher
 * and the Arch task executor. A test queues answers per "METHOD /path" with answer, builds a
 * repository from Retrofit APIs and DAOs, and reads its LiveData once with latest. It then checks
 * what the server recorded in calls and what the database holds. Some tests reach private members
 * by reflection, and the feature test advances the main looper so a pending value times out. setUp
 * gives each test a fresh server, database and Retrofit, and tearDown releases them.
 */
package com.sollarix.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.Cursor;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.room.Room;

import account.AccountRepositoryImpl;
import app.assortment.FavoriteAssortmentSource;
import app.concurrent.ExecutorProvider;
import app.converter.AbstractResponseConverterFactory;
import app.converter.AuthTokenResolver;
import app.network.LiveDataCallAdapterFactory;
import app.network.TokenAuthenticator;
import app.network.TokenInterceptor;
import app.network.api.AccessManagementApi;
import app.network.api.AccountApi;
import app.network.api.AuthApi;
import app.network.api.CertificateApi;
import app.network.api.DeviceApi;
import app.network.api.FeatureActionApi;
import app.network.api.FeatureApi;
import app.network.api.FeatureTriggerApi;
import app.network.api.MobileDeviceApi;
import app.network.api.OAuthApi;
import app.network.api.RoomApi;
import app.network.api.SaltoSvnApi;
import app.network.api.UnitApi;
import app.room.RoomRepositoryImpl;

import com.sollarix.core.livedata.api.Resource;
import com.sollarix.core.livedata.api.SollarixErrorCode;
import com.sollarix.core.livedata.api.Status;
import com.sollarix.core.model.device.Device;
import com.sollarix.core.model.device.DeviceCategory;
import com.sollarix.core.model.doorcode.DoorCodeDetail;
import com.sollarix.core.model.doorcode.DoorCodeDetailType;
import com.sollarix.core.model.alexaforresidential.AlexaForResidentialResidentLink;
import com.sollarix.core.model.alexaforresidential.AlexaForResidentialResidentLinkStatus;
import com.sollarix.core.model.feature.Feature;
import com.sollarix.core.model.oauth.OAuthCredentials;
import com.sollarix.core.model.residency.Residency;
import com.sollarix.core.model.room.RoomWithDevices;
import com.sollarix.core.model.routine.Routine;
import com.sollarix.core.model.trigger.RoutineTriggerType;
import com.sollarix.core.model.unit.Unit;
import com.sollarix.core.service.response.AccountResponse;
import com.sollarix.core.repository.action.ActionRepository;
import com.sollarix.core.repository.auth.AuthRepository;
import com.sollarix.core.repository.auth.DefaultAuthRepository;
import com.sollarix.core.repository.db.SollarixDatabase;
import com.sollarix.core.repository.device.DeviceRepository;
import com.sollarix.core.repository.device.DeviceRepositoryImpl;
import com.sollarix.core.repository.feature.DefaultFeatureRepository;
import com.sollarix.core.repository.feature.FeatureRepository;
import com.sollarix.core.repository.feature.HubMessagesLiveData;
import com.sollarix.core.repository.room.RoomRepository;
import com.sollarix.core.repository.routine.RoutineRepositoryImpl;
import com.sollarix.core.repository.unit.UnitRepository;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The smart-home flows the app calls: web-login token exchange and logout, the rooms of a
 * unit with their devices and features, and a feature value update, against a cloud started here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SmartHomeSdkTest {
    /** The cloud: answers "METHOD /path" with the queued (status, body) and records each request. */
    private final Map<String, ArrayDeque<Object[]>> answers = new HashMap<>();
    /**
     * Synchronized because the server's handler adds entries from the server's own thread while
     * the test thread reads them.
     */
    private final List<String[]> calls = Collections.synchronizedList(new ArrayList<>());
    /**
     * Bound to a free loopback port in setUp and stopped in tearDown.
     */
    private HttpServer server;
    /**
     * In memory, so every test starts from empty tables.
     */
    private SollarixDatabase db;
    /**
     * Points at this test's server. The converter factories are tried in order,
     * AbstractResponseConverterFactory before Gson.
     */
    private Retrofit retrofit;
    private Context context;

    /** Everything on the calling (test) thread, so each flow runs to its end before asserting. */
    private final ExecutorProvider executors = new ExecutorProvider() {
        @Override public Executor diskIO() { return Runnable::run; }
        @Override public Executor networkIO() { return Runnable::run; }
        @Override public Executor mainThread() { return Runnable::run; }
    };

    /**
     * Passed where a UnitRepository is required. The handler ignores which method ran, so every
     * call, toString and hashCode included, throws UnsupportedOperationException.
     */
    private final UnitRepository noUnits = (UnitRepository) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {UnitRepository.class}, (proxy, method, args) -> { throw new UnsupportedOperationException(); });

    /**
     * Answers for one route are consumed first in, first out, one per request. Two POST
     * /oauth/token answers make the first token request get 400 and the second 200.
     */
    private void answer(String method, String path, int status, String body) {
        answers.computeIfAbsent(method + " " + path, k -> new ArrayDeque<>()).add(new Object[] {status, body});
    }

    /** The recorded requests to path: {method, path, Authorization header, body}. */
    private List<String[]> callsTo(String path) {
        return calls.stream().filter(c -> c[1].equals(path)).collect(Collectors.toList());
    }

    @Before
    public void setUp() throws IOException {
        context = RuntimeEnvironment.getApplication();
        // Disk and main-thread tasks run inline and every thread counts as main, so LiveData
        // updates and Room's arch tasks finish before latest returns.
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            @Override public void executeOnDiskIO(Runnable runnable) { runnable.run(); }
            @Override public void postToMainThread(Runnable runnable) { runnable.run(); }
            @Override public boolean isMainThread() { return true; }
        });
        // Port 0 picks a free port, read back below for the base URL. A backlog of 0 leaves the
        // system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The key is method and path only, so a query string does not change which queue
            // answers.
            String key = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
            // Each request is recorded before it is answered, so unrouted requests appear in calls
            // too.
            calls.add(new String[] {exchange.getRequestMethod(), exchange.getRequestURI().getPath(),
                    exchange.getRequestHeaders().getFirst("Authorization"),
                    new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)});
            ArrayDeque<Object[]> queue = answers.get(key);
            // An unknown route or an emptied queue answers 404 with a JSON message.
            Object[] reply = queue == null || queue.isEmpty() ? new Object[] {404, "{\"message\":\"no route\"}"} : queue.poll();
            byte[] bytes = ((String) reply[1]).getBytes(StandardCharsets.UTF_8);
            // A length of -1 tells HttpServer there is no body, as for the 204 answers. A length
            // of 0 would mean a chunked body.
            exchange.sendResponseHeaders((Integer) reply[0], bytes.length == 0 ? -1 : bytes.length);
            if (bytes.length > 0) exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        // Main-thread queries and an inline query executor let DAO calls and observed queries
        // complete on the test thread.
        db = Room.inMemoryDatabaseBuilder(context, SollarixDatabase.class)
                .allowMainThreadQueries().setQueryExecutor(Runnable::run).build();
        // Runs each task in the caller; its lifecycle methods do nothing.
        AbstractExecutorService direct = new AbstractExecutorService() {
            @Override public void execute(Runnable command) { command.run(); }
            @Override public void shutdown() { }
            @Override public List<Runnable> shutdownNow() { return new ArrayList<>(); }
            @Override public boolean isShutdown() { return false; }
            @Override public boolean isTerminated() { return false; }
            @Override public boolean awaitTermination(long timeout, TimeUnit unit) { return true; }
        };
        // A Dispatcher on this service runs enqueued OkHttp calls inline, so LiveData from
        // LiveDataCallAdapterFactory holds its answer before the test reads it.
        retrofit = new Retrofit.Builder().baseUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/")
                .client(new OkHttpClient.Builder().dispatcher(new Dispatcher(direct)).build())
                .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .addConverterFactory(new AbstractResponseConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    @After
    public void tearDown() {
        db.close();
        server.stop(0);
        // Passing null puts back the Arch default executor for later tests.
        ArchTaskExecutor.getInstance().setDelegate(null);
    }

    /**
     * Observes forever and returns the last value delivered while observation starts. With
     * everything inline, that is the flow's value at that moment, or null if none was set.
     */
    private static <T> T latest(LiveData<T> liveData) {
        AtomicReference<T> value = new AtomicReference<>();
        liveData.observeForever(value::set);
        return value.get();
    }

    /**
     * The preference name is built from the argument; for example, prefs("unit") opens
     * "unitRepositorySharedPreferences".
     */
    private SharedPreferences prefs(String name) {
        return context.getSharedPreferences(name + "RepositorySharedPreferences", Context.MODE_PRIVATE);
    }

    /**
     * Builds DefaultAuthRepository from the API interfaces and every DAO of this test's database,
     * with the given logout listener. Each call gets fresh LiveData arguments.
     */
    private DefaultAuthRepository authRepository(AuthRepository.OnLogoutListener onLogout) {
        return new DefaultAuthRepository(context, onLogout, retrofit.create(AuthApi.class), retrofit.create(OAuthApi.class),
                retrofit.create(MobileDeviceApi.class), db.accountDao(), db.alexaResidentLinkDao(), db.assortmentDao(),
                db.authDao(), db.buildingAccessOptionDao(), db.buildingDao(), db.retentionPeriodDao(), db.deviceDao(),
                db.doorCodeDetailDao(), db.eventTypeDao(), db.featureDao(), db.featureTypeTriggerDao(), db.guestDao(),
                db.hubDao(), db.integrationDao(), db.notificationDao(), db.notificationPreferenceDao(), db.oAuthDao(),
                db.recentDao(), db.recentRoutineDao(), db.residencyDao(), db.roomDao(), db.routineActionDao(),
                db.routineDao(), db.routineTriggerDao(), db.saltoSvnMobileKeyDao(), db.sceneActionDao(), db.sceneDao(),
                db.unitWithHubsDao(), db.unitDataRetentionDao(), db.virtualKeyAccessOptionDao(), db.virtualKeyDao(),
                executors, new MutableLiveData<>(), prefs("feature"), new MutableLiveData<>(), prefs("mobileDevices"),
                new MutableLiveData<>(), new MutableLiveData<>(), new MutableLiveData<>(), new MutableLiveData<>(),
                new MutableLiveData<>(), new MutableLiveData<>(), new MutableLiveData<>(), prefs("unit"),
                new MutableLiveData<>(), new MutableLiveData<>(), new MutableLiveData<>());
    }

    @Test
    public void webLoginCodeIsExchangedForTokensAndLogoutClearsTheSession() {
        // The first code exchange is refused with 400 and the second accepted, in that order.
        // Logout answers 204 with no body.
        answer("POST", "/oauth/token", 400, "{\"code\":\"INVALID_CREDENTIALS\",\"message\":\"code expired\"}");
        answer("POST", "/oauth/token", 200, "{\"access_token\":\"acc-1\",\"expires_in\":3600,\"refresh_token\":\"ref-1\"}");
        answer("POST", "/mobile_devices/logout", 204, "");
        AtomicInteger loggedOut = new AtomicInteger();
        DefaultAuthRepository auth = authRepository(loggedOut::incrementAndGet);

        Resource<Boolean> refused = latest(auth.authWithToken("old", "client-7", "app://redirect", "secret-7"));
        assertEquals(Status.ERROR, refused.getStatus());
        assertEquals(SollarixErrorCode.INVALID_CREDENTIALS, refused.getErrorCode());
        assertEquals("code expired", refused.getMessage());
        // A refused exchange stores no OAuth credentials.
        assertNull(db.oAuthDao().get());

        Resource<Boolean> accepted = latest(auth.authWithToken("code-1", "client-7", "app://redirect", "secret-7"));
        assertEquals(Status.SUCCESS, accepted.getStatus());
        assertEquals(Boolean.TRUE, accepted.getData());
        List<String[]> tokenCalls = callsTo("/oauth/token");
        // The accepted token request's body is form-encoded, so the redirect URI's ':' and '/'
        // appear as %3A and %2F.
        String form = tokenCalls.get(tokenCalls.size() - 1)[3];
        for (String field : Arrays.asList("grant_type=authorization_code", "code=code-1", "client_id=client-7",
                "client_secret=secret-7", "redirect_uri=app%3A%2F%2Fredirect")) {
            assertTrue(form, form.contains(field));
        }
        // The stored credentials keep the client id and secret alongside the tokens from the
        // answer.
        OAuthCredentials stored = db.oAuthDao().get();
        assertEquals(Arrays.asList("acc-1", "ref-1", "client-7", "secret-7"), Arrays.asList(stored.getAccessToken(),
                stored.getRefreshToken(), stored.getClientId(), stored.getClientSecret()));
        // The resolver now yields the new access token.
        assertEquals("acc-1", AuthTokenResolver.INSTANCE.getAuthToken(db.authDao(), db.oAuthDao()));
        assertEquals(Boolean.TRUE, latest(auth.isLoggedIn()));

        // A room of unit 7 and a stored mobileDeviceId give logout something to clear.
        db.roomDao().insert(new com.sollarix.core.model.room.Room(1, 7, "Kitchen", "Kitchen"));
        prefs("mobileDevices").edit().putString("mobileDeviceId", "phone-1").commit();
        auth.logout();

        assertEquals(1, loggedOut.get());
        // The logout request still carries the access token, so it is sent before the credentials
        // are removed.
        assertEquals("Bearer acc-1", callsTo("/mobile_devices/logout").get(0)[2]);
        assertNull(db.oAuthDao().get());
        assertNull(AuthTokenResolver.INSTANCE.getAuthToken(db.authDao(), db.oAuthDao()));
        assertTrue(latest(db.roomDao().observeRoomsWithDevices(7)).isEmpty());
        assertFalse(prefs("mobileDevices").contains("mobileDeviceId"));
        assertEquals(Boolean.FALSE, latest(auth.isLoggedIn()));
    }

    @Test
    public void anExpiredTokenIsRefreshedOnceAndTheRequestRepeated() throws IOException {
        // Order matters. The login below takes the acc-1 answer, whose one-second expiry is short,
        // and the refresh takes acc-2. /account/me answers 401, then 200 to the repeated request,
        // then 401 to the later call.
        answer("POST", "/oauth/token", 200, "{\"access_token\":\"acc-1\",\"expires_in\":1,\"refresh_token\":\"ref-1\"}");
        answer("POST", "/oauth/token", 200, "{\"access_token\":\"acc-2\",\"expires_in\":3600,\"refresh_token\":\"ref-2\"}");
        answer("GET", "/account/me", 401, "{\"code\":\"INVALID_CREDENTIALS\",\"message\":\"expired\"}");
        answer("GET", "/account/me", 200, "{\"id\":1,\"email\":\"a@b.c\",\"hasPassword\":true,\"onboardingComplete\":true}");
        answer("GET", "/account/me", 401, "{\"code\":\"INVALID_CREDENTIALS\",\"message\":\"expired\"}");
        DefaultAuthRepository auth = authRepository(() -> { });
        latest(auth.authWithToken("code-1", "client-7", "app://redirect", "secret-7"));
        // Unlike the shared client, this one adds the Authorization header through
        // TokenInterceptor and handles 401 answers through TokenAuthenticator.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new TokenInterceptor(db.authDao(), db.oAuthDao(), "rise", "1.0", "SOLLARIX"))
                .authenticator(new TokenAuthenticator(auth, db.authDao(), db.oAuthDao())).build();
        // newBuilder keeps the base URL and converters and replaces only the client.
        AccountApi accounts = retrofit.newBuilder().client(client).build().create(AccountApi.class);

        // acc-1 gets 401, the authenticator posts refresh_token=ref-1 and stores acc-2 and ref-2,
        // and the repeat with acc-2 gets 200.
        retrofit2.Response<AccountResponse> account = accounts.fetchAccount().execute();
        assertEquals(200, account.code());
        List<String[]> reads = callsTo("/account/me");
        assertEquals(Arrays.asList("Bearer acc-1", "Bearer acc-2"), Arrays.asList(reads.get(0)[2], reads.get(1)[2]));
        String refresh = callsTo("/oauth/token").get(1)[3];
        assertTrue(refresh, refresh.contains("grant_type=refresh_token") && refresh.contains("refresh_token=ref-1"));
        assertEquals("ref-2", db.oAuthDao().get().getRefreshToken());

        // the refresh token is refused too: the 401 reaches the caller and the request is not repeated
        answer("POST", "/oauth/token", 400, "{\"code\":\"INVALID_CREDENTIALS\",\"message\":\"revoked\"}");
        // The third token answer is 400, so the refresh fails and the 401 from the third
        // /account/me answer reaches the caller. The read count stays at three.
        assertEquals(401, accounts.fetchAccount().execute().code());
        assertEquals(3, callsTo("/account/me").size());
        // A failed refresh leaves ref-2 stored.
        assertEquals("ref-2", db.oAuthDao().get().getRefreshToken());
    }

    /**
     * Residency JSON for account 1 and building 3, with the given id and unit.
     */
    private static String residency(long id, long unit) {
        return "{\"id\":" + id + ",\"accountId\":1,\"unit\":" + unit + ",\"buildingId\":3,\"unitName\":\"Unit " + unit
                + "\",\"dateFrom\":\"2024-01-01\",\"tenant\":true,\"unitAdmin\":false,\"suspended\":false}";
    }

    @Test
    public void residencyTheServerNoLongerListsIsNotFoundForItsUnit() {
        // The account is answered once. The residency list is answered twice: first with units 7
        // and 8, then with unit 7 only.
        answer("GET", "/account/me", 200, "{\"id\":1,\"email\":\"a@b.c\",\"hasPassword\":true,\"onboardingComplete\":true}");
        answer("GET", "/account/1/residency", 200, "[" + residency(5, 7) + "," + residency(6, 8) + "]");
        answer("GET", "/account/1/residency", 200, "[" + residency(5, 7) + "]");
        AccountRepositoryImpl accounts = new AccountRepositoryImpl(db.accountDao(), db.integrationDao(), db.residencyDao(),
                retrofit.create(AccountApi.class), authRepository(() -> { }), executors);

        // The first list stores both residencies.
        assertEquals(2, latest(accounts.getAccountResidencies()).getData().size());
        // After the second list, which no longer has unit 8, the result is SUCCESS with null data
        // rather than the residency 6 stored from the first list.
        Resource<Residency> unit8 = latest(accounts.getResidencyForUnit(8));
        assertEquals(Status.SUCCESS, unit8.getStatus());
        assertNull(unit8.getData());
    }

    /**
     * Counts the rows of a raw SQL query; try-with-resources closes the cursor.
     */
    private int rows(String sql) {
        try (Cursor cursor = db.query(sql, null)) {
            return cursor.getCount();
        }
    }

    @Test
    public void alexaLinksAreStoredByInsertAllAndADeletedUnitIsGone() {
        Unit unit = new Unit(7, 1, "7A");
        db.unitWithHubsDao().insert(unit);
        // A one-element list written through insertAll, which must store the row for unit 7.
        db.alexaResidentLinkDao().insertAll(Collections.singletonList(
                new AlexaForResidentialResidentLink(7, AlexaForResidentialResidentLinkStatus.LINKED, "https://link", null)));
        assertEquals(1, rows("SELECT * FROM AlexaForResidentialResidentLink WHERE unitId = 7"));

        // Deleting the unit must leave no row with id 7 in the unit table.
        db.unitWithHubsDao().deleteUnit(unit);
        assertEquals(0, rows("SELECT * FROM unit WHERE id = 7"));
    }

    /**
     * Room JSON in unit 7, with template name "Room id", custom name "My room id", and the given
     * device JSON spliced into its devices array.
     */
    private static String room(long id, String devices) {
        return "{\"id\":" + id + ",\"unit\":7,\"roomTemplate\":{\"name\":\"Room " + id + "\"},\"name\":\"My room " + id
                + "\",\"devices\":[" + devices + "]}";
    }

    /**
     * Device JSON in room 1 with one settable Switch feature per given id, each at value 1.0. For
     * example, device(10, true, 100) gives device 10 with feature 100.
     */
    private static String device(long id, boolean active, long... features) {
        StringBuilder json = new StringBuilder("{\"id\":" + id + ",\"room\":1,\"name\":\"Device " + id + "\",\"active\":"
                + active + ",\"icon\":null,\"category\":\"light\",\"movable\":false,\"triggerTags\":[],\"thirdPartyUrl\":null,\"features\":[");
        for (int i = 0; i < features.length; i++) {
            json.append(i > 0 ? "," : "").append("{\"id\":").append(features[i]).append(",\"physical\":null,\"device\":").append(id)
                    .append(",\"value\":1.0,\"values\":null,\"featureTypeName\":\"Switch\",\"eventTypeName\":\"OnOff\",")
                    .append("\"featureTypeSettable\":true,\"isLight\":true}");
        }
        return json.append("]}").toString();
    }

    private static List<Long> deviceIds(RoomWithDevices room) {
        return room.devices.stream().map(d -> d.getDevice().getId()).collect(Collectors.toList());
    }

    /**
     * Feature ids of the room's first device only, sorted so that storage order does not matter.
     */
    private static List<Long> featureIds(RoomWithDevices room) {
        return room.devices.get(0).features.stream().map(Feature::getId).sorted().collect(Collectors.toList());
    }

    @Test
    public void roomsOfAUnitComeFromTheDatabaseWithTheirActiveDevicesAndFeatures() {
        // First answer: room 1 with active device 10 (features 100 and 101) and inactive device 11
        // (feature 110), plus an empty room 2. Second answer: room 1 with device 12 only.
        answer("GET", "/unit/7/rooms", 200, "[" + room(1, device(10, true, 100, 101) + "," + device(11, false, 110))
                + "," + room(2, "") + "]");
        answer("GET", "/unit/7/rooms", 200, "[" + room(1, device(12, true, 120)) + "]");
        RoomRepositoryImpl rooms = new RoomRepositoryImpl(db.assortmentDao(), db.deviceDao(), db.featureDao(), db.roomDao(),
                noUnits, retrofit.create(RoomApi.class), retrofit.create(UnitApi.class), executors, new MutableLiveData<>());

        Resource<List<RoomWithDevices>> first = latest(rooms.getUnorderedRoomsForUnit(7, true));
        assertEquals(Status.SUCCESS, first.getStatus());
        Map<Long, RoomWithDevices> byId = first.getData().stream().collect(Collectors.toMap(r -> r.getRoom().getId(), r -> r));
        assertEquals("My room 1", byId.get(1L).getRoom().getName());
        assertEquals("Room 1", byId.get(1L).getRoom().getDefaultName());
        // Only the active device 10 appears; the inactive device 11 is left out.
        assertEquals(Collections.singletonList(10L), deviceIds(byId.get(1L)));
        assertEquals(Arrays.asList(100L, 101L), featureIds(byId.get(1L)));
        assertTrue(byId.get(2L).devices.isEmpty());

        // the next answer has another device in the room: the stored room follows it
        Resource<List<RoomWithDevices>> second = latest(rooms.getUnorderedRoomsForUnit(7, true));
        RoomWithDevices kitchen = second.getData().stream().filter(r -> r.getRoom().getId() == 1L).findFirst().get();
        // Device 10 is gone from room 1, and device 12 with feature 120 takes its place.
        assertEquals(Collections.singletonList(12L), deviceIds(kitchen));
        assertEquals(Collections.singletonList(120L), featureIds(kitchen));
    }

    @Test
    public void aStoredDeviceRenamedOrReadAgainOnTheCloudIsStoredAgainWithItsFeatures() {
        // Stored first: room 1, device 10 named "Device 10", and feature 100 at value 0.
        db.roomDao().insert(new com.sollarix.core.model.room.Room(1, 7, "Living", "Living"));
        db.deviceDao().insert(new Device(10, 1L, "Device 10", true, null, DeviceCategory.UNKNOWN, false, Collections.emptyList(), null));
        db.featureDao().insert(new Feature(100, null, 10L, 0f, false, null, "Switch", "OnOff", true, true));
        // The PUT answer names the device "Lamp" and carries feature 100 at 1.0. The GET answer
        // carries feature 100 at 0.0.
        answer("PUT", "/device/10", 200, device(10, true, 100).replace("Device 10", "Lamp"));
        answer("GET", "/device/10", 200, device(10, true, 100).replace("\"value\":1.0", "\"value\":0.0"));
        DeviceRepositoryImpl devices = new DeviceRepositoryImpl(db.deviceDao(), db.doorCodeDetailDao(), db.featureDao(),
                db.saltoSvnMobileKeyDao(), retrofit.create(AccessManagementApi.class), retrofit.create(DeviceApi.class),
                retrofit.create(FeatureApi.class), retrofit.create(SaltoSvnApi.class), (FavoriteAssortmentSource) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {FavoriteAssortmentSource.class}, (proxy, method, args) -> null),
                new RoomRepositoryImpl(db.assortmentDao(), db.deviceDao(), db.featureDao(), db.roomDao(), noUnits,
                retrofit.create(RoomApi.class), retrofit.create(UnitApi.class), executors, new MutableLiveData<>()),
                noUnits, executors, new MutableLiveData<>());
        DefaultFeatureRepository features = new DefaultFeatureRepository(context, db.deviceDao(), db.doorCodeDetailDao(),
                db.featureDao(), db.hubDao(), noUnits, retrofit.create(CertificateApi.class), retrofit.create(DeviceApi.class),
                retrofit.create(FeatureApi.class), executors, prefs("feature"), new MutableLiveData<>());

        // The rename stores the answered device, so name and feature value change together.
        assertEquals(Boolean.TRUE, latest(devices.updateDeviceName(10, "Lamp")).getData());
        assertEquals("Lamp", db.deviceDao().getDeviceWithFeatures(10).getDevice().getName());
        assertEquals(1f, db.featureDao().getFeature(100).getValue(), 0f);
        // the device's features, read again, bring the light's next value
        latest(features.getFeaturesForDevice(10));
        assertEquals(0f, db.featureDao().getFeature(100).getValue(), 0f);
    }

    @Test
    public void aStoredDeviceChangedOnTheCloudIsStoredAgainWhenItsRoomIsRead() {
        db.roomDao().insert(new com.sollarix.core.model.room.Room(1, 7, "Living", "Living"));
        db.deviceDao().insert(new Device(10, 1L, "Device 10", true, null, DeviceCategory.UNKNOWN, false, Collections.emptyList(), null));
        // The room answer carries device 10 renamed "Lamp" and no features.
        answer("GET", "/room/1", 200, room(1, device(10, true).replace("Device 10", "Lamp")));
        RoomRepositoryImpl rooms = new RoomRepositoryImpl(db.assortmentDao(), db.deviceDao(), db.featureDao(), db.roomDao(),
                noUnits, retrofit.create(RoomApi.class), retrofit.create(UnitApi.class), executors, new MutableLiveData<>());

        latest(rooms.getRoom(1, true));
        assertEquals("Lamp", db.deviceDao().getDeviceWithFeatures(10).getDevice().getName());
    }

    @Test
    public void aStoredFeatureTakesTheCloudValueWhenItsRoomIsRead() {
        db.roomDao().insert(new com.sollarix.core.model.room.Room(1, 7, "Living", "Living"));
        db.deviceDao().insert(new Device(10, 1L, "Device 10", true, null, DeviceCategory.UNKNOWN, false, Collections.emptyList(), null));
        db.featureDao().insert(new Feature(100, null, 10L, 0f, false, null, "Switch", "OnOff", true, true));
        // The room answer has feature 100 at 1.0, over the stored 0.
        answer("GET", "/room/1", 200, room(1, device(10, true, 100)));
        RoomRepositoryImpl rooms = new RoomRepositoryImpl(db.assortmentDao(), db.deviceDao(), db.featureDao(), db.roomDao(),
                noUnits, retrofit.create(RoomApi.class), retrofit.create(UnitApi.class), executors, new MutableLiveData<>());

        latest(rooms.getRoom(1, true));
        assertEquals(1f, db.featureDao().getFeature(100).getValue(), 0f);
    }

    /**
     * A proxy of the given interface whose every method returns null, used for the repositories
     * that the routine repository takes.
     */
    private static <T> T none(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(SmartHomeSdkTest.class.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> null));
    }

    @Test
    public void aRoutineDeletedOnTheCloudLeavesTheDatabase() {
        // Routine 5 of unit 7 is stored before the delete.
        db.routineDao().insert(new Routine(5, 7L, "Night", null, true, false, "0000000", null, null, false, false, true, 30L,
                RoutineTriggerType.ROUTINE_TRIGGER_TYPE_TIME_OF_DAY));
        // The server accepts the delete with 204 and no body.
        answer("DELETE", "/unit/routines/5", 204, "");
        RoutineRepositoryImpl routines = new RoutineRepositoryImpl(db.assortmentDao(), db.featureTypeTriggerDao(),
                db.recentRoutineDao(), db.routineActionDao(), db.routineDao(), db.routineTriggerDao(), none(ActionRepository.class),
                none(DeviceRepository.class), none(FeatureRepository.class), none(RoomRepository.class), noUnits,
                retrofit.create(FeatureActionApi.class), retrofit.create(FeatureTriggerApi.class), retrofit.create(UnitApi.class),
                executors, new MutableLiveData<>(), new MutableLiveData<>(), new MutableLiveData<>());

        // TRUE follows the 204, and the routine with its triggers and actions leaves the database.
        assertEquals(Boolean.TRUE, latest(routines.deleteRoutine(5)));
        assertNull(db.routineDao().getRoutineWithTriggersAndActions(5));
    }

    @Test
    public void aDoorCodeMessageForAStoredCodeStoresItsNewPin() throws Exception {
        // Door code 3 for device 10 of unit 7 with pin 1111 is stored first.
        db.unitWithHubsDao().insert(new Unit(7, 1, "7A"));
        db.roomDao().insert(new com.sollarix.core.model.room.Room(1, 7, "Living", "Living"));
        db.deviceDao().insert(new Device(10, 1L, "Front door", true, null, DeviceCategory.UNKNOWN, false, Collections.emptyList(), null));
        db.doorCodeDetailDao().insert(new DoorCodeDetail(3, 10, 7, "1111", true, DoorCodeDetailType.UNIT));
        DefaultFeatureRepository features = new DefaultFeatureRepository(context, db.deviceDao(), db.doorCodeDetailDao(),
                db.featureDao(), db.hubDao(), noUnits, retrofit.create(CertificateApi.class), retrofit.create(DeviceApi.class),
                retrofit.create(FeatureApi.class), executors, prefs("feature"), new MutableLiveData<>());
        // The door-code handler is private, so reflection calls it with topic "door_codes" and the
        // JSON payload as bytes.
        java.lang.reflect.Method message = DefaultFeatureRepository.class.getDeclaredMethod("handleDoorCodeMessage", String.class, byte[].class);
        message.setAccessible(true);

        message.invoke(features, "door_codes", ("{\"id\":3,\"deviceId\":10,\"unitId\":7,\"pinCode\":\"2222\",\"isCodeSet\":true,"
                + "\"type\":\"UNIT\"}").getBytes(StandardCharsets.UTF_8));
        // The stored code for device 10 now has the message's pin 2222.
        assertEquals("2222", db.doorCodeDetailDao().getDoorCodeDetail(10).getPinCode());
    }

    @Test
    public void hubMessagesDisconnectMqttWhenTheAppGoesToTheBackground() throws Exception {
        DefaultFeatureRepository features = new DefaultFeatureRepository(context, db.deviceDao(), db.doorCodeDetailDao(),
                db.featureDao(), db.hubDao(), noUnits, retrofit.create(CertificateApi.class), retrofit.create(DeviceApi.class),
                retrofit.create(FeatureApi.class), executors, prefs("feature"), new MutableLiveData<>());
        // Marks the manager as connected without a real connection, so the test can see the flag
        // turn false.
        java.lang.reflect.Field connected = DefaultFeatureRepository.class.getDeclaredField("managerConnected");
        connected.setAccessible(true);
        connected.set(features, true);
        // The owner lambda must return the registry, and the registry needs the owner to be built;
        // the one-element array breaks that cycle.
        LifecycleRegistry[] lifecycle = new LifecycleRegistry[1];
        LifecycleOwner screen = () -> lifecycle[0];
        lifecycle[0] = new LifecycleRegistry(screen);
        // Observing under the screen's lifecycle ties the hub-message LiveData's active state to
        // that lifecycle.
        new HubMessagesLiveData(features).observe(screen, message -> { });

        // RESUMED makes the LiveData active, and going back to CREATED makes it inactive again.
        lifecycle[0].setCurrentState(Lifecycle.State.RESUMED);
        // the screen stops but stays created, its observer kept
        lifecycle[0].setCurrentState(Lifecycle.State.CREATED);
        // Becoming inactive cleared managerConnected.
        assertFalse((Boolean) connected.get(features));
    }

    @Test
    public void featureValueIsSentMarkedPendingAndFallsBackToTheCloudValueWhenUnconfirmed() {
        db.roomDao().insert(new com.sollarix.core.model.room.Room(1, 7, "Living", "Living"));
        db.deviceDao().insert(new Device(10, 1L, "Thermostat", true, null, DeviceCategory.THERMOSTAT, false, Collections.emptyList(), null));
        db.featureDao().insert(new Feature(100, null, 10L, 19f, false, null, "Temperature", "Level", true, false));
        // PUT answers 202, then 500. GET /feature/100 answers with value 20.5.
        answer("PUT", "/feature/100/value", 202, "");
        answer("GET", "/feature/100", 200, "{\"id\":100,\"physical\":null,\"device\":10,\"value\":20.5,\"values\":null,"
                + "\"featureTypeName\":\"Temperature\",\"eventTypeName\":\"Level\",\"featureTypeSettable\":true,\"isLight\":false}");
        answer("PUT", "/feature/100/value", 500, "{\"code\":\"UNKNOWN_ERROR_CODE\",\"message\":\"hub offline\"}");
        DefaultFeatureRepository features = new DefaultFeatureRepository(context, db.deviceDao(), db.doorCodeDetailDao(),
                db.featureDao(), db.hubDao(), noUnits, retrofit.create(CertificateApi.class), retrofit.create(DeviceApi.class),
                retrofit.create(FeatureApi.class), executors, prefs("feature"), new MutableLiveData<>());

        // The 202 answer gives TRUE, and the request body carries value 22.
        assertEquals(Boolean.TRUE, latest(features.updateFeatureValue(100, 22f)));
        assertTrue(callsTo("/feature/100/value").get(0)[3].contains("\"value\":22"));
        // The sent value is stored at once and marked pending.
        Feature pending = db.featureDao().getFeature(100);
        assertEquals(22f, pending.getValue(), 0f);
        assertTrue(pending.getValuePending());

        // no confirmation from the hub within the timeout: the cloud's value is stored
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Feature refreshed = db.featureDao().getFeature(100);
        // The 10-second idle lets the pending timeout fire. The refresh stores 20.5 from GET
        // /feature/100 and clears the pending flag.
        assertEquals(20.5f, refreshed.getValue(), 0f);
        assertFalse(refreshed.getValuePending());

        // The 500 answer gives FALSE and leaves 20.5 stored rather than 25.
        assertEquals(Boolean.FALSE, latest(features.updateFeatureValue(100, 25f)));
        assertEquals(20.5f, db.featureDao().getFeature(100).getValue(), 0f);
    }
}
