// Stand-in for the consent SDK (user-messaging-platform), which no registry here serves: the form's
// web view. A page given as HTML has nothing left to fetch, so it counts as in once loaded.
package k4;

import android.content.Context;
import android.os.Handler;
import android.webkit.WebView;

public final class s_2 extends WebView {
    private final Handler handler;
    private final l_2 loader;

    public s_2(Context context, Handler handler, l_2 loader) {
        super(context);
        this.handler = handler;
        this.loader = loader;
    }

    @Override
    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        handler.post(loader::a);
    }
}
