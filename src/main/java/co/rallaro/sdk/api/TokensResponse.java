/*
 * One page of CommandToken items together with a nextCursor string.
 */
package co.rallaro.sdk.api;

import java.util.List;

public class TokensResponse {
    public List<CommandToken> items;
    public String nextCursor;
}
