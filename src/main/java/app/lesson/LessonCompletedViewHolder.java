/*
 * Builds and fills a RecyclerView row that shows the name of a completed lesson. The nested
 * Factory inflates the row's data-binding layout under the given parent and wraps it in a holder,
 * and bind then writes the lesson name into that binding. Both the Factory and FACTORY fields
 * point at the same single instance.
 */
package app.lesson;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.dornerio.tbapp.base_course.R;
import com.dornerio.tbapp.models.course.lesson.LessonCompletedItem;

import app.course.binding.LessonCompletedBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LessonCompletedViewHolder extends RecyclerView.ViewHolder {
   public final LessonCompletedBinding binding;
   public final Context context;
   public static final LessonCompletedViewHolder.Factory Factory = new LessonCompletedViewHolder.Factory((DefaultConstructorMarker)null);
   public static final LessonCompletedViewHolder.Factory FACTORY = Factory;
   public static final int spacing = 8;
   /**
    * Set once in the static block below from the lesson_completed_item layout and returned by
    * Factory.getLayoutRes.
    */
   public static final int layoutRes;

   public LessonCompletedViewHolder(Context context, LessonCompletedBinding binding) {
      super(binding.getRoot());
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(binding, "binding");
      this.context = context;
      this.binding = binding;
   }

   public final void bind(LessonCompletedItem lessonCompletedItem) {
      Intrinsics.checkNotNullParameter(lessonCompletedItem, "lessonCompletedItem");
      this.binding.lessonNameTv.setText(lessonCompletedItem.getLessonName());
   }

   static {
      layoutRes = R.layout.lesson_completed_item;
   }

   public static final class Factory {
      public Factory() {
      }

      public final int getLayoutRes() {
         return LessonCompletedViewHolder.layoutRes;
      }

      public final LessonCompletedViewHolder create(Context context, LayoutInflater inflater, ViewGroup parent) {
         Intrinsics.checkNotNullParameter(context, "context");
         Intrinsics.checkNotNullParameter(inflater, "inflater");
         Intrinsics.checkNotNullParameter(parent, "parent");
         // attachToRoot is false because RecyclerView adds the row to the parent itself; the
         // parent is passed only for layout parameters.
         LessonCompletedBinding binding = (LessonCompletedBinding)DataBindingUtil.inflate(inflater, this.getLayoutRes(), parent, false);
         // Throws if inflation produced no binding, so the holder never receives a null one.
         Intrinsics.checkNotNullExpressionValue(binding, "binding");
         return new LessonCompletedViewHolder(context, binding);
      }

      public Factory(DefaultConstructorMarker marker) {
         this();
      }
   }
}
