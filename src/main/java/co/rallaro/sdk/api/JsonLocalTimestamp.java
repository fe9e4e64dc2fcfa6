package co.rallaro.sdk.api;

import com.squareup.moshi.JsonQualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** A Date stored as epoch milliseconds of this device (see JsonLocalTimestampAdapter). */
@Retention(RetentionPolicy.RUNTIME)
@JsonQualifier
public @interface JsonLocalTimestamp {
}
