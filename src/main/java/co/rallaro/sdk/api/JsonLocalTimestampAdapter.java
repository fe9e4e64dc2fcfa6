/*
 * Moshi adapter pair for Dates marked @JsonLocalTimestamp, stored as epoch milliseconds. A null
 * Date is written as 0, which reads back as the epoch instant rather than as null.
 */
package co.rallaro.sdk.api;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

import java.util.Date;

/** Dates cached on this device, kept as epoch milliseconds. */
public class JsonLocalTimestampAdapter {

    @FromJson
    @JsonLocalTimestamp
    Date fromJson(long epochMillis) {
        return new Date(epochMillis);
    }

    @ToJson
    long toJson(@JsonLocalTimestamp Date date) {
        return date != null ? date.getTime() : 0L;
    }
}
