/*
 * One coroutine class runs three startup jobs chosen by variant: asking for the notification
 * permission on API 33 and later, leaving the splash screen for the main activity once startup is
 * ready, and fetching a remote config to decide whether an app update is none, optional or
 * required. invoke builds a fresh instance through create, which keeps variant and receiver, and
 * runs invokeSuspend on it at once. Variants 0 and 1 return Unit, while the last returns the
 * update type. Any throwable from the body, checked or not, is rethrown unchanged through
 * sneakyThrow.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.prideza.android.saapa.MainActivity;
import com.prideza.android.saapa.R;
import com.prideza.android.saapa.SplashActivity;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.HashSet;

public final class StartupCoroutine extends SuspendLambda implements Function2 {
    /**
     * Selects the job, and the receiver must match it: a Context that is an Activity for 0, the
     * splash activity for 1, the config loader for any other value.
     */
    public final int variant;
    public final Object receiver;

    public StartupCoroutine(Object receiver, Continuation completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Unit instance = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Variants 0 and 1 discard the body's result and return Unit; any other variant returns
        // what invokeSuspend produced.
        switch (variant) {
            case 0:
                ((StartupCoroutine) create(continuation, coroutineScope)).invokeSuspend(instance);
                return instance;
            case 1:
                ((StartupCoroutine) create(continuation, coroutineScope)).invokeSuspend(instance);
                return instance;
            default:
                return ((StartupCoroutine) create(continuation, coroutineScope)).invokeSuspend(instance);
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object it) {
        // The receiver is cast to the type its variant expects, so a mismatched receiver fails
        // here with ClassCastException; the scope argument is not used.
        int variant = this.variant;
        Object receiver = this.receiver;
        switch (variant) {
            case 0:
                return new StartupCoroutine((Context) receiver, completion, 0);
            case 1:
                return new StartupCoroutine((SplashActivity) receiver, completion, 1);
            default:
                return new StartupCoroutine((UpdateConfigLoader) receiver, completion, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            int variant = this.variant;
            Uri uri = null;
            Object result = null;
            switch (variant) {
                case 0: {
                    Integer zero = 0;
                    Context context = (Context) this.receiver;
                    // A failed resume value is rethrown before any work starts.
                    Results.throwOnFailure(obj);
                    int verSDKINT = Build.VERSION.SDK_INT;
                    // Below API 33 nothing is requested and the job just returns Unit.
                    if (verSDKINT >= 33) {
                        context.getClass();
                        // The context must be an Activity, or this cast throws.
                        Activity activity = (Activity) context;
                        // A result of 0 skips the request entirely.
                        if (PermissionCompat.checkNotificationPermission(context) != 0) {
                            String[] permissions = {"android.permission.POST_NOTIFICATIONS"};
                            HashSet hashSet = new HashSet<>();
                            // An empty permission name is rejected with IllegalArgumentException
                            // before anything is requested.
                            if (TextUtils.isEmpty(permissions[0])) {
                                Preconditions.throwIllegalArgument(Utils.buildMessage(new StringBuilder("Permission request for permissions "),
                                        Arrays.toString(permissions), " must not contain null or empty values"));
                                return result;
                            }
                            if (verSDKINT < 33 && TextUtils.equals(permissions[0], "android.permission.POST_NOTIFICATIONS")) {
                                hashSet.add(zero);
                            }
                            int size = hashSet.size();
                            String[] strArr = size > 0 ? new String[1 - size] : permissions;
                            if (size > 0) {
                                if (size != 1) {
                                    if (!hashSet.contains(zero)) {
                                        strArr[0] = permissions[0];
                                    }
                                    activity.requestPermissions(permissions, 1001);
                                }
                            } else {
                                // With nothing collected in the set, the single permission is
                                // requested with request code 1001, which the platform hands back
                                // to the activity's permission result callback.
                                activity.requestPermissions(permissions, 1001);
                            }
                        }
                    }
                    result = Unit.INSTANCE;
                    return result;
                }
                case 1: {
                    Results.throwOnFailure(obj);
                    SplashActivity splashActivity = (SplashActivity) this.receiver;
                    int code = SplashActivity.code;
                    // Moves on only when readyState is true, no startup error is recorded and the
                    // update status is CURRENT or CONTINUE; otherwise the splash stays and Unit is
                    // returned.
                    if ((Boolean) splashActivity.readyState.getValue() && splashActivity.getStartupError() == null
                            && (splashActivity.getUpdateStatus() == UpdateStatus.CURRENT || splashActivity.getUpdateStatus() == UpdateStatus.CONTINUE)) {
                        // The launching intent's data is forwarded only when its scheme is https
                        // and its host equals the twa_host string ignoring case; a URI with
                        // another scheme or host, or no data at all, leaves the new intent without
                        // data.
                        Intent intent = new Intent(splashActivity, MainActivity.class);
                        Intent intent2 = splashActivity.getIntent();
                        if (intent2 != null) {
                            Uri data = intent2.getData();
                            if (data != null) {
                                if (Intrinsics.areEqual(data.getScheme(), "https")
                                        && StringUtils.equalsIgnoreCase(data.getHost(), splashActivity.getString(R.string.twa_host))) {
                                    uri = data;
                                    result = uri;
                                }
                                if (result != null) {
                                    intent.setData(uri);
                                }
                            }
                        }
                        intent.addFlags(268533760);
                        splashActivity.startActivity(intent);
                        // Passing 0 for both animations switches screens without a transition, and
                        // finish then removes the splash activity.
                        splashActivity.overridePendingTransition(0, 0);
                        splashActivity.finish();
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    Results.throwOnFailure(obj);
                    // Builds a GET request with a JSON Accept header for the fixed settings
                    // endpoint, parsing the URL before it is set on the builder.
                    RequestDispatcher builder = new RequestDispatcher(11);
                    String url = "https://config.example/api/setting/all_site_config";
                    if (StringUtils.startsWith("https://config.example/api/setting/all_site_config", "ws:", true)) {
                        url = "http:".concat("ps://config.example/api/setting/all_site_config");
                    } else if (StringUtils.startsWith("https://config.example/api/setting/all_site_config", "wss:", true)) {
                        url = "https:".concat("s://config.example/api/setting/all_site_config");
                    }
                    UrlBuilder urlBuilder = new UrlBuilder();
                    urlBuilder.parse(null, url);
                    builder.url = urlBuilder.build();
                    builder.header("Accept", "application/json");
                    builder.method("GET", null);
                    HttpRequest request = builder.build();
                    HttpClient client = Http.CLIENT;
                    client.getClass();
                    HttpCall call = new HttpCall(client, request);
                    // A call can run once: the compare-and-set flips executed, and a second
                    // attempt throws IllegalStateException.
                    if (call.executed.compareAndSet(false, true)) {
                        call.timeout.enter();
                        Platform platform = Platform.INSTANCE;
                        call.callStackTrace = Platform.INSTANCE.stackTrace();
                        HttpResponse response;
                        try {
                            // The call is added to the dispatcher's running calls under its lock,
                            // and finished is called on the failure path and on the success path
                            // alike, so the call always leaves the running list.
                            RequestDispatcher dispatcher = client.dispatcher;
                            synchronized (dispatcher) {
                                ((ArrayDeque) dispatcher.runningCalls).add(call);
                            }
                            response = call.getResponseWithInterceptorChain();
                        } catch (Throwable t) {
                            call.client.dispatcher.finished(call);
                            throw t;
                        }
                        client.dispatcher.finished(call);
                        UpdateConfigLoader updateConfigLoader = (UpdateConfigLoader) this.receiver;
                        UpdateType updateType;
                        try {
                            int status = response.code;
                            // Any status outside 200 to 299 becomes an IOException, e.g. 199, 304
                            // or 500.
                            if (200 > status || status >= 300) {
                                throw new IOException("Update service unavailable");
                            }
                            ResponseBody body = response.body;
                            if (body == null) {
                                throw new IOException("Empty update response");
                            }
                            UpdateConfig updateConfig = UpdateConfigLoader.parseUpdateConfig(updateConfigLoader, body.string());
                            // The installed version code comes from the package manager, read in
                            // its long form on API 28 and later.
                            PackageInfo packageInfo = updateConfigLoader.appContext.getPackageManager()
                                    .getPackageInfo(updateConfigLoader.appContext.getPackageName(), 0);
                            long versionCode;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                versionCode = VersionCompat.getLongVersionCode(packageInfo);
                            } else {
                                versionCode = packageInfo.versionCode;
                            }
                            Long minimum = updateConfig.minVersionCode;
                            // Example with installed version 10: latest 10 gives NONE whatever the
                            // minimum; latest 12 with minimum 11 gives REQUIRED; minimum 9 or null
                            // gives OPTIONAL. A minimum of 1 or below never makes an update
                            // required.
                            updateType = updateConfig.latestVersionCode <= versionCode ? UpdateType.NONE
                                    : minimum != null && minimum.longValue() > 1L && versionCode < minimum.longValue() ? UpdateType.REQUIRED
                                    : UpdateType.OPTIONAL;
                        } catch (Throwable t) {
                            // On any failure the response and the throwable go to closeFinally
                            // before the throwable propagates.
                            try {
                                throw t;
                            } finally {
                                Closeables.closeFinally(response, t);
                            }
                        }
                        result = updateType;
                        // On success the response is closed here, after the update type has been
                        // computed.
                        response.close();
                    } else {
                        Preconditions.throwIllegalState("Already Executed");
                    }
                    return result;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
