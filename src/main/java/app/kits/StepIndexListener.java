/*
 * Callback notified with the new step index whenever it changes.
 */
package app.kits;

public interface StepIndexListener {
    void onStepIndexChanged(int step);
}
