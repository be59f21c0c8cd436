// Stand-in for the consent SDK (user-messaging-platform), which no registry here serves: the
// consent component of an app. It holds no form until one is set in c().b.
package k4;

import android.content.Context;
import java.util.concurrent.atomic.AtomicReference;

public final class s0_2 {
    private static final AtomicReference<d_2> FORM = new AtomicReference<>();

    private final Context context;

    private s0_2(Context context) {
        this.context = context;
    }

    public static s0_2 a(Context context) {
        return new s0_2(context);
    }

    public q0_2 c() {
        return new q0_2(context, FORM);
    }
}
