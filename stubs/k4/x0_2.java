// Stand-in for the consent SDK (user-messaging-platform), which no registry here serves: hands out
// a part on demand.
package k4;

public interface x0_2<T> {
    T zzb_3();
}
