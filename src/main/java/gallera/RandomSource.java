/*
 * Declares only the contract. Subclasses decide how a seed is mixed in and how output bytes are
 * produced, and only generate may fail with CipherException.
 */
package gallera;

/**
 * Random number source of the card runtime: seeded with update, filled into a buffer with generate.
 */
public abstract class RandomSource {

    public abstract void update(byte[] seed, short offset, short length);

    public abstract void generate(byte[] out, short offset, short length) throws CipherException;
}
