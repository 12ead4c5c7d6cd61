/*
 * Builds dialog layout pieces as two-argument composable functions. Kind 0 wraps a content
 * function in a padded, title-aligned box, and kind 1 wraps one in a weighted, padded,
 * text-aligned box. Any other kind wraps a DialogSlots pair in a box that carries a dialog label
 * as semantics. Each case first asks the composer whether to render, and skips the group if it
 * should not. When it renders, it builds a modifier, opens a node, creates or reuses it, applies
 * the policy, locals, key hash and modifier, runs the content and closes the node.
 */
package unnamed;

import com.prideza.android.saapa.R;

public final class ComposeLambda implements ComposeFunction {
    /**
     * Selects the branch in invoke and decides how content is cast.
     */
    public final int kind;
    public final Object content;

    /**
     * For kinds 0 and 1, obj must be a ComposeFunction; for any other kind it must be a
     * DialogSlots.
     */
    public ComposeLambda(int i, Object obj) {
        this.kind = i;
        this.content = obj;
    }

    // Each case emits a box layout node and renders its content inside it.
    @Override // unnamed.ComposeFunction
    public final Object invoke(Object o, Object o1) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        Object content = this.content;
        switch (kind) {
            case 0:
                {
                    NodeComposer composer = (NodeComposer) o;
                    // The second argument carries the flags as a Number.
                    int flags = ((Number) o1).intValue();
                    // The composer gets bit 0 and whether the low two bits differ from 2, so flags
                    // 2 gives (0, false) and flags 3 gives (1, true).
                    if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
                        // Padding is applied to an empty base modifier, and alignment is chained
                        // after it.
                        UiModifier padded = Helpers.padded(ModifierRoot.EMPTY, DialogLayout.titlePadding);
                        AlignmentAxis alignment = Alignments.titleAlignment;
                        UiModifier aligned = padded.then(new AlignElement(alignment));
                        ComposeFunction body = (ComposeFunction) content;
                        // The box policy here gets false as its second argument, while the dialog
                        // case passes true.
                        LayoutPolicy policy = BoxPolicies.boxPolicy(Alignments.boxAlignment, false);
                        // The key hash, locals and materialized modifier are all read before
                        // startNode opens the node.
                        int keyHash = ComposeHelpers.compositeKeyHash(composer);
                        LocalsMap locals = composer.currentLocals();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, aligned);
                        NodeFactory.COMPANION.getClass();
                        NodeConstructor constructor = NodeOps.CONSTRUCTOR;
                        // startNode is followed by exactly one of createNode or reuseNode, so the
                        // setters below run once the node is in place.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.reuseNode();
                        }
                        NodeUpdater.set(NodeOps.SET_POLICY, composer, policy);
                        NodeUpdater.set(NodeOps.SET_LOCALS, composer, locals);
                        KeyHashSetter setKeyHash = NodeOps.SET_KEY_HASH;
                        // The key hash is reapplied only on insertion or when it differs from the
                        // composer's remembered value.
                        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                            KeyHashes.apply(keyHash, composer, keyHash, setKeyHash);
                        }
                        NodeUpdater.set(NodeOps.SET_MODIFIER, composer, materialized);
                        // The content is called with flags 0, and endNode(true) must follow it to
                        // close the node opened above.
                        body.invoke(composer, 0);
                        composer.endNode(true);
                    } else {
                        // When the composer declines to render, the whole group is skipped and no
                        // node is touched.
                        composer.skipGroup();
                    }
                    return unit;
                }
            case 1:
                {
                    NodeComposer composer = (NodeComposer) o;
                    int flags = ((Number) o1).intValue();
                    if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
                        // Unlike kind 0, the base modifier is a weight element of 1.0 with false
                        // as its flag, so text padding and alignment are chained after the weight.
                        UiModifier padded = Helpers.padded(new WeightElement(1.0F, false), DialogLayout.textPadding);
                        AlignmentAxis alignment = Alignments.textAlignment;
                        UiModifier aligned = padded.then(new AlignElement(alignment));
                        ComposeFunction body = (ComposeFunction) content;
                        LayoutPolicy policy = BoxPolicies.boxPolicy(Alignments.boxAlignment, false);
                        int keyHash = ComposeHelpers.compositeKeyHash(composer);
                        LocalsMap locals = composer.currentLocals();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, aligned);
                        NodeFactory.COMPANION.getClass();
                        NodeConstructor constructor = NodeOps.CONSTRUCTOR;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.reuseNode();
                        }
                        NodeUpdater.set(NodeOps.SET_POLICY, composer, policy);
                        NodeUpdater.set(NodeOps.SET_LOCALS, composer, locals);
                        KeyHashSetter setKeyHash = NodeOps.SET_KEY_HASH;
                        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                            KeyHashes.apply(keyHash, composer, keyHash, setKeyHash);
                        }
                        NodeUpdater.set(NodeOps.SET_MODIFIER, composer, materialized);
                        body.invoke(composer, 0);
                        composer.endNode(true);
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
            default:
                {
                    NodeComposer composer = (NodeComposer) o;
                    int flags = ((Number) o1).intValue();
                    // Here content is a DialogSlots that holds the caller's modifier and content
                    // function.
                    DialogSlots slots = (DialogSlots) content;
                    if (composer.shouldRender(flags & 1, (flags & 3) != 2)) {
                        // The label comes from the dialog string resource and is read through the
                        // composer.
                        String label = StringResources.get(R.string.m3c_dialog, composer);
                        UiModifier base = (UiModifier) slots.modifier;
                        PaddingSpec outer = DialogLayout.outerPadding;
                        // The caller's modifier is normalized before semantics are chained onto
                        // it.
                        UiModifier normalized = ComposeHelpers.normalize(base);
                        // A new LabelSemantics is created only when the label changed or nothing
                        // is remembered yet, as on the first render. Otherwise the remembered
                        // instance is reused, so the semantics modifier gets the same callback
                        // across renders.
                        boolean changed = composer.changed(label);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == ComposerStatics.EMPTY) {
                            remembered = new LabelSemantics(label, 0);
                            composer.updateRememberedValue(remembered);
                        }
                        Callback semantics = (Callback) remembered;
                        UiModifier withSemantics = normalized.then(new SemanticsModifier(semantics));
                        // True here, unlike the false passed by kinds 0 and 1.
                        LayoutPolicy policy = BoxPolicies.boxPolicy(Alignments.boxAlignment, true);
                        int keyHash = ComposeHelpers.compositeKeyHash(composer);
                        LocalsMap locals = composer.currentLocals();
                        UiModifier materialized = ModifierMaterializer.materialize(composer, withSemantics);
                        NodeFactory.COMPANION.getClass();
                        NodeConstructor constructor = NodeOps.CONSTRUCTOR;
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.reuseNode();
                        }
                        NodeUpdater.set(NodeOps.SET_POLICY, composer, policy);
                        NodeUpdater.set(NodeOps.SET_LOCALS, composer, locals);
                        KeyHashSetter setKeyHash = NodeOps.SET_KEY_HASH;
                        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                            KeyHashes.apply(keyHash, composer, keyHash, setKeyHash);
                        }
                        NodeUpdater.set(NodeOps.SET_MODIFIER, composer, materialized);
                        ((ComposableBody) slots.content).invoke(composer, 0);
                        composer.endNode(true);
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
        }
    }
}
