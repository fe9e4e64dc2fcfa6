/*
 * Plays a sound resource through the loudspeaker at a low default volume of 0.15 on each channel.
 */
package com.garlero.riseliving.ui.resident.visitors.kiosk.videoCall.utils

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer

class VideoCallSoundHelper(private val context: Context) {

    fun playSound(resource: Int, leftVolume: Float = 0.15f, rightVolume: Float = 0.15f) {
        //Route audio to the speaker while the sound plays
        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // The speaker stays on during playback, and only the completion listener below switches it
        // off again.
        audioManager.isSpeakerphoneOn = true

        //Play sound
        val mediaPlayer = MediaPlayer.create(context, resource)
        mediaPlayer.setVolume(leftVolume, rightVolume)
        mediaPlayer.start()
        mediaPlayer.setOnCompletionListener {
            audioManager.isSpeakerphoneOn = false
        }
    }
}
