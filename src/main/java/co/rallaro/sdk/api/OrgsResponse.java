/*
 * One page of Org items together with a nextCursor string.
 */
package co.rallaro.sdk.api;

import java.util.List;

public class OrgsResponse {
    public List<Org> items;
    public String nextCursor;
}
