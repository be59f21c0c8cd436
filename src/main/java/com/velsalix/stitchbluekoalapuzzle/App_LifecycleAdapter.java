/*
 * Turns lifecycle events into calls on the App instance given at construction: ON_STOP leads to
 * onAppInBackground and ON_START to onAppInForeground, while other events do nothing.
 */
package com.velsalix.stitchbluekoalapuzzle;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class App_LifecycleAdapter implements GeneratedAdapter {
    public final App app;

    public App_LifecycleAdapter(App app) {
        this.app = app;
    }

    // Forwards process start/stop events to the App callbacks.
    @Override
    public final void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger validator) {
        boolean hasValidator = validator != null;
        // An onAny dispatch returns before any event check, so neither callback runs for it and
        // every other dispatch triggers at most one call.
        if (onAny) return;
        App app = this.app;
        if (event == Lifecycle.Event.ON_STOP) {
            // With a validator, a callback runs only if validator.approveCall accepts its method name.
            if (!hasValidator || validator.approveCall("onAppInBackground", 1)) {
                app.onAppInBackground();
                return;
            }
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (!hasValidator || validator.approveCall("onAppInForeground", 1)) {
                app.onAppInForeground();
            }
        }
    }
}
