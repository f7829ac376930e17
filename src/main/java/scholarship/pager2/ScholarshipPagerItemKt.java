/*
 * Draws one scholarship-test card as a Jetpack Compose composable, and logs and routes clicks on
 * its button. The caller supplies a ScholarshipsUiModel, and its flags isLive, getTestOver,
 * isRegistered and isAttempted drive every conditional row, the status sentence, the button's
 * enabled state and the click outcome. The card is a bordered rounded surface around a padded
 * column with these parts in order: a header row with image and name, a divider, a date row, a
 * details row, the action button and a footer row. Clicking first logs a
 * ScholarshipTestClickEvent, then either calls registerScholarship with the test id or opens
 * ScholarshipTestDetailActivity.
 */
package scholarship.pager2;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.foundation.BorderStroke;
import composeui.ScholarshipCardValues;
import composeui.OfferCardValues;
import androidx.compose.foundation.ImageKt;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.models.scholarshipTest.ScholarshipEventsData;
import com.dornerio.tbapp.models.scholarshipTest.ScholarshipsUiModel;
import com.dornerio.tbapp.models.student.StudentProfilePicsKt;
import com.dornerio.tbapp.resource_module.R;
import com.dornerio.tbapp.scholarship_module.scholarshipTest.ScholarshipTestDetailActivity;

import app.analytics.clicks.ClickAttributes;
import app.analytics.clicks.ScholarshipTestClickEvent;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import composeui.LayoutValues;

import java.util.List;

import kotlin.Unit;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import composeui.ColorValues;
import androidx.compose.ui.text.TextStyle;

import composeui.ChapterAnalysisValues;
import composeui.MaterialValues;
import androidx.compose.material.MaterialTheme;
import composeui.KitValues;
import composeui.TextForms;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import ui.components.ButtonsKt;
import ui.components.OverlapImagesKt;

import composeui.CardValues;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds the card composable and the two analytics helpers its click handler calls, all static,
 * with no fields and no shared state.
 */
public final class ScholarshipPagerItemKt {
    /**
     * Renders the card by opening a restart group, building the surface's content lambda and
     * closing the group with an update scope so Compose can redraw this card alone. The screen
     * value only reaches the analytics attributes, and registerScholarship is called only from the
     * button's click handler.
     */
    public static final void ScholarshipPagerItem(final Modifier modifier, final ScholarshipsUiModel uiModel, final String screen, final Function1<? super String, Unit> registerScholarship, Composer composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(uiModel, "uiModel");
        Intrinsics.checkNotNullParameter(screen, "screen");
        Intrinsics.checkNotNullParameter(registerScholarship, "registerScholarship");
        // Each startReplaceableGroup and startRestartGroup below is paired with an end call in
        // strict nesting order, so adding or removing a child means keeping that pairing balanced.
        Composer restartComposer = composer.startRestartGroup(-1443327971);
        // When bit 0 of defaults is set, the caller omitted the modifier and the empty
        // Modifier.Companion is used instead.
        final Modifier modifier2 = (defaults & 1) != 0 ? Modifier.Companion : modifier;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1443327971, changed, -1, "com.dornerio.tbapp.scholarship_module.scholarshipTest.scholarship.composables.ScholarshipPagerItem (ScholarshipPagerItem.kt:56)");
        }
        // The random avatar set is remembered so it stays the same across recompositions
        restartComposer.startReplaceableGroup(-492369756);
        Object cached = restartComposer.rememberedValue();
        // The Empty sentinel means nothing has been stored in this slot yet, so getRandom3Image
        // runs on first composition only and later passes reuse the stored list.
        if (cached == Composer.Companion.getEmpty()) {
            cached = StudentProfilePicsKt.getRandom3Image();
            restartComposer.updateRememberedValue(cached);
        }
        restartComposer.endReplaceableGroup();
        // The list feeds OverlapImages in the footer row.
        final List list = (List) cached;
        // The context is read here, outside the click lambda, because the handler later needs it
        // for getString and for starting the detail activity, and it cannot read composition
        // locals itself.
        final Context context = (Context) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        // The card takes full width and wraps its height, and the caller's modifier is appended
        // after these, so the caller's settings apply on top of them.
        Modifier surfaceModifier = SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), Alignment.Companion.getCenterVertically(), false).then(modifier2);
        float borderWidth = 1;
        // The border is 1dp wide and takes its colour from the theme colours through swatch202, so
        // it follows the current MaterialTheme.
        final BorderStroke border = OfferCardValues.borderStroke(LayoutValues.dp(borderWidth), ColorPalette.swatch202(MaterialTheme.INSTANCE.getColors(restartComposer, MaterialTheme.$stable)));
        RoundedCornerShape shape = LayoutValues.roundedCornerShape(LayoutValues.dp(12));
        // The content is wrapped with composableLambda so the surface can recompose it as a
        // separate scope.
        ComposableLambda content = ComposableLambdaKt.composableLambda(restartComposer, 1361287450, true, new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer2, Integer num) {
                invoke(composer2, num.intValue());
                return Unit.INSTANCE;
            }

            // When the changed flags report no change and the composer allows skipping, the entire
            // card body is skipped and the previous output is kept.
            public final void invoke(Composer composer2, int contentChanged) {
                if ((contentChanged & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1361287450, contentChanged, -1, "com.dornerio.tbapp.scholarship_module.scholarshipTest.scholarship.composables.ScholarshipPagerItem.<anonymous> (ScholarshipPagerItem.kt:75)");
                }
                // The outer parameters are copied into final locals so the nested click handler
                // can capture them.
                final ScholarshipsUiModel scholarshipsUiModel = uiModel;
                final String itemScreen = screen;
                final Context itemContext = context;
                final Function1<? super String, Unit> onRegister = registerScholarship;
                Modifier.Companion modifierCompanion = Modifier.Companion;
                final Modifier columnModifier = LayoutValues.padding(modifierCompanion, LayoutValues.dp(16));
                List<String> images = list;
                composer2.startReplaceableGroup(-483455358);
                Arrangement arrangement = Arrangement.INSTANCE;
                Arrangement.Vertical columnArrangement = arrangement.getTop();
                Alignment.Companion companion = Alignment.Companion;
                // The column stacks its children from the top and aligns them to the start edge.
                MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, companion.getStart(), composer2, 0);
                composer2.startReplaceableGroup(-1323940314);
                int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                CompositionLocalMap columnLocals = composer2.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
                Function0<ComposeUiNode> columnFactory = companion2.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnMaterializer = LayoutKt.modifierMaterializerOf(columnModifier);
                // Each layout block emits its node in the same order: check the applier, start a
                // reusable node, create it on first insert or reuse it otherwise, then set its
                // measure policy, composition locals and key hash.
                if (!(composer2.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(columnFactory);
                } else {
                    composer2.useNode();
                }
                Composer columnUpdater = composer2;
                LayoutValues.setNode(columnUpdater, columnPolicy, companion2.getSetMeasurePolicy());
                LayoutValues.setNode(columnUpdater, columnLocals, companion2.getSetResolvedCompositionLocals());
                Function2<ComposeUiNode, Integer, Unit> columnSetKeyHash = companion2.getSetCompositeKeyHash();
                // The key hash is pushed into the node only on insert or when it differs from the
                // remembered value, which avoids redundant node updates on recomposition.
                if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                    columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                    columnUpdater.apply(Integer.valueOf(columnKeyHash), columnSetKeyHash);
                }
                // The modifier is materialized after the node's policy and locals are set, so the
                // modifier chain attaches to a configured node.
                LayoutValues.materialize(columnMaterializer, composer2, 0);
                composer2.startReplaceableGroup(2058660585);
                ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
                Modifier headerModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                Arrangement.Horizontal headerArrangement = arrangement.getStart();
                Alignment.Vertical headerAlignment = companion.getCenterVertically();
                composer2.startReplaceableGroup(693286680);
                // The header row places the test image, a 12dp gap and the scholarship name from
                // the start edge, all centred vertically.
                MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(headerArrangement, headerAlignment, composer2, 54);
                composer2.startReplaceableGroup(-1323940314);
                int headerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                CompositionLocalMap headerLocals = composer2.getCurrentCompositionLocalMap();
                Function0<ComposeUiNode> headerFactory = companion2.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> headerMaterializer = LayoutKt.modifierMaterializerOf(headerModifier);
                if (!(composer2.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(headerFactory);
                } else {
                    composer2.useNode();
                }
                Composer headerUpdater = composer2;
                LayoutValues.setNode(headerUpdater, headerPolicy, companion2.getSetMeasurePolicy());
                LayoutValues.setNode(headerUpdater, headerLocals, companion2.getSetResolvedCompositionLocals());
                Function2<ComposeUiNode, Integer, Unit> headerSetKeyHash = companion2.getSetCompositeKeyHash();
                if (headerUpdater.getInserting() || !Intrinsics.areEqual(headerUpdater.rememberedValue(), Integer.valueOf(headerKeyHash))) {
                    headerUpdater.updateRememberedValue(Integer.valueOf(headerKeyHash));
                    headerUpdater.apply(Integer.valueOf(headerKeyHash), headerSetKeyHash);
                }
                LayoutValues.materialize(headerMaterializer, composer2, 0);
                composer2.startReplaceableGroup(2058660585);
                RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
                // The test image is loaded asynchronously from a URL built by toImageUrl and drawn
                // at 40dp square.
                ImageKt.Image(CardValues.rememberAsyncImagePainter(OverlapImagesKt.toImageUrl(scholarshipsUiModel.getTestImage()), composer2, 0), "faculty image", LayoutValues.size(modifierCompanion, LayoutValues.dp(40)), null, null, 0.0f, null, composer2, 432, 120);
                float spacing = 12;
                SpacerKt.Spacer(LayoutValues.width(modifierCompanion, LayoutValues.dp(spacing)), composer2, 6);
                TextForms.Text(scholarshipsUiModel.getScholarshipName(), null, ColorValues.onSurface(MaterialTheme.INSTANCE.getColors(composer2, MaterialTheme.$stable)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getBodyMedium(), composer2, 0, 0, 65530);
                // These end calls close the header row's content group, node and replaceable
                // groups in reverse order of opening.
                composer2.endReplaceableGroup();
                composer2.endNode();
                composer2.endReplaceableGroup();
                composer2.endReplaceableGroup();
                // A 1dp divider separates the header from the schedule information, and it reuses
                // the 12dp spacing value for its padding.
                ChapterAnalysisValues.divider(LayoutValues.padding(modifierCompanion, 0.0f, LayoutValues.dp(spacing)), LayoutValues.dp(1), composer2, 0);
                Modifier dateModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                Arrangement.Horizontal dateArrangement = arrangement.getStart();
                Alignment.Vertical dateAlignment = companion.getCenterVertically();
                composer2.startReplaceableGroup(693286680);
                MeasurePolicy datePolicy = RowKt.rowMeasurePolicy(dateArrangement, dateAlignment, composer2, 54);
                composer2.startReplaceableGroup(-1323940314);
                int dateKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                CompositionLocalMap dateLocals = composer2.getCurrentCompositionLocalMap();
                Function0<ComposeUiNode> dateFactory = companion2.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> dateMaterializer = LayoutKt.modifierMaterializerOf(dateModifier);
                if (!(composer2.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(dateFactory);
                } else {
                    composer2.useNode();
                }
                Composer dateUpdater = composer2;
                LayoutValues.setNode(dateUpdater, datePolicy, companion2.getSetMeasurePolicy());
                LayoutValues.setNode(dateUpdater, dateLocals, companion2.getSetResolvedCompositionLocals());
                Function2<ComposeUiNode, Integer, Unit> dateSetKeyHash = companion2.getSetCompositeKeyHash();
                if (dateUpdater.getInserting() || !Intrinsics.areEqual(dateUpdater.rememberedValue(), Integer.valueOf(dateKeyHash))) {
                    dateUpdater.updateRememberedValue(Integer.valueOf(dateKeyHash));
                    dateUpdater.apply(Integer.valueOf(dateKeyHash), dateSetKeyHash);
                }
                LayoutValues.materialize(dateMaterializer, composer2, 0);
                composer2.startReplaceableGroup(2058660585);
                // The calendar icon and the availability text share the muted theme colour, with
                // only a 2dp gap between them.
                MaterialValues.icon(PainterResources_androidKt.painterResource(R.drawable.ic_calendar, composer2, 0), "calendar icon", Modifier.Companion, ColorPalette.mutedColor(MaterialTheme.INSTANCE.getColors(composer2, MaterialTheme.$stable)), composer2, 56);
                SpacerKt.Spacer(LayoutValues.width(modifierCompanion, LayoutValues.dp(2)), composer2, 6);
                TextForms.Text(scholarshipsUiModel.getAvailableFromTill(), null, ColorPalette.mutedColor(MaterialTheme.INSTANCE.getColors(composer2, MaterialTheme.$stable)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getTitleLarge(), composer2, 0, 0, 65530);
                composer2.endReplaceableGroup();
                composer2.endNode();
                composer2.endReplaceableGroup();
                composer2.endReplaceableGroup();
                // An 8dp vertical gap separates the date row from the details row.
                SpacerKt.Spacer(LayoutValues.height(modifierCompanion, LayoutValues.dp(8)), composer2, 6);
                Modifier detailsModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                Arrangement.Horizontal detailsArrangement = arrangement.getStart();
                Alignment.Vertical detailsAlignment = companion.getCenterVertically();
                composer2.startReplaceableGroup(693286680);
                MeasurePolicy detailsPolicy = RowKt.rowMeasurePolicy(detailsArrangement, detailsAlignment, composer2, 54);
                composer2.startReplaceableGroup(-1323940314);
                int detailsKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                CompositionLocalMap detailsLocals = composer2.getCurrentCompositionLocalMap();
                Function0<ComposeUiNode> detailsFactory = companion2.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> detailsMaterializer = LayoutKt.modifierMaterializerOf(detailsModifier);
                if (!(composer2.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(detailsFactory);
                } else {
                    composer2.useNode();
                }
                Composer detailsUpdater = composer2;
                LayoutValues.setNode(detailsUpdater, detailsPolicy, companion2.getSetMeasurePolicy());
                LayoutValues.setNode(detailsUpdater, detailsLocals, companion2.getSetResolvedCompositionLocals());
                Function2<ComposeUiNode, Integer, Unit> detailsSetKeyHash = companion2.getSetCompositeKeyHash();
                if (detailsUpdater.getInserting() || !Intrinsics.areEqual(detailsUpdater.rememberedValue(), Integer.valueOf(detailsKeyHash))) {
                    detailsUpdater.updateRememberedValue(Integer.valueOf(detailsKeyHash));
                    detailsUpdater.apply(Integer.valueOf(detailsKeyHash), detailsSetKeyHash);
                }
                LayoutValues.materialize(detailsMaterializer, composer2, 0);
                composer2.startReplaceableGroup(2058660585);
                // The question-or-score text is drawn in the emphasis colour and the duration in
                // the muted colour, so the first value stands out.
                TextForms.Text(scholarshipsUiModel.getQuesOrScore(), null, ColorPalette.emphasisColor(MaterialTheme.INSTANCE.getColors(composer2, MaterialTheme.$stable)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getTitleLarge(), composer2, 0, 0, 65530);
                // This Box has no content; it is sized from the 6, 16 and 1 dp values and filled
                // with onSurface at 0.12 alpha, acting as a faint separator between the two texts.
                BoxKt.Box(LayoutValues.background(LayoutValues.width(LayoutValues.height(LayoutValues.padding(modifierCompanion, LayoutValues.dp(6), 0.0f), LayoutValues.dp(16)), LayoutValues.dp(1)), ColorValues.copyAlpha(ColorValues.onSurface(MaterialTheme.INSTANCE.getColors(composer2, MaterialTheme.$stable)), 0.12f)), composer2, 0);
                TextForms.Text(scholarshipsUiModel.getDuration(), null, ColorPalette.mutedColor(MaterialTheme.INSTANCE.getColors(composer2, MaterialTheme.$stable)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, TypographyKt.getTitleLarge(), composer2, 0, 0, 65530);
                composer2.endReplaceableGroup();
                composer2.endNode();
                composer2.endReplaceableGroup();
                composer2.endReplaceableGroup();
                // The button fills the width and uses the 12dp spacing value for its padding.
                Modifier buttonModifier = LayoutValues.padding(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 0.0f, LayoutValues.dp(spacing));
                // The button label comes from the model's CTA string resource, the same resource
                // the click handler reads again through Context.getString for analytics.
                String buttonText = StringResources_androidKt.stringResource(scholarshipsUiModel.getCtaResource(), composer2, 0);
                long buttonColor = ColorValues.white();
                TextStyle buttonTextStyle = TypographyKt.getBodyLargeEmphasis();
                // The click handler runs outside composition, so it works only with the captured
                // final locals and the context read earlier.
                Function0<Unit> onClick = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        handleClick();
                        return Unit.INSTANCE;
                    }

                    // Upcoming tests the user has not registered for are registered in place;
                    // every other state opens the test detail screen.
                    public final void handleClick() {
                        // Missing events data, or a null id inside it, becomes an empty string, so
                        // ClickAttributes never receives null for the test id, target id or target
                        // name.
                        ScholarshipEventsData testEventsData = scholarshipsUiModel.getEventsData();
                        String registerTestId = "";
                        String scholarshipTestId = testEventsData != null ? testEventsData.getScholarshipTestId() : null;
                        if (scholarshipTestId == null) {
                            scholarshipTestId = "";
                        }
                        String scholarshipName = scholarshipsUiModel.getScholarshipName();
                        String string = itemContext.getString(scholarshipsUiModel.getCtaResource());
                        Intrinsics.checkNotNullExpressionValue(string, "context.getString(uiModel.ctaResource)");
                        ScholarshipEventsData eventsData = scholarshipsUiModel.getEventsData();
                        String targetId = eventsData != null ? eventsData.getTargetId() : null;
                        if (targetId == null) {
                            targetId = "";
                        }
                        ScholarshipEventsData eventsData2 = scholarshipsUiModel.getEventsData();
                        String targetName = eventsData2 != null ? eventsData2.getTargetName() : null;
                        if (targetName == null) {
                            targetName = "";
                        }
                        // Analytics is logged before the branch below, so a click is logged
                        // whether it leads to registration or to the detail screen.
                        logAnalyticsEvent(new ClickAttributes(scholarshipTestId, scholarshipName, "", "", string, targetId, targetName, itemScreen), itemContext);
                        // Registration needs all four flags false. For example, with isLive=false,
                        // testOver=false, isRegistered=false and isAttempted=false,
                        // registerScholarship is called. If any one is true, such as
                        // isRegistered=true, the detail screen opens instead.
                        if (!scholarshipsUiModel.isLive() && !scholarshipsUiModel.getTestOver() && !scholarshipsUiModel.isRegistered() && !scholarshipsUiModel.isAttempted()) {
                            ScholarshipEventsData eventsData3 = scholarshipsUiModel.getEventsData();
                            if (eventsData3 != null) {
                                String registeredTestId = eventsData3.getScholarshipTestId();
                                if (registeredTestId != null) {
                                    registerTestId = registeredTestId;
                                }
                            }
                            // The callback receives an empty string when the events data or its
                            // test id is null, so the receiver must handle an empty id.
                            onRegister.invoke(registerTestId);
                            return;
                        }
                        // The detail screen is keyed by getScholarshipId, not by the events data's
                        // test id used for registration.
                        ScholarshipTestDetailActivity.Companion.start(itemContext, scholarshipsUiModel.getScholarshipId());
                    }
                };
                // The button is enabled when the test was attempted or is not over. For example,
                // testOver=true with isAttempted=false disables it, while testOver=true with
                // isAttempted=true keeps it enabled.
                ButtonsKt.ButtonWithProgressIndicator(buttonModifier, buttonText, null, 0L, ColorValues.secondaryVariant(MaterialTheme.INSTANCE.getColors(composer2, MaterialTheme.$stable)), null, buttonColor, 0L, buttonTextStyle, false, uiModel.isAttempted() || !uiModel.getTestOver(), onClick, composer2, 806879622, 0, 168);
                Modifier footerModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                Arrangement.HorizontalOrVertical footerArrangement = arrangement.getCenter();
                Alignment.Vertical footerAlignment = companion.getCenterVertically();
                composer2.startReplaceableGroup(693286680);
                // The footer row centres its contents horizontally, unlike the other rows, which
                // start at the leading edge.
                MeasurePolicy footerPolicy = RowKt.rowMeasurePolicy(footerArrangement, footerAlignment, composer2, 54);
                composer2.startReplaceableGroup(-1323940314);
                int footerKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                CompositionLocalMap footerLocals = composer2.getCurrentCompositionLocalMap();
                Function0<ComposeUiNode> footerFactory = companion2.getConstructor();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> footerMaterializer = LayoutKt.modifierMaterializerOf(footerModifier);
                if (!(composer2.getApplier() instanceof Applier)) {
                    ComposablesKt.invalidApplier();
                }
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(footerFactory);
                } else {
                    composer2.useNode();
                }
                Composer footerUpdater = composer2;
                LayoutValues.setNode(footerUpdater, footerPolicy, companion2.getSetMeasurePolicy());
                LayoutValues.setNode(footerUpdater, footerLocals, companion2.getSetResolvedCompositionLocals());
                Function2<ComposeUiNode, Integer, Unit> footerSetKeyHash = companion2.getSetCompositeKeyHash();
                if (footerUpdater.getInserting() || !Intrinsics.areEqual(footerUpdater.rememberedValue(), Integer.valueOf(footerKeyHash))) {
                    footerUpdater.updateRememberedValue(Integer.valueOf(footerKeyHash));
                    footerUpdater.apply(Integer.valueOf(footerKeyHash), footerSetKeyHash);
                }
                LayoutValues.materialize(footerMaterializer, composer2, 0);
                composer2.startReplaceableGroup(2058660585);
                composer2.startReplaceableGroup(-813641150);
                // The overlapping avatars and their 6dp gap appear only for a test that is not
                // live, not registered and not over, which is the same state in which the enrolled
                // count is shown.
                if (!scholarshipsUiModel.isLive() && !scholarshipsUiModel.isRegistered() && !scholarshipsUiModel.getTestOver()) {
                    OverlapImagesKt.OverlapImages(16, images, composer2, 70);
                    SpacerKt.Spacer(LayoutValues.width(modifierCompanion, LayoutValues.dp(6)), composer2, 6);
                }
                composer2.endReplaceableGroup();
                composer2.startReplaceableGroup(-813640882);
                // The status sentence is built as an AnnotatedString so parts of it can be bold
                // while the rest keeps the muted style.
                AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
                if (!scholarshipsUiModel.isRegistered() && !scholarshipsUiModel.getTestOver() && !scholarshipsUiModel.isLive()) {
                    // The try/finally pops the bold style even if append throws, so text added
                    // afterwards never inherits the bold span.
                    int enrolledStyleIndex = builder.pushStyle(ScholarshipCardValues.boldSpan());
                    try {
                        builder.append(scholarshipsUiModel.getEnrolledCount());
                        Unit unit = Unit.INSTANCE;
                    } finally {
                        builder.pop(enrolledStyleIndex);
                    }
                }
                // The first matching case picks the message, in this order: test over, then live
                // and attempted, then live, then registered, then the default registered-students
                // message. So a test with testOver=true shows the closed message even if it is
                // also live or registered.
                builder.append(StringResources_androidKt.stringResource(scholarshipsUiModel.getTestOver() ? R.string.test_window_closed : (scholarshipsUiModel.isLive() && scholarshipsUiModel.isAttempted()) ? R.string.wait_for_final_results : scholarshipsUiModel.isLive() ? R.string.test_window_closing : scholarshipsUiModel.isRegistered() ? R.string.registered_for_test : R.string.students_have_already_registered, composer2, 0));
                // The countdown suffix applies only to a live test that has not been attempted. A
                // blank countdown appends " soon", and otherwise " in " is followed by the
                // countdown in bold.
                if (!scholarshipsUiModel.isAttempted() && scholarshipsUiModel.isLive()) {
                    if (StringsKt.isBlank(scholarshipsUiModel.getCountDownText())) {
                        builder.append(" soon");
                    } else {
                        builder.append(" in ");
                        int countdownStyleIndex = builder.pushStyle(ScholarshipCardValues.boldSpan());
                        try {
                            builder.append(scholarshipsUiModel.getCountDownText());
                            Unit unit2 = Unit.INSTANCE;
                        } finally {
                            builder.pop(countdownStyleIndex);
                        }
                    }
                }
                AnnotatedString statusText = builder.toAnnotatedString();
                composer2.endReplaceableGroup();
                KitValues.text(statusText, Modifier.Companion, ColorPalette.mutedColor(MaterialTheme.INSTANCE.getColors(composer2, MaterialTheme.$stable)), TypographyKt.getOverline(), composer2, 0);
                // This group always opens and closes whether or not its condition holds, which
                // keeps the group structure identical across recompositions.
                composer2.startReplaceableGroup(1164181860);
                // The starts-in note needs a registered, not-live, not-over test with non-blank
                // countdown text. A blank countdown hides the whole note, including its dot.
                if (scholarshipsUiModel.isRegistered() && !scholarshipsUiModel.isLive() && !scholarshipsUiModel.getTestOver() && !StringsKt.isBlank(scholarshipsUiModel.getCountDownText())) {
                    // A 4dp circle in the emphasis colour, padded by 6dp, marks the start of the
                    // starts-in note.
                    BoxKt.Box(LayoutValues.background(LayoutValues.size(LayoutValues.padding(modifierCompanion, LayoutValues.dp(6), 0.0f), LayoutValues.dp(4)), ColorPalette.emphasisColor(MaterialTheme.INSTANCE.getColors(composer2, MaterialTheme.$stable)), RoundedCornerShapeKt.getCircleShape()), composer2, 0);
                    AnnotatedString.Builder builder2 = new AnnotatedString.Builder(16);
                    builder2.append("Test starts in ");
                    int startsInStyleIndex = builder2.pushStyle(ScholarshipCardValues.boldSpan());
                    try {
                        builder2.append(scholarshipsUiModel.getCountDownText());
                        Unit unit3 = Unit.INSTANCE;
                    } finally {
                        builder2.pop(startsInStyleIndex);
                    }
                    AnnotatedString startsInText = builder2.toAnnotatedString();
                    KitValues.text(startsInText, Modifier.Companion, ColorPalette.mutedColor(MaterialTheme.INSTANCE.getColors(composer2, MaterialTheme.$stable)), TypographyKt.getOverline(), composer2, 0);
                }
                composer2.endReplaceableGroup();
                // These closing calls unwind the footer row, then the column, in reverse order of
                // the starts made when each was opened.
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
        });
        // The border, shape and content lambda are all passed to the surface, which draws the card
        // frame around the column.
        ScholarshipCardValues.surface(surfaceModifier, shape, border, (Function2) content, restartComposer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when nothing in this call was read in a way that could
        // trigger recomposition, so the update scope is registered only when one exists.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer num) {
                    invoke(composer2, num.intValue());
                    return Unit.INSTANCE;
                }

                // The function re-invokes itself with the same arguments and the resolved
                // modifier2. The changed flags are updated so the re-run is not treated as
                // unchanged and skipped.
                public final void invoke(Composer composer2, int scopeChanged) {
                    ScholarshipPagerItemKt.ScholarshipPagerItem(modifier2, uiModel, screen, registerScholarship, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            });
        }
    }

    /**
     * Wraps the attributes in a ScholarshipTestClickEvent and sends it through Analytics with the
     * caller's context.
     */
    public static final void sendAnalyticsEvent(ClickAttributes clickAttributes, Context context) {
        Analytics.trackEvent(new ScholarshipTestClickEvent(clickAttributes), context);
    }

    /**
     * The click handler calls this method, and it forwards to sendAnalyticsEvent with the same
     * arguments unchanged.
     */
    public static final void logAnalyticsEvent(ClickAttributes clickAttributes, Context context) {
        sendAnalyticsEvent(clickAttributes, context);
    }
}
