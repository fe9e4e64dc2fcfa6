package co.rallaro.sdk.api;

import com.squareup.moshi.JsonQualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** A Date sent as a number of seconds from now (see JsonRelativeTimestampAdapter). */
@Retention(RetentionPolicy.RUNTIME)
@JsonQualifier
public @interface JsonSecondsFromNow {
}
