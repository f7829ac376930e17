/*
 * Abstract base for a PDF screen layout. It stores a PDF image, a test-name text, a toolbar
 * navigation icon and a call-to-action layout as public final fields. The fields are declared in a
 * different order from the constructor parameters. Subclasses must follow the parameter order:
 * pdfImage, testNameText, toolbarNavigationIcon, ctaLayout.
 */
package app.databinding7;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PdfBaseBinding extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout ctaLayout;
    public final android.widget.ImageView pdfImage;
    public final android.widget.TextView testNameText;
    public final android.widget.ImageView toolbarNavigationIcon;

    public PdfBaseBinding(Object component, View root,
                          int localFieldCount
            , android.widget.ImageView pdfImage
            , android.widget.TextView testNameText
            , android.widget.ImageView toolbarNavigationIcon
            , androidx.constraintlayout.widget.ConstraintLayout ctaLayout
    ) {
        super(component, root, localFieldCount);
        this.pdfImage = pdfImage;
        this.testNameText = testNameText;
        this.toolbarNavigationIcon = toolbarNavigationIcon;
        this.ctaLayout = ctaLayout;
    }

}
