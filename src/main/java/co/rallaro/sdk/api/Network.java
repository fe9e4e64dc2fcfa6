/*
 * Immutable Wi-Fi credentials: an ssid and its password.
 */
package co.rallaro.sdk.api;

/** Wi-Fi network a reader is told to join. */
public class Network {
    public final String ssid;
    public final String password;

    public Network(String ssid, String password) {
        this.ssid = ssid;
        this.password = password;
    }
}
