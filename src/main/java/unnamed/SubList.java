package unnamed;

import java.util.List;
import java.util.RandomAccess;

/**
 * Read-only view of the parent's range [fromIndex, toIndex). Nothing is copied, and every read
 * goes through the parent list.
 */
public final class SubList extends AbstractListBase implements RandomAccess {
    
    public final AbstractListBase parentList;
    public final int offset;
    public final int size;

    public SubList(final AbstractListBase parentList,
                   final int fromIndex, final int toIndex) {
        super(0);
        this.parentList = parentList;
        this.offset = fromIndex;
        // Requires 0 <= fromIndex <= toIndex <= parent size. For example, from 2 to 5 gives size
        // 3.
        Bounds.checkPositionIndexes(fromIndex, toIndex, parentList.getSize());
        size = toIndex - fromIndex;
    }

    /** The size of this list, which is a sub-list view of the backing-list. */
    @Override 
    public final int getSize() {
        return size;
    }

    @Override 
    public final Object get(final int index) {
        final int size = this.size;
        // Indexes are relative to the view, so index 0 reads parent index offset.
        if (index >= 0 && index < size) {
            return parentList.get(offset + index);
        }
        Errors.indexOutOfBounds(Concat.join(index, size, "index: ", ", size: "));
        return null;
    }

    /**
     * A view of this sub-list's sub-range, which falls within the original fromIndex/toIndex bounds.
     */
    @Override 
    public final List subList(final int fromIndex, final int toIndex) {
        Bounds.checkPositionIndexes(fromIndex, toIndex, size);
        // Nested views point straight at the parent with the offsets added. For example, a view at
        // offset 2 with subList(1, 3) covers parent range 3 to 5.
        return new SubList(parentList, fromIndex + offset, offset + toIndex);
    }
}
