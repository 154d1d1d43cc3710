/*
 * Supplies full sell-kit step data, returns the upload final-submission data for a given full
 * step, and records the started step.
 */
package app.kits;

import com.branebex.smartcare.pojos.sellkitspojos.SellKitFullStep;

public interface SellKitStepProvider {
    SellKitFullStep getFullData();
    SellKitFullStep.Upload_FinalSubmissionData
    getUploadFinalSubmissionData(SellKitFullStep kitFullStep);
    void setStartedStep(int startedStep);
}
