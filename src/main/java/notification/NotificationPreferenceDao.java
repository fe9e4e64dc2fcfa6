/*
 * Abstract notification-preference DAO that adds lookup by NotificationPreferenceType and a
 * clear-all operation to MissingIdInserter.
 */
package notification;

import app.storage.MissingIdInserter;

import com.sollarix.core.model.notification.NotificationPreference;
import com.sollarix.core.model.notification.NotificationPreferenceType;

public abstract class NotificationPreferenceDao extends MissingIdInserter<NotificationPreference> {
    public abstract NotificationPreference getByType(NotificationPreferenceType notifyType);

    public abstract void deleteAll();
}
