// Stand-in for the consent SDK (user-messaging-platform), which no registry here serves: the main
// thread's handler.
package k4;

import android.os.Handler;
import android.os.Looper;

public final class l0_2 {
    public static final Handler a = new Handler(Looper.getMainLooper());

    private l0_2() {
    }
}
