/*
 * Maps a number through a RangeScale in the direction chosen by kind, clamping to the scale's
 * range.
 */
package unnamed;

public final class ScaleMapping extends ComputeBase implements Mapping {
    public final int kind;
    public final RangeScale scale;

    public ScaleMapping(final RangeScale scale, final int kind) {
        super(1);
        this.kind = kind;
        this.scale = scale;
    }

    @Override 
    public final Object map(final Object value) {
        // Kind 0 clamps the input to [min, max] before the inverse transfer. Other kinds apply
        // transfer first and clamp the output. With min 0 and max 1, kind 0 maps input 1.5 as 1.0.
        switch (kind) {
            case 0:
            return scale.inverseTransfer.apply(Helpers.coerceIn(((Number)value).doubleValue(),
                scale.min, scale.max));
            default:
            return Helpers.coerceIn(scale.transfer.apply(((Number)value).doubleValue()),
                scale.min, scale.max);
        }
    }
}
