/*
 * Reads weight and italic straight from a FontInfo; passing any other object makes the cast throw
 * ClassCastException.
 */
package app.criteria;

import app.runnables.FontInfo;
import app.typeface.FontCriteria;

/** The weight and slant of a font family's entry. */
public final class FamilyCriteria implements FontCriteria {
    public FamilyCriteria(Object owner) {
    }

    @Override
    public int weight(Object font) {
        return ((FontInfo) font).weight;
    }

    @Override
    public boolean isItalic(Object font) {
        return ((FontInfo) font).italic;
    }
}
