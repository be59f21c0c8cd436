// Stand-in for the consent SDK (user-messaging-platform), which no registry here serves: a loaded
// form and the web view that shows it.
package k4;

import android.webkit.WebView;

public abstract class y0_2 {
    public WebView g;
}
