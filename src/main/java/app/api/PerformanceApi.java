/*
 * Retrofit declarations for a performance trend, returned as a map from string keys to lists of
 * items. The two methods have the same path, parameters and return type, so either one sends the
 * same request. Each returns an Observable and uses the caller's Authorization header.
 */
package app.api;

import com.branebex.smartcare.pojos.NetworkResponse;
import com.branebex.smartcare.pojos.SVC_PerformanceItem;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface PerformanceApi {

    /**
     * groupby, from and to are sent exactly as the caller formats them as strings; nothing here
     * validates or converts the dates.
     */
    @GET("careplan/user/performance/trend")
    io.reactivex.Observable<NetworkResponse<HashMap<String, ArrayList<SVC_PerformanceItem>>>> getPerformanceTrend(@Header("Authorization") String authorization,
                                                                                                              @Query("groupby") String groupBy,
                                                                                                              @Query("from") String startDate,
                                                                                                              @Query("to") String endDate);

    /**
     * Builds the same request as getPerformanceTrend.
     */
    @GET("careplan/user/performance/trend")
    io.reactivex.Observable<NetworkResponse<HashMap<String, ArrayList<SVC_PerformanceItem>>>> fetchPerformanceTrend(@Header("Authorization") String authorization,
                                                                                                                @Query("groupby") String groupBy,
                                                                                                                @Query("from") String startDate,
                                                                                                                @Query("to") String endDate);
}
