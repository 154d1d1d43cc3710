package premium;

import com.branebex.smartcare.pojos.CalcPremiumResponse;
import com.branebex.smartcare.pojos.NetworkResponse;

/**
 * Receives the premium quote. On failure the response may be null; the status code is the HTTP
 * code, the status in the answer, or 400 when no answer arrived.
 */
public interface PremiumView {
    void onPremiumCalculated(boolean success, String message, NetworkResponse<CalcPremiumResponse> response, int statusCode);
}
