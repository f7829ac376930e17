/*
 * Holds an AppCompatImageView icon and a title TextView, plus a public categoryData field for a
 * TestCategoryData value. setCategoryData is abstract and accepts null, so each subclass decides
 * how a category, or none, is written to the two views.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.models.testSeries.examCategories.TestCategoryData;

public abstract class TestCategoryBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final TextView titleText;

    public TestCategoryData categoryData;

    public TestCategoryBinding(Object bindingComponent, View root, int localFieldCount,
            AppCompatImageView iconImage, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    public abstract void setCategoryData(@Nullable TestCategoryData categoryData);
}
