/*
 * A suspendable step that returns the Choreographer of the calling thread. applyBoth makes a fresh
 * copy bound to the given continuation and runs it at once with an empty result. runStep rethrows
 * any failure passed in before it looks the Choreographer up.
 */
package unnamed;

import android.view.Choreographer;

public final class ChoreographerProvider extends SuspendingBlock
        implements BinaryFunction {

    @Override
    public final Object runStep(Object result) {
        ResultChecks.throwIfFailure(result);
        Choreographer choreographer = Choreographer.getInstance();

        return choreographer;
    }

    public ChoreographerProvider(int id, ContinuationRef completion) {
        super(id, completion);
    }

    @Override
    public final ContinuationRef createCopy(ContinuationRef completion, Object value) {
        // The copy ignores the passed value and always uses id 2.
        return new ChoreographerProvider(2, completion);
    }

    @Override
    public final Object applyBoth(Object p1, Object p2) {
        TaskScope scope = (TaskScope) p1;
        return ((ChoreographerProvider) this.createCopy((ContinuationRef) p2, scope)).runStep(EmptyResult.INSTANCE);
    }
}
