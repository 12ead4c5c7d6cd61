/*
 * A task with a nanosecond deadline that can be placed into a DelayedQueue heap and taken out of
 * it. scheduleOn inserts it while holding both the task's lock and the queue's lock. It moves the
 * deadline forward so it is never earlier than the queue's recorded time. remove detaches the task
 * and stores the REMOVED_TASK marker; after that, setHeap fails its requirement and scheduleOn
 * returns 2. compareTo orders tasks by the difference of their deadlines, so deadlines that have
 * wrapped past Long.MAX_VALUE still compare in sequence.
 */
package unnamed;

public abstract class DelayedTask implements Runnable, Comparable, DisposableTask {

    public long nanos;
    /**
     * Holds null before scheduling, the owning queue once setHeap runs, or the REMOVED_TASK marker
     * after remove. It is typed Object so the marker fits, and it is volatile so getHeap can read
     * it without the lock.
     */
    private volatile Object _heap;

    /**
     * Starts at -1, before the task has any position.
     */
    public int index;

    public DelayedTask(long nanos) {
        this.nanos = nanos;
        this.index = -1;
    }

    @Override // unnamed.DisposableTask
    public final void remove() {
        synchronized (this) {
            Object obj = this._heap;
            // The marker is stored even if the task was never queued, so a later scheduleOn
            // returns 2 instead of queuing it.
            MarkerSymbol removedMarker = Symbols.REMOVED_TASK;
            boolean removed = obj == removedMarker;
            if (removed) {
                return;
            }
            // Only a DelayedQueue owner is asked to drop the task. A null owner skips straight to
            // stamping the marker.
            TaskHeap heap = obj instanceof DelayedQueue ? (DelayedQueue) obj : null;
            if (heap != null) {
                heap.removeTask(this);
            }
            this._heap = removedMarker;
        }
    }

    public final TaskHeap getHeap() {
        Object obj = this._heap;
        if (obj instanceof TaskHeap) {
            return (TaskHeap) obj;
        }
        return null;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // Subtracting instead of comparing directly keeps the order correct across overflow. For
        // example, 10 against 7 gives 3, which returns 1.
        long j = this.nanos - ((DelayedTask) obj).nanos;
        if (j > 0) {
            return 1;
        }
        return j < 0 ? -1 : 0;
    }

    /** Returns 0 when queued, 1 when the loop has completed, 2 when this task was already removed. */
    public final int scheduleOn(long now, DelayedQueue queue, DelayedEventLoop loop) {
        DelayedTask firstTask;
        // The task lock is taken before the queue lock, and remove holds the task lock while
        // calling into the heap. Callers that keep this order avoid deadlock.
        synchronized (this) {
            if (this._heap == Symbols.REMOVED_TASK) {
                return 2;
            }
            synchronized (queue) {
                int completed = 0;
                if (queue.tasks != null) {
                    firstTask = queue.tasks[0];
                } else {
                    firstTask = null;
                }
                // A completed loop takes no new tasks; the method returns 1 and the queue is left
                // unchanged.
                if (DelayedEventLoop.IS_COMPLETED.get(loop) != 0) {
                    completed = 1;
                }
                if (completed != 0) {
                    return 1;
                }
                // With an empty heap the queue time jumps to now. Otherwise now is capped at the
                // earliest deadline and the queue time only moves forward. Example: first deadline
                // 100, now 150, queue time 90 gives a queue time of 100.
                if (firstTask == null) {
                    queue.timeNow = now;
                } else {
                    long firstNanos = firstTask.nanos;
                    if (firstNanos - now < 0) {
                        now = firstNanos;
                    }
                    if (now - queue.timeNow > 0) {
                        queue.timeNow = now;
                    }
                }
                long ownNanos = this.nanos;
                long queueTime = queue.timeNow;
                // A deadline already in the past is raised to the queue time. For example, a
                // deadline of 80 with a queue time of 100 becomes 100.
                if (ownNanos - queueTime < 0) {
                    this.nanos = queueTime;
                }
                queue.addTask(this);
                return 0;
            }
        }
    }

    /**
     * Unlike remove and scheduleOn, this method takes no lock, so the check and the write are not
     * atomic with respect to remove.
     */
    public final void setHeap(DelayedQueue queue) {
        boolean allowed = false;
        if (this._heap != Symbols.REMOVED_TASK) {
            allowed = true;
        }
        if (allowed) {
            this._heap = queue;
        } else {
            Checks.requirementFailed("Failed requirement.");
        }
    }

    public String toString() {
        return "Delayed[nanos=" + this.nanos + ']';
    }
}
