/*
 * Moves a counter up or down by one on one of two targets chosen by kind. Kind 0 adjusts a
 * Composer's depth, and any other kind adjusts a Recomposer's count.
 */
package unnamed;

public final class Counter {
    public final int kind;
    public final Object target;
    
    public Counter(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }
    public final void decrement() {
        switch (kind) {
            case 0:
            ((Composer)target).depth--;
            break;
            default:
            ((Recomposer)target).count--;
            break;
        }
    }

    public final void increment() {
        switch (kind) {
            case 0:
            ((Composer)target).depth++;
            break;
            default:
            ((Recomposer)target).count++;
            break;
        }
    }
}
