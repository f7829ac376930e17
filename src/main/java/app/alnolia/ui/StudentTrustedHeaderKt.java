/*
 * Provides two Compose row headers. StudentTrustedHeader centers a row that holds three
 * overlapping profile pictures next to an HTML-formatted line. By default that line is built from
 * activeUserCount. SectionHeaderWelriRa lays out a start-aligned row with a small colored bar, an
 * 8 dp gap and caller-supplied title content. When a click callback is given, it also adds a "Show
 * All" text pushed to the row's end. Both follow the same sequence: record per-parameter change
 * state, skip when nothing changed, resolve defaults, build the Row node, emit the children, and
 * register a restart lambda carrying the resolved arguments.
 */
package app.alnolia.ui;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import com.dornerio.tbapp.models.student.StudentProfilePicsKt;


import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.material.MaterialTheme;

import app.ui.theme.ColorPalette;
import composeui.ColorValues;
import composeui.LayoutValues;
import composeui.MaterialValues;
import composeui.PageValues;
import composeui.PitchValues;

import app.ui.theme.TypographyKt;
import ui.components.OverlapImagesKt;
import ui.components.TextViewsKt;

public final class StudentTrustedHeaderKt {

    /**
     * State slots in changed are activeUserCount at bits 1-3, contentPadding at 4-6 and title at
     * 7-9, with bit 0 as the force bit. In defaultFlags, bit value 2 marks an omitted
     * contentPadding and 4 an omitted title.
     */
    public static final void StudentTrustedHeader(final String activeUserCount, PaddingValues contentPadding, String title, Composer composer, final int changed, final int defaultFlags) {
        int dirty = changed;
        PaddingValues actualPadding;
        String actualTitle;
        // A null activeUserCount throws here, before any composition group is opened.
        Intrinsics.checkNotNullParameter(activeUserCount, "activeUserCount");
        Composer restartComposer = composer.startRestartGroup(15346243);

        if ((defaultFlags & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (restartComposer.changed(activeUserCount) ? 4 : 2);
        }

        int paddingDefault = defaultFlags & 2;
        if (paddingDefault != 0) {
            dirty |= 48;
            actualPadding = contentPadding;
        } else {
            actualPadding = contentPadding;
            if ((changed & 112) == 0) {
                dirty |= restartComposer.changed(actualPadding) ? 32 : 16;
            }
        }

        actualTitle = title;
        if ((changed & 896) == 0) {
            // An omitted title is recorded as same (128), since its text is only built later in
            // the defaults block.
            dirty |= ((defaultFlags & 4) == 0 && restartComposer.changed(title)) ? 256 : 128;
        }

        // Mask 731 keeps the force bit and the lowest and highest state bit of the three slots.
        // The body is skipped only when that equals 146, meaning each slot reads same, and the
        // composer allows skipping.
        if ((dirty & 731) != 146 || !restartComposer.getSkipping()) {
            restartComposer.startDefaults();
            // Defaults are resolved unless this is a restart (changed bit 0) with valid defaults.
            // On a restart, the padding and title captured by the lambda below are used as they
            // are.
            if ((changed & 1) == 0 || restartComposer.getDefaultsInvalid()) {
                // The default padding has 16 dp as its second argument and zero for the other
                // three; a padding passed by the caller is used unchanged.
                actualPadding = paddingDefault != 0 ? PageValues.paddingValues(0.0F, LayoutValues.dp(16), 0.0F, 0.0F) : actualPadding;
                if ((defaultFlags & 4) != 0) {
                    // With activeUserCount "120", the default title becomes "Trusted by <b>120</b>
                    // Students". HtmlTextTB then renders the bold markup.
                    actualTitle = "Trusted by <b>" + activeUserCount + "</b> Students";
                    // Clearing bits 7-9 leaves the title state uncertain, because the text is now
                    // derived rather than the caller's argument.
                    dirty &= -897;
                }
            } else {
                restartComposer.skipToGroupEnd();
                if ((defaultFlags & 4) != 0) {
                    dirty &= -897;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(15346243, dirty, -1, "com.dornerio.tbapp.base_tb_super.alnolia.common.StudentTrustedHeader (StudentTrustedHeader.kt:35)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The row takes the full width, wraps its height around the content centered
            // vertically, and then applies the resolved padding inside that.
            Modifier rowModifier = PaddingKt.padding(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(companion, 1.0F), Alignment.Companion.getCenterVertically(), false), actualPadding);
            Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getCenter();
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            restartComposer.startReplaceableGroup(693286680);
            // Flags 54 (6 | 48) mark both the arrangement and the alignment argument as static.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement, verticalAlignment, restartComposer, 54);
            restartComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(rowModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer updater = restartComposer;
            LayoutValues.setNode(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            LayoutValues.materialize(materializer, restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The random profile pictures are picked once and remembered
            restartComposer.startReplaceableGroup(-492369756);
            // The remembered value is Composer.Empty only on the first composition at this slot.
            // Later recompositions reuse the stored list, so the same three images stay on screen.
            Object images = restartComposer.rememberedValue();
            if (images == Composer.Companion.getEmpty()) {
                images = StudentProfilePicsKt.getRandom3Image();
                restartComposer.updateRememberedValue(images);
            }
            restartComposer.endReplaceableGroup();
            // images holds whatever getRandom3Image returned and is passed on cast to List.
            OverlapImagesKt.OverlapImages(24, (List) images, restartComposer, 70);
            // The text uses the default TextStyle recolored with the theme's onSurface color.
            TextStyle textStyle = PitchValues.withColor(TextStyle.Companion.getDefault(), ColorValues.onSurface(MaterialTheme.INSTANCE.getColors(restartComposer, MaterialTheme.$stable)));
            // (dirty >> 6) & 14 moves the title state from bits 7-9 into the callee's first slot,
            // and 48 marks the padding modifier as static. Default mask 524280 sets bits 3 to 18,
            // so only the title, modifier and style come from this call.
            TextViewsKt.HtmlTextTB(actualTitle, LayoutValues.padding(companion, LayoutValues.dp(10), 0.0F, 0.0F, 0.0F), textStyle, false, 0, 0, 0, null, null, 0L, 0, null, null, 0L, null, false, 0L, null, null, restartComposer, ((dirty >> 6) & 14) | 48, 0, 524280);
            // Groups close in reverse order of opening: content group, then layout node, then the
            // node group (-1323940314), then the row group (693286680).
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }

        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The resolved padding and title are captured so a restart renders the same values
            // without resolving defaults again.
            final PaddingValues finalPadding = actualPadding;
            final String finalTitle = actualTitle;
            scope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer force) {
                    // changed | 1 makes the rerun take the restart branch of the defaults block.
                    StudentTrustedHeaderKt.StudentTrustedHeader(activeUserCount, finalPadding, finalTitle, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                    return Unit.INSTANCE;
                }
            });
        }

    }

    /**
     * State slots in changed are modifier at bits 1-3, color at 4-6, titleContent at 7-9 and
     * onShowAllClick at 10-12. In defaultFlags, bit value 2 marks an omitted color and 8 an
     * omitted onShowAllClick.
     */
    public static final void SectionHeaderWelriRa(final Modifier modifier,
                                                    long color,
                                                    final Function3<? super RowScope, ? super Composer, ? super Integer, Unit> titleContent,
                                                    Function0<Unit> onShowAllClick,
                                                    Composer composer,
                                                    final int changed,
                                                    final int defaultFlags) {
        int dirty = changed;
        long actualColor = color;
        Function0<Unit> actualOnClick;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(titleContent, "titleContent");
        Composer restartComposer = composer.startRestartGroup(-318515546);
        if ((defaultFlags & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (restartComposer.changed(modifier) ? 4 : 2);
        }
        if ((changed & 112) == 0) {
            // An omitted color is recorded as same (16), since its value depends on the theme
            // lookup in the defaults block.
            dirty |= ((defaultFlags & 2) == 0 && restartComposer.changed(actualColor)) ? 32 : 16;
        }
        if ((defaultFlags & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            // Lambdas are compared with changedInstance, so a new lambda instance counts as
            // changed even if it behaves the same.
            dirty |= restartComposer.changedInstance(titleContent) ? 256 : 128;
        }
        int clickDefault = defaultFlags & 8;
        if (clickDefault != 0) {
            dirty |= 3072;
            actualOnClick = onShowAllClick;
        } else if ((changed & 7168) == 0) {
            actualOnClick = onShowAllClick;
            dirty |= restartComposer.changedInstance(onShowAllClick) ? 2048 : 1024;
        } else {
            actualOnClick = onShowAllClick;
        }
        // Mask 5851 keeps the force bit and the lowest and highest state bit of the four slots.
        // 1170 means each slot reads same, and only then, with skipping allowed, is the body
        // skipped.
        if ((dirty & 5851) != 1170 || !restartComposer.getSkipping()) {
            restartComposer.startDefaults();
            if ((changed & 1) == 0 || restartComposer.getDefaultsInvalid()) {
                if ((defaultFlags & 2) != 0) {
                    // The default bar color is a palette entry derived from the theme colors.
                    // Clearing bits 4-6 then leaves the color state uncertain.
                    actualColor = ColorPalette.swatch062(MaterialTheme.INSTANCE.getColors(restartComposer, MaterialTheme.$stable));
                    dirty = dirty & (-113);
                }
                if (clickDefault != 0) {
                    // Omitting onShowAllClick resolves it to null, and the "Show All" text below
                    // is then left out.
                    actualOnClick = null;
                }
            } else {
                restartComposer.skipToGroupEnd();
                if ((defaultFlags & 2) != 0) {
                    dirty = dirty & (-113);
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-318515546, dirty, -1, "com.dornerio.tbapp.base_tb_super.alnolia.common.SectionHeaderWelriRa (StudentTrustedHeader.kt:61)");
            }

            // The caller's modifier is extended to wrap its height centered vertically and then to
            // fill the full width.
            Modifier rowModifier = SizeKt.fillMaxWidth(SizeKt.wrapContentHeight(modifier, Alignment.Companion.getCenterVertically(), false), 1.0F);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            restartComposer.startReplaceableGroup(693286680);
            // Flags 48 mark only the vertical alignment as static.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, restartComposer, 48);
            restartComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(rowModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer updater = restartComposer;
            LayoutValues.setNode(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            LayoutValues.materialize(materializer, restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            // The bar is 16 dp tall and 3 dp wide.
            Modifier barModifier = LayoutValues.width(LayoutValues.height(companion, LayoutValues.dp(16)), LayoutValues.dp(3));
            // The same shape is used for the clip and the background: zero radius for the first
            // and last corner arguments and 4 for the middle two.
            float cornerRadius = 4;
            // Small colored bar in front of the title
            BoxKt.Box(LayoutValues.background(ClipKt.clip(barModifier, LayoutValues.roundedCornerShape(0.0F, cornerRadius, cornerRadius, 0.0F)), actualColor, LayoutValues.roundedCornerShape(0.0F, cornerRadius, cornerRadius, 0.0F)), restartComposer, 0);
            // The spacer leaves an 8 dp gap between the bar and the title content.
            SpacerKt.Spacer(LayoutValues.width(companion, LayoutValues.dp(8)), restartComposer, 6);
            // Bit value 6 marks the row scope argument as static; the other bits pass on
            // titleContent's state shifted down from bits 7-9.
            titleContent.invoke(rowScope, restartComposer, ((dirty >> 3) & 112) | 6);
            // This replaceable group wraps the optional part, so the slot table stays aligned when
            // the callback switches between null and non-null across recompositions.
            restartComposer.startReplaceableGroup(-2084350615);
            if (actualOnClick != null) {
                // A weighted spacer with fill set to true takes all remaining width, which pushes
                // "Show All" to the end of the row.
                SpacerKt.Spacer(rowScope.weight(companion, 1.0F, true), restartComposer, 0);
                TextStyle textStyle = TypographyKt.getTitleSmall();
                long textColor = ColorPalette.swatch195(MaterialTheme.INSTANCE.getColors(restartComposer, MaterialTheme.$stable));
                Modifier textModifier = SizeKt.wrapContentSize(companion, Alignment.Companion.getCenter(), false);
                restartComposer.startReplaceableGroup(1157296644);
                // The click wrapper is rebuilt only on first composition or when the callback
                // changes. Otherwise clickable receives the same remembered instance on every
                // pass.
                boolean clickChanged = restartComposer.changed(actualOnClick);
                Object onClick = restartComposer.rememberedValue();
                if (clickChanged || onClick == Composer.Companion.getEmpty()) {
                    final Function0<Unit> click = actualOnClick;
                    onClick = new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            click.invoke();
                            return Unit.INSTANCE;
                        }
                    };
                    restartComposer.updateRememberedValue(onClick);
                }
                restartComposer.endReplaceableGroup();
                // Tapping the "Show All" text calls the remembered wrapper, which forwards to the
                // callback.
                MaterialValues.text("Show All", LayoutValues.clickable(textModifier, (Function0) onClick), textColor, textStyle, restartComposer, 6);
            }
            // Groups close in reverse order: the optional part, the content group, the layout
            // node, then the node group and the row group.
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();

            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The resolved color and callback are captured, including a null callback from the
            // defaults block, so a restart keeps the same bar color and "Show All" state.
            final long finalColor = actualColor;
            final Function0<Unit> finalOnClick = actualOnClick;
            scope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer force) {
                    // changed | 1 with unchanged defaultFlags makes the rerun skip default
                    // resolution and use these captured values.
                    StudentTrustedHeaderKt.SectionHeaderWelriRa(modifier, finalColor, titleContent, finalOnClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultFlags);
                    return Unit.INSTANCE;
                }
            });
        }
    }
}
