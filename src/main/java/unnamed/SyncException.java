/*
 * A checked exception created either with no message or with a given message.
 */
package unnamed;

public final class SyncException extends Exception {
    public SyncException() {
    }

    public SyncException(String message) {
        super(message);
    }
}
