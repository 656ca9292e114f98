// Stand-in for the user-key lookup client (d.b.a, not to be had): a Retrofit service on the feed base
// (appeight.feed.url, else the app's feed host) whose a() fetches the small user-key document.
package d.b.a;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

public class b_2 {

    public interface Service {
        @GET("/example/tvapp/channel/db/userkey.json")
        Call<d.b.a.a.a_2> a();
    }

    public static Service a() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("appeight.feed.url", "http://scores-feed.example"))
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(Service.class);
    }
}
