/*
 * Binds one live-class row: title, date and bundle come from the item view type, and the tag
 * string chooses between liveTag and moduleTag. Metadata replaces the date once the current time
 * string sorts after the start time. The row is either shaded as the current item or given a
 * debounced click that reports the bundle through LiveClassClickHandler. Defaults captured in the
 * constructor let each bind undo the grey past-start style on a reused holder.
 */
package app.coursemodule;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.course.binding.AbstractClassModuleBinding;
import app.fragment.util.StringFormatUtils;
import app.ui.dimens.AppViewUtils;
import app.ui.dimens.ViewClickUtils;

import kotlin.Unit;

import com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes.UnpurchasedLiveClassItemViewType;
import com.dornerio.tbapp.resource_module.R;

import layout.downloadState.DownloadStateController;
import kotlin.jvm.functions.Function0;

public final class LiveClassViewHolder extends RecyclerView.ViewHolder {
    public final AbstractClassModuleBinding binding;
    /**
     * These are moduleTag's text colours as inflated. With the background field below, bind
     * reapplies them so the grey style of an earlier, already-started item does not stay on a
     * recycled row.
     */
    private final ColorStateList defaultModuleTagColors;
    private final Drawable defaultModuleTagBackground;

    public LiveClassViewHolder(AbstractClassModuleBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.defaultModuleTagColors = binding.moduleTag.getTextColors();
        this.defaultModuleTagBackground = binding.moduleTag.getBackground();
    }

    /**
     * The listener is passed on as an ItemClickListener, so ModuleClickListener must extend it. It
     * is also set as the binding's handler for downloadable items.
     */
    public final void bind(ModuleClickListener clickListener, UnpurchasedLiveClassItemViewType liveClassItemViewType) {
        binding.ixbeVexTitleTv.setText(liveClassItemViewType.getTitle(itemView.getContext()));
        binding.ixbeVexDateTv.setText(liveClassItemViewType.getDate());
        binding.setBundle(liveClassItemViewType.getSelvoLiaModuleBundle());
        if (liveClassItemViewType.isDateVisible()) {
            binding.ixbeVexDateTv.setVisibility(View.VISIBLE);
        } else {
            binding.ixbeVexDateTv.setVisibility(View.GONE);
        }
        if (liveClassItemViewType.getSelvoLiaModuleBundle().isDemo()) {
            binding.demoTagTv.setVisibility(View.VISIBLE);
        } else {
            binding.demoTagTv.setVisibility(View.GONE);
        }
        String tag = liveClassItemViewType.getTag();

        // Calling equals on the constant means a null tag does not throw. A null or unrecognised
        // tag lands in the final branch, which shows moduleTag and hides liveTag.
        if ("is_live".equals(tag)) {
            binding.moduleTag.setVisibility(View.GONE);
            binding.liveTag.setVisibility(View.VISIBLE);
            binding.liveTag.setText(binding.getRoot().getContext().getString(R.string.live_now));
            binding.liveTag.setAllCaps(true);
            binding.ixbeVexDateTv.setTranslationX(AppViewUtils.INSTANCE.systemDpToPx(-4));

        } else if ("starting_soon".equals(tag)) {
            binding.moduleTag.setVisibility(View.GONE);
            binding.liveTag.setVisibility(View.VISIBLE);
            // All-caps is switched off explicitly because a reused holder may still have it on
            // from an earlier live row.
            binding.liveTag.setAllCaps(false);
            binding.liveTag.setText(StringFormatUtils.format(binding.getRoot().getContext().getString(R.string.starting_soon_title)));
            binding.ixbeVexDateTv.setTranslationX(AppViewUtils.INSTANCE.systemDpToPx(-4));

        } else {
            binding.moduleTag.setVisibility(View.VISIBLE);
            binding.liveTag.setVisibility(View.GONE);
            binding.ixbeVexDateTv.setTranslationX(AppViewUtils.INSTANCE.systemDpToPx(-4));
        }

        String startTime = liveClassItemViewType.getStartTime();
        String curTime = liveClassItemViewType.getCurTime();

        binding.moduleTag.setTextColor(defaultModuleTagColors);
        binding.moduleTag.setBackground(defaultModuleTagBackground);
        // Once the start time has passed, grey out the tag and show the metadata instead of the date
        if (startTime != null && curTime != null) {
            // compareTo is lexicographic, so it follows time order only when both strings share
            // one fixed-width format. For example, curTime "10:05" against startTime "09:30" gives
            // a positive result. If either string is null, the tag keeps its restored defaults.
            int res = curTime.compareTo(startTime);
            if (res > 0) {
                binding.moduleTag.setTextColor(Color.parseColor("#89959b"));
                binding.moduleTag.setBackgroundResource(R.drawable.bg_blue_grey_border);
                binding.ixbeVexDateTv.setText(liveClassItemViewType.getMetaData());
            }
        }

        if (liveClassItemViewType.isCurrentEntity()) {
            binding.itemLayout.setBackgroundResource(R.drawable.bg_user_background_grey);
            // The current item gets no click listener, so tapping the row already being shown does
            // nothing.
            binding.itemLayout.setOnClickListener(null);
        } else {
            // Resource 0 removes the grey background that a previous current-item bind may have
            // left.
            binding.itemLayout.setBackgroundResource(0);
            if (liveClassItemViewType.isForNextActivity()) {
                // setPadding takes pixels, so this is 16 px top and bottom, not dp.
                binding.itemLayout.setPadding(0, 16, 0, 16);
            }
            ConstraintLayout constraintLayout = binding.itemLayout;
            // The listener is only set in the else branch; the current item branch clears it.
            ViewClickUtils.setDebouncedClickListener$default(constraintLayout, 0L, new LiveClassClickHandler(clickListener, liveClassItemViewType), 1, null);
        }

        if (liveClassItemViewType.getAvailableForDownload()) {
            binding.moduleTagLayout.setVisibility(View.VISIBLE);

            binding.setHandler(clickListener);
        } else {
            binding.moduleTagLayout.setVisibility(View.GONE);
        }


        if(liveClassItemViewType.getAvailableForDownload()){
            DownloadStateController controller=new DownloadStateController();
            LinearLayout linearLayout=binding.moduleTagLayout;
            controller.populateVideoIcon(linearLayout);
        }
        // This is checked after the download blocks, so a next-activity row ends with
        // moduleTagLayout hidden even when it is downloadable.
        if (liveClassItemViewType.isForNextActivity()) {
            binding.bottomDivider.setVisibility(View.VISIBLE);
            binding.moduleTagLayout.setVisibility(View.GONE);
            binding.bottomDivider.setAlpha(0.6f);
        }

        if (liveClassItemViewType.isClassRescheduled()) {
            binding.rescheduleTv.setVisibility(View.VISIBLE);
            binding.rescheduleTv.setText("Rescheduled to: "+liveClassItemViewType.getNewStartTime());
        } else {
            binding.rescheduleTv.setVisibility(View.GONE);
        }
    }

    /**
     * Adapts the click to Kotlin's Function0: invoke runs handleClick and returns Unit.INSTANCE,
     * the value a Unit-returning Kotlin function must yield.
     */
    public final class LiveClassClickHandler implements Function0 {
        private final ItemClickListener clickListener;
        private final UnpurchasedLiveClassItemViewType itemViewType;

        public LiveClassClickHandler(ItemClickListener clickListener, UnpurchasedLiveClassItemViewType itemViewType) {
            this.clickListener = clickListener;
            this.itemViewType = itemViewType;
        }

        @Override
        public Object invoke() {
            this.handleClick();
            return Unit.INSTANCE;
        }

        /**
         * Sends the bundle captured when bind created this handler. A later rebind installs a new
         * handler rather than changing this one.
         */
        public final void handleClick() {
            clickListener.onItemClick(itemViewType.getSelvoLiaModuleBundle());
        }
    }
}
