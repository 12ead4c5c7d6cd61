/*
 * Shows a Compose splash that gates loading on privacy consent and network state. onCreate
 * installs the splash screen and makes both system bars white. It then reads the current network
 * and the stored consent, and calls startLoad only when consent is accepted and the network check
 * returns null. It also binds to a Custom Tabs browser service in advance and releases that
 * binding in onDestroy. The StateHolder fields carry network, load and consent state. onResume
 * re-checks the network once whenever resumePending is set, and startLoad cancels any earlier load
 * job before launching a new one.
 */
package com.prideza.android.saapa;

import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.Api26;
import unnamed.Api30;
import unnamed.BrowserPicker;
import unnamed.Checks;
import unnamed.ComposeHostView;
import unnamed.ComposeLambda;
import unnamed.ComposeSupport;
import unnamed.ContentBlock;
import unnamed.ContextListener;
import unnamed.CoroutineConfig;
import unnamed.Coroutines;
import unnamed.DispatcherDefaults;
import unnamed.Holder;
import unnamed.Host;
import unnamed.InsetsController;
import unnamed.InsetsControllerApi35;
import unnamed.IntCallback;
import unnamed.JobHandle;
import unnamed.Launcher;
import unnamed.LayoutDefaults;
import unnamed.LegacyInsetsController;
import unnamed.LoadCoroutine;
import unnamed.LoadJob;
import unnamed.LoadScope;
import unnamed.LoadState;
import unnamed.MainDispatchers;
import unnamed.NetworkState;
import unnamed.Packages;
import unnamed.RegistryCallback;
import unnamed.ScopeContext;
import unnamed.ScopeJob;
import unnamed.ScopeProvider;
import unnamed.ScopeRegistration;
import unnamed.SplashScreenApi31;
import unnamed.SplashScreenCompat;
import unnamed.StateHolder;
import unnamed.StateRegistry;
import unnamed.SystemBars;
import unnamed.ViewTreeSavedStateOwners;
import unnamed.ViewTreeViewModelOwners;
import unnamed.WarmupConnection;

public final class SplashActivity extends Host {
    public static final int START_STATE;

    public WarmupConnection warmup;

    /**
     * True only after bindService succeeded; onDestroy unbinds only in that case.
     */
    public boolean warmupBound;

    public ConnectivityManager connectivityManager;

    /**
     * One-shot flag read by onResume; the network is re-checked only when it is true, and it is
     * then cleared.
     */
    public boolean resumePending;

    /**
     * Handle of the running load coroutine; startLoad cancels it before launching a replacement.
     */
    public LoadJob loadJob;

    /**
     * Null means the network passed every check in currentNetworkState; otherwise it holds OFFLINE
     * or VPN.
     */
    public final StateHolder networkState;

    public final StateHolder loadState;

    public final StateHolder hasPrivacyFlag;

    public final StateHolder privacyAccepted;

    static {
        START_STATE = 0;
    }

    public SplashActivity() {
        ((StateRegistry) savedStateController.registry).registerProvider("androidx:appcompat", new RegistryCallback(this));
        this.addContextListener(new ContextListener(this));
        this.networkState = ComposeSupport.stateOf(null);
        // Initial values: no network problem recorded, load state CHECKING, and both consent flags
        // false.
        this.loadState = ComposeSupport.stateOf(LoadState.CHECKING);
        Boolean initial = Boolean.FALSE;
        this.hasPrivacyFlag = ComposeSupport.stateOf(initial);
        this.privacyAccepted = ComposeSupport.stateOf(initial);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        SplashScreenCompat splashScreen;
        // API 31+ gets its own splash implementation; the chosen one is installed before
        // super.onCreate, and its keep condition is set after it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            splashScreen = new SplashScreenApi31(this);
        } else {
            splashScreen = new SplashScreenCompat(this);
        }
        splashScreen.install();
        super.onCreate(savedInstanceState);

        splashScreen.setKeepCondition(new IntCallback(10));
        getWindow().setStatusBarColor(Color.WHITE);
        getWindow().setNavigationBarColor(Color.WHITE);
        Window window = getWindow();
        getWindow().getDecorView();
        int sdk = Build.VERSION.SDK_INT;
        InsetsController insets;
        // The insets controller is chosen by SDK level (35+, 30 to 34, 26 to 29, and older), and
        // each one gets light status and navigation bars.
        if (sdk >= 35) {
            insets = new InsetsControllerApi35(window);
        } else if (sdk >= 30) {
            insets = new Api30(window);
        } else if (sdk >= 26) {
            insets = new Api26(window);
        } else {
            insets = new LegacyInsetsController(window);
        }
        insets.setLightStatusBars();
        insets.setLightNavigationBars();
        SystemBars.enableEdgeToEdge(getWindow(), true);

        Object conservice = getSystemService("connectivity");
        connectivityManager = (ConnectivityManager) conservice;
        NetworkState current = currentNetworkState();
        networkState.setValue(current);
        // Consent needs both the stored flag and the marker file in the cache directory. If the
        // cache is cleared while the flag stays true, consentAccepted is false and no load starts.
        Boolean consentAccepted = getSharedPreferences("privacy_consent", 0).getBoolean("accepted", false)
                && new File(getCacheDir(), "privacy_accepted.marker").isFile();
        privacyAccepted.setValue(consentAccepted);
        // Loading starts only with consent accepted and a usable network (null); otherwise no load
        // job is created here.
        if ((Boolean) privacyAccepted.getValue() && networkState() == null) {
            startLoad();
        }

        // Picks a browser package with Chrome as the preferred choice; null means none was found,
        // and no warm-up binding is tried.
        String service = BrowserPicker.pickBrowserPackage(this, Packages.forPackage("com.android.chrome"));
        if (service != null) {
            WarmupConnection warmup = new WarmupConnection();
            this.warmup = warmup;
            boolean res;
            try {
                warmup.context = getApplicationContext();
                Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
                if (!TextUtils.isEmpty(service)) {
                    intent.setPackage(service);
                }

                res = bindService(intent, warmup, 0x00000021);
            } catch (SecurityException e) {
                Log.w("SplashActivity", "Unable to warm up browser", e);
                res = false;
            }
            // Recorded so onDestroy unbinds only a connection that was actually bound; a
            // SecurityException counts as not bound.
            this.warmupBound = res;
        }

        ContentBlock contentBlock = new ContentBlock(this, 2);
        ComposeLambda content = new ComposeLambda(-1886824468, true, contentBlock);

        ViewGroup.LayoutParams params = LayoutDefaults.DEFAULT_PARAMS;
        // Reuses a ComposeHostView that is already the first child of the content frame, replacing
        // its content instead of adding a second view.
        View childView = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHostView composeView = null;
        if (childView instanceof ComposeHostView) {
            composeView = (ComposeHostView) childView;
        }

        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
        } else {
            composeView = new ComposeHostView(this);

            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            // The lifecycle, ViewModel-store and saved-state owners are tagged on the decor view
            // only when none is found there. This happens before setContentView, so the new
            // compose view can find them in its view tree.
            View root = getWindow().getDecorView();
            if (ComposeSupport.findLifecycleOwner(root) == null) {
                root.setTag(R.id.view_tree_lifecycle_owner, this);
            }

            if (ViewTreeViewModelOwners.find(root) == null) {
                root.setTag(R.id.view_tree_view_model_store_owner, this);
            }

            if (ViewTreeSavedStateOwners.find(root) == null) {
                root.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }


            this.setContentView(composeView, params);
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Unbinds only when a bind succeeded, then clears both fields so a second call does
        // nothing.
        if (this.warmupBound) {
            WarmupConnection connection = this.warmup;
            if (connection != null) {
                this.unbindService(connection);
            }
        }

        this.warmupBound = false;
        this.warmup = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Consumed once: the network is re-read and a load starts only when the new state is null.
        // If it is still OFFLINE or VPN, nothing is launched.
        if (this.resumePending) {
            this.resumePending = false;
            NetworkState current = this.currentNetworkState();
            this.networkState.setValue(current);
            if (this.networkState() == null) {
                this.startLoad();
            }
        }
    }

    public final void startLoad() {
        // Cancels a previous load first, so at most one load coroutine is tracked in loadJob, and
        // shows CHECKING while the new one starts.
        JobHandle identifier = this.loadJob;
        if (identifier != null) {
            identifier.cancel(null);
        }

        this.setLoadState(LoadState.CHECKING);
        ScopeProvider provider = this.scopeProvider;
        Holder scopeHolder = provider.scopeHolder;
        LoadScope scope;
        // Reuses the provider's scope or atomically installs a new one.
        outer:
        while (true) {
            // An existing scope wins: the loop exits with whatever is stored in the provider's
            // reference.
            scope = (LoadScope) ((AtomicReference) scopeHolder.ref).get();
            if (scope != null) {
                break;
            }
            // A new scope pairs a fresh job with the main immediate dispatcher; only the thread
            // whose compareAndSet succeeds launches ScopeRegistration for it.
            ScopeJob job = new ScopeJob(null);
            CoroutineConfig defaultDispatcher = DispatcherDefaults.DEFAULT;
            ScopeContext context = Coroutines.combine(job, MainDispatchers.main.immediate);
            scope = new LoadScope(provider, context);
            AtomicReference ref = (AtomicReference) scopeHolder.ref;
            do {
                if (ref.compareAndSet(null, scope)) {
                    CoroutineConfig registrationDispatcher = DispatcherDefaults.DEFAULT;
                    Launcher.launch(scope, MainDispatchers.main.immediate, new ScopeRegistration(scope, null), 2);
                    break outer;
                }
            } while (ref.get() == null);
        }
        // The load coroutine runs in the shared scope, and its handle replaces loadJob.
        this.loadJob = Launcher.launch(scope, null, new LoadCoroutine(this, null, 11), 3);
    }

    public final NetworkState currentNetworkState() {
        ConnectivityManager manager = this.connectivityManager;
        // connectivityManager is set in onCreate; a call made before that reaches Checks.fail and
        // throws.
        if (manager == null) {
            Checks.fail("connectivityManager");
            throw null;
        }

        Network network = manager.getActiveNetwork();
        if (network == null) {
            return NetworkState.OFFLINE;
        }
        ConnectivityManager manager1 = this.connectivityManager;
        if (manager1 == null) {
            Checks.fail("connectivityManager");
            throw null;
        }

        NetworkCapabilities capabilities = manager1.getNetworkCapabilities(network);
        // Checks run in order. No active network or no capabilities gives OFFLINE, transport 4
        // gives VPN before capabilities are examined, and capabilities 12 and 16 must both be
        // present.
        if (capabilities == null) {
            return NetworkState.OFFLINE;
        } else if (capabilities.hasTransport(4)) {
            return NetworkState.VPN;
        } else {
            // Example: a network with capability 12 but without 16 returns OFFLINE; with both it
            // returns null, which callers treat as usable.
            return !capabilities.hasCapability(12) ? NetworkState.OFFLINE : (!capabilities.hasCapability(16) ? NetworkState.OFFLINE : null);
        }
    }

    public final NetworkState networkState() {
        return (NetworkState) this.networkState.getValue();
    }

    public final LoadState loadState() {
        return (LoadState) this.loadState.getValue();
    }

    public final void setLoadState(LoadState state) {
        this.loadState.setValue(state);
    }
}
