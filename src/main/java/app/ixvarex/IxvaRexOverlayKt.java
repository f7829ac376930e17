/*
 * Renders a screen-filling Compose layer made of three parts: a canvas that paints everything
 * except a rounded cutout near `target`, a curved-arrow image placed relative to `target`, and a
 * card. The card holds a coloured spacer, a tag row, a title, a description and a button.
 * `IxvaRexOverlay` is the class's single method; it takes an optional pixel position and a
 * callback, and both the root modifier chain and the button lead to that one `onDismiss`. The
 * layout nests boxes, rows and columns, each opened by a run of calls on the `Composer` and closed
 * by a matching run, so the closing calls at the end must mirror the opening order. When `target`
 * is null, no cutout shape is added and the arrow and card fall back to an 8dp offset.
 */
package app.ixvarex;

import android.util.DisplayMetrics;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ClipOp;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.dornerio.tbapp.resource_module.R;

import alignment.Alignment;

import ui.components.ButtonsKt;

import drawscope.DrawContext;
import drawscope.DrawScopeDefaults;

import foundation.CanvasKt;
import foundation.ImageKt;

import geometry.CornerRadius;
import geometry.Offset;
import geometry.RectKt;
import geometry.RoundRectKt;
import geometry.Size;

import graphics.Path;
import graphics.PathFactory;
import graphics.SolidColor;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import layout.Arrangement;
import layout.BoxKt;
import layout.BoxScope;
import layout.ColumnKt;
import layout.ColumnScopeInstance;
import layout.RowKt;
import layout.RowScopeInstance;
import layout.SpacerKt;

import material.MaterialThemeKt;
import material.TextComposable;

import measure.ComposableModifierChain;
import measure.MeasurePolicy;

import modifiers.ModifierSizes;

import resources.StringResourcesKt;

import runtime.Applier;
import runtime.ChangedFlags;
import runtime.ComposablesKt;
import runtime.CompositionLocalMap;
import runtime.RecomposeScope;
import runtime.SkippableUpdater;
import runtime.Updater;

import shape.RoundedCornerShapeKt;

import text.TextStyle;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import unit.Dp;
import unit.IntOffset;
import unit.IntOffsetKt;

import app.fragment.util.StringFormatUtils;

/**
 * Holder for the single static composable; it has no fields, and all state lives in the `Composer`
 * passed in and in the objects stored through it.
 */
public final class IxvaRexOverlayKt {
    /**
     * Bit 0 of `defaults` marks `modifier` as omitted, bit 1 `target` and bit 2 `onDismiss`.
     * `changed` carries one 3-bit slot per parameter: mask 14 for `modifier`, 112 for `target`,
     * 896 for `onDismiss`.
     */
    public static final void IxvaRexOverlay(Modifier modifier, IntOffset target, Function0<Unit> onDismiss,
            Composer composer, int changed, int defaults) {
        // `dirty` starts from the caller's flags and gains slot bits for each parameter whose slot
        // the caller left at zero.
        int dirty = changed;
        Modifier modifier2;
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        // Every later call in this method goes to the `Composer` returned here, and the same key,
        // -508003217, is passed to `ComposerKt.X` further down.
        Composer current = composer.i(-508003217);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            // An omitted `modifier` sets bits 1 and 2 (value 6) of its slot, so it counts the same
            // as a parameter whose check came back false in the skip test below.
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 14) == 0) {
            modifier2 = modifier;
            dirty = (current.T(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
        }
        // Omitted `target` sets 48 (bits 4 and 5); otherwise the slot becomes 32 or 16 from
        // `current.T(target)`.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= current.T(target) ? 32 : 16;
        }
        // Omitted `onDismiss` sets 384 (bits 7 and 8); otherwise the slot becomes 256 or 128 from
        // `current.E(onDismiss)`.
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= current.E(onDismiss) ? 256 : 128;
        }
        // Mask 731 keeps bits 0, 3, 6 and 9 plus bits 1, 4 and 7, and 146 is bits 1, 4 and 7
        // alone. With `changed` 0 and all three checks false, `dirty` is 2|16|128 = 146, so the
        // xor is 0 and the body is skipped if `current.k()` is also true. A true result on any
        // check puts 4, 32 or 256 into `dirty`, which drops bit 1, 4 or 7, so the layout is built.
        if (((dirty & 731) ^ 146) == 0 && current.k()) {
            current.K();
        } else {
            // The default `Modifier.Companion` is substituted only on this path; the skip path
            // keeps whatever was passed.
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.M()) {
                ComposerKt.X(-508003217, dirty, -1,
                        "com.example.app.customviews.ixvaRex.TargetIxvaRexComposeUI (TargetIxvaRexComposeUI.kt:53)");
            }
            // Seventy percent of the configuration's `screenWidthDp` becomes the card column
            // width: a 400dp wide screen gives 280dp.
            float contentWidth = Dp.l(current.z(AndroidCompositionLocals_androidKt.f()).screenWidthDp * 0.7f);
            Modifier fillModifier = SizeKt.f(modifier2, 0.0f, 1, null);
            current.A(1157296644);
            boolean dismissChanged = current.T(onDismiss);
            Object dismissAction = current.C();
            // A new `DismissClick` is made only when the check on `onDismiss` is true or the
            // stored value equals the `Composer.a.a()` sentinel. Otherwise the stored instance is
            // reused, so the lambda object stays the same across passes while the callback is
            // unchanged.
            if (dismissChanged || dismissAction == Composer.a.a()) {
                final class DismissClick extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        dismiss();
                        return Unit.INSTANCE;
                    }

                    public final void dismiss() {
                        onDismiss.invoke();
                    }

                    public DismissClick() {
                        super(0);
                    }
                }
                dismissAction = new DismissClick();
                current.t(dismissAction);
            }
            current.S();
            // The cached `dismissAction` goes into the root modifier chain; it calls the same
            // `onDismiss` that the button at the bottom of the card calls.
            Modifier clickableModifier = ClickableKt.e(fillModifier, false, null, null, (Function0) dismissAction, 7, null);
            current.A(733328855);
            Alignment.Companion alignment = Alignment.a;
            // The root box opens here. The sequence of measure policy, hash, local map, node
            // factory and modifier content, then the updater writes, is repeated for the arrow,
            // card, row, column and tag containers below.
            MeasurePolicy rootPolicy = BoxKt.h(alignment.o(), false, current, 0);
            current.A(-1323940314);
            int rootHash = ComposablesKt.a(current, 0);
            CompositionLocalMap rootLocals = current.r();
            ComposeUiNode.Companion node = ComposeUiNode.N;
            Function0<ComposeUiNode> rootFactory = node.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rootContent = ComposableModifierChain.c(clickableModifier);
            // When `current.l()` is not an `Applier`, `ComposablesKt.c()` runs before any node is
            // created.
            if (!(current.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            current.H();
            // `current.g()` picks between `N(rootFactory)` and `s()`, so the factory is only
            // handed over on that branch.
            if (current.g()) {
                current.N(rootFactory);
            } else {
                current.s();
            }
            Composer rootUpdater = Updater.a(current);
            Updater.c(rootUpdater, rootPolicy, node.e());
            Updater.c(rootUpdater, rootLocals, node.g());
            Function2<ComposeUiNode, Integer, Unit> rootSetHash = node.b();
            // `rootHash` is written again only when `rootUpdater.g()` is true or the value read
            // from `rootUpdater.C()` differs from it, so an unchanged hash causes no second write.
            if (rootUpdater.g() || !Intrinsics.areEqual(rootUpdater.C(), Integer.valueOf(rootHash))) {
                rootUpdater.t(Integer.valueOf(rootHash));
                rootUpdater.B(Integer.valueOf(rootHash), rootSetHash);
            }
            rootContent.invoke(SkippableUpdater.a(SkippableUpdater.b(current)), current, 0);
            current.A(2058660585);
            BoxScope boxScope = BoxScopeInstance.a;
            Modifier.Companion base = Modifier.Companion;
            Modifier canvasModifier = SizeKt.f(base, 0.0f, 1, null);
            current.A(1157296644);
            boolean targetChanged = current.T(target);
            Object drawAction = current.C();
            // `OverlayDraw` captures `target` when it is built, so it is rebuilt under the check
            // on `target`. Otherwise the stored instance, holding its earlier `target`, keeps
            // being passed to `CanvasKt.a`.
            if (targetChanged || drawAction == Composer.a.a()) {
                // Dims the whole screen except a rounded cutout around the target.
                final class OverlayDraw extends Lambda implements Function1 {
                    @Override
                    public Object invoke(Object scope) {
                        invoke((DrawScope) scope);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(DrawScope canvasScope) {
                        Intrinsics.checkNotNullParameter(canvasScope, "$this$Canvas");
                        Path cutout = PathFactory.a();
                        IntOffset targetOffset = target;
                        // With a null `target`, `cutout` gets no rounded rect and the clip and
                        // fill below still run.
                        if (targetOffset != null) {
                            long position = targetOffset.n();
                            long inset = IntOffsetKt.a(canvasScope.b0(Dp.l(16)), canvasScope.b0(Dp.l((float) 8)));
                            // The top-left corner is the target position minus the inset, per
                            // axis. If the inset came out as (48, 24) and the target is at (200,
                            // 500), the corner is (152, 476).
                            long topLeft = IntOffsetKt.a(IntOffset.j(position) - IntOffset.j(inset), IntOffset.k(position) - IntOffset.k(inset));
                            // The cutout has a fixed size of 138 by 42 dp and 16dp radii on all
                            // four corners, whatever the element at `target` measures.
                            cutout.q(RoundRectKt.c(RectKt.b(Offset.a(IntOffset.j(topLeft), IntOffset.k(topLeft)), Size.a(canvasScope.E0(Dp.l(138)), canvasScope.E0(Dp.l(42)))), CornerRadius.a(canvasScope.E0(Dp.l(16)), canvasScope.E0(Dp.l(16))), CornerRadius.a(canvasScope.E0(Dp.l(16)), canvasScope.E0(Dp.l(16))), CornerRadius.a(canvasScope.E0(Dp.l(16)), canvasScope.E0(Dp.l(16))), CornerRadius.a(canvasScope.E0(Dp.l(16)), canvasScope.E0(Dp.l(16)))));
                        }
                        int clipOp = ClipOp.a.a();
                        DrawContext context = canvasScope.H0();
                        // The value read from `context.c()` here is passed back through
                        // `context.d` at the end of the block, after the fill.
                        long previousSize = context.c();
                        // The fill is drawn between `context.b().o()` and `context.b().i()`, with
                        // `cutout` applied through `context.a().c` just before it. Moving the fill
                        // outside that pair would draw it without the cutout.
                        context.b().o();
                        context.a().c(cutout, clipOp);
                        DrawScopeDefaults.m(canvasScope, new SolidColor(Color.s(ColorPalette.swatch139(), 0.9f, 0.0f, 0.0f, 0.0f, 14, null), null), 0L, 0L, 0.0f, null, null, 0, 126, null);
                        context.b().i();
                        context.d(previousSize);
                    }

                    public OverlayDraw() {
                        super(1);
                    }
                }
                drawAction = new OverlayDraw();
                current.t(drawAction);
            }
            current.S();
            // The canvas comes first inside the root box, so the arrow and card composed after it
            // are laid out on top of it.
            CanvasKt.a(canvasModifier, (Function1) drawAction, current, 6);
            Modifier arrowAligned = boxScope.g(base, alignment.o());
            float sidePadding = (float) 16;
            // The arrow sits 50dp right of and 20dp above the target, after a 16dp start padding.
            // Target pixel coordinates are divided by the screen density to get Dp, matching the
            // cutout, which converts dp to px.
            float pxPerDp = current.z(AndroidCompositionLocals_androidKt.f()).densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT;
            // With `pxPerDp` 3.0 and a target at (300, 900) px, the arrow offset is x = 100 + 50 =
            // 150dp and y = 300 - 20 = 280dp. A null `target` gives 8dp on both axes instead.
            Modifier arrowModifier = OffsetKt.d(PaddingKt.k(arrowAligned, Dp.l(sidePadding), 0.0f, 2, null), target != null ? Dp.l(Dp.l(IntOffset.j(target.n()) / pxPerDp) + Dp.l(50)) : Dp.l((float) 8), target != null ? Dp.l(Dp.l(IntOffset.k(target.n()) / pxPerDp) - Dp.l(20)) : Dp.l((float) 8));
            current.A(733328855);
            MeasurePolicy arrowPolicy = BoxKt.h(alignment.o(), false, current, 0);
            current.A(-1323940314);
            int arrowHash = ComposablesKt.a(current, 0);
            CompositionLocalMap arrowLocals = current.r();
            Function0<ComposeUiNode> arrowFactory = node.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> arrowContent = ComposableModifierChain.c(arrowModifier);
            if (!(current.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            current.H();
            if (current.g()) {
                current.N(arrowFactory);
            } else {
                current.s();
            }
            Composer arrowUpdater = Updater.a(current);
            Updater.c(arrowUpdater, arrowPolicy, node.e());
            Updater.c(arrowUpdater, arrowLocals, node.g());
            Function2<ComposeUiNode, Integer, Unit> arrowSetHash = node.b();
            if (arrowUpdater.g() || !Intrinsics.areEqual(arrowUpdater.C(), Integer.valueOf(arrowHash))) {
                arrowUpdater.t(Integer.valueOf(arrowHash));
                arrowUpdater.B(Integer.valueOf(arrowHash), arrowSetHash);
            }
            arrowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(current)), current, 0);
            current.A(2058660585);
            // The arrow image uses the title string as its content description and is sized
            // through `ModifierSizes.a` with 282.
            Painter arrowPainter = PainterResources_androidKt.d(R.drawable.ic_curved_arrow, current, 0);
            int titleRes = R.string.revamp_feature_intro_title;
            ImageKt.a(arrowPainter, StringResourcesKt.b(titleRes, current, 0), ModifierSizes.a(base, 282.0f), null, null, 0.0f, null, current, 392, 120);
            // These four calls close the arrow box in reverse of its opening: `S` for the
            // 2058660585 group, `u` for `H`, then `S` for -1323940314 and for 733328855. Each
            // later container closes the same way.
            current.S();
            current.u();
            current.S();
            current.S();
            // The card is placed 100dp below the target's y, again converting the pixel value to Dp.
            Modifier cardModifier = OffsetKt.e(boxScope.g(base, alignment.o()), 0.0f, target != null ? Dp.l(Dp.l(IntOffset.k(target.n()) / pxPerDp) + Dp.l(100)) : Dp.l((float) 8), 1, null);
            current.A(733328855);
            MeasurePolicy cardPolicy = BoxKt.h(alignment.o(), false, current, 0);
            current.A(-1323940314);
            int cardHash = ComposablesKt.a(current, 0);
            CompositionLocalMap cardLocals = current.r();
            Function0<ComposeUiNode> cardFactory = node.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> cardContent = ComposableModifierChain.c(cardModifier);
            if (!(current.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            current.H();
            if (current.g()) {
                current.N(cardFactory);
            } else {
                current.s();
            }
            Composer cardUpdater = Updater.a(current);
            Updater.c(cardUpdater, cardPolicy, node.e());
            Updater.c(cardUpdater, cardLocals, node.g());
            Function2<ComposeUiNode, Integer, Unit> cardSetHash = node.b();
            if (cardUpdater.g() || !Intrinsics.areEqual(cardUpdater.C(), Integer.valueOf(cardHash))) {
                cardUpdater.t(Integer.valueOf(cardHash));
                cardUpdater.B(Integer.valueOf(cardHash), cardSetHash);
            }
            cardContent.invoke(SkippableUpdater.a(SkippableUpdater.b(current)), current, 0);
            current.A(2058660585);
            // The card's content is one row: a thin coloured spacer on the left, then the text
            // column.
            Alignment.Vertical rowAlignment = alignment.i();
            current.A(693286680);
            Arrangement arrangement = Arrangement.a;
            MeasurePolicy rowPolicy = RowKt.a(arrangement.g(), rowAlignment, current, 48);
            current.A(-1323940314);
            int rowHash = ComposablesKt.a(current, 0);
            CompositionLocalMap rowLocals = current.r();
            Function0<ComposeUiNode> rowFactory = node.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = ComposableModifierChain.c(base);
            if (!(current.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            current.H();
            if (current.g()) {
                current.N(rowFactory);
            } else {
                current.s();
            }
            Composer rowUpdater = Updater.a(current);
            Updater.c(rowUpdater, rowPolicy, node.e());
            Updater.c(rowUpdater, rowLocals, node.g());
            Function2<ComposeUiNode, Integer, Unit> rowSetHash = node.b();
            if (rowUpdater.g() || !Intrinsics.areEqual(rowUpdater.C(), Integer.valueOf(rowHash))) {
                rowUpdater.t(Integer.valueOf(rowHash));
                rowUpdater.B(Integer.valueOf(rowHash), rowSetHash);
            }
            rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(current)), current, 0);
            current.A(2058660585);
            RowScopeInstance rowScopeInstance = RowScopeInstance.a;
            // `sidePadding` (16) is reused here as the leading padding, with 12 on the other side,
            // before the 200 and 4 dp size calls on the spacer.
            Modifier lineModifier = SizeKt.i(PaddingKt.m(base, Dp.l(sidePadding), 0.0f, Dp.l(12), 0.0f, 10, null), Dp.l(200));
            // `smallGap` (4) serves both as this spacer's width argument and as the gap between
            // the tag text and the star.
            float smallGap = (float) 4;
            SpacerKt.a(BackgroundKt.c(SizeKt.v(lineModifier, Dp.l(smallGap)), ColorPalette.swatch172(), RoundedCornerShapeKt.f(Dp.l(1))), current, 0);
            // The column takes the 70% `contentWidth` computed at the top, so its text wraps
            // relative to screen width, not to the card's own content.
            Modifier columnModifier = SizeKt.v(base, contentWidth);
            current.A(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.a(arrangement.h(), alignment.k(), current, 0);
            current.A(-1323940314);
            int columnHash = ComposablesKt.a(current, 0);
            CompositionLocalMap columnLocals = current.r();
            Function0<ComposeUiNode> columnFactory = node.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = ComposableModifierChain.c(columnModifier);
            if (!(current.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            current.H();
            if (current.g()) {
                current.N(columnFactory);
            } else {
                current.s();
            }
            Composer columnUpdater = Updater.a(current);
            Updater.c(columnUpdater, columnPolicy, node.e());
            Updater.c(columnUpdater, columnLocals, node.g());
            Function2<ComposeUiNode, Integer, Unit> columnSetHash = node.b();
            if (columnUpdater.g() || !Intrinsics.areEqual(columnUpdater.C(), Integer.valueOf(columnHash))) {
                columnUpdater.t(Integer.valueOf(columnHash));
                columnUpdater.B(Integer.valueOf(columnHash), columnSetHash);
            }
            columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(current)), current, 0);
            current.A(2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.a;
            Alignment.Vertical tagAlignment = alignment.i();
            current.A(693286680);
            MeasurePolicy tagPolicy = RowKt.a(arrangement.g(), tagAlignment, current, 48);
            current.A(-1323940314);
            int tagHash = ComposablesKt.a(current, 0);
            CompositionLocalMap tagLocals = current.r();
            Function0<ComposeUiNode> tagFactory = node.a();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> tagContent = ComposableModifierChain.c(base);
            if (!(current.l() instanceof Applier)) {
                ComposablesKt.c();
            }
            current.H();
            if (current.g()) {
                current.N(tagFactory);
            } else {
                current.s();
            }
            Composer tagUpdater = Updater.a(current);
            Updater.c(tagUpdater, tagPolicy, node.e());
            Updater.c(tagUpdater, tagLocals, node.g());
            Function2<ComposeUiNode, Integer, Unit> tagSetHash = node.b();
            if (tagUpdater.g() || !Intrinsics.areEqual(tagUpdater.C(), Integer.valueOf(tagHash))) {
                tagUpdater.t(Integer.valueOf(tagHash));
                tagUpdater.B(Integer.valueOf(tagHash), tagSetHash);
            }
            tagContent.invoke(SkippableUpdater.a(SkippableUpdater.b(current)), current, 0);
            current.A(2058660585);
            // `newTagRes` is used twice: once for the tag text and once as the star image's
            // content description.
            int newTagRes = R.string.new_tag;
            String newTag = StringResourcesKt.b(newTagRes, current, 0);
            TextStyle tagStyle = TypographyKt.getTitleSmall();
            Color.Companion colors = Color.b;
            TextComposable.b(newTag, null, colors.i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, tagStyle, current, 384, 0, 65530);
            SpacerKt.a(SizeKt.v(base, Dp.l(smallGap)), current, 6);
            // The star is given 11 by 15 dp and the alignment from `alignment.e()`.
            ImageKt.a(PainterResources_androidKt.d(R.drawable.ic_star_on_analysis, current, 0), StringResourcesKt.b(newTagRes, current, 0), SizeKt.s(base, Dp.l((float) 11), Dp.l((float) 15)), alignment.e(), null, 0.0f, null, current, 3464, 112);
            current.S();
            current.u();
            current.S();
            current.S();
            // `gap` (8) separates tag, title and description; a 10dp spacer follows the
            // description before the button.
            float gap = (float) 8;
            SpacerKt.a(SizeKt.i(base, Dp.l(gap)), current, 6);
            // The title reuses `titleRes`, the same string set as the arrow image's content
            // description above.
            String title = StringResourcesKt.b(titleRes, current, 0);
            TextStyle titleStyle = TypographyKt.getHeadlineLargeBold();
            TextComposable.b(title, null, colors.i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, current, 384, 0, 65530);
            SpacerKt.a(SizeKt.i(base, Dp.l(gap)), current, 6);
            String description = StringResourcesKt.b(R.string.revamp_feature_intro_desc, current, 0);
            TextStyle descriptionStyle = TypographyKt.getHeadlineLarge();
            TextComposable.b(description, null, colors.i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, current, 384, 0, 65530);
            SpacerKt.a(SizeKt.i(base, Dp.l((float) 10)), current, 6);
            // The button label is the `tooltip_got_it` string after passing through
            // `StringFormatUtils.formatLabel`.
            String buttonText = StringFormatUtils.formatLabel(StringResourcesKt.b(R.string.tooltip_got_it, current, 0));
            Modifier buttonModifier = SizeKt.D(base, null, false, 3, null);
            // The button fill comes from `ColorPalette.swatch006`, applied to a value read from
            // the material theme through the composer, while its text colour matches the
            // white-on-overlay texts via `colors.i()`.
            long buttonColor = ColorPalette.swatch006(MaterialThemeKt.a.a(current, MaterialThemeKt.b));
            long textColor = colors.i();
            current.A(1157296644);
            boolean gotItChanged = current.T(onDismiss);
            Object gotItAction = current.C();
            // `GotItClick` is cached under its own group with the same rule as `DismissClick`,
            // keyed on `onDismiss`, so both lambdas are rebuilt together when the callback
            // changes.
            if (gotItChanged || gotItAction == Composer.a.a()) {
                final class GotItClick extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        dismiss();
                        return Unit.INSTANCE;
                    }

                    public final void dismiss() {
                        onDismiss.invoke();
                    }

                    public GotItClick() {
                        super(0);
                    }
                }
                gotItAction = new GotItClick();
                current.t(gotItAction);
            }
            current.S();
            ButtonsKt.FilledButtonSmall(buttonModifier, buttonText, null, null, buttonColor, textColor, false, 0L, null, (Function0) gotItAction, current, 196614, 460);
            // Four closing runs follow, for the column, the row, the card box and the root box in
            // that order. Their count must match the openings above, or later groups would close
            // the wrong container.
            current.S();
            current.u();
            current.S();
            current.S();
            current.S();
            current.u();
            current.S();
            current.S();
            current.S();
            current.u();
            current.S();
            current.S();
            current.S();
            current.u();
            current.S();
            current.S();
            // This check mirrors the one before `ComposerKt.X` at the start of the body, so
            // `ComposerKt.W()` runs only when that branch did.
            if (ComposerKt.M()) {
                ComposerKt.W();
            }
        }
        // The restart hook is set up on both the skip and the build paths, whenever `current.m()`
        // returns a scope.
        RecomposeScope scope = current.m();
        if (scope != null) {
            // `modifier3` is a copy of `modifier2` so the lambda can capture it. On the build path
            // with a defaulted modifier it already holds `Modifier.Companion`, and `defaults` is
            // passed on unchanged.
            Modifier modifier3 = modifier2;
            final class Restart extends Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object flagsArg) {
                    invoke((Composer) composerArg, ((Number) flagsArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int flags) {
                    // The rerun passes the same `target` and `onDismiss`, with `changed | 1` sent
                    // through `ChangedFlags.a`. Bit 0 falls inside mask 731, so whatever that call
                    // returns decides whether the skip test can match again.
                    IxvaRexOverlayKt.IxvaRexOverlay(modifier3, target, onDismiss, composer2, ChangedFlags.a(changed | 1), defaults);
                }
            }
            scope.a(new Restart());
        }
    }
}
