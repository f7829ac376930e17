// Stands for es.voghdev.pdfviewpager's PDFPagerAdapter (no registry serves it): the pager adapter
// the app sets on its PDF pager; the pages are rendered by BasePDFPagerAdapter.
package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;

public class PDFPagerAdapter extends BasePDFPagerAdapter {

    public PDFPagerAdapter(Context context, String pdfPath) {
        super(context, pdfPath);
    }
}
