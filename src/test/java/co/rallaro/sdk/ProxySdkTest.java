/*
 * Each test starts a ProxyCloud server, points the SDK's LOCAL environment at its base URL, then
 * initializes ProxySDK with client id "client-1" and a default notification before any SDK call
 * runs. Tests drive the SDK through asynchronous ApiCallback calls and block on Result, which
 * pumps the Robolectric main looper until an answer lands. Assertions read the server's `requests`
 * list of recorded request strings, so tests clear it when they need `get(0)` to be a specific
 * call. Sign-in state lives in OAuthTokenStore, which later reads and fresh store instances see,
 * so tests can check persistence and sign-out through it.
 */
package co.rallaro.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcel;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import co.rallaro.sdk.api.Card;
import co.rallaro.sdk.api.HealthStatus;
import co.rallaro.sdk.api.Presence;
import co.rallaro.sdk.api.Token;
import co.rallaro.sdk.api.User;
import co.rallaro.sdk.api.http.ApiCallback;
import co.rallaro.sdk.services.BaseChapMessage;
import co.rallaro.sdk.services.BleAdminScannerServiceListener;
import co.rallaro.sdk.services.BleOtaUpdateProgress;
import co.rallaro.sdk.services.BleScannerService;
import co.rallaro.sdk.services.ChapRequest;
import co.rallaro.sdk.services.ChapRequestFactory;
import co.rallaro.sdk.services.NotificationInfo;
import co.rallaro.sdk.services.ProxyOperation;
import co.rallaro.sdk.settings.Setting;
import co.rallaro.sdk.ui.AuthActivity;
import co.rallaro.sdk.ui.fragments.VerifyFragment;
import co.rallaro.sdk.util.OAuthTokenStore;

import com.google.android.material.textfield.TextInputEditText;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

import server.ProxyCloud;

/**
 * The mobile key SDK against a local stand-in of its cloud: e-mail code sign-in, token storage
 * and refresh, the sign-in screens, the user with its cards (what the app shows), caches,
 * settings, and a door command sent to the scanner service.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProxySdkTest {
    /**
     * Form bodies carry this address URL-encoded, as resident%40example.com, which is what the
     * request checks match.
     */
    private static final String EMAIL = "resident@example.com";

    private Application app;
    private ProxyCloud server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // A new server per test, stopped in tearDown, so every test starts with an empty
        // `requests` list.
        server = new ProxyCloud(0);
        server.start();
        // Set before init, whose config selects ProxySDKEnv.LOCAL, so the SDK's calls go to this
        // server's address.
        ProxySDKEnv.setLocalBaseUrl(server.baseUrl());
        NotificationInfo info = new NotificationInfo.Builder()
                .setSmallIcon(android.R.drawable.ic_lock_lock)
                .setTitle("Keys")
                .setText("Keys are on")
                .setLauncherActivity(co.rallaro.sdk.ui.AuthActivity.class)
                .setNotificationChannelName("Keys")
                .build();
        // Asserted so that a failed init stops the test at setup rather than surfacing later as an
        // odd call failure.
        assertTrue(ProxySDK.init(app, new ProxySDKConfig.Builder()
                .setAppId("app")
                .setClientId("client-1")
                .setEnv(ProxySDKEnv.LOCAL)
                .setDefaultNotificationInfo(info)
                .build()));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void emailCodeSignInStoresTokenAndUnauthorizedCallRefreshesIt() throws Exception {
        Result<Void> verification = new Result<>();
        ProxySDK.requestVerification(EMAIL, verification);
        verification.await();
        assertTrue(verification.succeeded());
        // setUp sends no request of its own, so index 0 is the verification call.
        assertTrue(server.requests.get(0).contains("email=resident%40example.com"));
        assertTrue(server.requests.get(0).contains("client_id=client-1"));

        // Asking for a code does not sign in; isAuth turns true only once the code is exchanged
        // for a token.
        assertFalse(ProxySDK.isAuth());
        Result<Token> token = new Result<>();
        // codeSentTo reads back the code the server issued for this address, as the user would
        // from the e-mail.
        ProxySDK.requestTokenForCode(EMAIL, server.codeSentTo(EMAIL), token);
        token.await();
        Token first = token.value.get();
        assertTrue(ProxySDK.isAuth());
        // persisted: a fresh store (as after a restart) reads the same token
        assertEquals(first.refreshToken, new OAuthTokenStore(app).loadToken().refreshToken);

        // the stored access token has run out: the SDK refreshes once and repeats the call with the new one
        server.expireAccessTokens();
        Result<User> user = new Result<>();
        // The call first fails with the expired access token; the SDK must refresh and retry,
        // which the next two checks prove by a changed stored token and one refresh grant.
        ProxySDK.getUser(user);
        user.await();
        assertEquals(EMAIL, user.value.get().email);
        assertNotEquals(first.accessToken, new OAuthTokenStore(app).loadToken().accessToken);
        // Exactly one refresh request: a second would show the retry refreshing again instead of
        // using the new token.
        assertEquals(1, server.requests.stream().filter(r -> r.contains("grant_type=refresh_token")).count());

        // a refresh token the server no longer knows signs the user out
        try {
            // The exception is swallowed whether or not it is thrown; the test checks only the
            // state it leaves behind.
            ProxySDK.refreshToken("stale");
        } catch (Exception expected) {
            // reported as OAuthException
        }
        assertFalse(ProxySDK.isAuth());
        // A null load shows the stored token itself is removed, not just the in-memory flag, so a
        // restart would stay signed out.
        assertNull(new OAuthTokenStore(app).loadToken());
    }

    @Test
    public void userWithCardsIsCachedUntilCachesAreInvalidated() throws Exception {
        // signedIn clears the recorded requests, so the checks below see only calls made after
        // sign-in.
        Token token = signedIn();
        Result<User> result = new Result<>();
        ProxySDK.getUserWithLegacyCard(result);
        result.await();
        User user = result.value.get();
        assertEquals(1, user.cards.size());
        assertEquals("Riverside Apartments", user.cards.get(0).getDetails().getOrg().getName());
        // Every request since sign-in must carry the bearer token; the pipes around the header in
        // the recorded string make it match the whole token rather than a prefix.
        assertTrue(server.requests.stream().allMatch(r -> r.contains("| Bearer " + token.accessToken + " |")));

        // Read with no callback or request: the cards cached by getUserWithLegacyCard above.
        List<Card> cached = ProxySDK.getCachedCards();
        assertNotNull(cached);
        assertEquals("Riverside Apartments", cached.get(0).getDetails().getOrg().getName());

        ProxySDK.invalidateCaches();
        List<Card> afterInvalidate = ProxySDK.getCachedCards();
        // Either null or an empty list counts as no cached cards.
        assertTrue(afterInvalidate == null || afterInvalidate.isEmpty());

        // logging out: the token is dropped at once, the revoke goes to the server with the refresh token
        Result<Void> revoke = new Result<>();
        ProxySDK.revokeToken(revoke);
        assertFalse(ProxySDK.isAuth());
        revoke.await();
        // The revoke request is matched by its path prefix and by the refresh token at the end of
        // its body.
        assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("POST /v1/oauth/revoke") && r.endsWith("token=" + token.refreshToken)));
    }

    @Test
    public void signalSettingIsPersistedAndReportsOnlyChanges() {
        // A fresh SDK starts with the signal setting false; this test needs no server traffic.
        Setting<Boolean> signal = ProxySDK.getSignalEnabledSetting();
        assertFalse(signal.get());
        AtomicInteger changes = new AtomicInteger();
        signal.registerOnSettingChangeListener((setting, value) -> changes.incrementAndGet());

        signal.set(true);
        // Setting the same value again does not notify, so the count stays at 1 after two calls.
        signal.set(true);
        assertEquals(1, changes.get());
        // a new settings object (another component, after a restart) sees the stored value
        assertTrue(new co.rallaro.sdk.settings.BooleanSetting(
                new co.rallaro.sdk.settings.Settings(app), "signalEnabled", false).get());

        // A real change back to false is reported, bringing the count to 2.
        signal.set(false);
        assertEquals(2, changes.get());
        assertFalse(ProxySDK.getSignalEnabledSetting().get());
    }

    @Test
    public void signInScreensCheckTheCodeBeforeAskingForAToken() throws Exception {
        Result<Void> verification = new Result<>();
        ProxySDK.requestVerification(EMAIL, verification);
        verification.await();
        // Cleared so the screens' first request sits at index 0 and the rejected code can be shown
        // to send none.
        server.requests.clear();
        Intent intent = new Intent(app, AuthActivity.class)
                .putExtra(AuthActivity.EMAIL_EXTRA, EMAIL)
                .putExtra(AuthActivity.APP_NAME_EXTRA, "Rise");
        AuthActivity activity = Robolectric.buildActivity(AuthActivity.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.pager);
        assertEquals(0, pager.getCurrentItem());
        // (on a device the SDK's HTTP callbacks run on the main thread; on the JVM Retrofit runs
        // them on its own thread, so the listener steps are called here directly)
        activity.onSignIn(EMAIL);
        // Runs pending main-thread work so the pager's page change is visible before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());

        View verify = fragment(activity, VerifyFragment.class).getView();
        TextInputEditText code = verify.findViewById(R.id.input_code);
        // This code is turned down by the screen itself: an error is set on the field and no
        // request reaches the server.
        code.setText("471");
        verify.findViewById(R.id.done).performClick();
        assertNotNull(code.getError());
        assertTrue(server.requests.isEmpty());

        String sent = server.codeSentTo(EMAIL);
        code.setText(sent);
        verify.findViewById(R.id.done).performClick();
        // Polls until the SDK holds a token, since the token request completes off the main
        // thread.
        waitFor(ProxySDK::isAuth);
        String tokenRequest = server.requests.get(0);
        // The failure message prints the recorded request; it must carry the encoded address as
        // username and the code typed.
        assertTrue(tokenRequest, tokenRequest.contains("username=resident%40example.com") && tokenRequest.contains("code=" + sent));

        // location permission is still missing, so the page after the code asks for it
        activity.onToken(EMAIL, ProxySDK.getOAuthTokenStore().loadToken());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void presenceCommandReachesTheScannerServiceAndUnknownReaderIsReportedNotQueued() throws Exception {
        // The service is created directly, and its binder is registered below, so the SDK's
        // bindService connects to this instance.
        BleScannerService service = Robolectric.buildService(BleScannerService.class).create().get();
        Intent bindIntent = new Intent(app, BleScannerService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bindIntent,
                new ComponentName(app, BleScannerService.class), service.onBind(bindIntent));
        // A copy-on-write list so replies can be appended from a callback while the test polls it.
        List<String> replies = new java.util.concurrent.CopyOnWriteArrayList<>();
        AtomicReference<Boolean> started = new AtomicReference<>();
        ProxySDK.startBleScannerService(app, false, false, new AdminListener() {
            @Override
            public void onStart(boolean ok) {
                started.set(ok);
            }

            @Override
            public void onPresenceCommand(String id, String command, int status, int error) {
                replies.add(id + " " + command + " " + status + " " + error);
            }
        });
        // Lets the bind connection deliver onStart before the flag is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.TRUE, started.get());

        ProxySDK.sendPresenceCommand("reader-1", "unlock");
        // Waits for at least one reply, since the service answers asynchronously.
        waitFor(() -> !replies.isEmpty());
        // no reader with that id is near (no presence, no BLE session): the command is not queued
        assertEquals("reader-1 unlock 0 1", replies.get(0));
        // Releases the binding made by startBleScannerService.
        ProxySDK.unbindBleServices(app);
    }

    @Test
    public void aDestroyedScannerServiceNoLongerRelaysPresenceReplies() throws Exception {
        signedIn();
        ServiceController<BleScannerService> controller = Robolectric.buildService(BleScannerService.class).create();
        List<Integer> received = new java.util.ArrayList<>();
        // The reply Messenger runs on the main looper and records the `what` of each message it
        // gets back.
        Message status = Message.obtain(null, 2);
        status.replyTo = new Messenger(new Handler(Looper.getMainLooper(), m -> received.add(m.what)));
        new Messenger(controller.get().onBind(new Intent())).send(status);
        shadowOf(Looper.getMainLooper()).idle();
        // received is cleared after destroy, so only replies sent after the service is gone are
        // counted.
        controller.destroy();
        received.clear();

        // Fired straight at the SDK's presence manager; with the service destroyed, no reply may
        // reach the handler.
        ProxySDK.getComponent().presenceManager().notifyCommandUpdate("reader-1", "unlock", 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(received.isEmpty());
    }

    @Test
    public void challengeRequestsComeBackWholeFromAParcel() {
        // 44 bytes of 0 to 15 repeating; the shorter request takes the first 20 of them, and
        // determineChapType picks each one's type from its bytes.
        byte[] v2 = new byte[44];
        for (int i = 0; i < v2.length; i++) v2[i] = (byte) (i % 16);
        byte[] v1 = Arrays.copyOf(v2, 20);
        BaseChapMessage request = ChapRequestFactory.getChapRequest(BaseChapMessage.determineChapType(v2), v2);
        BaseChapMessage older = ChapRequestFactory.getChapRequest(BaseChapMessage.determineChapType(v1), v1);
        Parcel parcel = Parcel.obtain();
        // Both messages go into one parcel back to back and are read in the same order.
        request.writeToParcel(parcel, 0);
        older.writeToParcel(parcel, 0);
        // Rewinds to the start; reads would otherwise begin at the end of the written data.
        parcel.setDataPosition(0);
        assertEquals(request.toString(), ChapRequest.CREATOR.createFromParcel(parcel).toString());
        assertEquals(older.toString(), ChapRequest.CREATOR.createFromParcel(parcel).toString());
        // No bytes left over proves each read consumed exactly what its write produced, so neither
        // message spilled into the other.
        assertEquals(0, parcel.dataAvail());
        parcel.recycle();
    }

    @Test
    public void aBadWifiPasswordIsDescribedAsSuch() {
        assertEquals("Wrong password", RuntimeEnvironment.getApplication().getString(
                HealthStatus.WifiStatus.fromId(0x03).getDescriptionResourceId()));
    }

    /** Scanner listener that ignores everything a test does not look at. */
    abstract static class AdminListener implements BleAdminScannerServiceListener {
        /**
         * Every callback here does nothing; the test's anonymous subclass supplies onStart and
         * onPresenceCommand.
         */
        @Override public void onPresence(Presence presence) { }
        @Override public void onPresenceList(List<Presence> presences) { }
        @Override public void onScannerEvent(Presence presence, ProxyOperation.OperationEvent event, String params) { }
        @Override public void onScannerError(String proxyId, String proxyMac, ProxyOperation.OperationErrorType errorType,
                                             ProxyOperation.OperationErrorCode errorCode, int errorMask) { }
        @Override public void onScannerStatus(int status, int bleStatus) { }
        @Override public void onDiagnosticLog(String logMsg) { }
        @Override public void onPresenceConfigure(int code, int messageId, String extra) { }
        @Override public void onHealthRead(String bluetoothAddress, HealthStatus healthStatus) { }
        @Override public void onPresenceSoftwareUpdate(int code, int messageId, String extra) { }
        @Override public void onFixtureClearCacheStatus(String bluetoothAddress, int code, int messageId) { }
        @Override public void onFixtureDeleteStatus(String bluetoothAddress, int code, int messageId) { }
        @Override public void onUpdateNameStatus(String bluetoothAddress, int code, int messageId) { }
        @Override public void onBleOtaUpdateProgress(BleOtaUpdateProgress progress) { }
        @Override public void onConnectNetwork(String bluetoothAddress, int psk, int code, String tag) { }
    }

    /**
     * Searches only the activity's own fragment manager, not nested ones, and returns the first
     * fragment of the type; finding none fails the test.
     */
    private static <T> T fragment(AuthActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * Pumps the main looper every 10 ms for up to 60 s; the final check re-evaluates, so a
     * condition met on the last pass still succeeds.
     */
    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("condition not reached in time", condition.getAsBoolean());
    }

    /**
     * Full e-mail code sign-in, then clears the recorded requests so callers see only their own
     * traffic.
     */
    private Token signedIn() throws InterruptedException {
        Result<Void> verification = new Result<>();
        ProxySDK.requestVerification(EMAIL, verification);
        verification.await();
        Result<Token> token = new Result<>();
        ProxySDK.requestTokenForCode(EMAIL, server.codeSentTo(EMAIL), token);
        token.await();
        server.requests.clear();
        return token.value.get();
    }

    /** Callback that the test waits on, running the main looper (where results are delivered). */
    static final class Result<T> implements ApiCallback<T> {
        /**
         * Atomic references make a result set on a callback thread visible to the test thread.
         */
        final AtomicReference<T> value = new AtomicReference<>();
        final AtomicReference<Throwable> error = new AtomicReference<>();
        private volatile boolean done;

        @Override
        public void onSuccess(T result) {
            value.set(result);
            // done is set after value, and being volatile, a reader that sees done also sees the
            // value.
            done = true;
        }

        @Override
        public void onFailure(Throwable t) {
            error.set(t);
            done = true;
        }

        /**
         * False while no answer has arrived, as well as after a failure.
         */
        boolean succeeded() {
            return done && error.get() == null;
        }

        /**
         * Up to 60 s of looper pumping; a failure becomes an AssertionError with the cause
         * attached, so callers can read `value` directly afterwards.
         */
        void await() throws InterruptedException {
            long end = System.currentTimeMillis() + 60_000;
            while (!done && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertTrue("no answer in time", done);
            if (error.get() != null) {
                throw new AssertionError("failed", error.get());
            }
        }
    }
}
