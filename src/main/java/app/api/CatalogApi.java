/*
 * Retrofit declarations for reference data: app update info, business types, brands, categories
 * and locations, most of them returned as string-keyed maps. None of these methods takes an
 * Authorization header.
 */
package app.api;

import com.branebex.smartcare.pojos.AppUpdate;
import com.branebex.smartcare.pojos.BusinessTypes;
import com.branebex.smartcare.pojos.NetworkResponse;
import com.branebex.smartcare.pojos.sellkitspojos.TempState;

import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CatalogApi {

    /**
     * An absolute URL in the annotation replaces the Retrofit base URL for this call, and the
     * response is read as AppUpdate directly, not wrapped in NetworkResponse.
     */
    @GET("https://docs.example:86/app/documents?code=partner")
    io.reactivex.Single<AppUpdate> getAppUpdate();

    @GET("accounts/business-types")
    io.reactivex.Maybe<NetworkResponse<HashMap<String, BusinessTypes.BusinessWrapper>>> getBusinessTypes();

    @GET("catalog/brands")
    io.reactivex.Maybe<NetworkResponse<HashMap<String, String>>> getBrands(@Query("filter") String type);

    /**
     * Same path as getBrands, but with no filter query parameter.
     */
    @GET("catalog/brands")
    io.reactivex.Maybe<NetworkResponse<HashMap<String, String>>> getAllBrands();

    @GET("catalog/categories")
    io.reactivex.Maybe<NetworkResponse<HashMap<String, String>>> getCategories(@Query("active") int active);

    @GET("locations")
    io.reactivex.Single<NetworkResponse<HashMap<String, TempState>>> getLocations();
}
