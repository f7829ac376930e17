/*
 * Renders the recent-goals block of the goal selection list as one lazy item: a 12 dp spacer, then
 * a column with a dark-mode-dependent background and vertical padding. The column holds an
 * optional section title, a 16 dp spacer and a coaching card built from the first recent goal. The
 * column is emitted inline: a measure policy is built, a layout node is created or reused, its
 * policy, composition locals and key hash are set, and then the children are emitted. Every
 * replaceable group and the node are closed in reverse order of opening, which the composer needs
 * to keep its slot table consistent. The model may be null; each lookup on it is null-guarded, so
 * the card can receive null.
 */
package com.dornerio.tbapp.tb_super.preLandingScreen.v3.composables;

import androidx.compose.ui.unit.Dp;
import composeui.LayoutValues;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;

import com.dornerio.tbapp.base_tb_super.quataTec.data.CourseUiData;
import com.dornerio.tbapp.base_tb_super.quataTec.data.SuperCardUiModel;
import com.dornerio.tbapp.base_tb_super.quataTec.data.TargetWiseGoalSelectionUIModel;
import com.dornerio.tbapp.base_tb_super.quataTec.data.faculty.RecentGoalsUIModel;

import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.RowScopeInstance;

import androidx.compose.foundation.lazy.LazyItemScope;


import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.Updater;
import com.dornerio.tbapp.ui.SectionTitleKt;

import quatatec.composables.RecentGoalCardComposeUiKt;

import androidx.compose.ui.res.StringResources_androidKt;

import ui.components.BackgroundsKt;

import app.ui.theme.ColorPalette;

public final class GoalSelectionContentItem extends Lambda implements Function3 {
	public final TargetWiseGoalSelectionUIModel model;
	public final Function1<CourseUiData, Unit> onCourseClick;
	public final Function1<SuperCardUiModel, Unit> onGoalCardClick;
	public final Function1<SuperCardUiModel, Unit> onGoalCardLongClick;

	@Override
	public Object invoke(Object scope, Object composer, Object flags) {
		invoke((LazyItemScope) scope, (Composer) composer, ((Number) flags).intValue());
		return Unit.INSTANCE;
	}

	public final void invoke(LazyItemScope deeplinkRouterVar, Composer composer, int flags) {
		RecentGoalsUIModel goalsUiModel;
		List<SuperCardUiModel> quataTec;
		Number title;
		SuperCardUiModel firstGoalCard;
		Intrinsics.checkNotNullParameter(deeplinkRouterVar, "$this$item");
		// Skip only when nothing changed and the composer allows skipping
		if ((flags & 81) != 16 || !composer.getSkipping()) {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(-581004366, flags, -1, "com.dornerio.tbapp.tb_super.preLandingScreen.v3.composables.TargetWiseGoalSelectionPage.<anonymous>.<anonymous>.<anonymous> (TargetWiseGoalSelectionPage.kt:115)");
			}
			SpacerKt.Spacer(LayoutValues.height(Modifier.Companion, LayoutValues.dp(12)), composer, 6);
			// Dark mode picks one swatch and light mode the other; mask 2 leaves the background
			// shape at its default.
			Modifier backgroundModifier = BackgroundKt.background$default(Modifier.Companion, BackgroundsKt.isDarkMode(composer, 0) ? ColorPalette.swatch102 : ColorPalette.swatch158, null, 2, null);
			// Fields are copied into locals once so the column body below reads a stable set of
			// values.
			TargetWiseGoalSelectionUIModel model2 = this.model;
			Function1<SuperCardUiModel, Unit> function1 = this.onGoalCardClick;
			Function1<SuperCardUiModel, Unit> function12 = this.onGoalCardLongClick;
			Function1<CourseUiData, Unit> function13 = this.onCourseClick;
			int i = this.changed;
			// Inlined column layout: measure policy, node creation and content
			composer.startReplaceableGroup(-483455358);
			// Children stack from the top and align to the start edge.
			MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
			composer.startReplaceableGroup(-1323940314);
			int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
			CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
			ComposeUiNode.Companion companion = ComposeUiNode.Companion;
			Function0<ComposeUiNode> constructor = companion.getConstructor();
			// Mask 5 (bits 0 and 2) leaves start and end padding at their defaults, so only top 16
			// dp and bottom 24 dp apply.
			Modifier paddedModifier = PaddingKt.padding$default(backgroundModifier, 0.0f, LayoutValues.dp(16), 0.0f, LayoutValues.dp(24), 5, null);
			Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = ComposableModifierChain.materialize(paddedModifier);
			if (!(composer.getApplier() instanceof Applier)) {
				ComposablesKt.invalidApplier();
			}
			composer.startReusableNode();
			// On first composition a new node is created from the constructor; on recomposition
			// the existing node at this position is reused.
			if (composer.getInserting()) {
				composer.createNode(constructor);
			} else {
				composer.useNode();
			}
			Composer nodeComposer = Updater.constructor(composer);
			Updater.set(nodeComposer, measurePolicy, companion.getSetMeasurePolicy());
			Updater.set(nodeComposer, localMap, companion.getSetResolvedCompositionLocals());
			Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion.getSetCompositeKeyHash();
			// The key hash is written to the node only when inserting or when it differs from the
			// remembered value, so an unchanged hash causes no update.
			if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
				nodeComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
				nodeComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
			}
			// The content derived from the padded modifier runs against the node before any
			// children are emitted.
			content.invoke(SkippableUpdater.box(SkippableUpdater.constructor(composer)), composer, 0);
			composer.startReplaceableGroup(2058660585);
			RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
			RecentGoalsUIModel goalsUiModel2 = null;
			// A null model yields no recent-goals data, which hides the title and makes the card's
			// goal null.
			if (model2 == null) {
				goalsUiModel = null;
			} else {
				goalsUiModel = model2.getRecentGoalsUIModel();
			}
			// The title sits in its own group so its presence or absence does not shift the slots
			// of the siblings that follow.
			composer.startReplaceableGroup(-449015710);
			// The title is drawn only when the recent-goals data and its title resource id are
			// both non-null; the id is resolved to a string through the string resources.
			if (!(goalsUiModel == null || (title = goalsUiModel.getTitle()) == null)) {
				SectionTitleKt.sectionTitle(StringResourcesKt.stringResource(title.intValue(), composer, 0), null, LayoutValues.dp((float) 0), 0L, 0.0f, LayoutValues.dp((float) 0), 0.0f, false, composer, 196992, 218);
			}
			composer.endReplaceableGroup();
			SpacerKt.Spacer(LayoutValues.height(Modifier.Companion, LayoutValues.dp(16)), composer, 6);
			// Any null along model, recent goals or goal list, or an empty list, gives a null
			// card; otherwise the first goal is used.
			if (!(model2 == null || (goalsUiModel2 = model2.getRecentGoalsUIModel()) == null || (quataTec = goalsUiModel2.getQuataTec()) == null)) {
				firstGoalCard = (SuperCardUiModel) CollectionsKt.firstOrNull(quataTec);
			} else {
				firstGoalCard = null;
			}
			// 48 sets bits 4 and 5 for the modifier argument; the three masks move captured bits
			// 16 to 24 down by 9 into bits 7 to 15 for the three callbacks, so a captured bit 16
			// becomes 128.
			RecentGoalCardComposeUiKt.RecentGoalCoachingCard(firstGoalCard, PaddingKt.padding$default(Modifier.Companion, LayoutValues.dp(16), 0.0f, 2, null), function1, function12, function13, composer, SuperCardUiModel.$stable | 48 | ((i >> 9) & 896) | ((i >> 9) & 7168) | ((i >> 9) & 57344), 0);
			// Closes the column content group, then the node, then the node group and the column
			// group, mirroring the opening order.
			composer.endReplaceableGroup();
			composer.endNode();
			composer.endReplaceableGroup();
			composer.endReplaceableGroup();
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		} else {
			// On skip, the previously emitted column and its children are left untouched.
			composer.skipToGroupEnd();
		}
	}

	public GoalSelectionContentItem(TargetWiseGoalSelectionUIModel model2, Function1<? super SuperCardUiModel, Unit> function1, Function1<? super SuperCardUiModel, Unit> function12, Function1<? super CourseUiData, Unit> function13, int i) {
		super(3);
		this.model = model2;
		this.onGoalCardClick = (Function1<SuperCardUiModel, Unit>) function1;
		this.onGoalCardLongClick = (Function1<SuperCardUiModel, Unit>) function12;
		this.onCourseClick = (Function1<CourseUiData, Unit>) function13;
		this.changed = i;
	}

	/**
	 * Change flags of the enclosing composable; only the bits forwarded to the card's callbacks
	 * are read.
	 */
	public final int changed;
}
