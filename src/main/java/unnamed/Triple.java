/*
 * Immutable holder for a value source, a provider and a reference, all set once by the
 * constructor.
 */
package unnamed;

public final class Triple {
    public final ValueSource first;
    public final Provider second;
    public final Reference third;

    public Triple(ValueSource first, Provider second, Reference third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
