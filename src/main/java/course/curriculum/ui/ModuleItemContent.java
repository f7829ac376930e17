/*
 * Draws the content of one module row inside an expanded curriculum section, as the composable
 * body that RenroTro hands to CurriculumValues.clickableSurface. The row holds a type icon, then a
 * space-between row with a column of title and subtitle and, for modules that are neither demo nor
 * accessible, a lock icon. The subtitle depends on the module type: video-like types get a
 * duration label built here, and other types take their text from RenroTroKt.getSubTitle. Each
 * layout node is built directly on the Compose composer, so every start call must be matched by
 * its end call in reverse order.
 */
package course.curriculum.ui;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;

import androidx.compose.foundation.ImageKt;

import kotlin.Unit;

import com.dornerio.tbapp.models.velviRa.ModuleEntity;
import com.dornerio.tbapp.resource_module.R;

import ui.components.BackgroundsKt;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.ui.unit.Dp;

import java.util.List;

import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;

import app.ui.theme.ColorPalette;
import theme.AppTypography;
import composeui.ColorValues;
import composeui.KitValues;
import composeui.LayoutValues;
import composeui.TextValues;
import composeui.MaterialValues;

import com.dornerio.tbapp.utils.DateUtils;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

/**
 * Two-argument composable lambda taking the composer and the changed flags. RenroTro wraps a new
 * instance per module with ComposableLambdaKt.composableLambda, under the same key this body
 * passes to traceEventStart.
 */
public final class ModuleItemContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    /**
     * Module drawn by this row; its type, demo flag, duration and counts drive every branch below.
     */
    public final ModuleEntity $sectionWiseData;
    /**
     * Same access flag the click handler receives, so the lock icon and the click outcome agree
     * for a given module.
     */
    public final boolean $hasAccess;
    /**
     * Context passed on to getSubTitle for modules that are not video-like.
     */
    public final Context $ctx;

    public ModuleItemContent(ModuleEntity moduleEntity, boolean hasAccess, Context context) {
        super(2);
        this.$sectionWiseData = moduleEntity;
        this.$hasAccess = hasAccess;
        this.$ctx = context;
    }

    /**
     * Boxed entry point required by Function2; it unboxes the changed flags and delegates to the
     * int overload.
     */
    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // When the changed bits under mask 11 equal 2 and the composer is skipping, the whole row
        // is skipped with skipToGroupEnd and its previous output stays; otherwise it is rebuilt.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Tracing runs only while a composition trace is active; the matching traceEventEnd
            // sits at the very end of this branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1651802149, changed, -1, "com.dornerio.tbapp.tb_super.dalteViaCurriculum.presentation.RenroTro.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RenroTro.kt:162)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The outer row spans the full width and lays its children out from the start, aligned
            // to the top.
            Modifier rowModifier = SizeKt.fillMaxWidth(companion, 1.0F);
            ModuleEntity moduleEntity = this.$sectionWiseData;
            boolean hasAccess = this.$hasAccess;
            Context context = this.$ctx;
            // Opens the outer row's group; it is closed by the last endReplaceableGroup calls at
            // the bottom, after the lock icon.
            composer.startReplaceableGroup(693286680);
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Horizontal start = arrangement.getStart();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(start, alignment.getTop(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0<ComposeUiNode> rowFactory = uiNode.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.modifierMaterializerOf(rowModifier);
            // A layout node needs an Applier-backed composer; otherwise invalidApplier reports the
            // invalid state.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On first composition (inserting) a new node is made from the constructor; on
            // recomposition the existing node is reused, so the setters below must run in both
            // cases.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = composer;
            // The measure policy and the composition locals are pushed to the node on every pass
            // through LayoutValues.setNode, with the node setter as its third argument.
            LayoutValues.setNode(rowUpdater, rowPolicy, uiNode.getSetMeasurePolicy());
            LayoutValues.setNode(rowUpdater, rowLocalMap, uiNode.getSetResolvedCompositionLocals());
            Function2 rowSetKeyHash = uiNode.getSetCompositeKeyHash();
            // The composite key hash is written only on insert or when it differs from the
            // remembered one, so an unchanged hash causes no node update.
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, rowSetKeyHash);
            }
            // Applies the row modifier to the node; the row's children follow inside the next
            // group.
            LayoutValues.materialize(rowMaterializer, composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The icon id comes from the dark or the light lookup, picked by
            // BackgroundsKt.isDarkMode, keyed by type and demo flag. Both lookups fall back to a
            // video icon for null or unlisted types, Doubt Class and Live Class included.
            Painter moduleIcon = PainterResources_androidKt.painterResource(BackgroundsKt.isDarkMode(composer, 0) ? RenroTroKt.getModuleIconDark(moduleEntity.getType(), moduleEntity.isDemoClass()) : RenroTroKt.getModuleIcon(moduleEntity.getType(), moduleEntity.isDemoClass()), composer, 0);
            float iconPadding = 19;
            float iconTop = LayoutValues.dp(iconPadding);
            float sixteen = 16;
            // The type icon is padded with LayoutValues.padding using 16, 19, 0 and 19 dp, and has
            // an empty content description.
            ImageKt.Image(moduleIcon, "", LayoutValues.padding(companion, LayoutValues.dp(sixteen), iconTop, 0.0f, LayoutValues.dp(iconPadding)), null, null, 0.0f, null, composer, 56, 120);
            Modifier textRowModifier = SizeKt.fillMaxWidth(companion, 1.0F);
            // The inner row spreads its children with space-between, so the text column sits at
            // the start and the lock icon, when drawn, sits at the far end.
            Arrangement.HorizontalOrVertical textRowArrangement = arrangement.getSpaceBetween();
            composer.startReplaceableGroup(693286680);
            MeasurePolicy textRowPolicy = RowKt.rowMeasurePolicy(textRowArrangement, alignment.getTop(), composer, 6);
            composer.startReplaceableGroup(-1323940314);
            int textRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap textRowLocalMap = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> textRowFactory = uiNode.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> textRowMaterializer = LayoutKt.modifierMaterializerOf(textRowModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(textRowFactory);
            } else {
                composer.useNode();
            }
            Composer textRowUpdater = composer;
            LayoutValues.setNode(textRowUpdater, textRowPolicy, uiNode.getSetMeasurePolicy());
            LayoutValues.setNode(textRowUpdater, textRowLocalMap, uiNode.getSetResolvedCompositionLocals());
            Function2 textRowSetKeyHash = uiNode.getSetCompositeKeyHash();
            if (textRowUpdater.getInserting() || !Intrinsics.areEqual(textRowUpdater.rememberedValue(), textRowKeyHash)) {
                textRowUpdater.updateRememberedValue(textRowKeyHash);
                textRowUpdater.apply(textRowKeyHash, textRowSetKeyHash);
            }
            LayoutValues.materialize(textRowMaterializer, composer, 0);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-483455358);
            // Text column: the title on top, then at most one subtitle line.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocalMap = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> columnFactory = uiNode.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnMaterializer = LayoutKt.modifierMaterializerOf(companion);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = composer;
            LayoutValues.setNode(columnUpdater, columnPolicy, uiNode.getSetMeasurePolicy());
            LayoutValues.setNode(columnUpdater, columnLocalMap, uiNode.getSetResolvedCompositionLocals());
            Function2 columnSetKeyHash = uiNode.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, columnSetKeyHash);
            }
            LayoutValues.materialize(columnMaterializer, composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // String.valueOf turns a null name into the text null instead of throwing.
            String moduleName = String.valueOf(moduleEntity.getName());
            TextStyle titleStyle = AppTypography.titleText();
            MaterialTheme theme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            long titleColor = ColorValues.onSurface(theme.getColors(composer, themeStable));
            float titleTop = LayoutValues.dp(sixteen);
            float twelve = 12;
            // The title takes 70 percent of the available width through fillMaxWidth(0.7f),
            // leaving room at the end of the row.
            MaterialValues.text(moduleName, SizeKt.fillMaxWidth(LayoutValues.padding(companion, LayoutValues.dp(twelve), titleTop, LayoutValues.dp(sixteen), 0.0f), 0.7f), titleColor, titleStyle, composer, 0);
            String type = moduleEntity.getType();
            String subTitle;
            // Video, Doubt Class and Live Class build their own duration label here; every other
            // type, including null, goes to getSubTitle. The null check comes first because equals
            // is called on type.
            if (type != null && (type.equals("Video") || type.equals("Doubt Class") || type.equals("Live Class"))) {
                // Each branch sits in its own replaceable group, so switching between demo,
                // non-demo and unknown flag leaves later slots where they are.
                composer.startReplaceableGroup(-645323220);
                Boolean isDemoClass = moduleEntity.isDemoClass();
                // The demo flag is a Boolean that may be null: TRUE builds the styled demo label,
                // FALSE builds the plain video label, and null draws nothing.
                if (Intrinsics.areEqual(isDemoClass, Boolean.TRUE)) {
                    composer.startReplaceableGroup(-645323078);
                    composer.startReplaceableGroup(-645322939);
                    // Builder with initial capacity 16; the label is made of two styled spans
                    // appended in order.
                    AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
                    composer.startReplaceableGroup(-645322848);
                    // The demo text span uses ColorPalette.swatch021. pushStyle returns an index
                    // that pop must receive, and the finally block keeps push and pop paired even
                    // if append throws.
                    int demoStyle = builder.pushStyle(TextValues.spanStyle(ColorPalette.swatch021));
                    try {
                        builder.append(StringResources_androidKt.stringResource(R.string.free_demo_dot_design, composer, 0));
                    } finally {
                        builder.pop(demoStyle);
                    }
                    composer.endReplaceableGroup();
                    // The duration span uses the theme-dependent swatch034 colour, the same colour
                    // as the non-demo label.
                    int durationStyle = builder.pushStyle(TextValues.spanStyle(ColorPalette.swatch034(theme.getColors(composer, themeStable))));
                    try {
                        Number duration = moduleEntity.getDuration();
                        String formattedDuration;
                        // A null duration skips formatting. A non-null Number is read as a long
                        // and passed to DateUtils.formatDuration, and a null result appends
                        // nothing, which leaves only the demo text.
                        if (duration != null) {
                            long longValue = duration.longValue();
                            formattedDuration = DateUtils.INSTANCE.formatDuration(longValue);
                        } else {
                            formattedDuration = null;
                        }
                        if (formattedDuration != null) {
                            builder.append(formattedDuration);
                        }
                    } finally {
                        builder.pop(durationStyle);
                    }
                    // toAnnotatedString fixes the spans. The label is drawn with KitValues.text
                    // and an unspecified colour, so the span colours stay in charge.
                    AnnotatedString demoLabel = builder.toAnnotatedString();
                    composer.endReplaceableGroup();
                    TextStyle subtitleStyle = AppTypography.captionStyle();
                    float labelTop = LayoutValues.dp(3);
                    // The demo label uses 3 dp top spacing, and the non-demo label below uses 4
                    // dp.
                    KitValues.text(demoLabel, LayoutValues.padding(companion, LayoutValues.dp(twelve), labelTop, 0.0f, LayoutValues.dp(sixteen)), KitValues.unspecified(), subtitleStyle, composer, 0);
                    composer.endReplaceableGroup();
                } else if (Intrinsics.areEqual(isDemoClass, Boolean.FALSE)) {
                    composer.startReplaceableGroup(-645320248);
                    Number duration = moduleEntity.getDuration();
                    String formattedDuration;
                    if (duration != null) {
                        long longValue = duration.longValue();
                        formattedDuration = DateUtils.INSTANCE.formatDuration(longValue);
                    } else {
                        formattedDuration = null;
                    }
                    // Without a duration the non-demo branch draws nothing. With one, the text is
                    // the video label resource, a space, then the formatted duration.
                    if (formattedDuration != null) {
                        String videoLabel = StringResources_androidKt.stringResource(R.string.video_dot_design, composer, 0) + " " + formattedDuration;
                        TextStyle subtitleStyle = AppTypography.captionStyle();
                        long labelColor = ColorPalette.swatch034(theme.getColors(composer, themeStable));
                        float labelTop = LayoutValues.dp(4);
                        MaterialValues.text(videoLabel, LayoutValues.padding(companion, LayoutValues.dp(twelve), labelTop, 0.0f, LayoutValues.dp(sixteen)), labelColor, subtitleStyle, composer, 0);
                    }
                    composer.endReplaceableGroup();
                } else {
                    // An empty group for a null demo flag keeps the group sequence in line with
                    // the other two branches.
                    composer.startReplaceableGroup(-645318537);
                    composer.endReplaceableGroup();
                }
                composer.endReplaceableGroup();
                // Setting subTitle to empty makes the generic subtitle block below draw nothing
                // for video-like modules, so they never show two subtitle lines.
                subTitle = "";
            } else {
                composer.startReplaceableGroup(-645318374);
                String moduleType = moduleEntity.getType();
                String totalT = moduleEntity.getTotalT();
                // Null total time, max marks and question counts become empty strings, because
                // getSubTitle rejects null for these parameters.
                String totalTime = totalT == null ? "" : totalT;
                String maxM = moduleEntity.getMaxM();
                String maxMarks = maxM == null ? "" : maxM;
                String qCount = moduleEntity.getQCount();
                String questionCount = qCount != null ? qCount : "";
                List<Object> modules = moduleEntity.getModules();
                // The module count is passed as text: a list of 3 gives 3, and a null list gives
                // the string null from String.valueOf. getSubTitle returns an empty string for
                // types it does not handle.
                subTitle = RenroTroKt.getSubTitle(context, moduleType, totalTime, maxMarks, questionCount, String.valueOf(modules != null ? Integer.valueOf(modules.size()) : null), composer, 8);
                composer.endReplaceableGroup();
            }
            composer.startReplaceableGroup(-1050944539);
            // Drawn only for a non-empty subtitle, which here means a type that getSubTitle has a
            // text for.
            if (subTitle != null && subTitle.length() != 0) {
                TextStyle subtitleStyle = AppTypography.captionStyle();
                float subTitleTop = LayoutValues.dp(3);
                MaterialValues.text(subTitle, LayoutValues.padding(companion, LayoutValues.dp(twelve), subTitleTop, 0.0f, LayoutValues.dp(sixteen)), KitValues.unspecified(), subtitleStyle, composer, 0);
            }
            // These calls close the subtitle group, then the text column's content group, its node
            // and its two outer groups, in reverse of the order they were opened.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            // the lock icon shows for modules that are neither demo nor accessible
            boolean unlocked = Intrinsics.areEqual(moduleEntity.isDemoClass(), Boolean.TRUE) || hasAccess;
            // Lock icon group; it stays empty when the module is unlocked.
            composer.startReplaceableGroup(-1408870483);
            if (!unlocked) {
                Painter lockIcon = PainterResources_androidKt.painterResource(R.drawable.grouplock, composer, 0);
                float lockPadding = 25;
                // The lock icon is padded with 0, 25, 19 and 25 dp, so it sits vertically centred
                // against the text block's spacing and 19 dp in from the end.
                ImageKt.Image(lockIcon, "", LayoutValues.padding(companion, 0.0f, LayoutValues.dp(lockPadding), LayoutValues.dp(iconPadding), LayoutValues.dp(lockPadding)), null, null, 0.0f, null, composer, 440, 120);
            }
            composer.endReplaceableGroup();
            // Closes the inner space-between row and then the outer row, so every node opened in
            // this body ends before tracing stops.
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
        }
    }
}
