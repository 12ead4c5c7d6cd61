/*
 * Read-only Map.Entry that pairs a key with a Value. It also carries previous/next links and a
 * removed flag, so entries can be chained in both directions.
 */
package unnamed;

import java.util.Map;

final public class MapEntry implements Map.Entry, ReadOnly {
    
    public final Object key;
    public final Value value;

    public MapEntry(final Key key, final Value value) {
        this.key = key;
        this.value = value;
    }
    
    @Override 
    public final boolean equals(final Object o) {
        if (this == o) return true;
        // Keys are compared with areEqual, but values only by reference, so entries holding equal
        // yet distinct Value objects are unequal.
        return (o instanceof MapEntry) &&
            Intrinsics.areEqual(key, ((MapEntry)o).key) &&
            value == ((MapEntry)o).value;
    }
    @Override 
    public final Object getKey() {
        return key;
    }

    @Override 
    public final Object getValue() {
        return value;
    }

    @Override 
    public final int hashCode() {
        return (key != null ? key.hashCode() : 0) * 31 + value.hashCode();
    }
    
    @Override 
    public final Object setValue(final Object newValue) {
        // Always throws, which keeps the entry read-only.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
    
    @Override 
    public final String toString() {
        return "Entry(key=" + key + ", value=" + value + ")";
    }

    public MapEntry previous;
    
    public MapEntry next;

    public boolean removed;
}
