/*
 * Displays one subject row with a checkbox, a title, a doubt count and an arrow, and under it a
 * nested vertical list of the subject's chapters that can expand and collapse. bind fills the row,
 * builds the chapter list and then attaches listeners, in that order. bindSubject is a flat
 * variant with no arrow and no chapter list. The bound item is kept in doubtSubjectItem, which
 * both the expand click and the checkbox callback read, so a bind must run before any user input.
 * The checkbox tag holds the item id, and checkbox events are forwarded only when that tag matches
 * the current item.
 */
package app.doubt.subject;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.base.utils.AnimUtils;
import com.dornerio.tbapp.doubt.R;
import com.dornerio.tbapp.doubt.common.Common;
import com.dornerio.tbapp.doubt.misc.DoubtsItemDecorator;
import com.dornerio.tbapp.android.dnd.globalFilters.DoubtSubjectItem;
import com.dornerio.tbapp.models.dnd.SubjectOnly;

import java.util.Objects;

import app.doubt.databinding.SubjectItemBaseBinding;
import app.ui.viewutils.ViewExtensionsKt;
import androidx.databinding.DataBindingUtil;
import doubt.chapter.adapter.DoubtChapterAdapter;
import doubt.globalFilters.CybeNixCallback;

public final class DoubtSubjectViewHolder extends RecyclerView.ViewHolder {

    /**
     * Created on the first setupChapters call and reused on later rebinds of this holder.
     */
    public LinearLayoutManager layoutManager;

    /**
     * Set by bindSubjectItem or bindSubject; the listeners read it, so it must be set before any
     * click.
     */
    public DoubtSubjectItem doubtSubjectItem;

    public final SubjectItemBaseBinding binding;

    /**
     * View expand/collapse click listener
     */
    public final View.OnClickListener clickListener = this::handleExpandClick;

    public DoubtSubjectViewHolder(SubjectItemBaseBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Handles expand click listener
     */
    private void handleExpandClick(View v) {
        DoubtSubjectItem doubtSubjectItem = this.doubtSubjectItem;
        // The flag is stored on the item, so bindSubjectItem restores the same state when the row
        // is rebound.
        doubtSubjectItem.setExpanded(!this.doubtSubjectItem.isExpanded());

        // The arrow animation is chosen by how many chapters the subject has
        int cnt = doubtSubjectItem.getChildrenCount();
        // Medium covers 10 to 19 chapters, short covers fewer than 10, and long covers 20 or more.
        if (10 <= cnt && cnt < 20) {
            // For example, 15 chapters takes this branch, 9 takes the short one and 20 takes the
            // long one.
            AnimUtils.rotateArrowMedium(binding.subjectDownArrow, doubtSubjectItem.isExpanded());
        } else if (doubtSubjectItem.getChildrenCount() < 10) {
            AnimUtils.rotateArrowShort(binding.subjectDownArrow, doubtSubjectItem.isExpanded());
        } else {
            AnimUtils.rotateArrowLong(binding.subjectDownArrow, doubtSubjectItem.isExpanded());
        }
        // The state was already toggled above, so this branch follows the new value.
        if (doubtSubjectItem.isExpanded()) {
            AnimUtils.expand(binding.chapterRv);
        } else {
            AnimUtils.collapse(binding.chapterRv);
        }
    }

    /**
     * Binds data
     *
     * @param doubtSubjectItem Data to be bound
     * @param listener         Global filter listener
     */
    public void bind(final DoubtSubjectItem doubtSubjectItem, final CybeNixCallback listener) {

        // This runs first because it sets doubtSubjectItem and detaches the checkbox listener
        // before restoring the checked state, so the restore reports nothing.
        bindSubjectItem(doubtSubjectItem);

        setupChapters(doubtSubjectItem, listener);

        // Listeners go on last, after the checkbox already shows the item's state.
        setListeners(listener);
    }

    public void bindSubject(final SubjectOnly subjectOnly, final CybeNixCallback listener) {

        doubtSubjectItem = subjectOnly.getSubjectItem();

        binding.subjectCheckBox.setChecked(subjectOnly.getSubjectItem().isSelected());
        binding.subjectName.setText(subjectOnly.getSubjectItem().getTitle() != null ? Common.companion.collapseSpaces(subjectOnly.getSubjectItem().getTitle()) : null);
        // This count format has no outer spaces, unlike the " ( n ) " used by bindSubjectItem.
        binding.subjectDoubtCount.setText("( " + subjectOnly.getSubjectItem().getCount() + " )");

        // A subject-only row has no chapters, so the arrow is hidden and no chapter list is built.
        binding.subjectDownArrow.setVisibility(View.GONE);
        // The tag lets the checkbox callback match events to this item's id.
        binding.subjectCheckBox.setTag(doubtSubjectItem.getId());

        setListeners(listener);
    }

    public void setupChapters(DoubtSubjectItem subjectItem, final CybeNixCallback listener) {
        if (layoutManager == null) {
            layoutManager = new LinearLayoutManager(itemView.getContext(), RecyclerView.VERTICAL, false);
            binding.chapterRv.setLayoutManager(layoutManager);
        }
        // A new adapter is made on each bind, tied to this listener and this subject.
        final DoubtChapterAdapter adapter = new DoubtChapterAdapter(listener, subjectItem);
        binding.chapterRv.setAdapter(adapter);
        ViewExtensionsKt.disableItemChangeAnimations(binding.chapterRv);

        // This check stops decorators from stacking when the holder is rebound.
        if (binding.chapterRv.getItemDecorationCount() == 0) {
            binding.chapterRv.addItemDecoration(new DoubtsItemDecorator());
        }
        // A null item or null chapter list leaves the new adapter empty.
        if (subjectItem != null && subjectItem.getChildren() != null) {
            adapter.submitList((java.util.List) subjectItem.getChildren());
        }
    }

    public void setListeners(final CybeNixCallback listener) {
        // All three views share one toggle listener, so tapping any of them expands or collapses
        // the row.
        binding.subjectDownArrow.setOnClickListener(clickListener);
        binding.subjectName.setOnClickListener(clickListener);
        binding.subjectDoubtCount.setOnClickListener(clickListener);
        binding.subjectCheckBox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            Object id = compoundButton.getTag();
            // Events whose tag does not equal the current item's id are ignored.
            if (Objects.equals(id, doubtSubjectItem.getId())) {
                if (isChecked) {
                    listener.onSubjectChecked(doubtSubjectItem);
                } else {
                    listener.onSubjectUnchecked(doubtSubjectItem);
                }
            }
        });
    }

    public void bindSubjectItem(final DoubtSubjectItem subjectItem) {
        doubtSubjectItem = subjectItem;

        // A null title clears the text; otherwise runs of spaces are collapsed.
        binding.subjectName.setText(subjectItem != null && subjectItem.getTitle() != null ? Common.companion.collapseSpaces(subjectItem.getTitle()) : null);

        binding.subjectCheckBox.setTag(subjectItem.getId());
        binding.subjectDoubtCount.setText(" ( " + subjectItem.getCount() + " ) ");
        if (subjectItem.isExpanded()) {
            binding.chapterRv.setVisibility(View.VISIBLE);
        } else {
            binding.chapterRv.setVisibility(View.GONE);
        }
        // The short rotation is used here for every chapter count, because this only restores the
        // arrow's state.
        AnimUtils.rotateArrowShort(binding.subjectDownArrow, subjectItem.isExpanded());
        // The listener is detached so the following setChecked does not call back into the filter
        // listener.
        binding.subjectCheckBox.setOnCheckedChangeListener(null);
        binding.subjectCheckBox.setChecked(subjectItem.isSelected());
        // The arrow is shown only when there are chapters to expand.
        if (subjectItem.getChildrenCount() > 0) {
            binding.subjectDownArrow.setVisibility(View.VISIBLE);
        } else {
            binding.subjectDownArrow.setVisibility(View.GONE);
        }
    }

    /**
     * This factory inflates the row layout and wraps it in a holder.
     */
    public static final class Companion {
        public final DoubtSubjectViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
            // attachToParent is false because the RecyclerView adds the row itself.
            final SubjectItemBaseBinding binding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.doubt_subject_item,
                    viewGroup,
                    false);
            return new DoubtSubjectViewHolder(binding);
        }

        public Companion() {
        }

    }

    public static final Companion companion = new Companion();

    /** The companion's create, as the Kotlin adapters call it on the class. */
    public static DoubtSubjectViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
        return companion.create(inflater, viewGroup);
    }
}
