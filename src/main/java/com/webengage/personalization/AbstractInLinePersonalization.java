/*
 * Contract for inline personalization: init, then paired register and unregister calls for
 * campaign callbacks (SyncStore), property-registry callbacks (MessageSink) and placeholder
 * listeners, which are unregistered by their placeholder key alone.
 */
package com.webengage.personalization;

import androidx.annotation.Keep;

import sync.callbacks.MessageSink;
import sync.callbacks.SyncListener;
import sync.callbacks.SyncStore;

@Keep
public interface AbstractInLinePersonalization {

    void init();


    void registerWECampaignCallback(SyncStore sync);

    void registerWEPlaceholderCallback(String placeholder, SyncListener sync);

    void unregisterWECampaignCallback(SyncStore sync);

    void registerPropertyRegistryCallback(MessageSink sync);

    void unregisterPropertyRegistryCallback(MessageSink sync);

    void unregisterWEPlaceholderCallback(String placeholder);
}
