/*
 * Holds a LiveData restore flag and a Bundle of saved state inside a ViewModel, which survives
 * configuration changes.
 */
package com.garlero.riseliving.utils.signature.views

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SignaturePadViewModel : ViewModel() {
    var restoreState: MutableLiveData<Boolean> = MutableLiveData()
    var savedStateBundle: Bundle = Bundle()
}
