/*
 * Holds a resource source together with a reference count starting at 0 and its own lock; every
 * pool shares one static cache built with 24.
 */
package unnamed;

public final class ResourcePool {
    public static final ResourceCache CACHE = new ResourceCache(24);
    public int refCount = 0;
    public final PoolLock lock = new PoolLock();
    public final ResourceSource source;

    public ResourcePool(ResourceSource resourceSource) {
        this.source = resourceSource;
    }
}
