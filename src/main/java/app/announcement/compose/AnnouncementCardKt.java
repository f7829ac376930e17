/*
 * Builds an announcement card: a padded, full-width surface with 12 dp rounded corners and the
 * theme's surface color. Inside it, a column holds the formatted creation date, the message
 * rendered as HTML, and a row of two clickable labels. The View label calls onViewClicked with the
 * message text and true through ViewClickHandler, while the Dismiss label calls onDismissClicked
 * with the whole announcement through DismissClickHandler. The CardBody lambda emits the column
 * and row by hand through the Composer, closing every start in reverse order at its end. Once the
 * surface is emitted, a Restart lambda is registered so the runtime can re-run the card with the
 * same arguments.
 */
package app.announcement.compose;

import composeui.ColorValues;
import composeui.KitValues;
import composeui.LayoutValues;
import composeui.MaterialValues;
import composeui.PitchValues;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.Alignment;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.runtime.ComposablesKt;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import kotlin.Unit;

import com.dornerio.tbapp.libs.DateUtil;
import com.dornerio.tbapp.models.selvoLia.announcements.Announcement;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.LayoutKt;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material.TextKt;
import androidx.compose.material.MaterialTheme;

import ui.components.TextViewsKt;


import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.CompositionLocalMap;

public final class AnnouncementCardKt {

    /**
     * Displays a composable announcement card with view and dismiss actions.
     */
    public static final void AnnouncementCard(final Announcement announcementData, final Function2<? super String, ? super Boolean, Unit> onViewClicked, final Function1<? super Announcement, Unit> onDismissClicked, Composer composer, final int i) {
        // All three arguments are null-checked before any group is opened.
        Intrinsics.checkNotNullParameter(announcementData, "announcementData");
        Intrinsics.checkNotNullParameter(onViewClicked, "onViewClicked");
        Intrinsics.checkNotNullParameter(onDismissClicked, "onDismissClicked");
        // No change mask is built and no skip check is made at this level, so every call runs the
        // body up to the surface; only CardBody can skip its contents.
        Composer startRestartGroup = composer.startRestartGroup(-61666877);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-61666877, i, -1, "com.dornerio.tbapp.base_select_module.announcement.AnnouncementCard (AnnouncementCard.kt:27)");
        }
        // Outer spacing is full width and a height wrapping the content, then padding with 16 dp
        // and 8 dp.
        Modifier cardModifier = LayoutValues.padding(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), Alignment.Companion.getCenterVertically(), false), LayoutValues.dp(16), LayoutValues.dp(8));
        // The background is read from the current MaterialTheme colors, so it follows the active
        // theme.
        long backgroundColor = KitValues.surface(MaterialTheme.INSTANCE.getColors(startRestartGroup, MaterialTheme.$stable));
        // Card body: date, message and the view/dismiss actions
        final class CardBody extends Lambda implements Function2 {
            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                // The generic entry point unboxes the change flags and delegates to the typed
                // invoke below.
                invoke((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(Composer composer2, int i2) {
                // The card contents are skipped when the flags give (i2 & 11) == 2 and the
                // composer allows skipping.
                if ((i2 & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(398778560, i2, -1, "com.dornerio.tbapp.base_select_module.announcement.AnnouncementCard.<anonymous> (AnnouncementCard.kt:40)");
                    }
                    // Column with top arrangement and start alignment. Creating the node, setting
                    // its properties and updating its hash follow the same order used for the row
                    // further down.
                    composer2.startReplaceableGroup(-483455358);
                    Modifier.Companion companion = Modifier.Companion;
                    Arrangement arrangement = Arrangement.INSTANCE;
                    Arrangement.Vertical verticalArrangement = arrangement.getTop();
                    Alignment.Companion alignment = Alignment.Companion;
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), composer2, 0);
                    composer2.startReplaceableGroup(-1323940314);
                    int columnHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap columnLocals = composer2.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion node = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> columnFactory = node.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.materializerOf(companion);
                    if (!(composer2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    // First composition creates the column node; recomposition reuses it and only
                    // updates its properties.
                    if (composer2.getInserting()) {
                        composer2.createNode(columnFactory);
                    } else {
                        composer2.useNode();
                    }
                    Composer columnUpdater = composer2;
                    LayoutValues.setNode(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
                    LayoutValues.setNode(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
                    Function2<ComposeUiNode, Integer, Unit> setColumnHash = node.getSetCompositeKeyHash();
                    // The hash is written only when inserting or when it differs from the
                    // remembered value.
                    if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnHash))) {
                        columnUpdater.updateRememberedValue(Integer.valueOf(columnHash));
                        columnUpdater.apply(Integer.valueOf(columnHash), setColumnHash);
                    }
                    LayoutValues.materialize(columnContent, composer2, 0);
                    composer2.startReplaceableGroup(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    // Formats createdOn with the pattern "dd MMMM ". In standard date-pattern
                    // letters this gives a two-digit day, the full month name and a trailing
                    // space, e.g. "07 March ". If the call returns null, String.valueOf produces
                    // the text "null".
                    String date = String.valueOf(DateUtil.Companion.formatServerDateString(announcementData.getCreatedOn(), "dd MMMM "));
                    // 16 dp is shared by the date, message and label paddings, and 12 dp is the
                    // gap under the date and under the message.
                    float padding = 16;
                    float dateStart = LayoutValues.dp(padding);
                    float dateTop = LayoutValues.dp(padding);
                    float bottomPadding = 12;
                    // Date padding is 16 dp start and top, nothing at the end and 12 dp at the
                    // bottom.
                    Modifier dateModifier = LayoutValues.padding(companion, dateStart, dateTop, 0.0F, LayoutValues.dp(bottomPadding));
                    TextStyle dateStyle = TypographyKt.bodyStyle();
                    MaterialTheme theme = MaterialTheme.INSTANCE;
                    int themeFlags = MaterialTheme.$stable;
                    // The date is drawn in the body style with secondaryTextColor taken from the
                    // current theme colors.
                    MaterialValues.text(date, dateModifier, ColorPalette.secondaryTextColor(theme.getColors(composer2, themeFlags)), dateStyle, composer2, 0);
                    String msg = announcementData.getMsg();
                    // Message padding is 16 dp start, none on top because the date already leaves
                    // 12 dp below it, 6 dp end and 12 dp bottom.
                    Modifier messageModifier = LayoutValues.padding(companion, LayoutValues.dp(padding), 0.0F, LayoutValues.dp(6), LayoutValues.dp(bottomPadding));
                    int textAlign = 2; // TextOverflow.Ellipsis
                    TextViewsKt.HtmlTextTB(msg, messageModifier,
                            PitchValues.withColor(TypographyKt.bodyStyle(), ColorValues.onSurface(theme.getColors(composer2, themeFlags))), false, textAlign, 6, 0, null, null, 0L, 0, null, null, 0L, null, false, 0L, null, null, composer2,
                            221232, 0, 524232);
                    // The action row spans the full width, with its labels laid out from the start
                    // and aligned to the top.
                    Modifier rowModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(companion, 1.0F), Alignment.Companion.getCenterVertically(), false);
                    composer2.startReplaceableGroup(693286680);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), composer2, 0);
                    composer2.startReplaceableGroup(-1323940314);
                    // The row repeats the column's sequence: key hash, locals, node creation or
                    // reuse, property setting, then materializing its modifier.
                    int rowHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap rowLocals = composer2.getCurrentCompositionLocalMap();
                    Function0<ComposeUiNode> rowFactory = node.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.materializerOf(rowModifier);
                    if (!(composer2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(rowFactory);
                    } else {
                        composer2.useNode();
                    }
                    Composer rowUpdater = composer2;
                    LayoutValues.setNode(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
                    LayoutValues.setNode(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
                    Function2<ComposeUiNode, Integer, Unit> setRowHash = node.getSetCompositeKeyHash();
                    if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowHash))) {
                        rowUpdater.updateRememberedValue(Integer.valueOf(rowHash));
                        rowUpdater.apply(Integer.valueOf(rowHash), setRowHash);
                    }
                    LayoutValues.materialize(rowContent, composer2, 0);
                    composer2.startReplaceableGroup(2058660585);
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    // Both labels are loaded through stringResource, so their text follows the
                    // current resources and locale.
                    String viewLabel = StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.view, composer2, 0);
                    TextStyle viewStyle = TypographyKt.getButtonSmall();
                    long viewColor = ColorPalette.highlightColor(theme.getColors(composer2, themeFlags));
                    // A new ViewClickHandler is built each time the body runs, holding the
                    // callback and this announcement. A tap therefore reports the message of the
                    // announcement from the latest composition.
                    MaterialValues.text(viewLabel, LayoutValues.clickable(LayoutValues.padding(companion, LayoutValues.dp(padding), 0.0F, 0.0F, LayoutValues.dp(padding)),
                            new ViewClickHandler(onViewClicked::invoke, announcementData)), viewColor, viewStyle, composer2, 0);
                    String dismissLabel = StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.Dismiss, composer2, 0);
                    TextStyle dismissStyle = TypographyKt.getButtonSmall();
                    long dismissColor = ColorPalette.highlightColor(theme.getColors(composer2, themeFlags));
                    // Dismiss hands the whole announcement object to onDismissClicked, not only
                    // its message.
                    MaterialValues.text(dismissLabel, LayoutValues.clickable(LayoutValues.padding(companion, LayoutValues.dp(padding), 0.0F, 0.0F, LayoutValues.dp(padding)),
                            new DismissClickHandler(onDismissClicked::invoke, announcementData)), dismissColor, dismissStyle, composer2, 0);
                    // Closes, in reverse, the row content group, the row node and the two row
                    // groups. It then closes the column content group, the column node and the two
                    // column groups, and every start above needs its end in this order.
                    composer2.endReplaceableGroup();
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    composer2.endNode();
                    composer2.endReplaceableGroup();
                    composer2.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            /**
             * Arity 2 matches the (Composer, Int) shape the composable lambda is invoked with.
             */
            public CardBody() {
                super(2);
            }
        }
        // The surface receives the padded modifier, 12 dp rounded corners, the theme background
        // and a 0 dp value. Its body is a tracked composable lambda keyed the same as the trace
        // inside CardBody.
        MaterialValues.surface(cardModifier, LayoutValues.roundedCornerShape(LayoutValues.dp(12)), backgroundColor, LayoutValues.dp(0), (Function2) ComposableLambdaKt.composableLambda(startRestartGroup, 398778560, true, new CardBody()), startRestartGroup, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = startRestartGroup.endRestartGroup();
        // When the runtime returns a scope, Restart is stored so the card can be recomposed later
        // with the same captured arguments.
        if (scope != null) {
            final class Restart extends Lambda implements Function2 {
                public Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int i2) {
                    // Re-runs the card with the original flags, with the lowest bit set, passed
                    // through updateChangedFlags.
                    AnnouncementCardKt.AnnouncementCard(announcementData, onViewClicked, onDismissClicked, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            }
            scope.updateScope(new Restart());
        }
    }
}
