/*
 * Keeps track of nearby fixtures ("presences") and the BLE sessions that see them, and merges
 * server data into each one. Each presence is indexed by its device id (presence.id) and by its
 * target id (target.id); the fixture operations use the target id as the fixture id. Session
 * changes arrive through the Observer callback update(). It finds the presence that owns the
 * session, moves it between entered and exited, tracks range and RSSI, notifies PresenceListeners
 * and tries the auto-unlock command or grant. Presence data is read from the DualCache first and
 * fetched through Retrofit otherwise, and results are merged back through registerPresence,
 * registerTokens or registerCommands. Several methods that change the maps, sessionStore and cache
 * are synchronized on this instance, and Retrofit callbacks call back into them after the original
 * method has returned.
 */
package co.rallaro.sdk.api;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.ArrayMap;

import androidx.collection.ArraySet;

import co.rallaro.geofence.GeoFencesManager;
import co.rallaro.sdk.ProxySDK;
import co.rallaro.sdk.api.http.ApiCallback;
import co.rallaro.sdk.services.BaseChapMessage;
import co.rallaro.sdk.services.BleOtaUpdateProgress;
import co.rallaro.sdk.services.ChapRequest;
import co.rallaro.sdk.services.ProxyOperation;
import co.rallaro.sdk.services.Session;
import co.rallaro.sdk.services.SessionResult;
import co.rallaro.sdk.settings.Setting;
import co.rallaro.sdk.tasks.di.DaggerSdkScheduledTasksWorkComponent;
import co.rallaro.sdk.util.AnalyticsUtil;
import co.rallaro.sdk.util.BuildUtil;
import co.rallaro.sdk.util.CryptoUtil;
import co.rallaro.sdk.util.NetworkUtil;
import co.rallaro.sdk.util.NotificationUtil;
import co.rallaro.sdk.util.RuntimeUtil;
import co.rallaro.sdk.util.SharedPreferencesUtil;
import co.rallaro.sdk.util.SysLog;
import co.rallaro.sdkdi.SdkDiComponent;
import co.rallaro.telemetry.collectors.receipts.Receipts;

import com.polidea.rxandroidble2.RxBleClient;
import com.vincentbrison.openlibraries.android.dualcache.DualCache;

import java.io.File;
import java.io.IOException;
import java.net.ConnectException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;

import timber.log.Timber;

/**
 * A synchronized method locks this instance, so synchronized helpers such as registerPresence,
 * registerTokens and clearPresenceCache can be re-entered from other synchronized methods on the
 * same thread. Retrofit callbacks that run after a method has returned take the lock again when
 * they call them. Methods without the modifier, such as registerSession, enqueueUserCommand and
 * the finder helpers, read and write the same ArrayMaps without holding the lock.
 */
public class PresenceManager implements Observer {

    private Context context;
    private Api api;
    private Converter<ResponseBody, Error> apiErrorConverter;
    /**
     * Persistent presence store. registerPresence writes entries under the device id, updateSelf
     * writes the app's own presence under the fixed key "self", and get() looks entries up by the
     * roaming id it receives. Many reads and writes are wrapped in try/catch, so a cache failure
     * is logged and treated as a miss.
     */
    private DualCache<Presence> presenceCache;
    private ConnectivityManager cm;
    private Setting<Boolean> signalEnabled;
    /**
     * Expiry scheduler; updateSelf registers each accepted self presence with it under the name
     * "self".
     */
    private ExpirableManager em;
    private RxBleClient rxBleClient;
    private AnalyticsUtil analyticsUtil;
    private GeoFencesManager geoFencesManager;
    private HealthManager healthManager;

    /**
     * Every notify* method fans out to this list in registration order; addListener skips a
     * listener that is already present, so each one is called once per event.
     */
    private List<PresenceListener> listeners = new ArrayList<>();

    // Stickyid - Roamingid
    private Map<String, Presence> presenceTargetMap = new ArrayMap<>();
    // Physical device id - Presence
    private Map<String, Presence> presenceDeviceMap = new ArrayMap<>();
    // Stickyid - Several sessions
    private Map<String, Set<Session>> presenceSessionMap = new ArrayMap<>();
    // MacAddress - Session
    private Map<String, Session> sessionStore = new ArrayMap<>();

    /**
     * Formats token times in debug strings, for example 3:04:05 PM; Locale.US keeps the AM/PM
     * marker in English whatever the device locale is.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("h:mm:ss a", Locale.US);

    /**
     * Two hours in milliseconds: 1000 × 60 × 60 × 2 = 7,200,000. needTokens reports true below
     * this, so a presence that expires in 90 minutes (5,400,000 ms) needs tokens.
     */
    public static int MIN_TOKEN_THRESHOLD = (1000 * 60 * 60 * 2); // less than 2 hours total remaining

    /**
     * Package-private; other code goes through create(), which passes the same eleven
     * collaborators straight through. The constructor only stores references and starts no work.
     */
    PresenceManager(Context context, Api api, Converter<ResponseBody, Error> apiErrorConverter,
                    DualCache<Presence> presenceCache, ConnectivityManager cm, ExpirableManager em,
                    Setting<Boolean> signalEnabled, RxBleClient rxBleClient, AnalyticsUtil analyticsUtil,
                    GeoFencesManager geoFencesManager,  HealthManager healthManager) {
        this.context = context;
        this.api = api;
        this.apiErrorConverter = apiErrorConverter;
        this.presenceCache = presenceCache;
        this.cm = cm;
        this.em = em;
        this.signalEnabled = signalEnabled;
        this.rxBleClient = rxBleClient;
        this.analyticsUtil = analyticsUtil;
        this.geoFencesManager = geoFencesManager;
        this.healthManager = healthManager;
    }

    /**
     * Static factory that forwards its arguments in constructor order; the argument named setting
     * becomes signalEnabled.
     */
    public static PresenceManager create(Context context, Api api, Converter<ResponseBody, Error> apiErrorConverter,
                                         DualCache<Presence> presenceCache, ConnectivityManager cm, ExpirableManager em,
                                         Setting<Boolean> setting, RxBleClient rxBleClient, AnalyticsUtil analyticsUtil,
                                         GeoFencesManager geoFencesManager, HealthManager healthManager) {
        return new PresenceManager(context, api, apiErrorConverter, presenceCache, cm,
                em, setting, rxBleClient, analyticsUtil, geoFencesManager, healthManager);
    }

    /**
     * Indexes a presence under its target id and its device id and adds the session to that
     * target's session set. It copies runtime state over from any presence already held for the
     * target, then writes the presence to the cache under presence.id. Many paths below end by
     * calling it with the current session, because it is the one place where a changed presence is
     * both indexed and persisted.
     */
    public synchronized void registerPresence(final Presence presence, final Session session) {

        // Add session to list by stickyId
        Set<Session> sessions = presenceSessionMap.get(presence.target.id);
        // Sessions are grouped per target id in an ArraySet, so registering the same session twice
        // keeps a single entry; a new target gets a fresh set.
        if (sessions != null) {
            sessions.add(session);
        } else {
            sessions = new ArraySet<>();
            sessions.add(session);
            presenceSessionMap.put(presence.target.id, sessions);
        }

        // Add present to maps by stickyId and deviceId
        // if it's replacing a presence, transfer session state?
        Presence current = presenceTargetMap.put(presence.target.id, presence);
        // The device-id index is written before the state copy-over below, so lookups by either id
        // already return the new object.
        presenceDeviceMap.put(presence.id, presence);
        // When the new object replaces a presence held for the same target, it would otherwise
        // lose the session-driven fields. createdAt, state, range, rssi, results, session info and
        // CHAP data are copied over so entered/exited tracking and debug output carry on.
        if (current != null) {
            presence.createdAt = current.createdAt;
            presence.state = current.state;
            presence.range = current.range;
            presence.rssi = current.rssi;
            presence.result = current.result;
            presence.sessionAddresses = current.sessionAddresses;
            presence.sessionInfo = current.sessionInfo;
            presence.sessionState = current.sessionState;
            presence.chapRequest = current.chapRequest;
            presence.chapResponseFeedback = current.chapResponseFeedback;
            presence.chapIntentFeedback = current.chapIntentFeedback;
            // Rebuilt only after the three CHAP fields above have been copied, because
            // getChapDebugInfo reads them from presence; moving this line earlier would build the
            // text from the new object's own CHAP fields.
            presence.chapDebugInfo = getChapDebugInfo(presence);
            presence.lastNonceCreatedAt = current.lastNonceCreatedAt;
            presence.lastNonceRead = current.lastNonceRead;
        }
        // The cache key is set to the device id on every registration, which replaces any earlier
        // key such as "self".
        presence.cacheKey = presence.id;
        // A non-null session's nonce, nonce time and address overwrite the values just copied from
        // the old presence, so the nonce most recently read from the fixture wins. With a null
        // session, the carried-over nonce stays.
        if (session != null) {
            presence.lastNonceRead = session.getNonce();
            presence.lastNonceCreatedAt = session.getNonceCreatedAt();
            presence.lastKnownMacAddress = session.getAddress(); // required for logging and troubleshooting feature
        }
        // A failed cache write is only logged. The in-memory maps are already updated, so the
        // presence still works for this process even if it was not persisted.
        try {
            presenceCache.put(presence.cacheKey, presence);
        } catch (Exception e) {
            Timber.e(new Exception(e));
        }

        // The health and receipt commands are added on every registration, after the cache write
        // above.
        presence.addCommand(Command.getHealthCommand());
        presence.addCommand(Command.getReceiptCommand());
    }

    /**
     * Subscribes this manager to the session's changes, which arrive in update(), and indexes the
     * session by BLE address; a later session with the same address takes its slot. A session is
     * linked to a presence only when registerPresence is called with it.
     */
    public void registerSession(Session session) {
        session.addObserver(this);
        sessionStore.put(session.getAddress(), session);
    }

    /**
     * Reverse of registerSession: stops notifications and drops the address entry. It does not
     * touch presenceSessionMap; update() and the other callers handle that themselves.
     */
    private void removeSession(Session session) {
        session.deleteObserver(this);
        sessionStore.remove(session.getAddress());
    }

    // @future make atomic / concurrency-safe?
    private synchronized void registerTokens(final Presence presence, final TokensResponse response, final String commandId) {
        // refresh the presence based on what is currently cached
        Presence replacement = null;
        // Merges a token response into the cached copy of the presence rather than the caller's
        // object, and uses the caller's object only on a cache miss or read error. The result is
        // written back under presence.cacheKey. Only the command whose id equals commandId
        // receives the new items, but every token-requiring command is still pruned of expired
        // tokens and re-sorted.
        try {
            replacement = presenceCache.get(presence.cacheKey);
        } catch (Exception e) {
            Timber.e(new Exception(e));
        }
        if (replacement == null) {
            replacement = presence;
        }

        if (replacement != null) {
            // With no command list, nothing is merged and nothing is written back to the cache.
            if (replacement.commands != null) {
                for (Command c : replacement.commands) {
                    if (c.requiresToken()) {
                        // remove expired token(s)
                        c.removeExpiredTokens();

                        // A null commandId prunes and sorts without adding tokens.
                        if (commandId != null && commandId.equals(c.id)) {
                            if (c.tokens == null) {
                                c.tokens = new ArrayList<CommandToken>();
                            }
                            // For unlock-auto the new batch replaces the old tokens; for any other
                            // command id the items are appended to the tokens that survived
                            // pruning.
                            if (commandId.equals("unlock-auto")) {
                                c.tokens.clear();
                            }
                            c.tokens.addAll(response.items);
                        }

                        // @flag sort by smallest to largest interval
                        if (c.tokens != null) {
                            // Sorts ascending by expiresAt, so tokens.get(0) expires first and
                            // buildCachedTokensInfo can read the range from the first and last
                            // entries. For example, tokens expiring at 10:00, 09:00 and 11:00
                            // become 09:00, 10:00, 11:00. A pair in which either expiresAt is null
                            // compares as equal.
                            Collections.sort(c.tokens, (one, two) -> {
                                if (one.expiresAt != null && two.expiresAt != null) {
                                    return one.expiresAt.compareTo(two.expiresAt);
                                } else {
                                    return 0;
                                }
                            });
                        }
                    }
                }

                try {
                    presenceCache.put(presence.cacheKey, replacement);
                } catch (Exception e) {
                    Timber.e(new Exception(e));
                }
            }
        }
    }

    /**
     * Merges server-sent commands into presence.commands by id, in place. It neither reads nor
     * writes the cache, so callers persist afterwards: registerHealthResponse writes the cache and
     * triggerSoftwareUpdate calls registerPresence.
     */
    private synchronized void registerCommands(final Presence presence, List<Command> cmds) {
        // If the presence has no command list at all, every incoming command is dropped; the list
        // is not created here.
        if (presence.commands != null) {
            // general case - adding a new token to cmd
            for (Command command : cmds) {

                Command x = presence.getCommand(command.id);
                if (x != null) {
                    // An existing command that needs no token is left as it is and the incoming
                    // copy is discarded; only token-bearing commands take the new tokens.
                    if (x.requiresToken()) {
                        // remove expired token(s)
                        x.removeExpiredTokens();

                        if (x.tokens == null) {
                            x.tokens = new ArrayList<CommandToken>();
                        }
                        // In this branch there is no replace case like registerTokens has for
                        // unlock-auto: the incoming tokens are appended after expired ones are
                        // removed, then sorted by expiresAt.
                        x.tokens.addAll(command.tokens);

                        // @flag sort by smallest to largest interval
                        Collections.sort(x.tokens, (one, two) -> {
                            if (one.expiresAt != null && two.expiresAt != null) {
                                return one.expiresAt.compareTo(two.expiresAt);
                            } else {
                                return 0;
                            }
                        });
                    }
                }
                // add possibly new cmd,
                else {
                    // A command id not yet on the presence is appended as it is, tokens included.
                    presence.commands.add(command);
                }
            }

            presence.removeEmptyCommands();
        }
    }

    /**
     * Applies the server's answer to a posted health report to the cached copy of the presence, or
     * to the caller's object on a miss. It marks the health as posted, merges plain and update
     * commands, records or clears updateAvailable, and writes the presence back under
     * presence.cacheKey. The write happens even when response is null, which still persists the
     * posted flag.
     */
    public synchronized void registerHealthResponse(final Presence presence, HealthResponse response) {
        Presence p = null;
        try {
            p = presenceCache.get(presence.cacheKey);
        } catch (Exception e) {
            Timber.e(new Exception(e));
        }
        if (p == null) {
            p = presence;
        }

        if (p.health != null) {
            p.health.posted = true;
        }

        if (response != null) {
            // probably a bit redundant...
            if (response.commands != null && response.commands.size() > 0) {
                registerCommands(p, response.commands);
            }

            if (response.updateAvailable != null && response.updateAvailable.commands != null && response.updateAvailable.commands.size() > 0) {
                registerCommands(p, response.updateAvailable.commands);
            }


            if (p.health != null) {
                // updateAvailable is kept only when its type is not NONE. A NONE type, or a
                // response with no updateAvailable, clears any earlier offer, and nothing is
                // stored when the presence has no health object.
                if (response.updateAvailable != null && response.updateAvailable.getUpdateType() != UpdateAvailable.UpdateType.NONE) {
                    Timber.i("[%s] [%s] registerHealthResponse updateAvailable: %s -> %s", presence.id, presence.target.name, response.updateAvailable.getUpdateType().name(), response.updateAvailable.url);
                    p.health.updateAvailable = response.updateAvailable;
                } else {
                    p.health.updateAvailable = null;
                }
            }
        }

        try {
            presenceCache.put(presence.cacheKey, p);
        } catch (Exception e) {
            Timber.e(new Exception(e));
        }
    }

    /**
     * Looks up by BLE address in sessionStore only; a session reachable through presenceSessionMap
     * but no longer in the store is not found.
     */
    public Session getSession(String address) {
        return sessionStore.get(address);
    }

    /**
     * Reads the cache only, with no network fallback; a cache error is logged and returns null,
     * the same as a miss.
     */
    public Presence getImmediate(String id) {
        Presence presence = null;
        try {
            presence = presenceCache.get(id);
        } catch (Exception e) {
            Timber.e(new Exception(e));
        }
        return presence;
    }

    /**
     * Reads the app's own presence, which updateSelf stores under the fixed key "self".
     */
    public Presence getImmediateSelf() {
        Presence presence = null;
        try {
            presence = presenceCache.get("self");
        } catch (Exception e) {
            Timber.e(new Exception(e));
        }
        return presence;
    }

    /**
     * Returns an empty string rather than null when no self presence is cached, so the result can
     * go straight into log text.
     */
    public String getImmediateSelfInfo() {
        String presenceInfo = "";
        Presence self = getImmediateSelf();
        if (self != null) {
            presenceInfo = String.format(Locale.US, "Self-presence: roamingId=%s, expiresAt=%s", self.id, self.expiresAt);
        }

        return presenceInfo;

    }

    /**
     * Resolves a presence for a roaming id. It answers from the cache when the cached entry
     * already holds enough tokens for the request, and otherwise calls resolvePresence. On the
     * cache and offline paths the callback runs before this method returns. On the network path it
     * runs from Retrofit's callback later, after the response has been registered with the
     * session.
     */
    public synchronized void get(final String roamingId, final String target, final Session session,
                                 final PresenceRequest request, final ApiCallback<Presence> callback) {
        // first attempt a cached request
        Presence presence = null;
        try {
            presence = presenceCache.get(roamingId);
        } catch (Exception e) {
            Timber.e(new Exception(e));
        }
        // Entries flagged notFound are not served from the cache; they fall through to the network
        // check below.
        if (presence != null && !presence.notFound) {

            // The cached entry is registered even on the cache path, which links the current
            // session and refreshes the nonce fields before any early return.
            registerPresence(presence, session);

            // For discovery, the cached presence is enough when it has no auto command or its auto
            // command holds a current token; otherwise the code falls through to a refresh.
            if (request.reason == PresenceRequest.Reason.DISCOVER) {
                Command command = presence.getAutoCommand();
                // no auto command, or auto command already holds a current token: cached form is enough
                if (command == null || command.hasCurrentToken()) {
                    callback.onSuccess(presence);
                    return;
                }
            }

            else if (request.commands.size() > 0) {
                // For explicit command requests, the cache is used only if every requested command
                // present on the presence has a current token. A requested id missing from the
                // presence does not block the cache: asking for unlock and unlock-auto when only
                // unlock exists and holds a current token still returns the cached presence. An
                // empty command list with a non-DISCOVER reason skips this block and goes to the
                // network.
                boolean hasTokens = true;

                for (String cmd : request.commands) {
                    Command c = presence.getCommand(cmd);
                    if (c != null && !c.hasCurrentToken()) {
                        hasTokens = false;
                    }

                }

                if (hasTokens) {
                    callback.onSuccess(presence);
                    return;
                }
            }
        }

        // attempt fall through on network unavailable since we can't check cache:
        if (!NetworkUtil.isNetworkUp(cm)) {
            // Without connectivity the call fails at once with a ConnectException instead of
            // queuing a request.
            Throwable t = new ConnectException("Network not available");
            Timber.w("Failed: %s", t.getMessage());
            callback.onFailure(t);
            return;
        }

        // attempt a network request
        String publicKey = SharedPreferencesUtil.getPublicKey(context);

        // A keypair is generated on first use, and the public key is read again so the request
        // carries the newly stored value.
        if (TextUtils.isEmpty(publicKey)){
            CryptoUtil.generateKeypair(context);
            publicKey = SharedPreferencesUtil.getPublicKey(context);
        }
        request.publicKey = publicKey;
        // legacyTokens is always the inverse of RuntimeUtil.supportClientSideTokens().
        if(RuntimeUtil.supportClientSideTokens()){
            request.legacyTokens = false;
        } else {
            request.legacyTokens = true;
        }
        String apdm = null;
        // The extra argument to resolvePresence is set only when ProxySDK.getApdm1() is true;
        // otherwise null is passed.
        if (ProxySDK.getApdm1()) {
            apdm = "u-1f921";
        }
        // Start time for the round trip, which is logged through analyticsUtil on success.
        final long time = System.currentTimeMillis();
        Call<Presence> call = api.resolvePresence(roamingId, apdm, request);
        call.enqueue(new Callback<Presence>() {
            @Override
            public void onResponse(Call<Presence> call, Response<Presence> response) {
                // A successful body is checked for unlock commands or grants for logging only; the
                // result goes to the caller either way. Status 403 and 404 both become a NotFound
                // failure. Any other status becomes a Throwable built from the converted error
                // body.
                if (response.isSuccessful()) {
                    final long delta = System.currentTimeMillis() - time;
                    analyticsUtil.logNetPresenceResolve(delta);
                    Presence presence = response.body();
                    Timber.i("[%s] Presence resolved in %d ms", presence.name(), delta);

                    if (presence.commands != null) {
                        Timber.i("[%s] resolvePresence with commands: %d", presence.name(), presence.commands.size());
                        boolean hasUnlockCommand = false;
                        for (Command cmd : presence.commands) {
                            if (cmd != null && cmd.isUnlock()) {
                                hasUnlockCommand = true;
                                break;
                            }
                        }
                        if (!hasUnlockCommand) {
                            Timber.e(new Exception(),"[%s] Presence resolved but doesn't have any unlock (auto or manual) commands!", presence.name());
                        }
                    } else if (presence.hasGrants()) {
                        Timber.i("[%s] resolvePresence with grants: %d", presence.name(), presence.grants.size());
                        boolean hasUnlockCapability = false;
                        for (Grant grant : presence.grants) {
                            if (grant != null && grant.hasUnlockCapability()){
                                hasUnlockCapability = true;
                                break;
                            }
                        }
                        if (!hasUnlockCapability) {
                            Timber.e(new Exception(),"[%s] Presence resolved but doesn't have any unlock (auto or manual) grants!", presence.name());
                        }
                    } else {
                        Timber.e(new Exception(),"[%s] Presence resolved but doesn't have any commands!", presence.name());
                    }
                    // A card id on the target triggers a card-update event before the presence is
                    // stored.
                    if (presence != null && presence.target != null && presence.target.cardId != null){
                        ProxySDK.getComponent().proxyEventUtil().onCardUpdate(presence.target.cardId);

                    }

                    // Removes the target's session set and target-map entry, and deletes the cache
                    // entry under the requested roaming id, before the fresh presence is
                    // registered. Because the target entry is gone, registerPresence finds no
                    // previous presence and copies no state over, so state, range and CHAP data
                    // start from the response. Its new session set holds only this session.
                    clearPresenceCache(roamingId, presence.target.id);
                    presence.refreshedAt = System.currentTimeMillis();

                    registerPresence(presence, session);

                    callback.onSuccess(presence);

                } else if (response.code() == 403 || response.code() == 404) {
                    // Forbidden or not found
                    callback.onFailure(new NotFound());
                } else {

                    // If the error body cannot be converted, the failure message falls back to the
                    // status code alone, for example "Status 500".
                    try {
                        Error error = apiErrorConverter.convert(response.errorBody());
                        Timber.w("Failed: %s, status=%d", error, response.code());
                        Throwable t = new Throwable(error.toString());
                        callback.onFailure(t);

                    } catch (Exception e) {
                        Timber.e(new Exception(e));
                        Throwable t = new Throwable(String.format(Locale.US, "Status %d", response.code()));
                        callback.onFailure(t);
                    }
                }
            }

            @Override
            public void onFailure(Call<Presence> call, Throwable throwable) {
                // Transport failures, where no response arrived at all, are passed straight to the
                // caller.
                Timber.w("Failed: %s", throwable.getMessage());
                callback.onFailure(throwable);
            }
        });
    }

    /**
     * Returns the app's own presence and prefers the cache. An expired entry is first replaced by
     * the first unexpired element of its next list. An unexpired entry is returned as it is, and
     * an expired one is still returned while offline. Only when nothing usable is cached and the
     * network is up does it call requestSelf.
     */
    public synchronized void getSelf(final ApiCallback<Presence> callback) {

        Presence presence = getImmediateSelf();
        boolean isNetworkUp = NetworkUtil.isNetworkUp(cm);
        if (presence != null) {

            // iterate through next to make sure the expired presence is the true current one
            Timber.d("Existing self presence currently in cache: %s", presence);

            if (presence.isExpired()) {
                Timber.d("Existing self presence currently in cache is expired");
                if (presence.next != null) {
                    Timber.d("Existing self presence currently in cache contains next field");

                    // For example, next = [A expired, B valid] skips A, removes B from next and
                    // copies B's id and expiry into the cached object, which updateSelf then
                    // stores.
                    for (Presence nextPresence : presence.next) {
                        Timber.d("Next self presence available: %s", nextPresence);
                        if (!nextPresence.isExpired()) {
                            Timber.d("Next self presence available is not expired, removing from next and replacing as current presence");
                            // The method returns immediately after changing next, so the for-each
                            // never continues over the list it has just modified.
                            presence.next.remove(nextPresence);
                            presence.id = nextPresence.id;
                            presence.expiresAt = nextPresence.expiresAt;
                            updateSelf(presence);
                            callback.onSuccess(presence);
                            return;
                        }
                    }
                }
            }

            // Offline, a stale self presence is returned rather than a failure.
            if (!presence.isExpired() || !isNetworkUp) {
                callback.onSuccess(presence);
                return;
            }
        }

        if (isNetworkUp) {
            requestSelf(callback);
        } else {
            // With nothing cached and no network, the callback gets onFailure with a null
            // Throwable, so callers must not dereference it.
            callback.onFailure(null);
        }
    }

    /**
     * Stores a new self presence under "self" unless it would shorten the current expiry. For
     * example, a current expiresAt of 12:00 and a new one of 11:00 is rejected, while an equal
     * 12:00 is accepted, because only compareTo < 0 rejects.
     */
    public synchronized void updateSelf(Presence presence) {
        Presence current = getImmediateSelf();

        // if we are replacing a presence, but with an inferior date, do nothing
        if (current != null && presence.expiresAt != null && current.expiresAt != null) {
            // The compare runs only when both expiry dates are set.
            if (presence.expiresAt.compareTo(current.expiresAt) < 0) {
                Timber.w("This presence (%s) has a lower expiry date than current %s, not updating", presence.expiresAt, current.expiresAt);
                return;
            }
        }

        // cacheKey is set before the put so that code writing this object back by cacheKey, such
        // as registerTokens, targets the self entry.
        presence.cacheKey = "self";
        try {
            presenceCache.put("self", presence);
        } catch (Exception e) {
            Timber.e(new Exception(e));
        }

        // Each accepted self presence is handed to the ExpirableManager under the name "self", and
        // the returned tag is rescheduled straight away.
        long tag = em.add(presence, "self");
        em.reschedule(tag, false);

        // only when a previous self-presence existed and its id has changed
        boolean selfPresenceChanged = (current != null && current.id != null && !current.id.equals(presence.id));
        // The restarter comes from a Dagger component that is built afresh on each call, and it is
        // given the application context rather than the stored context.
        if (selfPresenceChanged) {
            //launch worker to start transmitting immediately
            DaggerSdkScheduledTasksWorkComponent
                    .builder()
                    .sdkScheduledTasksDependenciesModule(SdkDiComponent.sdkScheduledTasksDependenciesModule)
                    .build()
                .advertiserReStarter()
                .restart(context.getApplicationContext());
        }
    }

    /**
     * Asynchronous self refresh. Success goes through requestSelfSuccess, which stores the result
     * via updateSelf before calling back, so the caller receives the body even when updateSelf
     * kept the current entry because of an earlier expiry.
     */
    public void requestSelf(ApiCallback<Presence> callback) {
        final long time = System.currentTimeMillis();
        Callback<Presence> cb = new Callback<Presence>() {
            @Override
            public void onResponse(Call<Presence> call, Response<Presence> response) {
                if (response.isSuccessful()) {
                    requestSelfSuccess(response.body(), time, callback);
                } else {
                    try {
                        // Error bodies are converted to build the message; if conversion throws,
                        // the message is just the status code.
                        Error error = apiErrorConverter.convert(response.errorBody());
                        Timber.w("Failed: %s, status=%d", error, response.code());
                        Throwable t = new Throwable(error.toString());
                        callback.onFailure(t);

                    } catch (Exception e) {
                        Timber.e(new Exception(e));
                        Throwable t = new Throwable(String.format(Locale.US, "Status %d", response.code()));
                        callback.onFailure(t);
                    }
                }
            }

            @Override
            public void onFailure(Call<Presence> call, Throwable t) {
                Timber.e(new Exception(t), "Failed: %s",t.getMessage());
                callback.onFailure(t);
            }
        };

        Call<Presence> call = api.refreshSelfPresence();
        call.enqueue(cb);
    }

    /**
     * Blocking variant: execute() waits for the response on the calling thread, so it is meant for
     * callers already off the main thread. Non-2xx responses are ignored and only an IOException
     * is logged, so the caller gets no failure signal.
     */
    public void requestSelf() {
        final long time = System.currentTimeMillis();
        try {
            Response<Presence> response = api.refreshSelfPresence().execute();
            if (response != null) {
                if (response.isSuccessful()) {
                    requestSelfSuccess(response.body(), time, null);
                }
            }
        } catch (IOException ex) {
            Timber.e(new Exception(ex), "Failed: %s", ex.getMessage());
        }
    }

    /**
     * Success path shared by both requestSelf variants; callback is null for the blocking one.
     */
    private void requestSelfSuccess(Presence presence, long time, ApiCallback<Presence> callback) {
        final long delta = System.currentTimeMillis() - time;
        analyticsUtil.logNetPresenceResolve(delta);
        Timber.i("[%s] Presence resolved in %d ms", presence.name(), delta);
        updateSelf(presence);
        if (callback != null) {
            callback.onSuccess(presence);
        }
    }

    /**
     * Issues one getTokens request for each unlock command that has a tokenCursor, so the callback
     * fires once per request. A presence with two qualifying commands gets two onSuccess/onFailure
     * calls, in whatever order the responses arrive, and a presence with none gets no call at all.
     */
    public synchronized void getTokens(final Presence presence, final ApiCallback<TokensResponse> callback) {

        if (presence.commands != null) {

            for (final Command c : presence.commands) {
                if (c.isUnlock()) {
                    if (c.tokenCursor != null) {

                        final String cmdId = c.id;
                        // The request carries only the command's tokenCursor; the presence is
                        // identified by presence.id in the API call.
                        TokensRequest request = new TokensRequest(c.tokenCursor);

                        Timber.i("[%s] Requesting '%s' tokens", presence.name(), cmdId);
                        Call<TokensResponse> call = api.getTokens(presence.id, request);
                        call.enqueue(new Callback<TokensResponse>() {
                            @Override
                            public void onResponse(Call<TokensResponse> call, Response<TokensResponse> response) {
                                if (response.isSuccessful()) {
                                    getTokensSuccess(response, presence, cmdId, callback);
                                } else {
                                    int status = response.code();
                                    try {
                                        Error error = apiErrorConverter.convert(response.errorBody());
                                        Timber.w("Failed: %s, status=%d", error, status);
                                        Exception e = new Exception(error.toString());
                                        callback.onFailure(e);

                                    } catch (Exception e) {
                                        Timber.e(new Exception(e));
                                        Throwable t = new Throwable(String.format(Locale.US, "Status %d", status));
                                        callback.onFailure(t);
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<TokensResponse> call, Throwable t) {
                                Timber.e(new Exception(t), "Failed: %s",t.getMessage());
                                callback.onFailure(t);
                            }
                        });

                    } else {
                        // Commands without a cursor are skipped with a warning and produce no
                        // callback.
                        Timber.w("[%s] tokenCursor null, not requesting tokens", presence.name());
                    }
                }
            }
        }
    }

    /**
     * Blocking counterpart. Requests run one after another on the calling thread while this
     * instance's lock is held, and failures are only logged.
     */
    public synchronized void getTokens(final Presence presence) {

        if (presence.commands != null) {
            for (final Command c : presence.commands) {
                if (c.isUnlock()) {
                    if (c.tokenCursor != null) {

                        final String cmdId = c.id;

                        TokensRequest request = new TokensRequest(c.tokenCursor);

                        Timber.i("[%s] Requesting '%s' tokens", presence.name(), cmdId);

                        try {
                            Call<TokensResponse> call = api.getTokens(presence.id, request);
                            Response<TokensResponse> response = call.execute();
                            if (response.isSuccessful()) {
                                getTokensSuccess(response, presence, cmdId, null);
                            }
                        } catch (IOException e) {
                            Timber.e(new Exception(e), "Failed: %s", e.getMessage());
                        }
                    }
                }
            }
        }
    }

    /**
     * Records the refresh time, merges the tokens into the cached presence, then reports success.
     * The merge runs first so the cache already holds the tokens when the callback runs.
     */
    private void getTokensSuccess(Response<TokensResponse> response, Presence presence, String cmdId, ApiCallback<TokensResponse> callback) {
        // X-Request-Id is read only to tag the diagnostic log below.
        String requestId = response.headers().get("X-Request-Id");

        TokensResponse tokens = response.body();
        presence.autoTokensRefreshedAt = System.currentTimeMillis();
        registerTokens(presence, tokens, cmdId);

        if (callback != null) {
            callback.onSuccess(tokens);
        }

        // Diagnostic only: a token without a roaming id is reported as an error on devices matched
        // by the BuildUtil check, and nothing is removed or changed.
        if (tokens != null && tokens.items != null && tokens.items.size() > 0) {

            for (CommandToken ct : tokens.items) {

                if (ct != null && TextUtils.isEmpty(ct.roamingId) && BuildUtil.isRecentSamsung()) {
                    Timber.e(new java.lang.Exception(),
                            "[%s] Token '%s' doesn't have roaming id associated! req_id=%s",
                            presence.name(), ct.token, requestId);
                }
            }

        }
    }

    /**
     * Does nothing when the id is not cached.
     */
    public void refreshGrantsByPresenceId(final String presenceId) {
        Presence presence = presenceCache.get(presenceId);
        if (presence != null) {
            refreshGrants(presence);
        }
    }

    /**
     * Re-resolves a known presence using the last nonce read from its fixture. When the answer
     * carries grants, it copies grants and target into the caller's presence object in place.
     * There is no callback; the result shows only in the cache, in the auto grant sent to the
     * fixture, and in the logs.
     */
    public synchronized void refreshGrants(final Presence presence) {

        PresenceRequest request = new PresenceRequest(presence.lastNonceRead, presence.lastNonceCreatedAt);
        // Uses whatever public key is already stored; unlike get(), no keypair is generated here.
        String publicKey = SharedPreferencesUtil.getPublicKey(context);
        request.publicKey = publicKey;

        String apdm = null;
        if (ProxySDK.getApdm1()) {
            apdm = "u-1f921";
        }

        final long time = System.currentTimeMillis();
        Call<Presence> call = api.resolvePresence(presence.id, apdm, request);
        call.enqueue(new Callback<Presence>() {

            @Override
            public void onResponse(Call<Presence> call, Response<Presence> response) {
                if (response.isSuccessful()) {
                    final long delta = System.currentTimeMillis() - time;
                    analyticsUtil.logNetPresenceResolve(delta);
                    Presence newPresence = response.body();
                    Timber.i("[%s] Presence resolved in %d ms", newPresence.name(), delta);
                    // A successful response without grants changes nothing.
                    if (newPresence.hasGrants()) {
                        Timber.i("[%s] resolvePresence with grants: %d", newPresence.name(), newPresence.grants.size());
                        presence.refreshedAt = System.currentTimeMillis();
                        presence.grants = newPresence.grants;
                        presence.notFound = false;
                        presence.target = newPresence.target;
                        try {
                            // The session is found through the last MAC address recorded by
                            // registerPresence. If that session is still in sessionStore, the
                            // presence is re-registered, ignored sessions are closed, and the auto
                            // command is enqueued with force=true so the new grants are tried at
                            // once. Without a session, only the cache is updated.
                            Session session = sessionStore.get(presence.lastKnownMacAddress);
                            if (session != null) {
                                registerPresence(presence, session);
                                closeAllIgnoredSessions();
                                enqueueAutoCommand(true, presence, session);
                            } else {
                                presenceCache.put(presence.cacheKey, presence);
                            }
                        } catch (Exception e) {
                            Timber.e(new Exception(e));
                        }
                    }
                } else {
                    try {
                        Error error = apiErrorConverter.convert(response.errorBody());
                        Timber.w("Failed: %s, status=%d", error, response.code());

                    } catch (Exception e) {
                        Timber.e(new Exception(e));
                    }
                }
            }

            @Override
            public void onFailure(Call<Presence> call, Throwable throwable) {
                Timber.w("Failed: %s", throwable.getMessage());
            }
        });

    }

    /**
     * Chooses a token to sign a fixture's challenge, in this order: the last successful auto
     * command if it has not expired, then the current token of the cached auto command, then the
     * token of a pending auto result that isExpiring() does not flag. Returns the signed challenge
     * data, or null when there is no address or no token.
     */
    public byte[] getChallengeResponse(final BaseChapMessage chapMessage, final String address, final String roamingId) {

        // Without a BLE address nothing is signed and no session lookup happens.
        if (address == null) {
            Timber.i("[(none) | (none)] Missing address (%s), not signing", chapMessage.getDeviceId());
            return null;
        }

        Presence cachedPresence = getImmediate(roamingId);
        String presenceName = getPresenceName(roamingId);
        CommandToken token = null;

        // If there is a last successful UCT and it is not expired, sign challenge with it
        if (cachedPresence != null && cachedPresence.lastSuccessfulAutoCommand != null) {
            if (!cachedPresence.lastSuccessfulAutoCommand.isExpired()) {
                Timber.i("[%s | %s] Signing challenge with last successful auto command: %s", address, presenceName, cachedPresence.lastSuccessfulAutoCommand.toString());
                token = cachedPresence.lastSuccessfulAutoCommand;
            } else {
                // Last successful UCT is expired, falls back to current stored UCT
                Timber.i("[%s | %s] Last successful auto command found in cache is expired (%s), not signing challenge with it", address, presenceName, cachedPresence.lastSuccessfulAutoCommand.toString());
            }
        } else {
            Timber.i("[%s | %s] No presence or last successful auto command in cache for %s, not signing challenge", address, presenceName, chapMessage.getDeviceId());
        }

        // Reached when there was no last successful token or it had expired.
        if (token == null) {
            token = getCurrentAutoUnlockCommand(roamingId);
            if (token != null) {
                Timber.i("[%s | %s] Signing challenge with current token: %s", address, presenceName, token.toString());
            }
        }

        // Check if presence unlock-auto is available
        if (token == null) {
            if (cachedPresence != null && cachedPresence.autoResult != null) {
                Timber.i("[%s | %s] Presence has result", address, presenceName);

                if (cachedPresence.autoResult.isPending() && !cachedPresence.autoResult.isExpiring()) {
                    Timber.i("[%s | %s] Presence has pending unlock-auto command not expiring, signing challenge with it: %s", address, presenceName, cachedPresence.autoResult.getToken().toString());
                    token = cachedPresence.autoResult.getToken();
                }
            }
        }

        // If we have a valid token, record it and notify the session of the challenge
        if (token != null && cachedPresence != null) {
            // The chosen token is recorded as lastChallengeAutoCommand on the cached object. It is
            // written to the cache only through registerPresence, which runs only when a session
            // exists for this address.
            cachedPresence.lastChallengeAutoCommand = token;
            Session session = getSession(address);
            if (session != null) {
                // The cast requires the message to be a ChapRequest whenever a session exists for
                // the address.
                cachedPresence.chapRequest = (ChapRequest) chapMessage;
                registerPresence(cachedPresence, session);
                // Signals the session with a change set holding only CHALLENGE.
                session.notify(EnumSet.of(Session.ObservableChange.CHALLENGE));
            }
        }

        // The signature covers chapMessage.getChallengeData(); a null token yields null.
        return (token != null) ? token.sign(chapMessage.getChallengeData()) : null;
    }

    /**
     * Observer entry point for Session changes; data must be an EnumSet of
     * Session.ObservableChange and is cast unchecked. It finds the presence that owns the session
     * and treats LOST as removal and a possible exit. For other changes it refreshes debug info,
     * entered state, range and RSSI, notifies listeners, and finally tries the auto command
     * against the cached presence.
     */
    @Override
    public synchronized void update(final Observable observable, final Object data) {

        // update() method can be called from multiple threads at a time, one seems enough to process data
        EnumSet<Session.ObservableChange> changes = (EnumSet<Session.ObservableChange>) data;
        Session session = (Session) observable;
        // Linear scan of presenceSessionMap; a session attached to no target yields null.
        Presence presence = findPresenceBySession(session);

        // Could be unprovisioned or reset-fixture
        if (presence == null) {
            // For a session with no presence, only LOST is acted on; every other change is ignored
            // until registerPresence links the session.
            if (changes.contains(Session.ObservableChange.LOST)) {
                Timber.w("[%s] LOST session and no presence, removing", session.getName());
                removeSession(session);
            }
            return;
        }

        // LOST unlinks the session from its target and from sessionStore. The presence exits only
        // when this was the target's last session, so losing one of several sessions keeps the
        // presence entered.
        if (changes.contains(Session.ObservableChange.LOST)) {
            Timber.i("[%s] LOST session, removing", session.getName());

            Set<Session> sessions = presenceSessionMap.get(presence.target.id);

            // Remove only if the session is actually registered
            if (sessions != null) {
                sessions.remove(session);
            }
            removeSession(session);
            // Remove only if there was previously sessions and now there is none
            if (sessions != null && sessions.isEmpty()) {
                // The three maps drop the presence, but its cache entry is kept, so getImmediate
                // still finds it after the exit.
                Timber.w("[%s] No more active sessions for this presence", session.getName());
                presenceSessionMap.remove(presence.target.id);
                presenceTargetMap.remove(presence.target.id);
                presenceDeviceMap.remove(presence.id);
                // Set.add returns true only if EXITED was not already present, so exit listeners
                // fire once per transition.
                if (presence.state.add(Presence.State.EXITED)) {
                    presence.state.remove(Presence.State.ENTERED);
                    Timber.i("[%s] Exited", session.getName());

                    getImmediateSelf();

                    notifyExited(presence);
                }
            }

            return;
        }

        // The range is derived from the session's current RSSI through Presence.Range.fromRssi
        // before any branch changes presence.range.
        int rssi = session.getRssi();
        Presence.Range range = Presence.Range.fromRssi(rssi);

        // Captured before the READY/RESULT branch overwrites presence.range, so the RSSI branch
        // still reports a range change that READY already stored in the same notification. For
        // example, with range {A}, a reading that maps to B and changes {READY, RSSI}: READY sets
        // range to {B}, the RSSI branch sees no difference, but rangeChanged is true and the
        // CHANGE_RANGE event is sent.
        final boolean rangeChanged = !presence.range.contains(range);

        // On STATE the presence's debug view is rebuilt: session addresses, per-command token
        // summaries with pending and last results, CHAP info and session state.
        if (changes.contains(Session.ObservableChange.STATE)) {
            List<Session> sessions = getSortedSessions(presence.target.id);
            // Addresses follow getSortedSessions order, whose first element is the session
            // getFreshestSession returns.
            presence.sessionAddresses = new ArrayList<>(sessions.size());
            for (Session s : sessions) presence.sessionAddresses.add(s.getAddress());

            StringBuilder sb = new StringBuilder();
            if (presence.commands != null) {
                for (Command command : presence.commands) {
                    if (sb.length() > 0) sb.append("\n");
                    sb.append(buildCachedTokensInfo(command));
                    String id = command.id;
                    // When present, both the pending result and the last result for a command are
                    // appended, pending first.
                    SessionResult pending = session.getPending(id);
                    SessionResult result = session.getResult(id);
                    if (pending != null) {
                        buildResultInfo(pending, sb);
                    }
                    if (result != null) {
                        buildResultInfo(result, sb);
                    }
                }
            }

            presence.sessionInfo = sb.toString();
            presence.chapDebugInfo = getChapDebugInfo(presence);
            presence.sessionState = session.getState();

            // Listeners hear about the change only while the presence is entered; before entry the
            // data is updated silently.
            if (presence.state.contains(Presence.State.ENTERED)) {
                notifyChanged(presence);
            }
        }

        // Refreshed on every notification, whatever the change set, so getChallengeResponse sees
        // the session's latest auto result.
        presence.autoResult = session.getLastAutoResult();

        // READY or RESULT stores the RSSI and range and marks the presence entered. The first
        // time, onEntered fires; later times copy the last user result and fire onChanged.
        if (changes.contains(Session.ObservableChange.READY) || changes.contains(Session.ObservableChange.RESULT)) {
            presence.rssi = rssi;
            presence.range = EnumSet.of(range);
            // Entering removes EXITED, so the two states alternate; notifyEntered also schedules a
            // geofence watch for the device id.
            if (presence.state.add(Presence.State.ENTERED)) {
                presence.state.remove(Presence.State.EXITED);
                Timber.i("[%s] Entered %s", session.getName(), presence.range);
                notifyEntered(presence);
            } else {
                presence.result = session.getLastUserResult();
                if (presence.state.contains(Presence.State.ENTERED)) {
                    notifyChanged(presence);
                }
            }
        }

        // track signal strength
        if (changes.contains(Session.ObservableChange.RSSI)) {
            // A reading in a new range replaces both rssi and range. Within the same range only
            // rssi is updated, and nothing is notified when the value is identical.
            if (!presence.range.contains(range)) {
                presence.rssi = rssi;
                presence.range = EnumSet.of(range);
                if (presence.state.contains(Presence.State.ENTERED)) {
                    notifyChanged(presence);
                }
            } else if (presence.rssi != rssi) {
                presence.rssi = rssi;
                if (presence.state.contains(Presence.State.ENTERED)) {
                    notifyChanged(presence);
                }
            }
            // A range change is reported as a CHANGE_RANGE operation event with text such as
            // "Range = <range> RSSI = -60"; reaching IMMEDIATE also writes a SysLog entry with the
            // target id.
            if(rangeChanged){
                Timber.d("[%s] New Range reported for %s - %s", presence.target.id, presence.name(), range);
                if(range.equals(Presence.Range.IMMEDIATE)){
                    SysLog.d("4", presence.target.id);
                }
                sendOperationEventType(presence, ProxyOperation.OperationEvent.CHANGE_RANGE, "Range = " + range + " RSSI = "  + rssi);
            }
        }

        // The auto command is checked against the cached copy looked up by device id; a cache miss
        // makes enqueueAutoCommand return early.
        Presence cachedPresence = getImmediate(presence.id);
        enqueueAutoCommand(false, cachedPresence, session);
    }

    /**
     * Decides whether to send the auto-unlock token to the fixture through the session. It uses
     * the auto command when the presence has one, otherwise the unlock-auto grant. With
     * force=false it sends only when the session has no result and the last successful token is
     * missing or expiring, or when the session's result is expiring or in error. force=true resets
     * the last auto command first and skips those checks. For example, no result and a last
     * successful token that is not expiring leaves force false, and nothing is sent.
     */
    private void enqueueAutoCommand(Boolean force, Presence presence, Session session) {

        if (presence == null || session == null) {
            Timber.i("enqueueAutoCommand called with either presence or session param equals to null, return");
            return;
        }

        if (force) {
            presence.resetLastAutoCommand();
        }

        // The auto command takes precedence; the grant path is used only when getAutoCommand()
        // returns null.
        Command autoCommand = presence.getAutoCommand();
        Grant autoGrant = presence.getUnlockAutoGrant();
        // Do not enqueue if Presence has a result that is not expiring and is not in error
        // or if state does not allow it
        boolean isUnlockAutoEnabled = !ProxySDK.getUnlockAutoDisabled();

        if (autoCommand != null) {
            // Get auto UCT last read result stored
            SessionResult result = session.getResult(autoCommand.id);
            if (result == null) {
                // Check if it is time to renew auto UCT by looking at cached p.lastSuccessfulAutoCommand if any
                if (presence.lastSuccessfulAutoCommand == null) {
                    Timber.w("[%s] Last successful auto-command is null", session.getName());
                    force = true;
                } else if (presence.lastSuccessfulAutoCommand.isExpiring()) {
                    force = true;
                }
            } else {
                if (result.isExpiring()) force = true;
                else if (result.isError()) {
                    Timber.w("[%s] Session result of type %s has previously failed", session.getName(), autoCommand.id);
                    force = true;
                }
            }
            if (force) {
                // A command with restrictions is not enqueued, even when forced.
                if (autoCommand.restrictions == null) {
                    // Not found or expiring or in error, proceed with enqueuing command
                    if (isUnlockAutoEnabled && session.enqueueCommand(autoCommand)) {
                        // registerPresence runs only when unlock-auto is not disabled through
                        // ProxySDK and the session accepted the command.
                        registerPresence(presence, session);
                    }
                } else {
                    // presence grants are restricted! not fetching tokens at this time
                    Timber.d("[%s] Restricted: %s", session.getName(), autoCommand.restrictions);
                }
            }
        } else if (autoGrant != null) {
            // The grant path keys session results by the capability type instead of a command id.
            Capability cap = autoGrant.getUnlockAutoCapability();
            SessionResult result = session.getResult(cap.type);
            if (result == null) {
                // Check if it is time to renew auto UCT by looking at cached p.lastSuccessfulAutoCommand if any
                if (presence.lastSuccessfulAutoCommand == null) {
                    Timber.w("[%s] Last successful unlock-auto grant is null", session.getName());
                    force = true;
                } else if (presence.lastSuccessfulAutoCommand.isExpiring()) {
                    Timber.w("[%s] Last successful unlock-auto grant is expiring", session.getName());
                    force = true;
                }
            } else {
                if (result.isExpiring()) {
                   Timber.w("[%s] Session result of type %s is expiring", session.getName(), cap.type);
                    force = true;
                } else if (result.isError()) {
                    Timber.w("[%s] Session result of type %s has previously failed", session.getName(), cap.type);
                    force = true;
                }
            }
            if (force) {
                if (cap.permission != null) {
                    Timber.d("[%s] Sending Auto Token with permission: %s", session.getName(), cap.permission);
                }
                // Same gating as the command path, except there is no restrictions check; the
                // capability's permission, if any, is only logged.
                if (isUnlockAutoEnabled && session.enqueueGrantCapability(autoGrant, cap)) {
                    registerPresence(presence, session);
                }
            }
        }
    }

    // Consider that there can't be more than one presence per session
    private Presence findPresenceBySession(Session session) {
        // Returns the presence of the first target whose session set contains this session; an
        // ArrayIndexOutOfBoundsException during the scan is logged and the scan moves on.
        for (Map.Entry<String, Set<Session>> entry : presenceSessionMap.entrySet()) {
            try {
                if (entry.getValue().contains(session)) return presenceTargetMap.get(entry.getKey());
            } catch (ArrayIndexOutOfBoundsException e) {
                Timber.e(new Exception(e));
            }
        }
        return null;
    }

    /**
     * Matches a 12-character id against the last 12 characters of each device id; an id of any
     * other length returns null without scanning. Each device id in the map is expected to be at
     * least 12 characters long so that substring succeeds.
     */
    public Presence findPresenceByPartialId(String hexid) {
        if (hexid != null && hexid.length() == 12) {
            for (Map.Entry<String, Presence> entry: presenceDeviceMap.entrySet()) {
                String id = entry.getKey();
                if (hexid.equals(id.substring(id.length() - 12))) {
                    return entry.getValue();
                }
            }
        }
        return null;
    }

    /**
     * Enqueues a user-triggered command on the freshest session of a fixture, identified by its
     * target id. A manual unlock goes through the manual grant when there is one; anything else
     * needs a command with that id on the presence. Returns false when the presence, session or
     * command is missing, or when the session refuses the command.
     */
    public boolean enqueueUserCommand(String fixtureId, String cmdId) {
        Presence presence = presenceTargetMap.get(fixtureId);

        if (presence == null) {
            Timber.w("[(none) | (none)] Missing presence (%s)", fixtureId);
            return false;
        }

        // reset fixture during loading of data and not in cache
        if (presence.notFound) {
            Timber.w("presence in notFound state id=%s", fixtureId);
            // A notFound presence passes only when its manual unlock capability is explicitly
            // denied; any other notFound presence returns false here.
            if ( !(presence.getUnlockManualGrant() != null
                    && presence.getUnlockManualGrant().getUnlockManualCapability() != null
                    && presence.getUnlockManualGrant().getUnlockManualCapability().isDenied()) ) {
                return false;
            }
            Timber.w("presence with denied grant id=%s", fixtureId);
        }

        Session session = getFreshestSession(fixtureId);

        if (session == null) {
            Timber.w("[(none) | %s] Missing session (%s)", presence.name(), fixtureId);
            return false;
        }

        Grant grant = presence.getUnlockManualGrant();

        // With a manual grant, cmdId "unlock" is served through the grant's capability and returns
        // true once this branch is taken; registerPresence runs only if the session accepted it.
        if (grant != null && cmdId.equals("unlock")) {
            if (session.enqueueGrantCapability(grant, grant.getUnlockManualCapability())) {
                registerPresence(presence, session);
            }
            return true;
        }
        else {
            // Commands are looked up by id on the presence, such as "configure-id",
            // "configure-network" or "reset" passed in by the fixture methods below.
            Command cmd = presence.getCommand(cmdId);

            if (cmd == null) {
                Timber.w("[%s] Missing command %s (%s)", session.getName(), cmdId, fixtureId);
                return false;
            }

            // For commands, the result is the session's acceptance, and the presence is
            // re-registered only on acceptance.
            if (session.enqueueCommand(cmd)) {
                registerPresence(presence, session);
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Returns the target map's own values view rather than a copy, so it reflects later changes.
     */
    public Collection<Presence> values(){
        return presenceTargetMap.values();
    }

    /**
     * Counts entries keyed by target id.
     */
    public int size() {
        return presenceTargetMap.size();
    }

    public void addListener(PresenceListener listener) {
        if (!this.listeners.contains(listener))
            this.listeners.add(listener);
    }

    public void removeListener(PresenceListener listener) {
        this.listeners.remove(listener);
    }

    /**
     * Besides calling onEntered on each listener, schedules a geofence watch for the presence's
     * device id when it has one.
     */
    private void notifyEntered(Presence presence) {
        for (PresenceListener listener : listeners) {
            listener.onEntered(presence);
        }
        if (presence.id != null) {
            geoFencesManager.scheduleAddWatch(presence.id);
        }
    }

    private void notifyExited(Presence presence) {
        for (PresenceListener listener : listeners) {
            listener.onExited(presence);
        }
    }

    private void notifyChanged(Presence presence) {
        for (PresenceListener listener : listeners) {
            listener.onChanged(presence);
        }
    }

    /**
     * Overload without debug data. In this class, configure status pairs are (0, 1) for success
     * and (1, n) for failures.
     */
    public void notifyConfigureStatus(int status, int errorCode) {
        notifyConfigureStatus(status, errorCode, null);
    }

    public void notifyConfigureStatus(int status, int errorCode, String debugData) {
        for (PresenceListener listener : listeners) {
            listener.onConfigureStatus(status, errorCode, debugData);
        }
    }

    public void notifySoftwareUpdate(int status, int errorCode) {
        notifySoftwareUpdate(status, errorCode, null);
    }

    public void notifySoftwareUpdate(int status, int errorCode, String debugData) {
        for (PresenceListener listener : listeners) {
            listener.onPresenceSoftwareUpdate(status, errorCode, debugData);
        }
    }

    public void notifyNameUpdateStatus(String presenceID, int status, int errorCode) {
        for (PresenceListener listener : listeners) {
            listener.onNameUpdateStatus(presenceID, status, errorCode);
        }
    }

    public void notifyClearCacheStatus(String presenceID, int status, int errorCode) {
        for (PresenceListener listener : listeners) {
            listener.onFixtureClearCacheStatus(presenceID, status, errorCode);
        }
    }

    public void notifyCommandUpdate(String presenceID, String cmdId, int status, int errorCode) {
        for (PresenceListener listener : listeners) {
            listener.onCommandUpdate(presenceID, cmdId, status, errorCode);
        }
    }

    public void notifyConfigureNetworkStatus(String fixtureID, int status, int errorCode, String debugData) {
        for (PresenceListener listener : listeners) {
            listener.onConfigureNetworkStatus(fixtureID, status, errorCode, debugData);
        }
    }

    public void notifyConfigureNetworkStatus(String fixtureID, int status, int errorCode) {
        notifyConfigureNetworkStatus(fixtureID, status, errorCode, null);
    }

    /**
     * Health scheduling is triggered with false before the listeners hear about the read.
     */
    public void notifyHealthRead(String fixtureID, HealthStatus healthStatus) {
        healthManager.schedule(false);
        for (PresenceListener listener : listeners) {
            listener.onHealthRead(fixtureID, healthStatus);
        }
    }

    public void notifyDeleteFixtureStatus(String fixtureID, int status, int errorCode) {
        for (PresenceListener listener : listeners) {
            listener.onFixtureDeleteStatus(fixtureID, status, errorCode);
        }
    }

    /**
     * Delegates to Receipts with the stored context; workerClass is passed through unchanged.
     */
    public void postReceiptImmediateOrEnqueue(String presenceId, String workerClass) {
        Receipts.postReceiptImmediateOrEnqueue(context, presenceId, workerClass);
    }

    // returns true only if there is a present cached grant or valid token available; false otherwise
    public boolean hasCurrentPresenceCache(String roamingId, String cmdId) {
        // Grant-based presences answer only for "unlock-auto" and "unlock"; any other cmdId leaves
        // grant null and returns false. Command-based presences check that the named command holds
        // a current token. For example, a grant presence asked about "unlock-auto" with an
        // unexpired auto grant returns true, and the same presence asked about "reset" returns
        // false.
        Presence cachedPresence = getImmediate(roamingId);
        boolean isValid = false;
        if (cachedPresence != null && cmdId != null) {
            if (cachedPresence.hasGrants()) {
                Grant grant = null;
                if (cmdId.equals("unlock-auto"))
                    grant = cachedPresence.getUnlockAutoGrant();
                else if (cmdId.equals("unlock"))
                    grant = cachedPresence.getUnlockManualGrant();

                if (grant != null && !grant.isExpired()) isValid = true;
            } else {
                Command cachedCommand = cachedPresence.getCommand(cmdId);
                if (cachedCommand != null && cachedCommand.hasCurrentToken()) isValid = true;
            }
        }
      return isValid;
    }

    /**
     * Returns the auto command's token through useCurrentToken(false), or null when nothing is
     * cached or no token is current.
     */
    private CommandToken getCurrentAutoUnlockCommand(String roamingId) {
        Presence cachedPresence = getImmediate(roamingId);
        if (cachedPresence != null) {
            Command cachedCommand = cachedPresence.getAutoCommand();
            if (cachedCommand != null && cachedCommand.hasCurrentToken()) {
                return cachedCommand.useCurrentToken(false);
            }
        }
        return null;
    }

    /**
     * Removes a target's session set and target-map entry and deletes one cache entry; either
     * argument may be null to skip its half. The device-id map and sessionStore are not touched,
     * and the sessions are not closed.
     */
    public synchronized void clearPresenceCache(String cacheKey, String stickyId) {
        if (stickyId != null)
        {
             presenceSessionMap.remove(stickyId);
             presenceTargetMap.remove(stickyId);
        }
        if (cacheKey != null) {
            try {
                presenceCache.delete(cacheKey);
            } catch (Exception e) {
                Timber.e(new Exception(e));
            }
        }
    }

    /**
     * Takes a target id. After refreshPresenceCache drops the maps, the cache entry and the
     * sessions, it reports (0, 1) to clear-cache listeners; an unknown id produces no
     * notification.
     */
    public synchronized void clearCache(String id){
        Presence presence = presenceTargetMap.get(id);
        if (presence != null) {
            refreshPresenceCache(presence.target.id);
            notifyClearCacheStatus(id, 0, 1);
        }
    }

    /**
     * Changes and returns currentPresence. Grants take priority over commands: when the prefetched
     * presence has grants, its commands are ignored, and existing commands are replaced only when
     * it has no grants. Session-driven state on currentPresence is kept.
     */
    private Presence replaceCurrentPrefetchPresenceFromApi(
            Presence currentPresence,
            Presence prefetchPresenceFromApi
    ) {

        if (prefetchPresenceFromApi.grants != null) {
            currentPresence.grants = prefetchPresenceFromApi.grants;
        } else if (prefetchPresenceFromApi.commands != null) {
            currentPresence.commands = prefetchPresenceFromApi.commands;
        }

        currentPresence.admin = prefetchPresenceFromApi.admin;
        currentPresence.owner = prefetchPresenceFromApi.owner;
        currentPresence.target = prefetchPresenceFromApi.target;
        currentPresence.unprovisioned = prefetchPresenceFromApi.unprovisioned;

        return currentPresence;
    }

    /**
     * Pages through the prefetch endpoint for each org independently. Once all of an org's pages
     * are in, every returned presence is merged into the cache, through registerPresence when a
     * session for it exists or by a direct cache put otherwise. The context parameter, not the
     * field, is passed on to the requests.
     */
    public void preFetchCardsFromOrgIds(Context context, List<String> orgIds) {
        if (orgIds != null && orgIds.size() > 0) {
            Timber.i("Start preFetch for %d orgs", orgIds.size());

            // preFetch all cards given and then handle once ready
            for (String orgId : orgIds) {
                preFetchCard(orgId, null, new ArrayList<PreFetchResponse>(), context, new ApiCallback<List<PreFetchResponse>>() {
                    @Override
                    public void onSuccess(List<PreFetchResponse> data) {

                        // handle/cache fetched tokens
                        boolean didCacheDoor = false;
                        for (PreFetchResponse item : data) {
                            if (item != null && item.items != null && item.items.size() > 0) {
                                for (Presence presence : item.items) {
                                    // Each prefetched presence is stamped before merging, and the
                                    // stamp carries over when it is merged into an existing cached
                                    // object.
                                    presence.lastPrefetchedAt = System.currentTimeMillis();

                                    // handles initializing fetch where there is no existing presence/session and adds the preFetched presence to cache
                                    Presence current = null;
                                    try {
                                        current = presenceCache.get(presence.id);
                                    } catch (Exception e) {
                                        Timber.e(new Exception(e));
                                    }

                                    // An existing cached object takes the new grants or commands,
                                    // admin, owner, target and unprovisioned flag, and its
                                    // notFound flag is cleared, while its session-driven state is
                                    // kept.
                                    if (current != null) { // handles upkeeping fetch
                                        Timber.i("preFetch existing presence, replacing");
                                        Presence replaced = replaceCurrentPrefetchPresenceFromApi(current, presence);
                                        replaced.lastPrefetchedAt = presence.lastPrefetchedAt;
                                        replaced.notFound = false;
                                        presence = replaced;
                                    }

                                    // Matching is by device id across every target's session set.
                                    Session existingSession = getFreshestSessionByPresenceId(presence.id);
                                    if (existingSession != null) {
                                        Timber.i("preFetch existing session, registering presence " + presence.id + " with its session");
                                        registerPresence(presence, existingSession);
                                    } else {
                                        Timber.i("preFetch no current session, inserting " + presence.id + " into presenceCache");
                                        // Without a session the presence goes into the cache only;
                                        // it reaches the target and device maps once a session
                                        // registers it.
                                        presenceCache.put(presence.id, presence);
                                    }

                                    didCacheDoor = true;
                                }
                            }
                        }

                        // clear all sessions
                        if (didCacheDoor) {
                            // Once any presence from this org has been cached, all sessions are
                            // closed through ProxySDK; this happens once per org whose pages
                            // returned items.
                            ProxySDK.closeAllSessions();
                        }

                    }

                    // A failure of the org's page chain is dropped here; preFetchCard has already
                    // logged it.
                    @Override
                    public void onFailure(Throwable t) {
                    }
                });
            }
        }
    }

    /**
     * Fetches one page, appends it to the shared response list, and recurses with the returned
     * nextCursor until a page has none, so an org's pages are requested one after another. A null
     * page body ends the chain without calling either callback method.
     */
    private static void preFetchCard(String orgId, String cursor, List<PreFetchResponse> response, Context context, ApiCallback<List<PreFetchResponse>> callback) {
        preFetchRequest(orgId, context, cursor, 3, 0, new ApiCallback<PreFetchResponse>() {
            @Override public void onSuccess(PreFetchResponse data) {
                if (data != null) {
                    response.add(data);
                    String nextCursor = data.nextCursor;
                    if (nextCursor != null) {
                        preFetchCard(orgId, nextCursor, response, context, callback);
                    } else {
                        callback.onSuccess(response);
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                Timber.e(new Exception(t), "preFetchCard failed: %s", t.getMessage());
                callback.onFailure(t);
            }
        });
    }

    /**
     * Sends one prefetch page request for an org, with up to three attempts on transport failure.
     * A missing public key, or an error body that cannot be converted, ends the request without
     * calling the callback.
     */
    private static void preFetchRequest(final String orgId, final Context context, final String cursor, final int retries, final int backoff, final ApiCallback<PreFetchResponse> callback) {
        final PreFetchRequestBody req = new PreFetchRequestBody();
        // A keypair is generated on every request, before the key is read.
        CryptoUtil.generateKeypair(context);
        String publicKey = SharedPreferencesUtil.getPublicKey(context);

        if (publicKey == null) {
            Timber.d("preFetchRequest publicKey not yet set");
            return;
        } else {
            req.publicKey = publicKey;
        }

        if(RuntimeUtil.supportClientSideTokens()){
            req.legacyTokens = false;
        } else {
            req.legacyTokens = true;
        }

        // Page size sent with each request.
        int limit = 10;

        if (cursor != null) {
            req.cursor = cursor;
        }

        Converter<ResponseBody, Error> apiErrorConverter = ProxySDK.getComponent().apiErrorConverter();
        Api api = ProxySDK.getComponent().api();

        Timber.i("preFetchRequest tokens from server for orgId=" + orgId + " and cursor=" + cursor + " and limit=" + limit);
        // The last argument is the same optional value as in get(), sent only when
        // ProxySDK.getApdm1() is true.
        Call<PreFetchResponse> call = api.preFetchOrg(orgId, req, limit, ProxySDK.getApdm1() ? "u-1f921" : null);
        call.enqueue(new Callback<PreFetchResponse>() {
            @Override public void onResponse(Call<PreFetchResponse> call, Response<PreFetchResponse> response) {
                // Non-2xx responses are not retried; only transport failures in onFailure are.
                if (!response.isSuccessful()) {
                    try {
                        Error error = apiErrorConverter.convert(response.errorBody());
                        Timber.w("preFetchRequest failed: %s, status=%d", error, response.code());
                        if (callback != null) {
                            callback.onFailure(new Exception(error.error));
                        }
                    } catch (IOException ie) {
                        Timber.w("preFetchRequest failed: status=%d message=%s", response.code(), ie.getMessage());
                        Timber.e(new Exception(ie));
                    }
                } else {
                    PreFetchResponse data = response.body();

                    Timber.i("preFetchRequest success with orgId=" + orgId + " and cursor=" + req.cursor + " and limit=" + limit + " returned " + data.items.size() + " items");

                    if (callback != null) {
                        callback.onSuccess(data);
                    }
                }
            }

            @Override public void onFailure(Call<PreFetchResponse> call, Throwable t) {
                Timber.e(new Exception(t), "preFetchRequest failed: %s", t.getMessage());
                // Retry budget and delay: the first call passes retries=3 and backoff=0. The first
                // failure gives r=2 and a 25 ms delay. The second failure, with backoff 25, gives
                // r=1 and a 25 × 25 = 625 ms delay. The third failure gives r=0, so the callback
                // gets the failure, for three attempts in total.
                int r = retries - 1;
                int b = 0;

                if (backoff == 0) {
                    b = 25;
                } else {
                    b = backoff * 25;
                }

                if (r > 0) {
                    Timber.w("preFetchRequest retry for orgId=" + orgId + " and cursor=" + cursor + " with retries=" + r + " and backoff=" + b);
                    int finalB = b;
                    // new Handler() binds to the looper of the thread running this callback, and
                    // the retry is posted there after b milliseconds.
                    new Handler().postDelayed(
                        () -> preFetchRequest(orgId, context, cursor, r, finalB, callback), b
                    );
                } else {
                    Timber.w("preFetchRequest retry <= 0, failing out for orgId= " + orgId + " and cursor=" + cursor);
                    if (callback != null) {
                        callback.onFailure(t);
                    }
                }
            }
        });
    }

    /**
     * Maps a device id to its target id through presenceDeviceMap and clears by target id; a
     * presence missing from the device map is only logged.
     */
    public synchronized void clearCacheByPresenceId(String presenceId) {
        Presence p = presenceDeviceMap.get(presenceId);
        if ( p != null && p.target.id != null ) {
            Timber.i("Presence is not null, and stickyId=%s",p.target.id);
            clearCache(p.target.id);
        } else {
            Timber.w("Presence not found in presenceDeviceMap");
        }
    }

    /**
     * A null or empty list only logs a warning.
     */
    public synchronized void refreshPresenceListCache(List<String> presenceIdList) {
        if (presenceIdList != null && presenceIdList.size() > 0) {
            for (String presenceId : presenceIdList) {
                refreshPresenceCache(presenceId);
            }
        } else {
            Timber.w("Presence list empty while trying to refresh");
        }
    }

    /**
     * Creates a fixture on the server for a nearby presence, then adds the returned configure-id
     * command to the presence and enqueues it on the freshest session. Progress goes through
     * notifyConfigureStatus: failed checks report (1, 1) to (1, 8), server success (0, 1), a
     * failed enqueue (1, 9), and a request failure (1, 10) with its message. An error body that
     * cannot be converted reports nothing.
     */
    public synchronized void provisionFixture(String fixtureName, String orgId, String presenceId) {
        if (fixtureName == null) {
            Timber.e(new Exception(),"provisionFixture name is null");
            // @future: change to unique enum
            notifyConfigureStatus(1, 1);
            return;
        }
        if (orgId == null){
            Timber.e(new Exception(),"provisionFixture orgId is null");
            notifyConfigureStatus(1, 2);
            return;
        }
        if (presenceId == null){
            Timber.e(new Exception(),"provisionFixture presenceId is null");
            notifyConfigureStatus(1, 3);
            return;
        }
        Timber.i("provisionFixture with name=%s for orgId=%s and presenceId=%s", fixtureName, orgId, presenceId);
        // The session is found by device id; the request needs its nonce and nonce timestamp as
        // read from the fixture.
        Session session = getFreshestSessionByPresenceId(presenceId);
        if (session == null) {
            notifyConfigureStatus(1, 4);
            Timber.e(new Exception(),"provisionFixture session is null");
            return;
        }
        Presence presence = getImmediate(presenceId);
        if (presence == null) {
            notifyConfigureStatus(1, 5);
            Timber.e(new Exception(),"provisionFixture presence is null");
            return;
        }
        // The model comes from the health data the fixture reported, and the request cannot be
        // built without it.
        if (presence.health == null || presence.health.model == null) {
            notifyConfigureStatus(1, 6);
            Timber.e(new Exception(),"provisionFixture model is null");
            return;
        }
        if (session.getNonce() == null) {
            notifyConfigureStatus(1, 7);
            Timber.e(new Exception(),"provisionFixture nonce is null");
            return;
        }
        if (session.getNonceCreatedAt() == null) {
            notifyConfigureStatus(1, 8);
            Timber.e(new Exception(),"provisionFixture nonce timestamp is null");
            return;
        }

        FixtureRequest body = new FixtureRequest(new Name(fixtureName), orgId, presence.id, presence.health.model, session.getNonce(), session.getNonceCreatedAt());
        // Runs from the Retrofit callback below, after this method has returned.
        // enqueueUserCommand then finds the presence under target.id because registerPresence has
        // just indexed it there.
        ApiCallback callback = new ApiCallback<Fixture>() {
            @Override
            public void onSuccess(Fixture fixture) {
                Timber.i("Successfully created new fixture: %s", fixture);
                notifyConfigureStatus(0, 1);
                if (fixture != null) {
                    // Grab the configure-id command to be run
                    Command command = fixture.getConfigureIdCommand();
                    if (command != null) {
                        final String cmdId = "configure-id";
                        Timber.i("Command '%s' available, saving to presence cache", cmdId);
                        // The command is added only when the presence already has a command list;
                        // otherwise success is still reported as (0, 1) but nothing is enqueued.
                        if (presence.commands != null) {
                            presence.commands.add(command);

                            registerPresence(presence, session);

                            boolean cmdEnqueued = enqueueUserCommand(presence.target.id, cmdId);
                            Timber.i("Enqueue command result: %s", cmdEnqueued);
                            if (!cmdEnqueued) {
                                notifyConfigureStatus(1, 9);
                                Timber.e(new Exception(), "Command '%s' could not be enqueued", cmdId);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                notifyConfigureStatus(1, 10, t.getMessage());
            }
        };

        Call<Fixture> call = api.postFixture(orgId, body);
        call.enqueue(new Callback<Fixture>() {
            @Override public void onResponse(Call<Fixture> call, Response<Fixture> response) {
                // An error body that converts is reported as (1, 10); one whose conversion throws
                // IOException is only logged.
                if (!response.isSuccessful()) {
                    try {
                        Error error = apiErrorConverter.convert(response.errorBody());
                        Timber.w("Failed: %s, status=%d", error, response.code());
                        callback.onFailure(new Exception(error.error));
                    } catch (IOException ie) {
                        Timber.w("Failed: status=%d", response.code());
                        Timber.w("Failed: %s", ie.getMessage());
                        Timber.e(new Exception(ie));
                    }
                } else {
                    Fixture auth = response.body();
                    callback.onSuccess(auth);
                }
            }

            @Override public void onFailure(Call<Fixture> call, Throwable t) {
                Timber.e(new Exception(t), "Failed: %s",t.getMessage());
                callback.onFailure(t);
            }
        });
    }

    /**
     * Deletes a fixture on the server. On success it enqueues the reset command to the nearby
     * fixture, then drops its presence from the maps and cache. Status goes through
     * notifyDeleteFixtureStatus: (1, 1) null id, (1, 2) no session, (1, 3) no cached presence, (1,
     * 4) server or transport failure, (0, 1) success.
     */
    public void deleteFixture(String fixtureId) {
        if (fixtureId == null) {
            Timber.e(new Exception(), "deleteFixture fixtureId is null");
            notifyDeleteFixtureStatus(fixtureId, 1, 1);
            return;
        }
        Session session = getFreshestSession(fixtureId);
        if (session == null) {
            notifyDeleteFixtureStatus(fixtureId, 1, 2);
            Timber.e(new Exception(),"[%s] configureFixtureNetwork session is null", fixtureId);
            return;
        }
        // The presence comes from the cache by the session's device id and is captured here for
        // the callback.
        Presence presence = getImmediate(session.presenceId);
        if (presence == null) {
            notifyDeleteFixtureStatus(fixtureId, 1, 3);
            Timber.e(new Exception(),"[%s] configureFixtureNetwork presence is null", fixtureId);
            return;
        }
        Call<Void> call = api.deleteFixture(fixtureId);
        call.enqueue(new Callback<Void>() {
            @Override public void onResponse(Call call, Response response) {
                if (!response.isSuccessful()) {
                    Timber.w("[%s] deleteFixture Failed status=%d", fixtureId, response.code());
                    notifyDeleteFixtureStatus(fixtureId, 1, 4);
                } else {
                    Timber.d("[%s] deleteFixture success", fixtureId);
                    // This must run before the next line: enqueueUserCommand looks the fixture up
                    // in presenceTargetMap, and clearPresenceCache removes that entry.
                    enqueueUserCommand(fixtureId, "reset");
                    clearPresenceCache(presence.id, presence.target.id);
                    notifyDeleteFixtureStatus(fixtureId, 0, 1);
                }
            }

            @Override public void onFailure(Call call, Throwable t) {
                Timber.e(new Exception(t), "[%s] deleteFixture Failed: %s",fixtureId, t.getMessage());
                notifyDeleteFixtureStatus(fixtureId, 1, 4);
            }
        });
    }


    /**
     * Sends Wi-Fi credentials for a fixture to the server and enqueues the returned
     * configure-network command on the freshest session. Any configure-network-host command is
     * stored on the presence without being enqueued. Network status codes: (1, 2) null id, (1, 4)
     * no session, (1, 5) no cached presence, (1, 9) enqueue failed, (1, 10) missing command or
     * request failure, (0, 1) server success.
     */
    public synchronized void configureFixtureNetwork(String fixtureId, String ssid, String password) {
        Timber.i("configureFixtureNetwork for fixtureId=%s to ssid=%s", fixtureId, ssid);

        if (fixtureId == null) {
            Timber.e(new Exception(),"configureFixtureNetwork fixtureId is null");
            notifyConfigureNetworkStatus(fixtureId, 1, 2);
            return;
        }
        Session session = getFreshestSession(fixtureId);
        if (session == null) {
            notifyConfigureNetworkStatus(fixtureId, 1, 4);
            Timber.e(new Exception(),"configureFixtureNetwork session is null");
            return;
        }
        // Missing nonce data is reported through notifyConfigureStatus with codes 7 and 8.
        if (session.getNonce() == null) {
            notifyConfigureStatus(1, 7);
            Timber.e(new Exception(),"configureFixtureNetwork nonce is null");
            return;
        }
        if (session.getNonceCreatedAt() == null) {
            notifyConfigureStatus(1, 8);
            Timber.e(new Exception(),"configureFixtureNetwork nonce timestamp is null");
            return;
        }
        Presence presence = getImmediate(session.presenceId);
        if (presence == null) {
            notifyConfigureNetworkStatus(fixtureId, 1, 5);
            Timber.e(new Exception(),"configureFixtureNetwork presence is null");
            return;
        }

        FixtureRequest body = new FixtureRequest(session.getNonce(), session.getNonceCreatedAt(), new Network(ssid, password));
        ApiCallback callback = new ApiCallback<Fixture>() {
            @Override
            public void onSuccess(Fixture fixture) {
                Timber.i("Successfully sent wifi credentials: %s", fixture);
                notifyConfigureNetworkStatus(fixtureId, 0, 1);
                if (fixture != null) {
                    // Grab the Configure Network command to be run
                    Command command = fixture.getConfigureNetworkCommand();
                    if (command != null) {
                        final String cmdId = "configure-network";
                        Timber.i("Command '%s' available - enqueueing command for session: %s, saving to presence cache", cmdId, session.presenceId);
                        if (presence.commands != null) {
                            presence.commands.add(command);

                            registerPresence(presence, session);

                            boolean cmdEnqueued = enqueueUserCommand(fixtureId, cmdId);
                            Timber.i("Enqueue command result: %s", cmdEnqueued);
                            if (!cmdEnqueued) {
                                notifyConfigureNetworkStatus(fixtureId, 1, 9);
                            } else {
                                // The host command is kept on the presence only after
                                // configure-network has been enqueued.
                                Command configureNetworkHostCmd = fixture.getConfigureNetworkHostCommand();
                                if (configureNetworkHostCmd != null) {
                                    Timber.i("Command '%s' available - storing command for session: %s, saving to presence cache", "configure-network-host", session.presenceId);
                                    presence.commands.add(configureNetworkHostCmd);
                                }
                            }
                        }
                    } else {
                        notifyConfigureNetworkStatus(fixtureId, 1, 10);
                    }
                } else {
                    notifyConfigureNetworkStatus(fixtureId, 1, 10);
                }
            }

            @Override
            public void onFailure(Throwable t) {
                notifyConfigureNetworkStatus(fixtureId, 1, 10, t.getMessage());
            }
        };

        Call<Fixture> call = api.updateFixture(fixtureId, body);
        call.enqueue(new Callback<Fixture>() {
            @Override public void onResponse(Call<Fixture> call, Response<Fixture> response) {
                if (!response.isSuccessful()) {
                    try {
                        Error error = apiErrorConverter.convert(response.errorBody());
                        Timber.w("Failed: %s, status=%d", error, response.code());
                        callback.onFailure(new Exception(error.error));
                    } catch (IOException ie) {
                        Timber.w("Failed: status=%d", response.code());
                        Timber.w("Failed: %s", ie.getMessage());
                        Timber.e(new Exception(ie));
                    }
                } else {
                    Fixture auth = response.body();
                    callback.onSuccess(auth);
                }
            }

            @Override public void onFailure(Call<Fixture> call, Throwable t) {
                Timber.e(new Exception(t), "Failed: %s",t.getMessage());
                callback.onFailure(t);
            }
        });
    }

    /**
     * Posts the presence's health again to get fresh update commands, merges them into the
     * presence and enqueues the command whose id is updateTypeId. Status via notifySoftwareUpdate:
     * (1, 3) null presence id, (1, 2) null fixture id, (1, 11) null update type, (1, 4) no
     * session, (1, 5) no cached presence, (1, 1) no health, (1, 7) or (1, 8) missing nonce data,
     * (1, 10) server or transport failure, (1, 9) nothing enqueued, (0, 1) health posted.
     */
    public synchronized void triggerSoftwareUpdate(String presenceId, String fixtureId, String updateTypeId) {
        if (presenceId == null){
            Timber.e(new Exception(),"triggerSoftwareUpdate presenceId is null");
            notifySoftwareUpdate(1, 3);
            return;
        }
        if (fixtureId == null) {
            Timber.e(new Exception(),"triggerSoftwareUpdate fixtureId is null");
            notifySoftwareUpdate(1, 2);
            return;
        }
        if (updateTypeId == null) {
            Timber.e(new Exception(),"triggerSoftwareUpdate updateTypeId is null");
            notifySoftwareUpdate(1, 11);
            return;
        }
        Timber.i("triggerSoftwareUpdate for presenceId=%s, fixtureId=%s, updateTypeId=%s", presenceId, fixtureId, updateTypeId);
        Session session = getFreshestSession(fixtureId);
        if (session == null) {
            notifySoftwareUpdate(1, 4);
            Timber.e(new Exception(),"triggerSoftwareUpdate session is null");
            return;
        }

        Presence presence = getImmediate(presenceId);
        if (presence == null) {
            notifySoftwareUpdate(1, 5);
            Timber.e(new Exception(),"triggerSoftwareUpdate presence is null");
            return;
        }

        PresenceHealth health = presence.health;
        if (health == null) {
            notifySoftwareUpdate(1, 1);
            Timber.e(new Exception(),"triggerSoftwareUpdate health is null");
            return;
        }
        if (session.getNonce() == null) {
            notifySoftwareUpdate(1, 7);
            Timber.e(new Exception(),"triggerSoftwareUpdate nonce is null");
            return;
        }
        if (session.getNonceCreatedAt() == null) {
            notifySoftwareUpdate(1, 8);
            Timber.e(new Exception(),"triggerSoftwareUpdate nonce timestamp is null");
            return;
        }

        // The request repeats the last health data seen from the fixture, plus the session nonce.
        HealthRequest body = new HealthRequest(health.bleName, health.model, health.health,health.fw, health.hw, health.sw, session.getNonce(), session.getNonceCreatedAt());

        Call<HealthResponse> healthResponseCallCall = api.postHealth(presenceId, body);
        healthResponseCallCall.enqueue(new Callback<HealthResponse>() {
            @Override
            public void onResponse(Call<HealthResponse> call, Response<HealthResponse> response) {
                if (!response.isSuccessful()) {
                    try {
                        Error error = apiErrorConverter.convert(response.errorBody());
                        Timber.w("Failed to post health: %s, code=%d", error, response.code());
                        notifySoftwareUpdate(1, 10, error.error);
                    } catch (Exception e){
                        Timber.e(new Exception(e), "Failed to post health: message=%s, code=%d",response.message(), response.code());
                    }
                } else {
                    Timber.i("Health posted successfully for presence id=%s", presenceId );
                    // (0, 1) is reported as soon as the health post succeeds, before the command
                    // is known to be enqueued, so a (1, 9) may follow.
                    notifySoftwareUpdate(0, 1);

                    // Plain commands and the software and firmware update commands from
                    // updateAvailable are gathered into one list so that a single registerCommands
                    // call merges them.
                    List<Command> PresenceCommand  =  new ArrayList<Command>();
                    if( response.body() != null && response.body().commands != null) {
                        for (Command command : response.body().commands) {
                            Timber.i("Command '%s' available, saving to presence cache", command.id);
                            PresenceCommand.add(command);
                        }
                    } else {
                        Timber.i("postHealth no commands available");
                    }

                    if( response.body() != null && response.body().updateAvailable != null && response.body().updateAvailable.commands != null && response.body().updateAvailable.commands.size() > 0 ) {
                        Command cmdSW = response.body().updateAvailable.getUpdateSwCommand();
                        Command cmdFW = response.body().updateAvailable.getUpdateFwCommand();

                        if (cmdSW != null)  PresenceCommand.add(cmdSW);
                        if ( cmdFW != null) PresenceCommand.add(cmdFW);
                    } else {
                        Timber.i("postHealth no update commands available");
                    }

                    if (PresenceCommand.size() > 0) {
                        // registerCommands merges in memory, then registerPresence persists the
                        // presence and links the session before the enqueue looks up the command.
                        registerCommands(presence,PresenceCommand);
                        registerPresence(presence, session);
                        // updateTypeId must match a command id now on the presence, such as that
                        // of an update command just merged; otherwise enqueueUserCommand returns
                        // false.
                        boolean cmdEnqueued = enqueueUserCommand(fixtureId, updateTypeId);
                        if (!cmdEnqueued) {
                            notifySoftwareUpdate(1, 9);
                            Timber.e(new Exception(), "Command '%s' could not be enqueued", updateTypeId);
                        }
                    } else {
                        Timber.e(new Exception(), "Command '%s' command not available", updateTypeId);
                        notifySoftwareUpdate(1, 9);
                    }
                }
            }

            @Override
            public void onFailure(Call<HealthResponse> call, Throwable t) {
                Timber.e(new Exception(t), "Failed: %s",t.getMessage());
                notifySoftwareUpdate(1, 10, t.getMessage());
            }
        });
    }

    /**
     * The presenceId is used as a sticky-id map key; the cache entry is deleted under the
     * presence's device id. Callers pass either a sticky id or a presence id into it.
     */
    private void refreshPresenceCache(String presenceId) {
        Timber.d("Refreshing presence presenceId=%s",presenceId);
        Presence p = presenceTargetMap.get(presenceId);
        Set<Session> sessionSet = presenceSessionMap.get(presenceId);

        // The presence found under this key is cleared by its own device id and target id.
        if (p != null) {
            clearPresenceCache(p.id, p.target.id);
        }
        // Each of the target's sessions has its results cleared, is closed and is removed from
        // sessionStore. clearPresenceCache above already detached the set from presenceSessionMap,
        // so only the local reference is iterated.
        if (sessionSet != null) {
            for (Session session : sessionSet) {
                if (session != null) {
                    clearSession(session);
                }
            }
        } else {
            Timber.w("Presence presenceId=%s doesn't have any active session",presenceId);
        }
    }

    /**
     * Closes every session, empties the target and device maps, and invalidates the whole presence
     * cache, including the self entry.
     */
    public synchronized void reset() {
        Timber.i("presenceManager reset");
        closeAllSessions();
        presenceTargetMap.clear();
        presenceDeviceMap.clear();
        presenceCache.invalidate();
    }

    /**
     * Starts one asynchronous refreshGrants for each presence that has a device id; the results
     * reach the cache and sessions later.
     */
    public synchronized void refreshAllReadersInCache() {
        for (Map.Entry<String, Presence> entry : presenceTargetMap.entrySet()) {
            Presence presence = entry.getValue();
            if (presence != null && presence.id != null) {
                refreshGrants(presence);
            }
        }
    }

    /**
     * Target ids are collected first because refreshPresenceCache removes entries from
     * presenceTargetMap, which would disturb an iteration over that map.
     */
    public synchronized void refreshCardPresencesCache(String cardId) {
        List<String> stickyIds = new ArrayList<>();
        for (Map.Entry<String, Presence> entry : presenceTargetMap.entrySet()) {
            Presence presence = entry.getValue();
            if (presence != null && presence.target.cardId != null && presence.target.cardId.equals(cardId)) {
                stickyIds.add(presence.target.id);
            }
        }
        for (String stickyId : stickyIds) {
            refreshPresenceCache(stickyId);
        }
    }

    /**
     * Iterates a copy of sessionStore's values because clearSession removes entries from the
     * store.
     */
    public synchronized void closeAllIgnoredSessions() {

        ArrayList<Session> sessions = new ArrayList<Session>(sessionStore.values());
        for (Session session : sessions) {
            if (session != null && session.isIgnored()) {
                clearSession(session);
            }
        }
    }

    /**
     * Clears results, closes the session, then unregisters it from this manager.
     */
    private void clearSession(Session session) {
        if (session != null) {
            Timber.i("[%s] Clearing session results", session.getName());
            session.clearResults();

            Timber.i("[%s] Closing session", session.getName());
            session.close();

            Timber.i("[%s] Clearing session in store", session.getName());
            removeSession(session);
        }
    }

    /**
     * True when expiresIn() is below MIN_TOKEN_THRESHOLD.
     */
    public boolean needTokens(Presence p) {

        long expiresIn = p.expiresIn();

        return expiresIn < MIN_TOKEN_THRESHOLD;
    }

    /**
     * Prunes expired tokens from the auto command and the "unlock" command, then re-registers the
     * presence so the pruned version is written to the cache under its device id. A null presence
     * does nothing; a null session keeps the stored nonce fields.
     */
    public void cleanUpTokens(Presence p, Session s) {

        if (p != null) {
            Command c = p.getAutoCommand();
            if (c != null) {
                c.removeExpiredTokens();
            }

            Command u = p.getCommand("unlock");
            if (u != null) {
                u.removeExpiredTokens();
            }

            registerPresence(p, s);
        }
    }

    /**
     * Returns "(none)" when nothing is cached, the same placeholder used in other log lines.
     */
    public String getPresenceName(String id) {
        Presence p = getImmediate(id);
        String r = "(none)";

        if (p != null) {
            r = p.name();
        }

        return r;
    }

    public String getPresenceInfo(String id) {
        return getPresenceInfo(getImmediate(id));
    }

    /**
     * Debug summary of the last successful auto token window and the cached auto and unlock token
     * ranges, each part ending in ", ". For example: "last-auto-command: 9:00:00 AM - 5:00:00 PM,
     * unlock: 2 token(s) ...". A null presence gives an empty string.
     */
    private String getPresenceInfo(Presence p) {

        StringBuilder builder = new StringBuilder();
        if (p != null) {
            CommandToken lastSuccessfulAutoCommand = p.lastSuccessfulAutoCommand;
            if (lastSuccessfulAutoCommand != null) {
                builder.append(String.format(Locale.US, "last-auto-command: %s - %s, ",
                        simpleDateFormat.format(lastSuccessfulAutoCommand.validAt),
                        simpleDateFormat.format(lastSuccessfulAutoCommand.expiresAt)));
            }

            Command c = p.getAutoCommand();
            if (c != null) {
                builder.append(buildCachedTokensInfo(c));
                builder.append(", ");
            }

            Command u = p.getCommand("unlock");
            if (u != null) {
                builder.append(buildCachedTokensInfo(u));
                builder.append(", ");
            }
        }

        return builder.toString();
    }

    /**
     * For example, three tokens on unlock give "unlock: 3 token(s) 9:00:00 AM - 5:00:00 PM", taken
     * from the first token's validAt and the last token's expiresAt, which relies on the expiry
     * ordering kept by registerTokens and registerCommands. An empty or missing list gives
     * "unlock: no tokens".
     */
    private String buildCachedTokensInfo(Command c) {
        return c.tokens != null && c.tokens.size() > 0 ?
                String.format(Locale.US, "%s: %d token(s) %s - %s",
                        c.id,
                        c.tokens.size(),
                        simpleDateFormat.format(c.tokens.get(0).validAt),
                        simpleDateFormat.format(c.tokens.get(c.tokens.size() - 1).expiresAt))
                : String.format(Locale.US, "%s: no tokens", c.id);

    }

    /**
     * Closes sessions in two passes: first everything in sessionStore, then every session still
     * linked through presenceSessionMap, which reaches sessions no longer in the store. Finally
     * sessionStore is replaced with a new empty map, while presenceSessionMap keeps its sets.
     */
    public synchronized void closeAllSessions() {

        // Copied first because removeSession removes entries from sessionStore during the loop.
        ArrayList<Session> sessions = new ArrayList<Session>(sessionStore.values());
        for (Session session : sessions) {
            if (session != null) {
                try {
                    if (session != null) {
                        Timber.i("[%s] Closing session", session.getName());
                        session.close();
                        removeSession(session);
                    }

                } catch (ArrayIndexOutOfBoundsException e) {
                    Timber.e(new Exception(e));
                }
            }
        }

        List<Session> toClose = new ArrayList<Session>();
        for (Map.Entry<String, Presence> entry : presenceTargetMap.entrySet()) {
            try {
                if (entry != null ) {
                    Presence p = entry.getValue();
                    if (p != null && presenceSessionMap.get(p.target.id) != null)
                        toClose.addAll(presenceSessionMap.get(p.target.id));
                }
            } catch (ArrayIndexOutOfBoundsException e) {
                Timber.e(new Exception(e));
            }
        }

        for (Session session : toClose) {
            if (session != null) {
                Timber.i("[%s] Closing session", session.getName());
                session.close();
                removeSession(session);
            }
        }

        sessionStore = new ArrayMap<>();
    }

    /**
     * Appends an indented block for one command result: its kind (error with status, success, or
     * pending), the start time, the token validity window on success, and a tree of timing marks.
     * DateUtils.formatSameDayTime prints only the time for today and the date otherwise.
     */
    private void buildResultInfo(CommandResult result, StringBuilder builder) {
        builder.append("\n");

        if (result.isError()) {
            builder.append(String.format(Locale.US, "   last error <%d> at ", result.getStatus()));
        } else if (result.isSuccess()) {
            builder.append("   last success at ");
        } else {
            builder.append("   pending since ");
        }

        builder.append(DateUtils.formatSameDayTime(result.startMillis(), System.currentTimeMillis(), DateFormat.SHORT, DateFormat.MEDIUM));

        if (result.isSuccess() && result.getToken() != null) {
            CommandToken ct = result.getToken();
            if (ct.validAt != null && ct.expiresAt != null) {
                builder.append("\n   valid from ");
                builder.append(DateUtils.formatSameDayTime(ct.validAt.getTime(), System.currentTimeMillis(), DateFormat.SHORT, DateFormat.MEDIUM));
                builder.append(" to ");
                builder.append(DateUtils.formatSameDayTime(ct.expiresAt.getTime(), System.currentTimeMillis(), DateFormat.SHORT, DateFormat.MEDIUM));
            }
        }

        // Marks are printed until the first negative value, which closes the tree with an
        // ellipsis. For example, [120, 450, -1] prints "├  +120 ms", "├  +450 ms", then "└  ···",
        // while [120, 1234] prints "├  +120 ms" and "└  +1,234 ms".
        long[] marks = result.markMillis();
        for (int i = 0; i < marks.length; i++) {
            if (marks[i] < 0) {
                builder.append("\n      └  ···");
                break;
            }

            if (i < marks.length - 1) {
                builder.append("\n      ├  ");
            } else {
                builder.append("\n      └  ");
            }

            builder.append(String.format(Locale.US, "+%,d ms", marks[i]));
        }
    }

    /**
     * Returns a sorted copy that callers may change; an unknown target yields an empty list.
     */
    private List<Session> getSortedSessions(String id) {
        List<Session> sessions;
        Set<Session> set = presenceSessionMap.get(id);
        if (set != null) {
            sessions = new ArrayList<>(set);
            Collections.sort(sessions, new Session.FreshnessComparator());
        } else {
            sessions = new ArrayList<>();
        }

        return sessions;
    }

    /**
     * Returns the minimum under Session.FreshnessComparator, which equals the first element of
     * getSortedSessions; returns null for an unknown target or an empty set.
     */
    public Session getFreshestSession(String id) {
        Set<Session> set = presenceSessionMap.get(id);
        if (set != null && !set.isEmpty()) {
            return Collections.min(set, new Session.FreshnessComparator());
        } else {
            return null;
        }
    }

    /**
     * Collects sessions with this device id from every target's set, then picks the same
     * comparator minimum as getFreshestSession; each session in the sets is expected to have a
     * non-null presenceId.
     */
    public Session getFreshestSessionByPresenceId(String presenceId) {
        List<Session> currentSessions = new ArrayList<Session>();
        for (Set<Session> sessionSet : presenceSessionMap.values()) {
            for (Session s: sessionSet) {
                if (s.presenceId.equals(presenceId))
                    currentSessions.add(s);
            }
        }
        if (!currentSessions.isEmpty()) {
            return Collections.min(currentSessions, new Session.FreshnessComparator());
        } else {
            return null;
        }
    }

    /**
     * Cancels pending connects on sessions whose cached presence belongs to a target other than
     * stickyId; sessions of stickyId itself are left alone.
     */
    public synchronized void cancelAllPendingConnections(String stickyId) {
        if(stickyId == null){
            Timber.e("id of null is passed into cancelAllPendingConnections");
            return;
        }
        List<Session> toCancel = new ArrayList<Session>();
        for (Map.Entry<String, Presence> entry : presenceTargetMap.entrySet()) {
            try {
                Presence p = entry.getValue();
                if (p != null && p.target != null && p.target.id != null && !p.target.id.equals(stickyId) && presenceSessionMap.get(p.target.id) != null)
                    toCancel.addAll(presenceSessionMap.get(p.target.id));
            } catch (ArrayIndexOutOfBoundsException e) {
                Timber.e(new Exception(e));
            } catch (NullPointerException e) {
                Timber.e(new Exception(e));
            }
        }

        // Each session's target is checked again through its cached presence, so a session whose
        // presence is not cached is not cancelled.
        for (Session s : toCancel) {
            if (s != null) {
                Presence p =  getImmediate(s.presenceId);
                if (p != null && p.target != null && p.target.id != null && !p.target.id.equals(stickyId)) {
                    Timber.i("[%s] Cancel pending connection if any for session", s.getName());
                    s.cancelConnect();
                }
            }
        }

        // A second pass over sessionStore reaches sessions that are not linked in
        // presenceSessionMap.
        for (Map.Entry<String, Session> entry : sessionStore.entrySet()) {
            if (entry != null){
                try {
                    Session s = entry.getValue();
                    if (s != null) {
                        Presence p =  getImmediate(s.presenceId);
                        if (p != null && p.target != null && p.target.id != null && !p.target.id.equals(stickyId)) {
                            Timber.i("[%s] Cancel pending connection if any for session", s.getName());
                            s.cancelConnect();
                        }
                    }
                } catch (ArrayIndexOutOfBoundsException e) {
                    Timber.e(new Exception(e));
                }
            }

        }

    }
    /**
     * Debug dump of presenceTargetMap, one line per entry, with the key, name, device id and
     * target id.
     */
    private void logPresenceMap(){
        if(presenceTargetMap != null){
            Timber.i("Presence Map (size=%d):", presenceTargetMap.size());
            for (Map.Entry<String, Presence> entry : presenceTargetMap.entrySet()) {
                if (entry != null){
                    String id = entry.getKey();
                    try {
                        Presence presence  = entry.getValue();
                        if(presence != null){
                            Timber.i(" - key=%s, presence=%s, id=%s, stickyId=%s", id, presence.name(), presence.id, presence.target.id);
                        } else {
                            Timber.i(" - key=%s, presence null", id);
                        }
                    } catch (ArrayIndexOutOfBoundsException e) {
                        Timber.e(new Exception(e));
                    }
                }
            }
        }
    }

    private void logPresenceSessionMap(){
        if(presenceSessionMap != null){
            Timber.i("Presence Session Map (size=%d):", presenceSessionMap.size());
            for (Map.Entry<String, Set<Session>> entry : presenceSessionMap.entrySet()) {
                if (entry != null){
                    try {
                        String id = entry.getKey();
                        Set<Session> sessionSet = entry.getValue();
                        if(sessionSet != null) {
                            Timber.i(" - presenceId=%s, sessions (size=%d):", id, sessionSet.size());
                            for (Session session :sessionSet) {
                                if (session != null) {
                                    Timber.i(" -- session=%s, state=%s", session.getName(), session.getState());
                                } else {
                                    Timber.i(" -- session null");
                                }
                            }
                        } else {
                            Timber.i(" - presenceId=%s, no sessions", id);
                        }
                    } catch (ArrayIndexOutOfBoundsException e) {
                        Timber.e(new Exception(e));
                    }
                }
            }

        }
    }

    /**
     * Logs three lines per session: RSSI, state, connection counts and last contact; then presence
     * lifetime and refresh times; then target, card and org ids. A time helper returning
     * Long.MAX_VALUE means never, so the "Never" default is kept. For example, a last
     * advertisement 45,000 ms ago prints "45 s ago".
     */
    public void logSessionStore() {
        if(sessionStore != null) {
            Timber.i("******************** Session Store (size=%d): ********************", sessionStore.size());
            for (Map.Entry<String, Session> entry : sessionStore.entrySet()) {
                if (entry != null){
                    try {
                        Session session = entry.getValue();
                        if(session != null){

                            Presence presence =  getImmediate(session.presenceId);

                            // Defaults shown when the session has no cached presence or the event
                            // has not happened.
                            String expires = "Zero";
                            String refreshed = "Never";
                            String written = "Never";
                            String exp = "Never";
                            String preFetched = "Never";
                            String advert = "Never";
                            String conn = "Never";
                            String stickyId = "null";
                            String cardId = "null";
                            String orgId = "null";

                            if (session.timeSinceLastAdvertisement() != Long.MAX_VALUE) {
                                advert = String.format(Locale.US, "%d s ago", TimeUnit.MILLISECONDS.toSeconds(session.timeSinceLastAdvertisement()));
                            }

                            if (session.timeSinceLastConnection() != Long.MAX_VALUE) {
                                conn = String.format(Locale.US, "%d min ago", TimeUnit.MILLISECONDS.toMinutes(session.timeSinceLastConnection()));
                            }

                            if (presence != null) {
                                expires = presence.expiresInBreakdown();

                                if (presence.timeSinceLastRefreshed() != Long.MAX_VALUE) {
                                    refreshed = String.format(Locale.US, "%d min ago", TimeUnit.MILLISECONDS.toMinutes(presence.timeSinceLastRefreshed()));
                                }

                                if (presence.timeSinceLastPrefetched() != Long.MAX_VALUE) {
                                    preFetched = String.format(Locale.US, "%d min ago", TimeUnit.MILLISECONDS.toMinutes(presence.timeSinceLastPrefetched()));
                                }

                                if (presence.lastSuccessfulAutoCommand != null) {
                                    if (presence.lastSuccessfulAutoCommand.timeSinceWritten() != Long.MAX_VALUE) {
                                        written = String.format(Locale.US, "%d min ago", TimeUnit.MILLISECONDS.toMinutes(presence.lastSuccessfulAutoCommand.timeSinceWritten()));
                                    }

                                    if (presence.lastSuccessfulAutoCommand.expiresIn() != Long.MAX_VALUE) {
                                        exp = String.format(Locale.US, "in %d s", TimeUnit.MILLISECONDS.toSeconds(presence.lastSuccessfulAutoCommand.expiresIn()));
                                    }
                                }

                                if (presence.target != null) {
                                    stickyId = presence.target.id;
                                    cardId = presence.target.cardId;
                                    orgId = presence.target.orgId;
                                }
                            }

                            Timber.i(" - %s: [%s ddBm] [%s], connect: [%d/%d] [%s], seen: [%s]",
                                    session.getName(),
                                    session.getRssi(),
                                    session.getState(),
                                    session.getSuccessfulConnectionAttempts(),
                                    session.getTotalConnectionAttempts(),
                                    conn,
                                    advert);

                            Timber.i(" -- life: [%s], refreshed: [%s], written: [%s], exp: [%s], preFetched: [%s]", expires, refreshed, written, exp, preFetched);
                            Timber.i(" -- target: [%s], card: [%s], org: [%s]", stickyId, cardId, orgId);

                        } else {
                            Timber.i(" - session null");
                        }
                    } catch (ArrayIndexOutOfBoundsException e) {
                        Timber.e(new Exception(e));
                    }
                }
            }
            Timber.i("********************** End of Session Store **********************");
        }

    }

    public void logAllPresenceSession(){
        logPresenceMap();
        logPresenceSessionMap();
    }

    /**
     * Joins the non-empty CHAP request, response feedback and intent feedback texts under
     * headings, separated by blank lines; when all three are missing the result is an empty
     * string.
     */
    private String getChapDebugInfo(Presence presence){
        StringBuilder sb = new StringBuilder();
        if(presence.chapRequest != null && presence.chapRequest.toString().length() > 0){
            sb.append("CHAP Request:\n");
            sb.append(presence.chapRequest.toString());
            sb.append("\n\n");
        }

        if(presence.chapResponseFeedback != null && presence.chapResponseFeedback.toString().length() > 0){
            sb.append("CHAP Response Feedback:\n");
            sb.append(presence.chapResponseFeedback.toString());
            sb.append("\n\n");
        }

        if(presence.chapIntentFeedback != null && presence.chapIntentFeedback.toString().length() > 0){
            sb.append("CHAP Intent Feedback:\n");
            sb.append(presence.chapIntentFeedback.toString());
        }

        return sb.toString();
    }

    /**
     * Renames a fixture on the server using the freshest session's nonce, and on success updates
     * target.name and re-registers the presence. notifyNameUpdateStatus reports (1, 2) with a null
     * id for an unknown fixture, (1, 1) no session, (1, 3) missing nonce data, (1, 4) any server
     * or transport failure, and (0, 0) success.
     */
    public void updateName(String fixtureId, String name) {
        // The fixture id is a target id, matched against the presences in presenceDeviceMap.
        Presence presence = findPresenceIdByFixtureId(fixtureId);
        if (presence == null) {
            notifyNameUpdateStatus(null, 1, 2);
            Timber.e(new Exception(),"[unknown] updateName presence is null");
            return;
        }
        String presenceId = presence.id;

        Session session = getFreshestSessionByPresenceId(presenceId);
        if (session == null) {
            notifyNameUpdateStatus(presenceId, 1, 1);
            Timber.e(new Exception(),"[%s] updateName session is null", presenceId);
            return;
        }

        String sessionNonce = session.getNonce();
        java.util.Date sessionNonceCreatedAt = session.getNonceCreatedAt();

        if (sessionNonce == null || sessionNonceCreatedAt == null) {
            notifyNameUpdateStatus(presenceId, 1, 3);
            Timber.e(new Exception(),"[%s] updateName nonce or timestamp is null", presenceId);
            return;
        }
        Name fixtureName = new Name(name);
        FixtureRequest body = new FixtureRequest(fixtureName, sessionNonce, sessionNonceCreatedAt);

        Call<Fixture> call = api.updateFixture(presence.target.id, body);
        call.enqueue(new Callback<Fixture>() {
            @Override public void onResponse(Call<Fixture> call, Response<Fixture> response) {
                if (!response.isSuccessful()) {
                    try {
                        Error error = apiErrorConverter.convert(response.errorBody());
                        Timber.w("[%s] updateName Failed: %s, status=%d",presenceId, error, response.code());
                        notifyNameUpdateStatus(presenceId, 1, 4);
                    } catch (IOException ie) {
                        Timber.w("[%s] updateName Failed: status=%d message=%s",presenceId, response.code(), ie.getMessage());
                        Timber.e(new Exception(ie));
                        notifyNameUpdateStatus(presenceId, 1, 4);
                    }
                } else {
                    Fixture fixture = response.body();
                    notifyNameUpdateStatus(presenceId, 0, 0);
                    Timber.w("[%s] updateName Success: %s",presenceId, fixture.toString());
                    // Stores the same Name object that was sent to the server.
                    presence.target.name = fixtureName;
                    registerPresence(presence, session);
                }
            }

            @Override public void onFailure(Call<Fixture> call, Throwable t) {
                Timber.e(new Exception(t), "[%s] updateName Failed: %s",presenceId, t.getMessage());
                notifyNameUpdateStatus(presenceId, 1, 4);
            }
        });
    }

    /**
     * Shows the experience notification, then notifies listeners; always returns true.
     */
    public boolean sendOperationError(String fixtureCode, String fixtureName, ProxyOperation.OperationErrorType operationErrorType,
                                      ProxyOperation.OperationErrorCode operationErrorCode, int traceId) {
        Timber.d("[%s] sendOperationError for %s - type:%s  errorCode:%s code:%d",fixtureCode, fixtureName, operationErrorType.toString(),operationErrorCode.toString(),traceId);
        NotificationUtil.showExperienceNotification(fixtureName, operationErrorType, operationErrorCode, traceId);

        for (PresenceListener listener : listeners) {
            listener.onOperationError( fixtureCode, fixtureName, operationErrorType, operationErrorCode, traceId);
        }
        return  true;
    }

    /**
     * A null presence is allowed: name and fixture code are logged as null and listeners receive
     * null. Always returns true.
     */
    public boolean sendOperationEventType(Presence presence, ProxyOperation.OperationEvent operationEvent, String extraData) {
        String name = null;
        String fixtureCode = null;
        if (presence != null) {
            name =  presence.name();
            if (presence.target != null) {
                fixtureCode = presence.target.id;
            }
        }
        Timber.d("[%s] sendOperationEventType for %s - eventType:%s data:%s",fixtureCode, name, operationEvent.toString(), extraData);
        for (PresenceListener listener : listeners) {
            listener.onProxyEvent(presence, operationEvent, extraData);
        }
        return  true;
    }

    /**
     * Starts a BLE update through the fixture's session and returns its progress stream. A missing
     * presence, health or session returns a single ERROR item instead of throwing.
     */
    public io.reactivex.Observable<BleOtaUpdateProgress> bleOtaUpdate(String fixtureCode, String filePath) {
        File file = new File(filePath);

        Timber.d("Request to update fixture [%s] with file %s", fixtureCode, file.getName());

        Presence presence = findPresenceIdByFixtureId(fixtureCode);

        if(presence != null){
            if(presence.health != null) {
                // Uses the first sessionStore entry with this device id, not the freshest one.
                Session session = findSessionByPresenceId(presence.id);
                if (session != null) {
                    return session.bleOtaUpdate(presence.id, presence.health.readerType, presence.health.sw, file);
                }
                return io.reactivex.Observable.just(BleOtaUpdateProgress.ERROR("Invalid session."));
            }
            return io.reactivex.Observable.just(BleOtaUpdateProgress.ERROR("Missing health."));
        }

        return io.reactivex.Observable.just(
                BleOtaUpdateProgress.ERROR(
                        "Can not start OTA for fixture "
                                + fixtureCode
                                + ". Presence not found"
                )
        );
    }

    /**
     * Same lookup chain as bleOtaUpdate; failures come back as a single string item rather than an
     * error signal.
     */
    public io.reactivex.Observable<String> diagEventSubscribe(String fixtureCode){
        Presence presence = findPresenceIdByFixtureId(fixtureCode);
        if (presence != null) {
            Session session = findSessionByPresenceId(presence.id);
            if (session != null){
                return session.subscribeDiagnostic(presence.id);
            }
            return io.reactivex.Observable.just("Invalid session.");
        }
        return io.reactivex.Observable.just("Presence not found.");
    }


    /**
     * Linear scan of presenceDeviceMap comparing target.id with the fixture id; the first match
     * wins.
     */
    private Presence findPresenceIdByFixtureId(String fixtureId) {
        for (Presence presence : presenceDeviceMap.values()){
            if (presence.target.id.equals(fixtureId)) return presence;
        }
        return null;
    }

    /**
     * Returns the first session in sessionStore iteration order that has this device id.
     */
    private Session findSessionByPresenceId(String presenceId) {
        for (Session session : sessionStore.values()){
            if (session.presenceId.equals(presenceId)) return session;
        }
        return null;
    }

}
