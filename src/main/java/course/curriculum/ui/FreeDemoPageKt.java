/*
 * Renders one tappable card for a free demo curriculum item and opens that item when the card is
 * tapped. FreeDemoPage first builds change flags for its inputs and skips the body when nothing
 * tracked has changed. Otherwise it draws a surface holding a row: an icon chosen by item type and
 * dark mode, then a column with the title and a subtitle that depends on the item type. A click
 * runs the view-tracking call and then navigation. After the group ends, a restart callback is
 * registered that re-invokes FreeDemoPage with the same arguments and the resolved boolean values.
 */
package course.curriculum.ui;

import composeui.ColorValues;
import composeui.MaterialValues;
import composeui.LayoutValues;
import composeui.KitValues;
import composeui.TextValues;
import composeui.LayoutScopes;
import android.content.Context;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.SurfaceKt;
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
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;

import ui.components.BackgroundsKt;

import com.dornerio.tbapp.resource_module.R;
import com.dornerio.tbapp.tb_super.dalteViaCurriculum.presentation.RenroTroPageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import theme.AppTypography;
import app.ui.theme.ColorPalette;

import formatting.DurationFormatter;

public final class FreeDemoPageKt {
    /**
     * Composable card for one item. The last three ints are Compose bookkeeping: changed and
     * changed1 carry per-parameter change state packed into groups of bits, and defaults has one
     * bit per parameter index whose default should be used. Only isLocked (bit 1024) and isPremium
     * (bit 2048) have real defaults in the body. The date and instructorName parameters are only
     * forwarded to the restart callback.
     */
    public static final void FreeDemoPage(final String itemType, final String title, final String date, final String goalId, final String goalName,
            final String instructorName, final String entityId, final String entityName, final String courseId,
            final String courseName, boolean isLocked, boolean isPremium, final long duration, final String qcount, final String moduleCount,
            Composer composer, final int changed, final int changed1, final int defaults) {
        // Working copies of the incoming flags. They are widened below with each parameter's own
        // change state before the skip check.
        int dirty = changed;
        int dirty1 = changed1;
        // Opens the restart group that is closed by endRestartGroup near the end. Every path
        // through the method must reach that call, including the skip path.
        Composer startedComposer = composer.startRestartGroup(-630260422);
        // Pattern for each parameter: if its default bit is set, mark its slot as static. Else, if
        // the caller gave no state for the slot (mask is zero), ask the composer and set 4 for
        // changed or 2 for same. For itemType the slot is mask 14, so an unchanged itemType with
        // no caller info leaves dirty = changed | 2.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (startedComposer.changed(itemType) ? 4 : 2) | changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= startedComposer.changed(title) ? 32 : 16;
        }
        // Defaults bit 4 and the slot masked by 896 belong to date, and bit 32 with slot 458752
        // belongs to instructorName. Neither is checked here, so changes to them alone do not stop
        // the skip below.
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= startedComposer.changed(goalId) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= startedComposer.changed(goalName) ? 16384 : 8192;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((3670016 & changed) == 0) {
            dirty |= startedComposer.changed(entityId) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((29360128 & changed) == 0) {
            dirty |= startedComposer.changed(entityName) ? 8388608 : 4194304;
        }
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((234881024 & changed) == 0) {
            dirty |= startedComposer.changed(courseId) ? 67108864 : 33554432;
        }
        if ((defaults & 512) != 0) {
            dirty |= 805306368;
        } else if ((1879048192 & changed) == 0) {
            dirty |= startedComposer.changed(courseName) ? 536870912 : 268435456;
        }
        // Snapshot of the first flags word once all of its slots are filled. It is passed to
        // tracing and read by the skip test.
        final int capturedDirty = dirty;
        // The flags for the second parameter word start at isLocked, whose slot uses mask 14 in
        // changed1, just as itemType does in changed.
        int lockedDefault = defaults & 1024;
        if (lockedDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 14) == 0) {
            dirty1 = changed1 | (startedComposer.changed(isLocked) ? 4 : 2);
        }
        int premiumDefault = defaults & 2048;
        if (premiumDefault != 0) {
            dirty1 |= 48;
        } else if ((changed1 & 112) == 0) {
            dirty1 |= startedComposer.changed(isPremium) ? 32 : 16;
        }
        if ((defaults & 4096) != 0) {
            dirty1 |= 384;
        } else if ((changed1 & 896) == 0) {
            // duration is a long, so the composer's primitive-long overload of changed is used.
            dirty1 |= startedComposer.changed(duration) ? 256 : 128;
        }
        if ((defaults & 8192) != 0) {
            dirty1 |= 3072;
        } else if ((changed1 & 7168) == 0) {
            dirty1 |= startedComposer.changed(qcount) ? 2048 : 1024;
        }
        if ((defaults & 16384) != 0) {
            dirty1 |= 24576;
        } else if ((changed1 & 57344) == 0) {
            dirty1 |= startedComposer.changed(moduleCount) ? 16384 : 8192;
        }
        // Skip recomposition when none of the tracked inputs changed.
        if ((capturedDirty & 1533588571) == 306717714 && (46811 & dirty1) == 9362 && startedComposer.getSkipping()) {
            startedComposer.skipToGroupEnd();
        } else {
            // Defaults are applied only when the body actually runs. On the skip path the
            // parameters keep whatever the caller passed.
            if (lockedDefault != 0) {
                isLocked = false;
            }
            if (premiumDefault != 0) {
                isPremium = true;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-630260422, capturedDirty, dirty1, "com.dornerio.tbapp.tb_super.dalteViaCurriculum.presentation.FreeDemoPage (FreeDemoPage.kt:32)");
            }
            // The Android Context is read from the composition and captured by the click handler
            // for tracking and navigation.
            final Context context = startedComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            RoundedCornerShape shape = LayoutValues.roundedCornerShape(LayoutValues.dp(12));
            Modifier fillModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            float topPadding = LayoutValues.dp(12);
            // Full-width surface inset 5dp at the start and 12dp at the top, with no end or bottom
            // padding, inside 12dp rounded corners.
            Modifier surfaceModifier = LayoutValues.padding(fillModifier, LayoutValues.dp(5), topPadding, 0.0f, 0.0f);
            // Final copies so the anonymous click handler can capture the resolved lock and
            // premium values.
            final boolean premium = isPremium;
            final boolean locked = isLocked;
            LayoutScopes.surface(new Function0() {
                @Override
                public final Object invoke() {
                    // Tracking runs before navigation so the view is recorded even if navigation
                    // leaves the screen. Empty strings are passed for arguments this card does not
                    // have.
                    RenroTroPageKt.trackFreeLessonViewed(title, "", entityId, goalId, goalName, courseId, itemType, courseName, context);
                    RenroTroKt.navigateToModule(itemType, context, goalId, courseId, entityId, entityName, premium, locked, courseName, "", "");
                    return Unit.INSTANCE;
                }
            }, surfaceModifier, shape, 0.0f, (Function2) ComposableLambdaKt.composableLambda(startedComposer, 98430228, true, new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer changedBoxed) {
                    invoke(composer2, changedBoxed.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int changed2) {
                    // Skips the card content when the composer reports that nothing relevant
                    // changed for this lambda.
                    if ((changed2 & 11) == 2 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(98430228, changed2, -1, "com.dornerio.tbapp.tb_super.dalteViaCurriculum.presentation.FreeDemoPage.<anonymous> (FreeDemoPage.kt:66)");
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier rowModifier = SizeKt.fillMaxWidth(companion, 1.0F);
                    composer2.startReplaceableGroup(693286680);
                    Arrangement arrangement = Arrangement.INSTANCE;
                    Arrangement.Horizontal horizontalArrangement = arrangement.getStart();
                    Alignment.Companion alignment = Alignment.Companion;
                    // Row with start arrangement and top alignment. The group and node calls that
                    // follow create or reuse the layout node and must be closed in reverse order
                    // at the end.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, alignment.getTop(), composer2, 0);
                    composer2.startReplaceableGroup(-1323940314);
                    int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap rowLocalMap = composer2.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion node = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> rowConstructor = node.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
                    // Guards that the composer is attached to a real node applier before nodes are
                    // created.
                    if (!(composer2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    // A new node is created only while inserting for the first time. On later
                    // passes the existing node is reused.
                    if (composer2.getInserting()) {
                        composer2.createNode(rowConstructor);
                    } else {
                        composer2.useNode();
                    }
                    Composer rowUpdater = composer2;
                    LayoutValues.setNode(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
                    LayoutValues.setNode(rowUpdater, rowLocalMap, node.getSetResolvedCompositionLocals());
                    Function2<ComposeUiNode, Integer, Unit> setRowKeyHash = node.getSetCompositeKeyHash();
                    // The composite key hash is pushed to the node only on insert or when it
                    // differs from the remembered value, which avoids redundant node updates.
                    if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                        rowUpdater.updateRememberedValue(rowKeyHash);
                        rowUpdater.apply(rowKeyHash, setRowKeyHash);
                    }
                    LayoutValues.materialize(rowContent, composer2, 0);
                    composer2.startReplaceableGroup(2058660585);
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    // The icon resource depends on both the item type and whether the dark theme
                    // is active. Both lookups pass TRUE as their second argument.
                    Painter painter = PainterResources_androidKt.painterResource(BackgroundsKt.isDarkMode(composer2, 0) ? RenroTroKt.getModuleIconDark(itemType, Boolean.TRUE) : RenroTroKt.getModuleIcon(itemType, Boolean.TRUE), composer2, 0);
                    // The icon has an empty content description and 16dp start and 19dp top and
                    // bottom padding.
                    ImageKt.Image(painter, "", LayoutValues.padding(companion, LayoutValues.dp(16), LayoutValues.dp(19), 0.0f, LayoutValues.dp(19)), null, null, 0.0f, null, composer2, 56, 120);
                    composer2.startReplaceableGroup(-483455358);
                    // Column beside the icon holding the title and the subtitle. It repeats the
                    // same node setup as the row.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer2, 0);
                    composer2.startReplaceableGroup(-1323940314);
                    int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                    CompositionLocalMap columnLocalMap = composer2.getCurrentCompositionLocalMap();
                    Function0<ComposeUiNode> columnConstructor = node.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.modifierMaterializerOf(companion);
                    if (!(composer2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(columnConstructor);
                    } else {
                        composer2.useNode();
                    }
                    Composer columnUpdater = composer2;
                    LayoutValues.setNode(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
                    LayoutValues.setNode(columnUpdater, columnLocalMap, node.getSetResolvedCompositionLocals());
                    Function2<ComposeUiNode, Integer, Unit> setColumnKeyHash = node.getSetCompositeKeyHash();
                    if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                        columnUpdater.updateRememberedValue(columnKeyHash);
                        columnUpdater.apply(columnKeyHash, setColumnKeyHash);
                    }
                    LayoutValues.materialize(columnContent, composer2, 0);
                    composer2.startReplaceableGroup(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    TextStyle titleStyle = AppTypography.titleText();
                    MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                    int themeStable = MaterialTheme.$stable;
                    long titleColor = ColorValues.onSurface(materialTheme.getColors(composer2, themeStable));
                    // Title in the theme's onSurface colour with 12dp start, 16dp top and 16dp end
                    // padding.
                    MaterialValues.text(title, LayoutValues.padding(companion, LayoutValues.dp(12), LayoutValues.dp(16), LayoutValues.dp(16), 0.0f), titleColor, titleStyle, composer2, 0);
                    // The subtitle depends on the module type; video-like modules render their own styled line.
                    String subtitle;
                    // Each branch opens its own replaceable group with a distinct key. This keeps
                    // the slot table consistent when itemType changes between recompositions, even
                    // for branches that emit nothing.
                    switch (itemType) {
                        case "Lesson":
                            composer2.startReplaceableGroup(-2042864848);
                            // Lesson subtitle is the module count followed directly by a resource
                            // string. For example, moduleCount "5" yields "5" plus that string,
                            // with no separator added in code.
                            subtitle = moduleCount + StringResources_androidKt.stringResource(R.string.space_activities, composer2, 0);
                            composer2.endReplaceableGroup();
                            break;
                        case "Practice":
                            composer2.startReplaceableGroup(-2042864441);
                            // Practice subtitle joins a resource string, a space, qcount and a
                            // second resource string.
                            subtitle = StringResources_androidKt.stringResource(R.string.practice, composer2, 0) + " " + qcount + StringResources_androidKt.stringResource(R.string.questions, composer2, 0);
                            composer2.endReplaceableGroup();
                            break;
                        case "Notes":
                            composer2.startReplaceableGroup(-2042864631);
                            subtitle = StringResources_androidKt.stringResource(R.string.study_notes_without_doubt_reading_assignment, composer2, 0);
                            composer2.endReplaceableGroup();
                            break;
                        case "Video":
                        case "Doubt Class":
                        case "Live Class": {
                            // Video-like types draw their own two-colour line here instead of
                            // using the plain subtitle below.
                            composer2.startReplaceableGroup(-2042866067);
                            String formattedDuration = DurationFormatter.INSTANCE.formatDuration(duration);
                            composer2.startReplaceableGroup(-2042865925);
                            // The styled line is built as an annotated string: one span uses a
                            // fixed palette colour for the free-video label, and a second span
                            // uses a theme-derived colour for the separator and duration.
                            AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
                            composer2.startReplaceableGroup(-2042865870);
                            // pushStyle returns an index that pop uses to close this span. The
                            // try/finally keeps the builder's style stack balanced even if append
                            // throws.
                            int pushStyle = builder.pushStyle(TextValues.spanStyle(ColorPalette.swatch021));
                            try {
                                builder.append(StringResources_androidKt.stringResource(R.string.free_video, composer2, 0));
                            } finally {
                                builder.pop(pushStyle);
                            }
                            composer2.endReplaceableGroup();
                            // The duration span uses a colour derived from the current Material
                            // colours, so it follows the theme.
                            int pushStyle2 = builder.pushStyle(TextValues.spanStyle(ColorPalette.swatch034(materialTheme.getColors(composer2, themeStable))));
                            try {
                                builder.append(" | " + formattedDuration);
                            } finally {
                                builder.pop(pushStyle2);
                            }
                            AnnotatedString videoSubtitle = builder.toAnnotatedString();
                            composer2.endReplaceableGroup();
                            TextStyle videoStyle = AppTypography.captionStyle();
                            long swatch034 = ColorPalette.swatch034(materialTheme.getColors(composer2, themeStable));
                            float videoTop = LayoutValues.dp(4);
                            float videoStart = LayoutValues.dp(12);
                            float videoBottom = LayoutValues.dp(16);
                            Modifier videoModifier = LayoutValues.padding(companion, videoStart, videoTop, 0.0f, videoBottom);
                            KitValues.text(videoSubtitle, videoModifier, swatch034, videoStyle, composer2, 0);
                            composer2.endReplaceableGroup();
                            // An empty subtitle makes the check below skip the plain caption, so
                            // video-like items show only the styled line.
                            subtitle = "";
                            break;
                        }
                        default:
                            composer2.startReplaceableGroup(-2042864224);
                            composer2.endReplaceableGroup();
                            // Unknown item types get no subtitle, but still open and close a group
                            // so the group structure stays stable.
                            subtitle = "";
                            break;
                    }
                    composer2.startReplaceableGroup(-1403186287);
                    // The plain subtitle is drawn only when it is non-empty, inside its own group
                    // so its presence can change between passes.
                    if (subtitle != null && subtitle.length() != 0) {
                        TextStyle subtitleStyle = AppTypography.captionStyle();
                        long swatch0342 = ColorPalette.swatch034(materialTheme.getColors(composer2, themeStable));
                        float subtitleTop = LayoutValues.dp(4);
                        MaterialValues.text(subtitle, LayoutValues.padding(companion, LayoutValues.dp(12), subtitleTop, 0.0f, LayoutValues.dp(16)), swatch0342, subtitleStyle, composer2, 0);
                    }
                    composer2.endReplaceableGroup();
                    // The closing calls unwind in reverse order of opening: column content group,
                    // column node, column groups, then row node and row groups. Removing or
                    // reordering any of them corrupts the composer's group structure.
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
            }), startedComposer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing read in this scope can trigger recomposition.
        // In that case no restart callback is registered.
        ScopeUpdateScope endScope = startedComposer.endRestartGroup();
        if (endScope != null) {
            // The restart callback captures the values after defaults were applied, so a restart
            // renders with the same lock and premium state.
            final boolean restartLocked = isLocked;
            final boolean restartPremium = isPremium;
            endScope.updateScope(new Function2<Composer, Integer, Unit>() {
                @Override
                public Unit invoke(Composer composer2, Integer changedBoxed) {
                    invoke(composer2, changedBoxed.intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer2, int force) {
                    // Re-invokes the function with the original defaults mask. The lowest bit of
                    // the first flags word is set so the restarted call does not skip its body.
                    FreeDemoPageKt.FreeDemoPage(itemType, title, date, goalId, goalName, instructorName, entityId, entityName, courseId, courseName, restartLocked, restartPremium, duration, qcount, moduleCount, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
                }
            });
        }
    }
}
