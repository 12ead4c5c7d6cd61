/*
 * Holds an immutable text style and stamps each instance with a sequential id taken from a static
 * counter guarded by a lock. equals and hashCode look only at the style fields, so two specs built
 * from the same values are equal even though their instanceIds differ. Sizes and colors are
 * compared through helper functions; ascent and descent use plain float comparison.
 */
package unnamed;

public final class TextStyleSpec {
    public static final LockToken idLock = new LockToken(25);
    /**
     * The next id to hand out; the constructor reads and increments it only while holding idLock.
     */
    public static int instanceCounter;
    public final float ascent;
    public final int maxLines;
    public final float lineHeight;
    public final float fontSize;
    public final float descent;
    public final long color;
    public final WeightSpec fontWeight;
    public final int instanceId;
    public final String fontFamily;
    public final boolean isItalic;

    public TextStyleSpec(String fontFamily,
                                 float fontSize,
                                 float lineHeight,
                                 float ascent,
                                 float descent,
                                 WeightSpec fontWeight,
                                 long color,
                                 int maxLines,
                                 boolean isItalic) {
        int id;
        // The lock stops two threads that build specs at the same time from getting the same id.
        synchronized (idLock) {
            id = instanceCounter++;
        }

        this.fontFamily = fontFamily;
        this.fontSize = fontSize;
        this.lineHeight = lineHeight;
        this.ascent = ascent;
        this.descent = descent;
        this.fontWeight = fontWeight;
        this.color = color;
        this.maxLines = maxLines;
        this.isItalic = isItalic;
        this.instanceId = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // This test also makes a null argument return false.
        if (!(other instanceof TextStyleSpec)) {
            return false;
        }


        TextStyleSpec spec = (TextStyleSpec) other;

        if (!ObjectEquality.areEqual(fontFamily, spec.fontFamily)) {
            return false;
        }

        if (!SizeValues.sameSize(fontSize, spec.fontSize)) {
            return false;
        }

        if (!SizeValues.sameSize(lineHeight, spec.lineHeight)) {
            return false;
        }

        // Plain != treats NaN as unequal to itself and treats 0.0 as equal to -0.0.
        if (ascent != spec.ascent) {
            return false;
        }

        if (descent != spec.descent) {
            return false;
        }

        if (!fontWeight.equals(spec.fontWeight)) {
            return false;
        }


        if (!ColorBits.sameColor(color, spec.color)) {
            return false;
        }

        if (maxLines != spec.maxLines) {
            return false;
        }

        return isItalic == spec.isItalic;
    }

    @Override
    public final int hashCode() {
        // Folds in each field with multiplier 31, in the same order that equals checks them;
        // fontFamily must be non-null here.
        int result = this.fontFamily.hashCode() * 31;
        result = HashMix.mixFloat(this.fontSize, result, 31);
        result = HashMix.mixFloat(this.lineHeight, result, 31);
        result = HashMix.mixFloat(this.ascent, result, 31);
        result = HashMix.mixFloat(this.descent, result, 31);
        result = (this.fontWeight.hashCode() + result) * 31;
        // isItalic adds 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
        return ((ColorBits.colorHash(this.color) + result) * 31
                + this.maxLines) * 31 + (this.isItalic ? 1231 : 1237);

    }
}
