/*
 * Lazily supplies, by the kind fixed at construction, either the system AudioManager or a new
 * full-size PlayerView built from the attributes of the player_view XML resource.
 */
package app.player

import android.content.Context
import android.media.AudioManager
import android.util.Xml
import android.view.ViewGroup

import androidx.media3.ui.PlayerView

import com.dravinor.anivortex.movies.R

// Kind 0 provides the AudioManager, any other kind builds the PlayerView
class LazyPlayerInit(private val player: VideoPlayerController, private val kind: Int) : functions.Function0 {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                return player.context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            }
        }
        val xml = player.context.resources.getXml(R.xml.player_view)
        run {
            try {
                // The parser starts before the document, so next() and then nextTag() move it onto
                // the root start tag, letting asAttributeSet read that element; a parse error is
                // only printed and the view is still built.
                xml.next()
                xml.nextTag()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val attributes = Xml.asAttributeSet(xml)
        return PlayerView(
            player.context, attributes
        ).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            useController = false
            subtitleView?.apply {
                setStyle(n3.d_2.g)
                a(16F)
            }
        }
    }
}
