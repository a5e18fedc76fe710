package com.seldadex.network

import android.app.Service
import android.content.Intent
import android.media.MediaPlayer
import android.os.IBinder
import com.seldadex.R

class QuizBackgroundService : Service() {

    var player: MediaPlayer? = null

    override fun onBind(intent: Intent?): IBinder? {
        TODO("Not yet implemented")
    }


    /**
     * Each start command releases the last player and creates a new one. MediaPlayer.create
     * returns null on failure, hence the safe calls. START_STICKY asks the system to restart the
     * service if it is killed.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        player?.release()
        player = MediaPlayer.create(this, R.raw.background)
        player?.apply {
            setOnPreparedListener {
                player?.start()
                player?.isLooping = true
            }
        }
        return START_STICKY
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (player != null && player!!.isPlaying) {
            player?.pause()
            player?.stop()
        }
        player?.release()
    }
}
