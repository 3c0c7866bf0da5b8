/*
 * Hands out service implementations from one shared helper. On a miss, getApiService builds a
 * Retrofit for the interface's DOMAIN and stores the result, so every later call for that
 * interface returns the same object. All services share one OkHttpClient with 30-second connect,
 * read and write timeouts.
 */
package flexible.xd.android_base.network.rtfhttp;

import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Retrofit singleton. The base URL of a service is the {@code DOMAIN} constant its interface declares;
 * bodies are read and written with fastjson, and calls may return RxJava 2 Observables or Calls.
 */
public class RtfHelper {
    /**
     * volatile makes the double-checked creation in getInstance hand a fully built helper to other
     * threads.
     */
    private static volatile RtfHelper instance;
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).writeTimeout(30, TimeUnit.SECONDS)
            .build();
    private final Map<Class<?>, Object> services = new ConcurrentHashMap<>();

    public static RtfHelper getInstance() {
        if (instance == null) {
            synchronized (RtfHelper.class) {
                if (instance == null) instance = new RtfHelper();
            }
        }
        return instance;
    }

    @SuppressWarnings("unchecked")
    public <T> T getApiService(Class<T> service) {
        Object api = services.get(service);
        if (api == null) {
            String baseUrl;
            try {
                // getField finds only public fields, and get(null) reads a static one; a missing
                // field becomes the IllegalArgumentException below.
                baseUrl = (String) service.getField("DOMAIN").get(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(service.getName() + " declares no DOMAIN base URL", e);
            }
            api = new Retrofit.Builder().baseUrl(baseUrl).client(client)
                    .addConverterFactory(new Retrofit2ConverterFactory())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build().create(service);
            services.put(service, api);
        }
        return (T) api;
    }
}
