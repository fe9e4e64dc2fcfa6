/*
 * Declares the virtual-key contract: a nullable PendingVirtualKey draft kept through get, save and
 * delete calls, plus network operations reporting Boolean outcomes. Creation targets the current
 * unit for a guestId, while an update needs both the guestId and the existing virtualKeyId.
 */
package com.sollarix.core.repository.virtualkey

import androidx.lifecycle.LiveData
import com.sollarix.core.livedata.api.Resource
import com.sollarix.core.model.virtualkey.PendingVirtualKey

interface VirtualKeyRepository {

    fun getVirtualKeyBeingCreated(): LiveData<PendingVirtualKey?>

    /**
     * The draft is nullable both here and in the getter, unlike the routine and scene drafts, so a
     * null can be saved and observed.
     */
    fun saveVirtualKeyBeingCreatedTemporarily(pendingVirtualKey: PendingVirtualKey?)

    fun deleteVirtualKeyBeingCreated()

    fun createVirtualKeyForCurrentUnit(
        guestId: Long,
        pendingVirtualKey: PendingVirtualKey,
    ): LiveData<Resource<Boolean>>

    fun updateExistingVirtualKey(
        guestId: Long,
        virtualKeyId: Long,
        pendingVirtualKey: PendingVirtualKey,
    ): LiveData<Resource<Boolean>>

    /**
     * Use [deleteVirtualKeys] instead.
     */
    @Deprecated("Please use VirtualKeyRepository.deleteVirtualKeys instead.")
    fun deleteVirtualKey(virtualKeyId: Long): LiveData<Resource<Boolean>>

    /**
     * Use [resendVirtualKeys] instead.
     */
    @Deprecated("Please use VirtualKeyRepository.resendVirtualKeys instead.")
    fun resendVirtualKey(virtualKeyId: Long): LiveData<Resource<Boolean>>

    /**
     * A single Boolean covers the whole list, so this interface gives no per-id success or
     * failure.
     */
    fun deleteVirtualKeys(virtualKeyIdList: List<Long>): LiveData<Resource<Boolean>>

    fun resendVirtualKeys(virtualKeyIdList: List<Long>): LiveData<Resource<Boolean>>
}
