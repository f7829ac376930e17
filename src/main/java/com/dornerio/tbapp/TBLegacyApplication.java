/*
 * Static facade over the Application held in LegacyModule.application: it casts that object to
 * FragmentNavigator or ConnectivityChecker to trigger updates, check connectivity or fetch the
 * AppContainer, and keeps a separate initialized flag that only markInitialized sets.
 */
package com.dornerio.tbapp;

import android.app.Application;

import app.baseui.AppContainer;

import connectivity.ConnectivityChecker;

import app.channel.FragmentNavigator;
import app.channel.LegacyModule;

/**
 * Static access to the application object held by {@link LegacyModule}.
 */
public class TBLegacyApplication {

    /**
     * Copied from LegacyModule.application when the object is built, so later changes to that
     * field are not reflected here.
     */
    public Application application = LegacyModule.application;

    public static TBLegacyApplication instance;

    public static boolean initialized;

    public static TBLegacyApplication getInstance(){
        if ( instance == null ){
            instance = new TBLegacyApplication();
        }
        return instance;
    }

    public static void triggerUpdate(){
        ((FragmentNavigator) LegacyModule.application).closeScreen();
    }

    public static boolean isReady(){
        return ((ConnectivityChecker) LegacyModule.application).isConnected();
    }

    public static AppContainer getComponent() {
        return ((FragmentNavigator) LegacyModule.application).getNavigationState();
    }

    public static Application getApplication(){
        return LegacyModule.application;
    }

    public static boolean isInitialized() { return initialized; }

    public static Application getContext() {
        return LegacyModule.application;
    }

    public static void markInitialized( ) {
        initialized = true;
    }
}
