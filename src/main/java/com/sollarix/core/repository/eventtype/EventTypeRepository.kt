package com.sollarix.core.repository.eventtype

import androidx.lifecycle.LiveData
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.eventtype.EventType

/**
 * Simple state holder for managing event type for the current unit. Leverages any
 * network rest services to get or set event types where required.
 */
interface EventTypeRepository {

  /**
   * Returns every event type, with no filter argument.
   */
  fun getAllEventTypes(): LiveData<Resource<List<EventType>>>
}
