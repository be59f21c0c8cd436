// Stand-in for the consent SDK (user-messaging-platform), which no registry here serves: what the
// form is built from: a factory (a) and the form, if any (b).
package k4;

import android.content.Context;
import java.util.concurrent.atomic.AtomicReference;

public final class q0_2 {
    public final x0_2<w0_2> a;
    public final AtomicReference<d_2> b;

    q0_2(Context context, AtomicReference<d_2> form) {
        a = () -> new w0_2(context);
        b = form;
    }
}
