/*
 * Exposes the views of the transactions screen: a text view, a tab layout with three tab items, a
 * pager and the included wallet header as a nested binding. The constructor receives ten
 * references but only seven distinct objects, because three fields alias others.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public abstract class TransactionTabsBinding extends ViewDataBinding {
    @NonNull
    public final HeaderTransactionHolderBinding headerTransactionHolder;
    @NonNull
    public final TabLayout transactionTabLayout;
    /**
     * The three TabItem fields are slots 4, 5 and 6 of the subclass's bindings array.
     */
    @NonNull
    public final TabItem allTransactionsTab;
    @NonNull
    public final TabItem paidTransactionsTab;
    @NonNull
    public final TabItem receivedTransactionsTab;
    @NonNull
    public final ViewPager transactionsViewPager;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView walletTransactionTv;
    /**
     * The views the transactions screen reads under these names: the same tab layout and pager as
     * transactionTabLayout and transactionsViewPager, and the included wallet header (the same
     * binding as headerTransactionHolder).
     */
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final HeaderTransactionHolderBinding walletLayout;

    /**
     * The subclass passes slot 3 for both tab layout arguments, slot 7 for both pagers and slot 1
     * for both header arguments.
     */
    protected TransactionTabsBinding(Object _bindingComponent, View _root, int _localFieldCount, HeaderTransactionHolderBinding headerTransactionHolder, TabLayout transactionTabLayout, TabItem allTransactionsTab, TabItem paidTransactionsTab, TabItem receivedTransactionsTab, ViewPager transactionsViewPager, androidx.appcompat.widget.AppCompatTextView walletTransactionTv, TabLayout tabLayout, ViewPager viewPager, HeaderTransactionHolderBinding walletLayout) {
        // The subclass passes 1 for _localFieldCount, for the included header.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerTransactionHolder = headerTransactionHolder;
        this.transactionTabLayout = transactionTabLayout;
        this.allTransactionsTab = allTransactionsTab;
        this.paidTransactionsTab = paidTransactionsTab;
        this.receivedTransactionsTab = receivedTransactionsTab;
        this.transactionsViewPager = transactionsViewPager;
        this.walletTransactionTv = walletTransactionTv;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.walletLayout = walletLayout;
    }

}
