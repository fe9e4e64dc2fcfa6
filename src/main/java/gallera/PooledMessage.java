/*
 * Reuses message objects through a static singly linked free list, capped at 20 entries and
 * guarded by POOL_LOCK. obtain pops a pooled instance, or allocates a new one if the list is
 * empty, then fills its fields outside the lock. recycle clears the fields and pushes the instance
 * back. The payload is copied both when stored and when read, so callers never share the array.
 */
package gallera;

import java.util.Arrays;

public class PooledMessage implements BleMessage {

    private static PooledMessage sPool;
    private static int poolSize = 0;
    private static final int MAX_POOL_SIZE = 20;
    private static final Object POOL_LOCK = new Object();

    private byte[] payload;
    private boolean inPool;
    private int statusCode;
    public PooledMessage nextInPool;
    private String tag;
    private long timeStamp;

    private PooledMessage() {
    }

    public byte[] getPayload() {
        // After recycle sets payload to null, this call throws NullPointerException.
        return Arrays.copyOf(this.payload, this.payload.length);
    }

    public int getStatusCode() {
        return this.statusCode;
    }

    public boolean isInPool() {
        return this.inPool;
    }

    public long getTimeStamp() {
        return this.timeStamp;
    }

    public void recycle() {
        synchronized (POOL_LOCK) {
            // The inPool check makes a repeated recycle a no-op, so an instance cannot be linked
            // into the list twice.
            if (!inPool) {
                payload = null;
                statusCode = 0;
                tag = null;
                inPool = true;
                // When 20 messages are already pooled, this one is still cleared and flagged as
                // pooled but not kept.
                if (poolSize < MAX_POOL_SIZE) {
                    nextInPool = sPool;
                    sPool = this;
                    poolSize += 1;
                }
            }
        }
    }

    public String getTag() {
        return this.tag;
    }

    public static PooledMessage obtain(String tag, int statusCode, byte[] payload, long timeStamp) {
        PooledMessage message;
        synchronized (POOL_LOCK) {
            if (sPool != null) {
                message = sPool;
                sPool = message.nextInPool;
                message.nextInPool = null;
                message.inPool = false;
                poolSize--;
            } else {
                message = new PooledMessage();
            }
        }
        message.tag = tag;
        message.statusCode = statusCode;
        // A null payload throws NullPointerException here, after the instance has already left the
        // pool; timeStamp is only overwritten here, never reset by recycle.
        message.payload = Arrays.copyOf(payload, payload.length);
        message.timeStamp = timeStamp;
        return message;
    }
}
