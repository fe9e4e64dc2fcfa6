package gallera;

/**
 * Interface for symmetric key
 */
public interface SecretKey extends CipherParams {
}
