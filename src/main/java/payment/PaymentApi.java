package payment;

import com.branebex.smartcare.pojos.NetworkResponse;
import com.branebex.smartcare.pojos.sellkitspojos.FinalKitSubmitResponse;
import com.branebex.smartcare.pojos.sellkitspojos.SellKitFullStep;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface PaymentApi {

    /**
     * Submits a sold plan: premium, customer, product and extra info as built by
     * SellKitFullStep.getUploadFinalSubmissionData. The answer's data carries the new plan's id.
     */
    @POST("careplan/kit")
    Single<NetworkResponse<FinalKitSubmitResponse>> submitKit(@Header("Content-Type") String contentType, @Header("Authorization") String authorizationKey, @Body SellKitFullStep.Upload_FinalSubmissionData body);
}
