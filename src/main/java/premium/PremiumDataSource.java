/*
 * Forwards premium quotes to PremiumRepository unchanged and exposes the message that repository
 * kept from its latest answer.
 */
package premium;

import com.branebex.smartcare.pojos.CalcPremiumRequest;
import com.branebex.smartcare.pojos.CalcPremiumResponse;
import com.branebex.smartcare.pojos.NetworkResponse;

import io.reactivex.Single;

/**
 * Pass-through to PremiumRepository.
 */
public class PremiumDataSource {
    private PremiumRepository repository;

    public PremiumDataSource(PremiumRepository repository) {
        this.repository = repository;
    }

    public Single<NetworkResponse<CalcPremiumResponse>> calculatePremium(CalcPremiumRequest request) {
        return repository.calculatePremium(request);
    }

    public String getMessage() {
        // Null until a quote has been subscribed to and answered; after that it reflects only the
        // most recent answer.
        return repository.getPremiumMessage();
    }
}
