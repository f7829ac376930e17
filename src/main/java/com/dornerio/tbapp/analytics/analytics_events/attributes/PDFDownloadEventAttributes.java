/*
 * Holds a PDF file name and a downloadable flag for a download event; the name starts as "" and
 * the flag starts true, so an untouched object reports a downloadable file with no name.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import kotlin.jvm.internal.Intrinsics;

public final class PDFDownloadEventAttributes {

    public String fileName = "";
    public boolean downloadable = true;

    public final String getFileName() {
        return fileName;
    }

    public final void setFileName(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "<set-?>");
        this.fileName = fileName;
    }

    public final boolean isDownloadable() {
        return downloadable;
    }

    public final void setDownloadable(boolean isDownloadable) {
        downloadable = isDownloadable;
    }
}
