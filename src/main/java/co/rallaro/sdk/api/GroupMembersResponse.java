/*
 * One page of OrgMember items together with a nextCursor string.
 */
package co.rallaro.sdk.api;

import java.util.List;

public class GroupMembersResponse {
    public List<OrgMember> items;
    public String nextCursor;
}
