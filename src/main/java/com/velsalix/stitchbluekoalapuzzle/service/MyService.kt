/*
 * Plays looping background music from a started, unbound service, driven by the intent action. The
 * PLAY action creates the player on first use or resumes it, and any other action, or a null
 * intent, pauses it. One MediaPlayer field is shared across start commands and is stopped and
 * released when the service is destroyed.
 */
package com.velsalix.stitchbluekoalapuzzle.service

import android.app.Service
import android.content.Intent
import android.media.MediaPlayer
import android.os.IBinder
import android.os.PowerManager

import com.velsalix.stitchbluekoalapuzzle.R

class MyService() : Service(), MediaPlayer.OnPreparedListener {

    var mediaPlayer: MediaPlayer? = null

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }


    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val action = intent?.action ?: ""
        when {
            action == "com.example.action.PLAY" -> if (mediaPlayer == null) {
                // MediaPlayer.create can return null, which leaves the field null so the next PLAY
                // tries again.
                mediaPlayer = MediaPlayer.create(this, R.raw.backsound)?.apply {
                    setVolume(0.75f, 0.75f)
                    // A partial wake lock keeps the CPU running for playback while the screen is
                    // off.
                    setWakeMode(applicationContext, PowerManager.PARTIAL_WAKE_LOCK)
                    start()
                    isLooping = true
                }
            } else if (mediaPlayer != null) {
                mediaPlayer?.run {
                    start()
                }
            }
            else -> mediaPlayer?.run {
                pause()
            }
        }

        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.stop()
        mediaPlayer?.release()
    }

    override fun onPrepared(mp: MediaPlayer) {
    }
}
