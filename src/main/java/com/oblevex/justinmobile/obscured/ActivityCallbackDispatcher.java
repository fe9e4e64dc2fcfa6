/*
 * Singleton fan-out for activity lifecycle events: each callback it receives is forwarded to every
 * registered listener in registration order. The listener list is guarded by its own monitor, and
 * each dispatch first copies it to an array under that lock and then calls listeners outside it. A
 * listener can therefore add or remove listeners, itself included, during a callback without
 * disturbing the current loop; the change applies from the next event. Registration is
 * package-private, so only code in this package can add or remove listeners.
 */
package com.oblevex.justinmobile.obscured;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;

public class ActivityCallbackDispatcher implements ActivityLifecycleListener {

    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    private static final ActivityCallbackDispatcher INSTANCE = new ActivityCallbackDispatcher();
    /**
     * Every access is synchronized on this list; dispatch reads only the copied array.
     */
    private ArrayList<ActivityLifecycleListener> listeners;

    private ActivityCallbackDispatcher() {
        this.listeners = new ArrayList<>();
    }

    public static ActivityCallbackDispatcher getInstance() {
        return INSTANCE;
    }

    /**
     * ArrayList.remove drops only the first matching entry, so a listener added twice stays
     * registered once after one removal.
     */
    void removeListener(ActivityLifecycleListener listener) {
        synchronized (this.listeners) {
            this.listeners.remove(listener);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Null means no listeners, so the event is dropped without allocating a loop.
        Object[] listeners = this.snapshotListeners();
        if(listeners != null) {
            Object[] snapshot = listeners;
            int count = listeners.length;

            for(int i = 0; i < count; ++i) {
                Object listener = snapshot[i];
                ((ActivityLifecycleListener)listener).onActivityCreated(activity, savedInstanceState);
            }
        }

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Object[] listeners = this.snapshotListeners();
        if(listeners != null) {
            Object[] snapshot = listeners;
            int count = listeners.length;

            for(int i = 0; i < count; ++i) {
                Object listener = snapshot[i];
                ((ActivityLifecycleListener)listener).onActivityDestroyed(activity);
            }
        }

    }

    @Override
    public void onActivityPaused(Activity activity) {
        Object[] listeners = this.snapshotListeners();
        if(listeners != null) {
            Object[] snapshot = listeners;
            int count = listeners.length;

            for(int i = 0; i < count; ++i) {
                Object listener = snapshot[i];
                ((ActivityLifecycleListener)listener).onActivityPaused(activity);
            }
        }

    }

    @Override
    public void onActivityResumed(Activity activity) {
        Object[] listeners = this.snapshotListeners();
        if(listeners != null) {
            Object[] snapshot = listeners;
            int count = listeners.length;

            for(int i = 0; i < count; ++i) {
                Object listener = snapshot[i];
                ((ActivityLifecycleListener)listener).onActivityResumed(activity);
            }
        }

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Object[] listeners = this.snapshotListeners();
        if(listeners != null) {
            Object[] snapshot = listeners;
            int count = listeners.length;

            for(int i = 0; i < count; ++i) {
                Object listener = snapshot[i];
                ((ActivityLifecycleListener)listener).onActivitySaveInstanceState(activity, outState);
            }
        }

    }

    @Override
    public void onActivityStarted(Activity activity) {
        Object[] listeners = this.snapshotListeners();
        if(listeners != null) {
            Object[] snapshot = listeners;
            int count = listeners.length;

            for(int i = 0; i < count; ++i) {
                Object listener = snapshot[i];
                ((ActivityLifecycleListener)listener).onActivityStarted(activity);
            }
        }

    }

    @Override
    public void onActivityStopped(Activity activity) {
        Object[] listeners = this.snapshotListeners();
        if(listeners != null) {
            Object[] snapshot = listeners;
            int count = listeners.length;

            for(int i = 0; i < count; ++i) {
                Object listener = snapshot[i];
                ((ActivityLifecycleListener)listener).onActivityStopped(activity);
            }
        }

    }

    /**
     * Duplicates are not checked: a listener added twice receives each event twice.
     */
    void addListener(ActivityLifecycleListener listener) {
        synchronized (this.listeners) {
            this.listeners.add(listener);
        }
    }

    /**
     * Returns null rather than an empty array when nothing is registered; every dispatcher method
     * relies on the null check to skip its loop.
     */
    private Object[] snapshotListeners() {
        synchronized (this.listeners) {
            return this.listeners.size() > 0?this.listeners.toArray():null;
        }
    }
}
