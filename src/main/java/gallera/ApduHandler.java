/*
 * Marker interface that adds nothing to CipherParams, so implementers only need to satisfy
 * CipherParams.
 */
package gallera;

public interface ApduHandler extends CipherParams {}
