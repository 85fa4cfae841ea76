/*
 * Turns player callbacks into events for the Dart side through the owning VideoPlayerController. z
 * sends readiness, tracks, size and duration on state 3 and a buffering flag for states 1 to 3. P
 * mirrors the playing state and starts or stops position polling, and B rebuilds the player on
 * three error codes. The controller's player, playerView and subtitleTracks are shared state that
 * this class reads and replaces. loadControl, dataSourceFactory and mediaItem are held only so
 * that B can build a new player for the same item.
 */
package app.player

import android.util.Log
import com.dravinor.anivortex.movies.MainActivity
import d1.i0_2
import d1.i1_2
import d1.k1_2
import d1.l0_2
import d1.l_2
import d1.n0_2
import d1.o1_2
import d1.r0_2
import d1.t0_2
import d1.u0_2
import d1.v0_2
import d1.w0_2
import j1.g_2
import m1.k0_2
import m1.m_2
import m1.p_2
import m1.t_2
import m1.u_2
import m1.w_2
import y1.r_2

/**
 * Holds no state of its own: every value it reads or replaces lives on owner or was fixed at
 * construction.
 */
class PlaybackListener(
    private val owner: VideoPlayerController,
    private val loadControl: m_2,
    private val dataSourceFactory: g_2,
    private val mediaItem: i0_2
) : v0_2 {
    /**
     * Only states 1 to 3 reach the buffering report at the end. State 4 sends its own two events
     * and returns, and any other state sends nothing.
     */
    override fun z(playbackState: Int) {
        // Stays false for states 1 and 3; only state 2 makes the final report send true.
        var isBuffering = false
        when (playbackState) {
            // Buffering
            2 -> {
                isBuffering = true
            }

            // Ready
            3 -> {
                // Notify Dart that the player is ready
                owner.mainHandler.post(
                    EventDispatchTask(
                        owner, HashMap<String, Any?>().apply {
                            // playerReady is posted before every other event this state posts.
                            put("type", "playerReady")
                        }, 11
                    )
                )

                // The cast assumes the controller's context is MainActivity. Any other context
                // throws ClassCastException here.
                val activity = owner.context as MainActivity
                // Only the calls in this block depend on the background flag; every event below is
                // still sent.
                if (activity.isInBackground) {
                    // Pause playback while the app is in the background
                    (owner.player as k0_2?)?.apply {
                        c0()
                        Z(1, false)
                    }
                }
                // Send available audio tracks
                VideoPlayerController.sendAudioTracks(owner)

                // Send available subtitle tracks
                val subtitleTracks = owner.subtitleTracks
                // The list is rebuilt on every ready transition so the indices sent to Dart match
                // the current tracks. Indices run on across all text groups: groups of 2 and 1
                // tracks give 0, 1, 2.
                subtitleTracks.clear()
                // owner.player is cast with as k0_2?, which passes null through so that ?. skips
                // the call, while a player of another type throws ClassCastException. With no
                // player, tracks is null: the list stays empty, no subtitleTracks event goes out,
                // and the check below sends subtitlesDisabled.
                val tracks = (owner.player as k0_2?)?.A()
                if (tracks != null) {
                    // Counts text tracks across all groups, unlike i, which restarts at 0 in each
                    // group.
                    var subtitleCount = 0
                    for (trackGroupInfo in tracks.a) {
                        // Track type 3 is text
                        if (trackGroupInfo.b.c == 3) {
                            for (i in 0 until trackGroupInfo.a) {
                                val format = trackGroupInfo.a(i)
                                // A null d becomes Unknown, so Dart always receives a language
                                // string.
                                var language = format.d ?: "Unknown"
                                // The fallback label is 1-based, so the third track without a
                                // label becomes "Subtitle Track 3".
                                var label = format.b ?: "Subtitle Track ${subtitleCount + 1}"

                                // SubtitleTrackInfo keeps the group and the index within it, so
                                // the selection check below can read the format back.
                                subtitleTracks.add(
                                    SubtitleTrackInfo(
                                        subtitleCount,
                                        label,
                                        language,
                                        trackGroupInfo.b,
                                        i
                                    )
                                )
                                subtitleCount++
                            }
                        }
                    }

                    // This is sent whenever tracks are available, even as an empty list when there
                    // are no text tracks.
                    owner.mainHandler.post(
                        EventDispatchTask(
                            owner, HashMap<String, Any?>().apply {
                                put("type", "subtitleTracks")
                                // Each map sent holds only index, name and language; the group and
                                // position stay on this side for the selection lookup.
                                put("tracks",
                                    subtitleTracks.map {
                                        mapOf<String, Any>(
                                            "index" to it.index,
                                            "name" to it.name,
                                            "language" to it.language
                                        )
                                    })
                            }, 15
                        )
                    )
                }

                // Position of the first selected text track in the subtitle list, -1 if not listed
                val selectedSubtitleIndex = (owner.player as k0_2?)?.A()?.let { currentTracks ->
                    for (trackGroupInfo in currentTracks.a) {
                        // The search returns at the first match, so when several text tracks are
                        // selected only the earliest one is reported.
                        if (trackGroupInfo.b.c == 3 && trackGroupInfo.c()) {
                            for (i in 0 until trackGroupInfo.a) {
                                if (trackGroupInfo.e[i]) {
                                    val format = trackGroupInfo.a(i)
                                    // indexOfFirst gives -1 when the selected format is not in the
                                    // list, and that -1 is still sent as subtitleTrackSelected.
                                    // Only a null result, from no player or no selected text
                                    // track, sends subtitlesDisabled.
                                    return@let subtitleTracks.indexOfFirst {
                                        // Kotlin's == calls equals here, so tracks match by format
                                        // equality rather than identity.
                                        it.trackGroup.d[it.groupIndex] == format
                                    }
                                }
                            }
                        }
                    }
                    null
                }
                if (selectedSubtitleIndex != null) {
                    // This event goes through owner.sendEvent, not through a posted
                    // EventDispatchTask like the events above.
                    owner.sendEvent(
                        "subtitleTrackSelected", mapOf(
                        "index" to selectedSubtitleIndex
                    )
                    )
                } else {
                    owner.sendEvent("subtitlesDisabled", null)
                }

                val videoFormat = (owner.player as k0_2?)?.let {
                    it.c0()
                    it.Q
                }
                // The size is reported only when both width and height are positive.
                if (videoFormat != null && videoFormat.v > 0 && videoFormat.w > 0) {
                    owner.mainHandler.post(
                        EventDispatchTask(
                            owner, HashMap<String, Any?>().apply {
                                put("type", "videoSize")
                                // Both sizes are sent as doubles; for example, 1920 becomes
                                // 1920.0.
                                put("width", videoFormat.v.toDouble())
                                put("height", videoFormat.w.toDouble())
                            }, 14
                        )
                    )
                }
                // A null or zero duration sends no event.
                val duration = (owner.player as k0_2?)?.C()
                // Only a positive duration is sent. toInt keeps the low 32 bits of the Long value.
                if (duration != null && duration > 0) {
                    owner.mainHandler.post(
                        EventDispatchTask(
                            owner, HashMap<String, Any?>().apply {
                                put("type", "durationUpdate")
                                put("duration", duration.toInt())
                            }, 12
                        )
                    )
                }

                // Start position/buffering polling
                owner.startPositionUpdates()
            }

            // Ended
            4 -> {
                // Ending sends both flags as false, playing first and then buffering.
                VideoPlayerController.sendPlayingState(owner, false)
                VideoPlayerController.sendBufferingState(owner, false)
                // Returning here skips the final buffering report, since false was already sent
                // above.
                return
            }

            // Idle
            1 -> {
            }

            else -> return
        }
        // Reached only for states 1, 2 and 3: state 1 sends false, state 2 sends true, and state 3
        // sends false after its ready events.
        VideoPlayerController.sendBufferingState(owner, isBuffering)
    }

    /**
     * Position polling runs only while playing and stops on every transition to not playing.
     */
    override fun P(isPlaying: Boolean) {
        // The playing flag is sent before polling starts or stops, for both true and false.
        VideoPlayerController.sendPlayingState(owner, isPlaying)
        if (isPlaying) {
            owner.startPositionUpdates()
        } else {
            owner.stopPositionUpdates()
        }
    }

    override fun y(tracks: k1_2) {
        // Every call resends the full audio list through sendAudioTracks, whatever changed.
        VideoPlayerController.sendAudioTracks(owner)
    }

    /**
     * error.w is compared as a plain Int, and this same error object is what sendPlaybackError
     * receives on either failure path.
     */
    override fun B(error: t_2) {
        // If hardware decoder failed, try falling back to software decoder
        val errorCode = error.w
        // Only these error codes attempt a rebuild. Every other error goes straight to
        // sendPlaybackError.
        if (errorCode == 4001 || errorCode == 4003 || errorCode == 4004) {
            Log.w("VideoPlayer", "Hardware decoder failed (${errorCode}), trying software fallback")
            // The position is read before the old player is released. With no player it falls back
            // to 0, so playback restarts from the beginning.
            try {
                // Save current position before releasing
                val savedPosition = (owner.player as k0_2?)?.x() ?: 0L
                (owner.player as k0_2?)?.O(this)
                (owner.player as k0_2?)?.N()

                // Create new player with software-preferring renderers
                val context = owner.context
                // By this point the old player has already had O(this) and N called, and only
                // savedPosition carries over from it.
                val softwareRenderersFactory = p_2(context).apply {
                    // Extension renderer mode 2 prefers extension (software) decoders; decoder fallback enabled
                    c = 2
                    e = true
                }

                // The builder takes the same context and the software-preferring factory, and each
                // guarded assignment below sets one of its parts.
                val builder = w_2(context, softwareRenderersFactory)
                x4.f_2.q(!builder.v)
                // trackSelector comes from the owner, so the rebuilt player shares that instance;
                // loadControl and dataSourceFactory come from this listener's constructor.
                builder.e = u_2(1, owner.trackSelector)
                x4.f_2.q(!builder.v)
                builder.f = u_2(0, loadControl)
                val mediaSourceFactory = r_2(dataSourceFactory)
                x4.f_2.q(!builder.v)
                builder.d = u_2(2, mediaSourceFactory)
                x4.f_2.q(!builder.v)
                // v is set only after the last field is assigned, so each !builder.v check before
                // an assignment sees a fresh builder.
                builder.v = true
                // The new player replaces owner.player before the view and event code use it, so
                // later callbacks read the rebuilt player.
                owner.player = k0_2(builder)
                // The view is pointed at the new player so rendering follows the rebuild.
                owner.playerView.player = owner.player
                (owner.player as k0_2?)?.also { player ->
                    player.n(mediaItem)
                    player.M()
                    // Playback resumes at the position saved from the released player.
                    player.j(savedPosition, 5)
                    player.c0()
                    player.Z(1, true)
                    // This listener is passed to the new player through m.a, so the same instance
                    // and its constructor values serve every rebuild.
                    player.m.a(this)
                }
            } catch (e: Exception) {
                // If the rebuild throws, the original playback error is reported, not the rebuild
                // exception.
                Log.e("VideoPlayer", "Failed to fallback to software decoder", e)
                VideoPlayerController.sendPlaybackError(owner, error)
            }
        } else {
            // Errors outside the three codes never touch the player; they are only reported.
            VideoPlayerController.sendPlaybackError(owner, error)
        }
    }

    /**
     * The remaining callbacks are empty. Only playback state, playing state, track changes and
     * errors are forwarded.
     */
    override fun M(error: t_2?) {}

    override fun I(
        reason: Int, oldPosition: w0_2?, newPosition: w0_2?
    ) {
    }

    override fun F(x: Int, y: Int) {}

    override fun q(value: Boolean) {}

    override fun e(value: Int) {}

    override fun h(value: Int) {}

    override fun u(value: MutableList<Any?>?) {}

    override fun x(value: Int) {}

    override fun l() {}

    override fun b(tracks: Boolean) {}

    override fun c() {}

    override fun E(value: Boolean) {}

    override fun n(value: Int) {}

    override fun G(value: n0_2?) {}

    override fun O(value: u0_2?) {}

    override fun d(value: o1_2?) {}

    override fun A(tracks: r0_2?) {}

    override fun C(tracks: i1_2?) {}

    override fun g(value: l_2?) {}

    override fun r() {}

    override fun f(value: t0_2?) {}

    override fun L(mediaItem: i0_2?, reason: Int) {}

    override fun w(
        playWhenReady: Boolean, reason: Int
    ) {
    }

    override fun v(
        value: Int, value1: Boolean
    ) {
    }

    override fun t(value: l0_2?) {}

    override fun H(cueGroup: f1.c_2) {}
}
