/*
 * Sends one image part per call to MediaApi, together with the fixed "chunked" value and the token
 * built at construction. It records each answer's message before passing the answer on unchanged.
 * The recording sits inside flatMap, so it happens only when something subscribes and the call
 * succeeds.
 */
package product;

import app.api.MediaApi;

import com.branebex.smartcare.pojos.NetworkResponse;
import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import java.util.HashMap;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

import okhttp3.MultipartBody;

/**
 * Sends images to the media service with the user's token and keeps the message of the latest
 * answer.
 */
public class ProofUploadService {

    private MediaApi mediaApi;
    private String token;
    /**
     * Overwritten by each answer, so with two uploads in flight it holds whichever answered last;
     * it is null before any answer.
     */
    private String uploadMessage;

    public ProofUploadService(MediaApi mediaApi, BranebexSharedPreferences sharedPreferences) {
        this.mediaApi = mediaApi;
        // Read once, when the service is built.
        token = "Token " + sharedPreferences.getUserToke();
    }

    public Single<NetworkResponse<HashMap<String, String>>> uploadMedia(MultipartBody.Part imagePart) {
        return mediaApi.uploadMedia("chunked", token, imagePart).flatMap(new Function<NetworkResponse<HashMap<String, String>>, SingleSource<NetworkResponse<HashMap<String, String>>>>() {
            @Override
            public SingleSource<NetworkResponse<HashMap<String, String>>> apply(NetworkResponse<HashMap<String, String>> response) {
                uploadMessage = response.getMessage();
                return Single.just(response);
            }
        });
    }

    public String getUploadMessage() {
        return uploadMessage;
    }
}
