/*
 * Plays a short sound and/or a 500 ms vibration as user feedback, filtered by stored user
 * preferences and the device ringer mode. One shared instance lazily obtains the AudioManager and
 * Vibrator system services and caches a MediaPlayer per sound type. playNotification is the sole
 * public action and runs under the instance lock. Any exception during the decision or playback is
 * logged rather than thrown.
 */
package com.dallanex.kastlesdk.media;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.ArrayMap;

import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceUtil;

public class KSMediaNotificationManager {

    private static final String TAG = KSMediaNotificationManager.class.getName();
    /**
     * Created eagerly when the class loads; all callers share its cached services and players.
     */
    private static KSMediaNotificationManager INSTANCE = new KSMediaNotificationManager();
    private Vibrator vibrator;
    private AudioManager audioManager;

    private ArrayMap<Integer, MediaPlayer> mediaPlayers;

    public static KSMediaNotificationManager getInstance() {
        return INSTANCE;
    }

    public synchronized void playNotification(Context context, int soundType) {
        try {
            if (context != null) {

                boolean allowSound = isSoundEnabled();
                boolean vibrateEnable = isVibrationEnabled();
                if (audioManager == null) {
                    initAudioManager(context);
                }
                if (audioManager != null) {
                    // Ringer mode overrides preferences: silent turns off both outputs, vibrate
                    // mode turns off only sound, and other modes keep the preferences as they are.
                    switch (audioManager.getRingerMode()) {
                        case AudioManager.RINGER_MODE_SILENT:
                            allowSound = vibrateEnable = false;
                            break;
                        case AudioManager.RINGER_MODE_VIBRATE:
                            allowSound = false;
                            break;
                    }
                    if (!allowSound && !vibrateEnable) return;
                    // For type 7 the vibrator is not fetched here, so a later vibrate call acts
                    // only if an earlier call already obtained it.
                    if (vibrateEnable && soundType != 7) {
                        if (vibrator == null) {
                            initVibrator(context);
                        }
                    }
                    if (allowSound) {
                        // When sound is allowed, type 7 turns vibration off and plays nothing;
                        // with both sound and vibration on, type 3 plays its clip and also
                        // vibrates.
                        if (soundType == 7) vibrateEnable = false;
                        if (soundType != 7) {
                            playSound(context, soundType);
                        }
                    }
                    if (vibrateEnable) vibrate();
                }
            }
        } catch (Exception e) {
            KSLogger.exception(null, TAG, e);
        }
    }

    private synchronized void initAudioManager(Context context) {
        if (context != null) {
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        }
    }

    private synchronized void initVibrator(Context context) {
        if (context != null) {
            vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        }
    }

    private boolean isSoundEnabled() {
        return KSUserPreferenceUtil.isSoundEnable();
    }

    private boolean isVibrationEnabled() {
        return KSUserPreferenceUtil.isVibrateEnable();
    }

    /**
     * Players are cached by sound type; only type 3 has a resource, so other types return null
     * unless a player was cached earlier, and a failed create leaves nothing in the cache.
     */
    private MediaPlayer getPlayer(int soundType, Context context) {
        if (mediaPlayers == null) {
            mediaPlayers = new ArrayMap<>();
        }
        MediaPlayer mp = mediaPlayers.get(soundType);
        if (mp == null && context != null) {
            switch (soundType) {
                case 3:
                    mp = MediaPlayer.create(context, R.raw.sound_character_written);
                    break;
            }
        }
        if (mp != null) {
            mediaPlayers.put(soundType, mp);
        }
        return mp;
    }

    private void playSound(Context context, int soundType) {
        MediaPlayer mp = getPlayer(soundType, context);
        // A player that is still playing is left alone, so rapid repeats do not restart the same
        // clip.
        if (mp != null && !mp.isPlaying()) mp.start();
    }

    private void vibrate() {
        if (vibrator != null) {
            // API 26 and later use a one-shot VibrationEffect at default amplitude; older versions
            // use the millisecond overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(500, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(500);
            }
        }
    }
}
