/*
 * Read-only reversed view over a backing list: index i reads the item at lastIndex - i, and the
 * iterators come from ReversedListIterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class ReversedList extends AbstractListBase {
    public final List items;

    public ReversedList(List list) {
        super(0);
        // Throws a NullPointerException at once if list is null.
        list.getClass();
        this.items = list;
    }

    @Override
    public final int getSize() {
        return this.items.size();
    }

    @Override // java.util.List
    public final Object get(int i) {
        // When lastIndex is 3, get(0) reads items.get(3) and get(4) throws.
        if (i < 0 || i > Helpers.lastIndex(this)) {
            throw new IndexOutOfBoundsException("Element index " + i + " must be in range [" + new IndexRange(0, Helpers.lastIndex(this), 1) + "].");
        }
        return this.items.get(Helpers.lastIndex(this) - i);
    }

    @Override
    public final Iterator iterator() {
        return new ReversedListIterator(this, 0);
    }

    @Override
    public final ListIterator listIterator() {
        return new ReversedListIterator(this, 0);
    }

    @Override
    public final ListIterator listIterator(int i) {
        return new ReversedListIterator(this, i);
    }
}
