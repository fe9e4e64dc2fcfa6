package co.rallaro.sdk.api.http;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Interceptor;
import okhttp3.Response;

import timber.log.Timber;

/**
 * Retries only on socket timeouts and unknown hosts; other IO errors are rethrown at once.
 */
public class RetryInterceptor implements Interceptor {

    private static final int MAX_RETRY_TIME = 4;

    @Override
    public Response intercept(Chain chain) throws IOException {
        return proceedWithRetry(chain, 0);
    }

    /**
     * retryTime counts retries done so far; with MAX_RETRY_TIME 4 a request runs at most five
     * times, waiting 1+2+3+4 = 10 seconds in all.
     */
    private Response proceedWithRetry(Chain chain, int retryTime) throws IOException {
        try {
            return chain.proceed(chain.request());
        } catch (IOException e) {
            //retry only on socket timeout or UnknownHostException
            if (!(e instanceof SocketTimeoutException) && !(e instanceof UnknownHostException) || retryTime >= MAX_RETRY_TIME) {
                // If not retryable or we've reached the max retry time, log and rethrow
                Timber.e(e, "http error");
                throw e;
            }

            // Log the error for retry attempt and wait before retrying
            Timber.e(e, "http request timeout, retrying...");

            // Linear retry delay
            long delay = (long) (retryTime + 1) * 1000; // 1000ms, 2000ms, 3000ms, 4000ms

            try {
                // Blocks the calling thread; an interrupt cuts the wait short but the retry still
                // goes ahead.
                Thread.sleep(delay);  // Wait before retrying
            } catch (InterruptedException interruptedException) {
                Timber.e(interruptedException, "Error while delaying api retry interval");
                Thread.currentThread().interrupt();  // Restore interrupted status
            }

            // Recursively call proceedWithRetry to retry the request
            return proceedWithRetry(chain, retryTime + 1);
        }
    }

}
