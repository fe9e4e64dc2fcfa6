/*
 * Holds one LiveData into which the receiver posts a finished download id for an observing screen.
 */
package com.garlero.riseliving.utils.downloadManager.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Carries DownloadManager completions (the finished download id) to the screen that asked for it. */
class DownloadCompleteViewModel : ViewModel() {
    var mutableDownLoadComplete: MutableLiveData<Long> = MutableLiveData()
}
