// Stand-in for the consent SDK (user-messaging-platform), which no registry here serves: hands the
// web view the loader it reports to.
package k4;

public final class y {
    private final l_2 loader;

    y(l_2 loader) {
        this.loader = loader;
    }

    public l_2 zzb_3() {
        return loader;
    }
}
