package unnamed;

public final class ReloadHandler implements ResultConsumer {
    public final int kind;
    public final Host target;

    public ReloadHandler(Host host, int i) {
        this.kind = i;
        this.target = host;
    }

    // Case 0 receives a configuration change, the other case a new intent.
    @Override // unnamed.ResultConsumer
    public final void accept(Object obj) {
        // Both kinds make the same call and mark the fragment state as not saved.
        switch (this.kind) {
            case 0:
                this.target.fragments.markStateNotSaved();
                return;
            default:
                this.target.fragments.markStateNotSaved();
                return;
        }
    }
}
