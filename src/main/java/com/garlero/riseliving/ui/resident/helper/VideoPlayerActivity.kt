/*
 * Plays one video whose location comes from the PATH_TO_VIDEO intent extra, parsed into a Uri and
 * given to BetterVideoPlayer in onCreate. The activity registers itself as the player's callback,
 * and every callback here only writes a log line. Playback is paused in onPause and is not
 * restarted in onResume, which instead sends a Firebase screen-view event.
 */
package com.garlero.riseliving.ui.resident.helper

import android.net.Uri
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.halilibo.bettervideoplayer.BetterVideoCallback
import com.halilibo.bettervideoplayer.BetterVideoPlayer
import com.garlero.riseliving.R
import com.garlero.riseliving.network.constants.AnalyticsNames
import com.garlero.riseliving.utils.BaseUtil

import timber.log.Timber

class VideoPlayerActivity : AppCompatActivity(), BetterVideoCallback {

    private var analyticsNames: AnalyticsNames? = null
    /**
     * Assigned in onCreate, so onPause can use it without a null check.
     */
    lateinit var player: BetterVideoPlayer

    companion object {
        const val PATH_TO_VIDEO = "path_to_video"
        const val URL_TO_VIDEO = "url_to_video"

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_myplayer)
        analyticsNames = AnalyticsNames()
        player = findViewById(R.id.player)
        // The callback is registered before setSource, so the preparing and prepared events for
        // this source are delivered here.
        player.setCallback(this)

        Timber.d("intent.getStringExtra(PATH_TO_VIDEO) ${intent.getStringExtra(PATH_TO_VIDEO)}")
        val uri = Uri.parse(intent.getStringExtra(PATH_TO_VIDEO))

        player.setSource(uri)
    }

    override fun onResume() {
        super.onResume()
        // Nothing is sent when residentVideoPlayer is null.
        analyticsNames?.residentVideoPlayer?.let { BaseUtil.sendFirebaseAnalyticsScreenView(this, it) }
    }

    override fun onPause() {
        super.onPause()
        Timber.d("onPause ")
        player.pause()
    }

    override fun onPrepared(player: BetterVideoPlayer?) {
        Timber.d("onPrepared ")
    }

    override fun onStarted(player: BetterVideoPlayer?) {
        Timber.d("onStarted ")
    }

    override fun onCompletion(player: BetterVideoPlayer?) {
        Timber.d("onCompletion ")
    }

    /**
     * The percent value is not logged, only the event itself.
     */
    override fun onBuffering(percent: Int) {
        Timber.d("onBuffering ")
    }

    override fun onPreparing(player: BetterVideoPlayer?) {
        Timber.d("onPreparing ")
    }

    override fun onError(player: BetterVideoPlayer?, e: Exception?) {
        Timber.d("onError ${e?.message}")
    }

    override fun onToggleControls(player: BetterVideoPlayer?, isShowing: Boolean) {
        Timber.d("onToggleControls ")
    }

    override fun onPaused(player: BetterVideoPlayer?) {
        Timber.d("onPaused ")
    }
}
