package unnamed;

import com.video.timewarp.domain.SongCache;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

/** The online music list on the CDN (ApiUrls.BASE). */
public interface MusicApi {
    @GET("TimeWarpScan/musics/musics.json")
    Call<List<SongCache>> getMusicList();
}
