/*
 * Survey id with its steps as loosely typed key-value maps.
 */
package co.rallaro.sdk.api;

import java.util.List;
import java.util.Map;

public class SelfReportSurvey {
    public String id;
    public List<Map<String, Object>> steps;
}
