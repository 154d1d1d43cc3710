/*
 * Retrofit multipart upload of a single part to the media path, with caller-supplied
 * Transfer-Encoding and Authorization headers, returning a string map.
 */
package app.api;

import com.branebex.smartcare.pojos.NetworkResponse;

import java.util.HashMap;

import okhttp3.MultipartBody;

import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface MediaApi {

    @POST("homeassure/media")
    @Multipart
    io.reactivex.Single<NetworkResponse<HashMap<String, String>>> uploadMedia(@Header("Transfer-Encoding") String transEncType, @Header("Authorization") String authorization, @Part MultipartBody.Part imagePart);
}
