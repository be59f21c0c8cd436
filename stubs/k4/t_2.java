// Stand-in for the consent SDK (user-messaging-platform), which no registry here serves: what a
// loader's web view is built from: its context (a) and the loader it reports to (b, a y).
package k4;

import android.content.Context;

public final class t_2 {
    public final x0_2<Context> a;
    public final Object b;

    t_2(Context context, l_2 loader) {
        a = () -> context;
        b = new y(loader);
    }
}
