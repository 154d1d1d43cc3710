/*
 * Presenter contract: load the trend or summary for a user, cancel loads, attach the view.
 */
package app.salesreport;

public interface SalesPresenter {

    void loadTrend(String userId);
    void loadSummary(String userId, boolean allDates, String startDate, String endDate);
    void rxUnsubscribe();
    void attachView(SalesView view);
}
