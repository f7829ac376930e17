/*
 * Shows one chapter row with its subject title, chapter title, doubt count and a checkbox, and
 * passes checkbox changes to a CybeNixCallback. The Companion, or the static create that calls it,
 * inflates the row layout into a new holder. bind then fills the views from a ChapterOnly and
 * attaches a new checked-change listener that holds that chapter, so each bind replaces the
 * listener left by the row's previous use.
 */
package doubt.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.doubt.R;
import com.dornerio.tbapp.models.dnd.ChapterOnly;

import app.doubt.databinding.AbstractSubjectBinding;
import doubt.globalFilters.CybeNixCallback;

public final class ChapterOnlyViewHolder extends RecyclerView.ViewHolder {

    /**
     * One shared factory instance; it holds no state, so every caller can use it.
     */
    public static final Companion Companion = new Companion();

    public final AbstractSubjectBinding binding;

    public ChapterOnlyViewHolder(AbstractSubjectBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * A check is reported as onChapterSelected and an uncheck as onChapterUnselected, both with
     * the chapter item and its subject item; the CompoundButton is not used.
     */
    public static void onChapterCheckChanged(CybeNixCallback listener, final ChapterOnly chapter
            , CompoundButton compoundButton, boolean selected) {
        if (selected) {
            listener.onChapterSelected(chapter.getChapterItem(), chapter.getSubjectItem());
        } else {
            listener.onChapterUnselected(chapter.getChapterItem(), chapter.getSubjectItem());
        }
    }

    public void bind(ChapterOnly chapter, CybeNixCallback listener) {
        // The old listener is cleared and the checked state set before the listener is attached,
        // so a recycled row does not fire the previous row's listener for this restore.
        binding.subjectCheckBox.setOnCheckedChangeListener(null);
        binding.subjectCheckBox.setChecked(chapter.getChapterItem().isSelected());
        binding.subjectTitle.setText(chapter.getSubjectItem().getTitle());
        binding.chapterTitle.setText(chapter.getChapterItem().getTitle());
        // The count is wrapped in spaced parentheses, so a count of 7 shows as "( 7 )".
        binding.chapterDoubtCount.setText("( " + chapter.getChapterItem().getCount() + " )");

        // The lambda captures this bind's chapter and listener, so a later bind with a different
        // chapter swaps in a listener for that chapter.
        binding.subjectCheckBox.setOnCheckedChangeListener((compoundButton, selected) -> onChapterCheckChanged(listener, chapter, compoundButton, selected));

    }

    public static final class Companion {
        public Companion() {}

        public final ChapterOnlyViewHolder create(final LayoutInflater inflater, final ViewGroup viewGroup) {
            // Inflated with attachToParent false because RecyclerView adds the item view itself;
            // viewGroup only supplies the layout parameters.
            AbstractSubjectBinding binding = DataBindingUtil.inflate(inflater
                    , R.layout.doubt_chapter_only_item, viewGroup, false);
            return new ChapterOnlyViewHolder(binding);
        }
    }

    /** The companion's create, as the Kotlin adapters call it on the class. */
    public static ChapterOnlyViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
        return Companion.create(inflater, viewGroup);
    }
}
