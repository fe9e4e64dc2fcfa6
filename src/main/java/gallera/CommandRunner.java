package gallera;

import com.assaabloy.mobilekeys.api.internal.InternalErrorCode;
import com.assaabloy.mobilekeys.api.internal.util.ApiException;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CommandRunner implements CommandHandler {
    private CommandSession activeCommand;
    private final ScheduledExecutorService scheduler;
    private final Executor executor;
    private static final Logger log = LoggerFactory.getLogger(CommandRunner.class);

    public CommandRunner(Executor dispatcher) {
        this.scheduler = Executors.newSingleThreadScheduledExecutor(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                return new Thread(r, StringDecoder2.decode("", '@', '\u0003'));
            }
        });
        this.executor = dispatcher;
    }

    @Override
    public void submitWithRetry(RequestSource source) {
        source.getClass().getSimpleName();
        this.scheduler.execute(new RetryTask(this.scheduler, new AttemptCall(this, source), RetryPolicy.defaultPolicy()));
    }

    @Override
    public synchronized void submit(RequestSource source) {
        source.getClass().getSimpleName();
        this.scheduler.execute(new CommandSession(source, this.executor));
    }

    @Override
    public synchronized boolean isBusy() {
        CommandSession commandSession = this.activeCommand;
        return commandSession != null && !commandSession.isFinished();
    }

    @Override
    public synchronized void start(RequestSource source) {
        source.getClass().getSimpleName();
        if (isBusy()) {
            throw new ApiException(InternalErrorCode.SDK_BUSY);
        }
        CommandSession commandSession = new CommandSession(source, this.executor);
        this.activeCommand = commandSession;
        this.scheduler.execute(commandSession);
    }
}
