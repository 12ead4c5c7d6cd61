/*
 * Composable function object with two behaviours chosen by kind. Kind 0 optionally runs a prefix
 * inside a group and then always runs the content. Any other kind wraps a new kind-0 wrapper of
 * the same prefix and content in a remembered lambda and hands it to Composables.show. Both paths
 * consult shouldExecute with the changed flags and call skipToGroupEnd when it declines.
 */
package unnamed;

public final class ComposeWrapper implements ComposeFunction {
    public final int kind;
    public final ComposeFunction prefix;
    public final ComposeBlock content;

    public ComposeWrapper(final ComposeFunction prefix,
                   final ComposeBlock content, final int kind) {
        this.kind = kind;
        this.prefix = prefix;
        this.content = content;
    }

    @Override 
    public final Object invoke(final Object composerArg, final Object changedArg) {
        switch (kind) {
            case 0:
            final Composer composer = ((Composer)composerArg);
            final int changed = ((Number)changedArg).intValue();
            if (composer.shouldExecute(changed & 0x1, (changed & 0x3) != 0x2)) {
                // Whether or not a prefix exists, exactly one group is opened and closed before
                // the content runs; only the group key differs.
                if (prefix == null) {
                    composer.startGroup(-1102039173);
                } else {
                    composer.startGroup(795734342);
                    prefix.invoke(composer, 0);
                }
                composer.endGroup(false);
                content.invoke(composer, 0);
                return UnitValue.INSTANCE;
            }
            composer.skipToGroupEnd();
            return (UnitValue.INSTANCE);
            default:
            final Composer composerArg2 = (Composer)composerArg;
            final int changedArg2 = ((Number)changedArg).intValue();
            if (composerArg2.shouldExecute(changedArg2 & 0x1, (changedArg2 & 0x3) != 0x2)) {
                final CompositionKey key = Composables.KEY;
                // Non-zero kinds build a kind-0 copy, so the actual drawing reuses the branch
                // above. The constant key and flag values are passed through unchanged.
                Composables.show(ComposableLambdas.remember(-459506658, new ComposeWrapper(prefix, content, 0), composerArg2),
                    composerArg2, 438);
            } else {
                composerArg2.skipToGroupEnd();
            }
            return UnitValue.INSTANCE;
        }
    }
}
