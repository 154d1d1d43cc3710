package app.salesreport;

import com.branebex.smartcare.pojos.NetworkResponse;
import com.branebex.smartcare.pojos.SVC_BarGraphItem;
import com.branebex.smartcare.pojos.SVC_PerformanceItem;
import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.api.PerformanceApi;
import app.common.AppUtil;

/**
 * The last response message is kept in one field shared by both fetches, so it reflects whichever
 * response was mapped latest.
 */
public class SalesNetworkClient {

    private String authToken;
    private String responseMessage;
    private PerformanceApi api;
    private BranebexSharedPreferences preferences;

    public SalesNetworkClient(PerformanceApi api, BranebexSharedPreferences preferences) {
        this.api = api;
        this.preferences = preferences;
        // The token is read once here; a token saved later is not seen by this instance.
        this.authToken = "Token " + preferences.getUserToke();
    }

    public v9.g_2<SVC_PerformanceItem> fetchPerformance(String type,
                                                        boolean allDates,
                                                        String startDate,
                                                        String endDate) {

        // no date range is sent when all dates are requested
        if (allDates) {
            startDate = null;
            endDate = null;
        }

        // The chain stores the message, then emits every item of every list in the data map as one
        // stream; an empty map completes with no items.
        return api.getPerformanceTrend(authToken, "DATE", startDate, endDate)
                  .c(new ba.i_2<NetworkResponse<HashMap<String, ArrayList<SVC_PerformanceItem>>>,
                  v9.h_2<HashMap<String, ArrayList<SVC_PerformanceItem>>>>() {

                @Override
                public v9.h_2<HashMap<String, ArrayList<SVC_PerformanceItem>>>
                apply(NetworkResponse<HashMap<String, ArrayList<SVC_PerformanceItem>>> networkResponse) {

                    // Stored before the items are emitted, so a later error in this stream reads
                    // this message.
                    responseMessage = networkResponse.getMessage();
                    return v9.g_2.i(networkResponse.getData());
                }
            })
            .e(new ba.i_2<HashMap<String, ArrayList<SVC_PerformanceItem>>, Iterable<Map.Entry<String, ArrayList<SVC_PerformanceItem>>>>() {
                @Override
                public Iterable<Map.Entry<String, ArrayList<SVC_PerformanceItem>>>
                apply(HashMap<String, ArrayList<SVC_PerformanceItem>> hashMap) {
                    // HashMap entry order is unspecified, so items arrive in no set order.
                    return hashMap.entrySet();
                }
            })
            .c(new ba.i_2<java.util.Map.Entry<String, ArrayList<SVC_PerformanceItem>>, v9.h_2<ArrayList<SVC_PerformanceItem>>>() {
                @Override
                public v9.h_2<ArrayList<SVC_PerformanceItem>>
                apply(java.util.Map.Entry<String, ArrayList<SVC_PerformanceItem>> entry) {
                    return v9.g_2.i(entry.getValue());
                }
            })
            .c(new ba.i_2<ArrayList<SVC_PerformanceItem>, v9.h_2<SVC_PerformanceItem>>() {
                @Override
                public v9.h_2<SVC_PerformanceItem>
                apply(ArrayList<SVC_PerformanceItem> list) {
                    return v9.g_2.g(list);
                }
            });
    }

    public v9.g_2<SVC_BarGraphItem> fetchBarGraph(String yearMonth) {

        // The request always covers the default start month to the current month.
        return api.getPerformanceTrendAlt(authToken, "YEAR_MONTH",
                                        AppUtil.getDefaultStartMonth(),
                                        AppUtil.getCurrentMonth())
                  .c(new ba.i_2<NetworkResponse<HashMap<String, ArrayList<SVC_PerformanceItem>>>,
                  v9.h_2<HashMap<String, ArrayList<SVC_PerformanceItem>>>>() {

                @Override
                public v9.h_2<HashMap<String, ArrayList<SVC_PerformanceItem>>>
                apply(NetworkResponse<HashMap<String, ArrayList<SVC_PerformanceItem>>> response) {
                    responseMessage = response.getMessage();
                    return v9.g_2.i(response.getData());
                }
            })
            .e(new ba.i_2<HashMap<String, ArrayList<SVC_PerformanceItem>>, Iterable<Map.Entry<String, ArrayList<SVC_PerformanceItem>>>>() {
                @Override
                public Iterable<Map.Entry<String, ArrayList<SVC_PerformanceItem>>>
                apply(HashMap<String, ArrayList<SVC_PerformanceItem>> hashMap) {
                    return hashMap.entrySet();
                }
            })
            .c(new ba.i_2<java.util.Map.Entry<String, ArrayList<SVC_PerformanceItem>>, v9.h_2<ArrayList<SVC_PerformanceItem>>>() {
                @Override
                public v9.h_2<ArrayList<SVC_PerformanceItem>>
                apply(java.util.Map.Entry<String, ArrayList<SVC_PerformanceItem>> entry) {
                    return v9.g_2.i(entry.getValue());
                }
            })
            .c(new ba.i_2<ArrayList<SVC_PerformanceItem>, v9.h_2<SVC_PerformanceItem>>() {
                @Override
                public v9.h_2<SVC_PerformanceItem>
                apply(ArrayList<SVC_PerformanceItem> list) {
                    return v9.g_2.g(list);
                }
            })
            .c(new ba.i_2<SVC_PerformanceItem, v9.h_2<SVC_BarGraphItem>>() {
                @Override
                public v9.h_2<SVC_BarGraphItem>
                apply(SVC_PerformanceItem item) {
                    // Each item becomes a bar with its period as the label and its paid sold count
                    // as the height.
                    return v9.g_2.i(new SVC_BarGraphItem(item.getPeriod(), item.getPaid_sold()));
                }
            });
    }

    public String getResponseMessage() {
        return responseMessage;
    }
}
