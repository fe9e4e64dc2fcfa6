/*
 * One page of Presence items together with a nextCursor string.
 */
package co.rallaro.sdk.api;

import java.util.List;

public class PreFetchResponse {
    public List<Presence> items;
    public String nextCursor;
}
