package T1;

/**
 * Told of every change of HelpFragment's agree checkbox.
 */
public interface CheckListener {
    void onCheckStateChanged(boolean checked);
}
