/*
 * Pairs a SavedStateOwner with a new SavedStateRegistry of its own and steps that registry through
 * attach, restore and save. Instances come from Factory.create or the static create, and both
 * reject a null owner. performAttach requires lifecycle.b() to equal Lifecycle.State.INITIALIZED.
 * performRestore attaches first while isRestored is false, so the first restore must also happen
 * at that stage.
 */
package savedstate.restore;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.savedstate.Recreator;
import androidx.savedstate.SavedStateRegistry;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SavedStateRestarter {

    public static final Factory factory = new Factory(null);
    public final SavedStateOwner owner;
    public final SavedStateRegistry savedStateRegistry;
    /**
     * Set by performAttach only after its check passes and both attach calls return; while it is
     * false, performRestore attaches before restoring.
     */
    public boolean isRestored;

    public SavedStateRestarter(SavedStateOwner owner) {
        this.owner = owner;
        this.savedStateRegistry = new SavedStateRegistry();
    }

    public final void performAttach() {
        Lifecycle lifecycle = owner.getLifecycle();
        if (!(lifecycle.b() == Lifecycle.State.INITIALIZED)) {
            throw new IllegalStateException("Restarter must be created only during owner's initialization stage".toString());
        }
        // The Recreator gets the owner before the registry gets the lifecycle; if either call
        // throws, isRestored stays false.
        lifecycle.a(new Recreator(owner));
        savedStateRegistry.e(lifecycle);
        isRestored = true;
    }

    public final void performRestore(Bundle savedState) {
        if (!isRestored) {
            performAttach();
        }
        Lifecycle lifecycle = owner.getLifecycle();
        // x ^ true negates x and the outer ! negates it back, so this throws exactly when
        // lifecycle.b().b(STARTED) is true.
        if (!(lifecycle.b().b(Lifecycle.State.STARTED) ^ true)) {
            throw new IllegalStateException(("performRestore cannot be called when owner is " + lifecycle.b()).toString());
        }
        savedStateRegistry.f(savedState);
    }

    /**
     * Used by Factory.create, which passes null; the marker is ignored.
     */
    public SavedStateRestarter(SavedStateOwner savedStateOwner, DefaultConstructorMarker defaultConstructorMarker) {
        this(savedStateOwner);
    }

    public static final SavedStateRestarter create(SavedStateOwner savedStateOwner) {
        return factory.create(savedStateOwner);
    }

    public final SavedStateRegistry getSavedStateRegistry() {
        return savedStateRegistry;
    }

    public final void saveState(Bundle outBundle) {
        Intrinsics.checkNotNullParameter(outBundle, "outBundle");
        savedStateRegistry.g(outBundle);
    }

    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final SavedStateRestarter create(SavedStateOwner owner) {
            Intrinsics.checkNotNullParameter(owner, "owner");
            return new SavedStateRestarter(owner, null);
        }
    }
}
