/*
 * Builds the content of a text button as one row. The row holds a 13 dp play icon, a 4 dp spacer
 * and the "Watch now" label, and both the icon and the label take their color from
 * CardValues.onSecondary on the theme colors. The row is assembled from explicit composer group
 * and node calls, and each call opened must be closed in reverse order at the end. The single
 * INSTANCE is registered as lambda1 in ComposableSingletons$LessonsCardUiKt.
 */
package com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.composables;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import composeui.CardValues;
import composeui.LayoutValues;
import composeui.MaterialValues;
import composeui.TextForms;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;





import kotlin.jvm.internal.Lambda;



import app.ui.theme.TypographyKt;


public final class ComposableSingletons$LessonsCardUiKt$a extends Lambda implements Function3 {
    public static final ComposableSingletons$LessonsCardUiKt$a INSTANCE = new ComposableSingletons$LessonsCardUiKt$a();

    public ComposableSingletons$LessonsCardUiKt$a() {
        super(3);
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        invoke((RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope TextButton, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // If changed masked with 81 is exactly 16 and the composer reports skipping,
        // skipToGroupEnd keeps the earlier output and the method returns before any tracing or
        // drawing.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // The key -1527352930 is the one that lambda1 is registered under in
            // ComposableSingletons$LessonsCardUiKt.
            ComposerKt.traceEventStart(-1527352930, changed, -1, "com.dornerio.tbapp.tb_super.ui.fragments.educators.individualEducator.presentation.composables.ComposableSingletons$LessonsCardUiKt.lambda-1.<anonymous> (LessonsCardUi.kt:130)");
        }
        Modifier.Companion companion = Modifier.Companion;
        // The same 12 is passed to LayoutValues.padding as both the first and the third value,
        // with 0 for the second and the fourth.
        float horizontalPadding = 12;
        Modifier modifier = LayoutValues.padding(companion, LayoutValues.dp(horizontalPadding), 0.0f, LayoutValues.dp(horizontalPadding), 0.0f);
        Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getStart();
        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
        // Inlined Row holding the play icon and the "Watch now" label
        composer.startReplaceableGroup(693286680);
        // The row measures with a start arrangement and centers its children vertically, so the 13
        // dp icon and the text line up on one axis.
        MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement, verticalAlignment, composer, 54);
        composer.startReplaceableGroup(-1323940314);
        // The key hash and the current composition locals are read before startNode, so that both
        // can be written onto the node once it exists.
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.materializerOf(modifier);
        // The applier is checked before any node work. invalidApplier is reached only when
        // getApplier() is not an Applier.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startNode();
        // On the first composition, getInserting is true and a new node is built from the
        // constructor. On later passes, useNode takes over the existing node instead.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer updater = composer;
        LayoutValues.setNode(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
        LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The key hash is written when inserting, or when the remembered value differs. For
        // example, if 42 is remembered and the hash is still 42 on recomposition, both
        // updateRememberedValue and apply are skipped.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        // The modifier content is materialized on the node before the child group opens at
        // 2058660585, so the padding applies to the whole row.
        LayoutValues.materialize(content, composer, 0);
        composer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // The icon painter is loaded from the ic_play_lesson drawable resource.
        Painter painter = PainterResources_androidKt.painterResource(com.dornerio.tbapp.base_tb_super.R.drawable.ic_play_lesson, composer, 0);
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        int themeKey = MaterialTheme.$stable;
        // The tint is computed once for the icon. The label below calls CardValues.onSecondary
        // again on the same theme colors, so the two match.
        long tint = CardValues.onSecondary(materialTheme.getColors(composer, themeKey));
        MaterialValues.icon(painter, null, LayoutValues.size(companion, LayoutValues.dp(13)), tint, composer, 440);
        SpacerKt.Spacer(LayoutValues.width(companion, LayoutValues.dp(4)), composer, 6);
        TextStyle textStyle = TypographyKt.getTitleSmall();
        // The label uses getTitleSmall as its text style, and the remaining arguments are passed
        // as given.
        TextForms.Text("Watch now", null, CardValues.onSecondary(materialTheme.getColors(composer, themeKey)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 6, 0, 65530);
        // These four calls close the child group, the node, the -1323940314 group and the
        // 693286680 group. That is the reverse of their opening order, and changing the order
        // breaks the composer's group stack.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
