package androidx.media3.ui;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * Stand-in for the media player library's subtitle view: keeps the caption style, the text size
 * (set by a or setFractionalTextSize), the shown cues and the bottom padding fraction.
 */
public final class SubtitleView extends View {
    public n3.d_2 style = n3.d_2.g;
    public float textSize;
    public List<f1.b_2> cues;
    public float bottomPaddingFraction = 0.08f;

    public SubtitleView(Context context) {
        super(context);
    }

    public void setStyle(n3.d_2 style) {
        this.style = style;
    }

    public void a(float size) {
        this.textSize = size;
    }

    public void setFractionalTextSize(float size) {
        a(size);
    }

    public void setCues(List<f1.b_2> cues) {
        // This only stores the cues; the library's view also redraws to show them.
        this.cues = cues;
    }

    public void setBottomPaddingFraction(float fraction) {
        this.bottomPaddingFraction = fraction;
    }
}
