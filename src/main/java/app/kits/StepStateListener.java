/*
 * Callbacks reporting a step's start, completion or failure by integer identifier, plus
 * loading-state changes.
 */
package app.kits;

public interface StepStateListener {
    void onStepStarted(int identification);
    void onStepCompleted(int identification);
    void onStepFailed(int identification);
    void onLoadingChanged(boolean loading);
}
