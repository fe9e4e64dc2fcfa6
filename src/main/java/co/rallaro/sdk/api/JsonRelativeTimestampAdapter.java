/*
 * Moshi adapter pair for Dates marked @JsonSecondsFromNow. Both directions read the clock at the
 * moment of the call, so a value shifts by the time that passes between a write and the next read.
 */
package co.rallaro.sdk.api;

import com.squareup.moshi.FromJson;
import com.squareup.moshi.ToJson;

import java.util.Date;

/**
 * Reads "expires in N seconds" as the Date N seconds after parsing; writes the seconds left
 * (never below 0).
 */
public class JsonRelativeTimestampAdapter {

    @FromJson
    @JsonSecondsFromNow
    Date fromJson(long secondsFromNow) {
        // Reading 60 at clock 1,000,000 ms gives a Date at 1,060,000 ms.
        return new Date(System.currentTimeMillis() + secondsFromNow * 1000L);
    }

    @ToJson
    long toJson(@JsonSecondsFromNow Date date) {
        if (date == null) {
            return 0L;
        }
        // Integer division drops the fraction, so 59,999 ms left writes 59; a past date writes 0.
        return Math.max(0L, (date.getTime() - System.currentTimeMillis()) / 1000L);
    }
}
