/*
 * Organization summary: id, name and photo flags.
 */
package co.rallaro.sdk.api;

public class Org {
    public String id;
    public Name name;
    public PhotoFlags photoFlags;
}
