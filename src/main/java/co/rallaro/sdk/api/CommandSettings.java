/*
 * Groups command settings; only the unlockAuto setting is held.
 */
package co.rallaro.sdk.api;

public class CommandSettings {
    public CommandSetting unlockAuto;
}
