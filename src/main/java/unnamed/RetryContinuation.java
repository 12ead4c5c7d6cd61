/*
 * Resumption frame for Retrier.retry: invokeSuspend stores the incoming result, sets the top bit
 * of label, and calls retry again with 0 and this frame.
 */
package unnamed;

public final class RetryContinuation extends ContinuationImpl {
    public final Retrier owner;
    public int label;
    public Object result;
    public PendingCall outerCall;

    public RetryContinuation(Retrier retry, ContinuationImpl continuation) {
        super(continuation);
        this.owner = retry;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.result = input;
        this.label |= 0x80000000;
        return this.owner.retry(0L, this);
    }
}
