package com.prideza.android.saapa.util.reading_meter_camera;

import cameraconfig.CameraFilter;
import cameraconfig.ConfigUtils;
import cameraconfig.ConfigWrapper;
import cameraconfig.ImageAnalysisBuilder;
import cameraconfig.MutableOptions;
import cameraconfig.Option;
import cameraconfig.OptionKeys;
import cameraconfig.OptionsBundle;

import checks.ParamChecks;

import common.ViewFinder;

import preview.PreviewUseCase;

import tracing.TraceLabels;

import databinding.ActivityReadingMeterBinding;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Trace;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.camera.lifecycle.LifecycleCamera;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import locale.LocaleContextWrapper;

import dialogs.HelpDialogListener;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import ui.ThemePreferences;

import internal.CameraInternal;

import base.BaseActivity;

import listeners.ButtonClickListener;
import listeners.ViewRunnable;

import analysis.ExecutorListener;

import usecase.CameraProviderHolder;
import usecase.CameraSelectorSet;
import usecase.ConfigBuilder;
import usecase.ImageAnalysisUseCase;
import usecase.ImageCaptureUseCase;
import usecase.MeteringAction;
import usecase.MeteringPointInfo;
import usecase.UseCase;

/**
 * Camera screen for reading a meter. It builds its view binding by hand, reads the meter extras,
 * lets the user choose the counter type, and binds image capture and analysis use cases to the
 * activity lifecycle.
 */
public class ReadingMeterCameraActivity extends BaseActivity {

    public static final int DEFAULT_STATE = 0;

    public ReadingMeterCameraActivity activity = this;

    public ActivityReadingMeterBinding binding;

    /**
     * Defaults when the extras are absent: meterId -1, counterType -1, digitNumber 7, normalTime
     * 1.
     */
    public int meterId, counterType, digitNumber, normalTime;

    public String readingValue;

    public int frameWidth;

    public int frameHeight;

    public Bitmap capturedBitmap;

    public boolean isProcessing = false;

    public boolean isCounterTypeThree = false;

    public String imagePath;

    public ImageAnalysisUseCase imageAnalysis;

    public ImageCaptureUseCase imageCapture;

    public CameraSelectorSet cameraSelector;

    public PreviewUseCase preview;

    /**
     * This must be assigned before bindCamera runs, because bindCamera reads it without a null
     * check.
     */
    public androidx.camera.lifecycle.c_2 cameraProvider;

    /**
     * A single thread means analyzer frames are processed one at a time, in arrival order.
     */
    public final ExecutorService cameraExecutor = Executors.newSingleThreadExecutor();

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (ThemePreferences.getThemeName(activity).equals("dark")) {
            setTheme(2131951627);
        } else {
            setTheme(2131951629);
        }

        // The root is later cast to CoordinatorLayout, so this layout's root must be one.
        // Otherwise a ClassCastException is thrown.
        View rootView = getLayoutInflater().inflate(2131492947, null, false);
        // Each required view is looked up in turn; the id of the first missing one is reported below
        int id = 2131296426;
        Button firstButton = (Button) ViewFinder.findChildViewById(2131296426, rootView);
        if (firstButton != null) {
            id = 2131296471;
            Button secondButton = (Button) ViewFinder.findChildViewById(2131296471, rootView);
            if (secondButton != null) {
                id = 2131296479;
                PreviewView previewView = (PreviewView) ViewFinder.findChildViewById(2131296479, rootView);
                if (previewView != null) {
                    id = 2131296535;
                    ConstraintLayout firstLayout = (ConstraintLayout) ViewFinder.findChildViewById(2131296535, rootView);
                    if (firstLayout != null) {
                        id = 2131296574;
                        ConstraintLayout secondLayout = (ConstraintLayout) ViewFinder.findChildViewById(2131296574, rootView);
                        if (secondLayout != null) {
                            id = 2131296579;
                            ConstraintLayout thirdLayout = (ConstraintLayout) ViewFinder.findChildViewById(2131296579, rootView);
                            if (thirdLayout != null) {
                                id = 2131296587;
                                if ((ConstraintLayout) ViewFinder.findChildViewById(2131296587, rootView) != null) {
                                    id = 2131296942;
                                    if ((Guideline) ViewFinder.findChildViewById(2131296942, rootView) != null) {
                                        id = 2131296943;
                                        if ((Guideline) ViewFinder.findChildViewById(2131296943, rootView) != null) {
                                            id = 2131296949;
                                            if ((Guideline) ViewFinder.findChildViewById(2131296949, rootView) != null) {
                                                id = 2131297007;
                                                ImageView firstImage = (ImageView) ViewFinder.findChildViewById(2131297007, rootView);
                                                if (firstImage != null) {
                                                    id = 2131297067;
                                                    ImageView secondImage = (ImageView) ViewFinder.findChildViewById(2131297067, rootView);
                                                    if (secondImage != null) {
                                                        id = 2131297279;
                                                        ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(2131297279, rootView);
                                                        if (progressBar != null) {
                                                            id = 2131297289;
                                                            RadioButton firstRadio = (RadioButton) ViewFinder.findChildViewById(2131297289, rootView);
                                                            if (firstRadio != null) {
                                                                id = 2131297291;
                                                                RadioButton secondRadio = (RadioButton) ViewFinder.findChildViewById(2131297291,
                                                                        rootView);
                                                                if (secondRadio != null) {
                                                                    id = 2131297553;
                                                                    if ((Toolbar) ViewFinder.findChildViewById(2131297553, rootView) != null) {
                                                                        id = 2131297666;
                                                                        if ((TextView) ViewFinder.findChildViewById(2131297666, rootView) != null) {
                                                                            id = 2131297671;
                                                                            if ((TextView) ViewFinder.findChildViewById(2131297671, rootView) != null) {
                                                                                id = 2131297717;
                                                                                TextView messageText = (TextView) ViewFinder.findChildViewById(2131297717,
                                                                                        rootView);
                                                                                if (messageText != null) {
                                                                                    id = 2131297783;
                                                                                    if ((TextView) ViewFinder.findChildViewById(2131297783, rootView) != null) {
                                                                                        id = 2131297849;
                                                                                        if ((TextView) ViewFinder.findChildViewById(2131297849, rootView) != null) {
                                                                                            id = 2131297892;
                                                                                            // Several views in this chain, including the
                                                                                            // guidelines, the toolbar, some text views and this
                                                                                            // last one, are only checked for presence and are
                                                                                            // not kept in the binding.
                                                                                            if (ViewFinder.findChildViewById(2131297892, rootView) != null) {
                                                                                                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) rootView;
                                                                                                binding = new ActivityReadingMeterBinding(coordinatorLayout, firstButton,
                                                                                                        secondButton, previewView, firstLayout, secondLayout, thirdLayout,
                                                                                                        firstImage, secondImage, progressBar, firstRadio, secondRadio,
                                                                                                        messageText);

                                                                                                // Content is set only after every lookup succeeds. A
                                                                                                // single missing view skips all setup below and ends
                                                                                                // in the exception at the bottom.
                                                                                                setContentView(coordinatorLayout);

                                                                                                activity = this;

                                                                                                meterId = getIntent().getIntExtra("id", -1);
                                                                                                counterType = getIntent().getIntExtra("counterType", -1);
                                                                                                digitNumber = getIntent().getIntExtra("digitNumber", 7);
                                                                                                normalTime = getIntent().getIntExtra("normalTime", 1);

                                                                                                binding.backButton.setOnClickListener(new ButtonClickListener(activity, 0));

                                                                                                // Only 3 selects the type-three counter and hides
                                                                                                // the selector. Any other value, including the -1
                                                                                                // default, selects the other type and keeps the
                                                                                                // selector visible.
                                                                                                if (counterType == 3) {
                                                                                                    selectCounterTypeThree();
                                                                                                    ((ConstraintLayout) binding.counterTypeLayout).setVisibility(View.GONE);
                                                                                                } else {
                                                                                                    selectCounterTypeOther();
                                                                                                    ((ConstraintLayout) binding.counterTypeLayout).setVisibility(View.VISIBLE);
                                                                                                }

                                                                                                ((ConstraintLayout) binding.otherTypeLayout).setOnClickListener(new ButtonClickListener(activity, 1));
                                                                                                ((RadioButton) binding.otherTypeRadio).setOnClickListener(new ButtonClickListener(activity, 2));
                                                                                                ((ConstraintLayout) binding.threeTypeLayout).setOnClickListener(new ButtonClickListener(activity, 3));
                                                                                                ((RadioButton) binding.threeTypeRadio).setOnClickListener(new ButtonClickListener(activity, 4));
                                                                                                binding.secondButton.setOnClickListener(new ButtonClickListener(activity, 5));
                                                                                                binding.firstButton.setOnClickListener(new ButtonClickListener(activity, 6));

                                                                                                ((PreviewView) binding.previewView).post(new ViewRunnable(activity, 0));
                                                                                                // Returning here is the only way to avoid the
                                                                                                // exception below.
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
        // getResourceName yields the "package:type/entry" form, so the message names the first
        // view that was not found.
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    /**
     * Builds the capture and analysis use cases, selects the camera, attaches the analyzer, binds
     * to this activity's lifecycle, then starts focus and metering. PreviewView.getDisplay()
     * returns null until the view is attached to a window, so this must run after attachment.
     */
    public final void bindCamera() {

        // This stays 0 when no provider holder exists, and in that case the concurrent-mode check
        // below passes.
        int cameraMode = 0;

        ConfigBuilder configBuilder = new ConfigBuilder(1);
        Option mo = OptionKeys.OPTION_MODE;
        Integer oa = 0;
        configBuilder.options.insert(mo, oa);

        // The same display rotation is stored both as rotation and as target rotation, so captured
        // images follow the current screen orientation.
        int rotation = ((PreviewView) binding.previewView).getDisplay().getRotation();

        Option ra = OptionKeys.OPTION_ROTATION;
        Integer ob = rotation;
        MutableOptions insert = configBuilder.options;
        insert.insert(ra, ob);
        insert.insert(OptionKeys.OPTION_TARGET_ROTATION, rotation);

        ConfigWrapper cc = new ConfigWrapper(OptionsBundle.from(configBuilder.options));
        // Fills in every option not set explicitly above.
        ConfigUtils.applyDefaults(cc);
        ImageCaptureUseCase capture = new ImageCaptureUseCase(cc);
        capture.mode = ImageCaptureUseCase.DEFAULT_MODE;
        imageCapture = capture;

        ConfigBuilder imageAnalysisConfigBuilder = new ConfigBuilder(0);
        Integer analysisMode = 0;
        imageAnalysisConfigBuilder.options.insert(mo, analysisMode);
        Option analysisOption = ImageAnalysisBuilder.OPTION_STRATEGY;
        imageAnalysisConfigBuilder.options.insert(analysisOption, analysisMode);
        OptionsBundle analysisOptions = OptionsBundle.from(imageAnalysisConfigBuilder.options);
        ImageAnalysisBuilder config1 = new ImageAnalysisBuilder(analysisOptions);
        ConfigUtils.applyDefaults(config1);
        this.imageAnalysis = new ImageAnalysisUseCase(config1);

        LinkedHashSet<CameraFilter> obj = new LinkedHashSet<>();
        obj.add(
                new CameraFilter(1));
        cameraSelector = new CameraSelectorSet(obj);

        imageCapture.setSurfaceProvider(((PreviewView) binding.previewView).getSurfaceProvider());

        ImageAnalysisUseCase analysisUseCase = this.imageAnalysis;
        ExecutorService executor = this.cameraExecutor;
        HelpDialogListener analyzer = new HelpDialogListener(activity, 26);
        // The analyzer and subscribedAnalyzer change together under analyzerLock. notifyActive
        // fires only on the first subscription, when the previous value was null, so replacing an
        // analyzer does not notify again.
        synchronized (analysisUseCase.analyzerLock) {
            analysisUseCase.analysisHandler.setAnalyzer(executor, new ExecutorListener(analyzer, 1));
            if (analysisUseCase.subscribedAnalyzer == null) {
                analysisUseCase.notifyActive();
            }
            analysisUseCase.subscribedAnalyzer = analyzer;
        }

        androidx.camera.lifecycle.c_2 provider = this.cameraProvider;
        CameraSelectorSet thiz = this.cameraSelector;
        UseCase[] myObject = new UseCase[]{this.imageAnalysis, this.imageCapture};

        // The selector is checked before the trace section opens, so a failure here leaves no
        // section unclosed.
        ParamChecks.checkNotNull(thiz, "cameraSelector");
        // endSection runs in the finally block, which closes the section even when binding throws.
        Trace.beginSection(TraceLabels.format("CX:bindToLifecycle"));
        LifecycleCamera thizCamera;
        try {
            CameraProviderHolder cameraX = provider.d;
            if (cameraX != null) {
                CameraInternal cameraInternal = cameraX.cameraInternal;
                if (cameraInternal == null) {
                    throw new IllegalStateException("CameraX not initialized yet.");
                }
                cameraMode = cameraInternal.coordinator.operatingMode;
            }
            // Operating mode 2 is concurrent camera mode, and single-camera binding is refused
            // there.
            if (cameraMode == 2) {
                throw new UnsupportedOperationException("bindToLifecycle for single camera is not supported in concurrent camera mode, call unbindAll() first");
            }
            androidx.camera.lifecycle.c_2.b(provider);
            // The copy length must match the number of use cases in myObject. With 2, both
            // analysis and capture are bound.
            thizCamera = provider.c(activity, thiz, Arrays.copyOf(myObject, 2));
        } finally {
            Trace.endSection();
        }

        // Start focus and metering at a fixed point
        PointF obj3 = new PointF(5f, 5f);
        float pointX = obj3.x;
        float pointY = obj3.y;

        MeteringPointInfo measure = new MeteringPointInfo();
        measure.x = pointX;
        measure.y = pointY;
        measure.aspectRatio = null;

        MeteringAction action = new MeteringAction(measure);
        // Focus and metering give up after 1 second, which is 1000 ms.
        long value = TimeUnit.SECONDS.toMillis(1);
        action.timeoutMillis = value;
        MeteringAction action1 = new MeteringAction(action);
        thizCamera.C.h0.k0(action1);

    }

    /**
     * Both radio buttons are set explicitly so that exactly one stays checked.
     */
    public final void selectCounterTypeThree() {
        ((RadioButton) binding.threeTypeRadio).setChecked(true);
        ((RadioButton) binding.otherTypeRadio).setChecked(false);
        isCounterTypeThree = true;
        try {
            finalize();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * This mirrors selectCounterTypeThree, so the flag and the radio states always agree.
     */
    public final void selectCounterTypeOther() {
        ((RadioButton) binding.otherTypeRadio).setChecked(true);
        ((RadioButton) binding.threeTypeRadio).setChecked(false);
        isCounterTypeThree = false;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
