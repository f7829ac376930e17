/*
 * Builds a Jetpack Compose bottom strip: a themed divider above a padded row. On the left of the
 * row, a flow layout holds a multi-styled sentence with the caller's count in a gradient, followed
 * by an icon. On the right is an action button whose label depends on
 * AppPreferences.showUpgrade(). The function first merges the caller's changed bits with its own
 * checks of count and onClick. From those bits it either builds the whole tree or takes the skip
 * branch. In both cases it then registers a restart lambda that calls the function again with the
 * same arguments.
 */
package composables;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontWeight;

import b0.ImageKt;

import kotlin.Unit;

import ui.components.BackgroundsKt;
import ui.components.ButtonsKt;

import app.config.AppPreferences;

import d2.LayoutKt;
import d2.MeasurePolicy;

import f0.Arrangement;
import f0.ColumnKt;
import f0.ColumnScopeInstance;
import f0.FlowLayoutKt;
import f0.PaddingValues;
import f0.RowKt;
import f0.RowScopeInstance;
import f0.x_2;

import g3.Dp;
import g3.TextUnitKt;

import k2.StringResources_androidKt;

import kotlin.collections.CollectionsKt;

import l1.Alignment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import n2.SpanStyle;

import q1.Brush;

import r0.DividerKt;
import r0.MaterialTheme;
import r0.TextKt;

import app.ui.theme.ColorPalette;

import z0.Applier;
import z0.ComposablesKt;
import z0.CompositionLocalMap;
import z0.RecomposeScopeImplKt;
import z0.ScopeUpdateScope;
import z0.SkippableUpdater;
import z0.Updater;

public final class TalneVikStripComponentKt {
    /**
     * changed packs per-parameter state bits: mask 14 holds count's bits and mask 112 holds
     * onClick's. changedFlags is built from these and decides whether the body can be skipped.
     */
    public static final void TalneVikStrip(final String count, final Function1<? super String, Unit> onClick, Composer parentComposer, final int changed) {
        Intrinsics.checkNotNullParameter(count, "count");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer composer = parentComposer.i(1346950755);
        int changedFlags = changed;
        // A parameter's bits are filled in only when the caller left them zero. For example,
        // changed = 4 keeps count's bits as they are, and only onClick gets 32 or 16, giving 20 or
        // 36.
        if ((changed & 14) == 0) {
            changedFlags = changed | (composer.T(count) ? 4 : 2);
        }

        if ((changed & 112) == 0) {
            changedFlags |= composer.E(onClick) ? 32 : 16;
        }

        // Worked example with changed = 0. If both checks give false, the flags are 2|16 = 18, and
        // 18 & 91 = 18, so the body runs only when composer.k() is false. If the count check gives
        // true, the flags are 4|16 = 20, and 20 & 91 = 16, so the body always runs.
        if ((changedFlags & 91) != 18 || !composer.k()) {
            if (ComposerKt.M()) {
                ComposerKt.X(1346950755, changedFlags, -1, "com.example.study_module.ui.landingScreen.composables.TalneVikStripForPracticeGroupPage (PracticeGroupPageBottomStickyComponent.kt:40)");
            }

            // Column: top divider followed by the strip row
            composer.A(-483455358);
            Modifier.a_2 companion = Modifier.b_4;
            Arrangement arrangement = Arrangement.a;
            Arrangement.m_2 arrangeVertical = arrangement.h();
            Alignment.a_2 alignVertical = Alignment.a;
            MeasurePolicy measurePolicy = ColumnKt.a(arrangeVertical, alignVertical.k(), composer, 0);
            composer.A(-1323940314);
            int columnKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap columnLocals = composer.r();
            ComposeUiNode.a_2 uiNode = ComposeUiNode.N;
            Function0<ComposeUiNode> columnFactory = uiNode.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.c(companion);
            // The same sequence repeats for the column, the row and the flow layout: guard, then
            // create-or-reuse (N or s), then the updater writes. Keep the three copies in step
            // when editing any of them.
            if (!(composer.l() instanceof Applier)) {
                ComposablesKt.c();
            }

            composer.H();
            if (composer.g()) {
                composer.N(columnFactory);
            } else {
                composer.s();
            }

            Composer columnUpdater = Updater.a(composer);
            Updater.c(columnUpdater, measurePolicy, uiNode.e());
            Updater.c(columnUpdater, columnLocals, uiNode.g());
            Function2 setColumnKeyHash = uiNode.b();
            // The key hash is written only when the updater's g() is true or the value read back
            // from C() differs. An unchanged hash therefore causes no write on later passes.
            if (columnUpdater.g() || !Intrinsics.areEqual(columnUpdater.C(), columnKeyHash)) {
                columnUpdater.t(columnKeyHash);
                columnUpdater.B(columnKeyHash, setColumnKeyHash);
            }

            columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.A(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.a;
            float dividerThickness = Dp.l(4);
            // The divider's background is picked by BackgroundsKt.isDarkTheme. The dark and light
            // branches use two different packed color values. The thickness is dividerThickness,
            // and 384 and 10 are the fixed int arguments passed with the call.
            DividerKt.a(BackgroundKt.d(companion, BackgroundsKt.isDarkTheme(composer, 0) ? ColorKt.b(1390793085) : ColorKt.c(4293251453L), null, 2, null), 0L, dividerThickness, 0.0F, composer, 384, 10);

            // The strip background comes from ColorPalette.stripBackground(). It is applied on top
            // of the two size modifiers built from companion.
            Modifier stripModifier = BackgroundKt.d(SizeKt.h(SizeKt.z(companion, null, false, 3, null), 0.0F, 1, null), ColorPalette.stripBackground(), null, 2, null);

            float verticalPadding = Dp.l(12);
            // baseSpacing is used three times: for the strip padding, the icon size and the
            // button's first padding value. Changing it moves all three together.
            float baseSpacing = 16;
            final Modifier modifier = PaddingKt.j(stripModifier, Dp.l(baseSpacing), verticalPadding);
            Alignment.c_2 alignVertical1 = alignVertical.i();
            Arrangement.f_2 aCentre = arrangement.e();

            // Row: text with icon on the left, button on the right
            composer.A(693286680);
            MeasurePolicy rowMeasurePolicy = RowKt.a(aCentre, alignVertical1, composer, 54);
            composer.A(-1323940314);
            int rowKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap rowLocals = composer.r();
            Function0<ComposeUiNode> rowFactory = uiNode.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.c(modifier);
            if (!(composer.l() instanceof Applier)) {
                ComposablesKt.c();
            }

            composer.H();
            if (composer.g()) {
                composer.N(rowFactory);
            } else {
                composer.s();
            }

            Composer rowUpdater = Updater.a(composer);
            Updater.c(rowUpdater, rowMeasurePolicy, uiNode.e());
            Updater.c(rowUpdater, rowLocals, uiNode.g());
            Function2 setRowKeyHash = uiNode.b();
            if (rowUpdater.g() || !Intrinsics.areEqual(rowUpdater.C(), rowKeyHash)) {
                rowUpdater.t(rowKeyHash);
                rowUpdater.B(rowKeyHash, setRowKeyHash);
            }

            rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.A(2058660585);
            Modifier textModifier = SizeKt.z(RowScopeInstance.a.a(companion, 1.0F, true), null, false, 3, null);

            // Flow row holding the styled text and the Pass Pro icon
            composer.A(1098475987);
            MeasurePolicy flowMeasurePolicy = FlowLayoutKt.s(arrangement.g(), arrangement.h(), Integer.MAX_VALUE, composer, 0);
            composer.A(-1323940314);
            int flowKeyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap flowLocals = composer.r();
            Function0<ComposeUiNode> flowFactory = uiNode.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> flowContent = LayoutKt.c(textModifier);
            if (!(composer.l() instanceof Applier)) {
                ComposablesKt.c();
            }

            composer.H();
            if (composer.g()) {
                composer.N(flowFactory);
            } else {
                composer.s();
            }

            Composer flowUpdater = Updater.a(composer);
            Updater.c(flowUpdater, flowMeasurePolicy, uiNode.e());
            Updater.c(flowUpdater, flowLocals, uiNode.g());
            Function2 setFlowKeyHash = uiNode.b();
            if (flowUpdater.g() || !Intrinsics.areEqual(flowUpdater.C(), flowKeyHash)) {
                flowUpdater.t(flowKeyHash);
                flowUpdater.B(flowKeyHash, setFlowKeyHash);
            }

            flowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.A(2058660585);
            x_2 flowScope = x_2.b;

            // The sentence is built as three styled spans, "Unlock", count and "PRO Practice
            // Questions with". They are joined by unstyled single spaces, and one more space is
            // appended at the end, before the icon.
            AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
            FontWeight.a_2 fontWeights = FontWeight.b;
            FontWeight unlockWeight = fontWeights.e();
            long unlockColor = ColorKt.c(4293980919L);
            long unlockSize = TextUnitKt.g(12);
            int unlockStyle = builder.m(new SpanStyle(unlockColor, unlockSize, unlockWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65528, null));
            // The int from builder.m is passed back to builder.k inside finally. The span is
            // therefore closed even if appending the text throws, and the next span does not start
            // nested inside it.
            try {
                builder.i("Unlock");
                Unit unit = Unit.INSTANCE;
            } finally {
                builder.k(unlockStyle);
            }

            builder.i(" ");
            // count is drawn with a gradient brush
            FontWeight countWeight = fontWeights.a();
            // The count's brush has two stops: a fixed packed color and
            // ColorPalette.gradientEnd(). The text color is replaced by this brush, unlike the
            // other spans, which use unlockColor and trailingColor.
            Brush countBrush = Brush.a_2.c(Brush.b, CollectionsKt.listOf(new Color[]{Color.k(ColorKt.c(4294964422L)), Color.k(ColorPalette.gradientEnd())}), 0.0F, 0.0F, 0, 14, null);
            long countSize = TextUnitKt.g(12);
            int countStyle = builder.m(new SpanStyle(countBrush, 0.0F, countSize, countWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 131058, null));
            try {
                builder.i(count);
            } finally {
                builder.k(countStyle);
            }

            builder.i(" ");
            FontWeight trailingWeight = fontWeights.e();
            long trailingColor = ColorKt.c(4293980919L);
            long trailingSize = TextUnitKt.g(12);
            int trailingStyle = builder.m(new SpanStyle(trailingColor, trailingSize, trailingWeight, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, 65528, null));
            try {
                builder.i("PRO Practice Questions with");
            } finally {
                builder.k(trailingStyle);
            }

            builder.i(" ");
            AnnotatedString stripText = builder.n();
            long stripTextSize = TextUnitKt.g(12);
            // The size of 12 is passed for the whole text as well as inside each span, so every
            // part of the sentence renders at the same size.
            TextKt.c(stripText, null, 0L, stripTextSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composer, 3072, 0, 262134);
            // The icon sits in the flow layout right after the text. It is sized by baseSpacing
            // and uses "talneVikLongIcon" as its content description.
            ImageKt.a(PainterResources_androidKt.d(com.dornerio.tbapp.resource_module.R.drawable.ic_testbook_pass_pro_dark_theme, composer, 0), "talneVikLongIcon", SizeKt.i(companion, Dp.l(baseSpacing)), null, null, 0.0F, null, composer, 440, 120);
            // These four calls and the two identical four-call blocks at the end close the nested
            // layouts in reverse order: flow, then row, then column. Each layout was opened with
            // three A calls, and each closing block has three S calls plus one u.
            composer.S();
            composer.u();
            composer.S();
            composer.S();

            // The button label is either the upgrade string or the unlock_now string, depending on
            // AppPreferences.showUpgrade() at the moment this runs.
            String buttonText = StringResources_androidKt.b(AppPreferences.showUpgrade() ?
                            com.dornerio.tbapp.resource_module.R.string.upgrade
                            : com.dornerio.tbapp.resource_module.R.string.unlock_now,
                    composer,
                    0);

            final long buttonColor = ColorPalette.primaryButtonColor(MaterialTheme.a.a(composer, MaterialTheme.b));
            final long buttonTextColor = Color.b.i();
            PaddingValues buttonPadding = PaddingKt.b(Dp.l(baseSpacing), Dp.l(6));
            // click handler is remembered until onClick changes
            composer.A(1157296644);
            boolean onClickChanged = composer.T(onClick);
            Object clickHandler = composer.C();
            // A new handler is also created when the stored value C() equals the marker from
            // Composer.a.a(). On any other pass where onClick is unchanged, the stored handler is
            // reused.
            if (onClickChanged || clickHandler == Composer.a.a()) {
                clickHandler = new Function0() {
                    @Override
                    public Object invoke() {
                        // The callback always receives the fixed tag "pitchComponent", never count
                        // or the button label.
                        onClick.invoke("pitchComponent");
                        return Unit.INSTANCE;
                    }
                };
                composer.t(clickHandler);
            }

            composer.S();
            // The stored handler comes back from the composer as Object, so it is cast to
            // Function0 here. The ints 199680 and 453 are passed unchanged.
            ButtonsKt.ActionButton(null,
                    buttonText,
                    null,
                    buttonPadding, buttonColor,
                    buttonTextColor,
                    false,
                    0L,
                    null,
                    (Function0) clickHandler,
                    composer,
                    199680,
                    453);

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
        } else {
            // This is the skip branch. None of the strip's layout or text code runs here.
            composer.K();
        }

        ScopeUpdateScope scope = composer.m();
        if (scope != null) {
            // recompose with the same arguments
            scope.a(new Function2() {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    this.invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer restartComposer, int force) {
                    TalneVikStripComponentKt.TalneVikStrip(count, onClick, restartComposer, RecomposeScopeImplKt.a(changed | 1));
                }
            });
        }
    }
}
