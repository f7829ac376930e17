/*
 * Fills the single text view of the RecyclerView title row that introduces the previous-lessons
 * section, taking the text from the title holder model.
 */
package masterclass.actions;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.masterclass.binding.TextOnlyBinding;

import com.dornerio.tbapp.masterclass.R;
import com.dornerio.tbapp.models.masterclassmodule.v2.videoAndLesson.MasterclassVideoTitleHolderModel;

import androidx.databinding.DataBindingUtil;

public final class PreviousLessonTitleViewHolder extends RecyclerView.ViewHolder {
    public static final Factory Companion = new Factory();
    public final TextOnlyBinding binding;

    public static final int LAYOUT_RES = R.layout.item_masterclass_previous_lesson_title;
    public static final class Factory {
        public Factory() {}

        public final PreviousLessonTitleViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
            // Inflated through data binding without attaching to the parent, as RecyclerView
            // expects for item views.
            TextOnlyBinding binding = (TextOnlyBinding) DataBindingUtil.inflate(inflater, getLayoutRes(), viewGroup, false);
            return new PreviousLessonTitleViewHolder(binding);
        }

        public final int getLayoutRes() {
            return LAYOUT_RES;
        }

    }

    public PreviousLessonTitleViewHolder(TextOnlyBinding binding) {
        super(binding.getRoot());

        this.binding = binding;
    }

    public final void bind(MasterclassVideoTitleHolderModel data) {
        // Only the text changes per bind; visibility and style stay as the layout defines them.
        binding.textView.setText(data.getPreviousLessonsTitleText());
    }


}
