/*
 * Click handler for the popup button. At click time it reads the goal id and goal title from the
 * popup data and passes both to the explore callback.
 */
package zaldatia.ui;

import kotlin.Unit;

import com.dornerio.tbapp.models.questionAnswersPage.SuperPitchPopupData;
import com.dornerio.tbapp.models.tb_super.goalpage.GoalProperties;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ExploreClick extends Lambda implements Function0 {
    public final Function2<String, String, Unit> onExploreNow;
    public final SuperPitchPopupData data;

    @Override
    public Object invoke() {
        explore();
        return Unit.INSTANCE;
    }

    public final void explore() {
        Function2<String, String, Unit> callback = onExploreNow;
        String goalId = data.getGoalId();
        GoalProperties goalProperties = data.getGoalProperties();
        String title;
        // Missing goal properties or a null title both send "", so this path never passes a null
        // title.
        if (goalProperties == null || (title = goalProperties.getTitle()) == null) {
            title = "";
        }
        callback.invoke(goalId, title);
    }

    public ExploreClick(Function2<? super String, ? super String, Unit> onExploreNow, SuperPitchPopupData data) {
        super(0);
        this.onExploreNow = (Function2<String, String, Unit>) onExploreNow;
        this.data = data;
    }
}
