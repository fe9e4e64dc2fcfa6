/*
 * Extends SecretKey with one call that loads bytes from a buffer offset and one that copies them
 * back out.
 */
package gallera;

public interface BlockProcessor extends SecretKey {
    public void processInput(byte[] source, short offset) throws CipherException, NullPointerException, ArrayIndexOutOfBoundsException;

    public byte processOutput(byte[] buffer, short offset) throws CipherException;
}
