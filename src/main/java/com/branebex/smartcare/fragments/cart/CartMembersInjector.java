package com.branebex.smartcare.fragments.cart;

import com.branebex.smartcare.fragments.transaction.transactionholder.TransactionHolderMVP;
import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import app.common.CommonTaskHelper;
import paymentstatus.AppDataHelper;
import cart.CartPresenter;

import dagger.internal.InjectedFieldSignature;

/**
 * Dagger field injector for Cart, with one static setter per injected field.
 */
public final class CartMembersInjector implements s9.a_2<Cart> {
  /**
   * The signature strings name Cart's fields as presenter, getPaymentStatusPresenter, commonTask,
   * sharedPreferences and transactionHolderPresenter. The assignments write cartPresenter,
   * appDataHelper, cartHelper, sharedPreferences and walletPresenter, so both must be kept in step
   * with Cart.
   */
  @InjectedFieldSignature("com.branebex.smartcare.fragments.cart.Cart.presenter")
  public static void injectPresenter(Cart instance, CartPresenter presenter) {
    instance.cartPresenter = presenter;
  }

  @InjectedFieldSignature("com.branebex.smartcare.fragments.cart.Cart.getPaymentStatusPresenter")
  public static void injectAppDataHelper(Cart instance, AppDataHelper paymentStatusPresenter) {
    instance.appDataHelper = paymentStatusPresenter;
  }

  @InjectedFieldSignature("com.branebex.smartcare.fragments.cart.Cart.commonTask")
  public static void injectCartHelper(Cart instance, CommonTaskHelper commonTask) {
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
