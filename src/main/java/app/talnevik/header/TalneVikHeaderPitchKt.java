package app.talnevik.header;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.font.FontWeight;

import b0.BorderKt;
import b0.ImageKt;

import kotlin.TuplesKt;
import kotlin.Unit;

import com.dornerio.tbapp.calnotor.talnevik.composables.ComposableSingletons$TalneVikHeaderPitchKt;
import com.dornerio.tbapp.models.pageScreen.GetAccessTo;
import com.dornerio.tbapp.models.pageScreen.PassesPageData;

import d2.LayoutKt;
import d2.MeasurePolicy;

import f0.Arrangement;
import f0.BoxKt;
import f0.ColumnKt;
import f0.ColumnScopeInstance;
import f0.RowKt;
import f0.RowScopeInstance;
import f0.SpacerKt;

import g3.Dp;
import g3.TextUnitKt;

import k2.StringResources_androidKt;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.Regex;

import app.ui.custom.DottedLineShape;
import app.ui.custom.TalneVikTagKt;
import app.ui.modifier.ModifierExtensionsKt;
import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;
import ui.components.BackgroundsKt;
import ui.components.ImageUrlKt;

import java.util.List;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import l1.Alignment;

import n0.RoundedCornerShapeKt;

import n2.Placeholder;
import n2.PlaceholderVerticalAlign;
import n2.SpanStyle;
import n2.TextStyle;

import o0.InlineTextContent;
import o0.InlineTextKt;

import q1.Brush;

import r0.MaterialTheme;
import r0.TextKt;

import wa.SingletonAsyncImagePainterKt;

import y2.TextAlign;

import z0.Applier;
import z0.ComposablesKt;
import z0.CompositionLocalMap;
import z0.RecomposeScopeImplKt;
import z0.ScopeUpdateScope;
import z0.SkippableUpdater;
import z0.Updater;

/**
 * Static brush shared by the card border and the top bar background. Both read this one instance,
 * so a change here restyles both. The first and last stops use the same swatch, so the lighter
 * colour sits only in the middle.
 */
public final class TalneVikHeaderPitchKt {
    public static final Brush gradientBrush = Brush.Companion.g(Brush.Companion,
            CollectionsKt.listOf(new Color[]{Color.k(ColorPalette.swatch187()),
            Color.k(ColorKt.Color(4294964422L)),
            Color.k(ColorPalette.swatch187())}), 0L, 0L, 0, 14, null);

    /**
     * Draws one row: the access item's icon, then its title, then its subtitle. The header card
     * passes only the first item of the access list here.
     */
    public static final void passPitchWithProPitch(GetAccessTo getAccessTo, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(getAccessTo, "getAccessTo");
        Composer restartComposer = composer.startRestartGroup(1549016272);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1549016272, changed, -1,
                    "com.dornerio.tbapp.calnotor.talnevik.composables.PassPitchWithProPitch (TalneVikHeaderPitch.kt:276)");
        }
        Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.b();
        Alignment.Vertical verticalAlignment = Alignment.Companion.i();
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Modifier rowModifier = SizeKt.h(PaddingKt.k(modifierCompanion, 0.0F,
                Dp.l(6), 1, null), 0.0F, 1, null);
        restartComposer.startReplaceableGroup(693286680);
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, restartComposer, 54);
        restartComposer.startReplaceableGroup(-1323940314);
        int rowKeyHash = ComposablesKt.getCurrentCompoundKeyHash(restartComposer, 0);
        CompositionLocalMap rowLocalMap = restartComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> rowFactory = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.c(rowModifier);
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(rowFactory);
        } else {
            restartComposer.useNode();
        }
        Composer rowUpdater = Updater.a(restartComposer);
        Updater.c(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
        Updater.c(rowUpdater, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 rowSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
            rowUpdater.updateRememberedValue(rowKeyHash);
            rowUpdater.apply(rowKeyHash, rowSetKeyHash);
        }
        rowMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // Starts from the light icon. A dark icon replaces it only in dark mode and only when it
        // is non-null. A null dark icon keeps the light one rather than clearing the image.
        String iconUrl = getAccessTo.getLightIconUrl();
        // In dark mode the dark icon is preferred when present
        if (BackgroundsKt.isDarkMode(restartComposer, 0)) {
            String darkIconUrl = getAccessTo.getDarkIconUrl();
            if (darkIconUrl != null) {
                Unit unit = Unit.INSTANCE;
                iconUrl = darkIconUrl;
            }
        }
        String imageUrl;
        // If the URL is null, or resolving it gives null, the painter gets an empty string, so the
        // image slot keeps its 24 size and the text does not shift.
        if (iconUrl == null || (imageUrl = ImageUrlKt.resolveImageUrl(iconUrl)) == null) {
            imageUrl = "";
        }
        ImageKt.a(SingletonAsyncImagePainterKt.a(imageUrl, null, null, null, 0, restartComposer, 0, 30), "",
                SizeKt.q(modifierCompanion, Dp.l(24)), null, null, 0.0F, null, restartComposer, 432, 120);
        SpacerKt.Spacer(SizeKt.v(modifierCompanion, Dp.l(8)), restartComposer, 6);
        // The title is passed to the regex without a null fallback, unlike the table items, which
        // default to "".
        String title = getAccessTo.getTitle();
        // A <pass_icon> marker in the title is replaced by an inline icon
        if (new Regex("<pass_icon>").a(title)) {
            restartComposer.startReplaceableGroup(521369900);
            String markedTitle = getAccessTo.getTitle();
            // Only the text before the first marker and the text between the first and second
            // markers are shown. Any further parts are dropped. For example,
            // "A<pass_icon>B<pass_icon>C" shows "A", the icon, then "B". Pattern.split removes
            // trailing empty strings, so "A<pass_icon>" gives one part. Index 1 is then missing
            // and becomes "".
            String[] splitStrings = Pattern.compile("<pass_icon>").split(markedTitle);
            restartComposer.startReplaceableGroup(521370035);
            AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
            FontWeight.Companion fontWeights = FontWeight.Companion;
            FontWeight firstWeight = fontWeights.a();
            long firstFontSize = TextUnitKt.getSp(12);
            long firstLetterSpacing = TextUnitKt.getEm(0.25);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            long firstColor = materialTheme.getColors(restartComposer, themeStable).i();
            int firstStyleIndex = builder.pushStyle(new SpanStyle(firstColor, firstFontSize, firstWeight, null, null, null, null,
                    firstLetterSpacing, null, null, null, 0L, null, null, null, null, 65400, null));
            // The append runs in try/finally so the pushed style is always popped. Otherwise the
            // next span would nest inside this one.
            try {
                Intrinsics.checkNotNullExpressionValue(splitStrings, "splitStrings");
                String firstPart = (String) ArraysKt.getOrNull(splitStrings, 0);
                builder.append(firstPart == null ? "" : firstPart);
                Unit unit = Unit.INSTANCE;
            } finally {
                builder.pop(firstStyleIndex);
            }
            // The key "imageId" must match the key in the inline content map passed to the text
            // below, or no icon is drawn.
            InlineTextKt.appendInlineContent$default(builder, "imageId", null, 2, null);
            FontWeight secondWeight = fontWeights.a();
            long secondFontSize = TextUnitKt.getSp(12);
            long secondLetterSpacing = TextUnitKt.getEm(0.25);
            long secondColor = materialTheme.getColors(restartComposer, themeStable).i();
            int secondStyleIndex = builder.pushStyle(new SpanStyle(secondColor, secondFontSize, secondWeight, null, null, null,
                    null, secondLetterSpacing, null, null, null, 0L, null, null, null, null, 65400, null));
            try {
                String secondPart = (String) ArraysKt.getOrNull(splitStrings, 1);
                builder.append(secondPart == null ? "" : secondPart);
            } finally {
                builder.pop(secondStyleIndex);
            }
            AnnotatedString annotatedTitle = builder.toAnnotatedString();
            restartComposer.endReplaceableGroup();
            TextKt.c(annotatedTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    MapsKt.mapOf(TuplesKt.to("imageId",
                    new InlineTextContent(new Placeholder(TextUnitKt.getSp(24), TextUnitKt.getSp(24),
                    PlaceholderVerticalAlign.Companion.e(), null),
                    ComposableSingletons$TalneVikHeaderPitchKt.INSTANCE.getPassIconContent()))), null, null,
                    restartComposer, 0, 0, 229374);
            restartComposer.endReplaceableGroup();
        } else {
            // The plain title uses a different weight from the marked branch, so a title looks
            // different depending on whether it has the marker.
            restartComposer.startReplaceableGroup(521371527);
            restartComposer.startReplaceableGroup(521371563);
            AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
            FontWeight fontWeight = FontWeight.Companion.e();
            long fontSize = TextUnitKt.getSp(12);
            long letterSpacing = TextUnitKt.getEm(0.25);
            long color = MaterialTheme.INSTANCE.getColors(restartComposer, MaterialTheme.$stable).i();
            int styleIndex = builder.pushStyle(new SpanStyle(color, fontSize, fontWeight, null, null, null, null,
                    letterSpacing, null, null, null, 0L, null, null, null, null, 65400, null));
            try {
                builder.append(getAccessTo.getTitle());
                Unit unit = Unit.INSTANCE;
            } finally {
                builder.pop(styleIndex);
            }
            AnnotatedString annotatedTitle = builder.toAnnotatedString();
            restartComposer.endReplaceableGroup();
            TextKt.c(annotatedTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null,
                    restartComposer, 0, 0, 262142);
            restartComposer.endReplaceableGroup();
        }
        String subtitle = getAccessTo.getSubtitle();
        TextStyle subtitleStyle = TextStyle.g(TypographyKt.getTitleSmall(), 0L, 0L, FontWeight.Companion.a(), null, null,
                null, null, 0L, null, null, null, 0L, null, null, null, null, null, 0L, null, null, null, null, null, null,
                16777211, null);
        TextKt.b(subtitle, null, MaterialTheme.INSTANCE.getColors(restartComposer, MaterialTheme.$stable).i(), 0L, null,
                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, restartComposer, 0, 0, 65530);
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            // Registered only when the group can restart. On recomposition it calls this function
            // again with the same item, and the low bit is set in the changed flags.
            final class RecomposeLambda extends Lambda implements Function2 {
                public RecomposeLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object recomposer, Object changedFlags) {
                    invoke((Composer) recomposer, ((Number) changedFlags).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer recomposer, int changedFlags) {
                    TalneVikHeaderPitchKt.passPitchWithProPitch(getAccessTo, recomposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scopeUpdate.updateScope(new RecomposeLambda());
        }
    }

    /**
     * The header card: top bar, the pitch for the first access item, a dotted divider with an
     * "also includes" label, and the two-row table for items 1 to 4. The border, shadow and
     * background all use the same 8 corner radius, so the rounded edges line up.
     */
    public static final void talneVikHeaderPitch(PassesPageData passesPageData, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(passesPageData, "passesPageData");
        Composer restartComposer = composer.startRestartGroup(-1006895204);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1006895204, changed, -1,
                    "com.dornerio.tbapp.calnotor.talnevik.composables.TalneVikHeaderPitch (TalneVikHeaderPitch.kt:64)");
        }
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // This 16 value is used twice: as the side padding and, at the end, as the bottom spacer
        // height.
        float horizontalPadding = 16;
        Modifier paddedModifier = PaddingKt.m(modifierCompanion, Dp.l(horizontalPadding), 0.0F,
                Dp.l(horizontalPadding), 0.0F, 10, null);
        float borderWidth = 1;
        float borderDp = Dp.l(borderWidth);
        Brush borderBrush = gradientBrush;
        float cornerRadius = 8;
        Modifier shadowModifier = ModifierExtensionsKt.coloredShadow$default(BorderKt.h(paddedModifier, borderDp,
                borderBrush, RoundedCornerShapeKt.f(Dp.l(cornerRadius))),
                BackgroundsKt.isDarkMode(restartComposer, 0) ? ColorKt.Color(1292437770)
                : ColorKt.Color(339097920), 0.0F, 0.0F, Dp.l(cornerRadius), Dp.l(2), 0.0F, 38, null);
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        int themeStable = MaterialTheme.$stable;
        Modifier cardModifier = BackgroundKt.c(shadowModifier, materialTheme.getColors(restartComposer, themeStable).n(),
                RoundedCornerShapeKt.f(Dp.l(cornerRadius)));
        restartComposer.startReplaceableGroup(-483455358);
        Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.h();
        Alignment.Companion alignments = Alignment.Companion;
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignments.k(), restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        int columnKeyHash = ComposablesKt.getCurrentCompoundKeyHash(restartComposer, 0);
        CompositionLocalMap columnLocalMap = restartComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> columnFactory = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnMaterializer = LayoutKt.c(cardModifier);
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(columnFactory);
        } else {
            restartComposer.useNode();
        }
        Composer columnUpdater = Updater.a(restartComposer);
        Updater.c(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
        Updater.c(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 columnSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, columnSetKeyHash);
        }
        columnMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        talneVikHeaderPitchTopBar(restartComposer, 0);
        SpacerKt.Spacer(SizeKt.i(modifierCompanion, Dp.l(12)), restartComposer, 6);
        // A null or empty list skips the first pitch row entirely. The spacers around it stay, so
        // the card keeps its vertical rhythm.
        List<GetAccessTo> accessList = passesPageData.getGetAccessTo();
        GetAccessTo firstAccess;
        if (accessList != null) {
            firstAccess = (GetAccessTo) CollectionsKt.getOrNull(accessList, 0);
        } else {
            firstAccess = null;
        }
        // This group wraps the conditional call, so the slot table stays consistent whether or not
        // the row is present.
        restartComposer.startReplaceableGroup(1208756657);
        if (firstAccess != null) {
            // The argument 8 is passed as the changed flags for this call, in the same way the
            // table call below does.
            passPitchWithProPitch(firstAccess, restartComposer, 8);
        }
        restartComposer.endReplaceableGroup();
        float smallSpacing = 6;
        SpacerKt.Spacer(SizeKt.i(modifierCompanion, Dp.l(smallSpacing)), restartComposer, 6);
        Modifier boxModifier = SizeKt.h(PaddingKt.k(modifierCompanion,
                Dp.l((float) 12.5), 0.0F, 2, null), 0.0F, 1, null);
        Alignment boxAlignment = alignments.e();
        restartComposer.startReplaceableGroup(733328855);
        MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(boxAlignment, false, restartComposer, 6);
        restartComposer.startReplaceableGroup(-1323940314);
        int boxKeyHash = ComposablesKt.getCurrentCompoundKeyHash(restartComposer, 0);
        CompositionLocalMap boxLocalMap = restartComposer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> boxFactory = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxMaterializer = LayoutKt.c(boxModifier);
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(boxFactory);
        } else {
            restartComposer.useNode();
        }
        Composer boxUpdater = Updater.a(restartComposer);
        Updater.c(boxUpdater, boxPolicy, nodeCompanion.getSetMeasurePolicy());
        Updater.c(boxUpdater, boxLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 boxSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
            boxUpdater.updateRememberedValue(boxKeyHash);
            boxUpdater.apply(boxKeyHash, boxSetKeyHash);
        }
        boxMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // Dotted divider behind the "also includes" label
        BoxKt.Box(BackgroundKt.c(SizeKt.h(SizeKt.i(modifierCompanion,
                Dp.l(borderWidth)), 0.0F, 1, null),
                BackgroundsKt.isDarkMode(restartComposer, 0) ? ColorPalette.swatch101() : ColorKt.Color(4293716182L),
                new DottedLineShape(Dp.l(10), null)), restartComposer, 0);
        String alsoIncludes = StringResources_androidKt.stringResource(com.dornerio.tbapp.calnotor.R.string.also_includes,
                restartComposer, 0);
        TextStyle overline = TypographyKt.getOverline();
        long labelColor = ColorPalette.swatch189();
        TextKt.b(alsoIncludes,
                PaddingKt.k(BackgroundKt.c(modifierCompanion,
                ColorPalette.swatch014(materialTheme.getColors(restartComposer, themeStable)),
                RoundedCornerShapeKt.f(Dp.l(24))), Dp.l(smallSpacing), 0.0F, 2, null), labelColor, 0L, null, null, null,
                0L, null, TextAlign.g(TextAlign.Companion.b()), 0L, 0, false, 0, 0, null, overline, restartComposer, 0, 0,
                65016);
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        SpacerKt.Spacer(SizeKt.i(modifierCompanion, Dp.l(smallSpacing)), restartComposer, 6);
        // The table always runs. It reads items 1 to 4 itself and falls back to empty strings when
        // any are missing.
        talneVikSpecificPitchTable(passesPageData, restartComposer, 8);
        SpacerKt.Spacer(SizeKt.i(modifierCompanion, Dp.l(horizontalPadding)), restartComposer, 6);
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            final class RecomposeLambda extends Lambda implements Function2 {
                public RecomposeLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object recomposer, Object changedFlags) {
                    invoke((Composer) recomposer, ((Number) changedFlags).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer recomposer, int changedFlags) {
                    TalneVikHeaderPitchKt.talneVikHeaderPitch(passesPageData, recomposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scopeUpdate.updateScope(new RecomposeLambda());
        }
    }

    /**
     * The top bar takes no parameters. When the caller passes 0 and the composer is skipping, the
     * whole bar is skipped.
     */
    public static final void talneVikHeaderPitchTopBar(Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(237154386);
        if (changed == 0 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(237154386, changed, -1,
                        "com.dornerio.tbapp.calnotor.talnevik.composables.TalneVikHeaderPitchTopBar (TalneVikHeaderPitch.kt:370)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Brush brush = gradientBrush;
            float cornerRadius = 8;
            // Only the top two corners are rounded, matching the card's 8 radius, so the bar fits
            // flush inside the card's top edge.
            Modifier backgroundModifier = SizeKt.h(BackgroundKt.background$default(modifierCompanion, brush,
                    RoundedCornerShapeKt.h(Dp.l(cornerRadius), Dp.l(cornerRadius), 0.0F, 0.0F, 12, null), 0.0F, 4, null),
                    0.0F, 1, null);
            float verticalPadding = 6;
            Modifier rowModifier = PaddingKt.k(backgroundModifier, 0.0F, Dp.l(verticalPadding), 1, null);
            Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.b();
            restartComposer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, Alignment.Companion.l(),
                    restartComposer, 6);
            restartComposer.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompoundKeyHash(restartComposer, 0);
            CompositionLocalMap rowLocalMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> rowFactory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.c(rowModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(rowFactory);
            } else {
                restartComposer.useNode();
            }
            Composer rowUpdater = Updater.a(restartComposer);
            Updater.c(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.c(rowUpdater, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 rowSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, rowSetKeyHash);
            }
            rowMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            TalneVikTagKt.ProBlackTag(restartComposer, 0);
            SpacerKt.Spacer(SizeKt.v(modifierCompanion, Dp.l(verticalPadding)), restartComposer, 6);
            TextStyle titleStyle = TypographyKt.getTitleSmall();
            // This label is a fixed literal, not a string resource, so it is not localised, unlike
            // "also includes".
            TextKt.b("Subscription gives you access to", null, ColorPalette.swatch113(), 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, titleStyle, restartComposer, 6, 0, 65530);
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            final class RecomposeLambda extends Lambda implements Function2 {
                public RecomposeLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object recomposer, Object changedFlags) {
                    invoke((Composer) recomposer, ((Number) changedFlags).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer recomposer, int changedFlags) {
                    TalneVikHeaderPitchKt.talneVikHeaderPitchTopBar(recomposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scopeUpdate.updateScope(new RecomposeLambda());
        }
    }

    /**
     * A fixed-height table with two rows of two cells: items 1 and 2 in the first row, items 3 and
     * 4 in the second. Item 0 belongs to the header pitch. Items at index 5 and above are never
     * shown.
     */
    public static final void talneVikSpecificPitchTable(PassesPageData passesPageData, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(passesPageData, "passesPageData");
        Composer restartComposer = composer.startRestartGroup(-711831547);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-711831547, changed, -1,
                    "com.dornerio.tbapp.calnotor.talnevik.composables.TalneVikSpecificPitchTable (TalneVikHeaderPitch.kt:137)");
        }
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Vertical columnArrangement = arrangement.e();
        Alignment.Companion alignments = Alignment.Companion;
        Alignment.Horizontal columnAlignment = alignments.g();
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Modifier tableModifier = PaddingKt.k(SizeKt.h(SizeKt.i(modifierCompanion,
                Dp.l(108)), 0.0F, 1, null), Dp.l(12), 0.0F, 2, null);
        restartComposer.startReplaceableGroup(-483455358);
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment, restartComposer, 54);
        restartComposer.startReplaceableGroup(-1323940314);
        int columnKeyHash = ComposablesKt.getCurrentCompoundKeyHash(restartComposer, 0);
        CompositionLocalMap columnLocalMap = restartComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> columnFactory = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnMaterializer = LayoutKt.c(tableModifier);
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(columnFactory);
        } else {
            restartComposer.useNode();
        }
        Composer columnUpdater = Updater.a(restartComposer);
        Updater.c(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
        Updater.c(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 columnSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, columnSetKeyHash);
        }
        columnMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        List<GetAccessTo> accessList = passesPageData.getGetAccessTo();
        Arrangement.Horizontal firstRowArrangement = arrangement.e();
        restartComposer.startReplaceableGroup(693286680);
        MeasurePolicy firstRowPolicy = RowKt.rowMeasurePolicy(firstRowArrangement, alignments.l(), restartComposer, 6);
        restartComposer.startReplaceableGroup(-1323940314);
        int firstRowKeyHash = ComposablesKt.getCurrentCompoundKeyHash(restartComposer, 0);
        CompositionLocalMap firstRowLocalMap = restartComposer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> firstRowFactory = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> firstRowMaterializer = LayoutKt.c(modifierCompanion);
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(firstRowFactory);
        } else {
            restartComposer.useNode();
        }
        Composer firstRowUpdater = Updater.a(restartComposer);
        Updater.c(firstRowUpdater, firstRowPolicy, nodeCompanion.getSetMeasurePolicy());
        Updater.c(firstRowUpdater, firstRowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 firstRowSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (firstRowUpdater.getInserting() || !Intrinsics.areEqual(firstRowUpdater.rememberedValue(), firstRowKeyHash)) {
            firstRowUpdater.updateRememberedValue(firstRowKeyHash);
            firstRowUpdater.apply(firstRowKeyHash, firstRowSetKeyHash);
        }
        firstRowMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        RowScopeInstance firstRowScope = RowScopeInstance.INSTANCE;
        GetAccessTo secondAccess;
        String secondIconUrl;
        // Each index is looked up on its own with a null-safe get. A short list leaves the later
        // cells with empty image, title and subtitle instead of throwing.
        if (accessList != null && (secondAccess = (GetAccessTo) CollectionsKt.getOrNull(accessList, 1)) != null) {
            secondIconUrl = secondAccess.getLightIconUrl();
        } else {
            secondIconUrl = null;
        }
        GetAccessTo thirdAccess;
        String thirdIconUrl;
        if (accessList != null && (thirdAccess = (GetAccessTo) CollectionsKt.getOrNull(accessList, 2)) != null) {
            thirdIconUrl = thirdAccess.getLightIconUrl();
        } else {
            thirdIconUrl = null;
        }
        // In dark mode the dark icons are preferred when present
        if (BackgroundsKt.isDarkMode(restartComposer, 0)) {
            if (accessList != null) {
                GetAccessTo darkAccess = (GetAccessTo) CollectionsKt.getOrNull(accessList, 1);
                if (darkAccess != null) {
                    String darkIconUrl = darkAccess.getDarkIconUrl();
                    if (darkIconUrl != null) {
                        Unit unit = Unit.INSTANCE;
                        secondIconUrl = darkIconUrl;
                    }
                }
            }
            if (accessList != null) {
                GetAccessTo darkAccess = (GetAccessTo) CollectionsKt.getOrNull(accessList, 2);
                if (darkAccess != null) {
                    String darkIconUrl = darkAccess.getDarkIconUrl();
                    if (darkIconUrl != null) {
                        Unit unit = Unit.INSTANCE;
                        thirdIconUrl = darkIconUrl;
                    }
                }
            }
        }
        // Starts empty and stays empty unless item 4 has a subtitle. It is used only for the last
        // cell.
        String lastSubtitle = "";
        String secondImage;
        if (secondIconUrl == null || (secondImage = ImageUrlKt.resolveImageUrl(secondIconUrl)) == null) {
            secondImage = "";
        }
        GetAccessTo secondTitleAccess;
        String secondTitle;
        if (accessList == null || (secondTitleAccess = (GetAccessTo) CollectionsKt.getOrNull(accessList, 1)) == null
                || (secondTitle = secondTitleAccess.getTitle()) == null) {
            secondTitle = "";
        }
        // The subtitle lookups read the list from the data again rather than reusing accessList.
        // They use the same indices as the title lookups.
        List<GetAccessTo> secondSubtitleList = passesPageData.getGetAccessTo();
        GetAccessTo secondSubtitleAccess;
        String secondSubtitle;
        if (secondSubtitleList == null
                || (secondSubtitleAccess = (GetAccessTo) CollectionsKt.getOrNull(secondSubtitleList, 1)) == null
                || (secondSubtitle = secondSubtitleAccess.getSubtitle()) == null) {
            secondSubtitle = "";
        }
        talneVikSpecificPitchTableItem(secondImage, secondTitle, secondSubtitle, restartComposer, 0);
        // The same 24 gap is used between the cells in both rows, so the columns line up.
        float itemSpacing = 24;
        SpacerKt.Spacer(SizeKt.v(modifierCompanion, Dp.l(itemSpacing)), restartComposer, 6);
        String thirdImage;
        if (thirdIconUrl == null || (thirdImage = ImageUrlKt.resolveImageUrl(thirdIconUrl)) == null) {
            thirdImage = "";
        }
        GetAccessTo thirdTitleAccess;
        String thirdTitle;
        if (accessList == null || (thirdTitleAccess = (GetAccessTo) CollectionsKt.getOrNull(accessList, 2)) == null
                || (thirdTitle = thirdTitleAccess.getTitle()) == null) {
            thirdTitle = "";
        }
        List<GetAccessTo> thirdSubtitleList = passesPageData.getGetAccessTo();
        GetAccessTo thirdSubtitleAccess;
        String thirdSubtitle;
        if (thirdSubtitleList == null
                || (thirdSubtitleAccess = (GetAccessTo) CollectionsKt.getOrNull(thirdSubtitleList, 2)) == null
                || (thirdSubtitle = thirdSubtitleAccess.getSubtitle()) == null) {
            thirdSubtitle = "";
        }
        talneVikSpecificPitchTableItem(thirdImage, thirdTitle, thirdSubtitle, restartComposer, 0);
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        float rowSpacing = 8;
        SpacerKt.Spacer(SizeKt.i(modifierCompanion, Dp.l(rowSpacing)), restartComposer, 6);
        Arrangement.Horizontal secondRowArrangement = arrangement.e();
        restartComposer.startReplaceableGroup(693286680);
        MeasurePolicy secondRowPolicy = RowKt.rowMeasurePolicy(secondRowArrangement, alignments.l(), restartComposer, 6);
        restartComposer.startReplaceableGroup(-1323940314);
        int secondRowKeyHash = ComposablesKt.getCurrentCompoundKeyHash(restartComposer, 0);
        CompositionLocalMap secondRowLocalMap = restartComposer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> secondRowFactory = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> secondRowMaterializer = LayoutKt.c(modifierCompanion);
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(secondRowFactory);
        } else {
            restartComposer.useNode();
        }
        Composer secondRowUpdater = Updater.a(restartComposer);
        Updater.c(secondRowUpdater, secondRowPolicy, nodeCompanion.getSetMeasurePolicy());
        Updater.c(secondRowUpdater, secondRowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 secondRowSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (secondRowUpdater.getInserting() || !Intrinsics.areEqual(secondRowUpdater.rememberedValue(), secondRowKeyHash)) {
            secondRowUpdater.updateRememberedValue(secondRowKeyHash);
            secondRowUpdater.apply(secondRowKeyHash, secondRowSetKeyHash);
        }
        secondRowMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        GetAccessTo fourthAccess;
        String fourthIconUrl;
        if (accessList != null && (fourthAccess = (GetAccessTo) CollectionsKt.getOrNull(accessList, 3)) != null) {
            fourthIconUrl = fourthAccess.getLightIconUrl();
        } else {
            fourthIconUrl = null;
        }
        GetAccessTo fifthAccess;
        String fifthIconUrl;
        if (accessList != null && (fifthAccess = (GetAccessTo) CollectionsKt.getOrNull(accessList, 4)) != null) {
            fifthIconUrl = fifthAccess.getLightIconUrl();
        } else {
            fifthIconUrl = null;
        }
        if (BackgroundsKt.isDarkMode(restartComposer, 0)) {
            if (accessList != null) {
                GetAccessTo darkAccess = (GetAccessTo) CollectionsKt.getOrNull(accessList, 3);
                if (darkAccess != null) {
                    String darkIconUrl = darkAccess.getDarkIconUrl();
                    if (darkIconUrl != null) {
                        Unit unit = Unit.INSTANCE;
                        fourthIconUrl = darkIconUrl;
                    }
                }
            }
            if (accessList != null) {
                GetAccessTo darkAccess = (GetAccessTo) CollectionsKt.getOrNull(accessList, 4);
                if (darkAccess != null) {
                    String darkIconUrl = darkAccess.getDarkIconUrl();
                    if (darkIconUrl != null) {
                        Unit unit = Unit.INSTANCE;
                        fifthIconUrl = darkIconUrl;
                    }
                }
            }
        }
        String fourthImage;
        if (fourthIconUrl == null || (fourthImage = ImageUrlKt.resolveImageUrl(fourthIconUrl)) == null) {
            fourthImage = "";
        }
        GetAccessTo fourthTitleAccess;
        String fourthTitle;
        if (accessList == null || (fourthTitleAccess = (GetAccessTo) CollectionsKt.getOrNull(accessList, 3)) == null
                || (fourthTitle = fourthTitleAccess.getTitle()) == null) {
            fourthTitle = "";
        }
        List<GetAccessTo> fourthSubtitleList = passesPageData.getGetAccessTo();
        GetAccessTo fourthSubtitleAccess;
        String fourthSubtitle;
        if (fourthSubtitleList == null
                || (fourthSubtitleAccess = (GetAccessTo) CollectionsKt.getOrNull(fourthSubtitleList, 3)) == null
                || (fourthSubtitle = fourthSubtitleAccess.getSubtitle()) == null) {
            fourthSubtitle = "";
        }
        talneVikSpecificPitchTableItem(fourthImage, fourthTitle, fourthSubtitle, restartComposer, 0);
        SpacerKt.Spacer(SizeKt.v(modifierCompanion, Dp.l(itemSpacing)), restartComposer, 6);
        String fifthImage;
        if (fifthIconUrl == null || (fifthImage = ImageUrlKt.resolveImageUrl(fifthIconUrl)) == null) {
            fifthImage = "";
        }
        GetAccessTo fifthTitleAccess;
        String fifthTitle;
        if (accessList == null || (fifthTitleAccess = (GetAccessTo) CollectionsKt.getOrNull(accessList, 4)) == null
                || (fifthTitle = fifthTitleAccess.getTitle()) == null) {
            fifthTitle = "";
        }
        List<GetAccessTo> fifthSubtitleList = passesPageData.getGetAccessTo();
        if (fifthSubtitleList != null) {
            GetAccessTo fifthSubtitleAccess = (GetAccessTo) CollectionsKt.getOrNull(fifthSubtitleList, 4);
            if (fifthSubtitleAccess != null) {
                String fifthSubtitle = fifthSubtitleAccess.getSubtitle();
                if (fifthSubtitle != null) {
                    lastSubtitle = fifthSubtitle;
                }
            }
        }
        talneVikSpecificPitchTableItem(fifthImage, fifthTitle, lastSubtitle, restartComposer, 0);
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        SpacerKt.Spacer(SizeKt.i(modifierCompanion, Dp.l(rowSpacing)), restartComposer, 6);
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            final class RecomposeLambda extends Lambda implements Function2 {
                public RecomposeLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object recomposer, Object changedFlags) {
                    invoke((Composer) recomposer, ((Number) changedFlags).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer recomposer, int changedFlags) {
                    TalneVikHeaderPitchKt.talneVikSpecificPitchTable(passesPageData, recomposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scopeUpdate.updateScope(new RecomposeLambda());
        }
    }

    /**
     * One table cell: a 24 icon, then the value text and the description text in one text block of
     * at most two lines. The cell width is fixed at 142, so long text wraps or is cut off rather
     * than widening the row.
     */
    public static final void talneVikSpecificPitchTableItem(String img, String pitchTextValue, String pitchText,
            Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(img, "img");
        Intrinsics.checkNotNullParameter(pitchTextValue, "pitchTextValue");
        Intrinsics.checkNotNullParameter(pitchText, "pitchText");
        Composer restartComposer = composer.startRestartGroup(-55498145);
        // Each parameter has three bits in the changed flags. If the caller gave no state for a
        // parameter (bits zero), the composer compares it to the last value. "Changed" sets the
        // higher bit (4, 32, 256) and "same" sets the lower bit (2, 16, 128).
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(img) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(pitchTextValue) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= restartComposer.changed(pitchText) ? 256 : 128;
        }
        // The mask 0x2db picks the low "same" bit of each of the three parameters and the restart
        // bit. 146 means all three are unchanged and the restart bit is clear, so the body can be
        // skipped.
        if ((dirty & 0x2db) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-55498145, dirty, -1,
                        "com.dornerio.tbapp.calnotor.talnevik.composables.TalneVikSpecificPitchTableItem (TalneVikHeaderPitch.kt:237)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier rowModifier = SizeKt.v(modifierCompanion, Dp.l(142));
            Alignment.Vertical verticalAlignment = Alignment.Companion.i();
            restartComposer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.g(), verticalAlignment, restartComposer, 48);
            restartComposer.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompoundKeyHash(restartComposer, 0);
            CompositionLocalMap rowLocalMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> rowFactory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.c(rowModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(rowFactory);
            } else {
                restartComposer.useNode();
            }
            Composer rowUpdater = Updater.a(restartComposer);
            Updater.c(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.c(rowUpdater, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 rowSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, rowSetKeyHash);
            }
            rowMaterializer.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The image's bits from dirty are passed on, so the painter can skip reloading when
            // the URL has not changed.
            ImageKt.a(SingletonAsyncImagePainterKt.a(img, null, null, null, 0, restartComposer, dirty & 0xe, 30),
                    "pitch image", SizeKt.q(modifierCompanion, Dp.l(24)), null, null, 0.0F, null, restartComposer, 432, 120);
            SpacerKt.Spacer(SizeKt.v(modifierCompanion, Dp.l(8)), restartComposer, 6);
            restartComposer.startReplaceableGroup(30899342);
            AnnotatedString.Builder builder = new AnnotatedString.Builder(0, 1, null);
            FontWeight.Companion fontWeights = FontWeight.Companion;
            FontWeight valueWeight = fontWeights.d();
            long valueFontSize = TextUnitKt.getSp(12);
            long valueLetterSpacing = TextUnitKt.getEm(0.25);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            long valueColor = materialTheme.getColors(restartComposer, themeStable).i();
            int valueStyleIndex = builder.pushStyle(new SpanStyle(valueColor, valueFontSize, valueWeight, null, null, null,
                    null, valueLetterSpacing, null, null, null, 0L, null, null, null, null, 65400, null));
            try {
                builder.append(pitchTextValue);
                Unit unit = Unit.INSTANCE;
            } finally {
                builder.pop(valueStyleIndex);
            }
            // A single plain space separates the value from the description. It carries no style
            // of its own.
            builder.append(" ");
            FontWeight textWeight = fontWeights.e();
            long textFontSize = TextUnitKt.getSp(12);
            long textLetterSpacing = TextUnitKt.getEm(0.25);
            long textColor = materialTheme.getColors(restartComposer, themeStable).i();
            int textStyleIndex = builder.pushStyle(new SpanStyle(textColor, textFontSize, textWeight, null, null, null,
                    null, textLetterSpacing, null, null, null, 0L, null, null, null, null, 65400, null));
            try {
                builder.append(pitchText);
            } finally {
                builder.pop(textStyleIndex);
            }
            AnnotatedString annotatedText = builder.toAnnotatedString();
            restartComposer.endReplaceableGroup();
            TextKt.c(annotatedText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, null, null,
                    restartComposer, 0, 3072, 253950);
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            final class RecomposeLambda extends Lambda implements Function2 {
                public RecomposeLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object recomposer, Object changedFlags) {
                    invoke((Composer) recomposer, ((Number) changedFlags).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer recomposer, int changedFlags) {
                    // The captured original arguments are reused on restart, with the low bit set
                    // in the changed flags.
                    TalneVikHeaderPitchKt.talneVikSpecificPitchTableItem(img, pitchTextValue, pitchText, recomposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scopeUpdate.updateScope(new RecomposeLambda());
        }
    }
}
