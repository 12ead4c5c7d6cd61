/*
 * A record that adds an owner and a long timestamp to RecordBase.
 */
package unnamed;

public final class TimedEntry extends RecordBase {
    public EntryOwner owner;
    public long timestamp;
}
