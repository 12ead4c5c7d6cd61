package countdown;

/**
 * Told when a countdown view reaches zero.
 */
public interface OnCountDownFinishListener {
    void onCountDownFinish();
}
