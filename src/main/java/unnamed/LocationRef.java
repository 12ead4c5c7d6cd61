/*
 * Mutable int location where Integer.MIN_VALUE marks absence, so new
 * LocationRef(Integer.MIN_VALUE).getHasLocation() is false.
 */
package unnamed;

public final class LocationRef {
    public int location;

    public LocationRef(int i) {
        this.location = i;
    }

    public final boolean getHasLocation() {
        return this.location != Integer.MIN_VALUE;
    }

    @Override
    public final String toString() {
        return super.toString() + "{ location = " + this.location + " }";
    }
}
