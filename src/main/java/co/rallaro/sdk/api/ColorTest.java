/*
 * Plain holder for one colour test's fields, as returned by AuxApi.getColorTest.
 */
package co.rallaro.sdk.api;

import java.util.Date;

public class ColorTest {
    public String id;
    public String orgId;
    public String color;
    public String status;
    public Date createdAt;
}
