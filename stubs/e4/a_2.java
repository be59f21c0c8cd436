// Stand-in for an AdMob SDK internal (no registry serves it): a bare declaration for the given
// o00.java.
package e4;

public interface a_2 {
}
