/*
 * Shows a subject row with a checkbox and a nested chapter list that can be expanded and
 * collapsed. bind stores the subject item, restores the checkbox and the expanded state without
 * animation, rebuilds the nested list with a new DoubtChapterAdapter, and only then attaches
 * listeners through bindClicks. The arrow and title share one click listener that flips the stored
 * item's expanded flag and animates the arrow and list. Checkbox changes reach the CybeNixCallback
 * as subject selected or unselected.
 */
package doubt.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.base.utils.AnimUtils;
import com.dornerio.tbapp.doubt.R;
import com.dornerio.tbapp.doubt.misc.DoubtsItemDecorator;
import com.dornerio.tbapp.android.dnd.globalFilters.DoubtSubjectItem;

import doubt.chapter.adapter.DoubtChapterAdapter;
import app.doubt.databinding.AbstractDoubtListBinding;
import app.cybenix.SubjectChapterBoth;
import doubt.globalFilters.CybeNixCallback;
import app.ui.viewutils.ViewExtensionsKt;

public final class SubjectViewHolder extends RecyclerView.ViewHolder {

    public static final Companion Companion = new Companion();

    public final AbstractDoubtListBinding binding;
    /**
     * Built once per holder and shared by the arrow and the title; it reads subjectItem when
     * clicked, so it always toggles the subject bound last.
     */
    public final View.OnClickListener clickListener;
    /**
     * Null until the first setupChildren creates it; kept so rebinding a recycled holder reuses
     * the same manager.
     */
    public LinearLayoutManager layoutManager;
    /**
     * Set by bind and read by onExpandClicked, so bind has to run before any click on this row.
     */
    public DoubtSubjectItem subjectItem;

    public SubjectViewHolder(AbstractDoubtListBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.clickListener = (v) -> onExpandClicked(this, v);
    }

    /**
     * A check is reported as onSubjectSelected and an uncheck as onSubjectUnselected with the
     * bound subject item; the CompoundButton is not used.
     */
    public static void onSubjectCheckChanged(final CybeNixCallback listener, final SubjectChapterBoth subjectChapterBoth
            , CompoundButton compoundButton, boolean selected) {

        if (selected) {
            listener.onSubjectSelected(subjectChapterBoth.getSubjectItem());
        } else {
            listener.onSubjectUnselected(subjectChapterBoth.getSubjectItem());
        }
    }

    // Toggles the subject's chapter list and rotates the arrow to match.
    public static void onExpandClicked(SubjectViewHolder holder, View v) {
        // The flag is flipped first so the rotation and the show or hide below both follow the new
        // state.
        holder.subjectItem.setExpanded(!holder.subjectItem.isExpanded());
        AnimUtils.rotateArrow(holder.binding.arrowIv, holder.subjectItem.isExpanded());
        if (holder.subjectItem.isExpanded()) {
            AnimUtils.show(holder.binding.chapterRv);
        } else {
            AnimUtils.hide(holder.binding.chapterRv);
        }
    }

    public void bind(SubjectChapterBoth subjectChapterBoth, CybeNixCallback listener) {
        this.subjectItem = subjectChapterBoth.getSubjectItem();
        binding.subjectTitle.setText(subjectChapterBoth.getSubjectItem().getTitle());
        // Setting the checkbox before bindClicks keeps the restored state from reaching the new
        // listener; the old listener is detached first so it cannot fire for it.
        binding.subjectCheckBox.setOnCheckedChangeListener(null);
        binding.subjectCheckBox.setChecked(subjectChapterBoth.getSubjectItem().isSelected());
        // The arrow and the chapter list take the item's expanded state at once; only a click
        // animates them.
        AnimUtils.rotate(binding.arrowIv, subjectItem.isExpanded() ? 180 : 0, subjectItem.isExpanded() ? 180 : 0);
        // GONE rather than INVISIBLE, so a collapsed subject leaves no space for its chapter list.
        binding.chapterRv.setVisibility(subjectItem.isExpanded() ? View.VISIBLE : View.GONE);
        setupChildren(subjectChapterBoth.getSubjectItem(), listener);
        bindClicks(subjectChapterBoth, listener);
    }

    /**
     * A new DoubtChapterAdapter is made on every bind because it holds the listener and subject
     * given here; the layout manager and the item decorator are added only once per holder.
     */
    public void setupChildren(DoubtSubjectItem subjectItem, CybeNixCallback listener) {
        LinearLayoutManager layoutManager;
        if (this.layoutManager == null) {
            // The field and the local are assigned together; the manager is set on chapterRv only
            // here, on the first call.
            this.layoutManager = layoutManager = new LinearLayoutManager(itemView.getContext(), RecyclerView.VERTICAL, false);
            binding.chapterRv.setLayoutManager(layoutManager);
        }

        DoubtChapterAdapter subjectAdapter = new DoubtChapterAdapter(listener, subjectItem);
        binding.chapterRv.setAdapter(subjectAdapter);
        RecyclerView rvChapterRv = binding.chapterRv;
        ViewExtensionsKt.disableItemChangeAnimations(rvChapterRv);

        // Decorations add up on a RecyclerView, so the count check keeps a rebind from adding a
        // second DoubtsItemDecorator.
        if (binding.chapterRv.getItemDecorationCount() == 0) {
            binding.chapterRv.addItemDecoration(new DoubtsItemDecorator());
        }
        // If the subject or its children are null, no list is submitted to the new adapter.
        if (subjectItem != null && subjectItem.getChildren() != null)
            subjectAdapter.submitList((java.util.List) subjectItem.getChildren());

    }

    /**
     * Puts the shared clickListener back on the arrow and title and attaches a checked-change
     * listener for this subjectChapterBoth in place of the one bind cleared.
     */
    public void bindClicks(final SubjectChapterBoth subjectChapterBoth, final CybeNixCallback listener) {
        binding.arrowIv.setOnClickListener(clickListener);
        binding.subjectTitle.setOnClickListener(clickListener);

        binding.subjectCheckBox.setOnCheckedChangeListener((compoundButton, selected) ->
                onSubjectCheckChanged(listener, subjectChapterBoth, compoundButton, selected));
    }

    public static final class Companion {
        public Companion() {}

        public final SubjectViewHolder create(final LayoutInflater inflater, final ViewGroup viewGroup) {
            AbstractDoubtListBinding binding = DataBindingUtil.inflate(inflater,
                    R.layout.doubt_chapter_subject_both_item, viewGroup, false);
            return new SubjectViewHolder(binding);
        }
    }

    /** The companion's create, as the Kotlin adapters call it on the class. */
    public static SubjectViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
        return Companion.create(inflater, viewGroup);
    }
}
