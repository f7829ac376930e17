/*
 * Fills one live-class row of a RecyclerView from a LiveClassItemViewType, writing text,
 * visibility, colors, padding and layout params straight onto the views of a
 * PurchasedModuleItemBinding. bind$default fills in the compact-layout flag and forwards to bind.
 * bind runs top to bottom: title and date, seen mark, tag, past-class styling, data binding and
 * click handling, download state, page-specific layout, then reschedule text. Several steps write
 * the same views, so later steps win; the date text, for one, can be replaced up to three times.
 * Because the holder is reused for other rows, a view keeps what an earlier bind set unless a
 * later bind sets it again.
 */
package app.basecourse;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.course.binding.PurchasedModuleItemBinding;
import app.fragment.util.StringFormatUtils;
import app.ui.dimens.AppViewUtils;

import com.dornerio.tbapp.base.utils.ThemeAttributeUtils;
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle;
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.LiveClassItemViewType;
import com.dornerio.tbapp.resource_module.R;

import java.util.Objects;

import layout.downloadState.DownloadStateController;

import ui.course.listener.CourseHomeListener;

/**
 * Keeps the binding so bind can reach the row's views directly.
 */
public final class LiveClassViewHolder3 extends RecyclerView.ViewHolder {

    public final PurchasedModuleItemBinding binding;

    public LiveClassViewHolder3(PurchasedModuleItemBinding binding) {
        super(binding.getRoot());
        this.binding=binding;
    }

    // Bit 3 of the mask means isCompactLayout was left at its default (false).
    public static void bind$default(LiveClassViewHolder3 liveClassViewHolder, CourseHomeListener courseHomeListener, LiveClassItemViewType liveClassItemViewType, DownloadActionListener downloadActionListener, boolean isCompactLayout, int defaultMask, Object marker) {
        if ((defaultMask & 8) != 0) {
            isCompactLayout = false;
        }
        liveClassViewHolder.bind(courseHomeListener, liveClassItemViewType, downloadActionListener, isCompactLayout);
    }

    /**
     * isCompactLayout picks which view shows the cancelled or pending message:
     * moduleListRescheduleTv with padding changes when true, rescheduleTv when false.
     */
    public final void bind(CourseHomeListener clickListener,
                           LiveClassItemViewType liveClassItemViewType,
                           DownloadActionListener downloadListener,
                           boolean isCompactLayout) {

        binding.ixbeVexTitleTv.setText(liveClassItemViewType.getTitle(itemView.getContext()));
        binding.ixbeVexDateTv.setText(liveClassItemViewType.getDate());

        if(liveClassItemViewType.isSeen()){
            binding.seenIv.setVisibility(View.VISIBLE);
            binding.seenIv.setImageResource(R.drawable.ic_module_tick_mark);
            // Seen classes show the metadata in place of the date; the past-class step and the
            // reschedule step below may overwrite this view again.
            binding.ixbeVexDateTv.setText(liveClassItemViewType.getMetaData());
            binding.ixbeVexDateTv.setTranslationX(AppViewUtils.INSTANCE.systemDpToPx(-4));
        } else binding.seenIv.setVisibility(View.GONE);

        if(liveClassItemViewType.isDateVisible()) binding.ixbeVexDateTv.setVisibility(View.VISIBLE);
        else binding.ixbeVexDateTv.setVisibility(View.GONE);

        // Objects.equals lets a null tag fall through to the plain module-tag branch, as does any
        // value other than the two live tags.
        String tag1=liveClassItemViewType.getTag();
        if(Objects.equals(tag1,"is_live")){
            binding.moduleTag.setVisibility(View.GONE);
            binding.liveTag.setVisibility(View.VISIBLE);
            binding.liveTag.setText(binding.getRoot().getContext().getString(R.string.live_now));
            binding.liveTag.setAllCaps(true);
            binding.ixbeVexDateTv.setTranslationX(AppViewUtils.INSTANCE.systemDpToPx(-4));
        }
        else if(Objects.equals(tag1,"starting_soon")){
            binding.moduleTag.setVisibility(View.GONE);
            binding.liveTag.setVisibility(View.VISIBLE);
            binding.liveTag.setAllCaps(false);
            binding.liveTag.setText(StringFormatUtils.format(binding.getRoot().getContext().getString(R.string.starting_soon_title)));
            binding.ixbeVexDateTv.setTranslationX(AppViewUtils.INSTANCE.systemDpToPx(-4));
        }else{
            binding.moduleTag.setVisibility(View.VISIBLE);
            binding.liveTag.setVisibility(View.GONE);
            // All three branches shift the date view left by 4 dp, so after this block the shift
            // is applied whatever the tag.
            binding.ixbeVexDateTv.setTranslationX(AppViewUtils.INSTANCE.systemDpToPx(-4));
        }

        String startTime=liveClassItemViewType.getStartTime();
        String curTime=liveClassItemViewType.getCurTime();
        // String compareTo is lexicographic, so it orders times only when both strings share one
        // fixed-width format; e.g. "12:30" against "09:15" is positive because '1' > '0', which
        // gives the grey past-class styling. If either string is null this step is skipped.
        if(startTime!=null && curTime!=null && curTime.compareTo(startTime)>0){
            binding.moduleTag.setTextColor(Color.parseColor("#89959b"));
            binding.moduleTag.setBackgroundResource(R.drawable.bg_blue_grey_border);
            binding.ixbeVexDateTv.setText(liveClassItemViewType.getMetaData());
        }

        binding.setModuleViewModel(clickListener);
        binding.setPurchasedBundle(liveClassItemViewType.getSelvoLiaModuleBundle());
        SelvoLiaModuleBundle bundle=liveClassItemViewType.getSelvoLiaModuleBundle();
        // When the bundle is null, String.valueOf gets a null reference and stores the four-letter
        // text "null" as the id.
        liveClassItemViewType.setId(String.valueOf(bundle!=null ? bundle.getModuleId():null));
        binding.setOwner(liveClassItemViewType);
        // The listener reads the bundle at tap time rather than capturing it now, and a null
        // bundle makes the tap do nothing.
        itemView.setOnClickListener(v->{
            SelvoLiaModuleBundle clickedBundle=liveClassItemViewType.getSelvoLiaModuleBundle();
            if(clickedBundle!=null)
                clickListener.onModuleClicked(clickedBundle);
        });

        if (liveClassItemViewType.getAvailableForDownload()) binding.downloadStateView.setVisibility(View.VISIBLE);
        else binding.downloadStateView.setVisibility(View.GONE);
        if (liveClassItemViewType.getAvailableForDownload()) {
            // A new controller is made on each bind; it gets the download view, the item and its
            // current download state, with downloadListener receiving actions from that view.
            DownloadStateController downloadStateController = new DownloadStateController();
            LinearLayout downloadStateView = binding.downloadStateView;
            // Mask 16 leaves the last flag at its default value.
            downloadStateController.bindDownloadState(downloadStateView, liveClassItemViewType,
                    liveClassItemViewType.getDownloadState(), downloadListener, false);

        }

        // On the select page the card background and elevation are dropped in favour of the
        // theme's secondary background color.
        if(liveClassItemViewType.isOnSelectPage()){
            binding.getRoot().setBackground(null);
            binding.getRoot().setElevation(0.0f);
            int primaryAppBackgroundColor = ThemeAttributeUtils.resolveThemeData(binding.getRoot().getContext(),
                    R.attr.color_appSecondaryBackground);
            binding.getRoot().setBackgroundColor(primaryAppBackgroundColor);

            if (liveClassItemViewType.getShouldVisible()){
                this.binding.getRoot().setVisibility(View.VISIBLE);
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; the row gets 16 dp side margins and
                // no vertical margins.
                RecyclerView.LayoutParams layoutParams=new RecyclerView.LayoutParams(-1,-2);
                AppViewUtils viewUtils = AppViewUtils.INSTANCE;
                layoutParams.setMargins(viewUtils.systemDpToPx(16),viewUtils.systemDpToPx(0),viewUtils.systemDpToPx(16),viewUtils.systemDpToPx(0));
                binding.getRoot().setLayoutParams(layoutParams);
            }
            else{
                this.binding.getRoot().setVisibility(View.GONE);
                // Hidden rows also get 0 by 0 layout params so the list leaves no gap where they
                // sit.
                RecyclerView.LayoutParams layoutParams=new RecyclerView.LayoutParams(0,0);
                this.binding.getRoot().setLayoutParams(layoutParams);
            }
            // Downloads are hidden on this page even when the item is available for download,
            // overriding the download step above.
            binding.downloadStateView.setVisibility(View.GONE);
        }

        // This runs after the select-page block, so a daily-plan item that is also on the select
        // page ends with the card background and zero margins.
        if(liveClassItemViewType.isOnDailyPlanPage() && !liveClassItemViewType.isOnNextActivityPage()){
            this.binding.getRoot().setBackgroundResource(R.drawable.bg_module_card);
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(-1,-2);
            AppViewUtils viewUtils = AppViewUtils.INSTANCE;
            layoutParams.setMargins(viewUtils.systemDpToPx(0), viewUtils.systemDpToPx(0), viewUtils.systemDpToPx(0), viewUtils.systemDpToPx(0));
            binding.getRoot().setLayoutParams(layoutParams);
        }
        if(liveClassItemViewType.isOnNextActivityPage()){
            binding.downloadStateView.setVisibility(View.GONE);
            // setPadding takes pixels, so these 16s are raw pixels, not dp.
            this.binding.itemCl.setPadding(0, 16,0,16);
            binding.bottomDivider.setVisibility(View.VISIBLE);
            binding.bottomDivider.setAlpha(0.6F);

        }
        // Reschedule handling
        boolean isClassRescheduled = liveClassItemViewType.isClassRescheduled();
        // The text set here can be replaced or hidden by the rescheduledInfo checks below; e.g.
        // rescheduledInfo "" with a non-compact layout hides rescheduleTv even for a rescheduled
        // class.
        if(isClassRescheduled){
            binding.rescheduleTv.setVisibility(View.VISIBLE);
            binding.rescheduleTv.setText("Rescheduled to: "+liveClassItemViewType.getNewStartTime());
        }else {
            binding.rescheduleTv.setVisibility(View.GONE);
        }
        String rescheduledInfo=liveClassItemViewType.getRescheduledInfo();
        // rescheduledInfo is matched against localized strings; cancelled and pending get the same
        // orange display, and any other value, null included, reaches the last branch, which also
        // swaps the date for the old date.
        if(Objects.equals(rescheduledInfo,itemView.getContext().getString(R.string.class_cancelled))){
            if(isCompactLayout){
                binding.moduleListRescheduleTv.setVisibility(View.VISIBLE);
                binding.moduleListRescheduleTv.setText(liveClassItemViewType.getRescheduledInfo());
                binding.moduleListRescheduleTv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.pumpkin_orange));
                // The compact layout pads 20 px on top only when a message shows, and 20 px top
                // and bottom when none does.
                binding.itemCl.setPadding(0,20,0,0);
            }else{
                binding.rescheduleTv.setVisibility(View.VISIBLE);
                binding.rescheduleTv.setText(liveClassItemViewType.getRescheduledInfo());
                binding.rescheduleTv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.pumpkin_orange));
            }
        }else {
            if(Objects.equals(rescheduledInfo,"")){
                if(isCompactLayout){
                    binding.moduleListRescheduleTv.setVisibility(View.GONE);
                    binding.itemCl.setPadding(0,20,0,20);
                }else{
                    binding.rescheduleTv.setVisibility(View.GONE);
                }
            }else{
                if(Objects.equals(rescheduledInfo,itemView.getContext().getString(R.string.class_rescheduled_pending))){
                    if(isCompactLayout){
                        binding.moduleListRescheduleTv.setVisibility(View.VISIBLE);
                        binding.moduleListRescheduleTv.setText(liveClassItemViewType.getRescheduledInfo());
                        binding.moduleListRescheduleTv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.pumpkin_orange));
                        binding.itemCl.setPadding(0,20,0,0);
                    }else{
                        binding.rescheduleTv.setVisibility(View.VISIBLE);
                        binding.rescheduleTv.setText(liveClassItemViewType.getRescheduledInfo());
                        binding.rescheduleTv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.pumpkin_orange));
                    }
                }else{
                    // Only this branch puts getOldDate on the date line, so the message sits next
                    // to that date instead of the current one.
                    binding.ixbeVexDateTv.setText(liveClassItemViewType.getOldDate());
                    if(isCompactLayout){
                        binding.moduleListRescheduleTv.setVisibility(View.VISIBLE);
                        binding.moduleListRescheduleTv.setText(liveClassItemViewType.getRescheduledInfo());
                        binding.moduleListRescheduleTv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.pumpkin_orange));
                        binding.itemCl.setPadding(0,20,0,0);
                    }else{
                        binding.rescheduleTv.setVisibility(View.VISIBLE);
                        binding.rescheduleTv.setText(liveClassItemViewType.getRescheduledInfo());
                        binding.rescheduleTv.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.pumpkin_orange));
                    }
                }
            }
        }
    }

}
