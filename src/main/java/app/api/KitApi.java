/*
 * Retrofit declarations for one sold kit addressed by numeric id: a GET reads its detail and a
 * PATCH to the same path sends a PatchDiscrepantRequestBody.
 */
package app.api;

import com.branebex.smartcare.pojos.NetworkResponse;
import com.branebex.smartcare.pojos.NetworkResponseWithoutData;
import com.branebex.smartcare.pojos.PatchDiscrepantRequestBody;
import com.branebex.smartcare.pojos.SoldKitDetail;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.Path;

public interface KitApi {

    @GET("careplan/kit/{id}")
    io.reactivex.Maybe<NetworkResponse<SoldKitDetail>> getSoldKitDetail(@Header("Authorization") String authorization,
                                                                  @Path("id") int id);

    /**
     * The id is substituted into the path, the body is serialized by the configured converter, and
     * the response carries no data.
     */
    @PATCH("careplan/kit/{id}")
    io.reactivex.Single<NetworkResponseWithoutData> updateKit(@Header("Authorization") String authorization,
                                                   @Path("id") int id,
                                                   @Body PatchDiscrepantRequestBody body);
}
