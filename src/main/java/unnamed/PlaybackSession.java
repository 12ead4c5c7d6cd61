/*
 * Implements a Controllable by pairing integer cells and a signal source with a DeltaPipeline.
 * execute, isBusy and applyDelta go straight to the pipeline. isActive and isReady read derived
 * values that a DerivedCheck computes over this session. The pipeline's delta callback and both
 * checks hold a reference back to this object, and the constructor creates the cells before any of
 * them.
 */
package unnamed;

public final class PlaybackSession implements Controllable {
    public static final CallbackPair defaultInterpolator;
    public final IntCell queue;
    public final IntCell pendingCount;
    public final IntCell frameCount;
    public final SignalSource mutex;
    public final IntCell maxSlots;
    public final DeltaPipeline pipeline;
    public final DerivedValue readyState;
    public final DerivedValue activeState;
    public float speed;

    static {
        SelectorFunction firstFunction = new SelectorFunction(20);
        SelectorTransform secondFunction = new SelectorTransform(22);
        defaultInterpolator = new CallbackPair(5, firstFunction, secondFunction);
    }

    public PlaybackSession(int queueCapacity) {
        this.queue = new IntCell(queueCapacity);
        this.pendingCount = new IntCell(0);
        this.frameCount = new IntCell(0);
        this.mutex = new SignalSource();
        // maxSlots starts unbounded at Integer.MAX_VALUE.
        this.maxSlots = new IntCell(Integer.MAX_VALUE);

        DeltaCallback deltaCallback = new DeltaCallback(9, this);
        DeltaPipeline newPipeline = new DeltaPipeline();
        newPipeline.onDelta = deltaCallback;
        newPipeline.runScope = new ScopeAdapter(newPipeline);
        newPipeline.lock = new RunLock();
        // The busy, forward and backward flags each get their own mutable state, all starting
        // false.
        Boolean initialFlag = Boolean.FALSE;
        newPipeline.busyFlag = States.mutable(initialFlag);
        newPipeline.forwardFlag = States.mutable(initialFlag);
        newPipeline.backwardFlag = States.mutable(initialFlag);
        this.pipeline = newPipeline;

        DerivedCheck readyCheck = new DerivedCheck(this, 0);
        EquivalencePolicy policy = Policies.defaultPolicy;
        // Both derived values wrap a DerivedCheck on this session: 0 selects readiness and 1
        // selects activity.
        this.readyState = new DerivedValue(readyCheck);

        DerivedCheck activeCheck = new DerivedCheck(this, 1);
        this.activeState = new DerivedValue(activeCheck);
    }

    @Override
    public final boolean isActive() {
        return (Boolean) this.activeState.getValue();
    }

    @Override
    public final Object execute(RunPriority scope,
                              SuspendBlock block,
                              Completion completion) {
        Object result = this.pipeline.execute(scope, block, completion);
        // Any result other than the suspension marker becomes the empty result, so callers see
        // only "suspended" or "done".
        return result == SuspendMarker.COROUTINE_SUSPENDED ? result : EmptyResult.INSTANCE;
    }

    @Override
    public final boolean isBusy() {
        return this.pipeline.isBusy();
    }

    @Override
    public final boolean isReady() {
        return (Boolean) this.readyState.getValue();
    }

    @Override
    public final float applyDelta(float speedMultiplier) {
        return this.pipeline.applyDelta(speedMultiplier);
    }
}
