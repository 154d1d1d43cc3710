/*
 * Presenter that loads sales data through SalesRepository and reports results to the attached
 * SalesView. Each load subscribes on the IO scheduler and delivers on the Android main thread, so
 * every view call happens there. The trend load fills six zeroed month placeholders from the
 * streamed bars, then sorts and relabels them on completion. The summary load collects every item
 * and totals them on completion. Success reports code 200; failure passes the repository's last
 * response message or a default text, with the HTTP status or 0.
 */
package app.salesreport;

import com.branebex.smartcare.pojos.SVC_BarGraphItem;
import com.branebex.smartcare.pojos.SVC_PerformanceItem;
import com.branebex.smartcare.pojos.SalesReportSummary;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import app.common.AppUtil;
import retrofit2.HttpException;

public class SalesPresenterImpl implements SalesPresenter {

    /**
     * Handles kept for rxUnsubscribe. A new load replaces its field, so only the latest
     * subscription of each kind is held.
     */
    private io.reactivex.disposables.Disposable trendDisposable;
    private io.reactivex.disposables.Disposable summaryDisposable;
    private io.reactivex.disposables.Disposable performanceDisposable;
    private SalesRepository repository;
    /**
     * Set by attachView and read in every onComplete and onError, which use it without a null
     * check, so a view must be attached before any load finishes.
     */
    private SalesView view;

    public SalesPresenterImpl(SalesRepository repository) {
        this.repository = repository;
    }

    // Copies the y value of the received item onto the placeholder with the same x label
    private void mergeItem(ArrayList<SVC_BarGraphItem> list, SVC_BarGraphItem item) {
        if (list == null || item == null) return;

        // A received bar whose label matches no placeholder is ignored, only the first match is
        // updated, and a later bar with the same label overwrites the earlier y value.
        for (int i = 0 ; i < list.size() ; i++) {
            SVC_BarGraphItem t = list.get(i);
            // Matching ignores case and calls getxValue on the placeholder, so every placeholder
            // needs a non-null x value.
            if (t.getxValue().equalsIgnoreCase(item.getxValue())) {
                t.setyValue(item.getyValue());
                break;
            }
        }
    }

    // Replaces the x value with the short name of the month number that follows the first '-'
    private void formatMonthLabel(SVC_BarGraphItem item) {
        String v = item.getxValue();
        if (v != null) {
            // Only the second segment of the split is parsed, so "a-07" gives 7 and becomes Jul. A
            // number outside 1 to 12 matches no case and leaves the label unchanged.
            String[] tmp = v.split("-");
            switch (AppUtil.parseIntSafe(tmp[1])) {
                case 1:
                    item.setxValue("Jan");
                    break;
                case 2:
                    item.setxValue("Feb");
                    break;
                case 3:
                    item.setxValue("Mar");
                    break;
                case 4:
                    item.setxValue("Apr");
                    break;
                case 5:
                    item.setxValue("May");
                    break;
                case 6:
                    item.setxValue("Jun");
                    break;
                case 7:
                    item.setxValue("Jul");
                    break;
                case 8:
                    item.setxValue("Aug");
                    break;
                case 9:
                    item.setxValue("Sept");
                    break;
                case 10:
                    item.setxValue("Oct");
                    break;
                case 11:
                    item.setxValue("Nov");
                    break;
                case 12:
                    item.setxValue("Dec");
                    break;
            }
        }
    }


    @Override
    public void loadTrend(String userId) {

        // Six placeholders with y 0, labelled by AppUtil.getStartMonth(0) through (5), so months
        // with no data still appear as zero bars.
        final ArrayList<SVC_BarGraphItem> trendItems = new ArrayList<>();
        for (int i = 0; i < 6 ; i++)
            trendItems.add(new SVC_BarGraphItem(AppUtil.getStartMonth(i), 0));

        // observeOn delivers onNext and onComplete on the main thread, so mergeItem and the later
        // sort touch trendItems from one thread only.
        trendDisposable = repository.getBarGraphItems(userId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new io.reactivex.observers.DisposableObserver<SVC_BarGraphItem>() {

                    @Override
                    public void onComplete() {

                        // Sorting runs on the raw labels before formatting, because after
                        // relabelling the month names would sort alphabetically, with Apr before
                        // Jan. The comparison is plain String order, so the raw labels' text order
                        // must match time order.
                        Collections.sort(trendItems, new Comparator<SVC_BarGraphItem>() {
                            @Override
                            public int compare(SVC_BarGraphItem o1, SVC_BarGraphItem o2) {
                                // A null item or null label compares as equal instead of throwing.
                                if (o1 == null || o2 == null || o1.getxValue() == null ||
                                    o2.getxValue() == null) return 0;

                                return o1.getxValue().compareTo(o2.getxValue());
                            }
                        });

                        formatMonthLabels(trendItems);
                        view.showTrend(true, "Graph data loaded successfully", 200, trendItems);
                    }

                    @Override
                    public void onError(Throwable t) {

                        // Reads the message saved by the network client's most recent response,
                        // which may be null or belong to an earlier request. An empty message
                        // falls back to the default text.
                        String responseMessage = repository.getResponseMessage();
                        // HTTP failures pass their status code, and any other throwable passes 0.
                        if (t instanceof HttpException) {
                            HttpException httpException = (HttpException) t;
                            view.showTrend(false, AppUtil.isEmpty(responseMessage) ?
                            "Sorry loading sales trending failed" : responseMessage, httpException.code(), null);
                        } else {
                            view.showTrend(false, AppUtil.isEmpty(responseMessage) ?
                            "Sorry loading sales trending failed" : responseMessage, 0, null);
                        }
                    }

                    @Override
                    public void onNext(SVC_BarGraphItem item) {
                        mergeItem(trendItems, item);
                    }
                });
    }

    @Override
    public void loadSummary(String userId, boolean allDates, String startDate, String endDate) {

        // Collects every streamed item. Totals are computed only once the stream completes, so a
        // failed stream shows no partial summary.
        final ArrayList<SVC_PerformanceItem> items = new ArrayList<>();

        performanceDisposable = repository.getPerformanceItems(userId, allDates, startDate, endDate)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new io.reactivex.observers.DisposableObserver<SVC_PerformanceItem>() {

                    @Override
                    public void onComplete() {

                        // Example: items (sold 2, value 80, mrp 100) and (sold 1, value 40, mrp
                        // 50) give kits 3, kitsValue 150 (the MRP total) and commission 30. The
                        // totals are ints, so sums past Integer.MAX_VALUE wrap around.
                        int kits = 0;
                        int kitsMrp = 0;
                        int kitsVal = 0;

                        for (int i = 0 ; i < items.size() ; i++) {
                            SVC_PerformanceItem t = items.get(i);
                            kitsVal += t.getPaid_soldvalue();
                            kitsMrp += t.getPaid_soldvalue_mrp();
                            kits += t.getPaid_sold();
                        }

                        SalesReportSummary summary = new SalesReportSummary();
                        summary.kits = kits;
                        summary.kitsValue = kitsMrp;
                        // commission is the MRP value minus the sold value
                        summary.commission = kitsMrp - kitsVal;

                        view.showSummary(true, "Sales summary data loaded successfully", 200, summary);
                    }

                    @Override
                    public void onError(Throwable t) {

                        String responseMessage = repository.getResponseMessage();
                        if (t instanceof HttpException) {
                            HttpException httpException = (HttpException) t;
                            view.showSummary(false, AppUtil.isEmpty(responseMessage) ?
                                    "Sorry loading sales summary data failed" : responseMessage, httpException.code(), null);
                        } else {
                            view.showSummary(false, AppUtil.isEmpty(responseMessage) ?
                                    "Sorry loading sales summary data failed" : responseMessage, 0, null);
                        }
                    }

                    @Override
                    public void onNext(SVC_PerformanceItem performanceItem) {
                        items.add(performanceItem);
                    }
                });
    }

    /**
     * Relabels each item in place through formatMonthLabel, which reads the item directly, so a
     * null entry in the list would throw.
     */
    public void formatMonthLabels(ArrayList<SVC_BarGraphItem> trendItems) {
        for (int i = 0 ; i < trendItems.size() ; i++)
            formatMonthLabel(trendItems.get(i));
    }

    @Override
    public void rxUnsubscribe() {
        // Each handle is checked for null because its load may never have run. Disposing means no
        // later onNext, onComplete or onError reaches the view.
        if (trendDisposable != null && !trendDisposable.isDisposed())
            trendDisposable.dispose();

        if (summaryDisposable != null && !summaryDisposable.isDisposed())
            summaryDisposable.dispose();

        if (performanceDisposable != null && !performanceDisposable.isDisposed())
            performanceDisposable.dispose();
    }

    @Override
    public void attachView(SalesView view) {
        // Replaces any earlier view. Running loads report to whichever view is attached when they
        // finish, because the observers read this field at that point.
        this.view = view;
    }
}
