package com.dallanex.kastlesdk.ble.dallanex.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.dallanex.kastlesdk.ble.dallanex.model.KSBLEDallanexDevice;
import com.dallanex.kastlesdk.ble.dallanex.scan.KSBLEDallanexScanner;
import com.dallanex.kastlesdk.ble.model.KSBLEDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSReaderNetworkData;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * The reader protocol: what is read from an advertisement, which readers are reported, and the
 * credential written to the reader.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReaderProtocolTest {

    private static final UUID SERVICE = UUID.fromString("ee1c7c8d-53fe-423d-a711-02cc30e089b1");
    private static final String KEY = "00112233445566778899aabbccddeeff";

    /** flags AD, 128-bit service UUID (little-endian), manufacturer data with version, id, flags, power, check. */
    private static byte[] advertisement(int version, int readerId, int flags, int txPower, boolean corruptCheck) {
        ByteBuffer uuid = ByteBuffer.allocate(16).putLong(SERVICE.getMostSignificantBits()).putLong(SERVICE.getLeastSignificantBits());
        byte[] uuidLe = new byte[16];
        for (int i = 0; i < 16; i++) uuidLe[i] = uuid.array()[15 - i];
        ByteBuffer data = ByteBuffer.allocate(10).put((byte) 0x34).put((byte) 0x12).put((byte) version)
                .putInt(readerId).put((byte) flags).put((byte) txPower);
        byte check = 0;
        for (int i = 2; i < 9; i++) check ^= data.array()[i];
        data.put((byte) (corruptCheck ? check ^ 0x01 : check));
        ByteBuffer record = ByteBuffer.allocate(3 + 18 + 12 + 4);
        record.put(new byte[]{2, 0x01, 0x06});
        record.put((byte) 17).put((byte) 0x07).put(uuidLe);
        record.put((byte) 11).put((byte) 0xFF).put(data.array());
        return record.array();
    }

    private static KSBLEDallanexDevice parse(byte[] record) {
        KSBLEDallanexDevice device = new KSBLEDallanexDevice();
        device.setReaderId(99);
        KSReaderScanHelper.parseDeviceInfo(device, record);
        return device;
    }

    @Test
    public void advertisementGivesReaderIdFlagsPowerAndService() {
        KSBLEDallanexDevice device = parse(advertisement(1, 4_000_123, 0x01 | 0x08 | 0x20, -59, false));

        assertEquals(4_000_123, device.getReaderId());
        assertEquals(SERVICE, device.getServiceUuid());
        assertEquals(1, device.getDallanexFlag());
        assertEquals(0, device.getRexFlag());
        assertTrue(device.isEPAckFlag());
        assertTrue(device.isConnectionEnabled());
        assertFalse(device.isHardwareProcessing());
        assertEquals(-59, device.getTxPower());
    }

    @Test
    public void invalidReaderDataIsNotReported() {
        assertEquals("check byte", 0, parse(advertisement(1, 77, 0x01, -60, true)).getReaderId());
        assertEquals("protocol version", 0, parse(advertisement(2, 77, 0x01, -60, false)).getReaderId());
        byte[] cut = advertisement(1, 77, 0x01, -60, false);
        assertEquals("truncated record", 0, parse(Arrays.copyOf(cut, cut.length - 6)).getReaderId());
    }

    @Test
    public void credentialIsReaderIdAndEncryptedCardBlock() throws Exception {
        KSReaderNetworkData reader = new KSReaderNetworkData();
        reader.setReaderId(4_000_123);

        byte[] payload = KSAuthEncryptionHelper.buildCredentialPayload("123456789", KEY, (short) -67, reader, 1_700_000_000L);

        assertEquals(21, payload.length);
        assertEquals(1, payload[0]);
        assertEquals(4_000_123, ByteBuffer.wrap(payload, 1, 4).getInt());
        Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KSAuthEncryptionHelper.parseKey(KEY), "AES"));
        byte[] block = cipher.doFinal(Arrays.copyOfRange(payload, 5, 21));
        assertArrayEquals("123456789".getBytes(StandardCharsets.US_ASCII), Arrays.copyOf(block, 9));
        ByteBuffer rest = ByteBuffer.wrap(block, 9, 6);
        assertEquals(-67, rest.getShort());
        assertEquals(1_700_000_000, rest.getInt());
        byte check = 0;
        for (int i = 0; i < 15; i++) check ^= block[i];
        assertEquals(check, block[15]);
    }

    @Test
    public void credentialNeedsNineDigitCardAndHexKey() {
        KSReaderNetworkData reader = new KSReaderNetworkData();
        reader.setReaderId(5);
        String[][] bad = {{"12345678", KEY}, {"12345678X", KEY}, {"123456789", "0011"}, {"123456789", KEY.replace('a', 'z')}};
        for (String[] input : bad) {
            try {
                KSAuthEncryptionHelper.buildCredentialPayload(input[0], input[1], (short) -60, reader);
                fail("accepted card " + input[0] + " key " + input[1]);
            } catch (IllegalArgumentException expected) {
                // the GATT callback catches this and writes nothing
            }
        }
    }

    @Test
    public void onlyAssignedKnownReadersWithTheServiceUuidAreReported() {
        Gson gson = new Gson();
        List<KSReaderNetworkData> readers = new ArrayList<>();
        readers.add(gson.fromJson("{\"readerId\":11,\"isAssigned\":true}", KSReaderNetworkData.class));
        readers.add(gson.fromJson("{\"readerId\":12,\"isAssigned\":false}", KSReaderNetworkData.class));
        KSBLEServiceDataModel model = KSBLEServiceDataModel.getInstance();
        model.setBLEReaderList(readers);
        model.setServiceUUID(new String[]{"00000000-0000-0000-0000-000000000001", SERVICE.toString()});
        List<KSBLEDevice> reported = new ArrayList<>();
        KSBLEDallanexScanner scanner = new KSBLEDallanexScanner(reported::add, null);

        for (int readerId : new int[]{11, 12, 13}) {
            KSBLEDallanexDevice device = new KSBLEDallanexDevice();
            device.setScanRecord(advertisement(1, readerId, 0x01, -60, false));
            scanner.process(device);
        }
        assertEquals(1, reported.size());
        assertEquals(11, reported.get(0).getReaderId());
        assertEquals(Integer.valueOf(11), reported.get(0).getAuthorizeReader().getReaderId());

        model.setServiceUUID(new String[]{"00000000-0000-0000-0000-000000000001"});
        KSBLEDallanexDevice otherService = new KSBLEDallanexDevice();
        otherService.setScanRecord(advertisement(1, 11, 0x01, -60, false));
        scanner.process(otherService);
        assertEquals("service UUID not configured", 1, reported.size());
    }
}
