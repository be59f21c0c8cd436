// Stand-in for an AdMob SDK internal (no registry serves it): a bare declaration for the given
// ll.java.
package z3;

public interface a_2 {
    boolean isConnected();

    boolean isConnecting();

    void disconnect();
}
