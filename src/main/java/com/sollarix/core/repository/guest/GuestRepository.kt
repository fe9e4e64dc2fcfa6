package com.sollarix.core.repository.guest

import androidx.lifecycle.LiveData
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.guest.GuestWithVirtualKeys
import com.sollarix.core.model.guest.PendingGuest
import com.sollarix.core.model.virtualkey.PendingVirtualKey

/**
 * Simple state holder for managing guests for the current unit. Leverages any
 * network rest services to get or set guest values where required.
 */
interface GuestRepository {

  /**
   * The guest being created is kept temporarily until it is saved or discarded.
   */
  fun getGuestBeingCreated(): LiveData<PendingGuest>

  fun saveGuestBeingCreatedTemporarily(pendingGuest: PendingGuest)

  /**
   * Discards the temporary guest, for example after creation finishes or is cancelled.
   */
  fun deleteGuestBeingCreated()

  fun getGuest(guestId: Long, shouldFetchFromNetwork: Boolean):
      LiveData<Resource<GuestWithVirtualKeys>>

  fun getGuestsForCurrentUnit(shouldFetchFromNetwork: Boolean):
      LiveData<Resource<List<GuestWithVirtualKeys>>>

  /**
   * A guest is created together with their first virtual key in one call.
   */
  fun createGuestForCurrentUnit(pendingGuest: PendingGuest,
                                pendingVirtualKey: PendingVirtualKey): LiveData<Resource<Boolean>>

  fun deleteGuest(guestId: Long): LiveData<Resource<Boolean>>

  /**
   * Emits a Long rather than a Boolean on success.
   */
  fun updateGuestDetailsForGuest(guestId: Long, firstName: String, lastName: String, email: String,
                                 phone: String?): LiveData<Resource<Long>>
}
