/*
 * Lazily builds the Retrofit instance that every request shares, and lets each call set its own
 * timeouts. An interceptor turns the call's marker headers into chain timeouts and strips them
 * before the request goes out. getClient is synchronized, so concurrent first calls still build a
 * single instance, and later calls return the cached one.
 */
package network;

import androidx.core.content.ContextCompat;

import com.prideza.android.saapa.PdpSaapaApplication;
import com.prideza.android.saapa.R;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's one Retrofit instance: Gson bodies, the backend address from the base_url setting,
 * and per-call timeouts taken from the CONNECT_TIMEOUT / READ_TIMEOUT / WRITE_TIMEOUT headers
 * (milliseconds) that APIInterface puts on its calls.
 */
public final class RetrofitClient {
    /**
     * Null until the first getClient call; after that the same instance serves the whole process,
     * so base_url and the client are read and built only once.
     */
    private static Retrofit retrofit;

    private RetrofitClient() {
    }

    public static synchronized Retrofit getClient() {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(RetrofitClient::applyTimeouts)
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(PdpSaapaApplication.appContext.getString(R.string.base_url))
                    .client(client)
                    // Answers are handled on the main thread, as the screens expect.
                    .callbackExecutor(ContextCompat.getMainExecutor(PdpSaapaApplication.appContext))
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofit;
    }

    /**
     * Handles each of the three headers the same way: when it is present, it replaces that timeout
     * for this call only and is removed so the server never sees it. Absent headers keep the
     * client's defaults. The value goes through Integer.parseInt as milliseconds, so a header must
     * hold a whole number; for example READ_TIMEOUT 30000 gives this call a 30-second read
     * timeout.
     */
    private static okhttp3.Response applyTimeouts(Interceptor.Chain chain) throws java.io.IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        String connect = request.header("CONNECT_TIMEOUT");
        String read = request.header("READ_TIMEOUT");
        String write = request.header("WRITE_TIMEOUT");
        if (connect != null) {
            chain = chain.withConnectTimeout(Integer.parseInt(connect), TimeUnit.MILLISECONDS);
            builder.removeHeader("CONNECT_TIMEOUT");
        }
        if (read != null) {
            chain = chain.withReadTimeout(Integer.parseInt(read), TimeUnit.MILLISECONDS);
            builder.removeHeader("READ_TIMEOUT");
        }
        if (write != null) {
            chain = chain.withWriteTimeout(Integer.parseInt(write), TimeUnit.MILLISECONDS);
            builder.removeHeader("WRITE_TIMEOUT");
        }
        // The timeouts ride on the reassigned chain, while the stripped headers live only in the
        // builder, so the request must be rebuilt here rather than reusing chain.request().
        return chain.proceed(builder.build());
    }
}
