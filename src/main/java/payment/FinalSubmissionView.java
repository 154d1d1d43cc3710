package payment;

import com.branebex.smartcare.pojos.NetworkResponse;
import com.branebex.smartcare.pojos.sellkitspojos.FinalKitSubmitResponse;

/**
 * Receives the result of the sale submission. On failure the response may be null; the status
 * code is the HTTP code, the status in the answer, or 400 when no answer arrived.
 */
public interface FinalSubmissionView {
    void onFinalKitSubmitResult(boolean success, String message, NetworkResponse<FinalKitSubmitResponse> response, int statusCode);
}
