/*
 * Shows the header row of a video lesson list: the lesson topic, the instructor name, and a bottom
 * button that appears only when the item has modules. bind fills the text first and then installs
 * a debounced click handler on that button, which reports taps to the supplied listener.
 */
package masterclass.actions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding7.ComposeBaseBinding;
import app.ui.dimens.ViewClickUtils;

import com.dornerio.tbapp.masterclass.R;
import com.dornerio.tbapp.models.masterclassmodule.v2.videoAndLesson.MasterclassVideoTopBarItem;

import kotlin.Unit;

import app.coursemodule.ItemClickListener;

import s4.c_2;
import kotlin.jvm.functions.Function0;

public final class MasterclassVideoTopBarViewHolder extends RecyclerView.ViewHolder {
    public static final Factory Companion = new Factory();
    public final ComposeBaseBinding binding;
    public static final int LAYOUT_RES = R.layout.layout_mc_video_lesson_top_bar;

    public static final class Factory {
        public Factory() {
        }

        public final MasterclassVideoTopBarViewHolder create(LayoutInflater inflater, ViewGroup viewGroup) {
            ComposeBaseBinding binding = (ComposeBaseBinding) c_2.h(inflater, getLayoutRes(), viewGroup, false);
            return new MasterclassVideoTopBarViewHolder(binding);
        }

        public final int getLayoutRes() {
            return LAYOUT_RES;
        }
    }

    public MasterclassVideoTopBarViewHolder(ComposeBaseBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public final void bind(MasterclassVideoTopBarItem data, ItemClickListener bottomButtonClickListener) {
        this.bindText(data);
        this.bindBottomButton(bottomButtonClickListener);
    }

    public final void bindText(MasterclassVideoTopBarItem item) {
        TextView topicText = binding.topicText;
        // The topic text is made visible on every bind, and both lines wrap the model values in
        // fixed English prefixes.
        topicText.setVisibility(View.VISIBLE);
        topicText.setText("Today's Topic: " + item.getLessonTitle());
        TextView instructorText = binding.instructorText;
        instructorText.setText("By " + item.getInstructorName());
        ImageButton bottomButton = binding.bottomButton;
        // The button is set to GONE when the item has no modules, so it takes no space, yet
        // bindBottomButton still installs its click handler.
        bottomButton.setVisibility(item.getHasModules() ? View.VISIBLE : View.GONE);
    }

    public final void bindBottomButton(ItemClickListener bottomButtonClickListener) {
        ImageButton bottomButton = binding.bottomButton;
        // Taps pass through the debounce helper, and the listener receives an empty string rather
        // than any item data.
        ViewClickUtils.setDebouncedClickListener$default(bottomButton, 0L, new Function0() {
            @Override
            public Object invoke() {
                bottomButtonClickListener.onBottomButtonClick("");
                return Unit.INSTANCE;
            }

        }, 1, null);
    }


}
