/*
 * TaskBase subclass that only passes its size to the base constructor.
 */
package unnamed;

public final class SizedTask extends TaskBase {
    public SizedTask(final int size) {
        super(size);
    }
}
