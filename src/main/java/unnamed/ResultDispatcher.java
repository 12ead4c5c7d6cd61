/*
 * Routes a Result. Kind 0 completes a ResultFuture. Any other kind hands the result to every
 * consumer registered under the target key, then drops that registration.
 */
package unnamed;

import java.util.ArrayList;

public final class ResultDispatcher implements ResultConsumer {
    public final int kind;
    public final Object target;

    public ResultDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // unnamed.ResultConsumer
    public final void accept(Object result) {
        switch (this.kind) {
            case 0:
                Result value = (Result) result;
                // A null result is replaced by new Result(-3), so the future never completes with
                // null.
                Result resolved = value == null ? new Result(-3) : value;
                ((ResultFuture) this.target).complete(resolved);
                return;
            default:
                ArrayList arrayList;
                Result result2 = (Result) result;
                synchronized (Registry.lock) {
                    Map2 map2 = Registry.callbacks;
                    arrayList = (ArrayList) map2.get((String) this.target);
                    // With no consumers registered, returning here also releases the lock.
                    if (arrayList == null) {
                        return;
                    }
                    // The list is removed under the lock, so a later dispatch for the same key
                    // finds nothing, and the consumers run after the lock is released.
                    map2.remove((String) this.target);
                }
                for (int i = 0; i < arrayList.size(); i++) {
                    ((ResultConsumer) arrayList.get(i)).accept(result2);
                }
                return;
        }
    }
}
