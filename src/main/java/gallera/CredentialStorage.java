/*
 * Contract for clearing, replacing and reading back stored key material.
 */
package gallera;

import gallera.SessionKeyDeriver.SessionKeys;

public interface CredentialStorage {

    void clear2();
    boolean update(byte[][] newKeys);
    KeyData fetch();
}
