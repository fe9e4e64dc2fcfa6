/*
 * Loads the property contact list from the repository inside viewModelScope and publishes it
 * through LiveData that the fragment observes. Each request emits Loading first, then the
 * repository's result, or a Failure wrapping any thrown exception.
 */
package com.garlero.riseliving.ui.resident.contacts.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.ui.resident.contacts.model.PropertyContactResponse
import com.garlero.riseliving.ui.resident.contacts.repository.IPropertyContactRepository

import javax.inject.Inject

import kotlinx.coroutines.launch

class PropertyContactViewModel @Inject constructor(
    val app: Application,
    val repo: IPropertyContactRepository
) : AndroidViewModel(app) {

    /**
     * Kept private and exposed only as read-only LiveData, so only this class can post states.
     */
    private var mutablePropertyContactListLiveData = MutableLiveData<Result<PropertyContactResponse>>()
    val getPropertyContactListEvent: LiveData<Result<PropertyContactResponse>> get() = mutablePropertyContactListLiveData

    fun getPropertyContactList() {
        viewModelScope.launch {
            try {
                mutablePropertyContactListLiveData.value = Result.Loading
                // The repository's Result is forwarded unchanged; only exceptions thrown by the
                // call are turned into Failure in the catch block.
                mutablePropertyContactListLiveData.value = repo.getPropertyContactList()
            } catch (e: Exception) {
                mutablePropertyContactListLiveData.value = Result.Failure(e)
            }
        }
    }
}
