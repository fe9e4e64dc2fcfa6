package gallera;

/**
 * Interface for symmetric key
 */
public interface SymmetricKey2 extends CipherParams {
}
