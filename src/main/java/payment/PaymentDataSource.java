/*
 * Wraps one PaymentRepository and forwards both the submission and the message lookup to it
 * unchanged.
 */
package payment;

import com.branebex.smartcare.pojos.NetworkResponse;
import com.branebex.smartcare.pojos.sellkitspojos.FinalKitSubmitResponse;
import com.branebex.smartcare.pojos.sellkitspojos.SellKitFullStep;

import io.reactivex.Single;

/**
 * Pass-through to PaymentRepository.
 */
public class PaymentDataSource {
    private PaymentRepository repository;

    public PaymentDataSource(PaymentRepository repository) {
        this.repository = repository;
    }

    public Single<NetworkResponse<FinalKitSubmitResponse>> submitKit(SellKitFullStep.Upload_FinalSubmissionData submissionData) {
        return repository.submitKit(submissionData);
    }

    /**
     * Null until a submission answer has arrived; after that it holds the message of whichever
     * answer came last.
     */
    public String getMessage() {
        return repository.getSubmitMessage();
    }
}
