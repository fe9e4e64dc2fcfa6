/*
 * Holds a command's optional disabled flag and rssiThreshold; boxed types let either be absent.
 */
package co.rallaro.sdk.api;

public class CommandSetting {
    public Boolean disabled;
    public Integer rssiThreshold;
}
