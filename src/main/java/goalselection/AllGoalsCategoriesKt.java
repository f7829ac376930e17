/*
 * Renders a wrapping row of tappable goal-category cards, one per GoalsByCategory entry, in list
 * order. AllGoalsCategories builds the flow row. For each entry it pulls a title and logo out of
 * the optional GoalCategory and passes them, with a click callback, to GoalCategoryCard.
 * GoalCategoryCard sizes each card from the current screen width and density, and fills its
 * surface with a constraint layout drawn by GoalCategoryContent. Both composables open a restart
 * group first and close it last, then register a lambda that re-calls them with the same arguments
 * so Compose can recompose each on its own.
 */
package goalselection;

import android.content.res.Resources;

import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

import android.content.Context;

import com.dornerio.tbapp.models.tb_super.goalpage.GoalCategory;
import com.dornerio.tbapp.models.tb_super.goalpage.GoalsByCategory;

import composeui.LayoutScopes;
import composeui.LayoutValues;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AllGoalsCategoriesKt {
    /**
     * Composable entry point; changed carries the caller's parameter-change bits and is passed
     * through untouched. The two checks below fail fast on a null list or callback.
     */
    public static final void AllGoalsCategories(final List<GoalsByCategory> goalsByCategories, final Function1<? super GoalsByCategory, Unit> onCategoryClick, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(goalsByCategories, "goalsByCategories");
        Intrinsics.checkNotNullParameter(onCategoryClick, "onCategoryClick");
        // Must be matched by the endRestartGroup call further down; the fixed key identifies this
        // call site in the slot table.
        Composer restartComposer = composer.startRestartGroup(716935912);
        // Tracing runs only while a composition trace is active, and this start is paired with the
        // traceEventEnd after the flow row.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(716935912, changed, -1, "com.dornerio.tbapp.tb_super.preLandingScreen.v2.composables.AllGoalsCategories (AllGoalsCategories.kt:35)");
        }
        // Full-width modifier with LayoutValues.padding arguments 0 and 12; it applies to the row
        // as a whole, not to each card.
        Modifier modifier = LayoutValues.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0, 12);
        // Items are spaced 8 dp apart both across and down; rows wrap only by width, never by
        // count.
        final class RowContent extends Lambda<Unit> implements Function3<FlowRowScope, Composer, Integer, Unit> {
            RowContent() {
                super(3);
            }

            @Override
            public Unit invoke(FlowRowScope scope, Composer rowComposer, Integer rowChanged) {
                // Walks the whole list each time the row content composes: an empty list yields an
                // empty row, and duplicate entries yield duplicate cards.
                for (final GoalsByCategory goalsByCategory : goalsByCategories) {
                    GoalCategory goalCategory = goalsByCategory.getGoalCategory();
                    // Title and image each fall back to an empty string when the category or the
                    // field is null, because GoalCategoryCard rejects null strings.
                    String image = "";
                    String title;
                    if (goalCategory == null || (title = goalCategory.getTitle()) == null) {
                        title = "";
                    }
                    GoalCategory goalCategory2 = goalsByCategory.getGoalCategory();
                    if (goalCategory2 != null) {
                        String logo = goalCategory2.getLogo();
                        if (logo != null) {
                            image = logo;
                        }
                    }
                    // Captures this iteration's goalsByCategory, so tapping a card hands that
                    // card's own entry to onCategoryClick rather than the last one in the loop.
                    final class CategoryClick extends Lambda<Unit> implements Function0<Unit> {
                        CategoryClick() {
                            super(0);
                        }

                        @Override
                        public Unit invoke() {
                            onCategoryClick.invoke(goalsByCategory);
                            return Unit.INSTANCE;
                        }
                    }
                    GoalCategoryCard(title, image, new CategoryClick(), rowComposer, 0);
                }
                return Unit.INSTANCE;
            }
        }
        // The row content is wrapped with composableLambda under its own key, with tracking on, so
        // it can recompose apart from this function; 8 and 8 are the two spacing arguments.
        LayoutScopes.flowRow(modifier, 8, 8, (Function3) ComposableLambdaKt.composableLambda(restartComposer, 1789688534, true, new RowContent()), restartComposer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when nothing in the group can be invalidated, and then no
        // restart lambda is registered.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Re-runs this composable with the same arguments on recomposition.
            final class RestartAllGoals extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                RestartAllGoals() {
                    super(2);
                }

                @Override
                public Unit invoke(Composer composer2, Integer changed2) {
                    // updateChangedFlags(changed | 1) sets the low bit so the re-run is treated as
                    // forced; the recursive call opens and closes its own restart group.
                    AllGoalsCategories(goalsByCategories, onCategoryClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartAllGoals());
        }
    }

    /**
     * Draws one tappable card: onGoalClick fires when the surface is clicked, goalName becomes the
     * text, and goalImage is resolved to a URL inside GoalCategoryContent.
     */
    public static final void GoalCategoryCard(final String goalName, final String goalImage, final Function0<Unit> onGoalClick, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(goalName, "goalName");
        Intrinsics.checkNotNullParameter(goalImage, "goalImage");
        Intrinsics.checkNotNullParameter(onGoalClick, "onGoalClick");
        Composer restartComposer = composer.startRestartGroup(2139763037);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2139763037, changed, -1, "com.dornerio.tbapp.tb_super.preLandingScreen.v2.composables.GoalCategoryCard (AllGoalsCategories.kt:59)");
        }
        // Density and context come from composition locals, so this card is recomposed when either
        // of them changes.
        Density density = (Density) restartComposer.consume(CompositionLocalsKt.getLocalDensity());
        Resources resources = ((Context) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources();
        // Pixel width divided by density gives the screen width in dp; for example, 1080 px at
        // density 2.75 gives about 392.7 dp.
        float screenWidth = resources.getDisplayMetrics().widthPixels / density.getDensity();
        // Each card is a little under half the screen: 392.7 / 2.2 - 4 is about 174.5 dp.
        float cardWidth = screenWidth / 2.2f - 4;
        RoundedCornerShape shape = LayoutValues.roundedCornerShape(8);
        float elevation = 2;
        // Applies the computed width, a fixed height value of 100 and a LayoutValues.padding of 0.
        Modifier cardModifier = LayoutValues.padding(LayoutValues.height(LayoutValues.width(Modifier.Companion, cardWidth), 100), 0);
        final class CardContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
            CardContent() {
                super(2);
            }

            @Override
            public Unit invoke(Composer composer2, Integer changed2) {
                // The constraint layout fills the surface in both directions, so the title and
                // image constraints measure against the card's full area.
                Modifier fillModifier = SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 1.0f);
                LayoutScopes.constraintLayout(fillModifier, (Function3) ComposableLambdaKt.composableLambda(composer2, -819894182, true, new GoalCategoryContent(goalImage, goalName)), composer2, 0);
                return Unit.INSTANCE;
            }
        }
        // The surface gets the click callback, the modifier, the rounded shape of radius 8 and
        // elevation 2; its content is wrapped under its own composableLambda key.
        LayoutScopes.surface(onGoalClick, cardModifier, shape, elevation, (Function2) ComposableLambdaKt.composableLambda(restartComposer, 1084756452, true, new CardContent()), restartComposer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Re-runs this composable with the same arguments on recomposition.
            final class RestartCard extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                RestartCard() {
                    super(2);
                }

                @Override
                public Unit invoke(Composer composer2, Integer changed2) {
                    // Same restart pattern as AllGoalsCategories: it re-calls the card with the
                    // captured arguments and the forced low bit set.
                    AllGoalsCategoriesKt.GoalCategoryCard(goalName, goalImage, onGoalClick, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new RestartCard());
        }
    }
}
