/*
 * Builds the sections of a mentor profile screen: an about section with a row of highlight
 * figures, a section title and HTML body text, a booking button with a note under it, and two-line
 * highlight cells. MentorAboutSectionUI calls getMentorHighlights to turn a profile into
 * value/label pairs. It hands each pair to AboutItemContent inside a LazyRow, and that lambda
 * calls MentorHighlightsItem, which forwards to MentorHighlightsItemView. Each composable opens a
 * restart group and compares its arguments to decide whether it may skip. It emits a column node
 * step by step and closes its groups in reverse order of opening. Finally it registers a lambda
 * that re-invokes it with the same captured arguments when recomposition is needed.
 */
package mentor.components;

import composeui.LayoutValues;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;

import com.dornerio.tbapp.libs.NumberUtils;
import com.dornerio.tbapp.mentorship.presentation.knowYourMentor.components.ComposableSingletons$MentorshipYourMentorPageSuccessUIComponentsKt;
import com.dornerio.tbapp.resource_module.R;
import com.dornerio.tbapp.ui.SectionTitleKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import mentormodels.MentorProfile2;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import ui.components.TextViewsKt;

/**
 * Holds only static composables and one helper; no fields, so nothing is shared between calls
 * except what the composer remembers.
 */
public final class MentorPageComponents {
    /**
     * Draws the about section; mentorData may be null, in which case the highlight row is empty
     * and the body text is an empty string, while modifier must be non-null.
     */
    public static final void MentorAboutSectionUI(final Modifier modifier, final MentorProfile2 mentorData, Composer composer, final int i) {
        int i2;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        // The restart group opened here is closed by endRestartGroup after both the skip branch
        // and the full branch, so every group opened in between must also be closed before that
        // point.
        Composer startRestartGroup = composer.startRestartGroup(-579553222);
        // Each parameter owns a three-bit slot in the flags: when the caller left the slot at 0,
        // it is filled with 4 if the composer saw a changed value and 2 if not, and a
        // caller-filled slot is kept as is.
        if ((i & 14) == 0) {
            i2 = (startRestartGroup.changed(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 112) == 0) {
            i2 |= startRestartGroup.changed(mentorData) ? 32 : 16;
        }
        // Worked case: both arguments unchanged gives 2 | 16 = 18 and 18 & 91 = 18, so the body
        // can be skipped; a changed modifier gives 4 | 16 = 20 and 20 & 91 = 16, so the section is
        // emitted again.
        if ((i2 & 91) == 18 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-579553222, i, -1, "com.dornerio.tbapp.mentorship.presentation.knowYourMentor.components.MentorAboutSectionUI (MentorshipYourMentorPageSuccessUIComponents.kt:39)");
            }
            // The replaceable group wraps a call that only runs for non-null data, so the
            // composer's slot layout stays consistent whether getMentorHighlights runs or not.
            startRestartGroup.startReplaceableGroup(-498923789);
            List<Pair<String, String>> mentorHighlights = mentorData == null ? null : getMentorHighlights(mentorData, startRestartGroup, 0);
            startRestartGroup.endReplaceableGroup();
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int i3 = MaterialTheme.$stable;
            long surface = materialTheme.getColors(startRestartGroup, i3).getSurface();
            float f11 = 24;
            // Order matters: the surface background with 24dp top corners and square bottom
            // corners comes first, so the padding after it (16dp horizontal, 24dp vertical, then a
            // further 84dp at the bottom) lies inside the coloured area.
            Modifier padding = PaddingKt.m482paddingqDBjuR0$default(PaddingKt.m478paddingVpY3zN4(BackgroundKt.m156backgroundbw27NRU(modifier, surface, RoundedCornerShapeKt.m723RoundedCornerShapea9UjIt4$default(Dp.m3883constructorimpl(f11), Dp.m3883constructorimpl(f11), 0.0f, 0.0f, 12, null)), Dp.m3883constructorimpl(16), Dp.m3883constructorimpl(f11)), 0.0f, 0.0f, 0.0f, Dp.m3883constructorimpl(84), 7, null);
            // These two replaceable groups, the node and the content group opened below, are
            // closed in exact reverse order at the end of this branch; reordering either side
            // unbalances the composer.
            startRestartGroup.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), Alignment.Companion.getStart(), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(padding);
            // Guards that the composer is driving a node applier before a layout node is created
            // or reused.
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On first insertion a new layout node is built from the constructor; on later passes
            // the existing node is reused and only updated.
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer composer2 = Updater.m2597constructorimpl(startRestartGroup);
            Updater.m2604setimpl(composer2, columnMeasurePolicy, companion.getSetMeasurePolicy());
            Updater.m2604setimpl(composer2, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion.getSetCompositeKeyHash();
            // The composite key hash is written to the node only on insertion or when it differs
            // from the remembered value, which avoids repeating the update on every pass.
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                composer2.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                composer2.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            // Applies the padded and backgrounded modifier chain to the column node just set up.
            materializerOf.invoke(SkippableUpdater.m2590boximpl(SkippableUpdater.m2591constructorimpl(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            final ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
            // The scroll position is remembered across recompositions, starting at the first item
            // with no offset.
            LazyListState rememberLazyListState = LazyListStateKt.rememberLazyListState(0, 0, startRestartGroup, 0, 3);
            Modifier fillMaxWidth$default = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            Arrangement.HorizontalOrVertical spaceBetween = arrangement.getSpaceBetween();
            // The highlight list is copied into a final local so the local content class below can
            // capture it; a null list leads to an empty row.
            final List<Pair<String, String>> list = mentorHighlights;
            // Describes the row's content each time the LazyRow asks for it, adding one item per
            // highlight and a divider item between neighbours.
            final class LazyRowItemsContent extends Lambda implements Function1 {
                @Override
                public Object invoke(Object obj) {
                    invoke((LazyListScope) obj);
                    return Unit.INSTANCE;
                }

                public final void invoke(LazyListScope LazyRow) {
                    Intrinsics.checkNotNullParameter(LazyRow, "$this$LazyRow");
                    List<Pair<String, String>> list2 = list;
                    if (list2 != null) {
                        final ColumnScope columnScope2 = columnScope;
                        int i11 = 0;
                        // The running index is checked for overflow and compared against the last
                        // index to decide whether a divider follows.
                        for (Object obj : list2) {
                            int i12 = i11 + 1;
                            if (i11 < 0) {
                                CollectionsKt.throwIndexOverflow();
                            }
                            final Pair entry = (Pair) obj;
                            // Item key is "item:" plus the second string then the first, so a pair
                            // ("A", "B") gets key "item:BA"; two pairs with identical strings
                            // would produce the same key, and keys in one lazy list must differ.
                            LazyListScope.DefaultImpls.item$default(LazyRow, "item:" + ((String) entry.getSecond()) + ((String) entry.getFirst()), null, ComposableLambdaKt.composableLambdaInstance(-1659423132, true, new AboutItemContent(columnScope2, entry)), 2, null);
                            // a divider between items, none after the last one
                            if (i11 != CollectionsKt.getLastIndex(list2)) {
                                // The divider key uses its own prefix so it never equals an item
                                // key; for three highlights the row holds item, divider, item,
                                // divider, item, which is five entries.
                                LazyListScope.DefaultImpls.item$default(LazyRow, "itemDivider:" + ((String) entry.getSecond()) + ((String) entry.getFirst()), null, ComposableSingletons$MentorshipYourMentorPageSuccessUIComponentsKt.INSTANCE.getItemDivider(), 2, null);
                            }
                            i11 = i12;
                        }
                    }
                }

                public LazyRowItemsContent() {
                    super(1);
                }
            }
            // The row spans the full width and uses the remembered list state; spaceBetween
            // spreads the entries across that width.
            LazyDslKt.LazyRow(fillMaxWidth$default, rememberLazyListState, null, false, spaceBetween, null, null, false, new LazyRowItemsContent(), startRestartGroup, 24582, 236);
            // Only the top padding is set, 32dp, separating the title from the highlight row.
            Modifier padding2 = PaddingKt.m482paddingqDBjuR0$default(Modifier.Companion, 0.0f, Dp.m3883constructorimpl(32), 0.0f, 0.0f, 13, null);
            String stringResource = StringResources_androidKt.stringResource(R.string.about, startRestartGroup, 0);
            long onSurface = materialTheme.getColors(startRestartGroup, i3).getOnSurface();
            float f12 = 0;
            float zeroDp = Dp.m3883constructorimpl(f12);
            // The section title uses the about string resource and the onSurface colour, with zero
            // for both dp arguments.
            SectionTitleKt.sectionTitle(stringResource, padding2, Dp.m3883constructorimpl(f12), onSurface, zeroDp, 0.0f, 0.0f, false, startRestartGroup, 25008, 224);
            Modifier fillMaxWidth$default2 = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            // A null profile or a null about text both fall back to an empty string, so HtmlTextTB
            // always receives a non-null value.
            String aboutText = mentorData == null ? null : mentorData.aboutText();
            if (aboutText == null) {
                aboutText = "";
            }
            TextStyle body = TypographyKt.getBody();
            // The body style is copied with only its colour replaced by swatch196 of the theme
            // colours; every other style field keeps the body value.
            TextViewsKt.HtmlTextTB(aboutText, fillMaxWidth$default2, TextStyle.m3310copyv2rsoow$default(body, ColorPalette.swatch196(materialTheme.getColors(startRestartGroup, i3)), 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null, 16777214, null), false, 0, 0, 0, null, null, 0L, 0, null, null, 0L, null, false, 0L, null, null, startRestartGroup, 48, 0, 524280);
            // The closing calls mirror the opening: content group, then node, then the two outer
            // replaceable groups.
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A null result means no recompose scope was recorded for this call, so there is nothing
        // to register and the method returns.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // Re-invokes this composable with the originally captured modifier and profile when the
        // scope is recomposed.
        final class AboutSectionContentUpdater extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
            @Override
            public Unit invoke(Composer composer3, Integer num) {
                invoke(composer3, num.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer3, int i11) {
                MentorPageComponents.MentorAboutSectionUI(modifier, mentorData, composer3, RecomposeScopeImplKt.updateChangedFlags(i | 1));
            }

            public AboutSectionContentUpdater() {
                super(2);
            }
        }
        endRestartGroup.updateScope(new AboutSectionContentUpdater());
    }

    /**
     * Draws a full-width booking button above a centred note; the boolean both enables the button
     * and picks its background colour, and onClick runs on each press.
     */
    public static final void MentorBookSessionCtaUi(final Modifier modifier, final boolean z11, final String buttonText, final String noteText, final Function0<Unit> onClick, Composer composer, final int i) {
        int i11;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(buttonText, "buttonText");
        Intrinsics.checkNotNullParameter(noteText, "noteText");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer startRestartGroup = composer.startRestartGroup(-1222890479);
        if ((i & 14) == 0) {
            i11 = (startRestartGroup.changed(modifier) ? 4 : 2) | i;
        } else {
            i11 = i;
        }
        if ((i & 112) == 0) {
            i11 |= startRestartGroup.changed(z11) ? 32 : 16;
        }
        // The same slot scheme continues: buttonText takes the 896 slot with 256 or 128, and
        // noteText takes the 7168 slot with 2048 or 1024.
        if ((i & 896) == 0) {
            i11 |= startRestartGroup.changed(buttonText) ? 256 : 128;
        }
        if ((i & 7168) == 0) {
            i11 |= startRestartGroup.changed(noteText) ? 2048 : 1024;
        }
        // onClick's slot is filled using changedInstance, so a different function instance counts
        // as a change.
        final int i12 = (i & 57344) == 0 ? i11 | (startRestartGroup.changedInstance(onClick) ? 16384 : 8192) : i11;
        // With all five arguments unchanged the flags are 2 | 16 | 128 | 1024 | 8192 = 9362, and
        // 9362 & 46811 = 9362, so the body can be skipped.
        if ((i12 & 46811) == 9362 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1222890479, i12, -1, "com.dornerio.tbapp.mentorship.presentation.knowYourMentor.components.MentorBookSessionCtaUi (MentorshipYourMentorPageSuccessUIComponents.kt:117)");
            }
            // i13 holds only the modifier slot and is at most 14, so i14 is 0 or 1 and the flags
            // handed to columnMeasurePolicy work out to 0.
            int i13 = i12 & 14;
            startRestartGroup.startReplaceableGroup(-483455358);
            int i14 = i13 >> 3;
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), startRestartGroup, (i14 & 112) | (i14 & 14));
            startRestartGroup.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(modifier);
            // For every possible i13 the shifted bits fall outside 7168, so i15 is 6 and the
            // materializer below receives (6 >> 3) & 112 = 0.
            int i15 = ((((i13 << 3) & 112) << 9) & 7168) | 6;
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer composer2 = Updater.m2597constructorimpl(startRestartGroup);
            Updater.m2604setimpl(composer2, columnMeasurePolicy, companion.getSetMeasurePolicy());
            Updater.m2604setimpl(composer2, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion.getSetCompositeKeyHash();
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                composer2.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                composer2.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            materializerOf.invoke(SkippableUpdater.m2590boximpl(SkippableUpdater.m2591constructorimpl(startRestartGroup)), startRestartGroup, Integer.valueOf((i15 >> 3) & 112));
            startRestartGroup.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            // The button has 8dp rounded corners, 10dp horizontal and 12dp vertical content
            // padding, a 48dp height and full width.
            RoundedCornerShape buttonShape = RoundedCornerShapeKt.m720RoundedCornerShape0680j_4(Dp.m3883constructorimpl(8));
            float f11 = 10;
            float f12 = 12;
            PaddingValues paddingValues = PaddingKt.m471PaddingValuesa9UjIt4(Dp.m3883constructorimpl(f11), Dp.m3883constructorimpl(f12), Dp.m3883constructorimpl(f11), Dp.m3883constructorimpl(f12));
            Modifier height = SizeKt.m507height3ABfNKs(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), Dp.m3883constructorimpl(48));
            ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
            // The theme colour lookup runs only when enabled, so it sits inside a replaceable
            // group to keep the slot layout stable in both cases.
            startRestartGroup.startReplaceableGroup(48981984);
            long primary = z11 ? MaterialTheme.INSTANCE.getColors(startRestartGroup, MaterialTheme.$stable).getPrimary() : ColorPalette.swatch135();
            startRestartGroup.endReplaceableGroup();
            // Only the background colour is supplied; the remaining button colours use their
            // defaults.
            ButtonColors buttonColors = buttonDefaults.m950buttonColorsro_MJ88(primary, 0L, 0L, 0L, startRestartGroup, ButtonDefaults.$stable << 12, 14);
            // A new click wrapper is created only when onClick changed or nothing has been
            // remembered yet; otherwise Button gets the same remembered instance.
            startRestartGroup.startReplaceableGroup(1157296644);
            boolean changed = startRestartGroup.changed(onClick);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                final class BookSessionClickAction extends Lambda<Unit> implements Function0<Unit> {
                    public BookSessionClickAction() {
                        super(0);
                    }

                    @Override
                    public Unit invoke() {
                        invoke2();
                        return Unit.INSTANCE;
                    }

                    public final void invoke2() {
                        // Calls the onClick captured when this wrapper was created; a new onClick
                        // yields a new wrapper through the remember check above.
                        onClick.invoke();
                    }
                }
                rememberedValue = new BookSessionClickAction();
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            startRestartGroup.endReplaceableGroup();
            // Fills the button's row with the button text, centred across the full width in the
            // onPrimary colour and the small button style.
            final class BookSessionButtonContent extends Lambda<Unit> implements Function3<RowScope, Composer, Integer, Unit> {
                @Override
                public Unit invoke(RowScope rowScope, Composer composer3, Integer num) {
                    invoke(rowScope, composer3, num.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(RowScope Button, Composer composer3, int i16) {
                    Intrinsics.checkNotNullParameter(Button, "$this$Button");
                    if ((i16 & 81) == 16 && composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-54725513, i16, -1, "com.dornerio.tbapp.mentorship.presentation.knowYourMentor.components.MentorBookSessionCtaUi.<anonymous>.<anonymous> (MentorshipYourMentorPageSuccessUIComponents.kt:134)");
                    }
                    Modifier fillMaxWidth$default = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    int m2234getCentere0LSkKk = TextAlign.Companion.m2234getCentere0LSkKk();
                    long onPrimary = MaterialTheme.INSTANCE.getColors(composer3, MaterialTheme.$stable).getOnPrimary();
                    TextStyle buttonSmall = TypographyKt.getButtonSmall();
                    String str = buttonText;
                    // ((i12 >> 3) & 112) moves buttonText's change bits from the 896 slot to the
                    // 112 slot, which matches the text's position as the second argument.
                    TextViewsKt.AutoSizeTextView(fillMaxWidth$default, str, onPrimary, 0L, TextAlign.m2226boximpl(m2234getCentere0LSkKk), 0L, 0, false, 1, buttonSmall, 0.0f, composer3, ((i12 >> 3) & 112) | 100663302, 0, 1256);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                public BookSessionButtonContent() {
                    super(3);
                }
            }
            // ((i12 << 3) & 896) moves the boolean's bits from the 112 slot to the 896 slot,
            // matching its position as Button's third argument, enabled.
            ButtonKt.Button((Function0) rememberedValue, height, z11, null, null, buttonShape, null, buttonColors, paddingValues, (Function3) ComposableLambdaKt.composableLambda(startRestartGroup, -54725513, true, new BookSessionButtonContent()), startRestartGroup, ((i12 << 3) & 896) | 805306416, 88);
            // The note has a 10dp top gap below the button and fills the width.
            Modifier noteModifier = SizeKt.fillMaxWidth$default(PaddingKt.m482paddingqDBjuR0$default(Modifier.Companion, 0.0f, Dp.m3883constructorimpl(f11), 0.0f, 0.0f, 13, null), 0.0f, 1, null);
            int noteAlign = TextAlign.Companion.m2234getCentere0LSkKk();
            TextStyle titleLarge = TypographyKt.getTitleLarge();
            // (i12 >> 9) & 14 moves noteText's bits from the 7168 slot into the first slot,
            // matching its position as Text's first argument.
            TextKt.m1185Text4IGK_g(noteText, noteModifier, ColorPalette.swatch200(MaterialTheme.INSTANCE.getColors(startRestartGroup, MaterialTheme.$stable)), 0L, null, null, null, 0L, null, TextAlign.m2226boximpl(noteAlign), 0L, 0, false, 0, 0, null, titleLarge, startRestartGroup, ((i12 >> 9) & 14) | 48, 0, 65016);
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // Re-invokes the booking section with all five captured arguments when its scope is
        // recomposed.
        final class BookSessionCtaUpdater extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
            @Override
            public Unit invoke(Composer composer3, Integer num) {
                invoke(composer3, num.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer3, int i17) {
                MentorPageComponents.MentorBookSessionCtaUi(modifier, z11, buttonText, noteText, onClick, composer3, RecomposeScopeImplKt.updateChangedFlags(i | 1));
            }

            public BookSessionCtaUpdater() {
                super(2);
            }
        }
        endRestartGroup.updateScope(new BookSessionCtaUpdater());
    }

    /**
     * Draws one highlight cell: a column of fixed 46dp height with the title above the value and a
     * 4dp gap between them.
     */
    public static final void MentorHighlightsItemView(final Modifier modifier, final String title, final String value, Composer composer, final int i) {
        int i11;
        Composer startRestartGroup = composer.startRestartGroup(1742576841);
        if ((i & 14) == 0) {
            i11 = (startRestartGroup.changed(modifier) ? 4 : 2) | i;
        } else {
            i11 = i;
        }
        if ((i & 112) == 0) {
            i11 |= startRestartGroup.changed(title) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            i11 |= startRestartGroup.changed(value) ? 256 : 128;
        }
        int i12 = i11;
        // All three arguments unchanged gives 2 | 16 | 128 = 146, and 146 & 731 = 146, so the cell
        // can be skipped.
        if ((i12 & 731) == 146 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1742576841, i12, -1, "com.dornerio.tbapp.mentorship.presentation.knowYourMentor.components.MentorHighlightsItemView (MentorshipYourMentorPageSuccessUIComponents.kt:98)");
            }
            // The height is added onto the caller's modifier, so weight or other settings from the
            // caller stay in the chain.
            Modifier height = SizeKt.m507height3ABfNKs(modifier, Dp.m3883constructorimpl(46));
            startRestartGroup.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = LayoutKt.materializerOf(height);
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor);
            } else {
                startRestartGroup.useNode();
            }
            Composer composer2 = Updater.m2597constructorimpl(startRestartGroup);
            Updater.m2604setimpl(composer2, columnMeasurePolicy, companion.getSetMeasurePolicy());
            Updater.m2604setimpl(composer2, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion.getSetCompositeKeyHash();
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                composer2.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                composer2.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            materializerOf.invoke(SkippableUpdater.m2590boximpl(SkippableUpdater.m2591constructorimpl(startRestartGroup)), startRestartGroup, 0);
            startRestartGroup.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
            TextStyle titleLargeMedium = TypographyKt.getTitleLargeMedium();
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int i13 = MaterialTheme.$stable;
            long titleColor = materialTheme.getColors(startRestartGroup, i13).getOnBackground();
            // The title uses the onBackground colour and titleLargeMedium; ((i12 >> 3) & 14) moves
            // title's bits into the first slot.
            TextKt.m1185Text4IGK_g(title, SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleLargeMedium, startRestartGroup, ((i12 >> 3) & 14) | 48, 0, 65528);
            SpacerKt.Spacer(SizeKt.m507height3ABfNKs(Modifier.Companion, Dp.m3883constructorimpl(4)), startRestartGroup, 6);
            TextStyle titleLarge = TypographyKt.getTitleLarge();
            long valueColor = ColorPalette.swatch200(materialTheme.getColors(startRestartGroup, i13));
            // The value uses swatch200 of the theme colours and titleLarge; ((i12 >> 6) & 14)
            // moves value's bits from the 896 slot into the first slot.
            TextKt.m1185Text4IGK_g(value, SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), valueColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleLarge, startRestartGroup, ((i12 >> 6) & 14) | 48, 0, 65528);
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endNode();
            startRestartGroup.endReplaceableGroup();
            startRestartGroup.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        final class HighlightsItemViewUpdater extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
            @Override
            public Unit invoke(Composer composer3, Integer num) {
                invoke(composer3, num.intValue());
                return Unit.INSTANCE;
            }

            /**
             * Recomposition goes through MentorHighlightsItem, which forwards straight back to
             * this method with the same arguments and flags.
             */
            public final void invoke(Composer composer3, int i14) {
                MentorPageComponents.MentorHighlightsItem(modifier, title, value, composer3, RecomposeScopeImplKt.updateChangedFlags(i | 1));
            }

            public HighlightsItemViewUpdater() {
                super(2);
            }
        }
        endRestartGroup.updateScope(new HighlightsItemViewUpdater());
    }

    /**
     * Returns three pairs in fixed order (experience, students taught, selections), each holding a
     * display value first and a label from string resources second. It reads resources from the
     * composition, so it must be called during composition. For example, 7 experience years gives
     * "7+ Yrs" as the first value.
     */
    public static final List<Pair<String, String>> getMentorHighlights(MentorProfile2 mentorProfile2, Composer composer, int i) {
        composer.startReplaceableGroup(-1074584232);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1074584232, i, -1, "com.dornerio.tbapp.mentorship.presentation.knowYourMentor.components.getMentorHighlights (MentorshipYourMentorPageSuccessUIComponents.kt:158)");
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(TuplesKt.to(mentorProfile2.experienceYears() + "+ Yrs", StringResources_androidKt.stringResource(R.string.total_experience, composer, 0)));
        NumberUtils.Companion companion = NumberUtils.Companion;
        // Student and selection counts are passed through NumberUtils' formatCompact before being
        // turned into strings.
        arrayList.add(TuplesKt.to(String.valueOf(companion.formatCompact(mentorProfile2.studentsTaught())), StringResources_androidKt.stringResource(R.string.students_taught, composer, 0)));
        arrayList.add(TuplesKt.to(String.valueOf(companion.formatCompact(mentorProfile2.totalSelections())), StringResources_androidKt.stringResource(R.string.total_selections, composer, 0)));
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Closes the group opened at the top; the method has no early return, so start and end
        // always pair up.
        composer.endReplaceableGroup();
        return arrayList;
    }

    /**
     * Forwards unchanged, flags included, so both names lay out their parameters identically.
     */
    public static final void MentorHighlightsItem(Modifier modifier, String str, String str2, Composer composer, int i) {
        MentorHighlightsItemView(modifier, str, str2, composer, i);
    }
}
