/*
 * Body carrying command settings for the fixture range and command calls.
 */
package co.rallaro.sdk.api;

public class CommandRequest {
    public CommandSettings commandSettings;
}
