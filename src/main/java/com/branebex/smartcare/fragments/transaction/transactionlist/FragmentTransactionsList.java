/*
 * Shows a wallet's transactions as a paged list with pull-to-refresh. The fragment reads the
 * wallet id and status from its arguments and gets its presenter from the application's Dagger
 * component. It asks the presenter for pages, and the presenter answers through loadedTransactions
 * or showError. startOffset is shared by the request side (onViewCreated, onMoreAsked, onRefresh)
 * and the reply side. On the reply side, a value of 1 means the page replaces the list instead of
 * being added to it.
 */
package com.branebex.smartcare.fragments.transaction.transactionlist;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.branebex.smartcare.R;
import com.branebex.smartcare.BranebexApplication;
import com.branebex.smartcare.fragments.transaction.TransactionModuleListBridge;
import com.branebex.smartcare.pojos.Transaction;
import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import adapters.TransactionAdapter;
import app.common.CommonTaskHelper;
import app.databinding.SuperRecyclerBinding;
import com.malinskiy.superrecyclerview.OnMoreListener;

import java.util.ArrayList;

import javax.inject.Inject;

public class FragmentTransactionsList extends Fragment implements TransactionListMVP.View,OnMoreListener,SwipeRefreshLayout.OnRefreshListener {
    @Inject
    BranebexSharedPreferences sharedPreferences;
    @Inject
    TransactionListMVP.Presenter presenter;
    @Inject
    CommonTaskHelper commonTask;
    private SuperRecyclerBinding binding;
    private int status,walletId;
    /**
     * startOffset counts from 1: the first page starts at 1 and each later page starts one past
     * the items already shown. ITEM_LIMIT_PER_PAGE is the page size, and any reply shorter than it
     * is treated as the last page.
     */
    private int startOffset=1,ITEM_LIMIT_PER_PAGE=20;
    private TransactionAdapter transactionAdapter;
    private TransactionModuleListBridge bridge;

    /**
     * The wallet id and status go into the arguments Bundle, but the bridge is kept only in a
     * field, so it may be null, and onRefresh checks for that.
     */
    public static FragmentTransactionsList newInstance(int walletId, int status,
                                                        TransactionModuleListBridge listBridge) {
        Bundle args = new Bundle();
        args.putInt("status",status);
        args.putInt("wallet_id",walletId);
        FragmentTransactionsList fragment=new FragmentTransactionsList();
        fragment.setTransactionBridge(listBridge);
        fragment.setArguments(args);
        return fragment;
    }

    private void setTransactionBridge(TransactionModuleListBridge transactionBridge) {
        this.bridge=transactionBridge;
    }

    @Override
    public void loadedTransactions(final ArrayList<Transaction> transactionList) {
        // The first reply builds the adapter and the layout manager. Load-more is turned on only
        // when that first page is full: 20 items turn it on, 7 do not.
        if (transactionAdapter == null) {
            transactionAdapter = new TransactionAdapter(transactionList);
            binding.superRecyclerView.setRefreshListener(this);
            if (transactionList.size() == ITEM_LIMIT_PER_PAGE)
                binding.superRecyclerView.setupMoreListener(this,1);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.superRecyclerView.setLayoutManager(layoutManager);
            binding.superRecyclerView.setAdapter(transactionAdapter);
        } else {
            // A startOffset of 1 means this reply answers a refresh, so it replaces the shown
            // list. Any other value means it is a further page, and it is added to the list.
            if(startOffset==1) {
                transactionAdapter.setTransactions(transactionList);
            } else {
                transactionAdapter.addTransactions(transactionList);
            }
            // A short page ends paging. A full page after a refresh turns load-more back on,
            // because an earlier short page may have removed it.
            if(transactionList.size()<ITEM_LIMIT_PER_PAGE)
                binding.superRecyclerView.removeMoreListener();
            else if(startOffset==1)
                binding.superRecyclerView.setupMoreListener(this,1);
        }

        // Both spinners are stopped for every reply, whichever request produced it.
        binding.superRecyclerView.setRefreshing(false);
        binding.superRecyclerView.setLoadingMore(false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, walletId stays 0, and onViewCreated then refuses to load.
        if (getArguments() != null) {
            status = getArguments().getInt("status", 0);
            walletId=getArguments().getInt("wallet_id",0);
        }
        ((BranebexApplication) getActivity().getApplication()).getAppComponent().injectTransactionsListFragment(this);
        presenter.setView(this);
    }

    @Override
    public void onDestroy() {
        // Disposes any load still running, so no reply reaches this fragment after it is
        // destroyed.
        presenter.rxUnsubscribe();
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_transactions,container,false);
        return binding.getRoot();
    }

    @Override
    public void showError(String message) { //TODO: Show error

        // Stops both spinners, so a failed request does not leave the list looking busy.
        binding.superRecyclerView.setRefreshing(false);
        binding.superRecyclerView.setLoadingMore(false);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading waits until the view exists, because loadedTransactions writes into binding.
        if(walletId!=0)
            presenter.loadTransactions(walletId,status,startOffset,ITEM_LIMIT_PER_PAGE);
        else
            showError("Invalid Wallet Id: 0");
    }

    @Override
    public void onMoreAsked(int i, int i1, int i2) {
        // The next page starts one past the last item shown: 40 items give a start of 41.
        startOffset=transactionAdapter.getItemCount()+1;
        presenter.loadTransactions(walletId,status,startOffset,ITEM_LIMIT_PER_PAGE);
    }

    @Override
    public void onRefresh() {
        Log.d("TAG", "onRefresh: ");
        // Setting startOffset back to 1 makes the reply replace the list. The bridge, if one was
        // set, is also told about the refresh.
        startOffset=1;
        presenter.loadTransactions(walletId,status,startOffset,ITEM_LIMIT_PER_PAGE);
        if(bridge!=null)
            bridge.onTransactionRefresh();
    }

}
