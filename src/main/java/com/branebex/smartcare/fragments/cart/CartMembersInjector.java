/*
 * Gives a Cart instance its five collaborators. Each one is held as a Provider, set through the
 * constructor or through create, and is only resolved when injectMembers runs. On each run,
 * injectMembers calls get() once on each provider, in a fixed order, and hands the result to a
 * matching static setter. Each setter writes one package-visible field of Cart directly. The
 * setters can also be called one by one, and each call simply overwrites the field it targets.
 */
package com.branebex.smartcare.fragments.cart;

import com.branebex.smartcare.fragments.transaction.transactionholder.TransactionHolderMVP;
import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import app.common.CommonTaskHelper;
import paymentstatus.PaymentStatusPresenter;
import cart.kits.CartPresenter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CartMembersInjector implements MembersInjector<Cart> {
  /**
   * Providers are kept instead of resolved objects, so each injectMembers call gets whatever the
   * provider returns at that moment, shared or new, according to how that binding is scoped.
   */
  private final Provider<CartPresenter> presenterProvider;

  private final Provider<PaymentStatusPresenter> paymentStatusPresenterProvider;

  private final Provider<CommonTaskHelper> commonTaskProvider;

  private final Provider<BranebexSharedPreferences> sharedPreferencesProvider;

  private final Provider<TransactionHolderMVP.Presenter> transactionHolderPresenterProvider;

  /**
   * Stores the five providers unchanged; none of them is called here, so nothing is resolved until
   * injectMembers.
   */
  public CartMembersInjector(
      Provider<CartPresenter> presenterProvider,
      Provider<PaymentStatusPresenter> paymentStatusPresenterProvider,
      Provider<CommonTaskHelper> commonTaskProvider,
      Provider<BranebexSharedPreferences> sharedPreferencesProvider,
      Provider<TransactionHolderMVP.Presenter> transactionHolderPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.paymentStatusPresenterProvider = paymentStatusPresenterProvider;
    this.commonTaskProvider = commonTaskProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.transactionHolderPresenterProvider = transactionHolderPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor; it is typed as MembersInjector<Cart> so
   * callers depend only on that interface.
   */
  public static MembersInjector<Cart> create(
      Provider<CartPresenter> presenterProvider,
      Provider<PaymentStatusPresenter> paymentStatusPresenterProvider,
      Provider<CommonTaskHelper> commonTaskProvider,
      Provider<BranebexSharedPreferences> sharedPreferencesProvider,
      Provider<TransactionHolderMVP.Presenter> transactionHolderPresenterProvider) {
    return new CartMembersInjector(presenterProvider, paymentStatusPresenterProvider, commonTaskProvider, sharedPreferencesProvider, transactionHolderPresenterProvider);
  }

  @Override
  public void injectMembers(Cart instance) {
    // Calling injectMembers twice on the same Cart queries every provider again and replaces all
    // five fields with the new results.
    injectPresenter(instance, presenterProvider.get());
    injectPaymentStatusPresenter(instance, paymentStatusPresenterProvider.get());
    injectCommonTask(instance, commonTaskProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
    injectTransactionHolderPresenter(instance, transactionHolderPresenterProvider.get());
  }

  /**
   * The signature strings name Cart's fields as presenter, getPaymentStatusPresenter, commonTask,
   * sharedPreferences and transactionHolderPresenter. The assignments write cartPresenter,
   * paymentStatusPresenter, cartHelper, sharedPreferences and walletPresenter, so both must be
   * kept in step with Cart.
   */
  @InjectedFieldSignature("com.branebex.smartcare.fragments.cart.Cart.presenter")
  public static void injectPresenter(Cart instance, CartPresenter presenter) {
    instance.cartPresenter = presenter;
  }

  @InjectedFieldSignature("com.branebex.smartcare.fragments.cart.Cart.getPaymentStatusPresenter")
  public static void injectPaymentStatusPresenter(Cart instance, PaymentStatusPresenter paymentStatusPresenter) {
    instance.paymentStatusPresenter = paymentStatusPresenter;
  }

  @InjectedFieldSignature("com.branebex.smartcare.fragments.cart.Cart.commonTask")
  public static void injectCommonTask(Cart instance, CommonTaskHelper commonTask) {
    instance.cartHelper = commonTask;
  }

  @InjectedFieldSignature("com.branebex.smartcare.fragments.cart.Cart.sharedPreferences")
  public static void injectSharedPreferences(Cart instance, BranebexSharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }

  @InjectedFieldSignature("com.branebex.smartcare.fragments.cart.Cart.transactionHolderPresenter")
  public static void injectTransactionHolderPresenter(Cart instance,
      TransactionHolderMVP.Presenter transactionHolderPresenter) {
    instance.walletPresenter = transactionHolderPresenter;
  }
}
