/*
 * Shows a completed lesson as a list row bound through SimpleItemBinding. FACTORY inflates the
 * lesson_entities_completed layout and wraps the binding in a holder. bind copies the lesson's
 * title, description and optional icon resource into the row, and layoutRes and spanCount sit
 * beside the factory as statics.
 */
package pelvolin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.base_course.R;
import com.dornerio.tbapp.models.masterclassmodule.mcLessons.LessonCompleted;

import app.course.binding.SimpleItemBinding;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CompletedLessonHolder extends RecyclerView.ViewHolder {


    public final SimpleItemBinding binding;

    /**
     * Built through the marker constructor, which ignores its argument and delegates to the
     * no-argument one.
     */
    public final static CompletedLessonHolderFactory FACTORY =new CompletedLessonHolderFactory(null);

    public CompletedLessonHolder(SimpleItemBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding =binding;
    }

    public final void bind(LessonCompleted lessonCompleted) {
        Intrinsics.checkNotNullParameter(lessonCompleted, "lessonCompleted");
        // The lesson title goes into subtitleTv and its description into titleTv.
        binding.subtitleTv.setText(lessonCompleted.getTitle());
        binding.titleTv.setText(lessonCompleted.getDescription());
        ImageView imageView = binding.iconIv;

        Integer image = lessonCompleted.getImage() ;

        // A null image clears any previous icon on a recycled row.
        if (image != null) {
            imageView.setImageResource(image);
        } else {
            imageView.setImageDrawable(null);
        }
    }


    public static final class CompletedLessonHolderFactory {

        public  CompletedLessonHolderFactory() {
        }

        public CompletedLessonHolderFactory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final CompletedLessonHolder create(Context context, LayoutInflater inflater, ViewGroup parent) {

            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            Intrinsics.checkNotNullParameter(parent, "parent");
            // Inflated with attachToParent false because RecyclerView adds the row to its parent
            // itself; context is only null-checked and is not otherwise read here.
            SimpleItemBinding binding = DataBindingUtil.inflate(inflater, CompletedLessonHolder.layoutRes, parent, false);
            return new CompletedLessonHolder(binding);
        }

        public final int getLayoutRes() {
            return CompletedLessonHolder.layoutRes;
        }


    }

    public static final int spanCount = 8;


    /**
     * Not final; create and both getLayoutRes methods read it at each call, so they always agree.
     */
    public static int layoutRes = R.layout.lesson_entities_completed;

    public static final int getLayoutRes() {
        return layoutRes;
    }
}
