/*
 * Packs one of three composable bodies into a single function object, picked by tag and fed the
 * two stored values. Tag 0, set by the two-action constructor, emits a full-screen column holding
 * a title text, a weighted scrolling column of alternating paragraph and heading texts, and a row
 * with a filled button bound to the first action and an outlined button bound to the second. The
 * four-argument constructor sets any tag; tag 1 forwards to a stored content lambda, and every
 * other value forwards to styled text. Each branch casts the stored values and the composer input
 * by position, so constructor arguments must match the tag's expected types.
 */
package unnamed;

public final class PrivacyNoticeScreen implements ComposeFunction {
    /**
     * Selects the branch in invoke. Only the four-argument constructor can set a value other than
     * 0.
     */
    public final int tag;
    public final Object first;
    public final Object second;

    public PrivacyNoticeScreen(ClickAction head, ClickAction content) {
        this.tag = 0;
        this.first = head;
        this.second = content;
    }

    @Override
    public final Object invoke(Object input, Object flags) {
        int i = this.tag;
        UnitValue result = UnitValue.INSTANCE;
        Object secondValue = this.second;
        Object firstValue = this.first;
        switch (i) {
            case 0:
                ClickAction primaryAction = (ClickAction) firstValue;
                ClickAction secondaryAction = (ClickAction) secondValue;
                ComposeContext composer = (ComposeContext) input;
                // The second argument of shouldRender is false only when the low two flag bits
                // equal exactly 2. For example, flags 6 gives 6&3=2 and so false, while flags 7
                // gives 3 and so true. Bit 0 is passed on separately.
                int intValue = ((Integer) flags).intValue();
                if (composer.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                    // Modifiers wrap from the inside out: background with the screen color and
                    // rectangle shape, fill max size, system bar insets, and finally padding with
                    // 24 and 20 as the outermost layer.
                    UiModifier screenModifier = PaddingModifiers.padding(ComposeWidgets.systemBarsInset(ComposeWidgets.fillMaxSize(ModifierExtensions.background(ComposeDefaults.screenModifier, AppColors.screenBackground, AppShapes.rectangle))), 24.0f, 20.0f);
                    VerticalArrangement topArrangement = SharedComposables.topArrangement;
                    ColumnMeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(topArrangement, Alignments.columnAlignment, composer, 0);
                    long keyHash = composer.compoundKeyHash;
                    // Folds the 64-bit compound key hash into an int by XORing its high and low
                    // halves. For example, 0x0000000100000002 gives 1^2=3. The same fold is
                    // repeated for each node below.
                    int columnKey = (int) ((keyHash >>> 32) ^ keyHash);
                    LocalsMap locals = composer.currentLocals();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, screenModifier);
                    LayoutNodeHost.Companion.getClass();
                    NodeFactory nodeFactory = LayoutNodeOps.factory;
                    // startNode must come before the setters, because they target the node the
                    // composer is currently on. When inserting, a node is created from the
                    // factory; otherwise the existing node is reused.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.reuseNode();
                    }
                    // These setter handles, along with the factory, are reused unchanged for the
                    // two nested nodes further down.
                    NodeSetter setMeasurePolicy = LayoutNodeOps.setMeasurePolicy;
                    NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                    NodeSetter setLocals = LayoutNodeOps.setLocals;
                    NodeUpdater.set(setLocals, composer, locals);
                    Integer columnKeyValue = Integer.valueOf(columnKey);
                    NodeSetter setKeyHash = LayoutNodeOps.setKeyHash;
                    NodeUpdater.setCompositeKey(composer, columnKeyValue, setKeyHash);
                    KeyHashAction applyKeyHash = LayoutNodeOps.applyKeyHash;
                    NodeUpdater.runAction(composer, applyKeyHash);
                    NodeSetter setModifier = LayoutNodeOps.setModifier;
                    NodeUpdater.set(setModifier, composer, materialized);
                    // The title text is placed directly in the outer column, above the scrolling
                    // area. The colour argument comes from an ARGB constant, the size is 20 sp
                    // with the heading weight, and the trailing integers are passed to the text
                    // call as they are.
                    TextComposables.text("\u0633\u06cc\u0627\u0633\u062a \u062d\u0641\u0638 \u062d\u0631\u06cc\u0645 \u062e\u0635\u0648\u0635\u06cc \u0648 \u0642\u0648\u0627\u0646\u06cc\u0646", ComposeDefaults.emptyModifier, ColorValues.fromArgb(4279844407L), TextUnits.sp(20), FontWeights.heading, AppFonts.family, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, composer, 14180790, 0, 260904);
                    // The scrolling column's modifier is built inside out: weight 1 with the flag
                    // true, then vertical scroll backed by a remembered scroll state, then padding
                    // of 0 and 20.
                    UiModifier scrollModifier = PaddingModifiers.padding(ModifierExtensions.verticalScroll(new WeightModifier(1.0f, true).appendTo(ComposeDefaults.emptyModifier), ModifierExtensions.rememberScrollState(composer)), 0.0f, 20.0f);
                    // Children of the scrolling column are spaced 12 apart. The outer column used
                    // a shared top arrangement instead.
                    ColumnMeasurePolicy scrollPolicy = ColumnLayouts.measurePolicy(new SpacedArrangement(12.0f, new AlignmentSpec(2, (byte) 0)), Alignments.columnAlignment, composer, 6);
                    long scrollKeyHash = composer.compoundKeyHash;
                    int scrollKey = (int) ((scrollKeyHash >>> 32) ^ scrollKeyHash);
                    LocalsMap scrollLocals = composer.currentLocals();
                    UiModifier scrollMaterialized = ModifierMaterializer.materialize(composer, scrollModifier);
                    // The outer node has not been ended yet, so this node opens as its child.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.reuseNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, scrollPolicy);
                    NodeUpdater.set(setLocals, composer, scrollLocals);
                    NodeUpdater.setCompositeKey(composer, Integer.valueOf(scrollKey), setKeyHash);
                    NodeUpdater.runAction(composer, applyKeyHash);
                    NodeUpdater.set(setModifier, composer, scrollMaterialized);
                    // The texts emitted here all sit inside the scrolling node; they alternate
                    // between paragraph and heading calls, each with flag 6.
                    PolicyText.paragraph("\u0631\u0639\u0627\u06cc\u062a \u062d\u0631\u06cc\u0645 \u062e\u0635\u0648\u0635\u06cc \u0648 \u0634\u062e\u0635\u06cc \u06a9\u0627\u0631\u0628\u0631\u0627\u0646 \u0628\u0631\u0627\u06cc \u0645\u0627 \u0628\u0633\u06cc\u0627\u0631 \u062d\u0627\u0626\u0632 \u0627\u0647\u0645\u06cc\u062a \u0627\u0633\u062a. \u062f\u0631 \u0627\u062f\u0627\u0645\u0647 \u0646\u062d\u0648\u0647 \u0630\u062e\u06cc\u0631\u0647\u200c\u0633\u0627\u0632\u06cc \u0648 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0634\u0631\u062d \u062f\u0627\u062f\u0647 \u0634\u062f\u0647 \u0627\u0633\u062a.", composer, 6);
                    PolicyText.heading("\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u062c\u0645\u0639 \u0622\u0648\u0631\u06cc \u0634\u062f\u0647", composer, 6);
                    PolicyText.paragraph("* \u0634\u0645\u0627\u0631\u0647 \u0647\u0645\u0631\u0627\u0647\n\n* \u0630\u062e\u06cc\u0631\u0647 \u0628\u062e\u0634\u06cc \u0627\u0632 \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u062f\u0631 \u0646\u062a\u06cc\u062c\u0647 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0634\u0645\u0627 \u0627\u0632 \u062e\u062f\u0645\u0627\u062a \u06a9\u0647 \u0634\u0627\u0645\u0644:\n\n1- \u0634\u0645\u0627\u0631\u0647 \u067e\u06cc\u06af\u06cc\u0631\u06cc \u0627\u0639\u0644\u0627\u0645 \u0634\u062f\u0647 \u0628\u0639\u062f \u0627\u0632 \u0627\u0633\u062a\u0641\u0627\u062f\u0647 \u0627\u0632 \u062e\u062f\u0645\u0627\u062a\n\n2- \u0627\u0645\u062a\u06cc\u0627\u0632 \u0648 \u0646\u0638\u0631\u0627\u062a \u062b\u0628\u062a \u0634\u062f\u0647 \u0634\u0645\u0627\n\n3- \u0633\u0627\u06cc\u0631 \u0627\u0637\u0644\u0627\u0639\u0627\u062a\u06cc \u06a9\u0647 \u062f\u0631 \u062e\u062f\u0645\u0627\u062a \u0627\u0631\u0627\u0626\u0647 \u0634\u062f\u0647\u060c \u0627\u0632 \u0634\u0645\u0627 \u062f\u0631\u06cc\u0627\u0641\u062a \u0645\u06cc \u0634\u0648\u062f \u0645\u0633\u062a\u0642\u06cc\u0645\u0627 \u0648 \u0628\u0647 \u06a9\u0645\u06a9 \u0627\u0631\u062a\u0628\u0627\u0637 \u0647\u0627\u06cc \u0627\u0645\u0646 \u0628\u0631\u0627\u06cc \u0634\u0631\u06a9\u062a \u062a\u0648\u0632\u06cc\u0639 \u0627\u0646\u062a\u062e\u0627\u0628 \u0634\u062f\u0647 \u0627\u0631\u0633\u0627\u0644 \u062e\u0648\u0627\u0647\u062f \u0634\u062f.", composer, 6);
                    PolicyText.heading("\u0686\u0631\u0627 \u0634\u0645\u0627\u0631\u0647 \u0647\u0645\u0631\u0627\u0647 \u0627\u0644\u0632\u0627\u0645\u06cc \u0627\u0633\u062a", composer, 6);
                    PolicyText.paragraph("\u0628\u0627 \u062a\u0648\u062c\u0647 \u0628\u0647 \u062d\u0633\u0627\u0633\u06cc\u062a \u062f\u0631 \u062f\u0627\u062f\u0647 \u0647\u0627\u06cc \u0642\u0627\u0628\u0644 \u062f\u0633\u062a\u0631\u0633 \u062f\u0631 \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u0648 \u0628\u0631\u0627\u06cc \u0627\u0631\u0627\u06cc\u0647 \u062e\u062f\u0645\u062a \u0645\u0637\u0645\u0626\u0646 \u0648 \u0627\u0645\u06a9\u0627\u0646 \u067e\u06cc\u06af\u06cc\u0631\u06cc \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0647\u0627 \u0648 \u0647\u0645\u0686\u0646\u06cc\u0646 \u0628\u0627\u0632\u06af\u0631\u062f\u0627\u0646\u06cc \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u062b\u0628\u062a \u0634\u062f\u0647 \u062f\u0631 \u0632\u0645\u0627\u0646 \u0646\u0635\u0628 \u0645\u062c\u062f\u062f \u0646\u06cc\u0627\u0632\u0645\u0646\u062f \u0628\u0647 \u062f\u0631\u06cc\u0627\u0641\u062a \u0648 \u062a\u0627\u0626\u06cc\u062f \u0634\u0645\u0627\u0631\u0647 \u0647\u0645\u0631\u0627\u0647 \u0634\u0645\u0627 \u0647\u0633\u062a\u06cc\u0645", composer, 6);
                    PolicyText.heading("\u0627\u0645\u0646\u06cc\u062a \u0648 \u0646\u062d\u0648\u0647 \u0630\u062e\u06cc\u0631\u0647 \u0627\u0637\u0644\u0627\u0639\u0627\u062a", composer, 6);
                    PolicyText.paragraph("\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0634\u0645\u0627 \u062f\u0631 \u0633\u0631\u0648\u0631\u0647\u0627\u06cc \u0627\u0645\u0646 \u0645\u0627 \u0646\u06af\u0647\u062f\u0627\u0631\u06cc \u0645\u06cc\u200c\u0634\u0648\u062f \u0648 \u0645\u0627 \u0627\u0632 \u0627\u06cc\u0646 \u062f\u0627\u062f\u0647\u200c\u0647\u0627 \u0628\u0647 \u0639\u0646\u0648\u0627\u0646 \u062f\u0627\u0631\u0627\u06cc\u06cc\u200c\u0647\u0627\u06cc \u06a9\u0647 \u0628\u0627\u06cc\u062f \u062d\u062f\u0627\u06a9\u062b\u0631 \u062d\u0641\u0627\u0638\u062a \u0627\u0632 \u0622\u0646\u0647\u0627 \u0648\u062c\u0648\u062f \u062f\u0627\u0634\u062a\u0647 \u0628\u0627\u0634\u062f \u060c \u0645\u062d\u0627\u0641\u0638\u062a \u062e\u0648\u0627\u0647\u06cc\u0645 \u06a9\u0631\u062f.\u0628\u062f\u06cc\u0647\u06cc \u0627\u0633\u062a \u0645\u0633\u0626\u0648\u0644\u06cc\u062a \u062d\u0641\u0638 \u0648 \u0646\u06af\u0647\u062f\u0627\u0631\u06cc \u0627\u0632 \u062a\u0645\u0627\u0645\u06cc \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0641\u0648\u0642\u200c\u0627\u0644\u0630\u06a9\u0631 \u0628\u0631\u0639\u0647\u062f\u0647 \u0634\u0631\u06a9\u062a \u0645\u06cc \u0628\u0627\u0634\u062f", composer, 6);
                    // Closes the scrolling column, so the row below becomes its sibling inside the
                    // outer column.
                    composer.endNode(true);
                    // The row uses the same 12-unit spacing as the scrolling column, but with row
                    // alignment.
                    RowMeasurePolicy rowPolicy = RowLayouts.measurePolicy(new SpacedArrangement(12.0f, new AlignmentSpec(2, (byte) 0)), Alignments.rowAlignment, composer, 6);
                    long rowKeyHash = composer.compoundKeyHash;
                    int rowKey = (int) ((rowKeyHash >>> 32) ^ rowKeyHash);
                    LocalsMap rowLocals = composer.currentLocals();
                    // The row has no modifier of its own, so it is materialized from the empty
                    // modifier.
                    UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, ComposeDefaults.emptyModifier);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.reuseNode();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                    NodeUpdater.set(setLocals, composer, rowLocals);
                    NodeUpdater.setCompositeKey(composer, Integer.valueOf(rowKey), setKeyHash);
                    NodeUpdater.runAction(composer, applyKeyHash);
                    NodeUpdater.set(setModifier, composer, rowMaterialized);
                    // The filled button runs primaryAction when clicked. Its container colour
                    // comes from an ARGB constant, and the flag integers 805306368 and 492 are
                    // passed as they are.
                    ComposeWidgets.button(primaryAction, ButtonModifiers.defaultModifier(), false, null, ButtonStyles.colors(ColorValues.fromArgb(4280781169L), 0L, composer, 14), null, null, null, SharedComposables.primaryButtonContent, composer, 805306368, 492);
                    // The outlined button runs secondaryAction and keeps the default button
                    // colours.
                    ComposeWidgets.outlinedButton(secondaryAction, ButtonModifiers.defaultModifier(), false, null, null, null, null, SharedComposables.secondaryButtonContent, composer, 805306368, 508);
                    // Closes the row, and the next call closes the outer column. Three startNode
                    // calls are matched by three endNode calls in reverse order, and dropping any
                    // one of them would unbalance the node tree.
                    composer.endNode(true);
                    composer.endNode(true);
                } else {
                    // When rendering is not needed, the group is skipped and no nodes are emitted
                    // or updated.
                    composer.skipToGroupEnd();
                }
                return result;
            // Tag 1 expects first to be the content lambda and second its scope. The incoming
            // flags are unboxed but otherwise ignored, and fresh flags from updateChangedFlags(1)
            // are passed on instead.
            case 1:
                ComposableContent content = (ComposableContent) firstValue;
                ContentScope scope = (ContentScope) secondValue;
                ComposeContext contentComposer = (ComposeContext) input;
                ((Integer) flags).intValue();
                content.invoke(scope, contentComposer, ComposeDefaults.updateChangedFlags(1));
                return result;
            // Every tag other than 0 and 1 lands here and expects a TextSpec and a TextStyleSpec.
            default:
                TextSpec textSpec = (TextSpec) firstValue;
                TextStyleSpec textStyle = (TextStyleSpec) secondValue;
                ComposeContext textComposer = (ComposeContext) input;
                ((Integer) flags).intValue();
                TextComposables.styledText(textSpec, textStyle, textComposer, ComposeDefaults.updateChangedFlags(1));
                return result;
        }
    }

    /**
     * The first parameter is never read. The types of first and second must match the casts in the
     * chosen branch, or invoke throws ClassCastException.
     */
    public PrivacyNoticeScreen(int unused, int tag, Object first, Object second) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }
}
