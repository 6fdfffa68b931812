/*
 * Retrofit call for an absolute url, which replaces any base url; whoever executes it must read
 * and close the body.
 */
package download;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/** Any file by its absolute url, streamed so the body is read while it is written to disk. */
public interface DownloadService {
    @Streaming
    @GET
    Call<ResponseBody> download(@Url String url);
}
