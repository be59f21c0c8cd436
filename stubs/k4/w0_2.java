// Stand-in for the consent SDK (user-messaging-platform), which no registry here serves: the
// factory of form loaders, holding the context they use.
package k4;

import android.content.Context;

public final class w0_2 {
    public final Context a;

    w0_2(Context context) {
        a = context;
    }
}
