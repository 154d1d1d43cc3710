/*
 * Runs page loads for the view. The model's Single is subscribed on the io scheduler and observed
 * on the Android main thread, so the view's callbacks run on the UI thread. A reply with status
 * 200 and a non-null list goes to loadedTransactions, and every other outcome goes to showError.
 * The error text is the server's message when AppUtil reports it non-empty, and a default text
 * otherwise. setView must be called before a load finishes, because the callbacks use view
 * directly.
 */
package com.branebex.smartcare.fragments.transaction.transactionlist;

import com.branebex.smartcare.pojos.WalletTransactions;

import app.common.AppUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;

public class TransactionListPresenter implements TransactionListMVP.Presenter {
    private TransactionListMVP.Model model;
    private TransactionListMVP.View view;
    private Disposable transactionDisposable;
    private final CompositeDisposable transactionDisposables = new CompositeDisposable();

    public TransactionListPresenter(TransactionListMVP.Model model) {
        this.model = model;
    }

    @Override
    public void loadTransactions(int walletId, int status, int start, int limit) {
        // Each call overwrites the stored disposable and also adds it to the composite, so
        // rxUnsubscribe disposes every pending load.
        transactionDisposable=  model.getTransactions(walletId, status, start,limit)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeWith(new DisposableSingleObserver<WalletTransactions>() {
                    @Override
                    public void onError(Throwable e) {
                        // The message is read from the model, which holds the message from the
                        // most recent successful reply. When that message is empty, the default
                        // text is shown instead.
                        String message = model.getResponseMessage();
                        view.showError(AppUtil.isEmpty(message)?"Loading Transactions Failed":message);
                    }

                    @Override
                    public void onSuccess(WalletTransactions transactions) {
                        String message = model.getResponseMessage();
                        // A reply with status 200 but no list is reported as "no transactions
                        // found", not as a failed load.
                        if(transactions!=null && transactions.getStatus()==200){
                            if(transactions.getTransactions()!=null)
                                view.loadedTransactions(transactions.getTransactions());
                            else
                                view.showError(AppUtil.isEmpty(message)?"No Transactions Found for this user":message);
                        }else
                            view.showError(AppUtil.isEmpty(message)?"Loading Transactions Failed":message);
                    }
                });
        transactionDisposables.add(transactionDisposable);
    }

    @Override
    public void rxUnsubscribe() {
        if(transactionDisposable!=null && !transactionDisposable.isDisposed())
            transactionDisposable.dispose();
        // clear disposes every load that was added and leaves the composite usable, so loads can
        // start again afterwards. dispose would instead make the composite dispose anything added
        // later.
        transactionDisposables.clear();
    }

    @Override
    public void setView(TransactionListMVP.View walletListView) {
        this.view = walletListView;
    }
}
