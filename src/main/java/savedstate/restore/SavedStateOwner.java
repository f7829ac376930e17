/*
 * Adds a SavedStateRegistry getter to LifecycleOwner; SavedStateRestarter uses only getLifecycle.
 */
package savedstate.restore;

import androidx.savedstate.SavedStateRegistry;

import lifecyclesupport.LifecycleOwner;

public interface SavedStateOwner extends LifecycleOwner {
    SavedStateRegistry getSavedStateRegistry();
}
