/*
 * Holds a sync interval and the date of the last server sync, which is set from epoch
 * milliseconds.
 */
package gallera;

import java.util.Date;

public class ServerSyncState
{
  private int syncInterval;
  private Date lastServerSyncDate;

  public void setSyncInterval(int syncInterval)
  {
    this.syncInterval = syncInterval;
  }

  public void setLastServerSyncDate(long millis) {
    // A value of -1 means no date, so the previous value is kept.
    if (millis != -1L)
      this.lastServerSyncDate = new Date(millis);
  }

  public int getSyncInterval()
  {
    return this.syncInterval;
  }

  public Date getLastServerSyncDate() {
    // Returns a new Date each time, or null until a time other than -1 has been set.
    return this.lastServerSyncDate != null ? new Date(this.lastServerSyncDate.getTime()) : null;
  }
}
