/*
 * Draws the body of the about-the-goal card as one Compose column. The column holds a section
 * title, then the goal description up to its first page-break marker rendered as HTML, then a
 * full-width "Read More" link. When the item carries a non-null, non-empty PDF collection, an
 * outlined brochure download button follows. The item, view model and holder captured at
 * construction are handed to the two click lambdas, ReadMoreClickAction and
 * DownloadBrochureClickAction. AboutTheGoalStripContent creates instances under key 830103819, the
 * same key this class traces with, so the body always runs inside that surface and the app theme
 * above it.
 */
package obredex.landing.viewholders;

import composeui.ColorValues;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.unit.TextUnitKt;
import composeui.MaterialValues;
import composeui.LayoutValues;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import com.dornerio.tbapp.analytics.RemoteConfigManager2;
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel;
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.AboutTheGoalItem;
import com.dornerio.tbapp.tb_super.R;
import com.dornerio.tbapp.ui.SectionTitleKt;

import androidx.compose.ui.Alignment;

import ui.components.BackgroundsKt;
import ui.components.ButtonsKt;
import ui.components.TextViewsKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import kotlin.Unit;

import java.util.Collection;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ui.components.OutlinedButtonsKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextIndent;

import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import androidx.compose.ui.unit.TextUnit;
import androidx.compose.ui.unit.TextUnitKt;

final class AboutTheGoalBodyContent extends Lambda implements Function2 {

    AboutTheGoalBodyContent(AboutTheGoalItem item, ObreDexLandingSharedViewModel model, SyriLinAboutTheGoalViewHolder holder) {
        super(2);
        this.item = item;
        this.model = model;
        this.holder = holder;
    }

    /**
     * Recomposition entry point. When the change flags masked with 11 equal 2 (no input changed)
     * and the composer allows skipping, the whole body is skipped with skipToGroupEnd. In every
     * other case the column and its children are emitted again.
     */
    public final void invoke(Composer composer, int changed) {
        if (((changed & 11) != 2 || !composer.getSkipping())) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(830103819, changed, -1, "com.dornerio.tbapp.tb_super.landingScreen.viewHolders.SyriLinAboutTheGoalViewHolder.bind.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SyriLinAboutTheGoalViewHolder.kt:71)");
            }

            AboutTheGoalItem goalItem = this.item;
            ObreDexLandingSharedViewModel viewModel = this.model;
            SyriLinAboutTheGoalViewHolder viewHolder = this.holder;
            // Column holding the title, description, read-more link and optional brochure button
            composer.startReplaceableGroup(-483455358);
            Modifier.Companion modifier = Modifier.Companion;
            // Children stack from the top and align to the start edge. The policy is built before
            // the node exists so it can be set on that node right after creation.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factoryFactory = uiNode.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializeFunction = LayoutKt.materializerOf(modifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }

            // The node opened here is closed by endNode near the end of the method. Every setter
            // in between targets this column's layout node.
            composer.startReusableNode();
            // While the composer is inserting new content, a fresh node is built from the
            // ComposeUiNode constructor. On recomposition the node already in the tree is reused
            // instead.
            if (composer.getInserting()) {
                composer.createNode(factoryFactory);
            } else {
                composer.useNode();
            }

            Composer updater = composer;
            LayoutValues.setNode(updater, columnMeasurePolicy, uiNode.getSetMeasurePolicy());

            LayoutValues.setNode(updater, localMap, uiNode.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> props = uiNode.getSetCompositeKeyHash();
            // The composite key hash is remembered in the slot table and written to the node only
            // on first insertion or when it differs from the remembered value. An unchanged hash
            // therefore costs no node update on later recompositions.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {

                updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                updater.apply(Integer.valueOf(compositeKeyHash), props);
            }

            // Applies the modifier, here the bare Modifier.Companion, to the node before any child
            // is emitted.
            LayoutValues.materialize(materializeFunction, composer, 0);
            composer.startReplaceableGroup(2058660585);

            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // String.valueOf turns a null title into the text "null" instead of throwing.
            String title = String.valueOf(goalItem.getAboutTheCoachingTitle());
            float largeSpacing = 24;
            SectionTitleKt.sectionTitle(title,
                    null, LayoutValues.dp(largeSpacing), 0L, 0.0F, 0.0F, 0.0F,
                    false, composer, 384, 250);
            BackgroundsKt.isDarkMode(composer, 0);

            // The description is inset horizontally by the same 24 that the title is given.
            float horizontalPadding = LayoutValues.dp(largeSpacing);
            Modifier modifier1 = LayoutValues.padding(modifier, horizontalPadding, 0.0F);
            int textOption = 2; // TextOverflow.Ellipsis
            // Only text before the first "<pagebreak>" is shown, and the whole description is kept
            // when the marker is absent. For example, "Intro<pagebreak>Details" yields "Intro",
            // while "Intro only" stays unchanged.
            String goalDescription = StringsKt.substringBefore(goalItem.getGoalDescription(), "<pagebreak>", goalItem.getGoalDescription());
            TextStyle textStyle = composeui.LandingValues.lineHeightWithIndent(TypographyKt.getHeadlineLarge(), 16, 24); /* copy(lineHeight, textIndent):
                    null, null, null, 0L, null,
                    null, null, 0L,
                    null, null, null, null, null, TextUnitKt.getSp(16),
                    new TextIndent(0L, TextUnitKt.getSp(24), 1, null),
                    null, null, null,
                    null, null, 16383999, null); */
            MaterialTheme materialTheme = MaterialTheme.INSTANCE;
            int themeStable = MaterialTheme.$stable;

            // The text colour is read from the current MaterialTheme colours on each composition,
            // so it follows whatever theme encloses this body.
            TextViewsKt.HtmlTextTB(goalDescription,
                    modifier1, textStyle, false,
                    textOption, 0,
                    0, null, null, 0L, 0,
                    null, null, 0L,
                    null, false,
                    ColorPalette.getThemedColor070_212(materialTheme.getColors(composer, themeStable)), null,
                    composeui.LandingValues.spOrNull(12), composer, 24624, 100663296,
                    196584);
            float mediumSpacing = 16;
            // Tapping the full-width link runs ReadMoreClickAction with the same model, item and
            // holder this body captured.
            Modifier readMoreModifier = SizeKt.fillMaxWidth(LayoutValues.clickable(LayoutValues.padding(modifier, 0.0F, 0.0F, 0.0F, LayoutValues.dp(mediumSpacing)), new ReadMoreClickAction(viewModel, goalItem, viewHolder)), 1.0F);
            long readMoreColor = ColorValues.secondaryVariant(materialTheme.getColors(composer, themeStable));
            TextStyle readMoreStyle = TypographyKt.getTitleSmall();
            MaterialValues.text("Read More", readMoreModifier, readMoreColor, composeui.TextValues.textAlignCenter(), readMoreStyle, composer, 0);
            // This group is opened whether or not the button is emitted. The group structure stays
            // the same and only its contents change when the PDF list appears or disappears.
            composer.startReplaceableGroup(1869153410);
            // A null collection and an empty one are treated alike: for example, an empty list
            // hides the button exactly as a missing one does.
            Collection currPdf = goalItem.getCurrPdf();
            boolean noPdf;
            if (currPdf != null) {
                if (!currPdf.isEmpty()) {
                    noPdf = false;
                } else {
                    noPdf = true;
                }
            } else {
                noPdf = true;
            }

            if (!noPdf) {
                // The button label is read from remote config on each composition. It is the same
                // string DownloadBrochureClickAction reports when the tap is tracked.
                String superDownloadBrochureString = RemoteConfigManager2.getInstance().getSuperDownloadBrochureString();
                int imageRes = R.drawable.ic_download_super;
                Modifier buttonModifier = LayoutValues.padding(SizeKt.fillMaxWidth(modifier, 1.0F), LayoutValues.dp(mediumSpacing), 0.0F, LayoutValues.dp(mediumSpacing), LayoutValues.dp(mediumSpacing));
                Modifier wrappedModifier = SizeKt.wrapContentWidth(modifier, Alignment.Companion.getCenterHorizontally(), false);
                float smallSpacing = 8;
                Modifier contentModifier = LayoutValues.padding(wrappedModifier, 0.0F, LayoutValues.dp(smallSpacing), 0.0F, LayoutValues.dp(smallSpacing));
                // The tap handler records a tracking event first and then posts the curriculum
                // download.
                OutlinedButtonsKt.TbAppOutlinedButtonMedium(buttonModifier,
                        contentModifier, superDownloadBrochureString, imageRes, 0L,
                        0L, null, 0L, 0L, false, 0.0F,
                        new DownloadBrochureClickAction(viewModel,
                                goalItem, viewHolder), composer, 54,
                        0, 2032);
            }

            // Groups close in the reverse of their opening order: the PDF group, the content
            // group, the node, then the two outer groups. If a start and an end fall out of step,
            // the composer's slot table no longer lines up.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            composer.skipToGroupEnd();
        }
    }

    /**
     * Generic Function2 bridge: it unboxes the change flags, runs the typed invoke and returns
     * Unit.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        this.invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }


    /**
     * The item, model and holder are never read for layout decisions beyond the title, description
     * and PDF list. They are passed unchanged into both click actions.
     */
    private final AboutTheGoalItem item;


    private final ObreDexLandingSharedViewModel model;

    private final SyriLinAboutTheGoalViewHolder holder;


}
