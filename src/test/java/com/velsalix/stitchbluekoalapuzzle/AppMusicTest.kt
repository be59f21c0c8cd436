/*
 * Tests music playback through MyService from two sides: process-lifecycle events must start the
 * service with a play or pause action, and the service must create one MediaPlayer on the first
 * play, pause and resume that same player, and release it on destroy.
 */
package com.velsalix.stitchbluekoalapuzzle

import android.content.Intent
import android.media.MediaPlayer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.velsalix.stitchbluekoalapuzzle.service.MyService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class AppMusicTest {
    @Test
    fun processStartPlaysAndStopPauses() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The process lifecycle is one registry for the whole run; setting CREATED first undoes
        // whatever state an earlier test left, so the ON_START below is a real move to STARTED
        // that observers hear.
        val registry = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        registry.currentState = Lifecycle.State.CREATED
        app.clearStartedServices()

        // Apps of earlier tests observe the same process lifecycle: each asks for the same action.
        fun started() = generateSequence { app.nextStartedService }.map { it.component!!.className to it.action }.toSet()
        registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        assertEquals(setOf(MyService::class.java.name to "com.example.action.PLAY"), started())
        registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        assertEquals(setOf(MyService::class.java.name to "com.example.action.PAUSE"), started())
    }

    @Test
    fun playCreatesOnceResumesPausesAndReleases() {
        // Gives every data source 1000 ms of media and no preparation delay, so the shadow player
        // accepts what the service sets and can play it.
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(1000, 0) }
        val controller = Robolectric.buildService(MyService::class.java).create()
        val service = controller.get()
        service.onStartCommand(Intent("com.example.action.PLAY"), 0, 1)
        val player: MediaPlayer = service.mediaPlayer!!
        assertTrue(player.isPlaying)
        service.onStartCommand(Intent("com.example.action.PAUSE"), 0, 2)
        assertFalse(player.isPlaying)
        service.onStartCommand(Intent("com.example.action.PLAY"), 0, 3)
        assertSame(player, service.mediaPlayer)
        assertTrue(player.isPlaying)
        controller.destroy()
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).state)
    }
}
