/*
 * Bundles the inputs for a video download dialog: the module id, the duration, the manifest URL,
 * the module's item view and the list of download sizes. All fields are final and are set once by
 * the constructor, and the getters return the stored objects unchanged.
 */
package com.dornerio.tbapp.models.viewType;

import com.dornerio.tbapp.models.selvoLia.download.DownloadSize;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class VideoDownloadDialogParams {

    private final ArrayList<DownloadSize> downloadList;
    private final double duration;

    private final String manifestUrl;

    private final String moduleId;

    private final ModuleItemViewType moduleItemViewType;

    /**
     * Null is rejected for moduleId, manifestUrl and moduleItemViewType. downloadList is not
     * checked, so getDownloadList can return null, and duration is stored without any range check.
     */
    public VideoDownloadDialogParams(String moduleId, double duration, String manifestUrl, ModuleItemViewType moduleItemViewType, ArrayList<DownloadSize> downloadList) {
        Intrinsics.checkNotNullParameter(moduleId, "moduleId");
        Intrinsics.checkNotNullParameter(manifestUrl, "manifestUrl");
        Intrinsics.checkNotNullParameter(moduleItemViewType, "moduleItemViewType");
        this.moduleId = moduleId;
        this.duration = duration;
        this.manifestUrl = manifestUrl;
        this.moduleItemViewType = moduleItemViewType;
        this.downloadList = downloadList;
    }

    public final ArrayList<DownloadSize> getDownloadList() {
        return this.downloadList;
    }

    public final double getDuration() {
        return this.duration;
    }

    public final String getManifestUrl() {
        return this.manifestUrl;
    }

    public final String getModuleId() {
        return this.moduleId;
    }

    public final ModuleItemViewType getModuleItemViewType() {
        return this.moduleItemViewType;
    }
}
