/*
 * Vaccine record fields: type, manufacturer and date.
 */
package co.rallaro.sdk.api;

import java.util.Date;

public class VaccineResultBody {
    public String type;
    public String manufacturer;
    public Date date;
}
