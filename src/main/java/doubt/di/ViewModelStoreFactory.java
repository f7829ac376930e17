/*
 * Kotlin Function0 whose invoke returns a new, empty ViewModelStore; DoubtModule passes INSTANCE
 * to lazy to build its store.
 */
package doubt.di;

import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreFactory extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public static final ViewModelStoreFactory INSTANCE = new ViewModelStoreFactory();

    public ViewModelStoreFactory() {
        super(0);
    }

    @Override
    public final ViewModelStore invoke() {
        return new ViewModelStore();
    }
}
