/*
 * Shows a simple card with a title, subtitle and icon in a RecyclerView row and routes taps on it.
 * The Factory inflates the data-binding layout, and bind fills the texts and icon, then picks a
 * click handler by the card's type. Cards of type "default" emit a feed-click analytics event
 * through BaseUiModule, while every other type emits a deeplink bundle built from the card's link.
 * Both paths then call logGenericModuleClicked, which tracks a page-activity event carrying the
 * page name, page id, card title and the current goal's category title.
 */
package app.emi.alert;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.events.CaFeedClickedEvent;
import app.analytics.events.ZalteTiaIndividualPageEvent;
import app.baseui.BaseUiModule;
import app.config.AppPreferences;
import app.config.GoalRepository;
import app.databinding7.ListCardBaseBinding;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.attributes.CANewsReadAttributes;
import com.dornerio.tbapp.analytics.analytics_events.attributes.ZalteTiaIndividualPageActivityEventAttributes;
import com.dornerio.tbapp.models.SelectBannerDeeplinkBundle;
import com.dornerio.tbapp.models.galveVan.components.SimpleCardWithIcon;
import com.dornerio.tbapp.models.tb_super.goalpage.Goal;
import com.dornerio.tbapp.models.tb_super.goalpage.GoalCategory;
import com.dornerio.tbapp.models.tb_super.goalpage.GoalProperties;
import com.dornerio.tbapp.ui.R;

import java.util.Objects;

import kotlin.Pair;

public final class GenericModuleViewHolder extends RecyclerView.ViewHolder {
    /**
     * Layout inflated for every row; the Factory reads it through getItemLayoutId.
     */
    public static final int LAYOUT_ID = R.layout.item_generic_module;
    public final ListCardBaseBinding binding;
    public static final Factory factory = new Factory();

    public static final class Factory {
        public Factory() {
        }

        public final int getLayoutId() {
            return GenericModuleViewHolder.getItemLayoutId();
        }

        public final GenericModuleViewHolder create(LayoutInflater layoutInflater, ViewGroup viewGroup) {
            // attachToParent is false because RecyclerView adds the row to the parent itself.
            ListCardBaseBinding inflatedBinding = (ListCardBaseBinding) DataBindingUtil.inflate(layoutInflater, getLayoutId(), viewGroup, false);
            return new GenericModuleViewHolder(inflatedBinding);
        }
    }

    public GenericModuleViewHolder(ListCardBaseBinding listCardBaseBinding) {
        super(listCardBaseBinding.getRoot());
        this.binding = listCardBaseBinding;
    }

    public static final int getItemLayoutId() {
        return LAYOUT_ID;
    }

    /**
     * Static handler that takes the holder explicitly; it builds attributes with fixed screen and
     * module values and emits the context paired with the click event through BaseUiModule. The
     * clicked view is not used.
     */
    public static final void onDefaultCardClicked(GenericModuleViewHolder genericModuleViewHolder, String pageName, String pageId, SimpleCardWithIcon data, View view) {
        CANewsReadAttributes attributes = new CANewsReadAttributes();
        attributes.setScreen("Home");
        attributes.setModule("DailyNews");
        Context context = genericModuleViewHolder.binding.getRoot().getContext();
        CaFeedClickedEvent caFeedClickedEvent = new CaFeedClickedEvent(attributes);
        Pair analyticsEvent = new Pair<>(context, caFeedClickedEvent);
        BaseUiModule.INSTANCE.emitChannelSelect(analyticsEvent);
        genericModuleViewHolder.logGenericModuleClicked(pageName, pageId, data.getTitle());
    }

    public final void bind(final SimpleCardWithIcon simpleCardWithIcon, final String pageName, final String pageId) {
        this.binding.subtitleTextView.setText(simpleCardWithIcon.getTitle());
        this.binding.titleTextView.setText(simpleCardWithIcon.getSubTitle());
        // A theme value of 1 selects the dark icon; any other value selects the regular one.
        this.binding.leadingImageView.setImageResource(AppPreferences.getTheme() == 1 ? com.dornerio.tbapp.resource_module.R.drawable.ic_generic_component_dark_36dp : com.dornerio.tbapp.resource_module.R.drawable.ic_generic_component);
        // Comparing from the literal means a null type does not throw and falls through to the
        // link branch.
        if ("default".equals(simpleCardWithIcon.getType())) {
            // A new listener is set on each bind, so a recycled row never keeps the previous
            // card's handler.
            this.binding.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    GenericModuleViewHolder.onDefaultCardClicked(GenericModuleViewHolder.this, pageName, pageId, simpleCardWithIcon, view);
                }
            });
        } else {
            this.binding.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    GenericModuleViewHolder.onLinkCardClicked(GenericModuleViewHolder.this, simpleCardWithIcon, pageName, pageId, view);
                }
            });
        }
    }

    public static final void onLinkCardClicked(GenericModuleViewHolder genericModuleViewHolder, SimpleCardWithIcon simpleCardWithIcon, String pageName, String pageId, View view) {
        Context context = genericModuleViewHolder.itemView.getContext();
        String link = simpleCardWithIcon.getLink();
        // A non-default card with a null link throws NullPointerException on tap, before anything
        // is emitted or logged.
        Objects.requireNonNull(link);
        // The context is paired with a deeplink bundle so the channel receiver can start the
        // linked screen from this row.
        Pair activityLaunch = new Pair<>(context, new SelectBannerDeeplinkBundle(link));
        BaseUiModule.INSTANCE.emitChannelSelect(activityLaunch);
        genericModuleViewHolder.logGenericModuleClicked(pageName, pageId, simpleCardWithIcon.getTitle());
    }

    public final void logGenericModuleClicked(final String pageName, String pageId, String cardTitle) {
        ZalteTiaIndividualPageActivityEventAttributes zalteTiaIndividualPageActivityEventAttributes = new ZalteTiaIndividualPageActivityEventAttributes();
        // Null page name and page id are sent as empty strings rather than left unset.
        zalteTiaIndividualPageActivityEventAttributes.setPageName(pageName == null ? "" : pageName);
        // Plain concatenation: a card titled "Notes" gives "genericModuleClicked-Notes", and a
        // null title gives "genericModuleClicked-null".
        zalteTiaIndividualPageActivityEventAttributes.setSectionName("genericModuleClicked-" + cardTitle);
        zalteTiaIndividualPageActivityEventAttributes.setActivityName("GalraVelExplore");
        zalteTiaIndividualPageActivityEventAttributes.setPageId(pageId == null ? "" : pageId);
        // Status defaults to empty; it is replaced only when goal, properties, category and
        // category title are all non-null.
        String title = "";
        Goal goal = GoalRepository.INSTANCE.getGoal();
        if (goal != null) {
            GoalProperties goalProperties = goal.getGoalProperties();
            if (goalProperties != null) {
                GoalCategory weGoalCategory = goalProperties.getWeGoalCategory();
                String title2 = weGoalCategory == null ? null : weGoalCategory.getTitle();
                if (title2 != null) {
                    title = title2;
                }
            }
        }

        zalteTiaIndividualPageActivityEventAttributes.setStatus(title);
        // Tracked with the row's context, after all attributes are filled.
        Analytics.trackEvent(new ZalteTiaIndividualPageEvent(zalteTiaIndividualPageActivityEventAttributes), this.itemView.getContext());
    }
}
