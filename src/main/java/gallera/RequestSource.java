/*
 * Factory that yields a Request each time createRequest is called.
 */
package gallera;

public interface RequestSource {
    Request createRequest();
}
