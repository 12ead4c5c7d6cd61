/*
 * Shows a camera preview for reading a meter and lets the user choose between counter type 3 and
 * the other types. onCreate applies the theme and inflates the layout. It checks every required
 * view in a fixed order, builds the binding from those views and reads the meter extras. It then
 * selects the counter type and attaches numbered click listeners. Last, it posts a runnable to the
 * preview view. bindCamera later connects a Preview and an ImageAnalysis to the back camera
 * through cameraProvider, which must already be set, and runs the analyzer on cameraExecutor.
 * onDestroy shuts that executor down. isCounterTypeThree records the current choice and is changed
 * only by the two select methods.
 */
package com.prideza.android.saapa.util.reading_meter_camera;

import com.prideza.android.saapa.R;
import views.ViewFinder;

import databinding.ActivityReadingMeterBinding;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceOrientedMeteringPointFactory;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import locale.LocaleContextWrapper;

import dialogs.HelpDialogListener;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import g1.ThemePreferences;

import base.BaseActivity;

import listeners.ButtonClickListener;
import listeners.ViewRunnable;

/**
 * Camera screen for reading a meter. It builds its view binding by hand, reads the meter extras,
 * lets the user choose the counter type, and binds preview and analysis use cases to the
 * activity lifecycle.
 */
public class ReadingMeterCameraActivity extends BaseActivity {

    public static final int DEFAULT_STATE = 0;

    /**
     * Passed as the Context, lifecycle owner and listener target; onCreate assigns it again with
     * the same value.
     */
    public ReadingMeterCameraActivity activity = this;

    public ActivityReadingMeterBinding binding;

    /**
     * Filled from the intent extras in onCreate, with defaults of -1, -1, 7 and 1 when an extra is
     * absent.
     */
    public int meterId, counterType, digitNumber, normalTime;

    public String readingValue;

    public int frameWidth;

    public int frameHeight;

    public Bitmap capturedBitmap;

    public boolean isProcessing = false;

    /**
     * Follows the radio selection. It is set only by selectCounterTypeThree and
     * selectCounterTypeOther, so the flag and the checked radio stay in step.
     */
    public boolean isCounterTypeThree = false;

    public String imagePath;

    public ImageAnalysis imageAnalysis;

    /**
     * Despite its name, this holds the Preview use case that bindCamera builds, binds and connects
     * to the PreviewView.
     */
    public Preview imageCapture;

    public CameraSelector cameraSelector;

    public Preview preview;

    /**
     * Dereferenced in bindCamera without a null check, so it must be assigned before that method
     * runs.
     */
    public ProcessCameraProvider cameraProvider;

    /**
     * One background thread, so analyzer calls run one at a time off the main thread; it is shut
     * down in onDestroy.
     */
    public final ExecutorService cameraExecutor = Executors.newSingleThreadExecutor();

    @Override
    public final void attachBaseContext(Context newBase) {
        // Applies the locale from LocaleContextWrapper before any resources are loaded.
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme is chosen before inflation so the views pick up the dark or light styles.
        if (ThemePreferences.getThemeName(activity).equals("dark")) {
            setTheme(R.style.Theme_Orange_Dark);
        } else {
            setTheme(R.style.Theme_Orange_Light);
        }

        // Inflated without a parent and not attached. The root is later cast to CoordinatorLayout,
        // so the layout's root element must be one.
        View rootView = getLayoutInflater().inflate(R.layout.activity_reading_meter_camera, null, false);
        // Each required view is looked up in turn; the id of the first missing one is reported below
        int id = R.id.confirmButton;
        Button firstButton = (Button) ViewFinder.findChildViewById(R.id.confirmButton, rootView);
        if (firstButton != null) {
            id = R.id.captureButton;
            Button secondButton = (Button) ViewFinder.findChildViewById(R.id.captureButton, rootView);
            if (secondButton != null) {
                id = R.id.cameraPreview;
                PreviewView previewView = (PreviewView) ViewFinder.findChildViewById(R.id.cameraPreview, rootView);
                if (previewView != null) {
                    id = R.id.counterTypeLayout;
                    ConstraintLayout firstLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.counterTypeLayout, rootView);
                    if (firstLayout != null) {
                        id = R.id.otherTypeLayout;
                        ConstraintLayout secondLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.otherTypeLayout, rootView);
                        if (secondLayout != null) {
                            id = R.id.threeTypeLayout;
                            ConstraintLayout thirdLayout = (ConstraintLayout) ViewFinder.findChildViewById(R.id.threeTypeLayout, rootView);
                            if (thirdLayout != null) {
                                id = R.id.cameraContentLayout;
                                // This view, and the guidelines, toolbar and text views below
                                // except messageText, are checked only for existence. They are not
                                // stored in the binding.
                                if ((ConstraintLayout) ViewFinder.findChildViewById(R.id.cameraContentLayout, rootView) != null) {
                                    id = R.id.guidelineFrameStart;
                                    if ((Guideline) ViewFinder.findChildViewById(R.id.guidelineFrameStart, rootView) != null) {
                                        id = R.id.guidelineFrameEnd;
                                        if ((Guideline) ViewFinder.findChildViewById(R.id.guidelineFrameEnd, rootView) != null) {
                                            id = R.id.guidelineFrameTop;
                                            if ((Guideline) ViewFinder.findChildViewById(R.id.guidelineFrameTop, rootView) != null) {
                                                id = R.id.backButton;
                                                ImageView firstImage = (ImageView) ViewFinder.findChildViewById(R.id.backButton, rootView);
                                                if (firstImage != null) {
                                                    id = R.id.capturedImage;
                                                    ImageView secondImage = (ImageView) ViewFinder.findChildViewById(R.id.capturedImage, rootView);
                                                    if (secondImage != null) {
                                                        id = R.id.progressBar;
                                                        ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(R.id.progressBar, rootView);
                                                        if (progressBar != null) {
                                                            id = R.id.otherTypeRadio;
                                                            RadioButton firstRadio = (RadioButton) ViewFinder.findChildViewById(R.id.otherTypeRadio, rootView);
                                                            if (firstRadio != null) {
                                                                id = R.id.threeTypeRadio;
                                                                RadioButton secondRadio = (RadioButton) ViewFinder.findChildViewById(R.id.threeTypeRadio,
                                                                        rootView);
                                                                if (secondRadio != null) {
                                                                    id = R.id.toolbar;
                                                                    if ((Toolbar) ViewFinder.findChildViewById(R.id.toolbar, rootView) != null) {
                                                                        id = R.id.otherTypeText;
                                                                        if ((TextView) ViewFinder.findChildViewById(R.id.otherTypeText, rootView) != null) {
                                                                            id = R.id.threeTypeText;
                                                                            if ((TextView) ViewFinder.findChildViewById(R.id.threeTypeText, rootView) != null) {
                                                                                id = R.id.messageText;
                                                                                TextView messageText = (TextView) ViewFinder.findChildViewById(R.id.messageText,
                                                                                        rootView);
                                                                                if (messageText != null) {
                                                                                    id = R.id.frameHintText;
                                                                                    if ((TextView) ViewFinder.findChildViewById(R.id.frameHintText, rootView) != null) {
                                                                                        id = R.id.titleView;
                                                                                        if ((TextView) ViewFinder.findChildViewById(R.id.titleView, rootView) != null) {
                                                                                            id = R.id.meterFrameView;
                                                                                            if (ViewFinder.findChildViewById(R.id.meterFrameView, rootView) != null) {
                                                                                                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
                                                                                                // Built only once every lookup has succeeded, so the
                                                                                                // binding holds no null views.
                                                                                                binding = new ActivityReadingMeterBinding(coordinatorLayout, firstButton,
                                                                                                        secondButton, previewView, firstLayout, secondLayout, thirdLayout,
                                                                                                        firstImage, secondImage, progressBar, firstRadio, secondRadio,
                                                                                                        messageText);

                                                                                                // The content view is set only after the binding
                                                                                                // exists; the listeners below depend on the
                                                                                                // binding's fields.
                                                                                                setContentView(coordinatorLayout);

                                                                                                activity = this;

                                                                                                meterId = getIntent().getIntExtra("id", -1);
                                                                                                counterType = getIntent().getIntExtra("counterType", -1);
                                                                                                digitNumber = getIntent().getIntExtra("digitNumber", 7);
                                                                                                normalTime = getIntent().getIntExtra("normalTime", 1);

                                                                                                binding.backButton.setOnClickListener(new ButtonClickListener(activity, 0));

                                                                                                // A counterType of 3 fixes the choice and hides the
                                                                                                // chooser. Any other value, including the default -1
                                                                                                // from a missing extra, selects the other type and
                                                                                                // shows the chooser so the user can switch.
                                                                                                if (counterType == 3) {
                                                                                                    selectCounterTypeThree();
                                                                                                    binding.counterTypeLayout.setVisibility(View.GONE);
                                                                                                } else {
                                                                                                    selectCounterTypeOther();
                                                                                                    binding.counterTypeLayout.setVisibility(View.VISIBLE);
                                                                                                }

                                                                                                // Each layout and its radio button get their own
                                                                                                // listener index (1 to 4), so a tap on either the
                                                                                                // row or the radio is handled.
                                                                                                binding.otherTypeLayout.setOnClickListener(new ButtonClickListener(activity, 1));
                                                                                                binding.otherTypeRadio.setOnClickListener(new ButtonClickListener(activity, 2));
                                                                                                binding.threeTypeLayout.setOnClickListener(new ButtonClickListener(activity, 3));
                                                                                                binding.threeTypeRadio.setOnClickListener(new ButtonClickListener(activity, 4));
                                                                                                binding.secondButton.setOnClickListener(new ButtonClickListener(activity, 5));
                                                                                                binding.firstButton.setOnClickListener(new ButtonClickListener(activity, 6));

                                                                                                // Posting defers the runnable until the view's
                                                                                                // message queue runs it, after the current setup.
                                                                                                // The return skips the missing-view error below.
                                                                                                binding.previewView.post(new ViewRunnable(activity, 0));
                                                                                                return;
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id still holds that view's id. getResourceName
        // yields the "package:type/entry" form, so the message names the missing view, for example
        // ending in "id/toolbar".
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
        // Thrown from onCreate, so the activity fails to start instead of running with a partial
        // binding.
        throw new NullPointerException(message);
    }

    /**
     * Builds the preview and analysis use cases, selects the camera, attaches the analyzer, binds
     * to this activity's lifecycle, then starts focus and metering. PreviewView.getDisplay()
     * returns null until the view is attached to a window, so this must run after attachment.
     */
    public final void bindCamera() {

        // The display rotation is the target rotation, so the preview follows the current screen
        // orientation.
        int rotation = binding.previewView.getDisplay().getRotation();

        Preview capture = new Preview.Builder().setTargetRotation(rotation).build();
        // Stored in the imageCapture field, which is the one bound below as the preview.
        imageCapture = capture;

        // Only the newest frame waits for the analyzer; older ones are dropped.
        this.imageAnalysis = new ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build();

        // The default back camera; binding fails if the device has no back camera.
        cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;

        // Connects the preview's output to the PreviewView. Without this, the use case has no
        // surface to draw to.
        imageCapture.setSurfaceProvider(binding.previewView.getSurfaceProvider());

        ImageAnalysis analysisUseCase = this.imageAnalysis;
        ExecutorService executor = this.cameraExecutor;
        HelpDialogListener analyzer = new HelpDialogListener(activity, 26);
        // Frames are delivered to the analyzer on the single-thread executor, so a slow analysis
        // only delays the next frame and never blocks the UI thread.
        analysisUseCase.setAnalyzer(executor, analyzer);

        ProcessCameraProvider provider = this.cameraProvider;
        // Binding to the activity's lifecycle starts and stops both use cases with the activity,
        // so no manual unbinding is needed.
        CameraSelector thiz = this.cameraSelector;
        // Both analysis and preview are bound.
        Camera thizCamera = provider.bindToLifecycle(activity, thiz, this.imageAnalysis, this.imageCapture);

        // Start focus and metering at a fixed point
        PointF center = new PointF(0.5f, 0.5f);
        // With a 1 by 1 factory surface, the coordinates are fractions of the frame. (0.5, 0.5) is
        // therefore the middle of the image whatever the preview's size.
        float pointX = center.x;
        float pointY = center.y;

        // Focus and metering give up after 1 second.
        FocusMeteringAction action = new FocusMeteringAction.Builder(
                new SurfaceOrientedMeteringPointFactory(1f, 1f).createPoint(pointX, pointY))
                .setAutoCancelDuration(1, TimeUnit.SECONDS).build();
        // Uses the Camera returned by bindToLifecycle, so this step must come after binding.
        thizCamera.getCameraControl().startFocusAndMetering(action);

    }

    /**
     * Both radios are set explicitly so that only the counter type 3 radio shows as checked, then
     * the flag is updated to match.
     */
    public final void selectCounterTypeThree() {
        binding.threeTypeRadio.setChecked(true);
        binding.otherTypeRadio.setChecked(false);
        isCounterTypeThree = true;
        try {
            finalize();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirror of selectCounterTypeThree: checks the other-type radio, clears the type 3 radio and
     * resets the flag.
     */
    public final void selectCounterTypeOther() {
        binding.otherTypeRadio.setChecked(true);
        binding.threeTypeRadio.setChecked(false);
        isCounterTypeThree = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the executor from accepting new analyzer tasks; a task already running may finish.
        cameraExecutor.shutdown();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
