/*
 * Declares event type storage, with inserts inherited from MissingIdInserter and an abstract
 * refresh and LiveData list of event types.
 */
package eventtype;

import androidx.lifecycle.LiveData;

import app.storage.MissingIdInserter;
import com.sollarix.core.model.eventtype.EventType;

import java.util.List;

public abstract class EventTypeDao extends MissingIdInserter<EventType> {

    public abstract void refresh();

    public abstract LiveData<List<EventType>> getEventTypes();
}
