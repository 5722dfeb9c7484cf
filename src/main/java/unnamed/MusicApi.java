package unnamed;

import com.video.timewarp.domain.SongCache;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;

/** The online music list on the CDN (ApiUrls.BASE): the store file musics.json, its songs under "items". */
public interface MusicApi {
    @GET("TimeWarpScan/musics/musics.json")
    Call<Map<String, List<SongCache>>> getMusicList();
}
