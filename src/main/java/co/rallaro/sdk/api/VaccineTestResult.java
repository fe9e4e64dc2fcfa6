/*
 * Test record fields: type, result string and date.
 */
package co.rallaro.sdk.api;

import java.util.Date;

public class VaccineTestResult {
    public String type;
    public String result;
    public Date date;
}
