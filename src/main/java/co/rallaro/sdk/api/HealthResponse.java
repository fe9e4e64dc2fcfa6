/*
 * Carries a list of Command objects and an optional UpdateAvailable.
 */
package co.rallaro.sdk.api;

import java.util.List;

public class HealthResponse {
    public List<Command> commands;
    public UpdateAvailable updateAvailable;
}
