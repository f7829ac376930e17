/*
 * Renders a horizontal, lazily composed row of faculty thumbnails: each shows a photo over a
 * gradient, a name, a pitch summary line and, when the faculty has an achievement, a short HTML
 * bio. facultyList builds the row and hands each index to FacultyThumbUI, which returns the chosen
 * faculty's id through the shared click callback. pitchSummary builds the summary line from the
 * marketing pitch whose type is "selections". Both composables open a restart group, read the
 * device orientation to pick sizes, and on exit register a lambda that re-invokes themselves with
 * the same arguments when recomposition is needed.
 */
package com.dornerio.tbapp.base_tb_super.faculty;

import androidx.compose.ui.text.style.TextOverflow;
import androidx.compose.ui.Alignment;

import composeui.ColorValues;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import composeui.MaterialValues;
import composeui.LayoutValues;
import coil.compose.AsyncImagePainter;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;


import com.dornerio.tbapp.models.tb_super.faculty.GoalFaculty;
import com.dornerio.tbapp.models.tb_super.faculty.GoalFacultyMarketingPitch;
import com.dornerio.tbapp.models.tb_super.faculty.GoalFacultyMarketingProperties;

import ui.components.BackgroundsKt;
import ui.components.TextViewsKt;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyDslKt;
import composeui.CardValues;
import composeui.LandingEmptyValues;
import composeui.PageValues;
import composeui.PitchValues;
import composeui.SuperCardValues;
import composeui.TextForms;
import composeui.TextValues;

import androidx.compose.ui.unit.Dp;

import app.fragment.util.ImageLoader;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.modifier.ShadowModifierKt;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.ui.graphics.Brush;

import androidx.compose.material.TextKt;
import androidx.compose.material.MaterialTheme;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import coil.compose.SingletonAsyncImagePainterKt;


import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Holds the faculty row composables and the pitch text helper as static members; it has no
 * instance state.
 */
public final class FacultyComposeUIKt {

    /**
     * Bits of defaults mark omitted optional parameters: bit 2 means isSelected was omitted and
     * becomes false, bit 4 means modifier was omitted and becomes the empty Modifier.Companion.
     */
    public static final void facultyList(
        final List<GoalFaculty> facultyList,
        boolean isSelected,
        Modifier modifier,
        final Function1<? super String, Unit> onIndividualFacultyClick,
        Composer composer,
        final int changed,
        final int defaults
    ) {
        PaddingValues contentPadding;

        // Both the list and the callback are captured by the row and item lambdas, so a null here
        // would fail later inside item composition rather than at the call.
        Intrinsics.checkNotNullParameter(facultyList, "facultyList");
        Intrinsics.checkNotNullParameter(onIndividualFacultyClick, "onIndividualFacultyClick");
        // Every start of this restart group must be closed by the endRestartGroup call near the
        // end, or the composer's group stack goes out of balance.
        Composer listComposer = composer.startRestartGroup(377336125);
        final boolean selected = ((defaults & 2) != 0) ? false : isSelected;
        Modifier listModifier = ((defaults & 4) != 0) ? Modifier.Companion : modifier;
        if (ComposerKt.isTraceInProgress())
            ComposerKt.traceEventStart(377336125, changed, -1, "com.dornerio.tbapp.base_tb_super.faculty.FacultyHorizontalList (FacultyComposeUI.kt:52)");
        // Orientation 2 is landscape, which gets a tighter 12 dp content padding; portrait uses 16
        // dp values.
        if (listComposer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration()).orientation == 2) {
            contentPadding = LandingEmptyValues.paddingValues(LayoutValues.dp(12), 0.0f);
        } else
            contentPadding = PageValues.paddingValues(LayoutValues.dp(16), 0.0f, LayoutValues.dp(16), 0.0f);

        // Kept in a final local so the row lambda can forward parts of the list's change flags
        // down to each item.
        final int listChanged = changed;

        // Row content lambda: on each invocation it declares one items block whose count is the
        // list size at that moment, so changes to the list length show up only when the row
        // content runs again.
        final class LazyRowContent extends Lambda<Unit> implements Function1<LazyListScope, Unit> {
            LazyRowContent() {
                super(1);
            }

            @Override
            public Unit invoke(LazyListScope lazyListScope) {
                invoke2(lazyListScope);
                return Unit.INSTANCE;
            }

            public final void invoke2(LazyListScope lazyListScope) {
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyRow");
                List<GoalFaculty> faculties = facultyList;
                final boolean itemSelected = selected;
                final Function1<? super String, Unit> itemClick = onIndividualFacultyClick;
                final int itemFlags = listChanged;
                // Every item gets a null key, so the row identifies items by position; reordering
                // the list reuses the composition state of whichever thumb sat at that index.
                NullItemKey nullItemKey = NullItemKey.instance;

                // Maps an item index to the key produced by the key selector.
                class FacultyItemMapper extends Lambda implements Function1 {
                    /**
                     * Applied to the item at an index to yield that item's key.
                     */
                    public final Function1 keySelector;
                    public final List items;

                    public FacultyItemMapper(Function1 keySelector, List items) {
                        super(1);
                        this.keySelector = keySelector;
                        this.items = items;
                    }

                    @Override
                    public Object invoke(Object v) {
                        // The row calls keys with a boxed index; this unboxes it and forwards to
                        // the int overload.
                        return invoke(((Number) v).intValue());
                    }

                    public final Object invoke(int itemIndex) {
                        // Throws if the index is outside the list, so the item count passed to
                        // items must match this same list.
                        return keySelector.invoke(items.get(itemIndex));
                    }
                }

                // Renders one faculty thumbnail of the row.
                class FacultyItemContent extends Lambda implements Function4 {
                    /**
                     * Holds copies of the list, the selection flag, the callback and the list's
                     * change flags, taken when the row content ran.
                     */
                    public final List items;
                    public final boolean selected;
                    public final Function1 onClick;
                    public final int changedFlags;

                    public FacultyItemContent(List items, boolean selected, Function1 onClick, int changedFlags) {
                        super(4);
                        this.items = items;
                        this.selected = selected;
                        this.onClick = onClick;
                        this.changedFlags = changedFlags;
                    }

                    @Override
                    public Object invoke(Object o, Object o1, Object o2, Object o3) {
                        invoke((LazyItemScope) o, ((Number) o1).intValue(), (Composer) o2, ((Number) o3).intValue());
                        return Unit.INSTANCE;
                    }

                    /**
                     * Called once per visible index with the item scope, that index and the item's
                     * own composer.
                     */
                    public final void invoke(LazyItemScope itemScope, int index, Composer itemComposer, int itemChanged) {
                        Intrinsics.checkNotNullParameter(itemScope, "$this$items");
                        // dirty starts from the flags the caller gave and gains bits only for the
                        // scope and index the caller left unreported, by asking the composer
                        // whether each changed.
                        int dirty = itemChanged;
                        if ((itemChanged & 14) == 0) {
                            dirty |= itemComposer.changed(itemScope) ? 4 : 2;
                        }
                        if ((itemChanged & 112) == 0) {
                            dirty |= itemComposer.changed(index) ? 32 : 16;
                        }
                        // When neither the scope nor the index is marked as changed and the
                        // composer allows skipping, the previous output of this item is kept and
                        // FacultyThumbUI is not called.
                        if (((dirty & 731) ^ 146) == 0 && itemComposer.getSkipping()) {
                            itemComposer.skipToGroupEnd();
                            return;
                        }
                        if (ComposerKt.isTraceInProgress())
                            ComposerKt.traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");

                        // Every thumb receives the same list-level selected flag, so with
                        // isSelected true no thumb in the row is clickable and all names use the
                        // selected colour.
                        FacultyThumbUI((GoalFaculty) items.get(index), this.selected, this.onClick, itemComposer, (this.changedFlags & 112) | 8 | (this.changedFlags >> 3 & 896));
                        if (ComposerKt.isTraceInProgress())
                            ComposerKt.traceEventEnd();
                    }
                }

                // Item count comes from faculties.size(), and both key lookup and item content
                // index into that same list.
                lazyListScope.items(faculties.size(), null, new FacultyItemMapper(nullItemKey, faculties),
                    (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new FacultyItemContent(faculties, itemSelected, itemClick, itemFlags))
                );

            }
        }

        // Items are spaced 10 dp apart inside the padding chosen above; the modifier is the
        // resolved one, never null.
        LazyDslKt.LazyRow(listModifier, null, contentPadding, false, LayoutValues.spacedBy(LayoutValues.dp((float) 10)), null, null, false, new LazyRowContent(), listComposer, ((changed >> 6) & 14) | 24576, 234);
        if (ComposerKt.isTraceInProgress())
            ComposerKt.traceEventEnd();
        // A null scope means nothing this group read can trigger a recomposition, so no restart
        // lambda is registered.
        ScopeUpdateScope scope = listComposer.endRestartGroup();
        if (scope == null)
            return;

        // The resolved values are captured, while the original defaults mask is passed on too, so
        // a restart re-applies the same defaults it applied this time.
        final boolean recomposeSelected = selected;
        final Modifier recomposeModifier = listModifier;

        final class ListRecompose extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
            ListRecompose() {
                super(2);
            }

            @Override
            public Unit invoke(Composer recomposer, Integer force) {
                invoke(recomposer, force.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer recomposer, int force) {
                // Re-runs the whole list composable with the captured arguments and the change
                // flags updated for a restart.
                FacultyComposeUIKt.facultyList(facultyList, recomposeSelected, recomposeModifier, onIndividualFacultyClick, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
            }
        }
        scope.updateScope(new ListRecompose());
    }

    /**
     * The thumbnail is a centered column: image, name, pitch summary, then the optional bio, laid
     * out top to bottom.
     */
    public static final void FacultyThumbUI(final GoalFaculty goalFaculty, final boolean selected, final Function1<? super String, Unit> onClick, Composer composer, final int changed) {
        String bio;

        Intrinsics.checkNotNullParameter(goalFaculty, "goalFaculty");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer thumbComposer = composer.startRestartGroup(-1547418659);
        if (ComposerKt.isTraceInProgress())
            ComposerKt.traceEventStart(-1547418659, changed, -1, "com.dornerio.tbapp.base_tb_super.faculty.FacultyThumbUI (FacultyComposeUI.kt:78)");

        Modifier.Companion modifierCompanion;
        modifierCompanion = Modifier.Companion;
        // Width of the column and side of the square image: 90 dp in landscape, 109 dp in
        // portrait.
        int thumbHeight = thumbComposer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration()).orientation == 2 ? 90 : 109;

        Modifier sizeModifier = SizeKt.wrapContentHeight(LayoutValues.width(modifierCompanion, LayoutValues.dp((float) thumbHeight)), Alignment.Companion.getCenterVertically(), false);
        // A selected thumb ignores clicks, so the callback fires only for unselected thumbs.
        boolean clickEnabled = !selected;

        final class ThumbClick extends Lambda<Unit> implements Function0<Unit> {
            ThumbClick() {
                super(0);
            }

            @Override
            public Unit invoke() {
                invoke2();
                return Unit.INSTANCE;
            }

            public final void invoke2() {
                // The faculty id is read at click time from the captured faculty, not when the
                // thumb was composed.
                onClick.invoke(goalFaculty.getFacultyId());
            }
        }

        // Clipping to 16 dp rounded corners before clickable keeps the click ripple inside the
        // rounded shape.
        Modifier modifier = LayoutValues.clickable(ClipKt.clip(sizeModifier, LayoutValues.roundedCornerShape(LayoutValues.dp((float) 16))), clickEnabled, new ThumbClick());
        Alignment.Companion alignmentCompanion = Alignment.Companion;
        Alignment.Horizontal horizontalAlignment = alignmentCompanion.getCenterHorizontally();
        // Opens the groups of an inlined column; they are closed in reverse order after the bio
        // block.
        thumbComposer.startReplaceableGroup(-483455358);
        // Children are stacked from the top and centered horizontally within the column width.
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, thumbComposer, 48);
        thumbComposer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(thumbComposer, 0);
        CompositionLocalMap localMap = thumbComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
        // The materializer applies the clickable, clipped modifier to the column node once it
        // exists.
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.materializerOf(modifier);
        // Throws via invalidApplier if the composer is not backed by an applier that can accept
        // layout nodes.
        if (!(thumbComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        thumbComposer.startReusableNode();
        // On first composition a new layout node is created; on later passes the existing node is
        // reused and only updated.
        if (thumbComposer.getInserting()) {
            thumbComposer.createNode(nodeFactory);
        } else {
            thumbComposer.useNode();
        }
        Composer updater = thumbComposer;
        // Measure policy and composition locals are pushed to the node on every pass, each through
        // the updater helper.
        LayoutValues.setNode(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
        LayoutValues.setNode(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The composite key hash is remembered and re-applied only on insert or when it differs
        // from the stored value, so unchanged passes skip that node update.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        LayoutValues.materialize(materializer, thumbComposer, 0);
        thumbComposer.startReplaceableGroup(2058660585);
        ColumnScope columnScope = ColumnScopeInstance.INSTANCE;
        // Two-colour gradient that differs between dark and light mode; it is drawn behind the
        // photo, so it shows while the image loads or where the photo has no content.
        List gradientColors = BackgroundsKt.isDarkMode(thumbComposer, 0) ? CollectionsKt.listOf(new Color[]{ColorValues.box(ColorPalette.swatch102), ColorValues.box(ColorKt.Color(753943380))}) : CollectionsKt.listOf(new Color[]{ColorValues.box(ColorValues.white()), ColorValues.box(ColorKt.Color(351290196))});
        Brush.Companion brushCompanion = Brush.Companion;
        Brush gradient = CardValues.verticalGradient(gradientColors);
        Modifier shadowModifier;
        if (BackgroundsKt.isDarkMode(thumbComposer, 0)) {
            thumbComposer.startReplaceableGroup(-33290719);

            shadowModifier = PageValues.coloredShadow(modifierCompanion, ColorPalette.getThemedColor055_197(MaterialTheme.INSTANCE.getColors(thumbComposer, MaterialTheme.$stable)), 0.4f, LayoutValues.dp((float) 16), LayoutValues.dp((float) 2), LayoutValues.dp((float) 4), LayoutValues.dp((float) 0));
            thumbComposer.endReplaceableGroup();
        } else {
            thumbComposer.startReplaceableGroup(-33290408);

            shadowModifier = PageValues.coloredShadow(modifierCompanion, ColorPalette.getThemedColor055_197(MaterialTheme.INSTANCE.getColors(thumbComposer, MaterialTheme.$stable)), 0.4f, LayoutValues.dp((float) 16), LayoutValues.dp((float) 2), LayoutValues.dp((float) 4), LayoutValues.dp((float) 0));
            thumbComposer.endReplaceableGroup();
        }
        // A null photo gives a null model to the painter rather than building an image URL.
        String photo = goalFaculty.getProperties().getPhoto();
        AsyncImagePainter painter = CardValues.rememberAsyncImagePainter(photo != null ? ImageLoader.getImageUrl(photo) : null, thumbComposer, 0);
        // Modifier order is shadow, clip, square size, border, background, so the border and
        // gradient are drawn inside the same 16 dp rounded square.
        Modifier imageSize = LayoutValues.size(ClipKt.clip(shadowModifier, LayoutValues.roundedCornerShape(LayoutValues.dp((float) 16))), LayoutValues.dp((float) thumbHeight));
        // 2 dp border, swatch138 in dark mode and white in light mode.
        Modifier bordered = LayoutValues.border(imageSize, LayoutValues.dp((float) 2), BackgroundsKt.isDarkMode(thumbComposer, 0) ? ColorPalette.swatch138 : ColorValues.white(), LayoutValues.roundedCornerShape(LayoutValues.dp((float) 16)));

        // The image has no content description.
        ImageKt.Image(painter, null, LayoutValues.background(bordered, gradient, LayoutValues.roundedCornerShape(LayoutValues.dp((float) 16))), null, null, 0.0f, null, thumbComposer, 48, 120);
        SpacerKt.Spacer(LayoutValues.height(modifierCompanion, LayoutValues.dp((float) 10)), thumbComposer, 6);
        String name = goalFaculty.getProperties().getName();
        long nameColor;
        // Unselected names use the theme's secondary variant colour and selected names use
        // onSurface; each branch opens its own group, closed by the single end call after the
        // branches.
        if (!selected) {
            thumbComposer.startReplaceableGroup(-33289376);
            nameColor = ColorValues.secondaryVariant(MaterialTheme.INSTANCE.getColors(thumbComposer, MaterialTheme.$stable));

        } else {
            thumbComposer.startReplaceableGroup(-33289333);
            nameColor = ColorValues.onSurface(MaterialTheme.INSTANCE.getColors(thumbComposer, MaterialTheme.$stable));
        }
        thumbComposer.endReplaceableGroup();
        // Wraps the name to its content size, adds 2 dp of padding on one side and centers it
        // horizontally in the column.
        Modifier nameModifier = columnScope.align(LayoutValues.padding(SizeKt.wrapContentSize(modifierCompanion, Alignment.Companion.getCenter(), false), 0.0F, 0.0F, LayoutValues.dp((float) 2), 0.0F), alignmentCompanion.getCenterHorizontally());
        TextStyle titleStyle = TypographyKt.getTitleSmall();
        TextOverflow.Companion overflowCompanion = TextOverflow.Companion;
        int nameOverflow = SuperCardValues.ellipsisOverflow();

        // Name uses the small title style with centered alignment and the overflow mode from
        // SuperCardValues.
        TextForms.Text(name, nameModifier, nameColor, 0L, null, null, null, 0L, null, TextValues.textAlignCenter(), 0L, nameOverflow, false, 2, 0, null, titleStyle, thumbComposer, 0, 3120, 54776);
        SpacerKt.Spacer(LayoutValues.height(modifierCompanion, LayoutValues.dp((float) 4)), thumbComposer, 6);
        // Always shows a line even when no pitch matches, since pitchSummary then returns just a
        // space.
        String pitchSummary = pitchSummary(goalFaculty.getMarketingProperties(), "selections");
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        int themeStable = MaterialTheme.$stable;
        // Pitch summary uses the overline style tinted with swatch196 from the current theme
        // colours.
        MaterialValues.text(pitchSummary, LayoutValues.padding(SizeKt.wrapContentSize(modifierCompanion, Alignment.Companion.getCenter(), false), 0.0F, 0.0F, LayoutValues.dp((float) 2), 0.0F), ColorPalette.swatch196(materialTheme.getColors(thumbComposer, themeStable)), TypographyKt.getOverline(), thumbComposer, 0);
        SpacerKt.Spacer(LayoutValues.height(modifierCompanion, LayoutValues.dp((float) 2)), thumbComposer, 6);
        String achievement = goalFaculty.getProperties().getAchievement();
        // Wraps the optional bio in its own group so that whether it is present does not shift the
        // position of later composable calls.
        thumbComposer.startReplaceableGroup(349321718);
        // Only the presence of an achievement is checked; its text is not shown, and the bio
        // displayed is the short bio.
        if (achievement != null) {
            bio = goalFaculty.getProperties().getShortBio();
            // A faculty with an achievement but no short bio still renders the HTML text, with an
            // empty string.
            String bioText = "";
            if (bio != null)
                bioText = bio;
            int bioOverflow = SuperCardValues.ellipsisOverflow();

            // Bio is rendered as HTML text in the large body style tinted with swatch196 and
            // padded 2 dp on both sides.
            TextViewsKt.HtmlTextTB(bioText,
                LayoutValues.padding(SizeKt.wrapContentSize(modifierCompanion, Alignment.Companion.getCenter(), false), LayoutValues.dp((float) 2), 0.0F, LayoutValues.dp((float) 2), 0.0F),
                PitchValues.withColor(TypographyKt.getBodyLarge(), ColorPalette.swatch196(materialTheme.getColors(thumbComposer, themeStable))),
                false, bioOverflow, 1, 0, null, null, 0L, 0, null, null, 0L, null, false, 0L, null, null, thumbComposer, 221184, 0, 524232);
            Unit unit = Unit.INSTANCE;

        }
        // Closes, in order, the bio group, the column content group, the node, and the two groups
        // opened before the node.
        thumbComposer.endReplaceableGroup();
        thumbComposer.endReplaceableGroup();
        thumbComposer.endNode();
        thumbComposer.endReplaceableGroup();
        thumbComposer.endReplaceableGroup();

        if (ComposerKt.isTraceInProgress())
            ComposerKt.traceEventEnd();
        // Same restart handling as the list: a null scope means no restart lambda is needed.
        ScopeUpdateScope scope = thumbComposer.endRestartGroup();
        if (scope == null)
            return;

        final class ThumbRecompose extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
            ThumbRecompose() {
                super(2);
            }

            @Override
            public Unit invoke(Composer recomposer, Integer force) {
                invoke(recomposer, force.intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer recomposer, int force) {
                // Re-runs the thumbnail with the same faculty, selection flag and callback.
                FacultyComposeUIKt.FacultyThumbUI(goalFaculty, selected, onClick, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            }
        }
        scope.updateScope(new ThumbRecompose());
    }

    // Joins the count and heading of the first pitch with the given type.
    public static final String pitchSummary(GoalFacultyMarketingProperties properties, String type) {
        // Both arguments must be non-null; a null pitch list inside properties is allowed and
        // treated as having no match.
        Intrinsics.checkNotNullParameter(properties, "<this>");
        Intrinsics.checkNotNullParameter(type, "type");
        GoalFacultyMarketingPitch goalFacultyMarketingPitch;
        // Finds the first pitch whose type equals the given type, using a null-tolerant equality
        // so pitches with a null type never match a non-null type.
        List<GoalFacultyMarketingPitch> pitch = properties.getPitch();
        if (pitch != null) {
            Iterator<GoalFacultyMarketingPitch> it = pitch.iterator();
            while (true) {
                // Running out of pitches without a match leaves the pitch null, the same as a
                // missing list.
                if (!it.hasNext()) {
                    goalFacultyMarketingPitch = null;
                    break;
                }

                GoalFacultyMarketingPitch next = it.next();
                if (Intrinsics.areEqual(next.getType(), type)) {
                    goalFacultyMarketingPitch = next;
                    break;
                }
            }
        } else {
            goalFacultyMarketingPitch = null;
        }
        // Result is count, one space, heading; for a pitch with count "12" and heading
        // "Selections" it is "12 Selections".
        StringBuilder sb = new StringBuilder();
        // A missing pitch or null count contributes nothing before the space, giving for example "
        // Selections".
        String countText = "";
        if (goalFacultyMarketingPitch != null) {
            String count = goalFacultyMarketingPitch.getCount();
            if (count != null)
                countText = count;
        }
        String heading = null;
        sb.append(countText);
        // The space is always appended, so with no matching pitch the result is a single space
        // rather than an empty string.
        sb.append(' ');
        if (goalFacultyMarketingPitch != null)
            heading = goalFacultyMarketingPitch.getHeading();
        // A null heading leaves the trailing space in place, for example "12 ".
        if (heading != null)
            sb.append(heading);

        return sb.toString();
    }
}
