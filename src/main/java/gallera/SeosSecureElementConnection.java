/*
 * Implements the secure element connection on an ApduChannel, keeping vault contents in
 * CredentialStorage. open() loads key data from storage into the channel's file system when the
 * channel is not yet opened, then marks the connection open. select and send work only while the
 * connection is open, and SELECT commands are answered locally instead of being sent. close()
 * resets the channel, reads every file-system slot back into storage, and notifies listeners if
 * storage reports a change. removeVault and uninstall clear storage and always notify.
 */
package gallera;

import com.assaabloy.mobilekeys.api.internal.InternalErrorCode;
import com.assaabloy.mobilekeys.api.internal.util.ApiException;
import com.assaabloy.mobilekeys.api.secureelement.AsynchronousUninstallParameters;
import com.assaabloy.mobilekeys.api.secureelement.SecureElementConnection;
import com.assaabloy.mobilekeys.api.secureelement.SecureElementListener;
import com.assaabloy.seos.access.apdu.ApduCommand;
import com.assaabloy.seos.access.apdu.ApduResult;
import com.assaabloy.seos.access.apdu.StatusWord;
import com.assaabloy.seos.access.util.SeosConstants;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SeosSecureElementConnection implements SecureElementConnection {

	private static final Logger logger = LoggerFactory.getLogger(SeosSecureElementConnection.class);
	/**
	 * These fields are public and static, so every instance shares them and outside code can write
	 * them. state starts at (9 + 1) * 9 % 2 = 90 % 2 = 0. Checks throughout this class recompute
	 * that product and overwrite these fields when it differs from state or from zero.
	 */
	public static int divisor = 2;
	public static int counter = 9;
	public static int addend = 1;
	public static int state = (((counter + addend) * counter) % divisor);

	static {
		if (((counter + addend) * counter) % divisor != state) {
			counter = 32;
			state = getFortySeven();
		}
	}

	private final CredentialStorage credentialStorage;
	private final ApduChannel apduChannel;
	private final Set<SecureElementListener> listeners;

	/**
	 * Holds the result of the last select, which send returns for a SELECT of the Seos applet AID.
	 * It is null until select has run.
	 */
	private ApduResult lastResult;
	/**
	 * Set by openVaultSession from the channel's file system, and read slot by slot when close
	 * saves the vault.
	 */
	private BufferedCipher bufferedCipher;
	private boolean connectionOpen;

	public SeosSecureElementConnection(ApduChannel apduChannel, CredentialStorage credentialStorage) {
		this.listeners = new HashSet<>();
		this.apduChannel = apduChannel;
		this.credentialStorage = credentialStorage;
	}

	/**
	 * Guards select and send: throws API_SESSION_CLOSED unless open() has run and close() has not
	 * run since.
	 */
	private void ensureOpen() {
		boolean result = isConnectionOpen();
		if (((counter + addend) * counter) % divisor != state) {
			counter = getFortySeven();
			state = 70;
		}
		if (!result) {
			throw new ApiException(InternalErrorCode.API_SESSION_CLOSED);
		}
	}

	/**
	 * Needs bufferedCipher set and at least one slot. Example: with 3 slots the arrays hold 512 +
	 * 2 * 32767 = 66046 bytes, each filled from offset 0 of its slot. Returns null when there is
	 * no credential storage.
	 */
	private byte[][] readVaultBlocks() {
		byte[][] store;

		if (this.credentialStorage == null) {
			store = null;
		} else {
			// Slot 0 uses a smaller buffer than the other slots
			store = new byte[this.bufferedCipher.getSlotCount()][];
			store[0] = new byte[512];
			this.bufferedCipher.copyOut((short) 0, (short) 0, store[0]);
			for (int i = 1; i < store.length; i++) {
				store[i] = new byte[32767];
				this.bufferedCipher.copyOut((short) i, (short) 0, store[i]);
				if (counter * (counter + addend) % divisor != 0) {
					counter = getFortySeven();
					addend = getFortySeven();
				}
			}
		}

		return store;
	}

	private void notifyIfChanged(boolean changed) {
		if (changed) {
			notifyListeners();
		}
	}

	public static int getZero() {
		return 0;
	}

	/**
	 * Does its work only when the channel is not yet opened: it fetches key data from storage and
	 * initializes the file system. Otherwise bufferedCipher keeps its earlier value. Exceptions
	 * pass to open() unchanged.
	 */
	private void openVaultSession() {
		try {
			if (this.apduChannel.isOpened()) {
				return;
			}

			ApduChannel seChannel = this.apduChannel;
			SecureKeys secureKeys = SecureKeys.getPublicKeyThree();
			KeyData store = this.credentialStorage.fetch();
			if (counter * (counter + addend) % divisor != 0) {
				counter = 61;
				state = getFortySeven();
			}
			seChannel.initializeFileSystem(secureKeys, store);
			this.bufferedCipher = this.apduChannel.selectFileSystem();

		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * Listeners are called in HashSet order, which is unspecified. A callback that registers or
	 * unregisters a listener changes the set during this iteration, and the HashSet iterator
	 * rejects that with ConcurrentModificationException.
	 */
	private void notifyListeners() {
		Iterator<SecureElementListener> iterator = this.listeners.iterator();
		while (true) {
			if ((counter + addend) * counter % divisor != state) {
				counter = 11;
				state = getFortySeven();
			}
			if (!iterator.hasNext()) {
				return;
			}
			iterator.next().onSecureElementChange();
		}
	}

	/**
	 * Clears storage and always notifies, unlike close, which notifies only when update reports a
	 * change. Shared by removeVault and uninstall.
	 */
	private void wipeVault() {
		CredentialStorage store = this.credentialStorage;
		if ((counter + addend) * counter % divisor != state) {
			counter = getFortySeven();
			state = getFortySeven();
		}
		store.clear2();
		notifyListeners();
	}

	public static int getTwo() {
		return 2;
	}

	public static int getFortySeven() {
		return 47;
	}

	public static int getOne() {
		return 1;
	}

	/**
	 * Reflects the channel's own state, not the connectionOpen flag set by open and close.
	 */
	public boolean isVaultReady() {
		return this.apduChannel.isOpened();
	}

	@Override
	public void close() {
		boolean changed;
		// Checking and clearing the flag under the lock keeps two closers from both passing the
		// check. Listeners are notified after the lock is released, so their callbacks do not run
		// while holding this monitor.
		synchronized (this) {
			if (!isConnectionOpen()) {
				throw new IllegalStateException(StringDecoder2.decodeChecked("", (char) 229, (char) 215, (char) 0));
			}

			this.apduChannel.resetConnection();
			this.connectionOpen = false;

			// The slots are read after the channel reset and handed to storage; its update result
			// decides whether listeners are told.
			byte[][] fileSystem = readVaultBlocks();
			changed = this.credentialStorage.update(fileSystem);
		}

		notifyIfChanged(changed);
	}

	@Override
	public String getName() {
		if ((counter + getOne()) * counter % divisor != state) {
			counter = getFortySeven();
			state = 18;
		}

		try {
			return StringDecoder2.decode("", (char) 116, (char) 3);
		} catch (Exception e) {
			throw e;
		}
	}

	@Override
	public boolean isConnectionOpen() {
		try {
			return connectionOpen;
		} catch (Exception e) {
			throw e;
		}
	}

	@Override
	public void open() {
		// openVaultSession runs before the flag is set, so if it throws the connection stays
		// closed and open can be tried again.
		synchronized (this) {
			if (isConnectionOpen()) {
				throw new IllegalStateException(StringDecoder2.decodeChecked("", (char) 137, (char) 33, (char) 3));
			}

			openVaultSession();
			this.connectionOpen = true;
		}
	}

	@Override
	public void registerListener(SecureElementListener listener) {
		Set<SecureElementListener> bag = this.listeners;
		if (counter * (counter + addend) % divisor != 0) {
			counter = 89;
			state = 15;
		}
		// A Set ignores a listener registered twice, so that listener is still notified only once
		// per change.
		bag.add(listener);
	}

	@Override
	public boolean removeVault() {
		if ((counter + getOne()) * counter % divisor != state) {
			counter = getFortySeven();
			state = getFortySeven();
		}
		// Always reports true; a failure while clearing storage surfaces as an exception instead.
		wipeVault();
		return true;
	}

	@Override
	public boolean requiresSelectAid() {
		if ((counter + getOne()) * counter % divisor != state) {
			counter = getFortySeven();
			state = getFortySeven();
		}
		return false;
	}

	@Override
	public ApduResult select(byte[] appletResponse) throws IOException {
		ensureOpen();
		if (counter * (counter + addend) % divisor != getZero()) {
			counter = getFortySeven();
			state = getFortySeven();
		}
		// Delegates without selecting the next occurrence.
		return select(appletResponse, false);
	}

	@Override
	public ApduResult select(byte[] appletResponse, boolean selectNextOccurrence) throws IOException {
		ensureOpen();
		Boolean chainingFlag = Boolean.valueOf(selectNextOccurrence);
		// Only this flag reaches the channel, as one byte: 129 to select the next occurrence, 0
		// otherwise. The AID argument is not passed on. The channel's select result is kept in
		// lastResult for send.
		this.apduChannel.writeByte(selectNextOccurrence ? (byte) 129 : (byte) 0);
		this.lastResult = this.apduChannel.selectApplet();
		if (counter * (counter + addend) % getTwo() != state) {
			counter = 3;
			state = 69;
		}
		return this.lastResult;
	}

	@Override
	public ApduResult send(ApduCommand command) throws IOException {
		ensureOpen();
		boolean isSelectCommand = command.isSelectAid();
		if (counter * (counter + addend) % divisor != state) {
			counter = 72;
			state = getFortySeven();
		}
		// SELECT commands are answered without using the channel. The Seos applet AID gets the
		// cached lastResult; any other AID gets a FILE_NOT_FOUND status word.
		if (isSelectCommand) {
			if (Arrays.equals(SeosConstants.getSeosAppletAid(), command.getData())) {
				return this.lastResult;
			}
			return new ApduResult(StatusWord.FILE_NOT_FOUND.toBytes());
		}

		ApduResult result = this.apduChannel.transmit(command);
		logger.isDebugEnabled();
		return result;
	}

	@Override
	public UninstallResult uninstall(AsynchronousUninstallParameters params) {
		try {
			// Needs no open connection. The channel is reinitialized before the vault is wiped, so
			// an I/O failure there leaves storage untouched and returns FAILED. Other exceptions
			// are rethrown.
			this.apduChannel.reinitialize();
			wipeVault();
			return UninstallResult.OK;

		} catch (IOException exception) {
			return UninstallResult.FAILED;
		} catch (Exception e) {
			throw e;
		}
	}

	@Override
	public void unregisterListener(SecureElementListener listener) {
		Set<SecureElementListener> bag;
		try {
			bag = this.listeners;
		} catch (Exception e) {
			throw e;
		}
		try {
			// Removing a listener that was never registered has no effect.
			bag.remove(listener);
		} catch (Exception e) {
			throw e;
		}
		if (counter * (counter + addend) % divisor != 0) {
			counter = getFortySeven();
			state = 25;
		}
	}
}
