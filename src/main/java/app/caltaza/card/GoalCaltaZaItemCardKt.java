/*
 * Draws one clickable series card in Jetpack Compose: a gradient background clipped to rounded
 * corners, then a row holding a weighted text column and a 128 dp instructor image box. The column
 * shows the title, an optional instructor line, and an optional chip strip with the schedule days
 * and the start time, which is parsed from the server string and formatted once per start-time
 * value. Each layout node follows one pattern: open groups, create or reuse the node, set its
 * measure policy, composition locals and key hash, apply its modifier, emit children, then close
 * in reverse order. Every start call on the Composer needs its matching end in that order, or the
 * slot table falls out of step.
 */
package app.caltaza.card;

import android.content.Context;
import android.text.format.DateFormat;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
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
import androidx.compose.ui.draw.PainterModifierKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import app.fragment.util.ImageLoader;
import app.masterclass.schedule.ScheduleHelper;
import app.ui.theme.TypographyKt;

import coil.compose.AsyncImagePainter;
import coil.request.CachePolicy;
import coil.request.ImageRequest;

import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.resource_module.R;
import com.dornerio.tbapp.tb_super.ui.fragments.caltaZa.allCaltaZa.model.GoalCaltaZaUIModel;

import composeui.CardValues;
import composeui.ColorValues;
import composeui.KitValues;
import composeui.LayoutValues;

import java.util.Collection;
import java.util.Date;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

/**
 * Holds the card composable as a static function and keeps no state of its own.
 */
public final class GoalCaltaZaItemCardKt {
    /**
     * modifier is the outer modifier of the card, and every value shown is read from seriesData.
     * onCardClick runs on a tap through the remembered wrapper built below. The body never checks
     * changed to skip work. It only passes changed to tracing and, with the lowest bit set, to the
     * restart lambda at the end.
     */
    public static final void GoalCaltaZaItemCard(final Modifier modifier, final GoalCaltaZaUIModel seriesData, final Function0<Unit> onCardClick, Composer parent, final int changed) {
        // This restart group is closed by endRestartGroup near the end. That call returns the
        // scope the runtime uses to re-run this function on its own.
        Composer composer = parent.startRestartGroup(1458646013);
        // Tracing runs only while a trace session is active, and the label is a fixed string that
        // trace tools display.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1458646013, changed, -1, "com.dornerio.tbapp.tb_super.ui.fragments.caltaZa.allCaltaZa.presentation.composables.GoalCaltaZaItemCard (GoalCaltaZaItemCard.kt:44)");
        }
        // The Android Context is read here because the Coil ImageRequest.Builder for the
        // instructor photo needs it further down.
        Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // The replaceable group keeps the remembered start-time slot at a fixed position, so
        // rememberedValue reads back the value stored by the previous composition.
        composer.startReplaceableGroup(-492369756);
        // changed compares the current start time with the value recorded in the slot last time
        // and stores the new one, so this check also advances the slot cursor.
        boolean startTimeChanged = composer.changed(seriesData.getStartTime());
        Object startTimeText = composer.rememberedValue();
        Composer.Companion composerCompanion = Composer.Companion;
        // The formatted start time is remembered keyed on the series start time, so it is
        // computed on first composition and again whenever that start time changes.
        if (startTimeChanged || startTimeText == composerCompanion.getEmpty()) {
            // parseServerTime may return null. In that case null is remembered, and the check at
            // the chip row swaps the chips for an 18 dp spacer. With the "hh:mm a" pattern, a
            // parsed time of 14:05 local becomes "02:05 PM" in an English locale.
            Date startDate = LibsCommon.parseServerTime(seriesData.getStartTime());
            startTimeText = startDate != null ? DateFormat.format("hh:mm a", startDate) : null;
            composer.updateRememberedValue(startTimeText);
        }
        composer.endReplaceableGroup();
        // The slot holds either the CharSequence from DateFormat.format or null, so the cast
        // cannot fail, and later code must still test for null.
        final CharSequence startTime = (CharSequence) startTimeText;
        // The drawable is loaded through painterResource, so its painter is tied to this
        // composition.
        Painter cardBackground = PainterResources_androidKt.painterResource(R.drawable.bg_gradient_linear_live_series_card, composer, 0);
        ContentScale.Companion contentScale = ContentScale.Companion;
        // The gradient drawable is painted behind the card, scaled by contentScale.getFillBounds(), and the
        // result is clipped to 14 dp rounded corners, so the background also follows the rounded
        // shape.
        Modifier cardModifier = ClipKt.clip(PainterModifierKt.paint(modifier, cardBackground, true, Alignment.Companion.getCenter(), contentScale.getFillBounds(), 1.0F, null), LayoutValues.roundedCornerShape(LayoutValues.dp(14)));
        // The click wrapper is remembered and keyed on onCardClick. clickable therefore receives
        // the same Function0 instance across recompositions until the caller passes a different
        // callback.
        composer.startReplaceableGroup(1157296644);
        boolean clickChanged = composer.changed(onCardClick);
        Object clickHandler = composer.rememberedValue();
        if (clickChanged || clickHandler == composerCompanion.getEmpty()) {
            // The local class adapts the captured onCardClick to Function0. invoke returns
            // Unit.INSTANCE as the Kotlin function type requires.
            final class CardClickLambda extends Lambda<Unit> implements Function0<Unit> {
                CardClickLambda() {
                    super(0);
                }

                @Override
                public Unit invoke() {
                    invokeCardClick();
                    return Unit.INSTANCE;
                }

                public final void invokeCardClick() {
                    onCardClick.invoke();
                }
            }
            clickHandler = new CardClickLambda();
            composer.updateRememberedValue(clickHandler);
        }
        composer.endReplaceableGroup();
        // clickable is chained after paint and clip, so it wraps the already painted and clipped
        // card modifier.
        Modifier clickableModifier = LayoutValues.clickable(cardModifier, (Function0<Unit>) clickHandler);
        // 18 is reused in two places: as the leading padding of the row here and as the spacer
        // height when there is no start time.
        float largeSpacing = 18;
        // The padding is 18 dp at the start and 12 dp at the top, with none at the end or bottom,
        // so the image box on the right can reach the card's right and bottom edges.
        Modifier rowModifier = LayoutValues.padding(clickableModifier, LayoutValues.dp(largeSpacing), LayoutValues.dp(12), 0.0F, 0.0F);

        // Card row: text column on the left, instructor image on the right
        composer.startReplaceableGroup(693286680);
        // The row places its children from the start, aligned to the top. The text column and the
        // image box therefore both hang from the same top line.
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Horizontal horizontalStart = arrangement.getStart();
        Alignment.Companion alignment = Alignment.Companion;
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalStart, alignment.getTop(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        // The composite key hash identifies this node's position in the composition. It is pushed
        // to the node only on insertion or when it differs from the remembered hash.
        int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
        Function0<ComposeUiNode> rowConstructor = nodeFactory.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.materializerOf(rowModifier);
        // This guards that the current applier is a UI applier before nodes are created;
        // invalidApplier reports the mismatch otherwise.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // On the first composition getInserting is true and a new node is built from the
        // constructor. On later passes the existing node at this slot is reused.
        if (composer.getInserting()) {
            composer.createNode(rowConstructor);
        } else {
            composer.useNode();
        }
        Composer rowUpdater = composer;
        // The row's measure policy and the current composition locals are handed to the node
        // through the node factory's setters.
        LayoutValues.setNode(rowUpdater, rowPolicy, nodeFactory.getSetMeasurePolicy());
        LayoutValues.setNode(rowUpdater, rowLocals, nodeFactory.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> rowSetKeyHash = nodeFactory.getSetCompositeKeyHash();
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
            rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
            rowUpdater.apply(Integer.valueOf(rowKeyHash), rowSetKeyHash);
        }
        // materialize runs the materializer built from rowModifier, applying the card's paint,
        // clip, click and padding modifiers to this row node.
        LayoutValues.materialize(rowContent, composer, 0);
        // This group wraps the row's children and is closed just before the row node ends.
        composer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        Modifier.Companion companion = Modifier.Companion;
        float smallSpacing = 8;
        // weight 1 with fill true gives the column all width the unweighted image box leaves.
        // Example: a 360 dp card minus 18 dp start padding leaves 342 dp; the 128 dp box takes its
        // share first, so the column gets 214 dp. Its 8 dp top padding adds to the row's 12 dp,
        // placing the title 20 dp below the card's top.
        Modifier columnModifier = rowScope.weight(LayoutValues.padding(companion, 0.0F, LayoutValues.dp(smallSpacing), 0.0F, 0.0F), 1.0F, true);

        // Text column
        composer.startReplaceableGroup(-483455358);
        // The column stacks its children from the top and aligns them to the start, so each text
        // and chip sits on the left edge.
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> columnConstructor = nodeFactory.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(columnModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(columnConstructor);
        } else {
            composer.useNode();
        }
        Composer columnUpdater = composer;
        LayoutValues.setNode(columnUpdater, columnPolicy, nodeFactory.getSetMeasurePolicy());
        LayoutValues.setNode(columnUpdater, columnLocals, nodeFactory.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> columnSetKeyHash = nodeFactory.getSetCompositeKeyHash();
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
            columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
            columnUpdater.apply(Integer.valueOf(columnKeyHash), columnSetKeyHash);
        }
        LayoutValues.materialize(columnContent, composer, 0);
        composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        String caltaZaTitle = seriesData.getCaltaZaTitle();
        // A null title becomes an empty string, so the title text node is still emitted and the
        // column keeps its structure.
        String title = caltaZaTitle == null ? "" : caltaZaTitle;
                KitValues.text(title, Modifier.Companion, ColorValues.white(), 2, TypographyKt.getBodyMedium(), composer, 0);
        // A fixed 32 dp gap separates the title from the instructor line, whatever the title's
        // height.
        SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(32)), composer, 6);
        CharSequence instructorName = seriesData.getInstructorName();
        // Each branch uses its own group key, so when the instructor name appears or disappears
        // the runtime swaps the text for a 20 dp spacer instead of reusing the wrong slot. A null
        // or empty name takes the spacer branch.
        if (instructorName != null && instructorName.length() != 0) {
            composer.startReplaceableGroup(-1196828859);
            // The instructor name is inserted as a format argument of the class_by_instructorName
            // string resource.
            KitValues.text(StringResources_androidKt.stringResource(R.string.class_by_instructorName, new Object[]{seriesData.getInstructorName()}, composer, 64), Modifier.Companion, ColorValues.white(), 1, TypographyKt.getBodyLarge(), composer, 0);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(-1196828503);
            SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(20)), composer, 6);
            composer.endReplaceableGroup();
        }
        // A fixed 36 dp gap sits between the instructor line (or its spacer) and the chip strip
        // below.
        SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(36)), composer, 6);
        // isBlank also rejects a start time of spaces only, so the chips appear only when there is
        // visible time text.
        if (startTime != null && !StringsKt.isBlank(startTime)) {
            composer.startReplaceableGroup(-1196828331);
            // The value 4 serves as the chips' corner radius and as the first padding value of
            // each chip.
            float chipCorner = 4;
            // The whole chip strip is clipped to 4 dp corners on top of the per-chip shapes.
            Modifier chipRowModifier = ClipKt.clip(companion, LayoutValues.roundedCornerShape(LayoutValues.dp(chipCorner)));

            // Chip row: schedule days and start time
            composer.startReplaceableGroup(693286680);
            // Inside the chip row the days chip, when present, comes first from the start, with
            // the time chip directly after it.
            MeasurePolicy chipRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int chipRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap chipRowLocals = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> chipRowConstructor = nodeFactory.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> chipRowContent = LayoutKt.materializerOf(chipRowModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(chipRowConstructor);
            } else {
                composer.useNode();
            }
            Composer chipRowUpdater = composer;
            LayoutValues.setNode(chipRowUpdater, chipRowPolicy, nodeFactory.getSetMeasurePolicy());
            LayoutValues.setNode(chipRowUpdater, chipRowLocals, nodeFactory.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> chipRowSetKeyHash = nodeFactory.getSetCompositeKeyHash();
            if (chipRowUpdater.getInserting() || !Intrinsics.areEqual(chipRowUpdater.rememberedValue(), Integer.valueOf(chipRowKeyHash))) {
                chipRowUpdater.updateRememberedValue(Integer.valueOf(chipRowKeyHash));
                chipRowUpdater.apply(Integer.valueOf(chipRowKeyHash), chipRowSetKeyHash);
            }
            LayoutValues.materialize(chipRowContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            // This group wraps the optional days chip, so the time chip after it keeps the same
            // slot whether or not the days chip is emitted.
            composer.startReplaceableGroup(1923689430);
            Collection scheduleDays = seriesData.getScheduleDays();
            // With null or empty schedule days no days chip is drawn, and the time chip stands
            // alone in the strip.
            if (scheduleDays != null && !scheduleDays.isEmpty()) {
                // The days chip wraps its content, centered, and paints a two-color vertical
                // gradient. It rounds the first and last corner arguments, while the time chip
                // rounds the two middle ones, so the pair forms complementary shapes side by side.
                Modifier daysModifier = LayoutValues.padding(LayoutValues.background(SizeKt.wrapContentSize(companion, Alignment.Companion.getCenter(), false),
                        CardValues.verticalGradient(
                                CollectionsKt.listOf(new Color[]{ColorValues.box(ColorKt.Color(4294744206L)), ColorValues.box(ColorKt.Color(4294139486L))})),
                        LayoutValues.roundedCornerShape(LayoutValues.dp(chipCorner), 0.0F, 0.0F, LayoutValues.dp(chipCorner))),
                        LayoutValues.dp(chipCorner), LayoutValues.dp(2));

                // Schedule days chip
                composer.startReplaceableGroup(733328855);
                // The box measure policy aligns content to the top start and does not pass minimum
                // constraints down to the text.
                MeasurePolicy daysPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
                composer.startReplaceableGroup(-1323940314);
                int daysKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap daysLocals = composer.getCurrentCompositionLocalMap();
                Function0<ComposeUiNode> daysConstructor = nodeFactory.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> daysContent = LayoutKt.materializerOf(daysModifier);
                if (!(composer.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(daysConstructor);
                } else {
                    composer.useNode();
                }
                Composer daysUpdater = composer;
                LayoutValues.setNode(daysUpdater, daysPolicy, nodeFactory.getSetMeasurePolicy());
                LayoutValues.setNode(daysUpdater, daysLocals, nodeFactory.getSetResolvedCompositionLocals());
                Function2<ComposeUiNode, Integer, Unit> daysSetKeyHash = nodeFactory.getSetCompositeKeyHash();
                if (daysUpdater.getInserting() || !Intrinsics.areEqual(daysUpdater.rememberedValue(), Integer.valueOf(daysKeyHash))) {
                    daysUpdater.updateRememberedValue(Integer.valueOf(daysKeyHash));
                    daysUpdater.apply(Integer.valueOf(daysKeyHash), daysSetKeyHash);
                }
                LayoutValues.materialize(daysContent, composer, 0);
                composer.startReplaceableGroup(2058660585);
                BoxScopeInstance daysScope = BoxScopeInstance.INSTANCE;
                // The chip text is whatever ScheduleHelper.formatDaysSummary builds from the same
                // schedule days collection checked above.
                String daysText = ScheduleHelper.INSTANCE.formatDaysSummary(seriesData.getScheduleDays());
                long daysColor = ColorValues.white();
                TextStyle daysStyle = TypographyKt.getBodyLarge();
                // The days text is drawn in white at medium weight with the bodyLarge style,
                // matching the time chip's text.
                CardValues.textWeight(daysText, Modifier.Companion, daysColor, FontWeight.Companion.getMedium(), daysStyle, composer, 0);
                composer.endReplaceableGroup();
                // endNode closes the days box node, then the two groups around it close in reverse
                // order of opening.
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            }
            // This closes the group around the optional days chip, opened before the schedule days
            // check.
            composer.endReplaceableGroup();
            // The time chip uses the same wrap, padding and gradient pattern as the days chip, but
            // with its own pair of colors and the middle corners rounded.
            Modifier timeModifier = LayoutValues.padding(LayoutValues.background(SizeKt.wrapContentSize(companion, Alignment.Companion.getCenter(), false),
                    CardValues.verticalGradient(
                            CollectionsKt.listOf(new Color[]{ColorValues.box(ColorKt.Color(704419982)), ColorValues.box(ColorKt.Color(703815262))})),
                    LayoutValues.roundedCornerShape(0.0F, LayoutValues.dp(chipCorner), LayoutValues.dp(chipCorner), 0.0F)),
                    LayoutValues.dp(chipCorner), LayoutValues.dp(2));

            // Start time chip
            composer.startReplaceableGroup(733328855);
            // As with the days chip, the time box aligns to the top start and does not pass
            // minimum constraints down.
            MeasurePolicy timePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int timeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap timeLocals = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> timeConstructor = nodeFactory.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> timeContent = LayoutKt.materializerOf(timeModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(timeConstructor);
            } else {
                composer.useNode();
            }
            Composer timeUpdater = composer;
            LayoutValues.setNode(timeUpdater, timePolicy, nodeFactory.getSetMeasurePolicy());
            LayoutValues.setNode(timeUpdater, timeLocals, nodeFactory.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> timeSetKeyHash = nodeFactory.getSetCompositeKeyHash();
            if (timeUpdater.getInserting() || !Intrinsics.areEqual(timeUpdater.rememberedValue(), Integer.valueOf(timeKeyHash))) {
                timeUpdater.updateRememberedValue(Integer.valueOf(timeKeyHash));
                timeUpdater.apply(Integer.valueOf(timeKeyHash), timeSetKeyHash);
            }
            LayoutValues.materialize(timeContent, composer, 0);
            composer.startReplaceableGroup(2058660585);
            BoxScopeInstance timeScope = BoxScopeInstance.INSTANCE;
            // startTime is known to be non-null here because this branch runs only after the null
            // and blank check on it.
            String timeText = startTime.toString();
            long timeColor = ColorValues.white();
            TextStyle timeStyle = TypographyKt.getBodyLarge();
            // The time is drawn with the same white color, medium weight and bodyLarge style as
            // the days chip.
            CardValues.textWeight(timeText, Modifier.Companion, timeColor, FontWeight.Companion.getMedium(), timeStyle, composer, 0);
            composer.endReplaceableGroup();
            // endNode closes the time box. The following ends close, in order, its two groups, the
            // chip row's content group, the chip row node, the chip row's two groups, and the
            // branch group opened for a present start time.
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(-1196826047);
            // Without a start time, an 18 dp spacer stands in for the chip strip.
            SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(largeSpacing)), composer, 6);
            composer.endReplaceableGroup();
        }
        // This closes the column's content group. The next lines end the column node and its two
        // enclosing groups.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();

        // Instructor image over the faded logo
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(context);
        String instructorImage = seriesData.getInstructorImage();
        // With no image path the request's data is null. Otherwise ImageLoader.buildImageUrl turns
        // the path into the address that is loaded.
        ImageRequest.Builder imageRequest = requestBuilder.data(instructorImage != null ? ImageLoader.buildImageUrl(instructorImage) : null);
        int placeholderImage = R.drawable.ic_instructor_teacher_video;
        // The painter is built even when there is no image path, and the branch below only uses it
        // when a path exists. The placeholder shows while loading. Disabling the memory cache
        // means Coil neither reads this image from memory nor writes it there.
        AsyncImagePainter instructorPainter = CardValues.rememberAsyncImagePainter(imageRequest.placeholder(placeholderImage).memoryCachePolicy(CachePolicy.DISABLED).build(), composer, 8);
        // The 128 dp wide box paints the logo behind its content with Inside scaling at 16 percent
        // opacity, so the instructor image sits over a faint logo.
        Modifier logoModifier = PainterModifierKt.paint(LayoutValues.width(companion, LayoutValues.dp(128)),
                PainterResources_androidKt.painterResource(R.drawable.ic_super_logo, composer, 0),
                true, Alignment.Companion.getCenter(), ContentScale.Companion.getInside(), 0.16F, null);
        composer.startReplaceableGroup(733328855);
        // The image box uses a top-start policy, but both image branches override their placement
        // with bottom-center alignment below.
        MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> boxConstructor = nodeFactory.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.materializerOf(logoModifier);
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(boxConstructor);
        } else {
            composer.useNode();
        }
        Composer boxUpdater = composer;
        LayoutValues.setNode(boxUpdater, boxPolicy, nodeFactory.getSetMeasurePolicy());
        LayoutValues.setNode(boxUpdater, boxLocals, nodeFactory.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> boxSetKeyHash = nodeFactory.getSetCompositeKeyHash();
        if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), Integer.valueOf(boxKeyHash))) {
            boxUpdater.updateRememberedValue(Integer.valueOf(boxKeyHash));
            boxUpdater.apply(Integer.valueOf(boxKeyHash), boxSetKeyHash);
        }
        LayoutValues.materialize(boxContent, composer, 0);
        composer.startReplaceableGroup(2058660585);
        BoxScope boxScope = BoxScopeInstance.INSTANCE;
        String instructorImageUrl = seriesData.getInstructorImage();
        // A null or blank image path shows the placeholder drawable directly instead of the Coil
        // painter.
        if (instructorImageUrl == null || StringsKt.isBlank(instructorImageUrl)) {
            // No image: show the placeholder drawable
            composer.startReplaceableGroup(-1196825407);
            // Both branches align to alignment.getBottomCenter() inside the box and use the same 8 dp side and
            // 16 dp top padding, so the placeholder and the loaded image sit in the same place.
            Modifier alignedModifier = boxScope.align(companion, alignment.getBottomCenter());
            float startPadding = LayoutValues.dp(smallSpacing);
            float endPadding = LayoutValues.dp(smallSpacing);
            // The placeholder always keeps the 40 dp bottom padding, matching the padding the
            // loaded image has only while it is still loading.
            Modifier paddedModifier = LayoutValues.padding(alignedModifier, startPadding, LayoutValues.dp(16), endPadding, LayoutValues.dp(40));
            ContentScale imageScale = contentScale.getFillWidth();
            ImageKt.Image(PainterResources_androidKt.painterResource(placeholderImage, composer, 0), "Instructor Image", paddedModifier,
                    null, imageScale, 0.0F, null, composer, 24632, 104);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(-1196824950);
            Modifier alignedModifier = boxScope.align(companion, alignment.getBottomCenter());
            float startPadding = LayoutValues.dp(smallSpacing);
            float endPadding = LayoutValues.dp(smallSpacing);
            // The 40 dp bottom padding applies only while the painter state is Loading. In other
            // states the bottom padding is 0, so the image can reach the bottom of the card.
            ImageKt.Image(instructorPainter, "Instructor Image",
                    LayoutValues.padding(alignedModifier, startPadding, LayoutValues.dp(16), endPadding, LayoutValues.dp(instructorPainter.getState() instanceof AsyncImagePainter.State.Loading ? (float) 40 : 0)), null,
                    contentScale.getFillWidth(), 0.0F, null, composer, 24624, 104);
            composer.endReplaceableGroup();
        }
        // This closes the box's content group. endNode then closes the image box, and the ends
        // after it close the box groups, the row's content group, the row node and the row's
        // groups.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns a scope only when the runtime may need to re-run this group.
        // Otherwise it returns null and no restart lambda is registered.
        ScopeUpdateScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            final class RecomposeLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                RecomposeLambda() {
                    super(2);
                }

                @Override
                public Unit invoke(Composer recomposer, Integer flags) {
                    invoke(recomposer, flags.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer recomposer, int flags) {
                    // The function re-runs with the same captured arguments. changed is passed
                    // with its lowest bit set, after updateChangedFlags adjusts the stored flags.
                    GoalCaltaZaItemCardKt.GoalCaltaZaItemCard(modifier, seriesData, onCardClick, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            updateScope.updateScope(new RecomposeLambda());
        }
    }
}
