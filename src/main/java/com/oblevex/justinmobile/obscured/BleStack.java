package com.oblevex.justinmobile.obscured;

import android.util.Pair;

import com.oblevex.justinmobile.sdk.model.MobileKey;

import java.util.Arrays;

/**
 * The JustIN BLE stack: each packet from the lock is a 2-byte protocol version followed by one
 * JustIN Mobile Protocol command; the answer is the same version followed by the layer response.
 * BLE has no OPEN session, so the layer runs with the session key and R/W enabled. The lock ends
 * the exchange by disconnecting; the session then reports the response it wrote into the key.
 */
public class BleStack implements Transport, KeyProvider {
    private final StackListener listener;
    private final KeyAware keyAware;
    private JustinMobileProtocolLayer layer;

    public BleStack(StackListener listener, KeyAware keyAware) {
        this.listener = listener;
        this.keyAware = keyAware;
    }

    @Override
    public MobileKey getKey() {
        MobileKey key = keyAware.getKey();
        if (key == null || !key.isValid()) {
            throw new InvalidKeyException("No valid key set");
        }
        return key;
    }

    @Override
    public Pair<MobileKey, Boolean> getKeyById(String keyId) {
        return new Pair<>(null, null);
    }

    /**
     * @throws StackException on a packet too short to hold a version and a command
     * @throws UnknownStackVersionException on a version the session does not accept
     */
    public byte[] process(byte[] packet) throws StackException {
        if (packet == null || packet.length < 3) {
            throw new StackException("Packet too short");
        }
        String version = HexUtils.toHex(new byte[]{packet[0], packet[1]});
        if (!Arrays.asList(keyAware.getProtocolVersions()).contains(version)) {
            throw new UnknownStackVersionException("Version " + version);
        }
        if (layer == null) {
            getKey();
            layer = new JustinMobileProtocolLayer(this, this);
        }
        byte[] command = Arrays.copyOfRange(packet, 2, packet.length);
        byte[] response;
        try {
            response = layer.handleCommand(command, false);
        } catch (MobileProtocolException e) {
            throw new StackException(e.getMessage());
        }
        byte[] out = new byte[response.length + 2];
        out[0] = packet[0];
        out[1] = packet[1];
        System.arraycopy(response, 0, out, 2, response.length);
        return out;
    }
}
