/*
 * Two booleans, uploaded and isDefault, both false unless set.
 */
package co.rallaro.sdk.api;

/** Which photo a user or card has (own upload or the default picture). */
public class PhotoFlags {
    public boolean uploaded;
    public boolean isDefault;
}
