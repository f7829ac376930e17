/*
 * Bundles three executors so callers can run disk work, network work and main-thread callbacks on
 * separate threads. The no-argument constructor wires a single-thread disk executor, a
 * three-thread network pool and a Handler-backed main-thread executor.
 */
package com.dornerio.tbapp.repo.repositories;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.Intrinsics;

public class AppExecutors {

    /**
     * Under the default constructor, disk tasks run one at a time in submission order.
     */
    public final Executor diskIO;
    public final Executor networkIO;
    public final Executor mainThread;

    public AppExecutors(
            Executor diskIO, Executor networkIO, Executor mainThread) {
        // A null executor fails here, before any field is assigned.
        Intrinsics.checkNotNullParameter(diskIO, "diskIO");
        Intrinsics.checkNotNullParameter(networkIO, "networkIO");
        Intrinsics.checkNotNullParameter(mainThread, "mainThread");
        this.diskIO = diskIO;
        this.networkIO = networkIO;
        this.mainThread = mainThread;
    }

    public AppExecutors() {
        this(Executors.newSingleThreadExecutor(),
                Executors.newFixedThreadPool(3),
                new MainThreadExecutor());
    }

    public final Executor getDiskIO() {
        return this.diskIO;
    }

    public final Executor getMainThread() {
        return this.mainThread;
    }

    public static final class MainThreadExecutor implements Executor {
        public final Handler mainHandler;

        public MainThreadExecutor() {
            this.mainHandler = new Handler(Looper.getMainLooper());
        }

        @Override
        public void execute(Runnable command) {
            Intrinsics.checkNotNullParameter(command, "command");
            // Posting to the main Looper's Handler runs the command later on the UI thread, never
            // inline on the caller.
            this.mainHandler.post(command);
        }
    }
}
