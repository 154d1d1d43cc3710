/*
 * Result callbacks for the screen: hasSuccess marks the outcome, and errorCode is 200 on success,
 * or the HTTP status or 0 on failure. The data argument is null when loading failed.
 */
package app.salesreport;

import com.branebex.smartcare.pojos.SVC_BarGraphItem;
import com.branebex.smartcare.pojos.SalesReportSummary;

import java.util.ArrayList;

public interface SalesView {

    void showTrend(boolean hasSuccess,
                   String message,
                   int errorCode,
                   ArrayList<SVC_BarGraphItem> itemArrayList);

    void showSummary(boolean hasSuccess,
                     String message,
                     int errorCode,
                     SalesReportSummary summary);
}
