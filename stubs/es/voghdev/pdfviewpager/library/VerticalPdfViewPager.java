// Stands for es.voghdev.pdfviewpager's VerticalPdfViewPager (no registry serves it): the pager
// that shows a PDF's pages; the app sets its adapter through ViewPager's own members.
package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class VerticalPdfViewPager extends ViewPager {

    public VerticalPdfViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
