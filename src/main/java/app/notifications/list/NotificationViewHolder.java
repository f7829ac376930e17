/*
 * Binds one notification Result to a list row and handles its clicks. bind fills the icon, title,
 * relative time, body text and up to two call-to-action buttons from the first activity, fires
 * analytics and wires the root and delete clicks. The static on*Click handlers turn clicks into
 * VIEW intents through openAction or openUrl, and each intent is preceded by a
 * "notification_opened" event. The delete handler joins the activity ids with commas, shows a
 * progress overlay and passes the ids with the adapter position to the view model; the next bind
 * hides that overlay again.
 */
package app.notifications.list;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import app.analytics.events.NotificationEvent;
import app.analytics.events.NotificationViewedEvent;
import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.attributes.NotificationEventAttributes;
import com.dornerio.tbapp.analytics.analytics_events.attributes.NotificationViewedEventAttributes;
import com.dornerio.tbapp.base.utils.ImageUtils;
import com.dornerio.tbapp.libs.DateUtil;
import com.dornerio.tbapp.models.notification.Activity_;
import com.dornerio.tbapp.models.notification.Cta;
import com.dornerio.tbapp.models.notification.Result;
import com.dornerio.tbapp.notifications.notificationList.NotificationViewModel;
import com.dornerio.tbapp.repo.repositories.NotificationRepo;
import com.dornerio.tbapp.resource_module.R;

import java.util.List;

import notifications.databinding.NotificationItemBindingBase;

public final class NotificationViewHolder extends RecyclerView.ViewHolder {
    public final NotificationItemBindingBase binding;
    public final NotificationViewModel viewModel;
    /**
     * Used for Glide loads and analytics events; intents are started from the root view's context
     * instead.
     */
    public final Context context;

    /**
     * Shared factory instance through which callers build holders with create.
     */
    public static final Factory Companion = new Factory();

    public NotificationViewHolder(Context context, NotificationItemBindingBase binding, NotificationViewModel viewModel) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
        this.viewModel = viewModel;
    }

    public static final class Factory {
        public Factory() {
        }

        public final NotificationViewHolder create(Context context, LayoutInflater inflater, ViewGroup parent, NotificationViewModel viewModel) {
            // attachToParent is false because the RecyclerView adds the row view itself; parent
            // only supplies layout parameters.
            NotificationItemBindingBase binding = DataBindingUtil.inflate(inflater, com.dornerio.tbapp.notifications.R.layout.item_notification, parent, false);
            Factory companion = NotificationViewHolder.Companion;
            return new NotificationViewHolder(context, binding, viewModel);
        }
    }

    /**
     * Opens each activity's action only when the result's read flag is present and false, so a
     * null flag opens nothing. Activities that are null or have neither an action nor a ctas list
     * are skipped. One with only ctas still reaches openAction, which returns on its null action.
     * Several qualifying activities each start their own intent.
     */
    public static final void onRootClick(Result result, NotificationViewHolder holder, NotificationRepo notificationRepo, View view) {
        List<Activity_> activities = result.getActivities();
        if (activities == null) {
            return;
        }
        for (Activity_ notificationActivity : activities) {
            List<Cta> list = null;
            if ((notificationActivity != null ? notificationActivity.getAction() : null) == null) {
                if (notificationActivity != null) {
                    list = notificationActivity.getCtas();
                }
                if (list == null) {
                    continue;
                }
            }
            Boolean isRead = result.isRead();
            if (isRead != null) {
                boolean booleanValue = isRead.booleanValue();
                if (result.isRead() == null || !booleanValue) {
                    holder.openAction(notificationActivity, notificationRepo);
                }
            }
        }
    }

    /**
     * Collects the ids of non-null activities that have non-null ids. For example, ids "a", null,
     * "b" give "a,b", and a null or empty list gives "".
     */
    public static final void onMarkReadClick(Result result, NotificationViewHolder holder, View view) {
        List<Activity_> activities;
        StringBuilder stringBuilder = new StringBuilder();
        boolean hasId = false;
        List<Activity_> list = result.getActivities();
        int size = list != null ? list.size() : 0;
        for (int i = 0; i < size; i++) {
            Activity_ activity = (list == null || (activities = list) == null) ? null : activities.get(i);
            if (activity != null) {
                String id = activity.getId();
                if (id != null) {
                    // A comma goes only between appended ids, so null activities or ids leave no
                    // empty entry.
                    if (hasId) {
                        stringBuilder.append(",");
                    }
                    StringBuilder stringBuilder2 = stringBuilder.append(id);
                    hasId = true;
                }
            }
        }
        holder.binding.deleteProgress.setVisibility(View.VISIBLE);
        holder.binding.deleteOverlayFl.setVisibility(View.VISIBLE);
        NotificationViewModel notificationViewModel = holder.viewModel;

        String sb = stringBuilder.toString();
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) if the row is no longer in the
        // adapter at click time.
        notificationViewModel.deleteNotification(sb, holder.getAdapterPosition());
    }

    /**
     * Expects a non-empty list, which bindCtas ensures before attaching this handler; a null first
     * Cta or a null action does nothing.
     */
    public static final void onPrimaryCtaClick(List items, NotificationViewHolder holder, Activity_ activity, View it) {
        Cta e = (Cta) items.get(0);
        if (e != null) {
            String action = e.getAction();
            if (action != null) {
                holder.openUrl(action, activity);
            }
        }
    }

    /**
     * Same lookup as onPrimaryCtaClick, attached to the first of two or more buttons.
     */
    public static final void onAltCtaClick(List items, NotificationViewHolder holder, Activity_ activity, View it) {
        Cta e = (Cta) items.get(0);
        if (e != null) {
            String action = e.getAction();
            if (action != null) {
                holder.openUrl(action, activity);
            }
        }
    }

    /**
     * Reads index 1, so bindCtas attaches it only when the list has more than one entry.
     */
    public static final void onSecondCtaClick(List items, NotificationViewHolder holder, Activity_ activity, View it) {
        Cta e = (Cta) items.get(1);
        if (e != null) {
            String action = e.getAction();
            if (action != null) {
                holder.openUrl(action, activity);
            }
        }
    }


    /**
     * Uses the activity's action as the URI and does nothing when it is null; there is no catch,
     * unlike openUrl, so a missing handler throws.
     */
    public final void openAction(Activity_ activity, NotificationRepo notificationRepo) {
        if (activity.getAction() == null) {
            return;
        }
        // The opened event is sent before startActivity, so it is recorded even if starting the
        // activity throws.
        trackOpened(activity);
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(activity.getAction()));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.binding.getRoot().getContext().startActivity(intent);
    }


    /**
     * The listeners capture this result, so each rebind replaces them with listeners for the new
     * item.
     */
    public final void bind(Result result, NotificationRepo notificationRepo) {
        // bindCtas later replaces this root listener with onItemClick whenever the first activity
        // is non-null, so onRootClick stays only for results without one.
        this.binding.getRoot().setOnClickListener(view -> onRootClick(result, this, notificationRepo, view));


        // Only an explicit false counts as unseen, and null skips this block. An empty activities
        // list makes get(0) throw, and the catch then skips setSeen as well.
        if (Boolean.FALSE.equals(result.isSeen())) {
            try {
                List<Activity_> activities = result.getActivities();
                Activity_ notificationActivity = null;
                if (activities != null) {
                    notificationActivity = activities.get(0);
                }

                if (notificationActivity != null) {
                    trackEvent(notificationActivity, "notification_viewed");
                }
                // trackViewed, called later in bind, reads isSeen after this update.
                result.setSeen(true);
            } catch (Exception unused) {
            }
        }
        // Hides the delete overlay that onMarkReadClick shows, since a recycled holder may still
        // have it visible.
        binding.deleteProgress.setVisibility(View.GONE);
        binding.deleteOverlayFl.setVisibility(View.GONE);
        binding.deleteIv.setOnClickListener(view -> onMarkReadClick(result, this, view));
        List<Activity_> activities = result.getActivities();
        if (activities != null) {
            // Only the first activity is displayed. An empty list or a null first entry leaves the
            // icon, texts and buttons untouched.
            Activity_ first = !activities.isEmpty() ? activities.get(0) : null;
            if (first != null) {
                bindIcon(first);
                bindTitle(first);
                bindTextAndTime(first);
                bindCtas(first);
                trackViewed(first, result);
            }
        }

    }


    public final void bindIcon(Activity_ notificationActivity) {
        RequestOptions requestOptions = new RequestOptions().centerCrop();
        // Placeholder and error use the same drawable; the circle crop is applied on top of these
        // options at load time.
        RequestOptions requestOptions2 = requestOptions.placeholder(R.drawable.ic_exam_updates_home_svg);
        RequestOptions requestOptions3 = requestOptions2.error(com.dornerio.tbapp.resource_module.R.drawable.ic_exam_updates_home_svg);
        RequestOptions requestOptions4 = requestOptions3.diskCacheStrategy(DiskCacheStrategy.ALL);
        RequestOptions requestOptions5 = requestOptions4.priority(Priority.HIGH);
        RequestOptions requestOptions6 = requestOptions5;

        String icon = notificationActivity.getIcon();
        // A null icon becomes an empty string, so addHttpPrefix and Uri.parse always receive a
        // string.
        if (icon == null) {
            icon = "";
        }

        ImageUtils.Companion companion = ImageUtils.Companion;
        Glide.with(context).load(Uri.parse(companion.addHttpPrefix(icon))).apply(requestOptions6).apply(RequestOptions.circleCropTransform()).into(binding.iconIv);
    }


    public final void bindTitle(Activity_ notificationActivity) {

        String title = notificationActivity.getTitle();
        if (title == null) {
            title = "";
        }
        // FROM_HTML_MODE_COMPACT needs API 24 (N); older versions use the single-argument
        // overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.headerTv.setText(Html.fromHtml(title, Html.FROM_HTML_MODE_COMPACT));
        } else {
            binding.headerTv.setText(Html.fromHtml(title));
        }

        DateUtil.DateFormatter dateFormatterAddSuffix =
                DateUtil.companion;
    }

    public final void bindTextAndTime(Activity_ notificationActivity) {
        // This default is shown when the activity has no timestamp; otherwise the formatter's text
        // gets an " ago" suffix.
        String str = "1 d";
        if (notificationActivity.getOn() != null) {
            DateUtil.DateFormatter dateFormatterAddSuffix =
                    DateUtil.companion;
            str = dateFormatterAddSuffix.formatTimeAgo(notificationActivity.getOn(), false) + " ago";
        }
        binding.timeTv.setText(str);
        String str2 = notificationActivity.getText();
        // A null body text becomes empty, like the title.
        if (str2 == null) {
            str2 = "";
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            binding.descriptionTv.setText(Html.fromHtml(str2, Html.FROM_HTML_MODE_COMPACT));
        } else {

            binding.descriptionTv.setText(Html.fromHtml(str2));
        }
    }

    /**
     * Opens the activity's action through openUrl, where a null action becomes an empty URI and
     * any start failure is caught.
     */
    public static final void onItemClick(NotificationViewHolder holder, Activity_ activity, View it) {
        holder.openUrl(activity.getAction(), activity);
    }

    public final void bindCtas(Activity_ notificationActivity) {
        // All three buttons are hidden first because the holder is reused and may still show
        // another item's buttons.
        binding.singleBtnTv.setVisibility(View.GONE);
        binding.firstBtnTv.setVisibility(View.GONE);
        binding.secondBtnTv.setVisibility(View.GONE);

        List<Cta> list = notificationActivity.getCtas();
        if (list != null) {

            // Exactly one Cta uses singleBtnTv. Two or more use firstBtnTv and secondBtnTv, and
            // entries past index 1 are not shown. An empty list shows no button.
            if (list.size() == 1) {
                binding.singleBtnTv.setVisibility(View.VISIBLE);
                TextView textView = binding.singleBtnTv;
                Cta cta1 = list.get(0);
                // A null Cta leaves the button visible with no text, and its click then does
                // nothing.
                textView.setText(cta1 != null ? cta1.getName() : null);
                binding.singleBtnTv.setOnClickListener(view -> onPrimaryCtaClick(list, this, notificationActivity, view));
            } else {

                if (!list.isEmpty()) {
                    binding.firstBtnTv.setVisibility(View.VISIBLE);
                    TextView textView2 = binding.firstBtnTv;
                    Cta cta3 = list.get(0);
                    textView2.setText(cta3 != null ? cta3.getName() : null);
                    binding.firstBtnTv.setOnClickListener(view -> onAltCtaClick(list, this, notificationActivity, view));

                }

                if (list.size() > 1) {
                    binding.secondBtnTv.setVisibility(View.VISIBLE);
                    TextView textView3 = binding.secondBtnTv;
                    Cta cta5 = list.get(1);
                    textView3.setText(cta5 != null ? cta5.getName() : null);
                    binding.secondBtnTv.setOnClickListener(view -> onSecondCtaClick(list, this, notificationActivity, view));
                }
            }
        }
        // Replaces the onRootClick listener set in bind, so tapping the row opens the first
        // activity's action through openUrl.
        binding.getRoot().setOnClickListener(view -> onItemClick(this, notificationActivity, view));

    }

    /**
     * Tracks the open even when url is null. A null url becomes "", and any exception from
     * starting the activity, such as no app handling the URI, is swallowed.
     */
    public final void openUrl(String url, Activity_ activity) {

        trackOpened(activity);
        try {
            if (url == null) {
                url = "";
            }
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            binding.getRoot().getContext().startActivity(intent);
        } catch (Exception unused) {
        }
    }

    /**
     * Attaches verb and objectX only when the activity has a non-empty verb. A null activity still
     * sends an event carrying only the source. Any exception while building or sending the event
     * is swallowed.
     */
    public final void trackEvent(Activity_ activity, String eventName) {
        boolean hasVerb = true;
        NotificationEventAttributes notificationEventAttributes = new NotificationEventAttributes();
        try {
            CharSequence verb;
            if (activity == null || (verb = activity.getVerb()) == null || verb.length() <= 0) {
                hasVerb = false;
            }
            if (hasVerb) {
                notificationEventAttributes.setVerb(String.valueOf(activity.getVerb()));
                notificationEventAttributes.setObjectX(String.valueOf(activity.getObjectX()));
            }
            notificationEventAttributes.setSource("inApp");
            NotificationEvent notificationEvent = new NotificationEvent(notificationEventAttributes, eventName);
            Analytics.trackEvent(notificationEvent, context);
        } catch (Exception unused) {
        }
    }

    /**
     * Sends a viewed event only when isSeen is explicitly false; null does nothing. Unlike
     * trackEvent, this method does not catch exceptions. Label, value and category are always
     * empty strings.
     */
    public final void trackViewed(Activity_ activity, Result result) {
        Boolean isSeen = result.isSeen();
        if (isSeen != null) {
            if (!isSeen.booleanValue()) {
                NotificationViewedEventAttributes notificationEventAttributes = new NotificationViewedEventAttributes();
                CharSequence verb = activity.getVerb();
                boolean hasVerb = verb != null && verb.length() > 0;
                if (hasVerb) {
                    notificationEventAttributes.setVerb(String.valueOf(activity.getVerb()));
                    notificationEventAttributes.setObjectX(String.valueOf(activity.getObjectX()));
                }
                notificationEventAttributes.setScreen("Notifications");
                notificationEventAttributes.setLabel("");
                notificationEventAttributes.setValue("");
                notificationEventAttributes.setCategory("");
                NotificationViewedEvent notificationEvent = new NotificationViewedEvent(notificationEventAttributes);
                Analytics.trackEvent(notificationEvent, context);
            }
        }
    }

    /**
     * Called by openAction and openUrl before they start their intents.
     */
    public final void trackOpened(Activity_ activity) {
        trackEvent(activity, "notification_opened");
    }


}
