// Stand-in for the consent SDK (user-messaging-platform), which no registry here serves: makes the
// loader of one form.
package k4;

import android.content.Context;

public final class f_2 {
    public final x0_2<l_2> a;

    public f_2(Context context, d_2 form) {
        a = () -> new l_2(context, form);
    }
}
