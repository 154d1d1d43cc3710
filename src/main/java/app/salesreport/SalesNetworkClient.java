/*
 * Turns PerformanceApi responses into flat RxJava streams for the sales report. Both fetch methods
 * share one chain: the single NetworkResponse is unwrapped to its map of lists, the map is split
 * into entries, each entry into its list, and each list into separate items, so subscribers see
 * one item at a time and then completion. fetchBarGraph adds a final step that maps each item to a
 * bar. The message of the latest response is kept in a field that getResponseMessage exposes to
 * callers handling errors.
 */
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

public class SalesNetworkClient {

    /**
     * Built once in the constructor from the stored user token, so a token changed in preferences
     * later is not seen by this instance.
     */
    private String authToken;
    /**
     * Written from inside the stream on whatever thread runs it and read later through
     * getResponseMessage. It stays null until a response arrives, then holds the message of
     * whichever call answered last; both fetch methods share it.
     */
    private String responseMessage;
    private PerformanceApi api;
    private BranebexSharedPreferences preferences;

    public SalesNetworkClient(PerformanceApi api, BranebexSharedPreferences preferences) {
        this.api = api;
        this.preferences = preferences;
        this.authToken = "Token " + preferences.getUserToke();
    }

    public io.reactivex.Observable<SVC_PerformanceItem> fetchPerformance(String userId,
                                                        boolean allDates,
                                                        String startDate,
                                                        String endDate) {

        // no date range is sent when all dates are requested
        if (allDates) {
            startDate = null;
            endDate = null;
        }

        // Sends the token, the fixed DATE string and the two bounds, which are both null when
        // allDates is set.
        return api.getPerformanceTrend(authToken, "DATE", startDate, endDate)
                  .flatMap(new io.reactivex.functions.Function<NetworkResponse<HashMap<String, ArrayList<SVC_PerformanceItem>>>,
                  io.reactivex.ObservableSource<HashMap<String, ArrayList<SVC_PerformanceItem>>>>() {

                @Override
                public io.reactivex.ObservableSource<HashMap<String, ArrayList<SVC_PerformanceItem>>>
                apply(NetworkResponse<HashMap<String, ArrayList<SVC_PerformanceItem>>> networkResponse) {

                    // Saving the message before unwrapping lets a later onError handler read it,
                    // even though only the data travels on. A null data map ends the stream with
                    // an error because RxJava 2 rejects null values.
                    responseMessage = networkResponse.getMessage();
                    return io.reactivex.Observable.just(networkResponse.getData());
                }
            })
            .flatMapIterable(new io.reactivex.functions.Function<HashMap<String, ArrayList<SVC_PerformanceItem>>, Iterable<Map.Entry<String, ArrayList<SVC_PerformanceItem>>>>() {
                @Override
                public Iterable<Map.Entry<String, ArrayList<SVC_PerformanceItem>>>
                apply(HashMap<String, ArrayList<SVC_PerformanceItem>> hashMap) {
                    return hashMap.entrySet();
                }
            })
            .flatMap(new io.reactivex.functions.Function<java.util.Map.Entry<String, ArrayList<SVC_PerformanceItem>>, io.reactivex.ObservableSource<ArrayList<SVC_PerformanceItem>>>() {
                @Override
                public io.reactivex.ObservableSource<ArrayList<SVC_PerformanceItem>>
                apply(java.util.Map.Entry<String, ArrayList<SVC_PerformanceItem>> entry) {
                    return io.reactivex.Observable.just(entry.getValue());
                }
            })
            .flatMap(new io.reactivex.functions.Function<ArrayList<SVC_PerformanceItem>, io.reactivex.ObservableSource<SVC_PerformanceItem>>() {
                @Override
                public io.reactivex.ObservableSource<SVC_PerformanceItem>
                apply(ArrayList<SVC_PerformanceItem> list) {
                    return io.reactivex.Observable.fromIterable(list);
                }
            });
    }

    public io.reactivex.Observable<SVC_BarGraphItem> fetchBarGraph(String userId) {

        // Same unwrapping chain as fetchPerformance, but it passes the fixed YEAR_MONTH string and
        // a range from AppUtil's default start month to the current month.
        return api.fetchPerformanceTrend(authToken, "YEAR_MONTH",
                                        AppUtil.getDefaultStartMonth(),
                                        AppUtil.getCurrentMonth())
                  .flatMap(new io.reactivex.functions.Function<NetworkResponse<HashMap<String, ArrayList<SVC_PerformanceItem>>>,
                  io.reactivex.ObservableSource<HashMap<String, ArrayList<SVC_PerformanceItem>>>>() {

                @Override
                public io.reactivex.ObservableSource<HashMap<String, ArrayList<SVC_PerformanceItem>>>
                apply(NetworkResponse<HashMap<String, ArrayList<SVC_PerformanceItem>>> response) {
                    responseMessage = response.getMessage();
                    return io.reactivex.Observable.just(response.getData());
                }
            })
            .flatMapIterable(new io.reactivex.functions.Function<HashMap<String, ArrayList<SVC_PerformanceItem>>, Iterable<Map.Entry<String, ArrayList<SVC_PerformanceItem>>>>() {
                @Override
                public Iterable<Map.Entry<String, ArrayList<SVC_PerformanceItem>>>
                apply(HashMap<String, ArrayList<SVC_PerformanceItem>> hashMap) {
                    return hashMap.entrySet();
                }
            })
            .flatMap(new io.reactivex.functions.Function<java.util.Map.Entry<String, ArrayList<SVC_PerformanceItem>>, io.reactivex.ObservableSource<ArrayList<SVC_PerformanceItem>>>() {
                @Override
                public io.reactivex.ObservableSource<ArrayList<SVC_PerformanceItem>>
                apply(java.util.Map.Entry<String, ArrayList<SVC_PerformanceItem>> entry) {
                    return io.reactivex.Observable.just(entry.getValue());
                }
            })
            .flatMap(new io.reactivex.functions.Function<ArrayList<SVC_PerformanceItem>, io.reactivex.ObservableSource<SVC_PerformanceItem>>() {
                @Override
                public io.reactivex.ObservableSource<SVC_PerformanceItem>
                apply(ArrayList<SVC_PerformanceItem> list) {
                    return io.reactivex.Observable.fromIterable(list);
                }
            })
            .flatMap(new io.reactivex.functions.Function<SVC_PerformanceItem, io.reactivex.ObservableSource<SVC_BarGraphItem>>() {
                @Override
                public io.reactivex.ObservableSource<SVC_BarGraphItem>
                apply(SVC_PerformanceItem item) {
                    // Each performance item becomes one bar whose x value is its period and whose
                    // y value is its paid_sold value. The presenter matches bars to its
                    // placeholders by that x value.
                    return io.reactivex.Observable.just(new SVC_BarGraphItem(item.getPeriod(), item.getPaid_sold()));
                }
            });
    }

    /**
     * Returns the message stored by the most recent response of either fetch, or null if none has
     * arrived. Presenters read it in their error handlers.
     */
    public String getResponseMessage() {
        return responseMessage;
    }
}
