/*
 * Serves the byte array given to its constructor as its response data, without copying it.
 */
package gallera;

public class ByteHolder implements ResponseSource {
    private byte[] keyBytes;

    public ByteHolder(byte[] keyBytes) {
        this.keyBytes = keyBytes;
    }

    @Override
    public byte[] getResponseData() {
        return keyBytes;
    }
}
