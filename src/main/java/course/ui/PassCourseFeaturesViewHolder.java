/*
 * A grid holder that shows up to four value and caption pairs. The nested Factory inflates its
 * layout through data binding, using the layout id held in the static itemLayoutRes. bindFeatures
 * first caps the list at four pairs. It then shows or hides slots and dividers by count, and
 * finally fills the slots in list order, putting each pair's first value with a "+" suffix above
 * its second value as the caption.
 */
package course.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.StatsGridBinding;

import kotlin.Pair;

import com.dornerio.tbapp.R;
import com.dornerio.tbapp.models.course.passCourse.PassCourseFeatures;

import java.util.Iterator;

import androidx.databinding.DataBindingUtil;

public final class PassCourseFeaturesViewHolder extends RecyclerView.ViewHolder {

    public final StatsGridBinding binding;

    /**
     * Its single shared instance is held in the static field factory. It creates holders bound to
     * the layout from getItemLayoutRes.
     */
    public static final class Factory {

        public final int getLayoutRes() {
            return PassCourseFeaturesViewHolder.getItemLayoutRes();
        }

        public final PassCourseFeaturesViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
            StatsGridBinding binding = DataBindingUtil.inflate(
                    inflater, getLayoutRes(), viewGroup, false);
            return new PassCourseFeaturesViewHolder(binding);
        }
    }

    public PassCourseFeaturesViewHolder(StatsGridBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bindFeatures(PassCourseFeatures course) {
        int index = 0;
        // The cap is written back through setList, so the caller's object is changed too. For
        // example, six pairs are cut to the first four.
        if (course.getList().size() > 4) {
            course.setList(course.getList().subList(0, 4));
        }
        // Sizes 1 to 3 hide the unused slots and dividers and set the used slots visible
        // again, so a recycled holder that showed fewer items shows them. The four-item case
        // shows every slot and restores the dividers.
        switch(course.getList().size()) {
            // No case hides or re-shows valueOne and valueTwo, so the first slot is always
            // visible.
            case 1:
                binding.divider1.setVisibility(View.GONE);
                binding.divider3.setVisibility(View.GONE);
                binding.divider2.setVisibility(View.GONE);
                binding.valueThree.setVisibility(View.GONE);
                binding.valueFour.setVisibility(View.GONE);
                binding.labelOne.setVisibility(View.GONE);
                binding.labelTwo.setVisibility(View.GONE);
                binding.titleText.setVisibility(View.GONE);
                binding.subtitleText.setVisibility(View.GONE);
                break;
            case 2:
                binding.divider1.setVisibility(View.VISIBLE);
                binding.valueThree.setVisibility(View.VISIBLE);
                binding.valueFour.setVisibility(View.VISIBLE);
                binding.divider3.setVisibility(View.GONE);
                binding.divider2.setVisibility(View.GONE);
                binding.labelOne.setVisibility(View.GONE);
                binding.labelTwo.setVisibility(View.GONE);
                binding.titleText.setVisibility(View.GONE);
                binding.subtitleText.setVisibility(View.GONE);
                break;
            case 3:
                binding.divider1.setVisibility(View.VISIBLE);
                binding.divider3.setVisibility(View.VISIBLE);
                binding.valueThree.setVisibility(View.VISIBLE);
                binding.valueFour.setVisibility(View.VISIBLE);
                binding.labelOne.setVisibility(View.VISIBLE);
                binding.labelTwo.setVisibility(View.VISIBLE);
                binding.divider2.setVisibility(View.GONE);
                binding.titleText.setVisibility(View.GONE);
                binding.subtitleText.setVisibility(View.GONE);
                break;
            case 4:
                binding.valueThree.setVisibility(View.VISIBLE);
                binding.valueFour.setVisibility(View.VISIBLE);
                binding.labelOne.setVisibility(View.VISIBLE);
                binding.labelTwo.setVisibility(View.VISIBLE);
                binding.titleText.setVisibility(View.VISIBLE);
                binding.subtitleText.setVisibility(View.VISIBLE);
            // The four-item case has no break and falls into this branch. A size of 0 also lands
            // here, which only restores the dividers and leaves slot visibility as the last bind
            // set it.
            default:
                binding.divider1.setVisibility(View.VISIBLE);
                binding.divider3.setVisibility(View.VISIBLE);
                binding.divider2.setVisibility(View.VISIBLE);
                break;
        }
        Iterator<Pair<String, String>> iterator = course.getList().iterator();
        while(iterator.hasNext()) {
            Pair activity = iterator.next();
            // The pre-increment makes the first pair hit case 1. For example, Pair("20",
            // "lessons") shows "20+" over "lessons".
            switch (++index) {
                case 1: {  binding.valueOne.setText(activity.getFirst() + "+");binding.valueTwo.setText((String) activity.getSecond()); break;}
                case 2: { binding.valueThree.setText(activity.getFirst() + "+");binding.valueFour.setText((String) activity.getSecond()); break;}
                case 3: { binding.labelOne.setText(activity.getFirst() + "+");binding.labelTwo.setText((String) activity.getSecond()); break;}
                // Only the fourth pair can reach this branch, since the list was capped at four.
                default:{binding.titleText.setText(activity.getFirst() + "+"); binding.subtitleText.setText((String) activity.getSecond()); break;}
            }

        }
    }

    public static final Factory factory;

    public static final int itemLayoutRes;

    public static final int getItemLayoutRes() {
        return itemLayoutRes;
    }

    static {
        factory = new Factory();
        // Assigned once in this static block. Both getItemLayoutRes and Factory.getLayoutRes
        // return it.
        itemLayoutRes = R.layout.item_pass_course_overview_features;
    }
}
