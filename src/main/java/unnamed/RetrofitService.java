package unnamed;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/** A file downloaded as a stream from any URL. */
public interface RetrofitService {
    @Streaming
    @GET
    Call<ResponseBody> downloadFile(@Url String url);
}
