/*
 * Shows a badge card whose badge title, title, subtitle and button label all come from
 * RemoteConfigManager2, and turns a tap on the button into a mobile-verification request on the
 * default EventBus. The texts are read once, in the constructor, so a holder keeps the values it
 * saw when it was created. The click listener is also attached only there.
 */
package app.badge;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.analytics.RemoteConfigManager2;
import com.dornerio.tbapp.models.events.EventTriggerMobileVerification;

import de.greenrobot.event.EventBus;

import kotlin.jvm.internal.Intrinsics;

public final class BadgeViewHolder extends RecyclerView.ViewHolder {
    public Context context;

    public BadgeViewHolder(Context context, View view) {
        super(view);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(view, "view");
        this.context = context;

        initTexts(view);

        ((TextView) view.findViewById(R.id.badge_button_tv)).setOnClickListener(v -> {
            triggerMobileVerification();
        });
    }

    public final void initTexts(View view) {
        String badgeTitle = RemoteConfigManager2.getInstance().getBadgeTitle();
        String title = RemoteConfigManager2.getInstance().getTitle();
        String subTitle = RemoteConfigManager2.getInstance().getSubtitle();
        String btnTxt = RemoteConfigManager2.getInstance().getBadgeButtonText();
        ((TextView)view.findViewById(com.dornerio.tbapp.ui.R.id.badge_title_tv)).setText(badgeTitle);
        ((TextView)view.findViewById(R.id.title_tv)).setText(title);
        ((TextView)view.findViewById(R.id.subtitle_tv)).setText(subTitle);
        ((TextView)view.findViewById(R.id.badge_button_tv)).setText(btnTxt);
    }

    public final void triggerMobileVerification() {
        // The event is posted with the class's simple name, "BadgeViewHolder", as its argument,
        // and any subscriber registered for EventTriggerMobileVerification receives it.
        EventBus.getDefault().post(new EventTriggerMobileVerification(BadgeViewHolder.class.getSimpleName()));
    }
}
