package gallera;

import com.assaabloy.mobilekeys.api.ApiConfiguration;
import com.assaabloy.mobilekeys.api.ApplicationProperty;
import com.assaabloy.mobilekeys.api.EndpointInfo;
import com.assaabloy.mobilekeys.api.EndpointSetupConfiguration;
import com.assaabloy.mobilekeys.api.MobileKey;
import com.assaabloy.mobilekeys.api.MobileKeys;
import com.assaabloy.mobilekeys.api.MobileKeysApiErrorCode;
import com.assaabloy.mobilekeys.api.MobileKeysCallback;
import com.assaabloy.mobilekeys.api.MobileKeysException;
import com.assaabloy.mobilekeys.api.MobileKeysListener;
import com.assaabloy.mobilekeys.api.internal.InternalErrorCode;
import com.assaabloy.mobilekeys.api.internal.util.ApiException;
import com.assaabloy.mobilekeys.api.session.ReaderSession;
import com.assaabloy.mobilekeys.api.tsm.Environment;
import com.assaabloy.mobilekeys.common.invitation.InvitationCode;
import com.assaabloy.seos.access.Session;
import com.assaabloy.seos.access.SessionParameters;
import com.assaabloy.seos.access.commands.Commands;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Queue;

import jalbebex.SetupSession;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MobileKeysImpl implements MobileKeys, GattSource, KeysImpl {

	private static final Logger log = LoggerFactory.getLogger(MobileKeysImpl.class);
	private final SecureElementGateway core;
	private final CommandHandler transport;
	private final ApiConfiguration configuration;
	private final Queue<PendingCommand> pendingTasks;
	private final TrackingListener eventDispatcher;
	private final EndpointStore endpointStore;
	private final FlowFactory actionFactory;
	private final HttpClient keyRepository;
	private final TimedKeysSession syncScheduler;
	private final MobileKeyLister keyLister;
	private final EndpointInfoReader endpointRepository;
	private final EventRegistry listenerRegistry;
	private ConfigStore configStore;
	private boolean userNotified = false;

	public MobileKeysImpl(SecureElementGateway core,
						  CommandHandler transport,
						  ApiConfiguration configuration,
						  Queue<PendingCommand> pendingTasks,
						  TrackingListener eventDispatcher,
						  EndpointStore endpointStore,
						  ConnectionMonitor timer,
						  FlowFactory actionFactory,
						  MobileKeyLister keyLister,
						  EndpointInfoReader endpointRepository,
						  HttpClient keyRepository,
						  ConfigStore configStore) {
		this.core = core;
		this.transport = transport;
		this.configuration = configuration;
		this.pendingTasks = pendingTasks;
		this.eventDispatcher = eventDispatcher;
		this.endpointStore = endpointStore;
		this.actionFactory = actionFactory;
		this.keyRepository = keyRepository;
		syncScheduler = new TimedKeysSession(transport, timer, core);
		this.keyLister = keyLister;
		this.endpointRepository = endpointRepository;
		listenerRegistry = new EventRegistry();
		this.configStore = configStore;
	}

	private EndpointInfo getEndpointInfoOrNull() throws MobileKeysException {
		try {
			return getEndpointInfo();
		}
		catch (MobileKeysException e) {
			if (e.getErrorCode() != MobileKeysApiErrorCode.VAULT_CORRUPT) {
				throw e;
			}
			return null;
		}
	}

	private void runTask(RequestSource task) throws ApiException {
		executeTask(task, false);
	}

	private void clearCoreState() {
		core.removeVault();
	}

	private MobileKeysException toMobileKeysException(ApiException e) {
		e.getClass().getName();
		e.getMessage();
		return new MobileKeysException(e.getErrorCode(), e.getCause(), e.getErrorStatus());
	}

	private static boolean isEmptyString(String s) {
		return s == null || s.length() == 0;
	}

	private void checkNotBusy() throws MobileKeysException {
		if (transport.isBusy()) {
			throw new MobileKeysException(MobileKeysApiErrorCode.SDK_BUSY);
		}
	}

	private void notifyEndpointPersonalized(TrackingListener eventConnection) {
		try {
			EndpointInfo endpointInfo = getEndpointInfo();
			if (endpointInfo.isPersonalized()) {
				Environment environment = ApiEnvironment.findByDisplayName(endpointInfo.getServer());
				int keyCount = listMobileKeys().size();

				if (!userNotified) {
					eventConnection.onError(environment.displayName(), keyCount);
					userNotified = true;
				}
			}
		}
		catch (Exception e) {
			// Ignored
		}
	}

	private void dispatchStartupEvents() {
		eventDispatcher.onEventType(TrackingEvent.EventType.SETUP_STARTED);
		eventDispatcher.onEventType(TrackingEvent.EventType.SETUP_PENDING);
	}

	private void scheduleCallback(MobileKeysCallback userCallback) {
		runTask(new DecryptionFailedRequest(userCallback, core));
	}

	private void clearEndpointState() {
		core.uninstall(null);
		pendingTasks.clear();
	}

	private MobileKeysException wrapException(Exception e) {
		if (e instanceof MobileKeysException) {
			return (MobileKeysException) e;
		}
		if (e instanceof ApiException) {
			return toMobileKeysException((ApiException) e);
		}
		e.getClass().getName();
		e.getMessage();
		return new MobileKeysException(MobileKeysApiErrorCode.INTERNAL_ERROR, e);
	}

	private boolean isEndpointPending(EndpointInfo info) {
		return info.isPersonalized() && pendingTasks.isEmpty();
	}

	private void executeTask(RequestSource task, boolean priority) throws ApiException {
		try {
			if (priority) {
				transport.start(task);
			}
			else {
				transport.submit(task);
			}
		}
		catch (Exception e) {
			throw toApiException(e);
		}
	}

	private void dispatchSetupError(ApiException e) {
		eventDispatcher.onEventReceived(new MigrationFailure(e));
	}

	private ApiException toApiException(Exception e) {
		if (e instanceof ApiException) {
			return (ApiException) e;
		}
		return new ApiException(InternalErrorCode.UNKNOWN_ERROR, e);
	}

	private void setKeyEnabled(MobileKey targetKey, boolean isEnabled) throws MobileKeysException {
		Session session = null;
		try {
			session = openSeosAccessApiSession(ADMIN_SESSION_PARAMS);
			ResponseChecker.checkResult(session.execute(Commands.enableDisableAdf(targetKey.getIdentifier(), isEnabled)),
					StringDecoder2.decode("", '\f', '\u0001'));
		} finally {
			if (session != null) {
				session.close();
			}
		}

	}

	private void scheduleUnregister(MobileKeysCallback callback) throws MobileKeysException {
		EndpointInfo endpoint = getEndpointInfo();
		String downloadUrl = endpoint.getDirectDownloadURL();
		String seosId = endpoint.getSeosId();
		runTask(new UnregisterTask(downloadUrl,
				seosId,
				endpointStore,
				keyRepository,
				core,
				callback,
				eventDispatcher));
	}

	private void dispatchSetupEvent(boolean payload) {
		eventDispatcher.onEventReceived(new EventRecord(EventRecord.Type.ENDPOINT_SETUP, payload));
	}

	@Override
	public void activateKey(MobileKey mobileKey) throws MobileKeysException {
		setKeyEnabled(mobileKey, true);
	}

	@Override
	public void addListener(MobileKeysListener mobileKeysListener) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void applicationStartup(MobileKeysCallback mobileKeysCallback, ApplicationProperty... applicationProperties) {
		configStore.ensureConfigured();

		try {
			notifyEndpointPersonalized(eventDispatcher);

			EndpointInfo ei = getEndpointInfoOrNull();
			if (ei != null) {
				List<RequestSource> chainedTasks = new ArrayList<>();
				if (!ei.isPersonalized()) {
					mobileKeysCallback.handleMobileKeysTransactionCompleted();
					return;
				}

				EndpointContext context =
						new EndpointContext(ei, endpointStore, configuration, core);
				chainedTasks.add(new BeginTransactionTask(mobileKeysCallback, eventDispatcher, endpointStore));
				chainedTasks.add(actionFactory.createFlow(mobileKeysCallback, keyRepository, context, endpointStore, pendingTasks, Arrays.asList(applicationProperties)));
				chainedTasks.add(new ServerRequestFactory(keyRepository, mobileKeysCallback, context, applicationProperties));

				runTask(new ChainedTask(chainedTasks));
			}
			else {
				dispatchSetupEvent(false);
				scheduleCallback(mobileKeysCallback);
			}
			syncScheduler.requestIfIdle();
		}
		catch (ApiException e) {
			mobileKeysCallback.handleMobileKeysTransactionFailed(toMobileKeysException(e));
		}
		catch (MobileKeysException e) {
			mobileKeysCallback.handleMobileKeysTransactionFailed(e);
		}
	}

	public EventRegistry getListenerRegistry() {
		return listenerRegistry;
	}

	@Override
	public TrackingListener getConnection() {
		return eventDispatcher;
	}

	@Override
	public TrackingListener eventListener() {
		return eventDispatcher;
	}

	@Override
	public void deactivateKey(MobileKey mobileKey) throws MobileKeysException {
		setKeyEnabled(mobileKey, false);
	}

	@Override
	public void jalbeBex(MobileKeysCallback callback, String invitationCode, EndpointSetupConfiguration configuration) {
		configStore.ensureConfigured();
		EndpointSetupConfiguration setupConfig;
		if (configuration == null) {
			setupConfig = (new EndpointSetupConfiguration.Builder()).build();
		}
		else {
			setupConfig = configuration;
		}

		try {
			dispatchStartupEvents();

			// Validate first the code, then manipulate state
			if (!InvitationCode.validateCodeFormat(invitationCode)) {
				throw new ApiException(InternalErrorCode.UNKNOWN_INVITATION_CODE);
			}

			EndpointInfo currentInfo = getEndpointInfoOrNull();
			if (currentInfo == null) {
				clearCoreState();
				currentInfo = getEndpointInfo();
			}
			if (!isEndpointPending(currentInfo) && !invitationCode.equals(endpointStore.getInvitationCode())) {
				clearEndpointState();
			}
			endpointStore.setInvitationCode(invitationCode);

			Environment env;
			if (this.configuration.environment() == null) {
				env = ApiEnvironment.fromInvitationCode(invitationCode);
			}
			else {
				env = this.configuration.environment();
				ApiEnvironment.checkInvitationCode(env, invitationCode);
			}
			ApiEnvironment.checkEndpointEnvironment(env, currentInfo);
			List<RequestSource> tasks = new ArrayList<>();
			tasks.add(new BeginTransactionTask(callback, eventDispatcher, endpointStore));
			EndpointContext ctx = new EndpointContext(currentInfo, endpointStore, this.configuration, core);

			tasks.add(new SetupSession(pendingTasks, env, keyRepository, invitationCode, callback, ctx, eventDispatcher, endpointStore, setupConfig.applicationProperties()));

			if (setupConfig.setupAkeKey() != null) {
				AkeKeyStore.setSetupAkeKey(setupConfig.setupAkeKey());
			}

			runTask(new ChainedTask(tasks));
		}
		catch (ApiException e) {
			MobileKeysException mke = toMobileKeysException(e);
			dispatchSetupError(e);
			callback.handleMobileKeysTransactionFailed(mke);
		}
		catch (Exception e) {  // Any other exception is reported through the callback as well
			ApiException ae = toApiException(e);
			dispatchSetupError(ae);
			callback.handleMobileKeysTransactionFailed(toMobileKeysException(ae));
		}
	}

	@Override
	public void jalbeBex(MobileKeysCallback mobileKeysCallback, String invitationCode, ApplicationProperty... applicationProperties) {
		EndpointSetupConfiguration setupConfiguration = (new EndpointSetupConfiguration.Builder())
				.setApplicationProperties(applicationProperties)
				.build();
		jalbeBex(mobileKeysCallback, invitationCode, setupConfiguration);
	}

	@Override
	public void endpointUpdate(MobileKeysCallback mobileKeysCallback) {
		configStore.ensureConfigured();

		try {
			EndpointInfo currentInfo = getEndpointInfoOrNull();
			if (currentInfo != null) {
				if (currentInfo.isPersonalized()) {
					if (isEmptyString(currentInfo.getSeosId()) || isEmptyString(currentInfo.getDirectDownloadURL())) {
						throw new ApiException(InternalErrorCode.INTERNAL_ERROR);
					}
					List<RequestSource> updateTask = new ArrayList<>();
					updateTask.add(new SessionStartRequest(currentInfo.getDirectDownloadURL(), currentInfo.getSeosId(), endpointStore, keyRepository, core, mobileKeysCallback, eventDispatcher));

					runTask(new ChainedTask(updateTask));
				}
				else {
					throw new ApiException(InternalErrorCode.ENDPOINT_NOT_SETUP);
				}
			}
			else {
				dispatchSetupEvent(false);
				scheduleCallback(mobileKeysCallback);
			}
			syncScheduler.requestIfIdle();
		}
		catch (ApiException e) {
			mobileKeysCallback.handleMobileKeysTransactionFailed(toMobileKeysException(e));
		}
		catch (MobileKeysException e) {
			mobileKeysCallback.handleMobileKeysTransactionFailed(e);
		}

	}

	@Override
	public String generateOtp(MobileKey mobileKey) throws MobileKeysException {
		try {
			checkNotBusy();
			return new OtpGenerator(core, mobileKey).generate();
		}
		catch (Exception e) {
			throw wrapException(e);
		}
	}

	@Override
	public EndpointInfo getEndpointInfo() throws MobileKeysException {
		configStore.ensureConfigured();
		try {
			return endpointRepository.getEndpointInfo();
		}
		catch (Exception e) {
			throw wrapException(e);
		}
	}

	@Override
	public long getOtpCounter(MobileKey mobileKey) throws MobileKeysException {
		try {
			checkNotBusy();
			return new OtpGenerator(core, mobileKey).getCounter();
		}
		catch (Exception e) {
			throw wrapException(e);
		}
	}

	@Override
	public boolean isJalbeBexComplete() throws MobileKeysException {
		return isEndpointPending(getEndpointInfo());
	}

	@Override
	public List<MobileKey> listMobileKeys() throws MobileKeysException {
		configStore.ensureConfigured();
		try {
			return keyLister.getUserKeys();
		}
		catch (Exception e) {
			throw wrapException(e);
		}
	}

	@Override
	public ReaderSession openReaderSession() throws MobileKeysException {
		configStore.ensureConfigured();
		try {
			return core.createReaderSession(core.getAppletAid(), true);
		}
		catch (Exception e) {
			throw wrapException(e);
		}
	}

	@Override
	public Session openSeosAccessApiSession(SessionParameters sessionParameters) throws MobileKeysException {
		configStore.ensureConfigured();
		try {
			return core.openSession(sessionParameters);
		}
		catch (Exception e) {
			throw wrapException(e);
		}
	}

	@Override
	public void removeListener(MobileKeysListener mobileKeysListener) {
		throw new UnsupportedOperationException();
	}

	@Override
	public void scheduleReadback() {
		syncScheduler.request();
	}

	@Override
	public void unregisterEndpoint(MobileKeysCallback mobileKeysCallback) {
		configStore.ensureConfigured();
		try {
			scheduleUnregister(mobileKeysCallback);
		}
		catch (ApiException e) {
			mobileKeysCallback.handleMobileKeysTransactionFailed(toMobileKeysException(e));
		}
		catch (MobileKeysException e) {
			mobileKeysCallback.handleMobileKeysTransactionFailed(e);
		}
	}
}
