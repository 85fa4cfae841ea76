package android.support.v4.media.session;

import app.core.FontFile;
import app.typeface.FontCriteria;

/**
 * Stand-in for a renamed class of the app's build (the media session package holds it). Its role
 * here: the weight and slant of a font file, for PlatformDelegate.findBestFont.
 */
public final class r_2 implements FontCriteria {
    public r_2(Object owner) {
    }

    @Override
    public int weight(Object font) {
        return ((FontFile) font).weight;
    }

    @Override
    public boolean isItalic(Object font) {
        return ((FontFile) font).italic;
    }
}
