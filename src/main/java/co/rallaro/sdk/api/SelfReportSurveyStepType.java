/*
 * Lists the kinds of self-report survey step, each mapped by Moshi to the hyphenated JSON name in
 * its annotation.
 */
package co.rallaro.sdk.api;

import com.squareup.moshi.Json;

import java.io.Serializable;

public enum SelfReportSurveyStepType implements Serializable {
  @Json(name = "info") INFO,
  @Json(name = "single-option") SINGLE_OPTION,
  @Json(name = "multiple-option") MULTIPLE_OPTION,
  @Json(name = "grouped-multiple-option") GROUPED_MULTIPLE_OPTION,
  @Json(name = "date") DATE
}
