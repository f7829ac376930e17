/*
 * Binds one question header row of an ASM test list. bind copies the question label and the mark
 * state from an ASMTestQuestionHeader into an AbstractInfoBinding and installs four debounced
 * click handlers. Two handlers (actionIcon, actionText) only report the question id to the
 * listener. The other two (iconView, titleText) flip the item's marked flag, refresh the star icon
 * and then report the new state. Because the mark state lives on the item, a later bind of the
 * same item shows the toggled value; holders come from Companion.create, which inflates
 * LAYOUT_RES_ID.
 */
package asm.viewholders;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.test.databinding.AbstractInfoBinding;
import app.ui.dimens.ViewClickUtils;

import analytics.listener.MentorshipEventListener;

import kotlin.Unit;

import com.dornerio.tbapp.base.utils.ThemeAttributeUtils;
import com.dornerio.tbapp.base.utils.ToastUtil;
import com.dornerio.tbapp.models.tests.asm.ASMTestQuestionHeader;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import s4.c_2;

/**
 * ViewHolder for an ASM test question header with mark-for-review and report actions.
 */
public final class ASMTestQuestionHeaderViewHolder extends RecyclerView.ViewHolder {
    /**
     * These are the inflated layout's views; the constructor hands the root to
     * RecyclerView.ViewHolder as itemView.
     */
    public final AbstractInfoBinding binding;
    public static final ASMTestQuestionHeaderViewHolder.Companion Companion = new ASMTestQuestionHeaderViewHolder.Companion((DefaultConstructorMarker)null);
    /**
     * Set to 8 in the static block and not read anywhere in this class.
     */
    public static final int SPAN_SIZE;
    public static final int LAYOUT_RES_ID;

    /**
     * item must be non-null. listener may be null: every handler checks it before calling, so
     * marking still works without a listener.
     */
    public final void bind(final ASMTestQuestionHeader item, final MentorshipEventListener listener) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The label is the localized question string, one space, then the number; for example,
        // question number 5 yields that string followed by " 5".
        this.binding.subtitleText.setText(this.itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.question) + ' ' + item.getQuestionNumber());
        // Marked items get the full-star drawable. Unmarked ones get the drawable the current
        // theme maps to the ic_star attribute, so the empty star follows the theme.
        if (item.isMarked()) {
            this.binding.iconView.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.test_analysis_rating_bar_star_full);
        } else {
            this.binding.iconView.setImageResource(ThemeAttributeUtils.getAttributeResId(this.itemView.getContext(), com.dornerio.tbapp.resource_module.R.attr.ic_star));
        }

        ImageView imageView = this.binding.actionIcon;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.reportQuestionIv");
        // The icon and the text both send the same question id through trackGoalSelected, and
        // neither changes anything on item.
        ViewClickUtils.setDebouncedClickListener(imageView, 0L, new Function0() {
            @Override
            public Object invoke() {
                if (listener != null) {
                    listener.trackGoalSelected(item.getQuestionId());
                }

                return Unit.INSTANCE;
            }
        }, 1, null);
        TextView textView = this.binding.actionText;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.reportQuestionTv");
        ViewClickUtils.setDebouncedClickListener(textView, 0L, new Function0() {
            @Override
            public Object invoke() {
                if (listener != null) {
                    listener.trackGoalSelected(item.getQuestionId());
                }

                return Unit.INSTANCE;
            }
        }, 1, null);
        imageView = this.binding.iconView;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.markQuestionIv");
        // The toggle runs before the icon update and the tracking call, so both see the new value.
        // For example, an unmarked item becomes marked, shows the mark-for-review toast, gets the
        // full star and reports isMarked as true, along with its formatted question, attempted
        // option and section number.
        ViewClickUtils.setDebouncedClickListener(imageView, 0L, new Function0() {
            @Override
            public Object invoke() {

                item.setMarked(!item.isMarked());
                if (item.isMarked()) {
                    ToastUtil.showToast(itemView.getContext(), itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.mark_for_review));
                    binding.iconView.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.test_analysis_rating_bar_star_full);
                } else {
                    binding.iconView.setImageResource(ThemeAttributeUtils.getAttributeResId(itemView.getContext(), com.dornerio.tbapp.resource_module.R.attr.ic_star));
                }

                if (listener != null) {
                    listener.trackAnswerSubmitted(item.getFormattedCurrentQuestion(), item.getQuestionId(), item.isMarked(), item.getAttemptedOption(), item.getSectionNumber());
                }

                return Unit.INSTANCE;
            }
        }, 1, null);
        textView = this.binding.titleText;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.markQuestionTv");
        // This handler does the same toggle as the icon's, so tapping either the star or the title
        // text flips the one flag stored on item.
        ViewClickUtils.setDebouncedClickListener(textView, 0L, new Function0() {
            @Override
            public Object invoke() {

                item.setMarked(!item.isMarked());
                if (item.isMarked()) {
                    ToastUtil.showToast(itemView.getContext(), itemView.getContext().getString(com.dornerio.tbapp.resource_module.R.string.mark_for_review));
                    binding.iconView.setImageResource(com.dornerio.tbapp.resource_module.R.drawable.test_analysis_rating_bar_star_full);
                } else {
                    binding.iconView.setImageResource(ThemeAttributeUtils.getAttributeResId(itemView.getContext(), com.dornerio.tbapp.resource_module.R.attr.ic_star));
                }

                if (listener != null) {
                    listener.trackAnswerSubmitted(item.getFormattedCurrentQuestion(), item.getQuestionId(), item.isMarked(), item.getAttemptedOption(), item.getSectionNumber());
                }

                return Unit.INSTANCE;
            }
        }, 1, null);
    }

    public static final int access$getLAYOUT_RES_ID$cp() {
        return LAYOUT_RES_ID;
    }

    public final AbstractInfoBinding getBinding() {
        return this.binding;
    }

    /**
     * bind takes its Context from itemView, so everything it resolves comes through the root
     * passed here.
     */
    public ASMTestQuestionHeaderViewHolder(AbstractInfoBinding binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        super(binding.getRoot());
        this.binding = binding;
    }

    static {
        // LAYOUT_RES_ID points at the asm_test_question_header layout from the test module's
        // resources.
        SPAN_SIZE = 8;
        LAYOUT_RES_ID = com.dornerio.tbapp.test.R.layout.asm_test_question_header;
    }

    public static final class Companion {
        /**
         * Passes the inflater, the layout id, the parent and false to c_2.h and casts the result
         * to AbstractInfoBinding, so the layout must yield that binding type. A null result fails
         * the not-null check before any holder is built.
         */
        public final ASMTestQuestionHeaderViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            AbstractInfoBinding binding = (AbstractInfoBinding)c_2.h(inflater, getLayoutResId(), viewGroup, false);
            Companion companion = ASMTestQuestionHeaderViewHolder.Companion;
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            return new ASMTestQuestionHeaderViewHolder(binding);
        }

        /**
         * Returns the same id that create inflates.
         */
        public final int getLayoutResId() {
            return ASMTestQuestionHeaderViewHolder.LAYOUT_RES_ID;
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
