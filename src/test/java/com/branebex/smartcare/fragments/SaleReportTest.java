package com.branebex.smartcare.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;

import androidx.fragment.app.Fragment;

import com.branebex.smartcare.AppTestBase;
import com.branebex.smartcare.R;
import com.branebex.smartcare.activities.HomeActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import stubserver.Recorded;

/** The sales report: summary by period, a custom range, the monthly trend graph. */
@Config(qualifiers = "h1000dp")
public class SaleReportTest extends AppTestBase {
    private static final String[] MONTHS = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sept", "Oct", "Nov", "Dec"};

    /**
     * The total, a day and a custom range show the paid plans' count, MRP value and margin the
     * server sums; the graph has one bar per month of the last six with the paid plans sold in it.
     */
    @Test
    public void summaryByPeriodCustomRangeAndTrend() throws Exception {
        HomeActivity home = signIn();
        home.findViewById(R.id.report).performClick();
        waitUntil("the report", () -> fragment(home, "FRAGMENT_1") != null && fragment(home, "FRAGMENT_1").getView() != null
                && !shown(home, R.id.loading_tab_kits_list_circle_root) && !shown(home, R.id.loading_graph_bar_root));
        // the seed's paid plans: EW9001 (MRP 2999, paid 2399, 40 days ago) and EW9004 (1299 and 1039, 12 days ago)
        assertEquals("Total Sales", text(home, R.id.total_sales_tv));
        assertEquals(list("2", "4298", "860"), summary(home));
        Recorded total = last("DATE");
        assertNull(total.query("from"));
        assertEquals(session(), total.header("Authorization"));

        // one bar per month, oldest first, with the paid plans sold in that month
        LocalDate today = LocalDate.now();
        List<String> bars = new ArrayList<>();
        for (int back = 5; back >= 0; back--) {
            LocalDate month = today.withDayOfMonth(1).minusMonths(back);
            int paid = 0;
            for (int daysAgo : new int[]{40, 12}) if (today.minusDays(daysAgo).withDayOfMonth(1).equals(month)) paid++;
            bars.add(MONTHS[month.getMonthValue() - 1] + "=" + paid);
        }
        assertEquals(bars, bars(home));
        Recorded trend = last("YEAR_MONTH");
        assertEquals(today.withDayOfMonth(1).minusMonths(5).toString(), trend.query("from"));
        assertEquals(today.toString(), trend.query("to"));

        home.findViewById(R.id.day_tab).performClick();
        home.findViewById(R.id.month_tab).performClick();
        assertEquals("Please wait ...", ShadowToast.getTextOfLatestToast());
        waitUntil("today's sales", () -> !shown(home, R.id.loading_tab_kits_list_circle_root));
        assertEquals("Today's Sales", text(home, R.id.total_sales_tv));
        assertEquals(list("0", "0", "0"), summary(home));
        assertEquals(today.toString(), last("DATE").query("from"));
        assertEquals(today.toString(), last("DATE").query("to"));

        // a custom range around EW9001 only; an end before the start is refused
        home.findViewById(R.id.custom_tab).performClick();
        Fragment report = fragment(home, "FRAGMENT_1");
        waitUntil("the date picker", () -> picker(report) != null && picker(report).getView() != null);
        View p = picker(report).getView();
        tapDay(p, today.minusDays(45));
        tapDay(p, today.minusDays(50));
        assertEquals("", text(p, R.id.end_date_et));
        tapDay(p, today.minusDays(20));
        assertEquals(today.minusDays(45).toString(), text(p, R.id.start_date_et));
        assertEquals(today.minusDays(20).toString(), text(p, R.id.end_date_et));
        p.findViewById(R.id.ok_button).performClick();
        waitUntil("the range's sales", () -> !shown(home, R.id.loading_tab_kits_list_circle_root)
                && text(home, R.id.kits_sold_count).equals("1"));
        assertEquals(today.minusDays(45) + "    --    " + today.minusDays(20), text(home, R.id.total_sales_tv));
        assertEquals(list("1", "2999", "600"), summary(home));
        Recorded range = last("DATE");
        assertEquals(today.minusDays(45).toString(), range.query("from"));
        assertEquals(today.minusDays(20).toString(), range.query("to"));
    }

    // ------------------------------------------------------------------ helpers

    static Fragment picker(Fragment report) {
        return report.getChildFragmentManager().findFragmentByTag("StartEndDateSelectorDialogFragment");
    }

    /** The last report request grouped this way. */
    Recorded last(String groupBy) {
        Recorded found = null;
        for (Recorded r : server.requests("careplan/user/performance/trend")) if (groupBy.equals(r.query("groupby"))) found = r;
        return found;
    }

    /** A tap on a day of the picker's calendar: its day picker reports the day to the calendar. */
    static void tapDay(View picker, LocalDate day) throws Exception {
        CalendarView calendar = picker.findViewById(R.id.start_date_calender);
        Object delegate = field(CalendarView.class, calendar, "mDelegate");
        Object days = field(delegate.getClass(), delegate, "mDayPickerView");
        Object onDay = field(delegate.getClass(), delegate, "mOnDaySelectedListener");
        android.icu.util.Calendar picked = android.icu.util.Calendar.getInstance();
        picked.set(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        Method selected = onDay.getClass().getMethod("onDaySelected", days.getClass(), android.icu.util.Calendar.class);
        selected.setAccessible(true);
        selected.invoke(onDay, days, picked);
    }

    static Object field(Class<?> type, Object o, String name) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /** Draws the screen as the display would, then reads the bars the graph built. */
    static List<String> bars(HomeActivity home) {
        View decor = home.getWindow().getDecorView();
        decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
        ViewGroup graph = home.findViewById(R.id.graph_root_layout);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < graph.getChildCount(); i++)
            out.add(text(graph.getChildAt(i), R.id.graph_x_value) + "=" + text(graph.getChildAt(i), R.id.graph_y_value));
        return out;
    }

    static List<String> summary(HomeActivity home) {
        return list(text(home, R.id.kits_sold_count), text(home, R.id.kits_sold_value), text(home, R.id.kits_commision_value));
    }

    static boolean shown(HomeActivity home, int id) {
        return home.findViewById(id).getVisibility() == View.VISIBLE;
    }
}
