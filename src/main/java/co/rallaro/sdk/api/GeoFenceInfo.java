/*
 * Carries one geofence: its id, centre coordinates and radius.
 */
package co.rallaro.sdk.api;

/** A reader's geofence as the server sends it. */
public class GeoFenceInfo {
    public String id;
    public double latitude;
    public double longitude;
    public float radius;
}
