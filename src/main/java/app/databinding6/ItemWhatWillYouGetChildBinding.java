package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dornerio.tbapp.models.velviRa.WhatWillYouGet;

/**
 * Holds a "what will you get" row's title and image plus the data variable that subclasses bind.
 */
public abstract class ItemWhatWillYouGetChildBinding extends ViewDataBinding {
    public final TextView title;
    public final ImageView whatWillYouGetIv;
    public WhatWillYouGet mData;

    public ItemWhatWillYouGetChildBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title,
            ImageView whatWillYouGetIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.whatWillYouGetIv = whatWillYouGetIv;
    }

    /**
     * Implementations store the data and schedule a rebind.
     */
    public abstract void setData(WhatWillYouGet data);
}
