package gallera;

/**
 * Public half of a key pair; KeyPairBuilder and KeyPairWrapper hold the public key under this type.
 */
public interface ChunkSource extends CipherParams {
}
