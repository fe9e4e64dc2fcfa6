/*
 * Answers to one survey: its id and a map of responses.
 */
package co.rallaro.sdk.api;

import java.util.Map;

public class SelfReportSurveyResponses {
    public String surveyId;
    public Map<String, Object> responses;
}
