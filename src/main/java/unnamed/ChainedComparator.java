/*
 * Compares NodeEntry objects with a delegate comparator and breaks ties. Mode 0 falls back to
 * TreeNode.ORDER on the entries' nodes, and mode 1 falls back to ascending sequence numbers.
 */
package unnamed;

import java.util.Comparator;

public final class ChainedComparator implements Comparator {
    public final int mode;
    public final Comparator delegate;

    /**
     * Overload resolution picks this constructor when the argument is statically a
     * ChainedComparator, so mode 1 can cast delegate back.
     */
    public ChainedComparator(ChainedComparator comparator) {
        this.mode = 1;
        this.delegate = comparator;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int result;
        switch (this.mode) {
            case 0:
                result = this.delegate.compare(obj, obj2);
                return result != 0 ? result : TreeNode.ORDER.compare(((NodeEntry) obj).node, ((NodeEntry) obj2).node);
            default:
                result = ((ChainedComparator) this.delegate).compare(obj, obj2);
                return result == 0 ? Comparisons.compareValues(Integer.valueOf(((NodeEntry) obj).sequence), Integer.valueOf(((NodeEntry) obj2).sequence)) : result;
        }
    }

    public ChainedComparator(Comparator comparator) {
        this.mode = 0;
        this.delegate = comparator;
    }
}
