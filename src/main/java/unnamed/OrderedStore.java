/*
 * A Store whose entries map keeps insertion order because it is a LinkedHashMap.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class OrderedStore extends Store {
    public final LinkedHashMap entries = new LinkedHashMap();
}
