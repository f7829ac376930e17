/*
 * Provides one app-wide ViewModelStoreOwner, INSTANCE, whose ViewModelStore is built lazily by
 * ViewModelStoreFactory the first time it is requested. It also exposes a static channel of object
 * pairs that every caller reaches through getEvents.
 */
package doubt.di;

import android.util.Pair;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public final class DoubtModule implements ViewModelStoreOwner {
    public static final DoubtModule INSTANCE = new DoubtModule();

    public static final String TAG = "DoubtModule";

    /**
     * Capacity 0 with SUSPEND makes this a rendezvous channel, so each send suspends until a
     * receiver takes the pair.
     */
    public static final Channel<Pair<Object, Object>> events = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
    public static final Lazy viewModelStoreLazy = LazyKt.lazy(ViewModelStoreFactory.INSTANCE);

    public final ViewModelStore getStore() {
        return (ViewModelStore) viewModelStoreLazy.getValue();
    }

    public final Channel<Pair<Object, Object>> getEvents() {
        return events;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return getStore();
    }
}
