// Stand-in for the SEOS access SDK type (no registry serves it): only the members gallera calls.
package com.assaabloy.seos.access.domain;

import com.assaabloy.seos.access.crypto.EncryptionAlgorithm;
import com.assaabloy.seos.access.crypto.HashAlgorithm;

import java.io.IOException;

/**
 * What the applet tells about the endpoint it holds. The SDK's encoding is not known here; this
 * build's is a list of data objects: 80 Seos id, 81 file-system version, 82 allocated file-system
 * size (big-endian), 83 encryption and 84 hash algorithm ids, 85 personalized (non-zero).
 */
public final class EndpointParameters {
    private byte[] seosId = new byte[0];
    private int fileSystemVersion;
    private int allocatedFileSystemSize;
    private EncryptionAlgorithm encryptionAlgorithm;
    private HashAlgorithm hashAlgorithm;
    private boolean personalized;

    private EndpointParameters() {
    }

    public static EndpointParameters parse(byte[] data) throws IOException {
        EndpointParameters parameters = new EndpointParameters();
        SeosInputStream in = new SeosInputStream(data);
        SeosObject object;
        while ((object = in.readObject()) != null) {
            byte[] value = object.seosData();
            switch (object.seosTag().tag()) {
                case 0x80:
                    parameters.seosId = value;
                    break;
                case 0x81:
                    parameters.fileSystemVersion = number(value);
                    break;
                case 0x82:
                    parameters.allocatedFileSystemSize = number(value);
                    break;
                case 0x83:
                    parameters.encryptionAlgorithm = encryption(number(value));
                    break;
                case 0x84:
                    parameters.hashAlgorithm = hash(number(value));
                    break;
                case 0x85:
                    parameters.personalized = number(value) != 0;
                    break;
                default:
                    break;
            }
        }
        return parameters;
    }

    private static int number(byte[] value) throws IOException {
        if (value.length == 0 || value.length > 4) {
            throw new IOException("Bad number length " + value.length);
        }
        int result = 0;
        for (byte b : value) {
            result = (result << 8) | (b & 0xFF);
        }
        return result;
    }

    private static EncryptionAlgorithm encryption(int id) throws IOException {
        for (EncryptionAlgorithm algorithm : EncryptionAlgorithm.values()) {
            if (algorithm.algorithmId() == id) {
                return algorithm;
            }
        }
        throw new IOException("Unknown encryption algorithm " + id);
    }

    private static HashAlgorithm hash(int id) throws IOException {
        for (HashAlgorithm algorithm : HashAlgorithm.values()) {
            if (algorithm.algorithmId() == id) {
                return algorithm;
            }
        }
        throw new IOException("Unknown hash algorithm " + id);
    }

    public byte[] getSeosId() {
        return seosId.clone();
    }

    public int getFileSystemVersion() {
        return fileSystemVersion;
    }

    public int getAllocatedFileSystemSize() {
        return allocatedFileSystemSize;
    }

    public EncryptionAlgorithm getEncryptionAlgorithm() {
        return encryptionAlgorithm;
    }

    public HashAlgorithm getHashAlgorithm() {
        return hashAlgorithm;
    }

    public boolean isPersonalized() {
        return personalized;
    }
}
