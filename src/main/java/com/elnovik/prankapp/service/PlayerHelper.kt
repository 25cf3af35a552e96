/*
 * Shared single-player wrapper. Each start stops and releases the previous player first, so at
 * most one ringtone plays.
 */
package com.elnovik.prankapp.service

import android.content.Context
import android.media.MediaPlayer

/**
 * Plays one ringtone at a time, in a loop, until stopPlayer.
 */
class PlayerHelper private constructor() {
    private var mediaPlayer: MediaPlayer? = null

    fun startPlayer(context: Context, rawRes: Int) {
        stopPlayer()
        // MediaPlayer.create returns null when the resource cannot be prepared. Nothing plays
        // then, and the field stays null.
        mediaPlayer = MediaPlayer.create(context, rawRes)?.apply {
            isLooping = true
            start()
        }
    }

    fun stopPlayer() {
        mediaPlayer?.run {
            stop()
            release()
        }
        mediaPlayer = null
    }

    companion object {
        private val player by lazy { PlayerHelper() }

        fun getInstance(): PlayerHelper = player
    }
}
