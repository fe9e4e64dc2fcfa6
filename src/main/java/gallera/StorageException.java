/*
 * Unchecked exception with only a message, so callers need not declare it.
 */
package gallera;

public class StorageException extends RuntimeException {
   public StorageException(String message) {
      super(message);
   }
}
