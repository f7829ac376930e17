/*
 * Binds a notes row: the item title goes to subtitleTv and the date to titleTv, and metadata
 * replaces the date once curTime sorts after startTime. The current item is shaded grey and left
 * without a click listener. Any other row gets a debounced click that passes the bundle to
 * ItemClickListener.onItemClick through NotesClickHandler.
 */
package app.coursemodule;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.course.binding.UnpurchasedModuleListBindingBase;
import app.ui.dimens.ViewClickUtils;

import kotlin.Unit;

import com.dornerio.tbapp.models.viewType.unpurchasedModule.itemViewTypes.UnpurchasedNotesItemViewType;
import com.dornerio.tbapp.resource_module.R;

import kotlin.jvm.functions.Function0;

public final class NotesViewHolder extends RecyclerView.ViewHolder {
    public final UnpurchasedModuleListBindingBase binding;

    public NotesViewHolder(UnpurchasedModuleListBindingBase binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(ItemClickListener clickListener, UnpurchasedNotesItemViewType notesItemViewType) {
        binding.subtitleTv.setText(notesItemViewType.getTitle(itemView.getContext()));
        binding.titleTv.setText(notesItemViewType.getDate());
        binding.setBundle(notesItemViewType.getSelvoLiaModuleBundle());
        if (notesItemViewType.isDateVisible()) {
            binding.titleTv.setVisibility(View.VISIBLE);
        } else {
            binding.titleTv.setVisibility(View.GONE);
        }

        String startTime = notesItemViewType.getStartTime();
        String curTime = notesItemViewType.getCurTime();

        if (startTime != null && curTime != null) {
            // Lexicographic comparison: curTime "10:05" against startTime "09:30" is positive, so
            // the metadata is shown. A null in either string keeps the date.
            int res = curTime.compareTo(startTime);
            if (res > 0) {
                binding.titleTv.setText(notesItemViewType.getMetaData());
            }
        }


        if (notesItemViewType.isCurrentEntity()) {
            binding.itemCl.setBackgroundResource(R.drawable.bg_user_background_grey);
            // Clears binding.root, the same view the other branch attaches the listener to, so a
            // recycled row loses its earlier click.
            binding.root.setOnClickListener(null);
        } else {
            binding.itemCl.setBackgroundResource(0);
            if (notesItemViewType.isForNextActivity()) {
                // setPadding takes pixels: 16 px top and bottom.
                binding.itemCl.setPadding(0, 16, 0, 16);
            }
            ConstraintLayout constraintLayout = binding.root;
            ViewClickUtils.setDebouncedClickListener$default(constraintLayout, 0L, new NotesClickHandler(clickListener, notesItemViewType), 1, null);
        }

        // Writes to the bundle that the binding and the click handler also read. This bind only
        // ever sets the flag to false.
        if(!notesItemViewType.isActive()){
            notesItemViewType.getSelvoLiaModuleBundle().setModuleAvailable(false);
        }

        if (notesItemViewType.isForNextActivity()) {
            // Next-activity rows show the divider at 60% opacity.
            binding.divider.setVisibility(View.VISIBLE);
            binding.divider.setAlpha(0.6f);
        }
    }


    public final class NotesClickHandler implements Function0 {
        private final ItemClickListener clickListener;
        private final UnpurchasedNotesItemViewType itemViewType;

        public NotesClickHandler(ItemClickListener clickListener, UnpurchasedNotesItemViewType itemViewType) {
            this.clickListener = clickListener;
            this.itemViewType = itemViewType;
        }

        @Override
        public Object invoke() {
            this.handleClick();
            return Unit.INSTANCE;
        }

        /**
         * Reports the bundle captured when bind created this handler.
         */
        public final void handleClick() {
            clickListener.onItemClick(itemViewType.getSelvoLiaModuleBundle());
        }
    }
}
