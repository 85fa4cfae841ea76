/*
 * A self-rescheduling Runnable for a VideoPlayerController, with its role fixed by kind. Kind 0
 * checks connectivity every 5000 ms on the owner's retryHandler. Once the internet is reachable
 * and the player's h() returns false, it runs a sequence of calls on the player and posts a
 * recoverySuccess event. Any other kind posts position and buffering events through
 * EventDispatchTask on mainHandler, then reposts itself after pollIntervalMs.
 */
package app.player

import android.content.Context
import android.os.Build

import g1.j0_2

import m1.k0_2

class PlaybackMonitor(private val owner: VideoPlayerController, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // Kind 0 retries playback once the network is back
            0 -> {
                val connectivityManager =
                    owner.context.getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
                // On API 23 and later it checks the active network's capabilities for INTERNET;
                // older versions use the deprecated NetworkInfo.isConnected. A missing network,
                // capabilities or info counts as offline.
                val isNetworkAvailable = connectivityManager.run l1@{
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        val network = activeNetwork ?: return@l1 false
                        val capabilities = getNetworkCapabilities(network) ?: return@l1 false
                        return@l1 capabilities.hasCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    } else {
                        @Suppress("DEPRECATION") val networkInfo =
                            connectivityManager.activeNetworkInfo ?: return@l1 false
                        @Suppress("DEPRECATION") return@l1 networkInfo.isConnected
                    }
                }

                // Once connected, the loop ends either way. If h() is not false, or the player is
                // null, nothing is posted and no retry is scheduled.
                if (isNetworkAvailable) {
                    if ((owner.player as d1.f_2?)?.h() == false) {
                        (owner.player as k0_2?)?.apply {
                            M()
                            j(owner.lastPosition, 5)
                            c0()
                            Z(1, true)
                        }

                        val successMap = HashMap<String, Any?>().apply {
                            put("type", "recoverySuccess")
                        }
                        owner.mainHandler.post(
                            EventDispatchTask(
                                owner,
                                successMap,
                                18
                            )
                        )
                        // This drops any pending copy of this runnable, since the return below
                        // already skips rescheduling.
                        owner.retryHandler?.removeCallbacks(this)
                    }
                    return
                }

                // While offline it tries again in 5000 ms. If retryHandler is null, polling stops.
                owner.retryHandler?.postDelayed(this, 5000)
            }

            else -> {
                (owner.player as k0_2?)?.apply {
                    val currentPosition = x()

                    val positionMap = HashMap<String, Any?>().apply {
                        put("type", "positionUpdate")
                        put("position", currentPosition.toInt())
                    }
                    owner.mainHandler.post(
                        EventDispatchTask(
                            owner,
                            positionMap,
                            8
                        )
                    )

                    // c0() runs first. The reported value then comes from b0, C() or r(), chosen
                    // by H() and by whether h0.k equals h0.b.
                    val bufferedPercent = run {
                        c0()
                        if (H()) {
                            if (h0.k.equals(h0.b)) j0_2.b0(h0.q) else C()
                        } else {
                            r()
                        }
                    }

                    val bufferingMap = HashMap<String, Any?>().apply {
                        put("type", "bufferingUpdate")
                        put("percentage", bufferedPercent)
                    }
                    owner.mainHandler.post(
                        EventDispatchTask(
                            owner,
                            bufferingMap,
                            1
                        )
                    )
                }
                // This reposts even when the player is null, so reporting continues until the
                // owner removes this runnable from mainHandler.
                owner.mainHandler.postDelayed(this, owner.pollIntervalMs)
            }
        }
    }
}
