// Stand-in for the SEOS access SDK type (no registry serves it): only the members gallera calls.
package com.assaabloy.seos.access;

import com.assaabloy.seos.access.domain.Oid;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** What a session selects in the applet: the application files (by OID) to open, none for the bare applet. */
public final class Select {
    private final List<Oid> oids;

    private Select(List<Oid> oids) {
        this.oids = Collections.unmodifiableList(oids);
    }

    /** Selects the applet itself and no application file. */
    public static Select selectEmptySeos() {
        return new Select(Collections.<Oid>emptyList());
    }

    public static Select selectOids(Oid... oids) {
        return new Select(Arrays.asList(oids));
    }

    public List<Oid> oids() {
        return oids;
    }

    public boolean isEmpty() {
        return oids.isEmpty();
    }
}
