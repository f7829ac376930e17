/*
 * Shows a past masterclass lesson card, and a tap on it leads into the masterclass module. bind
 * fills the title, series name and date through bindDetails, then installs the click handler
 * through setClickListener. If the lesson has a module id, a tap either opens its YouTube link,
 * after tracking a video-started event, or falls back to a bundle from createSeriesItem. If it has
 * no module id, the bundle is built from the user's enrollment state. Analytics events come from
 * trackExplored and trackVideoStarted, while bind$default supplies default arguments and the
 * Companion creates holders.
 */
package app.masterclass.viewholder;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import analyticsevents.GlobalMasterclassExploredEvent;

import kotlin.Pair;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.analytics_events.attributes.GlobalMasterclassExploredEventAttributes;
import com.dornerio.tbapp.analytics.analytics_events.masterclass.attributes.MasterClassVideoStartedEventAttributes;
import com.dornerio.tbapp.base.utils.BaseCommonUtil;
import com.dornerio.tbapp.base.utils.Utils;
import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.masterclass.R;
import com.dornerio.tbapp.masterclass.ui.allSeries.AllMasterclassSeriesActivity;
import com.dornerio.tbapp.masterclass.ui.seriesDetails.SeriesDetailsTabActivity;
import com.dornerio.tbapp.models.masterclassmodule.mcDetails.Target;
import com.dornerio.tbapp.models.masterclassmodule.mcLessons.Lesson;

import analytics.events3.MasterclassVideoStartedEvent;

import masterclass.data2.MasterclassLiveBundle;
import masterclass.data2.MasterclassModule;

import app.masterclass.binding.CategoryCardBaseBinding;

import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import androidx.databinding.DataBindingUtil;

public final class PastClassHolder extends RecyclerView.ViewHolder {

    public final CategoryCardBaseBinding binding;
    public Context context;

   /**
    * Mask bits pick the defaults: bit 2 sets isSeriesPage to false, bit 4 sets source to null and
    * bit 8 sets sourceDetail to null. Example: mask 12 keeps the given isSeriesPage and nulls both
    * source values.
    */
   public static void bind$default(PastClassHolder holder, Lesson lesson, boolean isSeriesPage, String source, String sourceDetail, int mask, Object marker) {
      if ((mask & 2) != 0) {
         isSeriesPage = false;
      }

      if ((mask & 4) != 0) {
         source = null;
      }

      if ((mask & 8) != 0) {
         sourceDetail = null;
      }

      holder.bind(lesson, isSeriesPage, source, sourceDetail);
   }

   public final void bind(Lesson item, boolean isSeriesPage, String source, String sourceDetail) {
      // A null lesson skips both steps, so the views keep whatever texts and click listener they
      // last had.
      if (item != null) {
         this.bindDetails(item);
         this.setClickListener(item, isSeriesPage, source, sourceDetail);
      }

   }

   public final void bindDetails(Lesson item) {
       // The date here comes from the lesson's start time, and the same Date feeds both the month
       // field and the day field.
       Date date = LibsCommon.parseDate(item.getProperties().getStartTime());
       this.binding.titleText.setText((CharSequence)item.getProperties().getName());
       CharSequence seriesName = item.getMcSeriesName();
       // A null or empty series name is shown as the literal text "NA".
       if (seriesName == null || seriesName.length() == 0) {
           this.binding.categoryText.setText((CharSequence)"NA");
       } else {
           TextView categoryText = this.binding.categoryText;
           categoryText.setText((CharSequence)item.getMcSeriesName());
       }

       Utils.Companion utils = Utils.Companion;
       TextView textView = this.binding.categoryText;
       Intrinsics.checkNotNullExpressionValue(textView, "tvCategory");
       // XOR with true negates the check, so the series name is hidden only when the holder was
       // created with a SeriesDetailsTabActivity context.
       utils.setVisible(textView, this.context instanceof SeriesDetailsTabActivity ^ true);
       textView = this.binding.monthText;
       textView.setText((CharSequence)DateFormat.format("MMM", date));
       textView = this.binding.dateText;
       // Example: a start on 9 July gives "Jul" in monthText and "09" here, with the month text
       // following the device locale.
       textView.setText((CharSequence)DateFormat.format("dd", date));
   }

   /**
    * Null lesson ids and series ids become empty strings. The module id comes from the click
    * handler, and the boolean after it is always true on this path, where the no-module path uses
    * the enrollment-based value instead. sourceDetail is passed before source, in the same order
    * as the bundle built in setClickListener.
    */
   public final MasterclassLiveBundle createSeriesItem(Lesson item, boolean isSeriesPage, String source, String sourceDetail, String moduleIDIfExists) {
      String rawId = item.get_id();
      String id = rawId != null ? rawId : "";
      String rawSeriesId = item.getMcSeriesId();
      String seriesId = rawSeriesId != null ? rawSeriesId : "";
      return new MasterclassLiveBundle(id, seriesId, item.getMcSeriesName(), item.getPitchId(), moduleIDIfExists, true, item.isSkillCourse(), isSeriesPage, sourceDetail, source, null, null, "Series Page");
   }

   /**
    * Puts title into the masterclass name and id into the masterclass id of a new attributes
    * object.
    */
   public final GlobalMasterclassExploredEventAttributes createExploredEvent(String title, String id) {
      GlobalMasterclassExploredEventAttributes attributes = new GlobalMasterclassExploredEventAttributes();
      attributes.setMasterclassId(id);
      attributes.setMasterclassName(title);
      return attributes;
   }

    public final void setClickListener(final Lesson item, final boolean isSeriesPage, final String source, final String sourceDetail) {
        this.binding.getRoot().setOnClickListener((OnClickListener) (new OnClickListener() {

            public final void onClick(View it) {
                // The module id decides the route. A non-null id leads to the video or module
                // path, and null leads to the series path.
                String moduleId = item.getModuleIDIfExists();
                String youtubeVideoLink = item.getYoutubeVideoLinkIfExists();

                if (moduleId != null) {
                    boolean isOpenYTLink = false;

                    // The video-started event is tracked before the link is opened, so it is sent
                    // even when openVideoLink then reports failure.
                    if (youtubeVideoLink != null && youtubeVideoLink.length() != 0) {
                        PastClassHolder.this.trackVideoStarted(item, moduleId, source, sourceDetail);
                        BaseCommonUtil.Companion helper = BaseCommonUtil.Companion;
                        Context itemContext = PastClassHolder.this.itemView.getContext();
                        Intrinsics.checkNotNullExpressionValue(itemContext, "itemView.context");
                        isOpenYTLink = helper.openVideoLink(itemContext, youtubeVideoLink);
                    }

                    // isOpenYTLink stays false when there is no link or when openVideoLink returns
                    // false, and then the module opens with the createSeriesItem bundle instead.
                    // Example: a module id with an empty link gives a module start and no video
                    // event.
                    if (!isOpenYTLink) {
                        MasterclassLiveBundle bundle = PastClassHolder.this.createSeriesItem(item, isSeriesPage, source, sourceDetail, moduleId);
                        MasterclassModule.INSTANCE.initMasterclassModule(new Pair<>(PastClassHolder.this.context, bundle));
                    }
                } else {
                    // The explored event fires only from AllMasterclassSeriesActivity. Its id
                    // argument is the fixed text "PastClasses", and concatenating with "" turns a
                    // null name into the text "null".
                    if (PastClassHolder.this.context instanceof AllMasterclassSeriesActivity) {
                        PastClassHolder.this.trackExplored("" + item.getProperties().getName(), "PastClasses");
                    }

                    String id = item.get_id();
                    if (id == null) {
                        id = "";
                    }

                    String seriesId = item.getMcSeriesId();
                    if (seriesId == null) {
                        seriesId = "";
                    }

                    String seriesName = item.getMcSeriesName();
                    String pitchId = item.getPitchId();
                    boolean isSkillCourse = item.isSkillCourse();
                    // In the slot where createSeriesItem passes true, this path passes the
                    // negation of the user's series enrollment, so an enrolled user gets false.
                    boolean isNotEnrolled = item.isSeriesEnrolledByUser() ^ true;
                    // The module id is empty and the last three values are null, whereas
                    // createSeriesItem sets the last one to "Series Page".
                    MasterclassLiveBundle bundle = new MasterclassLiveBundle(id, seriesId, seriesName, pitchId, "", isNotEnrolled, isSkillCourse, isSeriesPage, sourceDetail, source, (String) null, (String) null, (String) null);

                    MasterclassModule.INSTANCE.initMasterclassModule(new Pair<>(PastClassHolder.this.context, bundle));
                }
            }
        }));
    }

    public final void trackExplored(final String title, final String id) {

        // Tracked with the context given at creation, whereas trackVideoStarted uses the item
        // view's context.
        final GlobalMasterclassExploredEvent event = new GlobalMasterclassExploredEvent(createExploredEvent(title, id));
        final Context context = this.context;

        Analytics.trackEvent(event, context);
    }

    public final void trackVideoStarted(Lesson item, String moduleId, String source, String sourceDetail) {
        // Only the first target's title is used. A null or empty target list, or a null title,
        // gives an empty string.
        List<Target> targets = item.getProperties().getTargets();

        Target firstTarget;
        if (targets != null) {
            firstTarget = (Target) kotlin.collections.CollectionsKt.getOrNull(targets, 0);
        } else {
            firstTarget = null;
        }

        String targetTitle = firstTarget != null ? firstTarget.getTitle() : null;
        String title = targetTitle != null ? targetTitle : "";

        String name = item.getProperties().getName();
        String seriesId = item.getMcSeriesId();
        String seriesName = item.getMcSeriesName();
        // Null source values become empty strings, while series id and series name are passed
        // through as they are, whether null or not.
        String sourceValue = source;
        if (source == null) {
            sourceValue = "";
        }

        String sourceDetailValue = sourceDetail;
        if (sourceDetail == null) {
            sourceDetailValue = "";
        }

        // Every event from this holder carries the fixed strings "CourseVideo", "Series Page" and
        // "YT Redirect". The remaining null arguments are left unset.
        MasterClassVideoStartedEventAttributes attributes = new MasterClassVideoStartedEventAttributes(seriesId, moduleId, "CourseVideo", "Series Page", (String) null, title, "YT Redirect", seriesName, name, sourceValue, sourceDetailValue, (String) null, (String) null, (String) null);

        MasterclassVideoStartedEvent event = new MasterclassVideoStartedEvent(attributes);
        Context itemContext = this.itemView.getContext();
        Analytics.trackEvent(event, itemContext);

    }

    public PastClassHolder(Context context, CategoryCardBaseBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.context = context;
        this.binding = binding;
    }

    public static final int getLayoutId() {
        return LAYOUT_ID;
    }

    static {
        Companion companionInstance = new Companion((DefaultConstructorMarker)null);
        companion = companionInstance;
        SPAN_COUNT = 8;
        LAYOUT_ID = R.layout.item_past_classes;
    }

    public static final class Companion {

        /**
         * attachToParent is false, so RecyclerView can add the row itself.
         */
        public final PastClassHolder create(Context context, LayoutInflater inflater, ViewGroup parent) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(parent, "parent");
            CategoryCardBaseBinding binding = (CategoryCardBaseBinding) DataBindingUtil.inflate(inflater, this.getLayoutId(), parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new PastClassHolder(context, binding);
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final int getLayoutId() {
            return PastClassHolder.getLayoutId();
        }
    }


    public static final PastClassHolder.Companion companion;
    public static final int SPAN_COUNT;
    public static final int LAYOUT_ID;



}
