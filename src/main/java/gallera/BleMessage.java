/*
 * Only accessors are declared, so holders of this type can read a message but cannot change it.
 */
package gallera;

/**
 * A message from a BLE device: its tag (the device address), a status code, the payload and when
 * it came; {@link PooledMessage} is the pooled implementation.
 */
public interface BleMessage {
    String getTag();

    int getStatusCode();

    byte[] getPayload();

    long getTimeStamp();
}
