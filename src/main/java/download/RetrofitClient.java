/*
 * Lazily made singleton that holds one OkHttpClient, so every service it creates shares that
 * client's connections. baseUrl stores its value on the shared instance, and create reads it to
 * build a fresh Retrofit on each call.
 */
package download;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/** One HTTP client for file downloads: getInstance().baseUrl(url).create(Service.class). */
public final class RetrofitClient {

    private static RetrofitClient instance;

    private final OkHttpClient client = new OkHttpClient();
    private String baseUrl;

    private RetrofitClient() {
    }

    public static synchronized RetrofitClient getInstance() {
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance;
    }

    public RetrofitClient baseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public <T> T create(Class<T> service) {
        return new Retrofit.Builder().baseUrl(baseUrl).client(client).build().create(service);
    }
}
