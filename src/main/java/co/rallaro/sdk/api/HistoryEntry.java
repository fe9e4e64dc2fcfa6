/*
 * Timeline entry fields: id, type, presence, name, creation time and extra data.
 */
package co.rallaro.sdk.api;

import java.util.Date;

/** One line of the user's unlock timeline. */
public class HistoryEntry {
    public String id;
    public String type;
    public String presenceId;
    public Name name;
    public Date createdAt;
    public HistoryEntryData data;
}
