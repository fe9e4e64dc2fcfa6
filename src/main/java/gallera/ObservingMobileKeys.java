package gallera;

import android.content.SharedPreferences;

import com.assaabloy.mobilekeys.api.ApiConfiguration;
import com.assaabloy.mobilekeys.api.EndpointInfo;
import com.assaabloy.mobilekeys.api.MobileKey;
import com.assaabloy.mobilekeys.api.MobileKeysException;
import com.assaabloy.mobilekeys.api.MobileKeysListener;
import com.assaabloy.mobilekeys.api.secureelement.SecureElementListener;

import java.util.HashSet;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.Executor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ObservingMobileKeys extends MobileKeysImpl implements SecureElementListener, SharedPreferences.OnSharedPreferenceChangeListener {

	private static final Logger log = LoggerFactory.getLogger(ObservingMobileKeys.class);

	private final Set<MobileKeysListener> listeners = new HashSet<>();
	private final Executor executor;
	private final EndpointStore endpointStore;
	private List<MobileKey> keys;
	private EndpointInfo endpointInfo;

	public ObservingMobileKeys(SecureElementGateway core,
							   CommandHandler transport,
							   ApiConfiguration configuration,
							   Queue<PendingCommand> pendingTasks,
							   TrackingListener eventDispatcher,
							   EndpointStore endpointStore,
							   ConnectionMonitor timer,
							   FlowFactory actionFactory,
							   MobileKeyLister keyLister,
							   EndpointInfoReader endpointRepository,
							   Executor executor,
							   PinnedConnection binder,
							   ConfigStore configStore) {
		super(core, transport, configuration, pendingTasks, eventDispatcher, endpointStore, timer, actionFactory, keyLister, endpointRepository, binder, configStore);
		this.endpointStore = endpointStore;
		this.executor = executor;
	}

	private void notifyListeners(final int modified) {
		executor.execute(() -> {
			// Listeners are notified on the executor
			synchronized (listeners) {
				for (MobileKeysListener l : listeners) {
					l.onMobileKeysChanged(modified);
				}
			}
		});
	}

	// Reloads the keys; returns true if they were read and differ from the previous list
	private boolean refreshKeys() {

		boolean keysAreEqual = true;
		List<MobileKey> oldKeys = keys;
		try {
			keys = super.listMobileKeys();
			keysAreEqual = keys.equals(oldKeys);
		} catch (Exception e) {
			keys = null;
			return false;
		}
		return !keysAreEqual;
	}

	private boolean refreshEndpointInfo() {
		boolean endpointInfoChanged = false;
		try {
			EndpointInfo oldInfo = endpointInfo;
			endpointInfo = super.getEndpointInfo();
			endpointInfoChanged = null != endpointInfo && !endpointInfo.equals(oldInfo);
		} catch (Exception e) {
			endpointInfo = null;
		}
		return endpointInfoChanged;
	}

	@Override
	public void addListener(MobileKeysListener mobileKeysListener) {
		synchronized (listeners) {
			listeners.add(mobileKeysListener);
		}
	}

	@Override
	public synchronized EndpointInfo getEndpointInfo() throws MobileKeysException {
		if (endpointInfo == null) {
			endpointInfo = super.getEndpointInfo();
		}
		return endpointInfo;
	}

	@Override
	public synchronized List<MobileKey> listMobileKeys() throws MobileKeysException {
		if (keys == null) {
			keys = super.listMobileKeys();
		}
		return keys;
	}

	@Override
	public synchronized void onSecureElementChange() {

		// Bit 1: endpoint info changed, bit 2: keys changed
		int modified = 0;
		try {
			boolean endpointChanged = refreshEndpointInfo();
			boolean keysChanged = refreshKeys();

			if (endpointChanged) modified |= 1;
			if (keysChanged) modified |= 2;
		} finally {
			if (modified != 0) {
				notifyListeners(modified);
			}
		}
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
		if (key.endsWith(StringDecoder2.decodeChecked("", '\u00f5', '_', '\0'))) {
			EndpointInfo ei = endpointInfo;
			if (ei != null) {
				String seosId = ei.getSeosId();
				if (!StringDecoder2.decodeChecked("", '\u0006', '\u00d7', '\u0003').equals(seosId)) {
					EndpointInfo current = endpointInfo;
					current.bf006600660066f00660066(endpointStore.readEndpointData(current.getSeosId()));
				}
			}
		}
	}

	@Override
	public void removeListener(MobileKeysListener mobileKeysListener) {
		synchronized (listeners) {
			listeners.remove(mobileKeysListener);
		}
	}

}
