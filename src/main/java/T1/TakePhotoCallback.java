package T1;

/**
 * A screen that opens its photo screen when HelpFragment's second button is pressed. HelpFragment
 * casts its host to this.
 */
public interface TakePhotoCallback {
    void onTakePhotoRequested();
}
