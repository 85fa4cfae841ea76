package f1;

import android.graphics.Bitmap;
import android.text.Layout;

/**
 * Stand-in for the media player library's subtitle cue: text (a), alignment (b), line (e), line
 * type (f), position (h) and size (j); the other layout values are taken and not kept.
 */
public final class b_2 {
    public final CharSequence a;
    public final Layout.Alignment b;
    public final float e;
    public final int f;
    public final float h;
    public final float j;

    public b_2(CharSequence text, Layout.Alignment textAlignment, Layout.Alignment multiRowAlignment, Bitmap bitmap,
            float line, int lineType, int lineAnchor, float position, int positionAnchor, int textSizeType,
            float textSize, float size, float bitmapHeight, boolean windowColorSet, int windowColor,
            int verticalType, float shearDegrees) {
        // No argument is checked here, while the library's cue requires exactly one of text and
        // bitmap.
        this.a = text;
        this.b = textAlignment;
        this.e = line;
        this.f = lineType;
        this.h = position;
        this.j = size;
    }
}
