package base;

/**
 * Told by util.CustomSpinner when its dropdown opens and when it closes again.
 */
public interface SpinnerEventsListener {
    void onSpinnerOpened();

    void onSpinnerClosed();
}
