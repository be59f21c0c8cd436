// Stand-in for the consent SDK (user-messaging-platform), which no registry here serves: a form's
// load timeout. The stand-in's form loads from memory at once, so the timeout finds nothing left to
// do.
package y3;

public final class s_2 implements Runnable {
    public s_2(Object target, int kind) {
    }

    @Override
    public void run() {
    }
}
