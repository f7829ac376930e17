// Stand-in for com.google.android.gms.tagmanager.TagManager of Google Tag Manager (play-services-tagmanager),
// which no registry here serves: one TagManager for the process, holding the data layer the app pushes to.
package com.google.android.gms.tagmanager;

import android.content.Context;

public class TagManager {
    private static TagManager instance;
    private final DataLayer dataLayer = new DataLayer();

    private TagManager() {
    }

    public static synchronized TagManager getInstance(Context context) {
        if (instance == null) {
            instance = new TagManager();
        }
        return instance;
    }

    public DataLayer getDataLayer() {
        return dataLayer;
    }
}
