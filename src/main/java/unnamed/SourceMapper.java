/*
 * Supplies parent data for a child node. It reuses the incoming ChildData when given one,
 * otherwise it makes a new one, and on every call it sets the anchor rule from the current source.
 */
package unnamed;

public final class SourceMapper extends NodeBase implements DataProvider {
    public Anchor source;

    @Override
    public final Object provideData(Object other) {
        ChildData map = (other instanceof ChildData ? (ChildData) other : null);
        if (map == null) {
            map = new ChildData();
        }
        Anchor anchor = this.source;
        map.anchorRule = new AnchorRule(anchor);
        return map;
    }
}
