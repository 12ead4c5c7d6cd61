/*
 * Ties a saved-state provider to a lifecycle under a key: attach starts observing the lifecycle
 * and registers the provider, and a destroy event clears attached and removes the observer.
 * Calling attach while still attached throws an IllegalStateException, so a second attach has to
 * wait for a destroy event.
 */
package unnamed;

public final class LifecycleAttachment implements LifecycleEventObserver, AutoCloseable {
    public final StateHandle registry;
    public final String key;
    public boolean attached;

    public LifecycleAttachment(String key, StateHandle savedStateRegistry) {
        this.key = key;
        this.registry = savedStateRegistry;
    }

    @Override
    public final void close() {
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, LifecycleEvent state) {
        if (state == LifecycleEvent.ON_DESTROY) {
            this.attached = false;
            source.getLifecycle().removeObserver(this);
        }
    }

    public final void attach(Lifecycle lifecycle, StateRegistry callback) {
        callback.getClass();
        lifecycle.getClass();
        if (!this.attached) {
            this.attached = true;
            lifecycle.addObserver(this);
            // The provider is read from the handle's impl at attach time and registered with the
            // callback under this key.
            StateProvider provider = (StateProvider) this.registry.impl.provider;
            callback.registerProvider(this.key, provider);
            return;
        }
        Preconditions.throwIllegalState("Already attached to lifecycleOwner");
    }
}
