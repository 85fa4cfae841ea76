/*
 * Player listener that acts only on cue updates; every other callback is empty. H forwards each
 * cue group to an optional delegate and rewrites cue text so escaped and HTML line breaks become
 * real newlines. It then pushes the result to an optional SubtitleView. Both delegate and
 * subtitleView are public and may be set or cleared at any time, and when either is null its part
 * of H is skipped.
 */
package app.player;

import android.graphics.Color;
import android.text.SpannableString;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.SubtitleView;

import d1.i0_2;
import d1.i1_2;
import d1.k1_2;
import d1.l0_2;
import d1.n0_2;
import d1.o1_2;
import d1.r0_2;
import d1.t0_2;
import d1.u0_2;
import d1.v0_2;
import d1.w0_2;

import java.util.ArrayList;
import java.util.List;

import m1.t_2;

public final class SubtitleListener implements v0_2 {
    /**
     * Receives the original cue group, before any rewriting.
     */
    public v0_2 delegate;
    public final ExoPlayer player;
    /**
     * When null, cues are still rewritten but shown nowhere.
     */
    public SubtitleView subtitleView;

    public SubtitleListener(ExoPlayer exoPlayer) {
        this.player = exoPlayer;
    }

    @Override
    public final void A(r0_2 value) {
    }

    @Override
    public final void B(t_2 value) {
    }

    @Override
    public final void C(i1_2 value) {
    }

    @Override
    public final void E(boolean flag) {
    }

    @Override
    public final void F(int i, int j) {
    }

    @Override
    public final void G(n0_2 value) {
    }

    @Override
    public final void H(f1.c_2 cueGroup) {
        io.flutter.view.j_2.h(cueGroup, "cueGroup");
        v0_2 listener = this.delegate;
        if (listener != null) {
            // The delegate is called first, so it sees cue text that still contains the raw break
            // markers.
            listener.H(cueGroup);
        }
        Iterable cues = cueGroup.a;
        io.flutter.view.j_2.g(cues, "cues");
        // The output keeps the input's order and count; each cue is either copied as is or
        // replaced by a rewritten one.
        ArrayList<f1.b_2> shownCues = new ArrayList<>(dd.i_2.G(cues));
        for (f1.b_2 cue : (Iterable<f1.b_2>) cues) {
            io.flutter.view.j_2.e(cue);
            CharSequence charSequence = cue.a;
            if (charSequence != null) {
                String cueText = String.valueOf(charSequence);
                // Turn escaped line breaks and <br> tags into real newlines
                if (wd.h_2.I(cueText, "\\N", false) || wd.h_2.I(cueText, "\\n", false) || wd.h_2.I(cueText, "<br>", false) || wd.h_2.I(cueText, "<BR>", false)) {
                    // Replacements run one after another on the whole string. For example, the
                    // text Hello\NWorld<br>Bye becomes three lines: Hello, World and Bye.
                    String upperReplaced = wd.h_2.T(cueText, "\\N", "\n");
                    String lowerReplaced = wd.h_2.T(upperReplaced, "\\n", "\n");
                    String brReplaced = wd.h_2.T(lowerReplaced, "<br>", "\n");
                    String text = wd.h_2.T(brReplaced, "<BR>", "\n");
                    SpannableString spannableString = new SpannableString(text);
                    // The rewritten cue keeps fields b, e, f, h and j of the old cue and passes
                    // null for the two arguments after b. The rest are fixed to Integer.MIN_VALUE,
                    // -Float.MAX_VALUE, false, Color.BLACK and 0.0f, so the old cue's other
                    // settings are not carried over. The text is built from a plain String, so any
                    // spans on the original text are lost.
                    cue = new f1.b_2(spannableString, cue.b, null, null, cue.e, cue.f, Integer.MIN_VALUE, cue.h, Integer.MIN_VALUE, Integer.MIN_VALUE, -Float.MAX_VALUE, cue.j, -Float.MAX_VALUE, false, Color.BLACK, Integer.MIN_VALUE, 0.0f);
                }
            }
            // Cues with null text, or with text holding none of the four markers, are added
            // unchanged.
            shownCues.add(cue);
        }
        SubtitleView view = this.subtitleView;
        if (view != null) {
            view.setCues(shownCues);
        }
    }

    @Override
    public final void I(int i, w0_2 first, w0_2 second) {
    }

    @Override
    public final void L(i0_2 value, int i) {
    }

    @Override
    public final void M(t_2 value) {
    }

    @Override
    public final void O(u0_2 value) {
    }

    @Override
    public final void P(boolean flag) {
    }

    @Override
    public final void b(boolean flag) {
    }

    @Override
    public final void c() {
    }

    @Override
    public final void d(o1_2 value) {
    }

    @Override
    public final void e(int i) {
    }

    @Override
    public final void f(t0_2 value) {
    }

    @Override
    public final void g(d1.l_2 value) {
    }

    @Override
    public final void h(int i) {
    }

    @Override
    public final void l() {
    }

    @Override
    public final void n(int i) {
    }

    @Override
    public final void q(boolean flag) {
    }

    @Override
    public final void r() {
    }

    @Override
    public final void t(l0_2 value) {
    }

    @Override
    public final void u(List list) {
    }

    @Override
    public final void v(int i, boolean flag) {
    }

    @Override
    public final void w(int i, boolean flag) {
    }

    @Override
    public final void x(int i) {
    }

    @Override
    public final void y(k1_2 value) {
    }

    @Override
    public final void z(int i) {
    }
}
