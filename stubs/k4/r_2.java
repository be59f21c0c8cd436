// Stand-in for the consent SDK (user-messaging-platform), which no registry here serves: the form's
// web view client; the stand-in's page needs none of its events.
package k4;

import android.webkit.WebViewClient;

public final class r_2 extends WebViewClient {
    public r_2(s_2 view) {
    }
}
