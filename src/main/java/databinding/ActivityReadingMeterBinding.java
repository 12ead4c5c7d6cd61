/*
 * Stores the camera reading screen's views, which the caller passes in, in final fields set by one
 * constructor. Unlike the Object-typed holders, each field keeps its exact view type, so readers
 * need no cast.
 */
package databinding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Views of ReadingMeterCameraActivity's layout: the camera preview, the counter-type selector,
 * the picture taken with its reading, and the buttons.
 */
public final class ActivityReadingMeterBinding {

    /** Confirms the reading. */
    public final Button firstButton;
    /** Takes the picture and reads it. */
    public final Button secondButton;
    /**
     * This is the CameraX view that shows the live camera feed. The button field comments say
     * which button captures the picture.
     */
    public final PreviewView previewView;
    public final ConstraintLayout counterTypeLayout;
    public final ConstraintLayout otherTypeLayout;
    public final ConstraintLayout threeTypeLayout;
    public final ImageView backButton;
    public final ImageView capturedImage;
    public final ProgressBar progressBar;
    /**
     * The two radio buttons are kept as separate fields, with no group object in this binding.
     * Whether each one is checked is read from that button.
     */
    public final RadioButton otherTypeRadio;
    public final RadioButton threeTypeRadio;
    public final TextView messageText;

    public ActivityReadingMeterBinding(CoordinatorLayout rootView, Button firstButton, Button secondButton,
                                       PreviewView previewView, ConstraintLayout counterTypeLayout,
                                       ConstraintLayout otherTypeLayout, ConstraintLayout threeTypeLayout,
                                       ImageView backButton, ImageView capturedImage, ProgressBar progressBar,
                                       RadioButton otherTypeRadio, RadioButton threeTypeRadio, TextView messageText) {
        // All twelve fields are final, so each must be assigned exactly once in this constructor;
        // the compiler rejects any path that skips one.
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.previewView = previewView;
        this.counterTypeLayout = counterTypeLayout;
        this.otherTypeLayout = otherTypeLayout;
        this.threeTypeLayout = threeTypeLayout;
        this.backButton = backButton;
        this.capturedImage = capturedImage;
        this.progressBar = progressBar;
        this.otherTypeRadio = otherTypeRadio;
        this.threeTypeRadio = threeTypeRadio;
        this.messageText = messageText;
    }
}
