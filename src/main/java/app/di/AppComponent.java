package app.di;

import auth.BaseDialogFragment;

import com.branebex.smartcare.activities.ActivityAddMoney;
import com.branebex.smartcare.activities.BranebexSplashActivity;
import com.branebex.smartcare.activities.HomeActivity;
import com.branebex.smartcare.activities.ListingBottomSheetDialog;
import com.branebex.smartcare.activities.LoginActivity;
import com.branebex.smartcare.fcm.BranebexFirebaseMessagingService;
import com.branebex.smartcare.fragments.SVC_SellAddCustomerFragment;
import com.branebex.smartcare.fragments.SVC_SellAddProductFragment;
import com.branebex.smartcare.fragments.SVC_SellPaymentFragment;
import com.branebex.smartcare.fragments.SVC_SoldKitsProductsDetailsDialogFragment;
import com.branebex.smartcare.fragments.SaleReport;
import com.branebex.smartcare.fragments.SellWarranty;
import com.branebex.smartcare.fragments.SoldWarranty;
import com.branebex.smartcare.fragments.cart.Cart;
import com.branebex.smartcare.fragments.dialogs.ForgotPasswordDialog;
import com.branebex.smartcare.fragments.dialogs.SV_SellAddNewBrandDialogFragment;
import com.branebex.smartcare.fragments.dialogs.StartEndDateSelectorDialogFragment;
import com.branebex.smartcare.fragments.dialogs.TrainingFragment;
import com.branebex.smartcare.fragments.sendmoney.FragmentSendMoney;
import com.branebex.smartcare.fragments.transaction.transactionholder.FragmentTransactionsHolder;
import com.branebex.smartcare.fragments.transaction.transactionlist.FragmentTransactionsList;

/**
 * The application's component: one injection method per screen, service or dialog. DaggerAppComponent
 * is its hand-written implementation, built in BranebexApplication. Several screens call a
 * shorter name (inject, create) for the same injection; those names are declared here as well.
 */
public interface AppComponent {

    void injectSellPayment(SVC_SellPaymentFragment fragment);

    void injectTrainingFragment(TrainingFragment fragment);

    void injectMessaging(BranebexFirebaseMessagingService service);

    void injectHome(HomeActivity activity);

    void injectAddMoney(ActivityAddMoney activity);

    void injectSendMoneyFragment(FragmentSendMoney fragment);

    void injectTransactionsListFragment(FragmentTransactionsList fragment);

    void injectSoldWarrantyFragment(SoldWarranty fragment);

    void injectTransactionsHolderFragment(FragmentTransactionsHolder fragmentTransactionsHolder);

    void injectForgotPassword(ForgotPasswordDialog forgotPasswordDialog);

    void injectAddNewBrand(SV_SellAddNewBrandDialogFragment fragment);

    void injectSellWarrantyFragment(SellWarranty fragment);

    void injectSaleReportFragment(SaleReport fragment);

    void injectDateSelector(StartEndDateSelectorDialogFragment fragment);

    void injectCartFragment(Cart fragment);

    void injectLogin(LoginActivity activity);

    void injectAddProduct(SVC_SellAddProductFragment fragment);

    void injectAddCustomer(SVC_SellAddCustomerFragment fragment);

    void injectSoldKitsDetails(SVC_SoldKitsProductsDetailsDialogFragment fragment);

    void injectBaseDialogFragment(BaseDialogFragment baseDialog);

    void injectBottomSheet(ListingBottomSheetDialog bottomSheetDialog);

    void injectSplash(BranebexSplashActivity instance);

    // The names the screens call. Each does the same as the method above of the same target type.

    void inject(BranebexSplashActivity instance);

    void inject(LoginActivity activity);

    void inject(HomeActivity activity);

    void inject(BranebexFirebaseMessagingService service);

    void inject(ForgotPasswordDialog forgotPasswordDialog);

    void inject(ListingBottomSheetDialog bottomSheetDialog);

    void inject(SellWarranty fragment);

    void inject(SaleReport fragment);

    void inject(Cart fragment);

    void inject(SVC_SoldKitsProductsDetailsDialogFragment fragment);

    void inject(SVC_SellPaymentFragment fragment);

    void inject(SoldWarranty fragment);

    void inject(SVC_SellAddProductFragment fragment);

    void create(SVC_SellAddCustomerFragment fragment);

    void injectStartEndDateSelectorDialogFragment(StartEndDateSelectorDialogFragment fragment);
}
