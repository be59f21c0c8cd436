// Stand-in for the consent SDK (user-messaging-platform), which no registry here serves: a form:
// its base URL (a) and its HTML (b).
package k4;

public final class d_2 {
    public final String a;
    public final String b;

    public d_2(String baseUrl, String html) {
        a = baseUrl;
        b = html;
    }
}
