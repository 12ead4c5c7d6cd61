/*
 * Mutable holder of layer drawing properties that also serves as a Density by forwarding density
 * and font scale to the base field. Conversions either go through Utils helpers with this object
 * or multiply or divide by the base density directly, so base must be set before any conversion or
 * getter is called.
 */
package unnamed;

public final class DensityDelegate implements Density {
    public int changes;
    public float scaleX;
    public float scaleY;
    public float alpha;
    public float elevation;
    public long ambientColor;
    public long spotColor;
    public float cameraDistance;
    public long transformOrigin;
    public Shape shape;
    public boolean clip;
    public long size;
    public Density base;
    public LayoutDirection layoutDirection;
    public int compositing;
    public ComposeSupport support;

    @Override
    public final long toDpSize(long packedValue) {
        return Utils.dpSize(packedValue, this);
    }

    @Override
    public final float toDp(long sp) {
        return Utils.dp(sp, this);
    }

    @Override
    public final long toSpSize(float value) {
        // Divides by the base density before packing, e.g. 84 at density 2.0 becomes 42 before
        // Utils.packedSize.
        return Utils.packedSize(this, value / this.base.getDensity());
    }

    @Override
    public final float getDensity() {
        return this.base.getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.base.getFontScale();
    }

    @Override
    public final float toPx(float f) {
        // Plain scaling by the base density: 16 at density 2.5 gives 40.
        return this.base.getDensity() * f;
    }

    @Override
    public final float toSp(long px) {
        return Utils.sp(px, this);
    }

    @Override
    public final int roundToPx(float x) {
        return Utils.roundPx(this, x);
    }
}
