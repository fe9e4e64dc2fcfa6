package com.sollarix.core.repository.mobiledevices

import android.content.Context
import androidx.lifecycle.LiveData
import com.sollarix.core.livedata.api.Resource

/**
 * State holder for managing mobile device info. Leverages any rest services
 * to get or set device values when required.
 */
interface MobileDevicesRepository {

  /**
   * @param context The context used to resolve the mobile device flavor
   * @param mobileDeviceId The unique id of the mobile device we want to register
   */
  fun registerMobileDevice(context: Context, mobileDeviceId: String): LiveData<Resource<Boolean>>
}
