/*
 * Callers receive the response only as one byte array, with no separate status accessor.
 */
package gallera;

/**
 * Response to a command sent to the card runtime: response data followed by the status word.
 */
public interface ResponseSource {
    byte[] getResponseData();
}
