/*
 * Declares the guest operations: inserts come from MissingIdInserter, and subclasses supply
 * lookup, LiveData observation, deletion and refresh, each keyed by guest id or facility id.
 */
package app.guest;

import androidx.lifecycle.LiveData;

import app.storage.MissingIdInserter;
import com.sollarix.core.model.guest.Guest;
import com.sollarix.core.model.guest.GuestWithVirtualKeys;

import java.util.List;

public abstract class GuestDao extends MissingIdInserter<Guest> {

    public abstract LiveData<GuestWithVirtualKeys> observeGuest(final long guestId);

    public abstract GuestWithVirtualKeys getGuest(final long guestId);

    public abstract void deleteGuest(final long guestId);

    /**
     * Keyed by facility id rather than guest id, and each emitted element pairs a guest with its
     * virtual keys.
     */
    public abstract LiveData<List<GuestWithVirtualKeys>> observeGuestsWithVirtualKeys(final long idFacility);

    public abstract void refresh();
}
