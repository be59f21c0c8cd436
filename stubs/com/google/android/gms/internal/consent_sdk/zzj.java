// Stand-in for the consent SDK (user-messaging-platform), which no registry here serves: an error
// of the consent form, as a code and a message.
package com.google.android.gms.internal.consent_sdk;

import com.google.android.ump.FormError;

public final class zzj {
    private final int code;
    private final String message;

    public zzj(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public FormError a() {
        return new FormError(code, message);
    }
}
