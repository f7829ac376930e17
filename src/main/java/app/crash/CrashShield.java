/*
 * Records objects that raised a throwable, but only after enable has run, so isIgnored can report
 * them later. handleCrash stores the object, reports the throwable through ExceptionAnalyzer and
 * InstrumentData when the SDK's automatic event logging is on, and then hands the throwable to
 * rethrowOnMainThread.
 */
package app.crash;

import android.os.Handler;
import android.os.Looper;

import com.facebook.FacebookSdk;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.jvm.internal.Intrinsics;

import lf.ExceptionAnalyzer;
import lf.InstrumentData;

/**
 * Remembers objects that threw, optionally reporting the throwable when automatic event logging is on.
 */
public final class CrashShield
{
    public static final CrashShield instance = new CrashShield();
    
    public static boolean enabled;
    
    public static final Set<Object> ignoredObjects;
    
    public static final void handleCrash(Throwable throwable, Object object)
    {
        // A null object throws here even while recording is off, because this check runs before
        // the enabled test.
        Intrinsics.checkNotNullParameter(object, "o");
        if (!enabled)
            return;
        
        Set<Object> set = ignoredObjects;
        set.add(object);
        if (FacebookSdk.getAutoLogAppEventsEnabled())
        {
            ExceptionAnalyzer.execute(throwable);
            InstrumentData.Builder.build(
                throwable,
                InstrumentData.Type.CrashShield
            ).g();
        }
        // shouldRethrow returns false as written, so this call returns without posting anything to
        // the main looper.
        rethrowOnMainThread(throwable);
    }
    
    public static final boolean shouldRethrow()
    {
        return false;
    }
    
    public static final void rethrowOnMainThread(final Throwable throwable)
    {
        if (!shouldRethrow())
            return;
        
        (new Handler(Looper.getMainLooper())).post(new Runnable()
        {
            @Override
            public void run()
            {
                throw new RuntimeException(throwable);
            }
        });
    }
    
    public static final void enable()
    {
        enabled = true;
    }
    
    public static final boolean isIgnored(Object o)
    {
        Intrinsics.checkNotNullParameter(o, "o");
        return ignoredObjects.contains(o);
    }
    
    static
    {
        // The set is backed by a WeakHashMap, so an entry vanishes once its object is otherwise
        // unreachable, and isIgnored then turns false again without any removal call.
        Set<Object> set = Collections.newSetFromMap(new WeakHashMap<Object, Boolean>());
        ignoredObjects = set;
    }
}
