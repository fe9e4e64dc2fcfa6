package gallera;

/**
 * Status word constants shared by the TLV helpers.
 */
public interface StatusWords {
}
