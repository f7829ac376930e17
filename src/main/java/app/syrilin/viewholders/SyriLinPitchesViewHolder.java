/*
 * Shows one landing-screen list row whose whole content is a Compose tree placed inside a
 * data-binding layout. `Companion.create` inflates the layout and wraps the binding, and `bind`
 * then replaces the compose view's content with a themed column. The column holds a title header,
 * a pitches grid, an optional pass pitch, a brochure button, an exam-targets section and a Join
 * Now button. Each part is shown or hidden by fields of the `SyriLinPitchesItem` and by the two
 * `bind` flags. Every click is handed to the shared `ObreDexLandingSharedViewModel`, which gets
 * tracking calls and action requests along with the binding root's context.
 */
package app.syrilin.viewholders;

import composeui.CardValues;
import composeui.ColorValues;
import composeui.KitValues;
import composeui.MaterialValues;
import composeui.LayoutValues;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.Dp;
import androidx.databinding.DataBindingUtil;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.analytics.RemoteConfigManager2;
import com.dornerio.tbapp.base_tb_super.R;
import com.dornerio.tbapp.base_tb_super.TargetUIKt;
import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel;
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.AboutTheGoalItem;
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SuperCurriculumItem;
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SyriLinPitchesItem;
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.TargetCovered;
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.TestSeries.TargetListItem;

import app.databinding3.ComposeOnlyBaseBinding;

import ui.components.ButtonsKt;
import ui.components.OutlinedButtonsKt;

import app.composables.PassOrTalneVikFreeWithGoalPitchKt;

import payment.postgoal.PitchesKt;

import app.ui.theme.BaseThemeKt;
import app.ui.theme.ColorPalette;
import app.ui.theme.TypographyKt;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Row holder whose item view is the binding root; it has no view logic of its own apart from the
 * compose content that `bind` installs.
 */
public final class SyriLinPitchesViewHolder extends RecyclerView.ViewHolder {
    /**
     * Kotlin-style companion instance; it holds the layout id accessor and the `create` factory,
     * so callers build holders through it instead of calling the constructor with their own
     * binding.
     */
    public static final Companion Companion = new Companion(null);
    /**
     * Layout inflated by `create`; it must produce a `ComposeOnlyBaseBinding`, because `create`
     * casts the inflated binding to that type.
     */
    public static final int layoutRes = R.layout.layout_super_landing_pitches;
    /**
     * Kept so that `bind` can reach `composeView` and the click handlers can read the root view's
     * context when a click happens.
     */
    public final ComposeOnlyBaseBinding binding;

    /**
     * Hands the binding root to `RecyclerView.ViewHolder` as the item view, so the adapter
     * measures and recycles exactly that view.
     */
    public SyriLinPitchesViewHolder(final ComposeOnlyBaseBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }

    /**
     * Installs fresh compose content on every call, replacing what an earlier bind set, so a
     * recycled holder shows only the new item. `isPitchesExpanded` is passed straight to the
     * pitches grid, and `hideJoinNow` set to true leaves out the Join Now button and its click
     * handler.
     */
    public final void bind(
            final SyriLinPitchesItem syriLinPitchesItem,
            final ObreDexLandingSharedViewModel clickListener,
            final boolean isPitchesExpanded,
            final boolean hideJoinNow
    ) {
        Intrinsics.checkNotNullParameter(syriLinPitchesItem, "syriLinPitchesItem");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        // Final alias so the anonymous click handlers below can reach `getBinding()` on this
        // holder.
        final SyriLinPitchesViewHolder viewHolder = this;
        // The lambda instance is created with a fixed group key and tracking on; the compose
        // runtime uses that key to tell this content apart across recompositions.
        binding.composeView.setContent(
                (Function2) ComposableLambdaKt.composableLambdaInstance(791821613, true, new Function2<Composer, Integer, Unit>() {

                    // Bridge from the boxed `Function2` signature to the primitive overload; it
                    // always returns `Unit.INSTANCE`, as the Kotlin function type requires.
                    @Override
                    public Unit invoke(Composer composer, Integer changed) {
                        invoke(composer, changed.intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(Composer composer, int changed) {
                        // Compose change-flag check: when the bits under mask 11 equal 2 and the
                        // composer allows skipping, the group is skipped and the UI from the last
                        // composition is kept.
                        if ((changed & 11) == 2 && composer.getSkipping()) {
                            composer.skipToGroupEnd();
                            return;
                        }
                        // Tracing is started only while a trace is in progress, and the matching
                        // `traceEventEnd` after the theme call is guarded by the same check, so
                        // starts and ends stay paired.
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(791821613, changed, -1, "com.dornerio.tbapp.base_tb_super.landingScreen.viewHolders.SyriLinPitchesViewHolder.bind.<anonymous>.<anonymous> (SyriLinPitchesViewHolder.kt:70)");
                        }
                        // The rest of the row is built as the content lambda of `TbAppTheme`. The
                        // 6 passed after it is the changed-flag argument for that call.
                        BaseThemeKt.TbAppTheme((Function2) ComposableLambdaKt.composableLambda(composer, 308658160, true, (Function2<? super Composer, ? super Integer, Unit>) new Function2<Composer, Integer, Unit>() {

                            @Override
                            public Unit invoke(Composer composer2, Integer changed) {
                                invoke(composer2, changed.intValue());
                                return Unit.INSTANCE;
                            }

                            public final void invoke(Composer composer2, int changed) {
                                // Same skip check as the outer lambda; this inner group has its
                                // own change flags from the theme call.
                                if ((changed & 11) == 2 && composer2.getSkipping()) {
                                    composer2.skipToGroupEnd();
                                    return;
                                }
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventStart(308658160, changed, -1, "com.dornerio.tbapp.base_tb_super.landingScreen.viewHolders.SyriLinPitchesViewHolder.bind.<anonymous>.<anonymous>.<anonymous> (SyriLinPitchesViewHolder.kt:71)");
                                }
                                Modifier.Companion companion = Modifier.Companion;
                                Brush.Companion brushCompanion = Brush.Companion;
                                // Background gradient: the theme colour fading out step by step in alpha
                                Color[] gradientColors = new Color[5];
                                // Colours are read through the composer on every call, so they
                                // come from the composition in effect here and not from a cached
                                // palette.
                                MaterialTheme materialTheme = MaterialTheme.INSTANCE;
                                int materialThemeStable = MaterialTheme.$stable;
                                gradientColors[0] = ColorValues.box(KitValues.surface(materialTheme.getColors(composer2, materialThemeStable)));
                                gradientColors[1] = ColorValues.box(ColorValues.copyAlpha(KitValues.surface(materialTheme.getColors(composer2, materialThemeStable)), 0.8f));
                                gradientColors[2] = ColorValues.box(ColorValues.copyAlpha(KitValues.surface(materialTheme.getColors(composer2, materialThemeStable)), 0.6f));
                                gradientColors[3] = ColorValues.box(ColorValues.copyAlpha(KitValues.surface(materialTheme.getColors(composer2, materialThemeStable)), 0.4f));
                                gradientColors[4] = ColorValues.box(ColorValues.copyAlpha(KitValues.surface(materialTheme.getColors(composer2, materialThemeStable)), 0.0f));
                                // Only the outer column carries this gradient background; the
                                // header row and the other sections start from the plain
                                // `companion` modifier.
                                Modifier backgroundModifier = LayoutValues.background(companion, CardValues.verticalGradient(CollectionsKt.listOf(gradientColors)));
                                // Final copies that the anonymous handlers capture; each nested
                                // handler later takes further final copies of these same objects.
                                final ObreDexLandingSharedViewModel obreDexLandingSharedViewModel = clickListener;
                                final SyriLinPitchesViewHolder syriLinPitchesViewHolder = viewHolder;
                                // Start of the column's group sequence. Every layout in this
                                // method opens an outer group, a node group, the node and a
                                // content group, then closes them in reverse order with two
                                // `endReplaceableGroup` calls, `endNode`, and two more
                                // `endReplaceableGroup` calls. Changing that order or count would
                                // misalign the composer's slot table.
                                composer2.startReplaceableGroup(-483455358);
                                Arrangement arrangement = Arrangement.INSTANCE;
                                Arrangement.Vertical columnArrangement = arrangement.getTop();
                                Alignment.Companion alignmentCompanion = Alignment.Companion;
                                // Column layout with top arrangement and start alignment, so
                                // children stack from the top and hug the start edge unless their
                                // own modifiers say otherwise.
                                MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(columnArrangement, alignmentCompanion.getStart(), composer2, 0);
                                composer2.startReplaceableGroup(-1323940314);
                                // The key hash and the current locals are read before the node is
                                // created or reused, because both are written onto that node just
                                // below.
                                int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                                CompositionLocalMap columnLocalMap = composer2.getCurrentCompositionLocalMap();
                                ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                                Function0<ComposeUiNode> columnFactory = nodeCompanion.getConstructor();
                                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnMaterializer = LayoutKt.materializerOf(backgroundModifier);
                                // Guard from the compose runtime: if the composer's applier is not
                                // an `Applier`, `invalidApplier` reports it before any node work
                                // starts.
                                if (!(composer2.getApplier() instanceof Applier)) {
                                    ComposablesKt.invalidApplier();
                                }
                                // On first composition (inserting) a new layout node is built from
                                // the factory. On recomposition the node already stored at this
                                // position is reused.
                                composer2.startReusableNode();
                                if (composer2.getInserting()) {
                                    composer2.createNode(columnFactory);
                                } else {
                                    composer2.useNode();
                                }
                                Composer columnUpdater = composer2;
                                // Measure policy and resolved locals are pushed onto the node each
                                // time, so a recomposition with different values updates the
                                // existing node.
                                LayoutValues.setNode(columnUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                                LayoutValues.setNode(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                                Function2<ComposeUiNode, Integer, Unit> columnSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
                                // The key hash is only written when inserting or when it differs
                                // from the remembered value. On recomposition with an unchanged
                                // hash this step does nothing.
                                if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                                    columnUpdater.updateRememberedValue(Integer.valueOf(columnKeyHash));
                                    columnUpdater.apply(Integer.valueOf(columnKeyHash), columnSetKeyHash);
                                }
                                // Runs the materializer built from the background modifier, so the
                                // gradient is attached to the column node before its children are
                                // emitted.
                                LayoutValues.materialize(columnMaterializer, composer2, 0);
                                // Content group of the column; it is closed by the second-to-last
                                // group pair after the Join Now section.
                                composer2.startReplaceableGroup(2058660585);
                                ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
                                // Header row: title and, when there is a goal description, a "Read More" link
                                composer2.startReplaceableGroup(693286680);
                                // Row layout with start arrangement and top alignment, holding the
                                // title and, at its end, the optional link.
                                MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignmentCompanion.getTop(), composer2, 0);
                                composer2.startReplaceableGroup(-1323940314);
                                int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                                CompositionLocalMap rowLocalMap = composer2.getCurrentCompositionLocalMap();
                                Function0<ComposeUiNode> rowFactory = nodeCompanion.getConstructor();
                                // Header row materializer uses the bare modifier; any spacing
                                // comes from the padding on each text.
                                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.materializerOf(companion);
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
                                LayoutValues.setNode(rowUpdater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                                LayoutValues.setNode(rowUpdater, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                                Function2<ComposeUiNode, Integer, Unit> rowSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
                                if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), Integer.valueOf(rowKeyHash))) {
                                    rowUpdater.updateRememberedValue(Integer.valueOf(rowKeyHash));
                                    rowUpdater.apply(Integer.valueOf(rowKeyHash), rowSetKeyHash);
                                }
                                LayoutValues.materialize(rowMaterializer, composer2, 0);
                                composer2.startReplaceableGroup(2058660585);
                                RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
                                // Starts false and turns true only when the item has a non-empty
                                // goal description.
                                boolean hasGoalDescription = false;
                                // Title text from a string resource. Its padding arguments match
                                // those of the Read More link, so the two texts line up along the
                                // row.
                                MaterialValues.text(StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.include_everything_with_your_preparation, composer2, 0), LayoutValues.padding(companion, LayoutValues.dp(16), LayoutValues.dp((float) 24), LayoutValues.dp(16), 0.0F), ColorValues.onSurface(materialTheme.getColors(composer2, materialThemeStable)), TypographyKt.getTitleStyle(), composer2, 0);
                                // Weighted spacer with fill set to true takes up all spare row
                                // width, pushing the Read More link to the row's end edge.
                                SpacerKt.Spacer(rowScopeInstance.weight(companion, 1.0f, true), composer2, 0);
                                // The optional link sits in its own replaceable group, so showing
                                // or hiding it does not shift the slots of the composables that
                                // follow.
                                composer2.startReplaceableGroup(-1259745684);
                                CharSequence goalDescription = syriLinPitchesItem.getGoalDescription();
                                // Both null and empty descriptions leave the flag false: null
                                // skips the length check, and "" has length 0. Only a description
                                // with one or more characters shows the link.
                                if (!(goalDescription == null || goalDescription.length() == 0)) {
                                    hasGoalDescription = true;
                                }
                                if (hasGoalDescription) {
                                    // Link text is a literal and not a string resource; the whole
                                    // padded area is made clickable.
                                    MaterialValues.text("Read More", LayoutValues.clickable(LayoutValues.padding(companion, LayoutValues.dp(16), LayoutValues.dp((float) 24), LayoutValues.dp(16), 0.0F), new Function0<Unit>() {
                                        @Override
                                        public Unit invoke() {
                                            onReadMoreClick();
                                            return Unit.INSTANCE;
                                        }

                                        public final void onReadMoreClick() {
                                            // Builds the about-the-goal payload from the item's
                                            // description and curriculum PDFs, with empty strings
                                            // in the first and third positions and false in the
                                            // fourth. The description and PDFs are read at click
                                            // time, not at composition time.
                                            AboutTheGoalItem aboutTheGoalItem = new AboutTheGoalItem("", syriLinPitchesItem.getGoalDescription(), "", false, syriLinPitchesItem.getCurrPdf());
                                            obreDexLandingSharedViewModel.showAboutTheGoal(aboutTheGoalItem);
                                        }
                                    }), ColorValues.secondaryVariant(materialTheme.getColors(composer2, materialThemeStable)), TypographyKt.getTitleStyle(), composer2, 0);
                                }
                                // Closes the link group, then the header row's content group,
                                // node, node group and outer group, in the reverse order they were
                                // opened.
                                composer2.endReplaceableGroup();
                                composer2.endReplaceableGroup();
                                composer2.endNode();
                                composer2.endReplaceableGroup();
                                composer2.endReplaceableGroup();
                                // Flow grid of pitches. The expansion flag and the category click
                                // callback are passed through, and the trailing 8 and 0 are the
                                // changed and default flags for that call.
                                PitchesKt.goalPitchesFlowGrid(syriLinPitchesItem.getPitchesList(), isPitchesExpanded, new Function1<String, Unit>() {
                                    @Override
                                    public Unit invoke(String category) {
                                        onPitchClick(category);
                                        return Unit.INSTANCE;
                                    }

                                    public final void onPitchClick(String category) {
                                        // The grid must pass a non-null category; a null here
                                        // fails the Kotlin null check before any tracking is done.
                                        Intrinsics.checkNotNullParameter(category, "category");
                                        ObreDexLandingSharedViewModel obreDexLandingSharedViewModel2 = obreDexLandingSharedViewModel;
                                        // Unlike the brochure and Join Now handlers, this one
                                        // takes the goal name from the view model's
                                        // `getGoalTitle()` and not from the item.
                                        String goalTitle = obreDexLandingSharedViewModel2.getGoalTitle();
                                        // Context is taken from the binding root when the click
                                        // happens, so it belongs to whatever the holder is
                                        // attached to at that moment.
                                        Context context = syriLinPitchesViewHolder.getBinding().getRoot().getContext();
                                        Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
                                        obreDexLandingSharedViewModel2.trackExploreActivity(goalTitle, "PitchDeeplinkClicked", category, "3", context);
                                    }
                                }, composer2, 8, 0);
                                // The pass pitch is wrapped in its own group so the later sections
                                // keep stable slots whether or not it is shown.
                                composer2.startReplaceableGroup(-1259743821);
                                // `getShowPassPitch()` is a nullable Boolean; comparing it with
                                // `Boolean.TRUE` treats null the same as false.
                                if (Intrinsics.areEqual(syriLinPitchesItem.getShowPassPitch(), Boolean.TRUE)) {
                                    Modifier passPitchModifier = LayoutValues.padding(companion, LayoutValues.dp(16), LayoutValues.dp(10), LayoutValues.dp(16), 0.0F);
                                    SyriLinPitchesItem syriLinPitchesItem2 = syriLinPitchesItem;
                                    // The price field is picked by the item's `isTalneVik()` flag.
                                    // For example, with `isTalneVik()` false and a global pass
                                    // cost of 299, the price is 299.
                                    Integer price = syriLinPitchesItem2.isTalneVik() ? syriLinPitchesItem2.getTalneVikCost() : syriLinPitchesItem2.getGlobalPassCost();
                                    // A null price falls back to 499. For example, with
                                    // `isTalneVik()` true and `getTalneVikCost()` null, the pitch
                                    // receives 499. The 48 is the changed flag for the modifier
                                    // and null arguments.
                                    PassOrTalneVikFreeWithGoalPitchKt.PassAndTalneVikFreePitchUI(passPitchModifier, null, price != null ? price.intValue() : 499, syriLinPitchesItem.isTalneVik(), syriLinPitchesItem.getDescriptionText(), composer2, 48, 0);
                                }
                                composer2.endReplaceableGroup();
                                composer2.startReplaceableGroup(-1259743161);
                                // The brochure button appears only when the curriculum PDF
                                // collection is non-null and has at least one entry.
                                Collection currPdf = syriLinPitchesItem.getCurrPdf();
                                if (!(currPdf == null || currPdf.isEmpty())) {
                                    // The label is read from `RemoteConfigManager2` while
                                    // composing and read again inside the click handler, so the
                                    // tracked label is the value current at click time.
                                    String brochureText = RemoteConfigManager2.getInstance().getSuperDownloadBrochureString();
                                    int downloadIcon = R.drawable.ic_download_super;
                                    // Button spans the full width with 16 dp on every side, and
                                    // its text is centred horizontally with 8 dp above and below.
                                    Modifier brochureButtonModifier = LayoutValues.padding(SizeKt.fillMaxWidth(companion, 1.0F), LayoutValues.dp(16), LayoutValues.dp(16), LayoutValues.dp(16), LayoutValues.dp(16));
                                    Modifier brochureTextModifier = LayoutValues.padding(SizeKt.wrapContentWidth(companion, Alignment.Companion.getCenterHorizontally(), false), 0.0F, LayoutValues.dp(8), 0.0F, LayoutValues.dp(8));
                                    // Kotlin null check on the remote label; a null string fails
                                    // here, during composition, before the button is emitted.
                                    Intrinsics.checkNotNullExpressionValue(brochureText, "superDownloadBrochureString");
                                    final SyriLinPitchesItem syriLinPitchesItem3 = syriLinPitchesItem;
                                    final ObreDexLandingSharedViewModel obreDexLandingSharedViewModel3 = obreDexLandingSharedViewModel;
                                    final SyriLinPitchesViewHolder syriLinPitchesViewHolder2 = syriLinPitchesViewHolder;
                                    // Outlined button with a download icon. Most of its optional
                                    // arguments are passed as zero, null or false, and the
                                    // trailing 48, 0 and 2032 are the changed and default masks
                                    // for that call.
                                    OutlinedButtonsKt.TbAppOutlinedButtonMedium(brochureButtonModifier, brochureTextModifier, brochureText, downloadIcon, 0, 0, null, 0, 0, false, 0.0f, new Function0<Unit>() {
                                        @Override
                                        public Unit invoke() {
                                            onDownloadBrochureClick();
                                            return Unit.INSTANCE;
                                        }

                                        public final void onDownloadBrochureClick() {
                                            ObreDexLandingSharedViewModel obreDexLandingSharedViewModel4 = obreDexLandingSharedViewModel3;
                                            String goalName = syriLinPitchesItem3.getGoalName();
                                            String brochureLabel = RemoteConfigManager2.getInstance().getSuperDownloadBrochureString();
                                            Intrinsics.checkNotNullExpressionValue(brochureLabel, "getInstance().superDownloadBrochureString");
                                            SyriLinPitchesViewHolder syriLinPitchesViewHolder3 = syriLinPitchesViewHolder2;
                                            Context context = syriLinPitchesViewHolder3.getBinding().getRoot().getContext();
                                            Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
                                            // Tracking is sent before the download request, both
                                            // using the item's goal name and the same click-time
                                            // label.
                                            obreDexLandingSharedViewModel4.trackExploreActivity(goalName, "DownloadBrochure", brochureLabel, "9", context);
                                            // Wraps the same PDF list the visibility check used,
                                            // with the argument 2, and tags the request with
                                            // "download_brochure".
                                            obreDexLandingSharedViewModel3.postCurriculumDownload(new SuperCurriculumItem(syriLinPitchesItem3.getCurrPdf(), 2), "download_brochure");
                                        }
                                    }, composer2, 48, 0, 2032);
                                }
                                composer2.endReplaceableGroup();
                                // Final so the view-all handler can capture it; the whole targets
                                // section depends on this single read.
                                final TargetListItem goalTargets = syriLinPitchesItem.getGoalTargets();
                                composer2.startReplaceableGroup(-1259741450);
                                // When the item has no goal targets, the whole section is skipped,
                                // including its title row, spacer and target list; the 24 dp
                                // spacer after it is still emitted.
                                if (!(goalTargets == null)) {
                                    // "Exams Covered" row, with "view all" when more than five targets are covered
                                    Arrangement.Horizontal targetsArrangement = arrangement.getSpaceBetween();
                                    Alignment.Vertical targetsAlignment = alignmentCompanion.getCenterVertically();
                                    Modifier targetsRowModifier = LayoutValues.padding(SizeKt.fillMaxWidth(companion, 1.0F), LayoutValues.dp(16), LayoutValues.dp(28), LayoutValues.dp(16), 0.0F);
                                    composer2.startReplaceableGroup(693286680);
                                    // Changed flag 54 is passed because the arrangement and
                                    // alignment values are fixed.
                                    MeasurePolicy targetsMeasurePolicy = RowKt.rowMeasurePolicy(targetsArrangement, targetsAlignment, composer2, 54);
                                    composer2.startReplaceableGroup(-1323940314);
                                    int targetsKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                                    CompositionLocalMap targetsLocalMap = composer2.getCurrentCompositionLocalMap();
                                    Function0<ComposeUiNode> targetsFactory = nodeCompanion.getConstructor();
                                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> targetsMaterializer = LayoutKt.materializerOf(targetsRowModifier);
                                    if (!(composer2.getApplier() instanceof Applier)) {
                                        ComposablesKt.invalidApplier();
                                    }
                                    composer2.startReusableNode();
                                    if (composer2.getInserting()) {
                                        composer2.createNode(targetsFactory);
                                    } else {
                                        composer2.useNode();
                                    }
                                    Composer targetsUpdater = composer2;
                                    LayoutValues.setNode(targetsUpdater, targetsMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
                                    LayoutValues.setNode(targetsUpdater, targetsLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                                    Function2<ComposeUiNode, Integer, Unit> targetsSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
                                    if (targetsUpdater.getInserting() || !Intrinsics.areEqual(targetsUpdater.rememberedValue(), Integer.valueOf(targetsKeyHash))) {
                                        targetsUpdater.updateRememberedValue(Integer.valueOf(targetsKeyHash));
                                        targetsUpdater.apply(Integer.valueOf(targetsKeyHash), targetsSetKeyHash);
                                    }
                                    LayoutValues.materialize(targetsMaterializer, composer2, 0);
                                    composer2.startReplaceableGroup(2058660585);
                                    // Fixed "Exams Covered" label on the start side; space-between
                                    // arrangement pushes the optional view-all link to the far
                                    // end.
                                    MaterialValues.text("Exams Covered", SizeKt.wrapContentSize(companion, Alignment.Companion.getCenter(), false), ColorValues.onSurface(materialTheme.getColors(composer2, materialThemeStable)), TypographyKt.getTitleSmall(), composer2, 0);
                                    composer2.startReplaceableGroup(-1259740613);
                                    Collection targetsCovered = goalTargets.getTargetsCovered();
                                    // The list is read once to test it and once more for the size
                                    // check, and `checkNotNull` guards that second read.
                                    if (!(targetsCovered == null || targetsCovered.isEmpty())) {
                                        List<TargetCovered> targetsCovered2 = goalTargets.getTargetsCovered();
                                        Intrinsics.checkNotNull(targetsCovered2);
                                        // The link appears only for more than five targets: six or
                                        // more shows it, while five, an empty list or null shows
                                        // the label alone.
                                        if (targetsCovered2.size() > 5) {
                                            String viewAllText = StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.view_all, composer2, 0);
                                            // Clickable text styled as a link, using the same
                                            // secondary variant colour as Read More.
                                            Modifier viewAllModifier = LayoutValues.clickable(companion, new Function0<Unit>() {
                                                @Override
                                                public Unit invoke() {
                                                    onViewAllClick();
                                                    return Unit.INSTANCE;
                                                }

                                                public final void onViewAllClick() {
                                                    // The targets are read again at click time and
                                                    // handed over only if non-null, so a list that
                                                    // became null between composition and click makes
                                                    // the click do nothing.
                                                    List<TargetCovered> allTargetsCovered = goalTargets.getTargetsCovered();
                                                    if (allTargetsCovered != null) {
                                                        obreDexLandingSharedViewModel.setTargetsCovered(allTargetsCovered);
                                                    }
                                                }
                                            });
                                            MaterialValues.text(viewAllText, viewAllModifier, ColorValues.secondaryVariant(materialTheme.getColors(composer2, materialThemeStable)), TypographyKt.getLinkStyle(), composer2, 0);
                                        }
                                    }
                                    // Closes the view-all group, then the targets row's content
                                    // group, node, node group and outer group, in the reverse
                                    // order they were opened.
                                    composer2.endReplaceableGroup();
                                    composer2.endReplaceableGroup();
                                    composer2.endNode();
                                    composer2.endReplaceableGroup();
                                    composer2.endReplaceableGroup();
                                    // 12 dp gap between the targets header row and the list. The 6
                                    // is the changed flag for a fixed modifier.
                                    SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp(12)), composer2, 6);
                                    // Target list is drawn by `GoalTargetsUI` from the same
                                    // `goalTargets` object; the trailing 8 and 2 are its changed
                                    // and default masks, the 2 matching the null second argument.
                                    TargetUIKt.GoalTargetsUI(goalTargets, null, composer2, 8, 2);
                                }
                                composer2.endReplaceableGroup();
                                // Always emitted, whatever was shown above, so the gap before the
                                // Join Now button, or before the column's end, is 24 dp.
                                SpacerKt.Spacer(LayoutValues.height(companion, LayoutValues.dp((float) 24)), composer2, 6);
                                composer2.startReplaceableGroup(1533681682);
                                // When `hideJoinNow` is true, nothing is emitted inside this
                                // group; the empty group still keeps the slot layout the same in
                                // both cases.
                                if (!hideJoinNow) {
                                    String joinNowText = StringResources_androidKt.stringResource(com.dornerio.tbapp.resource_module.R.string.join_now, composer2, 0);
                                    Modifier joinNowPadding = LayoutValues.padding(companion, LayoutValues.dp((float) 14));
                                    final SyriLinPitchesItem syriLinPitchesItem4 = syriLinPitchesItem;
                                    final ObreDexLandingSharedViewModel obreDexLandingSharedViewModel4 = obreDexLandingSharedViewModel;
                                    final SyriLinPitchesViewHolder syriLinPitchesViewHolder3 = syriLinPitchesViewHolder;
                                    // Full-width filled button with 16 dp on each side and 24 dp
                                    // below, and 14 dp of inner padding for its text. The trailing
                                    // 54, 0 and 1016 are its changed and default masks.
                                    ButtonsKt.FilledButton(LayoutValues.padding(SizeKt.fillMaxWidth(companion, 1.0F), LayoutValues.dp(16), 0.0F, LayoutValues.dp(16), LayoutValues.dp((float) 24)), joinNowPadding, joinNowText, null, 0, null, 0, null, 0.0f, 0, new Function0<Unit>() {
                                        @Override
                                        public Unit invoke() {
                                            onJoinNowClick();
                                            return Unit.INSTANCE;
                                        }

                                        public final void onJoinNowClick() {
                                            ObreDexLandingSharedViewModel obreDexLandingSharedViewModel5 = obreDexLandingSharedViewModel4;
                                            String goalName = syriLinPitchesItem4.getGoalName();
                                            SyriLinPitchesViewHolder syriLinPitchesViewHolder4 = syriLinPitchesViewHolder3;
                                            Context context = syriLinPitchesViewHolder4.getBinding().getRoot().getContext();
                                            Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
                                            // Tracking is sent first, then the purchase flow
                                            // starts with the item's goal id and name and the same
                                            // click-time context.
                                            obreDexLandingSharedViewModel5.trackExploreActivity(goalName, "JoinZalteTia", "Join Now", "4", context);
                                            // As the overview's purchase row: the plans open
                                            // from the landing screen (fromLandingScreen true).
                                            obreDexLandingSharedViewModel4.startGoalPurchase(syriLinPitchesItem4.getGoalId(), syriLinPitchesItem4.getGoalName(), context, true);
                                        }
                                    }, composer2, 54, 0, 1016);
                                }
                                // Closes the Join Now group, then the column's content group,
                                // node, node group and outer group, ending the sequence opened at
                                // the top of the column.
                                composer2.endReplaceableGroup();
                                composer2.endReplaceableGroup();
                                composer2.endNode();
                                composer2.endReplaceableGroup();
                                composer2.endReplaceableGroup();
                                // Ends the inner lambda's trace event, matching the guarded start
                                // at the top of this lambda.
                                if (ComposerKt.isTraceInProgress()) {
                                    ComposerKt.traceEventEnd();
                                }
                            }
                        }), composer, 6);
                        // Ends the outer lambda's trace event after the theme call has returned.
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }));
    }

    // Default-argument entry point: the two flags fall back to false when their mask bits are set.
    public static void bind$default(SyriLinPitchesViewHolder viewHolder, SyriLinPitchesItem syriLinPitchesItem,
            ObreDexLandingSharedViewModel clickListener, boolean isPitchesExpanded, boolean hideJoinNow, int mask,
            Object marker) {
        // Bit 4 belongs to `isPitchesExpanded` and bit 8 to `hideJoinNow`. For example, a mask of
        // 12 binds with both false, while a mask of 4 forces only `isPitchesExpanded` to false and
        // keeps the passed `hideJoinNow`. Other mask bits and the marker do not affect the call.
        viewHolder.bind(syriLinPitchesItem, clickListener, (mask & 4) != 0 ? false : isPitchesExpanded,
                (mask & 8) != 0 ? false : hideJoinNow);
    }

    /**
     * Accessor that the click handlers use to reach the root view's context.
     */
    public final ComposeOnlyBaseBinding getBinding() {
        return this.binding;
    }

    /**
     * Factory and layout-id holder; it has no state apart from reading the outer class constant.
     */
    public static final class Companion {
        /**
         * Synthetic constructor that takes the default-constructor marker and delegates to the
         * no-argument constructor; the `Companion` field is built through this path.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public Companion() {
        }

        /**
         * Returns the same layout id that `create` inflates.
         */
        public final int getLayoutRes() {
            return SyriLinPitchesViewHolder.layoutRes;
        }

        /**
         * Inflates without attaching to the parent, as `RecyclerView` attaches item views itself.
         * The binding is then wrapped in a new holder, and `bind` must still be called before
         * anything shows in the compose view.
         */
        public final SyriLinPitchesViewHolder create(LayoutInflater inflater, ViewGroup parent) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(parent, "parent");
            // The cast relies on the inflated layout producing a `ComposeOnlyBaseBinding`; a
            // layout with a different binding would fail at this cast.
            ComposeOnlyBaseBinding binding = (ComposeOnlyBaseBinding) DataBindingUtil.inflate(inflater, getLayoutRes(), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new SyriLinPitchesViewHolder(binding);
        }
    }
}
