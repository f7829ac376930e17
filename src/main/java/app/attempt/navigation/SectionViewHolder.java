/*
 * Binds one test section's summary row in a navigation list: counts, a progress bar and a nested
 * RecyclerView of that section's questions fed through a TestAttemptAdapter. The static factory
 * inflates the item layout through data binding and wraps it in a holder, and bind is then called
 * for each item shown. The holder keeps its adapter across binds, so per item only the layout
 * manager, the submitted list, view visibility, alpha and the root click listener change. A click
 * on the row either expands and collapses the question list or reports the section to the
 * QuestionClickListener through setTimeCounter.
 */
package app.attempt.navigation;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.test.databinding.TestSummaryBaseBinding;
import app.testAttempt.QuestionClickListener;
import app.testAttempt.TestAttemptAdapter;
import app.ui.dimens.ViewClickUtils;

import com.dornerio.tbapp.models.tests.attempt.TestAttemptNavigationSectionData;
import com.dornerio.tbapp.test.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SectionViewHolder extends RecyclerView.ViewHolder {
    /**
     * Single shared factory used to inflate holders; the layout id it uses comes from the static
     * layoutResId.
     */
    public static final SectionViewHolderFactory Companion = new SectionViewHolderFactory();
    public static final int layoutResId;
    public final TestSummaryBaseBinding binding;
    /**
     * Created on the first bind and kept for the life of the holder, so when a holder is recycled
     * to another section the same adapter is reused with a new list.
     */
    public TestAttemptAdapter adapter;

    public SectionViewHolder(TestSummaryBaseBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * The adapter is created only on the first bind of this holder. Later binds reuse it, set the
     * layout manager for the new item and submit the new question list.
     */
    public final void bind( TestAttemptNavigationSectionData item, final QuestionClickListener questionInterfaceClickListener){
        binding.partialCountTv.setText(item.getSectionName());
        binding.titleTv.setText(String.valueOf(item.getAttemptedCount()));
        binding.answeredCountTv.setText(String.valueOf(item.getUnseenCount()));
        binding.correctCountTv.setText(String.valueOf(item.getMarkedCount()));

        // Skippable sections show an extra count and its icon. Otherwise both are set to GONE, so
        // a recycled holder does not keep them from an earlier item.
        if(item.getHasSkippableOption()){
            binding.unseenCountTv.setText(String.valueOf(item.getUnattemptedCount()));
            binding.seenCountTv.setText(String.valueOf(item.getSkippedMarkedCount()));
            binding.seenCountTv.setVisibility(View.VISIBLE);
            binding.seenIv.setVisibility(View.VISIBLE);
        } else {
            binding.unseenCountTv.setText(String.valueOf(item.getUnattemptedCount()));
            binding.seenIv.setVisibility(View.GONE);
            binding.seenCountTv.setVisibility(View.GONE);
        }

        // Alpha is reset to full before the branches below, since some of them dim the layout to
        // 0.5 and a recycled holder would otherwise keep that.
        binding.correctCountLayout.setAlpha((float) 1);

        // Total of attempted, unattempted and unseen questions; it feeds both the
        // optional-questions message and the progress percentage.
        int totalCount = item.getAttemptedCount() + item.getUnattemptedCount() + item.getUnseenCount();

        if(item.getHasOptionalQuestions()){
            binding.skippedCountLayout.setVisibility(View.VISIBLE);
            // The message text is only written when the layout is shown; when the layout is
            // hidden, any older text stays but cannot be seen.
            binding.incorrectCountTv.setText("You can attempt any "+ item.getMaxAttemtableQuestions() + " out of " + totalCount +" Qs.");
        } else {
            binding.skippedCountLayout.setVisibility(View.GONE);
        }

        int progress;
        try {
            // Integer percentage, truncated: 3 attempted out of a total of 10 gives 300 / 10 = 30.
            // A total of zero makes the division throw ArithmeticException, which the catch turns
            // into 0 progress.
            progress = (item.getAttemptedCount() * 100) / (totalCount);
        } catch (Exception e) {
            progress = 0;
        }
        binding.progressBar.setProgress(progress);

        // The layout manager is picked from the item bound now, so a recycled holder follows the
        // sub-section or grid setting of its current item.
        if (adapter == null) {
            adapter = new TestAttemptAdapter(questionInterfaceClickListener, null);
        }

        // Sub-section items and plain list items both get a vertical LinearLayoutManager; only
        // grid items get a GridLayoutManager, whose column count comes from computeSpanCount with
        // the section's question count.
        if (item.getShowSubSections()) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.VERTICAL, false));
            binding.recyclerView.setAdapter(adapter);
        } else if (item.isGridView()) {
            RecyclerView recyclerView = binding.recyclerView;
            Context context = itemView.getContext();
            recyclerView.setLayoutManager(new GridLayoutManager(context, computeSpanCount(itemView.getContext(), item.getData().size())));
            binding.recyclerView.setAdapter(adapter);
        } else {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.VERTICAL, false));
            binding.recyclerView.setAdapter(adapter);
        }

        // The list goes to the shared adapter after the layout manager has been set for this item.
        adapter.submitList(item.getData());

        // Only the current section starts expanded, with its arrow turned 180 degrees; every other
        // section starts collapsed, with the arrow at 0. Each branch below sets a debounced click
        // listener on the row root.
        if (item.getSectionNumber() == item.getCurrentSectionNumber()) {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.bookmarkIv.setRotation((float) 180);
            View root = binding.getRoot();

            // For the current section a click toggles the question list between visible and gone
            // and turns the arrow to match.
            ViewClickUtils.setDebouncedClickListener$default(root, (long) 0, (Function0<Unit>)(new Function0<Unit>() {
                public Unit invoke() {
                    toggle();
                    return Unit.INSTANCE ;
                }

                private void toggle() {
                    if (binding.recyclerView.getVisibility() == View.GONE) {
                        binding.recyclerView.setVisibility(View.VISIBLE);
                        binding.bookmarkIv.setRotation((float) 180);
                    } else {
                        binding.recyclerView.setVisibility(View.GONE);
                        binding.bookmarkIv.setRotation((float) 0);
                    }
                }
            }), (int) 1, (Object) (Object) null);
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            binding.bookmarkIv.setRotation((float) 0);

            // Non-current sections differ in how a click is handled. In the two time-not-shared
            // cases the row is dimmed to half alpha and a click reports the section. With shared
            // time and no sectional submit the row stays at full alpha and a click only toggles
            // the list.
            if (item.getTimeNotSharedAndSectionalSubmitAllowed()) {
                binding.correctCountLayout.setAlpha((float) 0.5);
                View root = binding.getRoot();
                ViewClickUtils.setDebouncedClickListener$default(root, (long) 0, (Function0<Unit>)(new Function0<Unit>() {
                    public Unit invoke() {
                        perform();
                        return Unit.INSTANCE ;
                    }

                    private void perform() {
                        // Passes the section number minus one, so section 3 is reported as 2.
                        questionInterfaceClickListener.setTimeCounter(item.getSectionNumber() - 1);
                    }
                }), (int) 1, (Object) (Object) null);
            } else if (item.getTimeNotSharedAndSectionalSubmitNotAllowed()) {
                binding.correctCountLayout.setAlpha((float) 0.5);
                View root = binding.getRoot();
                ViewClickUtils.setDebouncedClickListener$default(root, (long) 0, (Function0<Unit>)(new Function0<Unit>() {
                    public Unit invoke() {
                        perform();
                        return Unit.INSTANCE ;
                    }

                    private void perform() {
                        questionInterfaceClickListener.setTimeCounter(item.getSectionNumber() - 1);
                    }
                }), (int) 1, (Object) (Object) null);
            } else if (item.getTimeSharedAndSectionalSubmitNotAllowed()) {
                binding.correctCountLayout.setAlpha((float) 1);
                View root = binding.getRoot();
                ViewClickUtils.setDebouncedClickListener$default(root, (long) 0, (Function0<Unit>)(new Function0<Unit>() {
                    public Unit invoke() {
                        toggle();
                        return Unit.INSTANCE ;
                    }

                    private void toggle() {
                        if (binding.recyclerView.getVisibility() == View.GONE) {
                            binding.recyclerView.setVisibility(View.VISIBLE);
                            binding.bookmarkIv.setRotation((float) 180);
                        } else {
                            binding.recyclerView.setVisibility(View.GONE);
                            binding.bookmarkIv.setRotation((float) 0);
                        }
                    }
                }), (int) 1, (Object) (Object) null);
                binding.correctCountLayout.setAlpha((float) 1);
            } else {
                // When none of the three time flags holds, the row stays at full alpha and a click
                // reports the section in the same way as the time-not-shared cases.
                binding.correctCountLayout.setAlpha((float) 1);
                View root = binding.getRoot();
                ViewClickUtils.setDebouncedClickListener$default(root, (long) 0, (Function0<Unit>)(new Function0<Unit>() {
                    public Unit invoke() {
                        perform();
                        return Unit.INSTANCE ;
                    }

                    private void perform() {
                        questionInterfaceClickListener.setTimeCounter(item.getSectionNumber() - 1);
                    }
                }), (int) 1, (Object) (Object) null);
            }
        }

        if (adapter == null) {
            adapter = new TestAttemptAdapter(questionInterfaceClickListener, null);

            if (item.getShowSubSections()) {
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.VERTICAL, false));
                binding.recyclerView.setAdapter(adapter);
            } else if (item.isGridView()) {
                RecyclerView recyclerView = binding.recyclerView;
                Context context = itemView.getContext();
                recyclerView.setLayoutManager(new GridLayoutManager(context, computeSpanCount(itemView.getContext(), item.getData().size())));
                binding.recyclerView.setAdapter(adapter);
            } else {
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext(), RecyclerView.VERTICAL, false));
                binding.recyclerView.setAdapter(adapter);
            }
        }

        adapter.submitList(item.getData());
    }

    // Number of 55dp columns that fit the screen width, capped at the item count, and at least 1.
    public final int computeSpanCount(Context context, int count) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Width in dp is pixels divided by density, then divided by 55 and truncated. For example,
        // 1080 px at density 2.75 is about 392.7 dp, which gives 7 columns. A section with 12
        // questions then gets 7 columns, one with 3 gets 3, and one with 0 gets 1 from the final
        // max.
        int maxCount = (int) ((float) (displayMetrics.widthPixels / displayMetrics.density) / (float) 55);
        int result = count > maxCount ? maxCount : count;
        return Math.max(result, 1);
    }

    public static  final class SectionViewHolderFactory {
        public final int getLayoutResId(){
            return SectionViewHolder.layoutResId;
        }

        public final SectionViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
            // Inflates with attachToParent false, because the RecyclerView adds the holder's root
            // view itself.
            TestSummaryBaseBinding binding = (TestSummaryBaseBinding) DataBindingUtil.inflate(inflater, this.getLayoutResId(), viewGroup, false);
            return new SectionViewHolder(binding);
        }
    }

    /**
     * Static accessor that returns the same id as the factory's getLayoutResId.
     */
    public static final int getLayoutResId() {
        return layoutResId;
    }

    public final  TestSummaryBaseBinding getBinding() {
        return this.binding;
    }

    static {
        // Assigned once when the class loads; both getLayoutResId methods read it.
        layoutResId = R.layout.item_nav_frag_section_details;
    }
}
