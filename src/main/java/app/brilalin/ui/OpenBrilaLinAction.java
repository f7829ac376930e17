/*
 * Click handler for the details link. It builds a SuperAnalyticsActivityBundle from the goal id
 * and goal name, then dispatches it with the context and the analytics-activity navigation target
 * through BaseObreDexModule. After that it asks the listener to scroll to analytics, but only when
 * a listener was supplied.
 */
package app.brilalin.ui;

import android.content.Context;

import kotlin.Unit;
import kotlin.Triple;

import com.dornerio.tbapp.models.bundles.SuperAnalyticsActivityBundle;
import com.dornerio.tbapp.models.tb_super.analytics.ui.BrilaLinUiData;

import ui.course.listener.CourseHomeListener;

import kotlin.jvm.internal.Lambda;

import app.telravia.ui.BaseObreDexModule;
import kotlin.jvm.functions.Function0;

public final class OpenBrilaLinAction extends Lambda implements Function0 {
    public final BrilaLinUiData brilaLinUiData;
    public final Context context;
    public final CourseHomeListener listener;

    @Override
    public Object invoke() {
        openAnalytics();
        return Unit.INSTANCE;
    }

    public final void openAnalytics() {
        SuperAnalyticsActivityBundle bundle = new SuperAnalyticsActivityBundle(brilaLinUiData.getGoalId(),
                brilaLinUiData.getGoalName());
        BaseObreDexModule.INSTANCE.dispatchTriple(new Triple<>(context, bundle,
                BaseObreDexModule.NavigationTarget.START_SUPER_GOAL_ANALYTICS_ACTIVITY));
        // The listener may be null; the dispatch above runs in either case, and the scroll request
        // is skipped when no listener exists.
        CourseHomeListener courseListener = listener;
        if (courseListener != null) {
            courseListener.scrollToAnalytics();
        }
    }

    public OpenBrilaLinAction(BrilaLinUiData brilaLinUiData, Context context, CourseHomeListener listener) {
        super(0);
        this.brilaLinUiData = brilaLinUiData;
        this.context = context;
        this.listener = listener;
    }
}
