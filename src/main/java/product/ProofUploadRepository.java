/*
 * Hands image parts to ProofUploadService unchanged and reads back the message that service kept
 * from its latest upload answer.
 */
package product;

import com.branebex.smartcare.pojos.NetworkResponse;

import java.util.HashMap;

import io.reactivex.Single;

import okhttp3.MultipartBody;

/**
 * Pass-through to ProofUploadService.
 */
public class ProofUploadRepository {
    private ProofUploadService service;

    public ProofUploadRepository(ProofUploadService service) {
        this.service = service;
    }

    public Single<NetworkResponse<HashMap<String, String>>> uploadImage(MultipartBody.Part imagePart) {
        return service.uploadMedia(imagePart);
    }

    public String getUploadMessage() {
        // Null until an upload answer has arrived through the service.
        return service.getUploadMessage();
    }
}
