/*
 * Composable body that lays out one program card: a full-width column whose background follows the
 * dark theme, holding the NewProgramsCard composable. It receives the program list, flag and
 * source-screen name from the enclosing lambda. It passes them to the card unchanged, along with
 * the shared no-op click callback. The column is emitted inline, so every group and node opened
 * here is also closed here, in reverse order.
 */
package app.select.viewholders;

import composeui.LayoutValues;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.node.ComposeUiNode;

import ui.components.BackgroundsKt;

import com.dornerio.tbapp.models.calveDex.NewProgramCardList;
import com.dornerio.tbapp.select.testbookSelect.views.viewHolders.NewProgramsCardComponentKt;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.Alignment;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.theme.ColorPalette;

public final class NewProgramCardViewHolder$bind$1$1 extends Lambda implements Function2 {
    public final NewProgramCardList program;
    public final boolean flag;
    public final String fromScreen;

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Skips the whole body and keeps the previous output when the change flags mark the inputs
        // as unchanged and the composer allows skipping.
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace calls run only while composition tracing is active, and this start is paired
            // with the end at the bottom of the else branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1257384545, changed, -1,
                        "com.dornerio.tbapp.select.testbookSelect.views.viewHolders.NewProgramCardViewHolder.bind.<anonymous>.<anonymous>.<anonymous> (NewProgramCardViewHolder.kt:46)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // Full-width, wrap-content-height background that follows the dark theme
            Modifier modifier = BackgroundKt.background$default(SizeKt.wrapContentHeight$default(SizeKt.fillMaxWidth$default(companion,
                    0.0F, 1, null), null, false, 3, null), BackgroundsKt.isDarkTheme(composer, 0) ? ColorPalette.getDarkBackground() : ColorKt.Color(4294180860L), null,
                    2, null);
            NewProgramCardList list = program;
            boolean cardFlag = flag;
            String screen = fromScreen;
            // Inlined Column layout
            composer.startReplaceableGroup(-483455358);
            // The column places its children from the top, aligned to the start edge.
            MeasurePolicy measurePolicy = ColumnMeasurePolicy.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(modifier);
            // Guards node creation by reporting an invalid applier before any node is made when
            // the composer's applier is not an Applier.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // When inserting, a new layout node is built from the constructor; otherwise the
            // existing node at this slot is reused.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.constructorImpl(composer);
            // setImpl writes a value only on insertion or when it differs from the value already
            // remembered, so an unchanged measure policy or set of locals causes no node update.
            Updater.setImpl(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.setImpl(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The composite key hash is remembered and applied only on first insertion or when it
            // changes, which avoids a redundant node update on every recomposition.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            // Applies the background and sizing modifier to the node once the node exists.
            materializer.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The card gets the bare Modifier companion, so the outer sizing and background stay
            // on the column, not on the card.
            NewProgramsCardComponentKt.NewProgramsCard(companion, list, cardFlag, screen, NewProgramCardViewHolder$bind$1$1$1.INSTANCE, composer, 24646);
            // Closes the content group, then the node, then the two outer groups, in reverse order
            // of opening; an unbalanced start and end would corrupt the composition's slot table.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    public NewProgramCardViewHolder$bind$1$1(NewProgramCardList program, boolean flag, String fromScreen) {
        super(2);
        this.program = program;
        this.flag = flag;
        this.fromScreen = fromScreen;
    }
}
