/*
 * Each item goes to first and then to second, and the call returns the empty result rather than
 * either consumer's output. Both mode branches do the same thing.
 */
package unnamed;

/**
 * Sequential composition of two consumers.
 */
public final class SequentialConsumer implements UnaryFunction {
    public final int mode;
    public final UnaryFunction first;
    public final UnaryFunction second;

    public SequentialConsumer(UnaryFunction first, UnaryFunction second, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object applyTo(Object item) {
        switch (mode) {
            case 1:
                // If first throws, second is not called for that item.
                first.applyTo(item);
                second.applyTo(item);

                return EmptyResult.INSTANCE;
            default:
                first.applyTo(item);
                second.applyTo(item);

                return EmptyResult.INSTANCE;
        }
    }
}
