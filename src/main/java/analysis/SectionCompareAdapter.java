/*
 * Renders a practice result as a stack of comparison cards, one per metric: accuracy, attempted,
 * correct, incorrect and, when at least one answer was partially correct, partial. Each card has a
 * nested list that breaks its metric down by section. onBindViewHolder picks the metric from the
 * card position, fills parallel per-section value and maximum arrays from the shared
 * SectionCompareItem, and passes everything to SectionCompareViewHolder.bind. bind fills the
 * header views and installs a new anonymous adapter. Each of its rows shows a section name, its
 * value over its maximum, and an animated progress bar tinted with a fading shade of the header
 * color.
 */
package analysis;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.base.utils.ThemeAttributeUtils;
import com.dornerio.tbapp.libs.BitmapUtil;
import com.dornerio.tbapp.models.misc.PracticeSection;
import com.dornerio.tbapp.resource_module.R;

import java.util.ArrayList;
import java.util.Locale;

public class SectionCompareAdapter extends RecyclerView.Adapter<SectionCompareAdapter.SectionCompareViewHolder> {
    /**
     * Shared by all cards: stat supplies the overall figures and sections supplies the rows, so
     * the arrays built in onBindViewHolder line up index for index with this list.
     */
    public final SectionCompareItem data;
    public Context context;
    /**
     * These five constants are the card positions and also serve as the switch labels; as final
     * int fields with constant initializers they are allowed in case clauses.
     */
    public final int accuracyType = 0;
    public final int attemptedType = 1;
    public final int correctType = 2;
    public final int incorrectType = 3;
    public final int partialType = 4;

    public SectionCompareAdapter(Context context, SectionCompareItem data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public void onBindViewHolder(@NonNull SectionCompareViewHolder holder, int position) {
        // These defaults reach bind unchanged when no case assigns them, which would be position 4
        // with no partial answers; getItemCount keeps that position from existing in that case.
        String type = "";
        String value = "";
        String maxValue = "";
        int header_color = 0;
        int imgId = 0;

        // Sized on each bind from the current section count; entry i belongs to
        // data.sections.get(i), and the nested adapter reads the entries by its row position.
        final float[] sectionValues = new float[data.sections.size()];
        final String[] sectionValueStrings = new String[data.sections.size()];
        final float[] sectionMaxValues = new float[data.sections.size()];
        final String[] sectionMaxValueStrings = new String[data.sections.size()];

        switch (position) {
            case accuracyType: {
                type = context.getString(R.string.accuracy);
                // Two decimals in US format, so the decimal separator is always a dot; bind later
                // trims a trailing .00, so 75.0 shows as 75 while 66.67 stays as it is.
                value = String.format(Locale.US, "%.2f", (float) data.stat.getAccuracy());
                imgId = R.drawable.ic_test_analysis_accuracy;
                header_color = com.dornerio.tbapp.libs.R.color.green;
                for (int i = 0; i < data.sections.size(); i++) {
                    sectionValues[i] = (float) data.sections.get(i).getAccuracy();
                    sectionValueStrings[i] = String.format(Locale.US, "%.2f", sectionValues[i]);
                }
                for (int i = 0; i < data.sections.size(); i++) {
                    // Accuracy is treated as a percentage, so every section bar runs to 100 and
                    // the suffix shown is just the percent sign.
                    sectionMaxValues[i] = 100;
                    sectionMaxValueStrings[i] = "%";
                }
                maxValue = "%";
            }
            break;

            case attemptedType: {
                type = context.getString(R.string.practice_attempted);
                // Count metrics show the value over the overall total, for example 12 then /40,
                // while each section row uses its own qcount as its maximum.
                maxValue = "/" + data.getTotalQuestions();
                value = "" + data.stat.getAttemptedQuestions();
                imgId = R.drawable.ic_test_analysis_attempt;
                header_color = R.color.light_blue;
                for (int i = 0; i < data.sections.size(); i++) {
                    sectionValues[i] = (float) data.sections.get(i).getAttemptedQuestionsCount();
                    // Counts are printed without decimals, so 7.0 becomes 7 and the .00 trimming
                    // in bind never changes them.
                    sectionValueStrings[i] = String.format(Locale.US, "%.0f", sectionValues[i]);
                }
                for (int i = 0; i < data.sections.size(); i++) {
                    sectionMaxValues[i] = data.sections.get(i).qcount;
                    sectionMaxValueStrings[i] = "/" + data.sections.get(i).qcount;
                }
            }
            break;

            case correctType: {
                type = context.getString(R.string.correct);
                maxValue = "/" + data.getTotalQuestions();
                value = "" + data.stat.correct.count;
                imgId = R.drawable.ic_analysis_correct;
                header_color = R.color.test_green;
                for (int i = 0; i < data.sections.size(); i++) {
                    sectionValues[i] = data.sections.get(i).getCorrectQuestionsCount();
                    sectionValueStrings[i] = String.format(Locale.US, "%.0f", sectionValues[i]);
                }
                for (int i = 0; i < data.sections.size(); i++) {
                    sectionMaxValues[i] = data.sections.get(i).qcount;
                    sectionMaxValueStrings[i] = "/" + data.sections.get(i).qcount;
                }
            }
            break;

            case incorrectType: {
                type = context.getString(R.string.incorrect);
                maxValue = "/" + data.getTotalQuestions();
                value = "" + data.stat.incorrect.count;
                imgId = R.drawable.ic_analysis_incorrect;
                header_color = R.color.test_red;
                for (int i = 0; i < data.sections.size(); i++) {
                    sectionValues[i] = (float) data.sections.get(i).getIncorrectQuestionsCount();
                    sectionValueStrings[i] = String.format(Locale.US, "%.0f", sectionValues[i]);
                }
                for (int i = 0; i < data.sections.size(); i++) {
                    sectionMaxValues[i] = data.sections.get(i).qcount;
                    sectionMaxValueStrings[i] = "/" + data.sections.get(i).qcount;
                }
            }
            break;

            case partialType:
                // The partial card is filled only when the overall partial count is positive; the
                // break sits inside the if, but nothing follows this last case either way.
                if (data.stat.partial.count > 0) {
                    type = context.getString(R.string.practice_partial);
                    maxValue = "/" + data.getTotalQuestions();
                    value = "" + data.stat.partial.count;
                    imgId = R.drawable.ic_analysis_partial_correct;
                    header_color = R.color.yellow;
                    for (int i = 0; i < data.sections.size(); i++) {
                        sectionValues[i] = (float) data.sections.get(i).getPartialCorrectQuestionsCount();
                        sectionValueStrings[i] = String.format(Locale.US, "%.0f", sectionValues[i]);
                    }
                    for (int i = 0; i < data.sections.size(); i++) {
                        sectionMaxValues[i] = data.sections.get(i).qcount;
                        sectionMaxValueStrings[i] = "/" + data.sections.get(i).qcount;
                    }
                    break;
                }
        }

        // The arrays and the section list are passed by reference, and the nested adapter created
        // in bind keeps reading them after this method returns.
        holder.bind(
                imgId,
                header_color,
                type,
                value,
                maxValue,
                data.sections,
                sectionValues,
                sectionMaxValues,
                sectionValueStrings,
                sectionMaxValueStrings
        );
    }

    @NonNull
    @Override
    public SectionCompareViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null root means the inflater does not apply the layout's own root
        // layout_ attributes.
        return new SectionCompareViewHolder(
                View.inflate(parent.getContext(), com.dornerio.tbapp.base_question.R.layout.card_test_analysis_compare_sections, null)
        );
    }

    @Override
    public int getItemCount() {
        // Four fixed cards, plus the partial card when any answer was partially correct; this must
        // stay in step with the partialType guard in onBindViewHolder.
        return data.stat.partial.count > 0 ? 5 : 4;
    }

    public class SectionCompareViewHolder extends RecyclerView.ViewHolder {
        public SectionCompareViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * Fills one card. The displayed value and maximum each drop a trailing .00, so 80.00 reads
         * 80, while a maxValue of % is shown unchanged.
         */
        public void bind(int imageRes, int headerColorRes, String title, String value, String maxValue, ArrayList<PracticeSection> sections, float[] sectionValues, float[] sectionMaxValues, String[] sectionValueStrings, String[] sectionMaxValueStrings) {
            // The tag holds the title from the last bind, and == compares references, so the early
            // return fires only when the identical String object is passed again; it then skips
            // all view work and the bar animations.
            if (itemView.getTag() == title) {
                return;
            } else {
                itemView.setTag(title);
            }

            ((TextView) itemView.findViewById(com.dornerio.tbapp.base_question.R.id.card_analysis_sectional_compare_title)).setText(title);

            ((TextView) itemView.findViewById(com.dornerio.tbapp.base_question.R.id.card_analysis_sectional_compare_value)).setText(value.endsWith(".00") ? value.replace(".00", "") : value);

            ((TextView) itemView.findViewById(com.dornerio.tbapp.base_question.R.id.card_analysis_sectional_compare_max_value)).setText(maxValue.endsWith(".00") ? maxValue.replace(".00", "") : maxValue);

            ((ImageView) itemView.findViewById(com.dornerio.tbapp.base_question.R.id.card_analysis_sectional_compare_image)).setImageResource(imageRes);

            // The resolved header color is captured by the nested adapter, and itemColor derives
            // every row tint from it.
            final int color = androidx.core.content.ContextCompat.getColor(itemView.getContext(), headerColorRes);
            // A single radius shapes the header background and, through bgCornerRadius, the last
            // row's bar, so the card and its rows share corner sizes.
            final float cornerRadius = itemView.getContext().getResources().getDimensionPixelSize(R.dimen.card_analysis_corner_radius);
            // The radius goes into the first two corner arguments of createRoundedDrawable, and
            // zero goes into the last two.
            itemView.findViewById(com.dornerio.tbapp.base_question.R.id.card_analysis_sectional_compare_header_container).setBackground(BitmapUtil.createRoundedDrawable(color, cornerRadius, cornerRadius, 0, 0));

            final RecyclerView list = itemView.findViewById(com.dornerio.tbapp.base_question.R.id.card_analysis_sectional_compare_list);
            // A new layout manager and adapter are built on each bind that gets past the tag
            // check, so the rows of the earlier list are discarded.
            final LinearLayoutManager manager = new LinearLayoutManager(itemView.getContext());
            manager.setOrientation(RecyclerView.VERTICAL);
            list.setLayoutManager(manager);
            list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {

                // These are bounds for the row tint alpha on the 0 to 255 scale of Color.argb, so
                // even the first row's tint is only partly opaque.
                public int minAlpha = 10;
                public int maxAlpha = 100;

                @Override
                public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                    // The row color depends only on position and row count, so it also works as a
                    // key for whether this holder already shows this row.
                    final int itemColor = itemColor(position);
                    // Returning here also skips the progress animation, so a row that comes back
                    // into view with its old holder keeps its bar unchanged.
                    if (holder.itemView.getTag() != null && holder.itemView.getTag().equals(itemColor))
                        return;

                    holder.itemView.setTag(itemColor);

                    ((TextView) holder.itemView.findViewById(com.dornerio.tbapp.base_question.R.id.list_card_analysis_section_title)).setText(sections.get(position).name);

                    ((TextView) holder.itemView.findViewById(com.dornerio.tbapp.base_question.R.id.list_card_analysis_section_max_value)).setText(sectionMaxValueStrings[position].endsWith(".00") ? sectionMaxValueStrings[position].replace(".00", "") : sectionMaxValueStrings[position]);

                    ((TextView) holder.itemView.findViewById(com.dornerio.tbapp.base_question.R.id.list_card_analysis_section_value)).setText(sectionValueStrings[position].endsWith(".00") ? sectionValueStrings[position].replace(".00", "") : sectionValueStrings[position]);

                    // The divider is hidden under the last row only.
                    holder.itemView.findViewById(com.dornerio.tbapp.R.id.divider).setVisibility(position == getItemCount() - 1 ? View.GONE : View.VISIBLE);

                    ProgressBar progressBar = holder.itemView.findViewById(com.dornerio.tbapp.base_question.R.id.list_card_analysis_section_progress);

                    // Scaling by 100 keeps two decimals in the integer bar: accuracy 66.67 of 100
                    // becomes 6667 of 10000, and 7 of 20 questions becomes 700 of 2000.
                    int maxI = (int) (sectionMaxValues[position] * 100);
                    int valueI = (int) (sectionValues[position] * 100);

                    progressBar.setMax(maxI);
                    progressBar.setProgress(valueI);

                    // Only the last row gets rounded track corners, and its fill is rounded the
                    // same way only when the bar is full; in every other case the fill's radius is
                    // 0.
                    float bgCornerRadius = position == getItemCount() - 1 ? cornerRadius : 0.0f;
                    float pgCornerRadius = valueI == maxI ? bgCornerRadius : 0;
                    progressBar.setProgressDrawable(buildProgressDrawable(itemColor, ThemeAttributeUtils.resolveThemeData(itemView.getContext(), R.attr.color_appSecondaryBackground), bgCornerRadius, pgCornerRadius));

                    // setProgress above has already set the end value; the animator then runs the
                    // progress property from 0 up to it over 500 ms, slowing toward the end.
                    ObjectAnimator animation = ObjectAnimator.ofInt(progressBar, "progress", 0, valueI);
                    animation.setDuration(500);
                    animation.setInterpolator(new DecelerateInterpolator());
                    animation.start();
                }

                @NonNull
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    // Rows use a bare anonymous ViewHolder, and every view lookup happens by id in
                    // onBindViewHolder.
                    return new RecyclerView.ViewHolder(View.inflate(parent.getContext(), com.dornerio.tbapp.base_question.R.layout.list_item_card_analysis_section, null)) {
                    };
                }

                @Override
                public int getItemCount() {
                    return sections.size();
                }

                // Alpha falls linearly with position as max(100 - (position + 2) * 90 / (n + 1),
                // 0), using integer division. For n = 3 rows the alphas are 55, 33 and 10. For any
                // n the last row lands exactly on minAlpha, because (n + 1) * 90 / (n + 1) is 90.
                public final int itemColor(int position) {
                    int red = Color.red(color);
                    int green = Color.green(color);
                    int blue = Color.blue(color);
                    int alpha = Math.max(maxAlpha - (position + 2) * (maxAlpha - minAlpha) / (getItemCount() + 1), 0);
                    return Color.argb(alpha, red, green, blue);
                }

                // Builds a two-layer drawable: a track in backgroundColor, and above it the
                // progress color wrapped in a ClipDrawable. The ClipDrawable reveals the color
                // from the left in proportion to its level, which ProgressBar sets from progress
                // over max.
                public final Drawable buildProgressDrawable(@ColorInt int progressColor, @ColorInt int backgroundColor, float bgRadius, float pgRadius) {
                    // Shape of background.
                    GradientDrawable shapeDrawable = BitmapUtil.createRoundedDrawable(
                            backgroundColor, 0.0f, 0.0f, bgRadius, bgRadius);
                    // Scale of progress.
                    Drawable progressDrawable = new ClipDrawable(BitmapUtil.createRoundedDrawable(
                            progressColor, 0.0f, 0.0f, bgRadius, pgRadius), Gravity.LEFT, ClipDrawable.HORIZONTAL);
                    // Ordered array of elements.
                    LayerDrawable drawable = new LayerDrawable(new Drawable[]{shapeDrawable, progressDrawable});
                    // ProgressBar looks up its background and progress layers by these standard
                    // ids when it applies the progress level.
                    drawable.setId(0, android.R.id.background);
                    drawable.setId(1, android.R.id.progress);

                    return drawable;
                }
            });
        }
    }
}
