// Stand-in for the SEOS access SDK type (no registry serves it): only the members gallera calls.
package com.assaabloy.seos.access.commands;

import com.assaabloy.seos.access.domain.DataObject;
import com.assaabloy.seos.access.domain.EndpointParameters;
import com.assaabloy.seos.access.domain.SeosTag;

import java.io.IOException;

/** The data objects the applet can be asked for (tags of this build, see EndpointParameters). */
public final class SeosObjects {
    private static final SeosTag ENDPOINT_PARAMETERS_TAG = new SeosTag(0xFF02);

    public static final Id<EndpointParameters> ENDPOINT_PARAMETERS = new Id<EndpointParameters>(ENDPOINT_PARAMETERS_TAG) {
        @Override
        EndpointParameters parse(byte[] value) throws IOException {
            return EndpointParameters.parse(value);
        }
    };

    private SeosObjects() {
    }

    /** Any data object, given back as it is. */
    public static Id<DataObject> dataObject(final SeosTag tag) {
        return new Id<DataObject>(tag) {
            @Override
            DataObject parse(byte[] value) {
                return new DataObject(tag, value);
            }
        };
    }

    /** A data object by its tag, and how its value is read. */
    public abstract static class Id<T> {
        private final SeosTag tag;

        Id(SeosTag tag) {
            this.tag = tag;
        }

        public SeosTag tag() {
            return tag;
        }

        abstract T parse(byte[] value) throws IOException;
    }
}
