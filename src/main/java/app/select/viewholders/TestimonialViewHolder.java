/*
 * Shows one student testimonial card: a name, a quote, a ranking line and a profile photo. The
 * Factory inflates the card layout and hands in the context, and bind fills the card from a
 * StudentTestimonial.
 */
package app.select.viewholders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.base.utils.ImageUtils;
import com.dornerio.tbapp.models.supergroup.superGroupCategoryPageDetails.StudentTestimonial;
import com.dornerio.tbapp.select.R;

import app.databinding6.StudentCardBinding;

import kotlin.text.StringsKt;

public final class TestimonialViewHolder extends RecyclerView.ViewHolder {

    public static final Factory Factory = new Factory();

    public static final int layoutRes = R.layout.tbselect_selections_at_testbook_item;

    @NonNull
    public final StudentCardBinding binding;

    @NonNull
    public Context context;

    public TestimonialViewHolder(@NonNull Context context,
                                 @NonNull StudentCardBinding binding) {
        super(binding.getRoot());
        this.context = context;
        this.binding = binding;
    }

    public void bind(StudentTestimonial student) {

        binding.studentNameTv.setText(student.getName());
        binding.studentTestimonialTv.setText(student.getTestimonial());
        // The ranking line joins rank, exam and exam year in that order with " | ". Any part that
        // is empty or blank is left out, so a separator never doubles or sits at either end. For
        // example, rank "A", a blank exam and year "B" give "A | B", and three blank parts give an
        // empty line.
        StringBuilder ranking = new StringBuilder();
        String rank = student.getRank();
        // length and isBlank are called on the raw values, so these getters must return non-null
        // strings.
        if (rank.length() > 0 && !StringsKt.isBlank(rank))
            ranking.append(rank);
        String exam = student.getExam();
        if (exam.length() > 0 && !StringsKt.isBlank(exam)) {
            // A separator is added only when some earlier part is already in the line. The same
            // check is used for the year.
            if (ranking.length() > 0)
                ranking.append(" | " + exam);
            else
                ranking.append(exam);
        }
        String year = student.getExamYear();
        if ((year.length() > 0) && !StringsKt.isBlank(year)) {
            if (ranking.length() > 0)
                ranking.append(" | " + year);
            else
                ranking.append(year);
        }

        // Always written, even when empty, so a recycled card does not keep an earlier student's
        // ranking.
        binding.studentRankingTv.setText(ranking.toString());

        // The photo path gets addHttpPrefix and is then handed to ImageUtils together with the
        // card's context and the photo view.
        ImageUtils.Companion.loadImage(binding.getRoot().getContext(),
                binding.studentProfilePhotoIv,
                ImageUtils.Companion.addHttpPrefix(student.getImage()));
    }

    /**
     * static factory class for creating testimonial view holder object
     */
    public static class Factory {
        public Factory() {
        }

        public final TestimonialViewHolder create(@NonNull Context context,
                                                  @NonNull LayoutInflater inflater,
                                                  @NonNull ViewGroup parent) {

            // attachToParent is false because RecyclerView attaches holder views itself.
            StudentCardBinding viewBinding = DataBindingUtil.inflate(inflater,
                    getLayoutRes(), parent, false);

            return new TestimonialViewHolder(context, viewBinding);
        }

        public final int getLayoutRes() {
            return TestimonialViewHolder.getLayoutRes();
        }
    }

    @LayoutRes
    public static int getLayoutRes() {
        return layoutRes;
    }
}
