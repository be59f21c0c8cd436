// Stand-in for the consent SDK (user-messaging-platform), which no registry here serves: the
// listeners waiting for one form: success (a) and failure (b).
package k4;

import com.google.android.ump.FormError;

public final class k_2 {
    public final OnLoaded a;
    public final OnFailed b;

    public k_2(OnLoaded success, OnFailed failure) {
        a = success;
        b = failure;
    }

    public interface OnLoaded {
        void onSuccess(y0_2 form);
    }

    public interface OnFailed {
        void onFailure(FormError error);
    }
}
