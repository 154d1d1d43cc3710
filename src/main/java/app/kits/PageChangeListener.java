/*
 * Callback receiving a page title, step, step size and pager position.
 */
package app.kits;

public interface PageChangeListener {
    void onPageChanged(String title, int step,
                       int stepSize, int pagerPosition);
}
