/*
 * Builds a pitch card in Jetpack Compose from a PassesPageData: a rounded card with a gradient
 * border and a coloured shadow, a top bar, a row for the first access entry, a dotted divider with
 * a centred label, and a two-by-two table of further entries. talneVikHeaderPitch is the entry
 * point; it composes talneVikHeaderPitchTopBar, then passPitchWithProPitch for list index 0, then
 * talneVikSpecificPitchTable, which places indices 1 to 4 through talneVikSpecificPitchTableItem.
 * The list may be null or short; lookups use getOrNull and fall back to null or "", so the four
 * table cells render even when their entries are missing. The one shared state is gradientBrush,
 * used by both the card border and the top bar background.
 */
package app.talnevik.header;

import composeui.CardValues;
import composeui.ColorValues;
import composeui.HeaderPitchValues;
import composeui.KitValues;
import composeui.LayoutValues;
import composeui.PostPurchaseValues;
import composeui.TextForms;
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

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ImageKt;

import kotlin.TuplesKt;
import kotlin.Unit;

import com.dornerio.tbapp.calnotor.talnevik.composables.ComposableSingletons$TalneVikHeaderPitchKt;
import com.dornerio.tbapp.models.pageScreen.GetAccessTo;
import com.dornerio.tbapp.models.pageScreen.PassesPageData;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.Regex;

import app.ui.custom.DottedLineShape;
import app.ui.custom.TalneVikTagKt;
import composeui.PageValues;
import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;
import ui.components.BackgroundsKt;
import ui.components.ImageUrlsKt;

import java.util.List;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Alignment;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.ui.text.Placeholder;
import androidx.compose.ui.text.PlaceholderVerticalAlign;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.text.InlineTextContent;
import androidx.compose.foundation.text.InlineTextContentKt;

import androidx.compose.ui.graphics.Brush;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;

import coil.compose.SingletonAsyncImagePainterKt;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

public final class TalneVikHeaderPitchKt {
    /**
     * Three-stop linear gradient whose first and last stops are the same palette swatch, with a
     * different literal colour in the middle. It is built once when the class loads and reused by
     * talneVikHeaderPitch for the card border and by talneVikHeaderPitchTopBar for the bar fill,
     * so changing it restyles both together.
     */
    public static final Brush gradientBrush = PostPurchaseValues.linearGradientOf(CollectionsKt.listOf(new Color[]{ColorValues.box(ColorPalette.swatch187),
            ColorValues.box(ColorKt.Color(4294964422L)),
            ColorValues.box(ColorPalette.swatch187)}));

    /**
     * Draws one centred row: a 24 dp icon, an 8 dp gap, the entry title as styled text, then the
     * subtitle in bold titleSmall. It has no skip check, so its body runs on every composition of
     * the caller. getAccessTo must be non-null; the check below throws before any group is opened.
     */
    public static final void passPitchWithProPitch(GetAccessTo getAccessTo, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(getAccessTo, "getAccessTo");
        // The restart group opened here is closed by endRestartGroup near the end. Every group and
        // node opened in between must be closed in reverse order before that call, or the
        // composer's group structure no longer matches.
        Composer restartComposer = composer.startRestartGroup(1549016272);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1549016272, changed, -1,
                    "com.dornerio.tbapp.calnotor.talnevik.composables.PassPitchWithProPitch (TalneVikHeaderPitch.kt:276)");
        }
        Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getCenter();
        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // Full-width row with 6 dp passed as the second padding value; the 1.0F fraction makes it
        // span the whole width the card offers.
        Modifier rowModifier = SizeKt.fillMaxWidth(LayoutValues.padding(modifierCompanion, 0.0F,
                LayoutValues.dp(6)), 1.0F);
        // Each inlined Row, Column and Box in this file follows the same sequence: open a layout
        // group, open a node group, start a reusable node, set its measure policy, locals and key
        // hash, materialize the modifier, then open a content group. The closing calls run in the
        // reverse order after the children are emitted.
        restartComposer.startReplaceableGroup(693286680);
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, restartComposer, 54);
        restartComposer.startReplaceableGroup(-1323940314);
        int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap rowLocalMap = restartComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> rowFactory = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.modifierMaterializerOf(rowModifier);
        // Guards that the composer is driving a UI-node tree before nodes are created or reused;
        // invalidApplier reports the mismatch.
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        // On first composition the node is created from the factory; on recomposition the existing
        // node in that slot is reused, so state held by the node survives.
        if (restartComposer.getInserting()) {
            restartComposer.createNode(rowFactory);
        } else {
            restartComposer.useNode();
        }
        Composer rowUpdater = restartComposer;
        // The measure policy and the resolved composition locals are pushed into the node through
        // the ComposeUiNode setters; this happens on every pass so changed values reach the node.
        LayoutValues.setNode(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
        LayoutValues.setNode(rowUpdater, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 rowSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The composite key hash is written to the node only when the node is new or the
        // remembered hash differs from the current one, which avoids a redundant setter call on
        // each recomposition.
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
            rowUpdater.updateRememberedValue(rowKeyHash);
            rowUpdater.apply(rowKeyHash, rowSetKeyHash);
        }
        // Applies the row modifier (padding and fill width) to the node that was just set up; the
        // children emitted after this become its content.
        LayoutValues.materialize(rowMaterializer, restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // The light icon URL is the default; it is replaced only when the theme is dark and the
        // entry has a non-null dark URL. If both are null the image falls through to "".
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
        // A null URL skips resolveImageUrl entirely; a null result from resolveImageUrl also ends
        // in "". Either way the painter receives a non-null string.
        if (iconUrl == null || (imageUrl = ImageUrlsKt.resolveImageUrl(iconUrl)) == null) {
            imageUrl = "";
        }
        // The painter is remembered against imageUrl, so a changed URL (for example after the
        // theme switches and the dark icon is picked) loads a new image. The content description
        // is empty and the image is 24 dp square.
        ImageKt.Image(CardValues.rememberAsyncImagePainter(imageUrl, restartComposer, 0), "",
                LayoutValues.size(modifierCompanion, LayoutValues.dp(24)), null, null, 0.0F, null, restartComposer, 432, 120);
        SpacerKt.Spacer(LayoutValues.width(modifierCompanion, LayoutValues.dp(8)), restartComposer, 6);
        // The title falls back to "" when null, like the table items.
        String title = getAccessTo.getTitle();
        if (title == null) {
            title = "";
        }
        // A <pass_icon> marker in the title is replaced by an inline icon
        if (new Regex("<pass_icon>").containsMatchIn(title)) {
            restartComposer.startReplaceableGroup(521369900);
            String markedTitle = getAccessTo.getTitle();
            // Splits on the marker with java.util.regex, which drops trailing empty strings.
            // Example: "Get <pass_icon> now" gives ["Get ", " now"]; "Get <pass_icon>" gives just
            // ["Get "], so part 1 is absent and becomes "" below. One icon is placed between part
            // 0 and part 1.
            String[] splitStrings = Pattern.compile("<pass_icon>").split(markedTitle);
            restartComposer.startReplaceableGroup(521370035);
            // The builder is created inside its own replaceable group, which is ended before the
            // text is emitted so the annotated string is built within a stable group each pass.
            AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
            FontWeight.Companion fontWeights = FontWeight.Companion;
            FontWeight firstWeight = fontWeights.getBold();
            long firstFontSize = TextUnitKt.getSp(12);
            long firstLetterSpacing = TextUnitKt.getEm(0.25);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            long firstColor = ColorValues.onSurface(materialTheme.getColors(restartComposer, themeStable));
            // Both parts of a marked title use the same style: bold, 12 sp, 0.25 em letter
            // spacing, in the current MaterialTheme onSurface colour. The colour is read from the
            // theme on each pass, so a theme change restyles the text.
            int firstStyleIndex = builder.pushStyle(HeaderPitchValues.spanStyle(firstColor, firstFontSize, firstWeight,
                    firstLetterSpacing));
            // pushStyle returns an index that pop uses to close exactly that style; the finally
            // keeps the builder's style stack balanced even if append throws.
            try {
                Intrinsics.checkNotNullExpressionValue(splitStrings, "splitStrings");
                // getOrNull returns null for an index past the array end, which is turned into ""
                // so append never receives null.
                String firstPart = (String) ArraysKt.getOrNull(splitStrings, 0);
                builder.append(firstPart == null ? "" : firstPart);
                Unit unit = Unit.INSTANCE;
            } finally {
                builder.pop(firstStyleIndex);
            }
            // Appends a placeholder tagged with the key "imageId"; the map passed to annotatedText
            // below must use the same key, otherwise the placeholder has no inline content to
            // draw. The second argument is the alternate text stored for the placeholder.
            InlineTextContentKt.appendInlineContent(builder, "imageId", "\uFFFD");
            FontWeight secondWeight = fontWeights.getBold();
            long secondFontSize = TextUnitKt.getSp(12);
            long secondLetterSpacing = TextUnitKt.getEm(0.25);
            long secondColor = ColorValues.onSurface(materialTheme.getColors(restartComposer, themeStable));
            int secondStyleIndex = builder.pushStyle(HeaderPitchValues.spanStyle(secondColor, secondFontSize, secondWeight, secondLetterSpacing));
            try {
                // Text after the marker; it is absent when the marker ends the title, in which
                // case "" is appended and the icon ends the line.
                String secondPart = (String) ArraysKt.getOrNull(splitStrings, 1);
                builder.append(secondPart == null ? "" : secondPart);
            } finally {
                builder.pop(secondStyleIndex);
            }
            AnnotatedString annotatedTitle = builder.toAnnotatedString();
            restartComposer.endReplaceableGroup();
            // Passes a one-entry inline content map tying "imageId" to a 24 sp by 24 sp
            // placeholder and the composable returned by getHeaderPitchContent, so the icon is
            // sized in sp and scales with the text.
            HeaderPitchValues.annotatedText(annotatedTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    MapsKt.mapOf(TuplesKt.to("imageId",
                    new InlineTextContent(HeaderPitchValues.textCenterPlaceholder(TextUnitKt.getSp(24), TextUnitKt.getSp(24)),
                    ComposableSingletons$TalneVikHeaderPitchKt.INSTANCE.getHeaderPitchContent()))), null, null,
                    restartComposer, 0, 0, 229374);
            restartComposer.endReplaceableGroup();
        } else {
            // The else branch opens its own pair of replaceable groups with different keys from
            // the marked branch, so switching between the two branches replaces the old group
            // content instead of reusing it.
            restartComposer.startReplaceableGroup(521371527);
            restartComposer.startReplaceableGroup(521371563);
            AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
            // Unmarked titles use normal weight, while marked titles use bold; size, letter
            // spacing and colour match in both branches.
            FontWeight fontWeight = FontWeight.Companion.getNormal();
            long fontSize = TextUnitKt.getSp(12);
            long letterSpacing = TextUnitKt.getEm(0.25);
            long color = ColorValues.onSurface(MaterialTheme.INSTANCE.getColors(restartComposer, MaterialTheme.$stable));
            int styleIndex = builder.pushStyle(HeaderPitchValues.spanStyle(color, fontSize, fontWeight,
                    letterSpacing));
            try {
                builder.append(title);
                Unit unit = Unit.INSTANCE;
            } finally {
                builder.pop(styleIndex);
            }
            AnnotatedString annotatedTitle = builder.toAnnotatedString();
            restartComposer.endReplaceableGroup();
            HeaderPitchValues.annotatedText(annotatedTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null,
                    restartComposer, 0, 0, 262142);
            restartComposer.endReplaceableGroup();
        }
        // The subtitle follows the title directly in the same row with no spacer, styled as bold
        // titleSmall in the onSurface colour.
        String subtitle = getAccessTo.getSubtitle();
        TextStyle subtitleStyle = HeaderPitchValues.withFontWeight(TypographyKt.getTitleSmall(), FontWeight.Companion.getBold());
        TextForms.Text(subtitle, null, ColorValues.onSurface(MaterialTheme.INSTANCE.getColors(restartComposer, MaterialTheme.$stable)), 0L, null,
                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, subtitleStyle, restartComposer, 0, 0, 65530);
        // Closes, in order, the content group, the row node, the node group and the layout group
        // opened above the children.
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns a scope only when the runtime can restart this method alone;
        // when it is null no lambda is registered.
        ScopeUpdateScope scopeUpdate = restartComposer.endRestartGroup();
        if (scopeUpdate != null) {
            // Restart lambda that reruns this method with the same captured getAccessTo on the
            // composer the runtime supplies; the two-argument invoke unboxes the flags and
            // delegates to the typed one.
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
                    // The caller's original changed value, with its low bit set, is passed through
                    // updateChangedFlags rather than the flags handed to the lambda.
                    TalneVikHeaderPitchKt.passPitchWithProPitch(getAccessTo, recomposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scopeUpdate.updateScope(new RecomposeLambda());
        }
    }

    /**
     * Entry point for the card. Emits a Column with the card modifier, then in order: top bar, 12
     * dp spacer, first-entry row (if index 0 exists), 6 dp spacer, divider box with label, 6 dp
     * spacer, the four-cell table, and a final 16 dp spacer. passesPageData must be non-null.
     */
    public static final void talneVikHeaderPitch(PassesPageData passesPageData, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(passesPageData, "passesPageData");
        Composer restartComposer = composer.startRestartGroup(-1006895204);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1006895204, changed, -1,
                    "com.dornerio.tbapp.calnotor.talnevik.composables.TalneVikHeaderPitch (TalneVikHeaderPitch.kt:64)");
        }
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // The 16 dp value is applied to two of the four padding sides here and is reused as the
        // height of the spacer that closes the card, so changing it moves both.
        float horizontalPadding = 16;
        Modifier paddedModifier = LayoutValues.padding(modifierCompanion, LayoutValues.dp(horizontalPadding), 0.0F,
                LayoutValues.dp(horizontalPadding), 0.0F);
        // The 1 dp border width is reused as the height of the dotted divider inside the box.
        float borderWidth = 1;
        float borderDp = LayoutValues.dp(borderWidth);
        Brush borderBrush = gradientBrush;
        float cornerRadius = 8;
        // The modifier chain is padding, then the gradient border with an 8 dp rounded shape, then
        // a coloured shadow whose colour literal depends on the dark theme. The shadow also uses
        // the 8 dp corner radius and a 2 dp value, so it matches the border shape.
        Modifier shadowModifier = PageValues.coloredShadow(composeui.OfferCardValues.border(paddedModifier, borderDp,
                borderBrush, LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius))),
                BackgroundsKt.isDarkMode(restartComposer, 0) ? ColorKt.Color(1292437770)
                : ColorKt.Color(339097920), 0.2F, 0.0F, LayoutValues.dp(cornerRadius), LayoutValues.dp(2), 0.0F);
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        int themeStable = MaterialTheme.$stable;
        // The surface-coloured fill uses the same 8 dp rounded shape as the border, so the fill
        // stays inside the border corners.
        Modifier cardModifier = LayoutValues.background(shadowModifier, KitValues.surface(materialTheme.getColors(restartComposer, themeStable)),
                LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius)));
        restartComposer.startReplaceableGroup(-483455358);
        Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
        Alignment.Companion alignments = Alignment.Companion;
        // Top-aligned, start-aligned column; its children stack in the emission order below with
        // no extra arrangement spacing.
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignments.getStart(), restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap columnLocalMap = restartComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> columnFactory = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnMaterializer = LayoutKt.modifierMaterializerOf(cardModifier);
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(columnFactory);
        } else {
            restartComposer.useNode();
        }
        Composer columnUpdater = restartComposer;
        LayoutValues.setNode(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
        LayoutValues.setNode(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 columnSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, columnSetKeyHash);
        }
        LayoutValues.materialize(columnMaterializer, restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // The top bar takes no parameters and is passed 0 for changed, so it can skip its body on
        // recomposition when the composer allows skipping.
        talneVikHeaderPitchTopBar(restartComposer, 0);
        SpacerKt.Spacer(LayoutValues.height(modifierCompanion, LayoutValues.dp(12)), restartComposer, 6);
        // Only list index 0 is used here; a null list or an empty list leaves firstAccess null.
        List<GetAccessTo> accessList = passesPageData.getGetAccessTo();
        GetAccessTo firstAccess;
        if (accessList != null) {
            firstAccess = (GetAccessTo) CollectionsKt.getOrNull(accessList, 0);
        } else {
            firstAccess = null;
        }
        // The conditional call is wrapped in its own replaceable group so the slot layout stays
        // stable whether or not the row is emitted.
        restartComposer.startReplaceableGroup(1208756657);
        if (firstAccess != null) {
            // The first entry is drawn by passPitchWithProPitch, not by the table, so index 0
            // never appears in the table.
            passPitchWithProPitch(firstAccess, restartComposer, 8);
        }
        restartComposer.endReplaceableGroup();
        float smallSpacing = 6;
        SpacerKt.Spacer(LayoutValues.height(modifierCompanion, LayoutValues.dp(smallSpacing)), restartComposer, 6);
        // Full-width box with 12.5 dp passed as the first padding value; it hosts the dotted
        // divider and the centred label.
        Modifier boxModifier = SizeKt.fillMaxWidth(LayoutValues.padding(modifierCompanion,
                LayoutValues.dp((float) 12.5), 0.0F), 1.0F);
        Alignment boxAlignment = alignments.getCenter();
        restartComposer.startReplaceableGroup(733328855);
        // Centre alignment places both children at the middle of the box; the false argument is
        // passed for the box policy's second setting.
        MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(boxAlignment, false, restartComposer, 6);
        restartComposer.startReplaceableGroup(-1323940314);
        int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap boxLocalMap = restartComposer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> boxFactory = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxMaterializer = LayoutKt.modifierMaterializerOf(boxModifier);
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(boxFactory);
        } else {
            restartComposer.useNode();
        }
        Composer boxUpdater = restartComposer;
        LayoutValues.setNode(boxUpdater, boxPolicy, nodeCompanion.getSetMeasurePolicy());
        LayoutValues.setNode(boxUpdater, boxLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 boxSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
            boxUpdater.updateRememberedValue(boxKeyHash);
            boxUpdater.apply(boxKeyHash, boxSetKeyHash);
        }
        LayoutValues.materialize(boxMaterializer, restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // Dotted divider behind the "also includes" label
        BoxKt.Box(LayoutValues.background(SizeKt.fillMaxWidth(LayoutValues.height(modifierCompanion,
                LayoutValues.dp(borderWidth)), 1.0F),
                BackgroundsKt.isDarkMode(restartComposer, 0) ? ColorPalette.swatch101 : ColorKt.Color(4293716182L),
                new DottedLineShape(LayoutValues.dp(10), null)), restartComposer, 0);
        // The label text comes from the also_includes string resource, so it follows the device
        // locale.
        String alsoIncludes = StringResources_androidKt.stringResource(com.dornerio.tbapp.calnotor.R.string.also_includes,
                restartComposer, 0);
        TextStyle overline = TypographyKt.getOverline();
        long labelColor = ColorPalette.swatch189();
        // The label is emitted after the divider, so in the box it is drawn on top of it; its
        // rounded 24 dp background fill covers the dotted line behind the text. The 6 dp
        // smallSpacing is reused as the label's first padding value, and the text is aligned to
        // the end.
        TextForms.Text(alsoIncludes,
                LayoutValues.padding(LayoutValues.background(modifierCompanion,
                ColorPalette.swatch014(materialTheme.getColors(restartComposer, themeStable)),
                LayoutValues.roundedCornerShape(LayoutValues.dp(24))), LayoutValues.dp(smallSpacing), 0.0F), labelColor, 0L, null, null, null,
                0L, null, composeui.SheetValues.textAlignEnd(), 0L, 0, false, 0, 0, null, overline, restartComposer, 0, 0,
                65016);
        // Closes the box's content group, node, node group and layout group in reverse order of
        // opening.
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        SpacerKt.Spacer(LayoutValues.height(modifierCompanion, LayoutValues.dp(smallSpacing)), restartComposer, 6);
        // The table reads indices 1 to 4 from the same passesPageData, completing the five entries
        // this card can show.
        talneVikSpecificPitchTable(passesPageData, restartComposer, 8);
        // Final spacer reuses horizontalPadding, so the card's bottom gap is 16 dp.
        SpacerKt.Spacer(LayoutValues.height(modifierCompanion, LayoutValues.dp(horizontalPadding)), restartComposer, 6);
        // Closes the card column opened at the top of the method; these four calls must stay after
        // all children.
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
     * Top strip of the card: the gradient fill with rounded top corners, a tag, a small gap and a
     * fixed English headline, centred horizontally.
     */
    public static final void talneVikHeaderPitchTopBar(Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(237154386);
        // With no parameters, changed of 0 means nothing the caller knows of has changed; when the
        // composer is also skipping, the whole body is skipped and only the restart scope is
        // refreshed.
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
            // Only the first two corner values are 8 dp and the last two are 0, matching the
            // card's upper corners so the bar sits flush inside the rounded border.
            Modifier backgroundModifier = SizeKt.fillMaxWidth(LayoutValues.background(modifierCompanion, brush,
                    LayoutValues.roundedCornerShape(LayoutValues.dp(cornerRadius), LayoutValues.dp(cornerRadius), 0.0F, 0.0F)), 1.0F);
            float verticalPadding = 6;
            // The 6 dp padding is applied after the background, so the gradient extends under the
            // padding area.
            Modifier rowModifier = LayoutValues.padding(backgroundModifier, 0.0F, LayoutValues.dp(verticalPadding));
            Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getCenter();
            restartComposer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, Alignment.Companion.getTop(),
                    restartComposer, 6);
            restartComposer.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap rowLocalMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> rowFactory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.modifierMaterializerOf(rowModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(rowFactory);
            } else {
                restartComposer.useNode();
            }
            Composer rowUpdater = restartComposer;
            LayoutValues.setNode(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(rowUpdater, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 rowSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, rowSetKeyHash);
            }
            LayoutValues.materialize(rowMaterializer, restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // ProBlackTag is drawn first in the row; its look is defined outside this class.
            TalneVikTagKt.ProBlackTag(restartComposer, 0);
            // The 6 dp value named verticalPadding is reused here as the gap width between the tag
            // and the headline.
            SpacerKt.Spacer(LayoutValues.width(modifierCompanion, LayoutValues.dp(verticalPadding)), restartComposer, 6);
            TextStyle titleStyle = TypographyKt.getTitleSmall();
            // The headline is a string literal rather than a resource, so it is not localized; it
            // uses titleSmall in a fixed palette colour.
            TextForms.Text("Subscription gives you access to", null, ColorPalette.swatch113, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, titleStyle, restartComposer, 6, 0, 65530);
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Same restart pattern as the other methods; the lambda captures only changed because this
        // composable has no other parameters.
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
     * Fixed-height column with two rows, each holding two table items: indices 1 and 2 on the
     * first row, 3 and 4 on the second. Each cell falls back to "" for a missing entry, icon,
     * title or subtitle, so all four cells always render. passesPageData must be non-null.
     */
    public static final void talneVikSpecificPitchTable(PassesPageData passesPageData, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(passesPageData, "passesPageData");
        Composer restartComposer = composer.startRestartGroup(-711831547);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-711831547, changed, -1,
                    "com.dornerio.tbapp.calnotor.talnevik.composables.TalneVikSpecificPitchTable (TalneVikHeaderPitch.kt:137)");
        }
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Vertical columnArrangement = arrangement.getSpaceBetween();
        Alignment.Companion alignments = Alignment.Companion;
        Alignment.Horizontal columnAlignment = alignments.getCenterHorizontally();
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // The column is 108 dp tall and full width, with 12 dp passed as the first padding value.
        // Its content is row, 8 dp spacer, row, 8 dp spacer; SpaceBetween spreads them over the
        // fixed height.
        Modifier tableModifier = LayoutValues.padding(SizeKt.fillMaxWidth(LayoutValues.height(modifierCompanion,
                LayoutValues.dp(108)), 1.0F), LayoutValues.dp(12), 0.0F);
        restartComposer.startReplaceableGroup(-483455358);
        // SpaceBetween with centred horizontal alignment: the first child sits at the top, the
        // last at the bottom, and each row is centred across the width.
        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, columnAlignment, restartComposer, 54);
        restartComposer.startReplaceableGroup(-1323940314);
        int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap columnLocalMap = restartComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> columnFactory = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnMaterializer = LayoutKt.modifierMaterializerOf(tableModifier);
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(columnFactory);
        } else {
            restartComposer.useNode();
        }
        Composer columnUpdater = restartComposer;
        LayoutValues.setNode(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
        LayoutValues.setNode(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 columnSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, columnSetKeyHash);
        }
        LayoutValues.materialize(columnMaterializer, restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // The list is read once here for icons and titles, while subtitles re-read getGetAccessTo
        // for each cell; both reads refer to the same passesPageData.
        List<GetAccessTo> accessList = passesPageData.getGetAccessTo();
        Arrangement.Horizontal firstRowArrangement = arrangement.getSpaceBetween();
        restartComposer.startReplaceableGroup(693286680);
        MeasurePolicy firstRowPolicy = RowKt.rowMeasurePolicy(firstRowArrangement, alignments.getTop(), restartComposer, 6);
        restartComposer.startReplaceableGroup(-1323940314);
        int firstRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap firstRowLocalMap = restartComposer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> firstRowFactory = nodeCompanion.getConstructor();
        // The rows use the bare Modifier companion, so each row wraps its content; its width comes
        // from the two 142 dp items and the 24 dp gap, not from the column.
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> firstRowMaterializer = LayoutKt.modifierMaterializerOf(modifierCompanion);
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(firstRowFactory);
        } else {
            restartComposer.useNode();
        }
        Composer firstRowUpdater = restartComposer;
        LayoutValues.setNode(firstRowUpdater, firstRowPolicy, nodeCompanion.getSetMeasurePolicy());
        LayoutValues.setNode(firstRowUpdater, firstRowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 firstRowSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (firstRowUpdater.getInserting() || !Intrinsics.areEqual(firstRowUpdater.rememberedValue(), firstRowKeyHash)) {
            firstRowUpdater.updateRememberedValue(firstRowKeyHash);
            firstRowUpdater.apply(firstRowKeyHash, firstRowSetKeyHash);
        }
        LayoutValues.materialize(firstRowMaterializer, restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        RowScopeInstance firstRowScope = RowScopeInstance.INSTANCE;
        GetAccessTo secondAccess;
        String secondIconUrl;
        // Light icon for index 1; a null list, a missing index or a null entry leave it null.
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
            // Index 1 and index 2 are looked up again for their dark URLs; a dark URL replaces the
            // light one only when non-null, otherwise the light value from above stays.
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
        // Starts as "" and is overwritten only when index 4 has a non-null subtitle; it is used
        // for the last table cell.
        String lastSubtitle = "";
        String secondImage;
        // Null URL or null resolution both yield "", matching the fallback used for the first
        // entry's icon.
        if (secondIconUrl == null || (secondImage = ImageUrlsKt.resolveImageUrl(secondIconUrl)) == null) {
            secondImage = "";
        }
        GetAccessTo secondTitleAccess;
        String secondTitle;
        // Short-circuit chain: a null list, a missing index 1, or a null title each stop the chain
        // and give "".
        if (accessList == null || (secondTitleAccess = (GetAccessTo) CollectionsKt.getOrNull(accessList, 1)) == null
                || (secondTitle = secondTitleAccess.getTitle()) == null) {
            secondTitle = "";
        }
        // Re-reads the list for the subtitle of index 1 with the same three-step null fallback.
        List<GetAccessTo> secondSubtitleList = passesPageData.getGetAccessTo();
        GetAccessTo secondSubtitleAccess;
        String secondSubtitle;
        if (secondSubtitleList == null
                || (secondSubtitleAccess = (GetAccessTo) CollectionsKt.getOrNull(secondSubtitleList, 1)) == null
                || (secondSubtitle = secondSubtitleAccess.getSubtitle()) == null) {
            secondSubtitle = "";
        }
        // The cell is always emitted, even when index 1 is missing, in which case it receives ""
        // for all three strings.
        talneVikSpecificPitchTableItem(secondImage, secondTitle, secondSubtitle, restartComposer, 0);
        // Two 142 dp items plus this 24 dp gap make each row 308 dp wide.
        float itemSpacing = 24;
        SpacerKt.Spacer(LayoutValues.width(modifierCompanion, LayoutValues.dp(itemSpacing)), restartComposer, 6);
        String thirdImage;
        if (thirdIconUrl == null || (thirdImage = ImageUrlsKt.resolveImageUrl(thirdIconUrl)) == null) {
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
        // Closes the first row's content group, node, node group and layout group before the 8 dp
        // spacer.
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        // The 8 dp row spacing is used both between the rows and after the second row.
        float rowSpacing = 8;
        SpacerKt.Spacer(LayoutValues.height(modifierCompanion, LayoutValues.dp(rowSpacing)), restartComposer, 6);
        Arrangement.Horizontal secondRowArrangement = arrangement.getSpaceBetween();
        restartComposer.startReplaceableGroup(693286680);
        MeasurePolicy secondRowPolicy = RowKt.rowMeasurePolicy(secondRowArrangement, alignments.getTop(), restartComposer, 6);
        restartComposer.startReplaceableGroup(-1323940314);
        int secondRowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap secondRowLocalMap = restartComposer.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> secondRowFactory = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> secondRowMaterializer = LayoutKt.modifierMaterializerOf(modifierCompanion);
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(secondRowFactory);
        } else {
            restartComposer.useNode();
        }
        Composer secondRowUpdater = restartComposer;
        LayoutValues.setNode(secondRowUpdater, secondRowPolicy, nodeCompanion.getSetMeasurePolicy());
        LayoutValues.setNode(secondRowUpdater, secondRowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 secondRowSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (secondRowUpdater.getInserting() || !Intrinsics.areEqual(secondRowUpdater.rememberedValue(), secondRowKeyHash)) {
            secondRowUpdater.updateRememberedValue(secondRowKeyHash);
            secondRowUpdater.apply(secondRowKeyHash, secondRowSetKeyHash);
        }
        LayoutValues.materialize(secondRowMaterializer, restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        // The second row repeats the first row's logic for indices 3 and 4.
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
        // Same dark-theme substitution as above, for indices 3 and 4.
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
        // Fourth cell image: "" when the chosen URL is null or cannot be resolved.
        String fourthImage;
        if (fourthIconUrl == null || (fourthImage = ImageUrlsKt.resolveImageUrl(fourthIconUrl)) == null) {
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
        // Emits the index 3 cell, then the same 24 dp gap before the index 4 cell.
        talneVikSpecificPitchTableItem(fourthImage, fourthTitle, fourthSubtitle, restartComposer, 0);
        SpacerKt.Spacer(LayoutValues.width(modifierCompanion, LayoutValues.dp(itemSpacing)), restartComposer, 6);
        String fifthImage;
        if (fifthIconUrl == null || (fifthImage = ImageUrlsKt.resolveImageUrl(fifthIconUrl)) == null) {
            fifthImage = "";
        }
        GetAccessTo fifthTitleAccess;
        String fifthTitle;
        if (accessList == null || (fifthTitleAccess = (GetAccessTo) CollectionsKt.getOrNull(accessList, 4)) == null
                || (fifthTitle = fifthTitleAccess.getTitle()) == null) {
            fifthTitle = "";
        }
        // Same null fallback as the other subtitles, written as nested checks that assign
        // lastSubtitle only on success.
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
        // Index 4 cell; entries past index 4 are not read by any method here.
        talneVikSpecificPitchTableItem(fifthImage, fifthTitle, lastSubtitle, restartComposer, 0);
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        // Trailing 8 dp spacer is the last child, so with SpaceBetween it sits at the column's
        // bottom edge.
        SpacerKt.Spacer(LayoutValues.height(modifierCompanion, LayoutValues.dp(rowSpacing)), restartComposer, 6);
        // Closes the table column opened at the top of the method.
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
     * One table cell: a 142 dp wide row with a 24 dp image, an 8 dp gap, and text made of
     * pitchTextValue in medium weight, a space, and pitchText in normal weight. All three strings
     * must be non-null; callers pass "" for missing data. Unlike the other methods it tracks which
     * parameters changed so it can skip.
     */
    public static final void talneVikSpecificPitchTableItem(String img, String pitchTextValue, String pitchText,
            Composer composer, int changed) {
        // dirty starts from the caller's flags and gains one 3-bit slot per parameter: bits 1 to 3
        // for img, 4 to 6 for pitchTextValue, 7 to 9 for pitchText.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(img, "img");
        Intrinsics.checkNotNullParameter(pitchTextValue, "pitchTextValue");
        Intrinsics.checkNotNullParameter(pitchText, "pitchText");
        Composer restartComposer = composer.startRestartGroup(-55498145);
        // A zero slot means the caller did not say whether img changed, so the composer is asked;
        // 4 marks it changed and 2 marks it unchanged.
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(img) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            // Same for pitchTextValue in the second slot: 32 when changed, 16 when unchanged.
            dirty |= restartComposer.changed(pitchTextValue) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            // Same for pitchText in the third slot: 256 when changed, 128 when unchanged.
            dirty |= restartComposer.changed(pitchText) ? 256 : 128;
        }
        // Skips only when all three slots read unchanged and bit 0 is clear. Example: all
        // unchanged gives 2|16|128 = 146, which survives the 0x2db mask, so the body is skipped if
        // the composer allows it. If pitchText changed, dirty is 2|16|256; the mask removes 256
        // and leaves 18, not 146, so the body runs.
        if ((dirty & 0x2db) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-55498145, dirty, -1,
                        "com.dornerio.tbapp.calnotor.talnevik.composables.TalneVikSpecificPitchTableItem (TalneVikHeaderPitch.kt:237)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Fixed 142 dp width keeps the two cells of each row the same size regardless of text
            // length.
            Modifier rowModifier = LayoutValues.width(modifierCompanion, LayoutValues.dp(142));
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            restartComposer.startReplaceableGroup(693286680);
            // Start-arranged and vertically centred, so the image lines up with the middle of one
            // or more text lines.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, restartComposer, 48);
            restartComposer.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap rowLocalMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> rowFactory = nodeCompanion.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.modifierMaterializerOf(rowModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(rowFactory);
            } else {
                restartComposer.useNode();
            }
            Composer rowUpdater = restartComposer;
            LayoutValues.setNode(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
            LayoutValues.setNode(rowUpdater, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 rowSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, rowSetKeyHash);
            }
            LayoutValues.materialize(rowMaterializer, restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Only img's slot (dirty & 0xe) is handed to the painter, so it can tell whether the
            // URL changed and reload only then.
            ImageKt.Image(CardValues.rememberAsyncImagePainter(img, restartComposer, dirty & 0xe),
                    "pitch image", LayoutValues.size(modifierCompanion, LayoutValues.dp(24)), null, null, 0.0F, null, restartComposer, 432, 120);
            SpacerKt.Spacer(LayoutValues.width(modifierCompanion, LayoutValues.dp(8)), restartComposer, 6);
            restartComposer.startReplaceableGroup(30899342);
            // The styled text is built inside its own replaceable group, which is ended before
            // annotatedText is called.
            AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
            FontWeight.Companion fontWeights = FontWeight.Companion;
            FontWeight valueWeight = fontWeights.getMedium();
            long valueFontSize = TextUnitKt.getSp(12);
            long valueLetterSpacing = TextUnitKt.getEm(0.25);
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;
            long valueColor = ColorValues.onSurface(materialTheme.getColors(restartComposer, themeStable));
            // Value style: medium weight, 12 sp, 0.25 em letter spacing, onSurface colour from the
            // current theme.
            int valueStyleIndex = builder.pushStyle(HeaderPitchValues.spanStyle(valueColor, valueFontSize, valueWeight, valueLetterSpacing));
            try {
                builder.append(pitchTextValue);
                Unit unit = Unit.INSTANCE;
            } finally {
                builder.pop(valueStyleIndex);
            }
            // The separating space is appended outside both styles, so it takes the text's default
            // style.
            builder.append(" ");
            FontWeight textWeight = fontWeights.getNormal();
            long textFontSize = TextUnitKt.getSp(12);
            long textLetterSpacing = TextUnitKt.getEm(0.25);
            long textColor = ColorValues.onSurface(materialTheme.getColors(restartComposer, themeStable));
            // Description style differs from the value style only in normal weight.
            int textStyleIndex = builder.pushStyle(HeaderPitchValues.spanStyle(textColor, textFontSize, textWeight, textLetterSpacing));
            try {
                builder.append(pitchText);
            } finally {
                builder.pop(textStyleIndex);
            }
            AnnotatedString annotatedText = builder.toAnnotatedString();
            restartComposer.endReplaceableGroup();
            // Here 2 is passed where the other annotatedText calls pass 0, and a different flag
            // set is given; no inline content map is passed.
            HeaderPitchValues.annotatedText(annotatedText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, null, null,
                    restartComposer, 0, 3072, 253950);
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The restart lambda captures all three strings, so a restart reruns the cell with the
        // values from its last call.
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
                    // Passes the caller's original changed value with bit 0 set; since bit 0 is in
                    // the skip mask, the check above does not pass on this rerun.
                    TalneVikHeaderPitchKt.talneVikSpecificPitchTableItem(img, pitchTextValue, pitchText, recomposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scopeUpdate.updateScope(new RecomposeLambda());
        }
    }
}
