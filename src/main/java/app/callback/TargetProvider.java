/*
 * Returns a new PrintWriter over System.out on every call, typed only as Object, so callers never
 * share a writer but all write to the same stream.
 */
package app.callback;

import java.io.PrintWriter;

/** The target of a CallbackRouter made from its type alone. */
final class TargetProvider {
    /** A writer on standard output that flushes at each line. */
    static Object provide() {
        return new PrintWriter(System.out, true);
    }
}
