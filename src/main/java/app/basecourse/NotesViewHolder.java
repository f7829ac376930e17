/*
 * Fills one notes row of a RecyclerView from a NotesItemViewType through a
 * PurchasedModuleItemBaseBinding. bind picks bindActiveNote or bindInactiveNote by isActive to set
 * the title, date line, icon, subtitle, background and listener. It then applies the same
 * select-page, daily-plan and next-activity layout rules as the live-class row. In both fill
 * methods the external check runs last and makes the final call on date visibility.
 */
package app.basecourse;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.course.binding.PurchasedModuleItemBaseBinding;
import app.ui.dimens.AppViewUtils;

import com.dornerio.tbapp.base.utils.ThemeAttributeUtils;
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle;
import com.dornerio.tbapp.models.selvoLia.dashboard.itemViewTypes.NotesItemViewType;
import com.dornerio.tbapp.resource_module.R;

import ui.course.listener.CourseHomeListener;

public final class NotesViewHolder extends RecyclerView.ViewHolder {

    public final PurchasedModuleItemBaseBinding binding;

    public NotesViewHolder(PurchasedModuleItemBaseBinding binding) {
        super(binding.getRoot());
        this.binding=binding;
    }

    public final void bind(CourseHomeListener clickListener, NotesItemViewType notesItemViewType) {

        // isActive decides whether the date line shows the date or the metadata, and whether the
        // seen mark is handled at all.
        if(notesItemViewType.isActive()) bindActiveNote(clickListener,notesItemViewType);
        else bindInactiveNote(clickListener,notesItemViewType);

        if(notesItemViewType.isOnSelectPage()){
            binding.getRoot().setBackground(null);
            binding.getRoot().setElevation(0.0f);
            int primaryAppBackgroundColor = ThemeAttributeUtils.resolveThemeData(binding.getRoot().getContext(),
                    R.attr.color_appSecondaryBackground);
            binding.getRoot().setBackgroundColor(primaryAppBackgroundColor);

            // Visible rows get match-parent width, wrap-content height and 16 dp side margins;
            // hidden rows get 0 by 0 params so they take no space.
            if (notesItemViewType.getShouldVisible()){
                this.binding.getRoot().setVisibility(View.VISIBLE);
                RecyclerView.LayoutParams layoutParams=new RecyclerView.LayoutParams(-1,-2);
                AppViewUtils viewUtils = AppViewUtils.INSTANCE;
                layoutParams.setMargins(viewUtils.systemDpToPx(16),viewUtils.systemDpToPx(0),viewUtils.systemDpToPx(16),viewUtils.systemDpToPx(0));
                binding.getRoot().setLayoutParams(layoutParams);
            }
            else{
                this.binding.getRoot().setVisibility(View.GONE);
                RecyclerView.LayoutParams layoutParams=new RecyclerView.LayoutParams(0,0);
                this.binding.getRoot().setLayoutParams(layoutParams);
            }
        }

        // Runs after the select-page block, so its card background and zero margins win when both
        // apply.
        if(notesItemViewType.isOnDailyPlanPage() && !notesItemViewType.isOnNextActivityPage()){
            this.binding.getRoot().setBackgroundResource(R.drawable.bg_module_card);
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(-1,-2);
            AppViewUtils viewUtils = AppViewUtils.INSTANCE;
            layoutParams.setMargins(viewUtils.systemDpToPx(0), viewUtils.systemDpToPx(0), viewUtils.systemDpToPx(0), viewUtils.systemDpToPx(0));
            binding.getRoot().setLayoutParams(layoutParams);
        }
        // Only this step touches bottomDivider, showing it at 60% opacity.
        if(notesItemViewType.isOnNextActivityPage()){
            binding.bottomDivider.setVisibility(View.VISIBLE);
            binding.bottomDivider.setAlpha(0.6F);
        }

    }

    /**
     * Inactive notes show the date rather than the metadata, and no seen mark.
     */
    public final void bindInactiveNote(CourseHomeListener clickListener,NotesItemViewType notesItemViewType){
        binding.titleText.setText(notesItemViewType.getTitle(itemView.getContext()));
        binding.dateText.setText("\u2022"+" "+notesItemViewType.getDate());
        if(notesItemViewType.isDateVisible()) binding.dateText.setVisibility(View.VISIBLE);
        else binding.dateText.setVisibility(View.GONE);

        // The current item gets the grey background and is the only case in which no click
        // listener is bound.
        if(notesItemViewType.isCurrentEntity()){
            binding.itemLayout.setBackgroundResource(R.drawable.bg_user_background_grey);
        }else{
            if(notesItemViewType.isOnNextActivityPage()){
                binding.itemLayout.setPadding(0,16,0,16);
            }
            binding.setListener(clickListener);
        }
        // isExternal returns a Boolean; Boolean.TRUE.equals treats null as not external.
        if(Boolean.TRUE.equals(notesItemViewType.isExternal())){
            binding.iconImage.setImageResource(R.drawable.ic_spot_icons);
            binding.subtitleText.setText(binding.getRoot().getContext().getString(R.string.study_notes_external));
            // This runs after the isDateVisible check: external notes always hide the date and
            // others show it only when it is date-visible.
            binding.dateText.setVisibility(View.GONE);
        }else{
            binding.iconImage.setImageResource(R.drawable.ic_notes_outline);
            binding.subtitleText.setText(binding.getRoot().getContext().getString(R.string.study_notes_title));
            binding.dateText.setVisibility(notesItemViewType.isDateVisible() ? View.VISIBLE : View.GONE);
        }

        final SelvoLiaModuleBundle selvoLiaModuleBundle = notesItemViewType.getSelvoLiaModuleBundle();
        // This writes active=false onto the item's own bundle object before binding it, so
        // anything else holding that bundle sees the change.
        selvoLiaModuleBundle.setActive(false);
        binding.setBundle(selvoLiaModuleBundle);
    }
    /**
     * Active notes show the metadata on the date line and mark seen notes with a tick.
     */
    public final void bindActiveNote(CourseHomeListener clickListener,NotesItemViewType notesItemViewType){
        binding.titleText.setText(notesItemViewType.getTitle(itemView.getContext()));
        binding.dateText.setText("\u2022"+" "+notesItemViewType.getMetaData());

        if(notesItemViewType.isDateVisible()) binding.dateText.setVisibility(View.VISIBLE);
        else binding.dateText.setVisibility(View.GONE);

        if (notesItemViewType.isSeen()){
            binding.statusIcon.setVisibility(View.VISIBLE);
            binding.statusIcon.setImageResource(R.drawable.ic_module_tick_mark);
            binding.subtitleText.setTranslationX(AppViewUtils.INSTANCE.systemDpToPx(-4));
            // The isExternal block below sets the date visibility again and keeps it hidden for
            // seen notes.
            binding.dateText.setVisibility(View.GONE);
        }else{
            binding.statusIcon.setVisibility(View.GONE);
            // Shown here without checking isDateVisible, but the final check below hides it again
            // when the date is not date-visible or the note is external.
            binding.dateText.setVisibility(View.VISIBLE);
            // The shift is reset to 0 because a recycled holder may still carry the -4 dp shift
            // from a seen note.
            binding.subtitleText.setTranslationX(AppViewUtils.INSTANCE.systemDpToPx(0));
        }

        if(notesItemViewType.isCurrentEntity()){
            binding.itemLayout.setBackgroundResource(R.drawable.bg_user_background_grey);
        }else{
            if(notesItemViewType.isOnNextActivityPage()){
                binding.itemLayout.setPadding(0,16,0,16);
            }
            binding.setListener(clickListener);
        }
        if(Boolean.TRUE.equals(notesItemViewType.isExternal())){
            binding.iconImage.setImageResource(R.drawable.ic_spot_icons);
            binding.subtitleText.setText(binding.getRoot().getContext().getString(R.string.study_notes_external));
            binding.dateText.setVisibility(View.GONE);
        }else{
            binding.iconImage.setImageResource(R.drawable.ic_notes_outline);
            binding.subtitleText.setText(binding.getRoot().getContext().getString(R.string.study_notes_title));
            // E.g. date-visible and unseen shows the line; date-visible and seen hides it; not
            // date-visible hides it either way.
            binding.dateText.setVisibility(notesItemViewType.isDateVisible() && !notesItemViewType.isSeen() ? View.VISIBLE : View.GONE);
        }
        // Unlike the inactive path, the bundle is bound without changing its active flag.
        binding.setBundle(notesItemViewType.getSelvoLiaModuleBundle());
    }
}
