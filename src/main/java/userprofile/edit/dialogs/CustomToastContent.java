package userprofile.edit.dialogs;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

import layout.ComposableModifierChain;
import layout.MeasurePolicy;

import foundation.Arrangement;
import foundation.BoxKt;
import foundation.ColumnMeasurePolicy;
import foundation.ColumnScopeInstance;

import alignment.Alignment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import runtime.Applier;
import runtime.ComposablesKt;
import runtime.CompositionLocalMap;
import runtime.SkippableUpdater;
import runtime.Updater;

public final class CustomToastContent extends Lambda implements Function2 {
    public final Function2<Composer, Integer, Unit> content;
    public final int dirty;

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    /**
     * Skips entirely when the caller reports no change and the composer can skip, leaving the
     * previous output in place.
     */
    public final void invoke(Composer composer, int changed) {
        if ((changed & 11) == 2 && composer.k()) {
            composer.K();
            return;
        }
        if (ComposerKt.M()) {
            ComposerKt.X(445481238, changed, -1, "com.dornerio.tbapp.userprofile.edit.dialogs.CustomToastComposeTop.<anonymous>.<anonymous> (CustomToastComposeTop.kt:37)");
        }
        // The column fills the full width; the box inside it does the same.
        Modifier columnModifier = SizeKt.h(Modifier.Companion, 0.0f, 1, (Object) null);
        Function2<Composer, Integer, Unit> function2 = content;
        int dirtyFlags = dirty;
        composer.A(-483455358);
        MeasurePolicy columnPolicy = ColumnMeasurePolicy.a(Arrangement.a.h(), Alignment.a.k(), composer, 0);
        composer.A(-1323940314);
        int columnKeyHash = ComposablesKt.a(composer, 0);
        CompositionLocalMap columnLocals = composer.r();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> nodeFactory = nodeCompanion.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnMaterializer = ComposableModifierChain.c(columnModifier);
        // Node emission needs a matching applier; otherwise ComposablesKt.c is called before any
        // node is created.
        if (!(composer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        composer.H();
        // Nodes are created only when inserting; on recomposition the existing node is reused.
        if (composer.g()) {
            composer.N(nodeFactory);
        } else {
            composer.s();
        }
        Composer columnUpdater = Updater.a(composer);
        Updater.c(columnUpdater, columnPolicy, nodeCompanion.e());
        Updater.c(columnUpdater, columnLocals, nodeCompanion.g());
        Function2<ComposeUiNode, Integer, Unit> setKeyHash = nodeCompanion.b();
        // The key hash is written only on insert or when it differs from the stored value,
        // avoiding redundant node updates.
        if (columnUpdater.g() || !Intrinsics.areEqual(columnUpdater.C(), (Object) Integer.valueOf(columnKeyHash))) {
            columnUpdater.t(Integer.valueOf(columnKeyHash));
            columnUpdater.B(Integer.valueOf(columnKeyHash), setKeyHash);
        }
        columnMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.A(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.a;
        Modifier boxModifier = SizeKt.h(Modifier.Companion, 0.0f, 1, (Object) null);
        composer.A(733328855);
        MeasurePolicy boxPolicy = BoxKt.h(Alignment.a.o(), false, composer, 0);
        composer.A(-1323940314);
        int boxKeyHash = ComposablesKt.a(composer, 0);
        CompositionLocalMap boxLocals = composer.r();
        Function0<ComposeUiNode> boxNodeFactory = nodeCompanion.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxMaterializer = ComposableModifierChain.c(boxModifier);
        if (!(composer.l() instanceof Applier)) {
            ComposablesKt.c();
        }
        composer.H();
        if (composer.g()) {
            composer.N(boxNodeFactory);
        } else {
            composer.s();
        }
        Composer boxUpdater = Updater.a(composer);
        Updater.c(boxUpdater, boxPolicy, nodeCompanion.e());
        Updater.c(boxUpdater, boxLocals, nodeCompanion.g());
        Function2<ComposeUiNode, Integer, Unit> boxSetKeyHash = nodeCompanion.b();
        if (boxUpdater.g() || !Intrinsics.areEqual(boxUpdater.C(), (Object) Integer.valueOf(boxKeyHash))) {
            boxUpdater.t(Integer.valueOf(boxKeyHash));
            boxUpdater.B(Integer.valueOf(boxKeyHash), boxSetKeyHash);
        }
        boxMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.A(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.a;
        // The confirm button's change bits are shifted from its dirty slot down to the first
        // parameter slot of the content call.
        function2.invoke(composer, (dirtyFlags >> 12) & 14);
        // The end calls close, in reverse order, the groups and nodes opened for the box and then
        // the column; their count and order must match the opening calls above.
        composer.S();
        composer.u();
        composer.S();
        composer.S();
        composer.S();
        composer.u();
        composer.S();
        composer.S();
        if (ComposerKt.M()) {
            ComposerKt.W();
        }
    }

    public CustomToastContent(Function2<? super Composer, ? super Integer, Unit> content, int dirty) {
        super(2);
        this.content = (Function2<Composer, Integer, Unit>) content;
        this.dirty = dirty;
    }
}
