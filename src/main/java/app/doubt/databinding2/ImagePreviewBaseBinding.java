/*
 * Holds the views of an image preview screen: a back image, a submit button, an image counter, a
 * pager and a nested binding for an included layout. It stores another binding rather than a view,
 * so callers reach the included layout's views through mSolutionImage.
 */
package app.doubt.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ImagePreviewBaseBinding extends ViewDataBinding {
    public final AppCompatImageView backImage;
    public final Button submitButton;
    public final FeedbackImageSolutionBinding mSolutionImage;
    public final TextView imagesCounter;
    public final ViewPager2 imagePreviewPager;

    /**
     * The parameter is solutionImage but the field is mSolutionImage; both hold the included
     * layout's binding.
     */
    public ImagePreviewBaseBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
                                   final AppCompatImageView backImage, final Button submitButton, final FeedbackImageSolutionBinding solutionImage,
                                   final TextView imagesCounter, final ViewPager2 imagePreviewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.submitButton = submitButton;
        this.mSolutionImage = solutionImage;
        this.imagesCounter = imagesCounter;
        this.imagePreviewPager = imagePreviewPager;
    }
}
