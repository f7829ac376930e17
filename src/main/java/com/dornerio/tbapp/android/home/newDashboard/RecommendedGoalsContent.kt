/*
 * Draws the recommended-goals section inside one lazy list item as a column with a background that
 * depends on dark mode. The column holds an optional titled header, then either a no-data message
 * or one card per goal, a loading box while more goals load, and a view-more button until the end
 * of the list is reached. Every startReplaceableGroup is paired with an endReplaceableGroup, and
 * every node start with endNode, closed in reverse order. Adding or removing a branch without its
 * matching end call unbalances the composition. The BooleanRef arrives already set by
 * HomePageContent when purchased goals are shown.
 */
package com.dornerio.tbapp.android.home.newDashboard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import composeui.KotlinComposerCalls.BoxScopeInstance
import composeui.KotlinComposerCalls.Spacer
import composeui.KotlinComposerCalls.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import composeui.KotlinComposerCalls.rememberBoxMeasurePolicy
import androidx.compose.foundation.lazy.LazyItemScope
import composeui.KotlinComposerCalls.CircularProgressIndicator
import composeui.KotlinComposerCalls.MaterialTheme
import composeui.KotlinComposerCalls.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import composeui.KotlinComposerCalls.currentCompositeKeyHash
import composeui.KotlinComposerCalls.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import composeui.KotlinComposerCalls.modifierMaterializerOf
import composeui.KotlinComposerCalls.ComposeUiNode
import composeui.KotlinComposerCalls.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.dornerio.tbapp.android.home.newDashboard.models.HomePageData
import com.dornerio.tbapp.base_tb_super.quataTec.data.RecommendedGoalsUIModel
import com.dornerio.tbapp.base_tb_super.quataTec.data.SuperCardUiModel
import com.dornerio.tbapp.resource_module.R
import com.dornerio.tbapp.ui.SectionTitleKt.sectionImageTitleWithViewAll
import java.util.Locale
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import quatatec.composables.SuperCardComposeUIKt.ZalteTiaCard as SuperCardComposeUI
import app.fragment.util.StringFormatUtils
import composeui.KotlinComposerCalls.LabelButton
import ui.components.BackgroundsKt.isDarkMode
import theme.bodyTextStyle

/**
 * goalsModel is typed Any and cast to RecommendedGoalsUIModel when used. list is that model's
 * recommended cards, passed separately. data supplies the loading and end-of-list flags.
 */
class RecommendedGoalsContent(private val goalsModel: Any, private val list: List<SuperCardUiModel>?, private val data: HomePageData, private val ref: Ref.BooleanRef, private val fragment: HomeFragment) : Lambda<Unit>(3), Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(lazyItemScope: LazyItemScope, composer: Composer, i: Int) {
        // Skips the body when the changed flags show no new input and the composer is able to
        // skip.
        if ((i and 81) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(489566543, i, -1, "com.dornerio.tbapp.android.home.newDashboard.HomeFragment.init.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeFragment.kt:761)")
        }
        // The gradient runs from the first colour at the top to the second at 60% of the height.
        // Below that point the last colour stays, because the brush clamps past its final stop.
        val backgroundModifier = Modifier.background(if (isDarkMode(composer, 0)) Brush.verticalGradient(0.0f to Color(4284953663L), 0.6f to Color(4281282867L)) else Brush.verticalGradient(0.0f to Color(4294760928L), 0.6f to Color(4294967295L)))
        val obj = this.goalsModel
        val list = this.list
        val homePageData = this.data
        val booleanRef = this.ref
        val homeFragment = this.fragment
        // Outer column holding the whole section
        composer.startReplaceableGroup(-483455358)
        val arrangement = Arrangement
        val top = arrangement.Top
        val companion = Alignment.Companion
        // The outer column stacks its children from the top and aligns them to the start edge.
        val columnPolicy = columnMeasurePolicy(top, companion.Start, composer, 0)
        composer.startReplaceableGroup(-1323940314)
        val compositeKeyHash = currentCompositeKeyHash(composer, 0)
        val localMap = composer.currentCompositionLocalMap
        val constructor = ComposeUiNode.Constructor
        val materializerOf = modifierMaterializerOf(backgroundModifier)
        if (composer.applier !is Applier<*>) {
            invalidApplier()
        }
        composer.startReusableNode()
        // On first composition a new layout node is created; on recomposition the existing node is
        // reused.
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        val updater = Updater<ComposeUiNode>(composer)
        updater.set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
        updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is written only on insert or when it differs from the remembered one, which
        // avoids a redundant apply on every recomposition.
        if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
            composer.updateRememberedValue(compositeKeyHash)
            composer.apply(compositeKeyHash, setCompositeKeyHash)
        }
        // Applies the gradient background modifier to the column node before its children are
        // emitted.
        materializerOf(SkippableUpdater(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)
        // The cast throws if goalsModel is not a RecommendedGoalsUIModel; HomePageContent passes
        // only that type.
        val title = (obj as RecommendedGoalsUIModel).title
        composer.startReplaceableGroup(46962091)
        // title holds a string resource id. A null title drops the top spacer and the whole
        // header, but the group around it is still opened and closed.
        if (title != null) {
            val intValue = title.toInt()
            Spacer(Modifier.height(24.dp), composer, 6)
            // The icon follows dark mode, and the title text is lowercased with Locale.ROOT so the
            // device locale does not change the casing. The boolean passed before the click
            // handler is true only when there is at least one goal card, and the flag argument is
            // true when purchased goals were added.
            sectionImageTitleWithViewAll(if (isDarkMode(composer, 0)) R.drawable.ic_super_coaching_dark else R.drawable.ic_super_coaching, booleanRef.element, stringResource(R.string.more, composer, 0), stringResource(intValue, composer, 0).lowercase(Locale.ROOT), null, 0L, 0.0f, 0.0f, !(list == null || list.isEmpty()), RecommendedGoalsMoreHandler(homeFragment), composer, 0, 240)
        }
        composer.endReplaceableGroup()
        Spacer(Modifier.height(12.dp), composer, 6)
        // A null list and an empty list both show the no-data message instead of cards.
        if (list == null || list.isEmpty()) {
            composer.startReplaceableGroup(46964118)
            // Centered column showing the "no data" message
            val messageModifier = Modifier.fillMaxWidth().padding(horizontal = 70.dp)
            val centerHorizontally = companion.CenterHorizontally
            composer.startReplaceableGroup(-483455358)
            val messagePolicy = columnMeasurePolicy(arrangement.Top, centerHorizontally, composer, 48)
            composer.startReplaceableGroup(-1323940314)
            val messageKeyHash = currentCompositeKeyHash(composer, 0)
            val messageLocalMap = composer.currentCompositionLocalMap
            val messageConstructor = ComposeUiNode.Constructor
            val messageMaterializer = modifierMaterializerOf(messageModifier)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(messageConstructor)
            } else {
                composer.useNode()
            }
            val messageUpdater = Updater<ComposeUiNode>(composer)
            messageUpdater.set(messagePolicy, ComposeUiNode.SetMeasurePolicy)
            messageUpdater.set(messageLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setMessageKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != messageKeyHash) {
                composer.updateRememberedValue(messageKeyHash)
                composer.apply(messageKeyHash, setMessageKeyHash)
            }
            messageMaterializer(SkippableUpdater(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)
            Spacer(Modifier.height(16.dp), composer, 6)
            val message = stringResource(R.string.goal_selection_no_data_found_message, composer, 0)
            val messageStyle = bodyTextStyle()
            // The message is centre-aligned and drawn in the theme's onBackground colour with the
            // body text style.
            Text(message, null, MaterialTheme.getColors(composer, MaterialTheme.`$stable`).onBackground, 0L, null, null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null, messageStyle, composer, 0, 0, 65018)
            // Closes, in order, the content group, the node, the node group, the column group and
            // the no-data branch group.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        } else {
            composer.startReplaceableGroup(46965413)
            // Adds one card per goal in list order. Each card fills the width with 16dp padding on
            // the sides and top and none at the bottom. The three handlers are built from the
            // fragment.
            composer.startReplaceableGroup(46965481)
            val it = list.iterator()
            while (it.hasNext()) {
                val next = it.next()
                val cardModifier = Modifier.fillMaxWidth().padding(16.dp, 16.dp, 16.dp, 0.dp)
                SuperCardComposeUI(next, cardModifier, RecommendedGoalsBuyNow(homeFragment), RecommendedGoalsGoToSuper(homeFragment), RecommendedGoalsCourse(homeFragment), composer, 0, 0)
            }
            composer.endReplaceableGroup()
            composer.startReplaceableGroup(46966905)
            // The loading box appears only below existing cards, so an empty list shows the
            // message without a spinner. For example, with 3 goals, loading true and the end not
            // reached, the section shows 3 cards, a spinner and a view-more button.
            if (homePageData.isRecommendedGoalsLoading) {
                // Box with a progress indicator while more goals load
                val center = Alignment.Center
                val loadingModifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 8.dp, end = 16.dp)
                composer.startReplaceableGroup(733328855)
                // The box measure policy centres its content.
                val boxPolicy = rememberBoxMeasurePolicy(center, false, composer, 6)
                composer.startReplaceableGroup(-1323940314)
                val boxKeyHash = currentCompositeKeyHash(composer, 0)
                val boxLocalMap = composer.currentCompositionLocalMap
                val boxConstructor = ComposeUiNode.Constructor
                val boxMaterializer = modifierMaterializerOf(loadingModifier)
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(boxConstructor)
                } else {
                    composer.useNode()
                }
                val boxUpdater = Updater<ComposeUiNode>(composer)
                boxUpdater.set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
                boxUpdater.set(boxLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setBoxKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                    composer.updateRememberedValue(boxKeyHash)
                    composer.apply(boxKeyHash, setBoxKeyHash)
                }
                boxMaterializer(SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                // The indicator is centred inside a full-width box padded 16dp at the start and
                // end and 8dp at the top.
                CircularProgressIndicator(BoxScopeInstance.align(Modifier, Alignment.Center), 0L, 0.0f, 0L, 0, composer, 0, 30)
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
            composer.endReplaceableGroup()
            // The view-more button stays visible until isEndOfRecommendedGoals becomes true, and
            // it shows even while the spinner is shown.
            if (!homePageData.isEndOfRecommendedGoals) {
                val viewMoreText = StringFormatUtils.format(stringResource(R.string.view_more, composer, 0))
                val buttonModifier = Modifier.fillMaxWidth().padding(16.dp, 16.dp, 16.dp, 0.dp)
                LabelButton(buttonModifier, null, viewMoreText, null, 0L, 0L, null, 0L, 0L, RecommendedGoalsViewMore(homeFragment), composer, 0, 506)
            }
            // Closes the group opened for the non-empty branch.
            composer.endReplaceableGroup()
        }
        // A 24dp bottom spacer sits inside the column in both branches, so the background also
        // covers it.
        Spacer(Modifier.height(24.dp), composer, 6)
        // Closes the content group, the column node, the node group and the outer column group,
        // mirroring the starts at the top.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
