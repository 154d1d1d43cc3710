/*
 * Repository that forwards each call unchanged to SalesNetworkClient, with no caching or
 * transformation of its own. The response message lives in that client, so getResponseMessage
 * reflects whichever of the two streams last received a response, and repositories built on the
 * same client see the same message.
 */
package app.salesreport;

import com.branebex.smartcare.pojos.SVC_BarGraphItem;
import com.branebex.smartcare.pojos.SVC_PerformanceItem;

public class SalesRepositoryImpl implements SalesRepository {

    private SalesNetworkClient client;

    public SalesRepositoryImpl(SalesNetworkClient client) {
        this.client = client;
    }

    @Override
    public io.reactivex.Observable<SVC_BarGraphItem> getBarGraphItems(String userId) {
        return client.fetchBarGraph(userId);
    }

    @Override
    public String getResponseMessage() {
        return client.getResponseMessage();
    }

    @Override
    public io.reactivex.Observable<SVC_PerformanceItem> getPerformanceItems(String userId,
                                                           boolean allDates,
                                                           String startDate,
                                                           String endDate) {
        return client.fetchPerformance(userId, allDates, startDate, endDate);
    }
}
