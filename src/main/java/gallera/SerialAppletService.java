/*
 * Runs every applet and session operation through one single-thread executor, so all calls on the
 * shared `ProtocolFacade` session run one at a time, in the order they were submitted. Each public
 * method wraps its work in a `Callable`, hands it to `runOnExecutor` and blocks until it finishes.
 * The result is returned to the caller, or a failure is turned into a `CardStatusException`.
 * `upload` is the one path that chains two private helpers inside a single task: it registers the
 * factory, then installs the applet.
 */
package gallera;

import com.licel.jcardsim.base.AppletFactory;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * A class responsible for running applet calls synchronously on its own thread.
 */
public class SerialAppletService implements ApduTransport {

    /**
     * Executor service to execute install and other applet calls from the same thread
     */
    private final ExecutorService executor;

    public SerialAppletService() {
        // `ProtocolFacade` is initialized on the constructing thread before the executor exists,
        // so the setup is done before any task can reach the session.
        ProtocolFacade.initialize();
        executor = Executors.newSingleThreadExecutor();
    }


    /**
     * Temporarily makes `appletAID` the current applet so that `factory.install` runs against it,
     * then restores whichever applet was current before, on success and on failure alike.
     */
    private KeyBytes installApplet(KeyBytes appletAID, byte bArr[], short bOff, byte bLen)
            throws CardStatusException {
        KeyBytes backup = ProtocolFacade.getSession().getCurrentApplet();
        try {
            ProtocolFacade.getSession().setCurrentApplet(appletAID);
            AppletFactory factory = ProtocolFacade.getSession().getAppletFactory(appletAID);
            // A missing factory for this AID signals status 4.
            if (factory == null) {
                CardStatusException.throwStatus((short) 4);
            }
            factory.install(bArr, bOff, bLen);

        } catch (Exception e) {
            // Any exception raised inside the try block is reported as status 25668, whatever its
            // original cause.
            CardStatusException.throwStatus((short) 25668);

        } finally {
            // Restore the previously active applet
            ProtocolFacade.getSession().setCurrentApplet(backup);
        }

        return appletAID;
    }

    private KeyBytes registerFactory(KeyBytes appletAID, AppletFactory appletFactory)
            throws CardStatusException {
        // A null factory signals status 1 before anything is stored in the session.
        if (appletFactory == null) {
            CardStatusException.throwStatus((short) 1);
        }
        ProtocolFacade.getSession().putAppletFactory(appletAID, appletFactory);
        return appletAID;
    }

    /**
     * Clears the session state on the executor thread.
     */
    @Override
    public void reset() {
        runOnExecutor(executor, new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                ProtocolFacade.getSession().reset();
                return null;
            }
        });
    }

    @Override
    public void close() {
        // `reset` waits for its own task to finish, so the session is reset before the clear task
        // is queued.
        reset();
        runOnExecutor(executor, new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                ProtocolFacade.getSession().clear();
                return null;
            }
        });

    }

    @Override
    public ResponseSource send(final ProtocolParams protocolParams) throws CardStatusException {
        return runOnExecutor(executor, new Callable<ResponseSource>() {
            @Override
            public ResponseSource call() throws Exception {
                return ProtocolFacade.unwrapState(protocolParams);
            }
        });
    }

    @Override
    public AbstractSession execute(final KeyBytes appletAID) {
        return runOnExecutor(executor, new Callable<AbstractSession>() {
            @Override
            public AbstractSession call() throws Exception {
                return ProtocolFacade.getSession().getApplet(appletAID);
            }
        });
    }

    @Override
    public ResponseSource sendCommand(final KeyBytes appletAID) throws CardStatusException {
        return runOnExecutor(executor, new Callable<ResponseSource>() {
            @Override
            public ResponseSource call() throws Exception {
                return ProtocolFacade.wrapMessage(appletAID);
            }
        });
    }

    @Override
    public KeyBytes upload(final KeyBytes appletAID,
                                final AppletFactory appletFactory,
                                final byte bArr[],
                                final short bOff,
                                final byte bLen)
            throws CardStatusException {
        // Registering and installing run inside one task, so no other queued call can slip in
        // between; the factory is therefore in place when `installApplet` looks it up.
        return runOnExecutor(executor, new Callable<KeyBytes>() {
            @Override
            public KeyBytes call() throws Exception {
                registerFactory(appletAID, appletFactory);
                return installApplet(appletAID, bArr, bOff, bLen);
            }
        });
    }

    @Override
    public KeyBytes createAppletDefault(final KeyBytes appletAID, final AppletFactory appletFactory)
            throws CardStatusException {
        // installAndRun already runs on the single executor thread; nesting it there would block forever
        return upload(appletAID, appletFactory, new byte[0], (short) 0, (byte) 0);
    }

    @Override
    public KeyBytes createCommand(final byte[] buffer, final short offset, final byte length) {
        return runOnExecutor(executor, new Callable<KeyBytes>() {
            @Override
            public KeyBytes call() throws Exception {
                return ProtocolFacade.createMessageFrom(buffer, offset, length);
            }
        });
    }


    @Override
    public void writeByte(final byte flag) {
        runOnExecutor(executor, new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                ProtocolFacade.setMode(flag);
                return null;
            }
        });
    }

    @Override
    public ResponseSource getAppletInfo(final ProtocolParams commandData) {
        return runOnExecutor(executor, new Callable<ResponseSource>() {
            @Override
            public ResponseSource call() throws Exception {
                return ProtocolFacade.processState(commandData);
            }
        });
    }

    /**
     * Blocks the calling thread until the task finishes on the executor. A task that itself called
     * this method with the same single-thread executor would wait on a slot that never frees.
     */
    @SuppressWarnings("unchecked")
    public <T> T runOnExecutor(ExecutorService executor, Callable<T> task) {
        Future<T> future = executor.submit(task);
        try {
            return future.get();
        } catch (InterruptedException e) {
            // An interrupt while waiting is reported as status 28416; the task may still run
            // afterwards on the executor.
            throw new CardStatusException((short) 28416);
        } catch (ExecutionException e) {
            // `ExecutionException` wraps whatever the task threw. A `CardStatusException` carrying
            // its own status, such as 25668 from `installApplet`, therefore reaches the caller as
            // status 28416.
            throw new CardStatusException((short) 28416);
        }
    }

}
