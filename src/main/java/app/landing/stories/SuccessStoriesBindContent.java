/*
 * Supplies the content of the view holder's ComposeView. It wraps the story list and the shared
 * view model in the app theme, then hands both to SuccessStoriesItemContent, which draws the
 * stories.
 */
package app.landing.stories;

import kotlin.Unit;

import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel;
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.StudentStories;

import java.util.ArrayList;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import app.ui.theme.BaseThemeKt;

public final class SuccessStoriesBindContent extends Lambda implements Function2 {

	@Override
	public Object invoke(Object o, Object o2) {
		invoke((Composer) o, ((Number)o2).intValue());
		return Unit.INSTANCE;
	}

	public final void invoke(Composer composer, int n) {
		// The body is skipped only when the changed mask n gives n & 11 == 2 and the composer
		// reports it may skip. Otherwise the theme and its content are emitted again.
		if ((n & 11) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(2061582819, n, -1, "com.dornerio.tbapp.tb_super.landingScreenV2.viewHolders.successStories.SuperSuccessStoriesViewHolder.bind.<anonymous>.<anonymous> (SuperSuccessStoriesViewHolder.kt:29)");
			}
			// The inner lambda is keyed -608567450, the same value SuccessStoriesItemContent
			// passes to traceEventStart. A stable key lets the composer match this group across
			// recompositions.
			BaseThemeKt.TbAppTheme((kotlin.jvm.functions.Function2) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -608567450, true, new SuccessStoriesItemContent(item, viewModel)), composer, 6);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		}
	}


	public final ObreDexLandingSharedViewModel viewModel;
	public final ArrayList<StudentStories> item;

	public SuccessStoriesBindContent(ArrayList<StudentStories> items, ObreDexLandingSharedViewModel model) {
		super(2);
		this.item = items;
		this.viewModel = model;
	}
}
