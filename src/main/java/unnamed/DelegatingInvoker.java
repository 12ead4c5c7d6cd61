/*
 * Captures three arguments, a callback and flag bits, and when invoked with a composer replays one
 * of three composable calls chosen by mode. Callers can use it as a two-argument function: invoke
 * casts its second argument to Integer without using its value, derives fresh flags from the
 * stored bits and always returns Unit.
 */
package unnamed;

public final class DelegatingInvoker implements Function2 {
    public final Object first;
    public final int flagsBits;
    public final Callback callback;
    public final Object second;
    public final Object third;
    public final int mode;

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Unit result = Unit.INSTANCE;
        ((Integer) arg2).getClass();
        // Sets the lowest bit of the stored bits before passing them through the flag update, so
        // every replay gets that bit whatever was captured.
        int flags = ComposeSupport.updateChangedFlags(this.flagsBits | 1);
        // Modes 0 and 1 pick specific targets and any other value falls to the list call; each
        // branch casts the captured objects, so they must match the types its target expects.
        switch (this.mode) {
            case 0:
                ContentComposables.Content((ContentState) this.first, (UiModifier) this.second, (ContentColors) this.third, (ComposableLambda) this.callback, (Composer) arg1, flags);
                break;
            case 1:
                LifecycleComposables.LifecycleEffect((Boolean) this.first, this.second, (LifecycleOwner) this.third, (Function1) this.callback, (Composer) arg1, flags);
                break;
            default:
                ListComposables.ListContent((ListState) this.first, (ListItems) this.second, (ListStyle) this.third, (ComposableLambda) this.callback, (Composer) arg1, flags);
                break;
        }
        return result;
    }

    /**
     * Parameter order differs from field order: first, second, third, callback, flag bits, mode.
     */
    public DelegatingInvoker(Object first, Object second, Object third, Callback callback, int flagsBits, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
        this.callback = callback;
        this.flagsBits = flagsBits;
    }
}
