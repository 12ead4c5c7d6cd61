/*
 * Callback contract that runs against a Scope and a Continuation.
 */
package unnamed;

public interface Action {
    Object run(Scope container, Continuation frame);
}
