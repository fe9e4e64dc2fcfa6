/*
 * Holds the outcome of a mobile-keys transaction and hands it to its callback. A null error means
 * success: completion is reported. Otherwise the stored error is reported as a transaction
 * failure.
 */
package gallera;

import com.assaabloy.mobilekeys.api.MobileKeysCallback;
import com.assaabloy.mobilekeys.api.MobileKeysException;
import com.assaabloy.mobilekeys.api.internal.util.ApiException;

public class CallbackResult implements Request {
   private final MobileKeysCallback callback;
   private final ApiException error;

   public CallbackResult(MobileKeysCallback callback) {
      // A null error marks this result as a success.
      this(callback, null);
   }

   public CallbackResult(MobileKeysCallback callback, ApiException error) {
      this.callback = callback;
      this.error = error;
   }

   @Override
   public boolean isSuccess() {
      boolean success;
      if (this.error == null) {
         success = true;
      } else {
         success = false;
      }

      return success;
   }

   @Override
   public void reportResult() {
      if (this.error != null) {
         MobileKeysCallback target = this.callback;
         // The error code, cause and status are copied into the exception the callback receives.
         MobileKeysException exception = new MobileKeysException(this.error.getErrorCode(), this.error.getCause(), this.error.getErrorStatus());
         target.handleMobileKeysTransactionFailed(exception);
      } else {
         this.callback.handleMobileKeysTransactionCompleted();
      }
   }
}
