// Stand-in for the consent SDK (user-messaging-platform), which no registry here serves: loads one
// form (d) into its web view (g) and tells the listeners waiting in i once the page is in.
package k4;

import android.content.Context;
import java.util.concurrent.atomic.AtomicReference;

public final class l_2 extends y0_2 {
    public final d_2 d;
    public final Object e;
    public final AtomicReference<k_2> i = new AtomicReference<>();

    l_2(Context context, d_2 form) {
        d = form;
        e = new t_2(context, this);
    }

    /** The page is in: the waiting listeners hear success, once. */
    void a() {
        k_2 listeners = i.getAndSet(null);
        if (listeners != null) listeners.a.onSuccess(this);
    }
}
