/*
 * Lists the app's members-injection entry points, one per activity, fragment, dialog or service
 * type. Each method takes an instance that already exists, fills its @Inject fields and returns
 * nothing, so the caller must invoke it before using those fields; BaseDialogFragment does this in
 * onCreate through BranebexApplication.getAppComponent. Which fields get set follows the
 * parameter's declared type.
 */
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
 * is its hand-written implementation, built in BranebexApplication.
 */
public interface AppComponent {

    void injectSellPayment(SVC_SellPaymentFragment fragment);

    void injectTrainingFragment(TrainingFragment fragment);

    void injectMessaging(BranebexFirebaseMessagingService service);

    /**
     * Injected fields stay null until this returns, so it must run before the activity reads them.
     */
    void injectHome(HomeActivity activity);

    void injectAddMoney(ActivityAddMoney activity);

    void injectSendMoneyFragment(FragmentSendMoney fragment);

    /**
     * The list fragment and its holder each need their own call; injecting the holder does not
     * reach the fragments it contains.
     */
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
}
