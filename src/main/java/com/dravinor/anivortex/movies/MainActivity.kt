/*
 * Hosts the video player screen and manages its picture-in-picture window and media session across
 * the activity lifecycle. configureFlutterEngine connects the player's method handler, event
 * stream and native view to the engine. onCreate registers a broadcast receiver for the PiP
 * window's buttons, and createPipActions builds those buttons from the player's current play
 * state. PiP starts from enterPip, or automatically from onUserLeaveHint or onStop when the video
 * screen is active, auto PiP is enabled and the video is playing. onPictureInPictureModeChanged
 * records the mode in isInPipMode, reports it and resizes subtitles; onPause and onResume mark the
 * media session paused or current.
 */
package com.dravinor.anivortex.movies

import android.app.NotificationManager
import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.drawable.Icon
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log
import android.util.Rational

import jc.c_2

import pip.PipManager
import pip.onPipModeChanged

import app.player.ActivityPlayerBridge
import app.player.VideoPlayerController
import app.player.VideoPlayerMethodHandler
import app.player.VideoViewFactory

import receiver.PipReceiver

class MainActivity : c_2() {
    /**
     * Log tag used by this activity's own messages; the subtitle messages in
     * onPictureInPictureModeChanged log under "VideoPlayerController" instead.
     */
    private val TAG = "MainActivity"
    /**
     * Nullable player controller. Every use goes through a null-safe call, so PiP entry, session
     * updates and cleanup are skipped while it is null.
     */
    @JvmField var videoController: VideoPlayerController? = null
    @JvmField var pipManager: PipManager? = null
    /**
     * Set true in onPause only when the activity is not in PiP. Set false again in onResume.
     */
    @JvmField var isInBackground = false

    // State tracking for PiP
    @JvmField var videoScreenActive = false
    /**
     * Together with videoScreenActive, this gates automatic PiP entry. Both must be true, along
     * with playback and PiP support, before onUserLeaveHint or onStop call enterPip.
     */
    @JvmField var autoPipEnabled = false
    // Track if app is in PiP mode
    @JvmField var isInPipMode = false

    /**
     * Channel name passed to setMethodCallHandler in configureFlutterEngine; calls reach
     * VideoPlayerMethodHandler only on this exact string.
     */
    val CHANNEL_PLAYER = "com.example.flutter_video_player/player"
    /**
     * Channel name passed to setStreamHandler, so events from ActivityPlayerBridge flow on this
     * stream.
     */
    val CHANNEL_EVENTS = "com.example.flutter_video_player/events"

    /**
     * Created once with the activity. It is registered in onCreate and unregistered in onDestroy.
     */
    val pipReceiver = PipReceiver(this)

    // The start: the engine gets the player channel's handler, the event stream and the video view.
    override fun configureFlutterEngine(engine: jc.FlutterEngine) {
        engine.setMethodCallHandler(CHANNEL_PLAYER, VideoPlayerMethodHandler(this))
        engine.setStreamHandler(CHANNEL_EVENTS, ActivityPlayerBridge(this))
        engine.registerViewFactory("video_player_view", VideoViewFactory(this, v0.r_2(this)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.d(TAG, "=== onCreate called ===")

        // Register PiP action receiver
        val filter = IntentFilter().apply {
            // Same action string as the Intent built in createPipActions, so a tap on the PiP
            // play/pause button reaches pipReceiver.
            addAction("com.dravinor.anivortex.movies.PLAY_PAUSE")
            addAction("com.dravinor.anivortex.movies.SEEK_BACKWARD")
            addAction("com.dravinor.anivortex.movies.SEEK_FORWARD")
        }

        // A registration failure is only logged; the activity still starts, but broadcasts from
        // the PiP buttons are not received.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The flag overload exists from API 33. RECEIVER_NOT_EXPORTED keeps other apps'
                // broadcasts out, which is why the PiP intents name this package explicitly.
                registerReceiver(pipReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                registerReceiver(pipReceiver, filter)
            }
            Log.d(TAG, "PiP receiver registered successfully")
        } catch (e: Exception) {
            Log.e(TAG, "Error registering PiP receiver", e)
        }
    }

    // Create PiP actions with updated play/pause state
    fun createPipActions(): ArrayList<RemoteAction> {
        Log.d(TAG, "Creating PiP actions")
        val actions = ArrayList<RemoteAction>()

        try {
            // A missing controller counts as not playing, so the button then shows the play icon.
            val isPlaying = videoController?.isPlaying() ?: false

            // Play/Pause action
            val playPauseIntent = Intent("com.dravinor.anivortex.movies.PLAY_PAUSE").apply {
                // An explicit package makes the broadcast deliverable to the non-exported receiver
                // registered in onCreate.
                `package` = packageName
            }
            // Request code 101 plus FLAG_UPDATE_CURRENT means each rebuild reuses one
            // PendingIntent instead of adding more. FLAG_IMMUTABLE is mandatory on API 31 and
            // later.
            val playPausePI = PendingIntent.getBroadcast(
                this, 101, playPauseIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            // The icon shows what a tap will do: while playing it shows pause, while paused it
            // shows play.
            val playPauseIcon = if (isPlaying) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play
            val playPauseTitle = if (isPlaying) "Pause" else "Play"
            val playPauseDesc = if (isPlaying) "Pause video" else "Play video"
            val playPauseAction = RemoteAction(
                Icon.createWithResource(this, playPauseIcon),
                playPauseTitle,
                playPauseDesc,
                playPausePI
            )
            actions.add(playPauseAction)
            Log.d(TAG, "Added play/pause action")

        } catch (e: Exception) {
            // The list is returned as built so far, possibly empty, so the PiP window may then
            // show no buttons.
            Log.e(TAG, "Error creating PiP actions", e)
        }

        Log.d(TAG, "Created ${actions.size} PiP actions total")
        return actions
    }

    /**
     * Returns false when there is no controller or when building or entering PiP throws. Otherwise
     * it returns the system's boolean result. The aspect ratio is fixed at 16:9 on entry;
     * updatePipParams later switches it to the real video size.
     */
    fun enterPip(): Boolean {
        return try {
            Log.d(TAG, "Attempting to enter PiP mode with multitasking")

            if (videoController == null) {
                Log.e(TAG, "Cannot enter PiP: VideoPlayerController is null")
                return false
            }

            val aspect = Rational(16, 9)

            // Create PiP actions
            val actions = createPipActions()

            val paramsBuilder = PictureInPictureParams.Builder()
                .setAspectRatio(aspect)
                .setActions(actions)

            // Enable seamless resize for better multitasking
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Seamless resize exists only from API 31 (S), so older versions keep the default
                // resize behavior.
                paramsBuilder.setSeamlessResizeEnabled(true)
            }

            val result = enterPictureInPictureMode(paramsBuilder.build())
            Log.d(TAG, "Enter PiP mode result: $result")
            result
        } catch (e: Exception) {
            Log.e(TAG, "Error entering PiP mode", e)
            false
        }
    }

    /**
     * Below API 26 PiP does not exist, so false is returned without querying the package manager.
     */
    fun hasPipFeature(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
        } else false
    }

    /**
     * Runs when the user leaves by choice, for example with Home. PiP starts only if every
     * condition holds: API 26+, the PiP feature, an active video screen, auto PiP enabled, a
     * playing video and not already in PiP.
     */
    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        Log.d(TAG, "=== onUserLeaveHint called ===")

        // Handle auto PiP (only when enabled)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && hasPipFeature() &&
            videoScreenActive && autoPipEnabled && videoController?.isPlaying() == true &&
            !isInPipMode) {

            if (!isInPipMode && videoScreenActive && autoPipEnabled && videoController?.isPlaying() == true) {
                Log.d(TAG, "Auto-entering PiP mode from onUserLeaveHint")
                enterPip()
            } else {
                Log.d(TAG, "Skipping PiP from onUserLeaveHint - conditions not met")
            }
        }
    }

    /**
     * Second chance at auto PiP with the same conditions as onUserLeaveHint. It also excludes
     * configuration changes, so a rotation that stops and recreates the activity does not pop into
     * PiP.
     */
    override fun onStop() {
        super.onStop()
        Log.d(TAG, "=== onStop called ===")

        // Auto PiP fallback (only when enabled)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && hasPipFeature() &&
            videoScreenActive && autoPipEnabled && videoController?.isPlaying() == true &&
            !isInPipMode && !isChangingConfigurations) {

            if (!isInPipMode && videoScreenActive && autoPipEnabled && videoController?.isPlaying() == true) {
                Log.d(TAG, "Auto-entering PiP mode from onStop")
                enterPip()
            } else {
                Log.d(TAG, "Skipping PiP from onStop - conditions not met")
            }
        }
    }

    /**
     * isInPipMode is set first so that later calls to updatePipParams and onConfigurationChanged
     * see the new mode. Flutter is told twice: pipManager through a posted runnable that runs
     * after this callback returns, and the controller synchronously through sendEvent.
     */
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        Log.d(TAG, "=== PiP mode changed: $isInPictureInPictureMode ===")
        
        // Update PiP mode tracking
        isInPipMode = isInPictureInPictureMode
        
        // Notify Flutter about PiP state change
        val pipMap = mapOf(
            "type" to "pipModeChanged",
            "isInPipMode" to isInPictureInPictureMode,
        )
        Handler(Looper.getMainLooper()).post {
            pipManager?.onPipModeChanged(pipMap)
        }

        // Handle subtitle scaling when entering/exiting PiP
        videoController?.let { controller ->
            if (isInPictureInPictureMode) {
                Log.d("VideoPlayerController", "Entering PiP mode")

                // Make subtitles smaller for PiP
                val pipSize = controller.subtitleFontSize * 0.75f
                controller.getPlayerView().subtitleView?.setFractionalTextSize(pipSize)

            } else {
                // Exiting PiP mode
                Log.d("VideoPlayerController", "Exiting PiP mode")

                // Restore normal subtitle size
                controller.getPlayerView().subtitleView?.setFractionalTextSize(controller.subtitleFontSize)

                // Restore orientation
                controller.forceOrientationUpdate()
            }

            // Send PiP mode change event to Flutter
            val eventData = mapOf(
                "type" to "pipModeChanged",
                "isInPipMode" to isInPictureInPictureMode
            )
            controller.sendEvent("pipModeChanged", eventData)
        }
        
        // A TextureView gets a layout pass now. The surface setup runs 500 ms later and re-reads
        // videoController then, so it is skipped if the controller is gone by that time.
        if (isInPictureInPictureMode) {
            // When entering PiP, force UI refresh
            videoController?.getPlayerView()?.videoSurfaceView?.let { surfaceView ->
                if (surfaceView is android.view.TextureView) {
                    surfaceView.requestLayout()
                }
            }
            
            // Reapply surface settings after entering PiP
            Handler(Looper.getMainLooper()).postDelayed({
                videoController?.setupSurfaceRendering()
            }, 500)
        }
    }

    /**
     * Does nothing outside PiP. It refreshes the window's aspect ratio and the play/pause button.
     */
    fun updatePipParams() {
        if (!isInPipMode) return

        try {
            val aspectW: Int
            val aspectH: Int
            val videoSize = videoController?.getPlayer()?.videoSize
            // A 1920x1080 video gives Rational(1920, 1080), which is 16:9. A missing size, or a
            // zero width or height, falls back to 16:9, so the Rational never has a zero
            // denominator.
            if (videoSize != null && videoSize.width > 0 && videoSize.height > 0) {
                aspectW = videoSize.width
                aspectH = videoSize.height
            } else {
                aspectW = 16
                aspectH = 9
            }
            val aspect = Rational(aspectW, aspectH)
            val actions = createPipActions()

            val paramsBuilder = PictureInPictureParams.Builder()
                .setAspectRatio(aspect)
                .setActions(actions)

            // The system rejects aspect ratios outside its allowed range with
            // IllegalArgumentException. That exception is caught below and only logged, so the
            // previous params stay in place.
            setPictureInPictureParams(paramsBuilder.build())
        } catch (e: Exception) {
            Log.e(TAG, "Error updating PiP actions", e)
        }
    }

    override fun onPause() {
        super.onPause()
        Log.d(TAG, "=== onPause called ===")
        Log.d(TAG, "onPause - VideoScreen: $videoScreenActive, AutoPiP: $autoPipEnabled, VideoPlaying: ${videoController?.isPlaying()}")

        // onPause also runs when entering PiP, where the video plays on, so the app is not in the
        // background there and focus and the session are left as they are. Otherwise the session
        // is made inactive and reported paused at speed 0 with the current position, or 0 if
        // there is no player, so controllers stop advancing the position.
        if (isInPictureInPictureMode) return
        // Reached only when not in PiP, so isInBackground stays false while the video plays in the
        // PiP window.
        isInBackground = true

        // Abandon audio focus when app goes to background
        videoController?.abandonAudioFocus()
        
        // Update media session to paused state immediately when app goes to background
        videoController?.let { controller ->
            controller.mediaSession?.let { session ->
                session.setActive(false)
                
                // Build a PlaybackStateCompat to immediately show paused state
                val pbBuilder = PlaybackStateCompat.Builder()
                    .setState(
                        PlaybackStateCompat.STATE_PAUSED,
                        controller.getPlayer()?.currentPosition ?: 0L,
                        0.0f, // Set playback speed to 0 when paused
                        SystemClock.elapsedRealtime()
                    )
                
                // Update the media session's playback state
                session.getSession().setPlaybackState(pbBuilder.build())
            }
        }
    }

    /**
     * Reverses onPause: the session becomes active again and the reported state follows the
     * player. Speed 1.0 while playing lets media controllers advance the position from the
     * elapsedRealtime timestamp; paused reports speed 0.
     */
    override fun onResume() {
        super.onResume()
        Log.d(TAG, "=== onResume called ===")
        Log.d(TAG, "onResume - VideoScreen: $videoScreenActive, AutoPiP: $autoPipEnabled, IsInPiP: $isInPipMode")

        isInBackground = false
        videoController?.sendPlayerState()
        // Force orientation update
        videoController?.forceOrientationUpdate()
        
        // Update media session to reflect current state
        videoController?.let { controller ->
            controller.mediaSession?.let { session ->
                session.setActive(true)
                
                // A missing player is reported as paused at position 0.
                val isPlaying = controller.getPlayer()?.isPlaying ?: false
                val state = if (isPlaying) 
                    PlaybackStateCompat.STATE_PLAYING 
                else 
                    PlaybackStateCompat.STATE_PAUSED
                
                // Build a PlaybackStateCompat to reflect current state
                val pbBuilder = PlaybackStateCompat.Builder()
                    .setActions(
                        PlaybackStateCompat.ACTION_PLAY or 
                        PlaybackStateCompat.ACTION_PAUSE or 
                        PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS or
                        PlaybackStateCompat.ACTION_SKIP_TO_NEXT or
                        PlaybackStateCompat.ACTION_PLAY_PAUSE
                    )
                    .setState(
                        state,
                        controller.getPlayer()?.currentPosition ?: 0L, 
                        if (isPlaying) 1.0f else 0.0f, 
                        SystemClock.elapsedRealtime()
                    )
                
                // Update the media session's playback state
                session.getSession().setPlaybackState(pbBuilder.build())
            }
        }
    }

    /**
     * cancelAll removes every notification this app posted. unregisterReceiver throws if
     * registration failed in onCreate; that case is caught and logged. The controller is disposed
     * before super.onDestroy.
     */
    override fun onDestroy() {
        // Clean up notification and unregister receivers
        try {
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
            unregisterReceiver(pipReceiver)
        } catch (e: Exception) {
            Log.e(TAG, "Error unregistering PiP receiver", e)
        }
        
        // Make sure controller is properly disposed
        videoController?.dispose()
        
        super.onDestroy()
    }

    /**
     * Surface setup runs on the main looper 100 ms after the change. It is skipped in PiP because
     * onPictureInPictureModeChanged schedules its own setup at 500 ms.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Log.d(TAG, "=== onConfigurationChanged called ===")
        // Reapply surface rendering after configuration changes
        android.os.Handler(android.os.Looper.getMainLooper()).postDelayed({
            if (!isInPipMode) {
                videoController?.setupSurfaceRendering()
            }
        }, 100)
    }
}
