// Stand-in for the mobile-keys SDK type (no registry serves it): only the members gallera calls.
package com.assaabloy.mobilekeys.api.internal.statistics;

import java.util.Set;

/** The names of the statistics events the server accepts (read from its JSON as "events"). */
public class ValidEventFilter {
    private final Set<String> events;

    public ValidEventFilter(Set<String> events) {
        this.events = events;
    }

    public Set<String> getEvents() {
        return events;
    }
}
