/*
 * Composable function object whose kind field selects one of three calls made with the stored
 * target, argument and content. invoke receives the composer and a number of changed flags. Kind 0
 * honours the composer's skip check. Kinds 1 and 2 read the flags but always call through.
 */
package unnamed;

public final class ComposeAction extends ComputeBase implements ComposeFunction {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final ComposeFunction content;

    /**
     * The fourth int parameter is ignored; callers pass kind explicitly. The three-argument
     * constructor always produces kind 0.
     */
    public ComposeAction(final Object target,
                  final Object argument, final ComposeFunction content,
                  final int ignored, final int kind) {
        super(2);
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.content = content;
    }

    public ComposeAction(final Theme target, final Style argument, final ComposeFunction content) {
        super(2);
        this.kind = 0;
        this.target = target;
        this.argument = argument;
        this.content = content;
    }

    @Override 
    public final Object invoke(final Object maybeComposer, final Object flags1) {
        switch (kind) {
            case 0:
            final Composer composer = ((Composer)maybeComposer);
            final int i = ((Number)flags1).intValue();
            // Bit 0 of the flags, together with whether the low two bits equal 2, feeds
            // shouldExecute. For example, flags 2 give (0, false). When shouldExecute declines,
            // skipToGroupEnd is called instead of the layout.
            if (composer.shouldExecute(i & 0x1, (i & 0x3) != 0x2)) {
                Layouts.layout((Theme)target, (Style)argument, content, composer, 0);
            } else {
                composer.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
            case 1:
            final Composer composer2 = ((Composer)maybeComposer);
            ((Number)flags1).intValue();
            Pickers.show((Getter)target, (Options)argument, (ComposeBlock)content, composer2, Resources.string(385));
            return UnitValue.INSTANCE;
            default:
            final Composer composer3 = ((Composer)maybeComposer);
            ((Number)flags1).intValue();
            Layouts.layout((ThemeHolder)target, (Style)argument, content, composer3, Resources.string(1));
            return UnitValue.INSTANCE;
        }
    }
}
