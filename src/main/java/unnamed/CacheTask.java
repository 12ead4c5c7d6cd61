/*
 * Runs one queued action against a StreamConnection, chosen by kind. Kind 0 writes a ping carrying
 * index and count. Kind 1 removes index from the connection's pending pushes. Any other kind
 * writes a stream reset with index and count. Every branch returns -1L.
 */
package unnamed;

import java.io.IOException;

public final class CacheTask extends QueuedTask {
    public final int kind;
    public final StreamConnection owner;
    public final int index;
    public final int count;

    /**
     * The string and true go to QueuedTask, and the last argument becomes kind, so the argument
     * order differs from the field order.
     */
    public CacheTask(String str, StreamConnection connection, int i, int i2, int i3) {
        super(str, true);
        this.kind = i3;
        this.owner = connection;
        this.index = i;
        this.count = i2;
    }

    @Override // unnamed.QueuedTask
    public final long execute() {
        switch (this.kind) {
            case 0:
                StreamConnection connection = this.owner;
                int i = this.index;
                int i2 = this.count;
                try {
                    if (false) {
                        throw new IOException();
                    }
                    connection.writer.ping(i, i2, true);
                } catch (IOException e) {
                    // A write failure closes the whole connection and passes the caught exception
                    // along.
                    connection.close(2, 2, e);
                }
                return -1L;
            case 1:
                Tracker tracker = this.owner.pushObserver;
                int i3 = this.count;
                tracker.getClass();
                if (i3 == 0) {
                    throw null;
                }
                // The removal runs under the connection's monitor, which is the lock this code
                // holds while it touches pendingPushes.
                synchronized (this.owner) {
                    this.owner.pendingPushes.remove(this.index);
                }
                return -1L;
            default:
                StreamConnection connection2 = this.owner;
                try {
                    if (false) {
                        throw new IOException();
                    }
                    int i6 = this.index;
                    int i7 = this.count;
                    if (i7 == 0) {
                        throw null;
                    }
                    connection2.writer.resetStream(i6, i7);
                } catch (IOException e2) {
                    connection2.close(2, 2, e2);
                }
                return -1L;
        }
    }
}
