/*
 * Data source contract for the sales screen: streams of bar items and performance items, plus the
 * message of the last server response, which presenters read when a stream fails.
 */
package app.salesreport;

import com.branebex.smartcare.pojos.SVC_BarGraphItem;
import com.branebex.smartcare.pojos.SVC_PerformanceItem;

public interface SalesRepository {

    io.reactivex.Observable<SVC_BarGraphItem> getBarGraphItems(String userId);
    String getResponseMessage();
    io.reactivex.Observable<SVC_PerformanceItem> getPerformanceItems(String userId,
                                                    boolean allDates,
                                                    String startDate,
                                                    String endDate);
}
