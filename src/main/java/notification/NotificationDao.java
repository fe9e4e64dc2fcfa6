/*
 * Abstract notification DAO that extends MissingIdInserter with clear-all, a LiveData view of all
 * rows, and delete and archive operations that take lists of ids.
 */
package notification;

import androidx.lifecycle.LiveData;

import app.storage.MissingIdInserter;

import com.sollarix.core.model.notification.Notification;

import java.util.List;

public abstract class NotificationDao extends MissingIdInserter<Notification> {
    public abstract void deleteAll();

    public abstract LiveData<List<Notification>> observeAll();

    public abstract void deleteByIds(List<Long> id);

    public abstract void archiveByIds(List<Long> id);
}
