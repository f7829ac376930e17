/*
 * Builds a TopicCardBinding from an inflated tree. A static map assigns thirty-nine view ids to
 * slots 2 to 40, and mapBindings fills a forty-one-slot array from that map plus the binding tags
 * that mark slots 0 and 1. The second constructor casts every slot into the parent's fields,
 * clears the two tags, attaches the binding to the root and marks it dirty. The dirty-flag methods
 * then share mDirtyFlags under the object's lock, though a rebind writes nothing to any view.
 */
package app.study.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class TopicCardBindingImpl extends TopicCardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // view id -> index in the bindings array
    static {
        // Slots 0 and 1 are missing on purpose: slot 0 is the root card and slot 1 is
        // linearLayout2, both found by their tags. Each index here must equal the bindings[] index
        // used for that view in the constructor.
        sViewsWithIds.put(com.dornerio.tbapp.base_study_module.R.id.pro_tag, 2);
        sViewsWithIds.put(com.dornerio.tbapp.base_study_module.R.id.elite_tag, 3);
        sViewsWithIds.put(com.dornerio.tbapp.base_study_module.R.id.topic_cv, 4);
        sViewsWithIds.put(com.dornerio.tbapp.base_study_module.R.id.chapter_title, 5);
        sViewsWithIds.put(com.dornerio.tbapp.base_study_module.R.id.free_test_view, 6);
        sViewsWithIds.put(com.dornerio.tbapp.base_study_module.R.id.titleTv, 7);
        sViewsWithIds.put(com.dornerio.tbapp.base_study_module.R.id.menuIv, 8);
        sViewsWithIds.put(com.dornerio.tbapp.base_study_module.R.id.subtitleTv, 9);
        sViewsWithIds.put(com.dornerio.tbapp.base_study_module.R.id.progressBarLayout, 10);
        sViewsWithIds.put(com.dornerio.tbapp.base_study_module.R.id.progressPb, 11);
        sViewsWithIds.put(com.dornerio.tbapp.base_study_module.R.id.miniCardLayout, 12);
        sViewsWithIds.put(com.dornerio.tbapp.base_study_module.R.id.language_info, 13);
        sViewsWithIds.put(com.dornerio.tbapp.base_study_module.R.id.viewResultsCta, 14);
        sViewsWithIds.put(com.dornerio.tbapp.base_study_module.R.id.viewResultsTxt, 15);
        sViewsWithIds.put(com.dornerio.tbapp.base_study_module.R.id.body_view, 16);
        sViewsWithIds.put(com.dornerio.tbapp.base_study_module.R.id.accuracy_target, 17);
        sViewsWithIds.put(com.dornerio.tbapp.base_study_module.R.id.accuracy_tv, 18);
        sViewsWithIds.put(com.dornerio.tbapp.base_study_module.R.id.accuracy_score_tv, 19);
        sViewsWithIds.put(com.dornerio.tbapp.base_study_module.R.id.mid_divider, 20);
        sViewsWithIds.put(com.dornerio.tbapp.base_study_module.R.id.speed_timer, 21);
        sViewsWithIds.put(com.dornerio.tbapp.base_study_module.R.id.speed_tv, 22);
        sViewsWithIds.put(com.dornerio.tbapp.base_study_module.R.id.speed_score_tv, 23);
        sViewsWithIds.put(com.dornerio.tbapp.base_study_module.R.id.syllabus_info_tooltip_ll, 24);
        sViewsWithIds.put(com.dornerio.tbapp.base_study_module.R.id.syllabus_info_tooltip_tv, 25);
        sViewsWithIds.put(com.dornerio.tbapp.base_study_module.R.id.footer, 26);
        sViewsWithIds.put(com.dornerio.tbapp.base_study_module.R.id.view3, 27);
        sViewsWithIds.put(com.dornerio.tbapp.base_study_module.R.id.user_image_view, 28);
        sViewsWithIds.put(com.dornerio.tbapp.base_study_module.R.id.image1, 29);
        sViewsWithIds.put(com.dornerio.tbapp.base_study_module.R.id.user_image1, 30);
        sViewsWithIds.put(com.dornerio.tbapp.base_study_module.R.id.image2, 31);
        sViewsWithIds.put(com.dornerio.tbapp.base_study_module.R.id.user_image2, 32);
        sViewsWithIds.put(com.dornerio.tbapp.base_study_module.R.id.image3, 33);
        sViewsWithIds.put(com.dornerio.tbapp.base_study_module.R.id.user_image3, 34);
        sViewsWithIds.put(com.dornerio.tbapp.base_study_module.R.id.number_cleared, 35);
        sViewsWithIds.put(com.dornerio.tbapp.base_study_module.R.id.emoji_iv, 36);
        sViewsWithIds.put(com.dornerio.tbapp.base_study_module.R.id.remark_tv, 37);
        sViewsWithIds.put(com.dornerio.tbapp.base_study_module.R.id.reattempt_cta, 38);
        sViewsWithIds.put(com.dornerio.tbapp.base_study_module.R.id.reattempt_tv, 39);
        sViewsWithIds.put(com.dornerio.tbapp.base_study_module.R.id.reattempt_iv, 40);
    }

    public TopicCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 41 is the highest mapped index (40) plus one, so slots 0 to 40 exist. A new mapped index
        // of 41 or more would need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    public TopicCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is the slot for the parent's parameter in alphabetical order. For example,
        // the first parameter, accuracyScoreTv, takes bindings[19] because accuracy_score_tv maps
        // to 19, and eliteTag takes bindings[3]. A view whose type differs from its cast throws
        // ClassCastException during construction. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[29]
            , (com.google.android.material.card.MaterialCardView) bindings[31]
            , (com.google.android.material.card.MaterialCardView) bindings[33]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[35]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[37]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.view.View) bindings[27]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // linearLayout2 and rootCard are the two views located through tags rather than ids. Their
        // tags are cleared once mapping is done.
        this.linearLayout2.setTag(null);
        this.rootCard.setTag(null);
        // Stores this binding on the root view so it can be looked up from there.
        setRootTag(root);
        // At this point mDirtyFlags holds all ones from its initializer, which runs after super()
        // returns. This call narrows it to 0x1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single dirty bit this class uses, so any invalidation leaves exactly
                // this value.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings. The flag is set first so the rebind
        // sees pending work.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use to
            // write it. Any nonzero value, such as 0x1 after construction, means pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the entire rebind, because no variable or observable field feeds
            // any of the forty-one views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id, and the passed object is not kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields were registered; the constructor passed a
        // local field count of 0.
        return false;
    }
}
