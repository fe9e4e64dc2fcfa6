// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera and jalbebex call.
package com.assaabloy.mobilekeys.endpointApi.dto;

/** The server has no command yet: ask again after the interval. */
public class PollForMoreData extends SetupCommand {
    private long pollIntervalMillis;

    public long getPollIntervalMillis() {
        return pollIntervalMillis;
    }
}
