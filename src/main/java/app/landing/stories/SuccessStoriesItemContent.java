/*
 * Innermost content inside the theme. Unless Compose can skip the group, it forwards the story
 * list and view model to SuccessStoriesHolder.
 */
package app.landing.stories;

import kotlin.Unit;

import com.dornerio.tbapp.base_tb_super.landingScreen.ObreDexLandingSharedViewModel;
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.StudentStories;
import com.dornerio.tbapp.tb_super.landingScreenV2.viewHolders.successStories.SuccessStoriesHolderKt;

import java.util.ArrayList;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class SuccessStoriesItemContent extends Lambda implements Function2 {

	@Override
	public Object invoke(Object o, Object o2) {
		invoke((Composer) o, ((Number)o2).intValue());
		return Unit.INSTANCE;
	}

	public final void invoke(Composer composer, int n) {
		// With n = 2, n & 11 is 2, so the group is skipped when the composer allows it. With n =
		// 3, bit 0 is set, the result is 3, and the body runs.
		if ((n & 11) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventStart(-608567450, n, -1, "com.dornerio.tbapp.tb_super.landingScreenV2.viewHolders.successStories.SuperSuccessStoriesViewHolder.bind.<anonymous>.<anonymous>.<anonymous> (SuperSuccessStoriesViewHolder.kt:30)");
			}
			// 8 << 3 | 8 evaluates to 72, the changed mask passed to SuccessStoriesHolder. It puts
			// the value 8 in two argument slots three bits apart.
			SuccessStoriesHolderKt.SuccessStoriesHolder(item, viewModel, composer, 8 << 3 | 8);
			if (ComposerKt.isTraceInProgress()) {
				ComposerKt.traceEventEnd();
			}
		}
	}

	public SuccessStoriesItemContent(ArrayList<StudentStories> items, ObreDexLandingSharedViewModel model) {
		super(2);
		this.item = items;
		this.viewModel = model;
	}

	public final ArrayList<StudentStories> item;
	public final ObreDexLandingSharedViewModel viewModel;
}
