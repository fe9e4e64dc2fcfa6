package gallera;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PacketSplitter {
    public static final int ATT_HEADER_SIZE = 3;
    public static final int HEADER_LENGTH = 1;
    public static final int MAX_MTU = 517;
    public static final int MIN_MTU = 23;
    private static final Logger LOG = LoggerFactory.getLogger(PacketSplitter.class);
    private int fragmentSize;
    private int maxPayload;

    private static byte[] prependByte(byte[] data, byte b) {
        int sourceIndex = 0;
        if (data == null) {
            return new byte[]{b};
        }
        byte[] result = new byte[(data.length + 1)];
        int length = data.length;
        for (int targetIndex = 1; sourceIndex < length; targetIndex++) {
            result[targetIndex] = data[sourceIndex];
            sourceIndex++;
        }
        result[0] = b;
        return result;
    }

    private List<byte[]> splitIntoChunks(byte[] data, int chunkSize) {
        ArrayList arrayList = new ArrayList();
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(data);
        while (byteArrayInputStream.available() > 0) {
            int min = Math.min(chunkSize, byteArrayInputStream.available());
            byte[] chunk = new byte[min];
            if (byteArrayInputStream.read(chunk, 0, min) != min) {
                throw new IllegalStateException(StringDecoder2.decodeChecked("", '\u00b7', '<', '\u0003'));
            }
            arrayList.add(chunk);
        }
        return arrayList;
    }

    public PacketSplitter() {
        setMtu(23);
    }

    public List<ApduResponse> fragment(byte[] data) {
        ApduResponse apduResponse;
        ArrayList arrayList = new ArrayList();
        List<byte[]> splitIntoChunks = splitIntoChunks(data, this.fragmentSize);
        int size = splitIntoChunks.size();
        int i = 0;
        if (size == 1) {
            arrayList.add(new ApduResponse(ApduResponse.Type.SINGLE, 0, data));
        } else {
            while (i < size) {
                if (i == 0) {
                    apduResponse = new ApduResponse(ApduResponse.Type.FIRST, size - 1, splitIntoChunks.get(i));
                } else if (i == size - 1) {
                    apduResponse = new ApduResponse(ApduResponse.Type.LAST, 0, splitIntoChunks.get(i));
                } else {
                    arrayList.add(new ApduResponse(ApduResponse.Type.MIDDLE, (size - 1) - i, splitIntoChunks.get(i)));
                    i++;
                    continue;
                }
                arrayList.add(apduResponse);
                i++;
            }
        }
        return arrayList;
    }

    public int getMaxPayload() {
        return this.maxPayload;
    }

    public ApduResponse parse(byte[] data) {
        if (data.length <= this.maxPayload) {
            return new ApduResponse(ApduResponse.Type.fromHeader(data[0]), (byte) (data[0] & 0x1f), data.length > 1 ? Arrays.copyOfRange(data, 1, data.length) : new byte[0]);
        }
        throw new IllegalArgumentException(StringDecoder2.decode("", 'P', '\u0003') + this.maxPayload + StringDecoder2.decodeChecked("", 'k', 'V', '\u0002') + data.length);
    }

    public List<ApduResponse> fragmentMessage(EndOfTransmission endOfTransmission) {
        if (endOfTransmission.getData() == null || endOfTransmission.getData().length <= this.fragmentSize) {
            return Collections.singletonList(new ApduResponse(ApduResponse.Type.DATA, 1, prependByte(endOfTransmission.getData(), endOfTransmission.getStatus())));
        }
        throw new IllegalArgumentException(StringDecoder2.decodeChecked("", 'N', '~', '\0') + this.fragmentSize + StringDecoder2.decode("", '\u0085', '\u0002') + endOfTransmission.getData().length);
    }

    public void setMtu(int mtu) {
        if (mtu < 23 || mtu > 517) {
            throw new IllegalArgumentException(StringDecoder2.decodeChecked("", 'I', '\u00f3', '\u0001') + mtu);
        }
        this.maxPayload = mtu - 3;
        this.fragmentSize = this.maxPayload - 1;
    }
}
