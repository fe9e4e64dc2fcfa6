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
        ProtocolFacade.initialize();
        executor = Executors.newSingleThreadExecutor();
    }


    private ApduCommand2 installApplet(ApduCommand2 appletAID, byte bArr[], short bOff, byte bLen)
            throws CardStatusException {
        ApduCommand2 backup = ProtocolFacade.getSession().snapshot();
        try {
            ProtocolFacade.getSession().setActive(appletAID);
            AppletFactory factory = ProtocolFacade.getSession().getFactory(appletAID);
            if (factory == null) {
                CardStatusException.throwStatus((short) 4);
            }
            factory.install(bArr, bOff, bLen);

        } catch (Exception e) {
            CardStatusException.throwStatus((short) 25668);

        } finally {
            // Restore the previously active applet
            ProtocolFacade.getSession().setActive(backup);
        }

        return appletAID;
    }

    private ApduCommand2 registerFactory(ApduCommand2 appletAID, AppletFactory appletFactory)
            throws CardStatusException {
        if (appletFactory == null) {
            CardStatusException.throwStatus((short) 1);
        }
        ProtocolFacade.getSession().bindFactory(appletAID, appletFactory);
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
                ProtocolFacade.getSession().clear();
                return null;
            }
        });
    }

    @Override
    public void resetAndFlush() {
        reset();
        runOnExecutor(executor, new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                ProtocolFacade.getSession().flush();
                return null;
            }
        });

    }

    @Override
    public ProcessResult sendCommand(final ProtocolParams protocolParams) throws CardStatusException {
        return runOnExecutor(executor, new Callable<ProcessResult>() {
            @Override
            public ProcessResult call() throws Exception {
                return ProtocolFacade.unwrapState(protocolParams);
            }
        });
    }

    @Override
    public AbstractSession getCardInfo(final ApduCommand2 appletAID) {
        return runOnExecutor(executor, new Callable<AbstractSession>() {
            @Override
            public AbstractSession call() throws Exception {
                return ProtocolFacade.getSession().openSession(appletAID);
            }
        });
    }

    @Override
    public ProcessResult getAppletInfo(final ApduCommand2 appletAID) throws CardStatusException {
        return runOnExecutor(executor, new Callable<ProcessResult>() {
            @Override
            public ProcessResult call() throws Exception {
                return ProtocolFacade.wrapMessage(appletAID);
            }
        });
    }

    @Override
    public ApduCommand2 installAndRun(final ApduCommand2 appletAID,
                                final AppletFactory appletFactory,
                                final byte bArr[],
                                final short bOff,
                                final byte bLen)
            throws CardStatusException {
        return runOnExecutor(executor, new Callable<ApduCommand2>() {
            @Override
            public ApduCommand2 call() throws Exception {
                registerFactory(appletAID, appletFactory);
                return installApplet(appletAID, bArr, bOff, bLen);
            }
        });
    }

    @Override
    public ApduCommand2 installWithFactory(final ApduCommand2 appletAID, final AppletFactory appletFactory)
            throws CardStatusException {
        // installAndRun already runs on the single executor thread; nesting it there would block forever
        return installAndRun(appletAID, appletFactory, new byte[0], (short) 0, (byte) 0);
    }

    @Override
    public ApduCommand2 createSession(final byte[] buffer, final short offset, final byte length) {
        return runOnExecutor(executor, new Callable<ApduCommand2>() {
            @Override
            public ApduCommand2 call() throws Exception {
                return ProtocolFacade.createMessageFrom(buffer, offset, length);
            }
        });
    }


    @Override
    public void setProtocolFlag(final byte flag) {
        runOnExecutor(executor, new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                ProtocolFacade.setMode(flag);
                return null;
            }
        });
    }

    @Override
    public ProcessResult sendRawCommand(final ProtocolParams commandData) {
        return runOnExecutor(executor, new Callable<ProcessResult>() {
            @Override
            public ProcessResult call() throws Exception {
                return ProtocolFacade.processState(commandData);
            }
        });
    }

    @SuppressWarnings("unchecked")
    public <T> T runOnExecutor(ExecutorService executor, Callable<T> task) {
        Future<T> future = executor.submit(task);
        try {
            return future.get();
        } catch (InterruptedException e) {
            throw new CardStatusException((short) 28416);
        } catch (ExecutionException e) {
            throw new CardStatusException((short) 28416);
        }
    }

}
