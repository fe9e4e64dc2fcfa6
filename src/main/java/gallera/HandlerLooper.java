/*
 * Runs an Android message loop on its own thread and serves it as a TaskQueue through the handler
 * field inherited from LooperBase. startNamed starts LooperThread and returns once that thread has
 * created the Handler. stopLooper posts a QuitLooperTask, which quits the looper from its own
 * thread.
 */
package gallera;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Semaphore;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HandlerLooper extends LooperBase {
    private final Semaphore ready;
    private final Thread thread;
    private static final Logger log = LoggerFactory.getLogger(HandlerLooper.class);

    public class QuitLooperTask implements Runnable {
        private QuitLooperTask() {
        }

        @Override
        public void run() {
            try {
                HandlerLooper.getLog();
                HandlerLooper.this.handler.getLooper().quit();
            } catch (Exception ignored) {
            }
        }
    }

    public HandlerLooper(String name) {
        LooperThread looperThread = new LooperThread();
        this.thread = looperThread;
        looperThread.setName(name);
        this.ready = new Semaphore(0);
    }

    private TaskQueue startAndWait() {
        this.thread.start();
        // tryAcquire never blocks, so this loop keeps polling until LooperThread has assigned
        // handler, rather than sleeping on the semaphore.
        while (this.handler == null) {
            this.ready.tryAcquire();
        }
        return this;
    }

    public static Semaphore getReadySignal(HandlerLooper handlerLooper) {
        return handlerLooper.ready;
    }

    public static final TaskQueue startNamed(String name) {
        return new HandlerLooper(name).startAndWait();
    }

    public static Logger getLog() {
        return log;
    }

    public boolean isAlive() {
        return this.thread.isAlive();
    }

    @Override
    public void stopLooper() {
        this.handler.post(new QuitLooperTask());
    }

    public class LooperThread extends Thread {
        public LooperThread() {
        }

        @Override
        public void run() {
            // Looper.prepare must come first because the no-argument Handler binds to the current
            // thread's looper; Looper.loop then blocks until the quit task runs.
            Looper.prepare();
            HandlerLooper.this.handler = new Handler();
            HandlerLooper.getReadySignal(HandlerLooper.this).release();
            Looper.loop();
        }
    }
}
