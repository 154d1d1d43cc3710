/*
 * Wraps PaymentApi.submitKit with a fixed JSON content type and an authorization header built from
 * the stored user token, and records each answer's message as it passes so the data source can
 * read it later.
 */
package payment;

import com.branebex.smartcare.pojos.NetworkResponse;
import com.branebex.smartcare.pojos.sellkitspojos.FinalKitSubmitResponse;
import com.branebex.smartcare.pojos.sellkitspojos.SellKitFullStep;
import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * Sends the sale with the user's token and keeps the message of the latest answer.
 */
public class PaymentRepository {

    private PaymentApi paymentApi;
    /**
     * Holds the header value as "Token " followed by the stored token; a token stored after
     * construction is not seen by this instance.
     */
    private String token;
    private String submitMessage;

    public PaymentRepository(PaymentApi paymentApi, BranebexSharedPreferences sharedPreferences) {
        this.paymentApi = paymentApi;
        // Read once, when the repository is built.
        token = "Token " + sharedPreferences.getUserToke();
    }

    public Single<NetworkResponse<FinalKitSubmitResponse>> submitKit(SellKitFullStep.Upload_FinalSubmissionData submissionData) {
        // flatMap only records the message and re-emits the same response; an error skips this
        // function, so submitMessage then still holds an earlier answer's message, or null.
        return paymentApi.submitKit("application/json", token, submissionData).flatMap(new Function<NetworkResponse<FinalKitSubmitResponse>, SingleSource<NetworkResponse<FinalKitSubmitResponse>>>() {
            @Override
            public SingleSource<NetworkResponse<FinalKitSubmitResponse>> apply(NetworkResponse<FinalKitSubmitResponse> response) {
                submitMessage = response.getMessage();
                return Single.just(response);
            }
        });
    }

    public String getSubmitMessage() {
        return submitMessage;
    }
}
