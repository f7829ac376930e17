/*
 * Turns a button click into a zero-argument Kotlin function. The constructor captures the
 * callback, the component data, the screen name and the context. Each invoke hands the component's
 * PDF download item to the callback and then reports the download through
 * StudyPlanDownloadKt.sendPdfDownloadedEvent.
 */
package zaldatia.ui;

import android.content.Context;

import kotlin.Unit;

import com.dornerio.tbapp.models.tb_super.ObreDexLanding.SuperCurriculumItem;
import com.dornerio.tbapp.models.tb_super.goalpage.ZaldaTiaComponentData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class StudyPlanDownloadClick extends Lambda implements Function0 {
    public final String $screen;
    public final ZaldaTiaComponentData $data;
    public final Context $context;
    public final Function1<SuperCurriculumItem, Unit> $onClick;

    public StudyPlanDownloadClick(Function1<? super SuperCurriculumItem, Unit> onClick, ZaldaTiaComponentData data, String screen, Context context) {
        super(0);
        // The unchecked cast narrows the wildcard type, and it holds because the callback is
        // invoked only with the component's PDF download item.
        this.$onClick = (Function1<SuperCurriculumItem, Unit>) onClick;
        this.$data = data;
        this.$screen = screen;
        this.$context = context;
    }

    @Override
    public Object invoke() {
        handleClick();
        return Unit.INSTANCE;
    }

    // Passes the PDF item to the click handler, then logs the download event.
    public final void handleClick() {
        // This runs before the analytics call, so an exception from the callback stops the event
        // from being sent.
        this.$onClick.invoke(this.$data.getPdfDownloadData());
        StudyPlanDownloadKt.sendPdfDownloadedEvent(this.$data.getGoalId(), this.$data.getGoalTitle(), this.$data.getGoalCategory(), this.$screen, this.$context);
    }
}
