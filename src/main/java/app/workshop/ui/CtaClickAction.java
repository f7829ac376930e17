/*
 * Handles a tap on a workshop card's call-to-action button by first recording an analytics click
 * built from the card's model, then routing by workshop state. A live or ended workshop opens the
 * masterclass module. A registered user of an upcoming workshop goes to the info screen, and
 * anyone else triggers the enroll callback supplied by the caller.
 */
package app.workshop.ui;

import android.content.Context;

import com.dornerio.tbapp.models.scholarshipTest.workshop.WorkshopEventsData;
import com.dornerio.tbapp.models.scholarshipTest.workshop.WorkshopLandingUiModel;
import com.dornerio.tbapp.scholarship_module.scholarshipTest.workshop.WorkshopInfoActivity;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import app.analytics.clicks.ClickAttributes;
import masterclass.data2.MasterclassLiveBundle;
import masterclass.data2.MasterclassModule;

public final class CtaClickAction extends Lambda implements Function0 {
    public final WorkshopLandingUiModel uiModel;
    public final Context context;
    public final String screen;
    public final Function3<String, String, Boolean, Unit> enrollWorkshop;

    @Override
    public Object invoke() {
        this.handleClick();
        return Unit.INSTANCE;
    }

    public final void handleClick() {
        WorkshopEventsData eventsData = uiModel.getEventsData();
        String targetId;
        // A missing events object or a null target id falls back to an empty string, and the
        // target name below follows the same rule, so the click attributes never carry null for
        // either.
        if (eventsData == null || (targetId = eventsData.getTargetId()) == null) {
            targetId = "";
        }
        WorkshopEventsData eventsData1 = uiModel.getEventsData();
        String targetName;
        if (eventsData1 == null || (targetName = eventsData1.getTargetName()) == null) {
            targetName = "";
        }
        // The CTA label is resolved from the model's string resource, so the event records the
        // text shown on the button.
        ClickAttributes clickAttributes = new ClickAttributes(
                uiModel.getWorkshopId(),
                uiModel.getWorkshopName(),
                "",
                "",
                context.getString(uiModel.getCtaResource()),
                targetId,
                targetName,
                screen
        );

        // Tracking runs before routing, so every tap is recorded whichever branch follows.
        WorkshopPagerItemKt.trackWorkshopClick(clickAttributes, context);

        boolean isUserRegisteredForTheWorkshop = uiModel.isRegistered();
        boolean isLiveEnded = uiModel.getLiveEnded();
        // Live state wins over registration: a registered user of a live workshop still opens the
        // masterclass module, not the info screen.
        if (uiModel.isLive() || isLiveEnded) {
            // The sixth argument is the negated registration flag, so an unregistered viewer of a
            // live or ended workshop gets true here.
            MasterclassLiveBundle bundle = new MasterclassLiveBundle(
                    uiModel.getWorkshopId(),
                    uiModel.getParentId(),
                    uiModel.getWorkshopName(),
                    null,
                    uiModel.getModuleId(),
                    !isUserRegisteredForTheWorkshop,
                    false,
                    false,
                    null,
                    null,
                    null,
                    null,
                    "Daily Timeline",
                    320,
                    null
            );
            MasterclassModule.INSTANCE.open(new Pair<>(context, bundle));
        } else if (isUserRegisteredForTheWorkshop) {
            WorkshopInfoActivity.Companion.start(context, uiModel.getWorkshopId(), uiModel.getParentId());
        } else {
            // Only reached when the user is not registered, so the third argument is always false.
            enrollWorkshop.invoke(uiModel.getParentId(), uiModel.getWorkshopId(), isUserRegisteredForTheWorkshop);
        }
    }

    public CtaClickAction(WorkshopLandingUiModel uiModel, Context context, String screen, Function3<? super String, ? super String, ? super Boolean, Unit> enrollWorkshop) {
        super(0);
        this.uiModel = uiModel;
        this.context = context;
        this.screen = screen;
        this.enrollWorkshop = (Function3<String, String, Boolean, Unit>) enrollWorkshop;
    }
}
