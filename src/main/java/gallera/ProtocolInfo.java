package gallera;

import com.assaabloy.mobilekeys.api.internal.InternalErrorCode;
import com.assaabloy.mobilekeys.api.internal.util.ApiException;
import com.assaabloy.seos.access.domain.SeosTag;

import java.io.IOException;
import java.util.Enumeration;

import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Sequence;

public class ProtocolInfo {
    public static final ProtocolInfo EMPTY = new ProtocolInfo(1, null, -1);
    public static final SeosTag PROTOCOL_TAG = new SeosTag(65281);
    private final String serialNumber;
    private final int slotCount;
    private final int version;

    public ProtocolInfo(int version, String serialNumber, int slotCount) {
        this.version = version;
        this.serialNumber = serialNumber;
        this.slotCount = slotCount;
    }

    public static ProtocolInfo parse(byte[] bytes) {
        try {
            ASN1InputStream stream = new ASN1InputStream(bytes);
            ProtocolInfo protocolInfo;
            try {
                Enumeration objects = ((ASN1Sequence) stream.readObject()).getObjects();
                int intValue = ((ASN1Integer) objects.nextElement()).getValue().intValue();
                if (intValue != 1) {
                    throw new ApiException(InternalErrorCode.INTERNAL_ERROR, StringDecoder2.decode("", 'Z', '\u0001') + intValue);
                }
                protocolInfo = new ProtocolInfo(intValue, String.valueOf(((ASN1Integer) objects.nextElement()).getPositiveValue()), ((ASN1Integer) objects.nextElement()).getPositiveValue().intValue());
            } catch (Throwable error) {
                try {
                    stream.close();
                } catch (Throwable closeError) {
                    error.addSuppressed(closeError);
                }
                throw error;
            }
            stream.close();
            return protocolInfo;
        } catch (IOException e) {
            throw new ApiException(InternalErrorCode.INTERNAL_ERROR, e, StringDecoder2.decode("", 'm', '\u0005'));
        }
    }

    public boolean isPresent() {
        return this != EMPTY;
    }

    public String getSerialNumber() {
        return this.serialNumber;
    }

    public int getVersion() {
        return this.version;
    }

    public int getSlotCount() {
        return this.slotCount;
    }
}
