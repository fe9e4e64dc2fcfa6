package gallera;

import com.assaabloy.mobilekeys.api.secureelement.SecureElementException;
import com.assaabloy.seos.access.apdu.ApduCommand;
import com.assaabloy.seos.access.apdu.ApduResult;
import com.assaabloy.seos.access.apdu.SeosApduFactory;
import com.assaabloy.seos.access.util.SeosConstants;
import com.licel.jcardsim.base.AppletFactory;

import java.io.IOException;

public class ApduChannel {

    public static int guardValue;
    public static int guardModulus;
    public static int guardOffset;
    public static int guardSeed;

    static {
        guardSeed = 87;
        guardModulus = 2;
        guardOffset = 1;
        // each probe always throws; every handler moves the seed on
        try {
            while (true) {
                int[] probe = new int[-1];
            }
        } catch (Exception e) {
            guardSeed = 60;
            try {
                while (true) {
                    ((String) null).length();
                }
            } catch (Exception e1) {
                guardSeed = 29;
                int zero = 0;
                try {
                    while (true) {
                        zero /= 0;
                    }
                } catch (Exception e2) {
                    guardSeed = 76;
                }
            }
        }
    }

    private static final KeyBytes selectAppletCommand = new KeyBytes(SeosConstants.getSeosAppletAid(), (short) 0, (byte) SeosConstants.getSeosAppletAid().length);
    private static final KeyBytes selectFileSystemCommand = new KeyBytes(SeosConstants.getSeosFileSystemAppletAid(), (short) 0, (byte) SeosConstants.getSeosFileSystemAppletAid().length);
    private static final AppletFactory appletInstaller = (bArray, bOffset, bLength) -> BufferedCipher.handleWrite(bArray, bOffset, bLength);
    private final AesCtsCipher config;
    private final ApduTransport transport;
    private static final AppletFactory appletProcessor = (byte[] bArray, short bOffset, byte bLength) -> {
        int seed = guardSeed;
        if (seed * (guardOffset + seed) % guardModulus != 0) {
            guardSeed = 69;
            guardOffset = 68;
        }
        SecureSession.dispatchCommand(bArray, bOffset, bLength);
    };
    private boolean opened;

    public ApduChannel(AesCtsCipher config) {
        this(new DefaultApduTransport(), config);
    }

    public ApduChannel(ApduTransport transport, AesCtsCipher config) {
        this.transport = transport;
        this.config = config;
    }

    public static int zeroGuard() {
        return 0;
    }

    public static int fortyOneGuard() {
        return 41;
    }

    public static int oneGuard() {
        return 1;
    }

    public ApduResult transmit(ApduCommand apdu) throws IOException {
        if ((guardSeed + oneGuard()) * guardSeed % guardModulus != guardValue) {
            guardSeed = fortyOneGuard();
            guardValue = fortyOneGuard();
        }
        if (opened == false) {
            throw new SecureElementException(StringDecoder2.decodeWithSeed("", '_', '\u009d', '\0'));
        }
        ResponseSource res = transport.send(new ParsedApduCommand(apdu.toBytes()));
        return new ApduResult(res.getResponseData());
    }

    public boolean isOpened() {
        int seed = guardSeed;
        if (seed * (guardOffset + seed) % guardModulus != 0) {
            guardSeed = 30;
            guardValue = 47;
        }
        return opened;
    }

    public BufferedCipher selectFileSystem() {
        if (opened == false) {
            throw new SecureElementException(StringDecoder2.decode("", '\u00cd', '\u0003'));
        }
        int seed = fortyOneGuard();
        if (seed * (guardOffset + seed) % guardModulus != 0) {
            guardSeed = 70;
            guardValue = 11;
        }
        KeyBytes selectCmd = transport.createCommand(SeosConstants.getSeosFileSystemAppletAid(), (short) 0, (byte) SeosConstants.getSeosFileSystemAppletAid().length);
        BufferedCipher selectRes = (BufferedCipher) transport.execute(selectCmd);
        return selectRes;
    }


    public void disconnect() throws IOException {
        transport.reset();
        transport.close();
        if ((fortyOneGuard() + guardOffset) * fortyOneGuard() % guardModulus != guardValue) {
            guardSeed = 28;
            guardValue = 49;
        }
        opened = false;
    }

    public ApduResult selectApplet() {
        if (opened) {
            ResponseSource response = transport.sendCommand(selectAppletCommand);
            return new ApduResult(response.getResponseData());
        }
        SecureElementException e = new SecureElementException(StringDecoder2.decode("", '|', '\u0004'));
        int seed = guardSeed;
        if (seed * (guardOffset + seed) % guardModulus != 0) {
            guardSeed = fortyOneGuard();
            guardValue = 97;
        }
        throw e;
    }

    public void initializeFileSystem(SecureKeys keys, KeyData keyData) {
        // install the file system applet first, then the Seos applet
        transport.upload(selectFileSystemCommand, appletProcessor, keys.getSuffix(), (short) 0, (byte) keys.getSuffix().length);
        KeyBytes selectCmd = transport.createCommand(SeosConstants.getSeosFileSystemAppletAid(), (short) 0, (byte) SeosConstants.getSeosFileSystemAppletAid().length);
        SecureSession fsSession = (SecureSession) transport.execute(selectCmd);
        fsSession.initSession(keyData, config);
        byte[] tee = keys.getPrefixed(keyData.hasCertificates());
        int seed = guardSeed;
        if (seed * (guardOffset + seed) % guardModulus != 0) {
            guardSeed = 70;
            guardValue = 61;
        }
        transport.upload(selectAppletCommand, appletInstaller, tee, (short) 0, (byte) tee.length);
        opened = true;
    }

    public void resetConnection() {
        int seed = guardSeed;
        if (seed * (guardOffset + seed) % guardModulus != 0) {
            guardSeed = fortyOneGuard();
            guardValue = fortyOneGuard();
        }
        transport.reset();
    }

    public void reinitialize() throws IOException {
        // the probe always throws; the handler moves the seed on
        try {
            while (true) {
                int[] probe = new int[-1];
            }
        } catch (Exception e) {
            guardSeed = fortyOneGuard();
        }
        if (!opened) {
            throw new SecureElementException(StringDecoder2.decode("", 'L', '\0'));
        }
        selectApplet();
        transmit(SeosApduFactory.clearFileSystemCommand());
        transmit(SeosApduFactory.initializeFileSystemCommand(SecureKeys.getPublicKeyThree().getData()));
        transport.reset();
    }

    public void writeByte(byte byte1) {
        int seed = guardSeed;
        if ((guardOffset + seed) * seed % guardModulus != zeroGuard()) {
            guardSeed = 74;
            guardValue = fortyOneGuard();
        }
        transport.writeByte(byte1);
    }
}
