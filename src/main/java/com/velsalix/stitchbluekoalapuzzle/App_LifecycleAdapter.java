package com.velsalix.stitchbluekoalapuzzle;

import androidx.lifecycle.d_2;
import androidx.lifecycle.e_2;
import androidx.lifecycle.o_2;

public class App_LifecycleAdapter implements d_2 {
    public final App app;

    public App_LifecycleAdapter(App app) {
        this.app = app;
    }

    // Forwards process start/stop events to the App callbacks.
    @Override
    public final void a(e_2.b_2 event, boolean onAny, o_2 validator) {
        int hasValidator = 0;
        if (validator != null) hasValidator = 1;
        // Calls made for any event are ignored; only the specific ON_STOP and ON_START calls are
        // forwarded.
        if (onAny) return;
        App app = this.app;
        if (event == e_2.b_2.ON_STOP) {
            // With a validator, a callback runs only if validator.f accepts its method name.
            if (hasValidator == 0 || validator.f("onAppInBackground")) {
                app.onAppInBackground();
                return;
            }
            return;
        }
        if (event == e_2.b_2.ON_START) {
            if (hasValidator == 0 || validator.f("onAppInForeground")) {
                app.onAppInForeground();
            }
        }
    }
}
