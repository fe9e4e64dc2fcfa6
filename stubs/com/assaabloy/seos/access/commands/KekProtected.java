// Stand-in for the SEOS access SDK type (no registry serves it): only the members gallera calls.
package com.assaabloy.seos.access.commands;

import com.assaabloy.seos.access.crypto.SymmetricKeyPair;

/** A command whose key data is wrapped with the session's key-encryption key pair. */
public interface KekProtected {
    void protect(SymmetricKeyPair kekPair);
}
