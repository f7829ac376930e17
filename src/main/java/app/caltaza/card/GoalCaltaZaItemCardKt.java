package app.caltaza.card;

import android.content.Context;
import android.text.format.DateFormat;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.PainterModifierKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;

import app.masterclass.schedule.ScheduleHelper;

import b0.ImageKt;

import kotlin.Unit;

import coil.request.ImageRequest;

import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.resource_module.R;
import com.dornerio.tbapp.tb_super.ui.fragments.caltaZa.allCaltaZa.model.GoalCaltaZaUIModel;

import d2.ContentScale;
import d2.LayoutKt;
import d2.MeasurePolicy;

import f0.Arrangement;
import f0.BoxKt;
import f0.BoxScope;
import f0.ColumnKt;
import f0.ColumnScopeInstance;
import f0.RowKt;
import f0.RowScope;
import f0.RowScopeInstance;
import f0.SpacerKt;

import g3.Dp;

import hb.i_2;

import app.fragment.util.ImageLoader;

import java.util.Collection;
import java.util.Date;

import k2.StringResources_androidKt;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import l1.Alignment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import n0.RoundedCornerShapeKt;
import n1.ClipKt;
import n2.TextStyle;

import q1.Brush;

import r0.TextKt;

import app.ui.theme.TypographyKt;

import wa.AsyncImagePainter;
import wa.SingletonAsyncImagePainterKt;

import z0.Applier;
import z0.ComposablesKt;
import z0.CompositionLocalMap;
import z0.RecomposeScopeImplKt;
import z0.ScopeUpdateScope;
import z0.SkippableUpdater;
import z0.Updater;

public final class GoalCaltaZaItemCardKt {
    /**
     * Composable card for one live series: a text column on the left with title, instructor line
     * and schedule/time chips, and an instructor image box on the right. The whole card is
     * clickable and calls onCardClick. The restart group opened here is closed by endRestartGroup
     * near the end, and every start group or node call between them must be matched in order, or
     * the slot table is corrupted.
     */
    public static final void GoalCaltaZaItemCard(final Modifier modifier, final GoalCaltaZaUIModel seriesData, final Function0<Unit> onCardClick, Composer parent, final int changed) {
        Composer composer = parent.startRestartGroup(1458646013);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1458646013, changed, -1, "com.dornerio.tbapp.tb_super.ui.fragments.caltaZa.allCaltaZa.presentation.composables.GoalCaltaZaItemCard (GoalCaltaZaItemCard.kt:44)");
        }
        Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        composer.startReplaceableGroup(-492369756);
        Object startTimeText = composer.rememberedValue();
        Composer.Companion composerCompanion = Composer.Companion;
        // The formatted start time is remembered with no key, so it is computed only on first
        // composition. If seriesData later changes its start time while this call site stays in
        // place, the old text is kept until the card leaves composition.
        if (startTimeText == composerCompanion.getEmpty()) {
            Date startDate = LibsCommon.parseServerTime(seriesData.getStartTime());
            // A start time that cannot be parsed gives null, and a null time hides the whole chip
            // row further down. DateFormat with "hh:mm a" gives a 12 hour clock with leading zero
            // and a marker, for example 09:05 PM.
            startTimeText = startDate != null ? DateFormat.format("hh:mm a", startDate) : null;
            composer.updateRememberedValue(startTimeText);
        }
        composer.endReplaceableGroup();
        final CharSequence startTime = (CharSequence) startTimeText;
        Painter cardBackground = PainterResources_androidKt.painterResource(R.drawable.bg_gradient_linear_live_series_card, composer, 0);
        ContentScale.Companion contentScale = ContentScale.Companion;
        // The gradient drawable is painted behind the card, scaled by contentScale.b(), and the
        // result is clipped to 14 dp rounded corners, so the background also follows the rounded
        // shape.
        Modifier cardModifier = ClipKt.clip(PainterModifierKt.b(modifier, cardBackground, true, null, contentScale.b(), 0.0F, null, 52, null), RoundedCornerShapeKt.f(Dp.l(14)));
        composer.startReplaceableGroup(1157296644);
        boolean clickChanged = composer.changed(onCardClick);
        Object clickHandler = composer.rememberedValue();
        // The click wrapper is rebuilt only when onCardClick changes identity, so the clickable
        // modifier does not get a new lambda on every recomposition.
        if (clickChanged || clickHandler == composerCompanion.getEmpty()) {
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
        Modifier clickableModifier = ClickableKt.e(cardModifier, false, null, null, (Function0) clickHandler, 7, null);
        float largeSpacing = 18;
        // Only the start (18 dp) and top (12 dp) are padded here. There is no end or bottom
        // padding, so the image box sits flush with the card's right and bottom edges.
        Modifier rowModifier = PaddingKt.m(clickableModifier, Dp.l(largeSpacing), Dp.l(12), 0.0F, 0.0F, 12, null);

        // Card row: text column on the left, instructor image on the right
        composer.startReplaceableGroup(693286680);
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Horizontal horizontalStart = arrangement.getStart();
        Alignment.Companion alignment = Alignment.Companion;
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalStart, alignment.getTop(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
        Function0<ComposeUiNode> rowConstructor = nodeFactory.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.materializerOf(rowModifier);
        // Every layout node below repeats this pattern. The applier check guards node creation, a
        // new node is created only while inserting, and otherwise the existing one is reused.
        // Measure policy, locals and key hash are then written to the node, and the key hash is
        // applied only when it differs from the remembered one.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(rowConstructor);
        } else {
            composer.useNode();
        }
        Composer rowUpdater = Updater.a(composer);
        Updater.c(rowUpdater, rowPolicy, nodeFactory.getSetMeasurePolicy());
        Updater.c(rowUpdater, rowLocals, nodeFactory.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> rowSetKeyHash = nodeFactory.getSetCompositeKeyHash();
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
            rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
            rowUpdater.apply(Integer.valueOf(rowKeyHash), rowSetKeyHash);
        }
        rowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        Modifier.Companion companion = Modifier.Companion;
        float smallSpacing = 8;
        // Weight 1 with fill off lets the text column take the width left over after the fixed 128
        // dp image box. Its top padding of 8 dp stacks on the row's 12 dp, so the text starts 20
        // dp below the card top.
        Modifier columnModifier = RowScope.a(rowScope, PaddingKt.m(companion, 0.0F, Dp.l(smallSpacing), 0.0F, 0.0F, 13, null), 1.0F, false, 2, null);

        // Text column
        composer.startReplaceableGroup(-483455358);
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
        Composer columnUpdater = Updater.a(composer);
        Updater.c(columnUpdater, columnPolicy, nodeFactory.getSetMeasurePolicy());
        Updater.c(columnUpdater, columnLocals, nodeFactory.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> columnSetKeyHash = nodeFactory.getSetCompositeKeyHash();
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
            columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
            columnUpdater.apply(Integer.valueOf(columnKeyHash), columnSetKeyHash);
        }
        columnContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        String caltaZaTitle = seriesData.getCaltaZaTitle();
        // A null title becomes an empty string, so the text slot is still laid out. It is capped
        // at 2 lines.
        String title = caltaZaTitle == null ? "" : caltaZaTitle;
        Color.Companion colors = Color.Companion;
        TextKt.b(title, null, colors.i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, TypographyKt.getBodyMedium(), composer, 384, 3072, 57338);
        SpacerKt.Spacer(SizeKt.i(companion, Dp.l(32)), composer, 6);
        CharSequence instructorName = seriesData.getInstructorName();
        // An empty or missing instructor name is swapped for a 20 dp spacer instead of the one
        // line text. This keeps the chip row at roughly the same vertical position whether or not
        // a name is present.
        if (instructorName != null && instructorName.length() != 0) {
            composer.startReplaceableGroup(-1196828859);
            TextKt.b(StringResources_androidKt.stringResource(R.string.class_by_instructorName, new Object[]{seriesData.getInstructorName()}, composer, 64), null, colors.i(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, TypographyKt.getBodyLarge(), composer, 384, 3072, 57338);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(-1196828503);
            SpacerKt.Spacer(SizeKt.i(companion, Dp.l(20)), composer, 6);
            composer.endReplaceableGroup();
        }
        SpacerKt.Spacer(SizeKt.i(companion, Dp.l(36)), composer, 6);
        // The chip row appears only when the start time parsed and is not blank. Otherwise an 18
        // dp spacer holds the bottom margin. The time chip is never shown without a valid time,
        // even if schedule days exist.
        if (startTime != null && !StringsKt.isBlank(startTime)) {
            composer.startReplaceableGroup(-1196828331);
            float chipCorner = 4;
            Modifier chipRowModifier = ClipKt.clip(companion, RoundedCornerShapeKt.f(Dp.l(chipCorner)));

            // Chip row: schedule days and start time
            composer.startReplaceableGroup(693286680);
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
            Composer chipRowUpdater = Updater.a(composer);
            Updater.c(chipRowUpdater, chipRowPolicy, nodeFactory.getSetMeasurePolicy());
            Updater.c(chipRowUpdater, chipRowLocals, nodeFactory.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> chipRowSetKeyHash = nodeFactory.getSetCompositeKeyHash();
            if (chipRowUpdater.getInserting() || !Intrinsics.areEqual(chipRowUpdater.rememberedValue(), Integer.valueOf(chipRowKeyHash))) {
                chipRowUpdater.updateRememberedValue(Integer.valueOf(chipRowKeyHash));
                chipRowUpdater.apply(Integer.valueOf(chipRowKeyHash), chipRowSetKeyHash);
            }
            chipRowContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(1923689430);
            Collection scheduleDays = seriesData.getScheduleDays();
            // The days chip is optional. When it is absent, the time chip is the first item in the
            // row, but it keeps only its right side rounded.
            if (scheduleDays != null && !scheduleDays.isEmpty()) {
                // Wrap content width, an opaque two color gradient, and corners rounded only
                // top-left and bottom-left, so this chip and the time chip together read as one
                // pill split in the middle. Padding is 4 dp horizontally and 2 dp vertically.
                Modifier daysModifier = PaddingKt.j(BackgroundKt.b(SizeKt.B(companion, null, false, 3, null),
                        Brush.Companion.m(Brush.Companion,
                                CollectionsKt.listOf(new Color[]{Color.k(ColorKt.Color(4294744206L)), Color.k(ColorKt.Color(4294139486L))}),
                                0.0F, 0.0F, 0, 14, null),
                        RoundedCornerShapeKt.h(Dp.l(chipCorner), 0.0F, 0.0F, Dp.l(chipCorner), 6, null), 0.0F, 4, null),
                        Dp.l(chipCorner), Dp.l(2));

                // Schedule days chip
                composer.startReplaceableGroup(733328855);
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
                Composer daysUpdater = Updater.a(composer);
                Updater.c(daysUpdater, daysPolicy, nodeFactory.getSetMeasurePolicy());
                Updater.c(daysUpdater, daysLocals, nodeFactory.getSetResolvedCompositionLocals());
                Function2<ComposeUiNode, Integer, Unit> daysSetKeyHash = nodeFactory.getSetCompositeKeyHash();
                if (daysUpdater.getInserting() || !Intrinsics.areEqual(daysUpdater.rememberedValue(), Integer.valueOf(daysKeyHash))) {
                    daysUpdater.updateRememberedValue(Integer.valueOf(daysKeyHash));
                    daysUpdater.apply(Integer.valueOf(daysKeyHash), daysSetKeyHash);
                }
                daysContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
                composer.startReplaceableGroup(2058660585);
                BoxScopeInstance daysScope = BoxScopeInstance.INSTANCE;
                // The full schedule days collection is passed to the helper, which produces the
                // label. Nothing here limits how many days it lists.
                String daysText = ScheduleHelper.INSTANCE.formatScheduleDays(seriesData.getScheduleDays());
                long daysColor = colors.i();
                TextStyle daysStyle = TypographyKt.getBodyLarge();
                TextKt.b(daysText, null, daysColor, 0L, null, FontWeight.Companion.f(), null, 0L, null, null, 0L, 0, false, 0, 0, null, daysStyle, composer, 196992, 0, 65498);
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            }
            composer.endReplaceableGroup();
            // The time chip's gradient colors carry a partial alpha, unlike the opaque days chip.
            // Only its top-right and bottom-right corners are rounded, to close the pill begun by
            // the days chip.
            Modifier timeModifier = PaddingKt.j(BackgroundKt.b(SizeKt.B(companion, null, false, 3, null),
                    Brush.Companion.m(Brush.Companion,
                            CollectionsKt.listOf(new Color[]{Color.k(ColorKt.Color(704419982)), Color.k(ColorKt.Color(703815262))}),
                            0.0F, 0.0F, 0, 14, null),
                    RoundedCornerShapeKt.h(0.0F, Dp.l(chipCorner), Dp.l(chipCorner), 0.0F, 9, null), 0.0F, 4, null),
                    Dp.l(chipCorner), Dp.l(2));

            // Start time chip
            composer.startReplaceableGroup(733328855);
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
            Composer timeUpdater = Updater.a(composer);
            Updater.c(timeUpdater, timePolicy, nodeFactory.getSetMeasurePolicy());
            Updater.c(timeUpdater, timeLocals, nodeFactory.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> timeSetKeyHash = nodeFactory.getSetCompositeKeyHash();
            if (timeUpdater.getInserting() || !Intrinsics.areEqual(timeUpdater.rememberedValue(), Integer.valueOf(timeKeyHash))) {
                timeUpdater.updateRememberedValue(Integer.valueOf(timeKeyHash));
                timeUpdater.apply(Integer.valueOf(timeKeyHash), timeSetKeyHash);
            }
            timeContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
            composer.startReplaceableGroup(2058660585);
            BoxScopeInstance timeScope = BoxScopeInstance.INSTANCE;
            String timeText = startTime.toString();
            long timeColor = colors.i();
            TextStyle timeStyle = TypographyKt.getBodyLarge();
            TextKt.b(timeText, null, timeColor, 0L, null, FontWeight.Companion.f(), null, 0L, null, null, 0L, 0, false, 0, 0, null, timeStyle, composer, 196992, 0, 65498);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // These closing calls unwind the time box, the chip row node and its groups, and the
            // show-chips branch group, in the reverse order they were opened.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(-1196826047);
            SpacerKt.Spacer(SizeKt.i(companion, Dp.l(largeSpacing)), composer, 6);
            composer.endReplaceableGroup();
        }
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();

        // Instructor image over the faded logo
        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(context);
        String instructorImage = seriesData.getInstructorImage();
        // A missing image path gives null request data, and the placeholder drawable is what gets
        // shown. The painter is still created on every composition so that the composable call
        // order stays the same in both branches below.
        ImageRequest.Builder imageRequest = requestBuilder.data(instructorImage != null ? ImageLoader.buildImageUrl(instructorImage) : null);
        int placeholderImage = R.drawable.ic_instructor_teacher_video;
        AsyncImagePainter instructorPainter = SingletonAsyncImagePainterKt.a(imageRequest.h(placeholderImage).z(i_2.d).build(), null, null, null, 0, composer, 8, 30);
        // The 128 dp box draws the logo at 16% alpha behind its content, which gives the faded
        // logo under the instructor image.
        Modifier logoModifier = PainterModifierKt.b(SizeKt.v(companion, Dp.l(128)),
                PainterResources_androidKt.painterResource(R.drawable.ic_super_logo, composer, 0),
                false, null, null, 0.16F, null, 46, null);
        composer.startReplaceableGroup(733328855);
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
        Composer boxUpdater = Updater.a(composer);
        Updater.c(boxUpdater, boxPolicy, nodeFactory.getSetMeasurePolicy());
        Updater.c(boxUpdater, boxLocals, nodeFactory.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> boxSetKeyHash = nodeFactory.getSetCompositeKeyHash();
        if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), Integer.valueOf(boxKeyHash))) {
            boxUpdater.updateRememberedValue(Integer.valueOf(boxKeyHash));
            boxUpdater.apply(Integer.valueOf(boxKeyHash), boxSetKeyHash);
        }
        boxContent.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.startReplaceableGroup(2058660585);
        BoxScope boxScope = BoxScopeInstance.INSTANCE;
        String instructorImageUrl = seriesData.getInstructorImage();
        // A blank path is treated like a missing one and shows the local placeholder, so no
        // request with an empty URL is made.
        if (instructorImageUrl == null || StringsKt.isBlank(instructorImageUrl)) {
            // No image: show the placeholder drawable
            composer.startReplaceableGroup(-1196825407);
            // Both branches align to alignment.b() inside the box and use the same 8 dp side and
            // 16 dp top padding, so the placeholder and the loaded image sit in the same place.
            Modifier alignedModifier = boxScope.align(companion, alignment.b());
            float startPadding = Dp.l(smallSpacing);
            float endPadding = Dp.l(smallSpacing);
            Modifier paddedModifier = PaddingKt.l(alignedModifier, startPadding, Dp.l(16), endPadding, Dp.l(40));
            ContentScale imageScale = contentScale.d();
            ImageKt.Image(PainterResources_androidKt.painterResource(placeholderImage, composer, 0), "Instructor Image", paddedModifier,
                    null, imageScale, 0.0F, null, composer, 24632, 104);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(-1196824950);
            Modifier alignedModifier = boxScope.align(companion, alignment.b());
            float startPadding = Dp.l(smallSpacing);
            float endPadding = Dp.l(smallSpacing);
            // The 40 dp bottom padding applies only while the painter state is b_3. In other
            // states the bottom padding is 0, so the image can reach the bottom of the card.
            ImageKt.Image(instructorPainter, "Instructor Image",
                    PaddingKt.l(alignedModifier, startPadding, Dp.l(16), endPadding, Dp.l(instructorPainter.getState() instanceof AsyncImagePainter.State.b_3 ? (float) 40 : 0)), null,
                    contentScale.d(), 0.0F, null, composer, 24624, 104);
            composer.endReplaceableGroup();
        }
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
        // When a restart scope exists, it reruns this card with the same arguments. Its changed
        // flags have bit 1 forced on, so a recomposition started from the scope is not skipped.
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
                    GoalCaltaZaItemCardKt.GoalCaltaZaItemCard(modifier, seriesData, onCardClick, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            updateScope.updateScope(new RecomposeLambda());
        }
    }
}
