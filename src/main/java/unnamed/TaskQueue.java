/*
 * Holds a list of future tasks, a shutdown flag and a private lock object; the executor is only
 * null-checked, and neither it nor the listener is stored.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class TaskQueue {
    public final ArrayList futureTasks = new ArrayList();
    public boolean shutdown;
    public final Object lock;

    public TaskQueue(Executor executor, Action listener) {
        executor.getClass();
        this.lock = new Object();
    }
}
