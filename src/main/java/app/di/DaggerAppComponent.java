/*
 * Wires the app's activities, fragments, dialogs and messaging service to their presenters,
 * repositories and network APIs as the implementation of AppComponent. The Builder supplies a
 * default for every module except ApplicationModule, which it requires, then hands all modules to
 * the constructor. The constructor stores them and runs initialize, which sets up four memoized
 * providers: context, database, application and the common-task helper. Each public inject method
 * forwards to a private injector that sets the target's fields. Every other dependency is
 * assembled again on each request by chains of private provide methods, so different screens share
 * only those four scoped values.
 */
package app.di;

import android.content.Context;

import account.AccountModule;
import account.KitStatusApiFactory;

import app.api.AccountApi;
import app.api.HomeRegistrationApi;
import app.api.CartApi;
import app.api.CartKitsApi;
import app.api.CatalogApi;
import app.api.KitApi;
import app.api.KitStatusApi;
import app.api.LogoutApi;
import app.api.MediaApi;
import app.api.PaymentCartApi;
import app.api.PaymentStatusApi;
import app.api.PerformanceApi;
import app.api.PremiumApi;

import auth.AuthApiFactory;
import auth.AuthModule;
import auth.AuthRepository;
import auth.AuthRepositoryFactory;
import auth.BaseDialogFragment;
import auth.BaseDialogFragmentMembersInjector;
import fcm.FcmPresenter;
import auth.FcmPresenterFactory;
import auth.SessionRepository;
import auth.SessionRepositoryFactory;

import cart.kits.ApiServiceFactory;
import cart.kits.CartModule;
import cart.kits.CartPresenterFactory;
import cart.kits.CartServiceAdapterFactory;
import cart.kits.CartRepository;
import cart.kits.CartRepositoryFactory;

import cart.kits.CartPresenter;
import cart.kits.CartServiceAdapter;

import com.branebex.smartcare.BranebexApplication;
import com.branebex.smartcare.activities.ActivityAddMoney;
import com.branebex.smartcare.activities.HomeActivity;
import com.branebex.smartcare.activities.HomeActivityInjector;
import com.branebex.smartcare.activities.ListingBottomSheetDialog;
import com.branebex.smartcare.activities.LoginActivity;
import com.branebex.smartcare.activities.BranebexSplashActivity;
import com.branebex.smartcare.activities.LoginActivityInjector;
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
import com.branebex.smartcare.fragments.sendmoney.FragmentSendMoney_MembersInjector;
import com.branebex.smartcare.fragments.transaction.transactionholder.FragmentTransactionsHolder;
import com.branebex.smartcare.fragments.transaction.transactionholder.FragmentTransactionsHolder_MembersInjector;
import com.branebex.smartcare.fragments.transaction.transactionholder.TransactionHolderApi;
import com.branebex.smartcare.fragments.transaction.transactionholder.TransactionHolderMVP;
import com.branebex.smartcare.fragments.transaction.transactionholder.TransactionHolderModule;
import com.branebex.smartcare.fragments.transaction.transactionholder.TransactionHolderModule_ProvideModelFactory;
import com.branebex.smartcare.fragments.transaction.transactionholder.TransactionHolderModule_ProvidePresenterFactory;
import com.branebex.smartcare.fragments.transaction.transactionholder.TransactionHolderModule_ProvideRepositoryFactory;
import com.branebex.smartcare.fragments.transaction.transactionholder.TransactionHolderModule_ProvidesTransactionApiFactory;
import com.branebex.smartcare.fragments.transaction.transactionholder.TransactionHolderRepository;
import com.branebex.smartcare.fragments.transaction.transactionlist.FragmentTransactionsList;
import com.branebex.smartcare.fragments.transaction.transactionlist.FragmentTransactionsList_MembersInjector;
import com.branebex.smartcare.fragments.transaction.transactionlist.TransactionListApi;
import com.branebex.smartcare.fragments.transaction.transactionlist.TransactionListMVP;
import com.branebex.smartcare.fragments.transaction.transactionlist.TransactionListModule;
import com.branebex.smartcare.fragments.transaction.transactionlist.TransactionListModule_ProvideModelFactory;
import com.branebex.smartcare.fragments.transaction.transactionlist.TransactionListModule_ProvidePresenterFactory;
import com.branebex.smartcare.fragments.transaction.transactionlist.TransactionListModule_ProvideRepositoryFactory;
import com.branebex.smartcare.fragments.transaction.transactionlist.TransactionListModule_ProvidesTransactionApiFactory;
import com.branebex.smartcare.fragments.transaction.transactionlist.TransactionListRepository;
import com.branebex.smartcare.pojos.sku.SkuApi;
import com.branebex.smartcare.pojos.sku.SkuDataMVP;
import com.branebex.smartcare.pojos.sku.SkuDataModule;
import com.branebex.smartcare.pojos.sku.SkuDataModule_ProvideCalcPremiumPresenterFactory;
import com.branebex.smartcare.pojos.sku.SkuDataModule_ProvideRepositoryFactory;
import com.branebex.smartcare.pojos.sku.SkuDataModule_ProvideSkuApiFactory;
import com.branebex.smartcare.pojos.sku.SkuDataModule_ProvideSkuModelFactory;
import com.branebex.smartcare.pojos.sku.SkuDetailsRepository;
import com.branebex.smartcare.preferences.BranebexSharedPreferences;
import com.branebex.smartcare.room_db.BranebexDatabase;
import com.branebex.smartcare.sendmoney.SendMoneyAPI;
import com.branebex.smartcare.sendmoney.SendMoneyMVP;
import com.branebex.smartcare.sendmoney.SendMoneyModule;
import com.branebex.smartcare.sendmoney.SendMoneyModule_ProvideModelFactory;
import com.branebex.smartcare.sendmoney.SendMoneyModule_ProvidePresenterFactory;
import com.branebex.smartcare.sendmoney.SendMoneyModule_ProvideRepositoryFactory;
import com.branebex.smartcare.sendmoney.SendMoneyModule_ProvidesApiFactory;
import com.branebex.smartcare.sendmoney.SendMoneyRepository;

import app.common.CommonTaskHelper;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import dialogbase.CommonTaskMembersInjector;

import retrofit2.Retrofit;

import javax.inject.Provider;

import app.cart.KitsDataSource;
import app.cart.KitsDataSourceFactory;
import app.cart.KitsModule;
import app.cart.KitsPresenter;
import app.cart.KitsPresenterFactory;
import app.cart.KitsRepository;
import app.cart.KitsRepositoryFactory;
import app.cart.KitsServiceFactory;

import app.selsavia.KitsAndItemsPresenter;
import app.selsavia.CatalogRepository;
import app.selsavia.SelsaViaModule;
import app.selsavia.SelsaViaPresenterFactory;
import app.selsavia.SelsaViaRepository;
import app.selsavia.SelsaViaRepositoryFactory;
import app.selsavia.LocalRepositoryFactory;

import login.LoginDataSource;
import login.LoginDataSourceFactory;
import login.LoginModule;
import login.LoginPresenter;
import login.LoginPresenterFactory;
import login.LoginRepository;
import login.LoginRepositoryFactory;
import login.LoginServiceFactory;

import modules.AppModule;
import modules.ApplicationModule;
import modules.ApplicationProvider;
import modules.CommonTaskModule;
import modules.CommonTaskProvider;
import modules.ContextProvider;
import modules.DatabaseModule;
import modules.DatabaseProvider;
import modules.OkHttpClientProvider;
import modules.PreferencesModule;
import modules.RetrofitProvider;
import modules.SharedPreferencesProvider;

import network.NetworkModule;

import notification.DeviceManager;
import notification.DeviceManagerFactory;
import notification.NotificationApiFactory;
import notification.NotificationModule;
import notification.NotificationRepository;
import notification.NotificationRepositoryFactory;
import notification.SessionPresenter;
import notification.SessionPresenterFactory;

import order.KitApiFactory;
import kitdetails.KitDetailsPresenter;
import order.KitDetailsPresenterFactory;
import order.OrderDataSource;
import order.OrderDataSourceFactory;
import order.OrderModule;
import order.OrderRepository;
import order.OrderRepositoryFactory;

import branebex.passwordreset.PasswordResetPresenter;
import branebex.passwordreset.PresenterProvider;
import branebex.passwordreset.PasswordApi;
import branebex.passwordreset.PasswordApiProvider;
import branebex.passwordreset.PasswordModule;
import branebex.passwordreset.PasswordRepository;
import branebex.passwordreset.PasswordService;
import branebex.passwordreset.PasswordServiceProvider;
import branebex.passwordreset.RepositoryProvider;

import payment.FinalSubmissionPresenter;
import payment.FinalSubmissionPresenterFactory;
import payment.PaymentApi;
import payment.PaymentApiFactory;
import payment.PaymentDataSource;
import payment.PaymentDataSourceFactory;
import payment.PaymentModule;
import payment.PaymentRepository;
import payment.PaymentRepositoryFactory;

import paymentlink.GetPaymentLinkPresenter;
import paymentlink.GetPaymentLinkPresenterFactory;
import paymentlink.PaymentCartApiFactory;
import paymentlink.PaymentCartRepository;
import paymentlink.PaymentCartRepositoryFactory;
import paymentlink.PaymentLinkDataSource;
import paymentlink.PaymentLinkDataSourceFactory;
import paymentlink.ReportModule;

import paymentstatus.CatalogDataSource;
import paymentstatus.HolderModule;
import paymentstatus.PaymentStatusApiFactory;
import paymentstatus.PaymentStatusPresenter;
import paymentstatus.PaymentStatusPresenterFactory;
import paymentstatus.Tracker;
import paymentstatus.TrackerDataSourceFactory;
import paymentstatus.TrackerFactory;

import premium.CalcPremiumPresenterFactory;
import premium.CalculatePremiumPresenter;
import premium.InventoryModule;
import premium.PremiumApiFactory;
import premium.PremiumDataSource;
import premium.PremiumDataSourceFactory;
import premium.PremiumRepository;
import premium.PremiumRepositoryFactory;

import product.MediaApiFactory;
import product.ProductModule;
import upload.ProofUploadPresenter;
import product.ProofUploadPresenterFactory;
import product.ProofUploadRepository;
import product.ProofUploadRepositoryFactory;
import product.ProofUploadService;
import product.ProofUploadServiceFactory;

import app.salesreport.ApiServiceProvider;
import app.salesreport.SalesModule;
import app.salesreport.SalesNetworkClient;
import app.salesreport.SalesNetworkClientProvider;
import app.salesreport.SalesPresenter;
import app.salesreport.SalesPresenterProvider;
import app.salesreport.SalesRepository;
import app.salesreport.SalesRepositoryProvider;

/**
 * Core Dependencies
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Memoized through DoubleCheck in initialize, so every get() returns the same database. The
     * order, auth, catalog and both transaction repositories therefore all work against one
     * instance.
     */
    private Provider<BranebexDatabase> databaseProvider;
    /**
     * Scoped context from ApplicationModule. It feeds the database provider and every
     * provideSharedPreferences call.
     */
    private Provider<Context> contextProvider;
    /**
     * Scoped application instance. After construction nothing in this class calls get() on it; it
     * is read only when CommonTaskProvider is created in initialize.
     */
    private Provider<BranebexApplication> applicationProvider;
    /**
     * Because it is wrapped in DoubleCheck, most injected screens receive this same
     * CommonTaskHelper through injectCommonTask for the life of the component.
     */
    private Provider<CommonTaskHelper> commonTaskProvider;
    /**
     * Only modules that provide methods read after construction are kept as fields.
     * ApplicationModule, CommonTaskModule and DatabaseModule are used only inside initialize, so
     * they are not stored. Note that cartModule holds the LoginModule, bottomSheetModule holds the
     * CartModule, profileModule holds the SelsaViaModule, listingModule holds the KitsModule,
     * warrantyModule holds the SalesModule and dialogModule holds the PasswordModule.
     */
    private final AppModule appModule;
    private final NetworkModule networkModule;
    /**
     * Read on every provideSharedPreferences call together with the scoped context. No preferences
     * object is cached in this class.
     */
    private final PreferencesModule preferencesModule;
    /**
     * Feeds CatalogApi, CatalogRepository, the kits-and-items repository and its presenter. That
     * chain reaches the splash, home, add-customer and add-product screens.
     */
    private final SelsaViaModule profileModule;
    /**
     * Used only by the chain behind provideSkuPresenter: the API, repository, model and presenter
     * are all built from this one module.
     */
    private final SkuDataModule skuDataModule;
    /**
     * Source of the wallet chain. It runs from the API on a direct OkHttp client, through the
     * repository (which takes the database and preferences) and the model, to the presenter.
     * Several screens receive that presenter, each getting a newly built one.
     */
    private final TransactionHolderModule transactionHolderModule;
    /**
     * Builds MediaApi on a direct OkHttp client, plus the proof-upload service, repository and
     * presenter stacked on it.
     */
    private final ProductModule productModule;
    /**
     * Premium-calculation chain: PremiumApi over provideRetrofit, then the repository, data source
     * and CalculatePremiumPresenter.
     */
    private final InventoryModule inventoryModule;
    private final KitsModule listingModule;
    /**
     * Used only for KitStatusApi, which both the kits and the cart repositories take.
     */
    private final AccountModule accountModule;
    /**
     * Builds PaymentStatusApi, Tracker, CatalogDataSource and PaymentStatusPresenter. Tracker
     * comes from this module even when it ends up inside the kits or cart repository.
     */
    private final HolderModule holderModule;
    private final PaymentModule paymentModule;
    /**
     * Builds the payment-link chain: PaymentCartApi, PaymentCartRepository, PaymentLinkDataSource
     * and GetPaymentLinkPresenter.
     */
    private final ReportModule reportModule;
    /**
     * Builds KitApi, OrderRepository, OrderDataSource and KitDetailsPresenter. The order
     * repository also takes a CatalogApi built from profileModule.
     */
    private final OrderModule orderModule;
    /**
     * Builds HomeRegistrationApi, AuthRepository, SessionRepository and FcmPresenter. That chain
     * goes to the splash, login and base-dialog injectors.
     */
    private final AuthModule authModule;
    /**
     * Sales-report chain: PerformanceApi over provideRetrofit, then SalesNetworkClient,
     * SalesRepository and SalesPresenter.
     */
    private final SalesModule warrantyModule;
    /**
     * Logout chain for HomeActivity: LogoutApi on a direct OkHttp client, then
     * NotificationRepository, DeviceManager and SessionPresenter.
     */
    private final NotificationModule notificationModule;
    /**
     * Login chain: AccountApi on a direct OkHttp client, then LoginDataSource, LoginRepository and
     * LoginPresenter.
     */
    private final LoginModule cartModule;
    /**
     * Mirrors transactionHolderModule for the list screen: a direct-client API, a repository with
     * database and preferences, a model and a presenter.
     */
    private final TransactionListModule transactionListModule;
    /**
     * Send-money chain. Its API uses a direct OkHttp client, and its presenter factory takes
     * preferences in addition to the model.
     */
    private final SendMoneyModule sendMoneyModule;
    private final PasswordModule dialogModule;
    /**
     * Supplies CartApi, CartRepository, CartServiceAdapter and CartPresenter. Only the Cart
     * fragment receives that presenter.
     */
    private final CartModule bottomSheetModule;

    /**
     * Private, so Builder.build is the only caller. Every argument arrives non-null: build either
     * defaults a module or, for ApplicationModule, throws before reaching here.
     */
    private DaggerAppComponent(AppModule appModule, ApplicationModule applicationModule, PreferencesModule preferencesModule, CommonTaskModule commonTaskModule, LoginModule cartModule, NotificationModule notificationModule
            , DatabaseModule databaseModule, AuthModule authModule, SelsaViaModule profileModule, SalesModule warrantyModule, KitsModule listingModule, OrderModule orderModule, PaymentModule paymentModule, ProductModule productModule
            , InventoryModule inventoryModule, ReportModule reportModule, HolderModule holderModule, AccountModule accountModule, NetworkModule networkModule, TransactionHolderModule transactionHolderModule, TransactionListModule transactionListModule
            , SendMoneyModule sendMoneyModule, PasswordModule dialogModule, SkuDataModule skuDataModule, CartModule bottomSheetModule) {
        // All fields are assigned before initialize runs. The provide methods called later by the
        // injectors read these fields rather than initialize's parameters.
        this.appModule = appModule;
        this.networkModule = networkModule;
        this.preferencesModule = preferencesModule;
        this.profileModule = profileModule;
        this.skuDataModule = skuDataModule;
        this.transactionHolderModule = transactionHolderModule;
        this.productModule = productModule;
        this.inventoryModule = inventoryModule;
        this.listingModule = listingModule;
        this.accountModule = accountModule;
        this.holderModule = holderModule;
        this.paymentModule = paymentModule;
        this.reportModule = reportModule;
        this.orderModule = orderModule;
        this.authModule = authModule;
        this.warrantyModule = warrantyModule;
        this.notificationModule = notificationModule;
        this.cartModule = cartModule;
        this.transactionListModule = transactionListModule;
        this.sendMoneyModule = sendMoneyModule;
        this.dialogModule = dialogModule;
        this.bottomSheetModule = bottomSheetModule;
        // Receives every module, including ApplicationModule, CommonTaskModule and DatabaseModule,
        // which have no field. This lets the scoped providers be built from them exactly once
        // here.
        this.initialize(appModule, applicationModule, preferencesModule, commonTaskModule, cartModule,
                notificationModule, databaseModule, authModule, profileModule, warrantyModule, listingModule,
                orderModule, paymentModule, productModule, inventoryModule, reportModule, holderModule, accountModule,
                networkModule, transactionHolderModule, transactionListModule, sendMoneyModule, dialogModule, skuDataModule,
                bottomSheetModule);
    }

    /**
     * Entry point: call builder(), pass an ApplicationModule through appModule, then build().
     * Skipping appModule makes build throw.
     */
    public static Builder builder() {
        return new Builder();
    }

    // Scoped providers: each value is created once and then reused.
    @SuppressWarnings("unchecked")
    private void initialize(AppModule appModule, ApplicationModule applicationModule, PreferencesModule preferencesModule, CommonTaskModule commonTaskModule, LoginModule cartModule, NotificationModule notificationModule
            , DatabaseModule databaseModule, AuthModule authModule, SelsaViaModule profileModule, SalesModule warrantyModule, KitsModule listingModule, OrderModule orderModule, PaymentModule paymentModule, ProductModule productModule
            , InventoryModule inventoryModule, ReportModule reportModule, HolderModule holderModule, AccountModule accountModule, NetworkModule networkModule, TransactionHolderModule transactionHolderModule, TransactionListModule transactionListModule
            , SendMoneyModule sendMoneyModule, PasswordModule dialogModule, SkuDataModule skuDataModule, CartModule bottomSheetModule) {

        // DoubleCheck creates the value on the first get() and returns it on later calls, locking
        // so that concurrent first calls still yield one instance. Context must come first because
        // the next line passes this.contextProvider into DatabaseProvider.create; swapped, it
        // would pass null.
        this.contextProvider = DoubleCheck.provider(ContextProvider.create(applicationModule));
        this.databaseProvider = DoubleCheck.provider(DatabaseProvider.create(databaseModule, this.contextProvider));
        // Must be assigned before the next line, since CommonTaskProvider.create receives this
        // field rather than a fresh provider.
        this.applicationProvider = DoubleCheck.provider(ApplicationProvider.create(applicationModule));
        // The helper depends on the application, not the context, although both come from the same
        // ApplicationModule.
        this.commonTaskProvider = DoubleCheck.provider(CommonTaskProvider.create(commonTaskModule, applicationProvider));
    }

    @Override
    public void injectSellPayment(SVC_SellPaymentFragment fragment) {
        // Like the other public inject methods, this one only forwards. The private injector
        // changes the fragment in place, and its return value is dropped.
        injectSellPaymentFragment(fragment);
    }

    /**
     * Only commonTask is shared with other screens. The four other values are built fresh for this
     * fragment. provideCartPresenter alone goes through CartServiceAdapter,
     * CartRepository, CartApi, KitStatusApi, CatalogRepository and Tracker.
     */
    private Cart injectCart(Cart fragment) {
        com.branebex.smartcare.fragments.cart.CartMembersInjector.injectCommonTask(fragment, commonTaskProvider.get());
        // Counting the calls: provideCartPresenter makes three provideRetrofit calls and
        // providePaymentStatusPresenter one more, for four in all. With CatalogApi and
        // TransactionHolderApi each taking their own client, OkHttpClientProvider.provide runs six
        // times per injection.
        com.branebex.smartcare.fragments.cart.CartMembersInjector.injectPresenter(fragment, provideCartPresenter());
        com.branebex.smartcare.fragments.cart.CartMembersInjector.injectTransactionHolderPresenter(fragment, provideTransactionHolderPresenter());
        // This presenter's Tracker comes from a separate provideTracker call, not the one inside
        // the cart presenter's repository.
        com.branebex.smartcare.fragments.cart.CartMembersInjector.injectPaymentStatusPresenter(fragment, providePaymentStatusPresenter());
        // The fragment's own preferences come from a further call. The repositories inside the
        // presenters each called provideSharedPreferences on their own.
        com.branebex.smartcare.fragments.cart.CartMembersInjector.injectSharedPreferences(fragment, provideSharedPreferences());
        return fragment;
    }

    private SVC_SellPaymentFragment injectSellPaymentFragment(SVC_SellPaymentFragment fragment) {
        // Seven members are set. Together the chains make six provideRetrofit calls: one each for
        // payment, payment link and payment status, and three under provideKitsPresenter.
        // OkHttpClientProvider.provide runs eight times, adding CatalogApi and
        // TransactionHolderApi.
        com.branebex.smartcare.fragments.SellPaymentFragmentMembersInjector.injectCommonTask(fragment, commonTaskProvider.get());
        com.branebex.smartcare.fragments.SellPaymentFragmentMembersInjector.injectFinalSubmissionPresenter(fragment, provideFinalSubmissionPresenter());
        com.branebex.smartcare.fragments.SellPaymentFragmentMembersInjector.injectGetPaymentLinkPresenter(fragment, provideGetPaymentLinkPresenter());
        // Receives the same PaymentStatusPresenter type the Cart fragment gets, built through
        // CatalogDataSource and a fresh Tracker.
        com.branebex.smartcare.fragments.SellPaymentFragmentMembersInjector.injectGetPaymentStatusPresenter(fragment, providePaymentStatusPresenter());
        com.branebex.smartcare.fragments.SellPaymentFragmentMembersInjector.injectPreferences(fragment, provideSharedPreferences());
        // The soldKitsPresenter member is a KitsPresenter. It is the longest chain in this method,
        // reaching CartKitsApi, KitStatusApi, CatalogRepository and Tracker.
        com.branebex.smartcare.fragments.SellPaymentFragmentMembersInjector.injectSoldKitsPresenter(fragment, provideKitsPresenter());
        // The wallet member receives a TransactionHolder presenter, whose repository reads the
        // scoped database.
        com.branebex.smartcare.fragments.SellPaymentFragmentMembersInjector.injectWalletPresenter(fragment, provideTransactionHolderPresenter());
        return fragment;
    }

    /**
     * This is the heaviest injection. Eight members are set, and seven of them are built from new
     * chains on each call. provideKitsPresenter alone makes three provideRetrofit calls and
     * four OkHttpClientProvider.provide calls. Those three provideRetrofit calls come from the
     * listing API, the store API and the Tracker's payment-status API. The four
     * OkHttpClientProvider calls are one under each provideRetrofit plus one for CatalogApi.
     */
    private SVC_SellAddProductFragment injectAddProductFragment(SVC_SellAddProductFragment fragment) {
        // Across the eight members, provideRetrofit runs five times: SKU, premium, and three under
        // the kits presenter. OkHttpClientProvider.provide runs nine times.
        // provideCatalogRepository is called twice, once for the kits-and-items presenter and once
        // for the kits presenter.
        com.branebex.smartcare.fragments.SellAddProductFragmentMembersInjector.injectSkuPresenter(fragment, provideSkuPresenter());
        com.branebex.smartcare.fragments.SellAddProductFragmentMembersInjector.injectTransactionHolderPresenter(fragment, provideTransactionHolderPresenter());
        com.branebex.smartcare.fragments.SellAddProductFragmentMembersInjector.injectCommonTask(fragment, commonTaskProvider.get());
        // The member is named splashPresenter but receives a KitsAndItemsPresenter. The splash,
        // home and add-customer screens get the same type, each with its own chain.
        com.branebex.smartcare.fragments.SellAddProductFragmentMembersInjector.injectSplashPresenter(fragment, provideKitsAndItemsPresenter());
        com.branebex.smartcare.fragments.SellAddProductFragmentMembersInjector.injectSharedPreferences(fragment, provideSharedPreferences());
        com.branebex.smartcare.fragments.SellAddProductFragmentMembersInjector.injectUploadImagePresenter(fragment, provideProofUploadPresenter());
        com.branebex.smartcare.fragments.SellAddProductFragmentMembersInjector.injectCalculatePremiumPresenter(fragment, provideCalculatePremiumPresenter());
        com.branebex.smartcare.fragments.SellAddProductFragmentMembersInjector.injectPresenter(fragment, provideKitsPresenter());
        return fragment;
    }

    private SVC_SellAddCustomerFragment injectAddCustomerFragment(SVC_SellAddCustomerFragment fragment) {
        // Only two members. The presenter chain is KitsAndItemsPresenter, its repository,
        // CatalogRepository and CatalogApi, which takes an OkHttp client directly with no Retrofit
        // step.
        com.branebex.smartcare.fragments.SellAddCustomerFragmentMembersInjector.injectCommonTask(fragment, commonTaskProvider.get());
        com.branebex.smartcare.fragments.SellAddCustomerFragmentMembersInjector.injectSplashPresenter(fragment, provideKitsAndItemsPresenter());
        return fragment;
    }

    /**
     * The presenter chain here is PasswordResetPresenter, then PasswordService, then
     * PasswordRepository, then PasswordApi. PasswordApi is built from OkHttpClientProvider
     * directly, not from provideRetrofit.
     */
    private ForgotPasswordDialog injectForgotPasswordDialog(ForgotPasswordDialog forgotPasswordDialog) {
        // The dialog has no preferences member. Preferences reach only PasswordRepository inside
        // the presenter chain.
        com.branebex.smartcare.fragments.dialogs.ForgotPasswordDialogMembersInjector.injectForgetPasswordPresenter(forgotPasswordDialog, provideForgotPasswordPresenter());
        com.branebex.smartcare.fragments.dialogs.ForgotPasswordDialogMembersInjector.injectCommonTask(forgotPasswordDialog, commonTaskProvider.get());
        return forgotPasswordDialog;
    }

    private FragmentSendMoney injectSendMoney(FragmentSendMoney sendMoney) {
        // This fragment gets no commonTask. Preferences are fetched three times for one injection:
        // here, inside SendMoneyRepository, and as a separate argument to the presenter factory.
        FragmentSendMoney_MembersInjector.injectSharedPreferences(sendMoney, provideSharedPreferences());
        FragmentSendMoney_MembersInjector.injectPresenter(sendMoney, provideSendMoneyPresenter());
        return sendMoney;
    }

    private FragmentTransactionsHolder injectTransactionsHolder(FragmentTransactionsHolder transactionsHolder) {
        // Both sharedPreferences and preferences are filled, each from its own
        // provideSharedPreferences call.
        FragmentTransactionsHolder_MembersInjector.injectSharedPreferences(transactionsHolder, provideSharedPreferences());
        // The presenter's repository is the only route by which this fragment's dependencies reach
        // the scoped database.
        FragmentTransactionsHolder_MembersInjector.injectPresenter(transactionsHolder, provideTransactionHolderPresenter());
        FragmentTransactionsHolder_MembersInjector.injectCommonTask(transactionsHolder, commonTaskProvider.get());
        FragmentTransactionsHolder_MembersInjector.injectPreferences(transactionsHolder, provideSharedPreferences());
        return transactionsHolder;
    }

    private FragmentTransactionsList injectTransactionsList(FragmentTransactionsList transactionsList) {
        // Same shape as the holder fragment but on the TransactionList chain, whose API also takes
        // an OkHttp client directly.
        FragmentTransactionsList_MembersInjector.injectSharedPreferences(transactionsList, provideSharedPreferences());
        FragmentTransactionsList_MembersInjector.injectPresenter(transactionsList, provideTransactionListPresenter());
        FragmentTransactionsList_MembersInjector.injectCommonTask(transactionsList, commonTaskProvider.get());
        return transactionsList;
    }

    private HomeActivity injectHomeActivity(HomeActivity instance) {
        // Home needs no Retrofit. Both presenter chains end in APIs built on direct OkHttp
        // clients: LogoutApi for the session presenter and CatalogApi for the kits-and-items
        // presenter.
        HomeActivityInjector.injectSharedPreferences(instance, provideSharedPreferences());
        HomeActivityInjector.injectCommonTask(instance, commonTaskProvider.get());
        // The logoutPresenter member is filled with a SessionPresenter built over DeviceManager
        // and NotificationRepository.
        HomeActivityInjector.injectLogoutPresenter(instance, provideSessionPresenter());
        HomeActivityInjector.injectSplashPresenter(instance, provideKitsAndItemsPresenter());
        return instance;
    }

    private LoginActivity injectLoginActivity(LoginActivity loginActivity) {
        // LoginPresenter reaches AccountApi through the data source and repository on a direct
        // client. FcmPresenter goes through SessionRepository and AuthRepository, the only chain
        // here that calls provideRetrofit.
        LoginActivityInjector.injectCommonTask(loginActivity, commonTaskProvider.get());
        LoginActivityInjector.injectSharedPreferences(loginActivity, provideSharedPreferences());
        LoginActivityInjector.injectPresenter(loginActivity, provideLoginPresenter());
        // This chain also hands the scoped database to AuthRepository.
        LoginActivityInjector.injectFcmPresenter(loginActivity, provideFcmPresenter());
        return loginActivity;
    }

    private SaleReport injectSaleReport(SaleReport warranty) {
        // The parameter is named warranty but is a SaleReport. Its presenter ends in
        // PerformanceApi via provideRetrofit, and preferences are fetched twice: inside
        // SalesNetworkClient and for the fragment.
        com.branebex.smartcare.fragments.SaleReportMembersInjector.injectCommonTask(warranty, commonTaskProvider.get());
        com.branebex.smartcare.fragments.SaleReportMembersInjector.injectPresenter(warranty, provideSaleReportPresenter());
        com.branebex.smartcare.fragments.SaleReportMembersInjector.injectSharedPreferences(warranty, provideSharedPreferences());
        return warranty;
    }

    private SellWarranty injectSellWarranty(SellWarranty sellwarranty) {
        // Only the shared helper is set. No presenter or network object is built.
        com.branebex.smartcare.fragments.SellWarrantyMembersInjector.injectCommonTask(sellwarranty, commonTaskProvider.get());
        return sellwarranty;
    }

    private SoldWarranty injectSoldWarranty(SoldWarranty warranty) {
        // Gets a full KitsPresenter, so each injection runs three provideRetrofit calls and four
        // OkHttpClientProvider calls under it.
        com.branebex.smartcare.fragments.SoldWarrantyMembersInjector.injectCommonTask(warranty, commonTaskProvider.get());
        com.branebex.smartcare.fragments.SoldWarrantyMembersInjector.injectPresenter(warranty, provideKitsPresenter());
        com.branebex.smartcare.fragments.SoldWarrantyMembersInjector.injectSharedPreferences(warranty, provideSharedPreferences());
        return warranty;
    }

    private SVC_SoldKitsProductsDetailsDialogFragment injectSoldKitsDetailsFragment(SVC_SoldKitsProductsDetailsDialogFragment fragment) {
        // Draws on six chains. provideSharedPreferences runs six times: fragment, order
        // repository, payment-cart repository, Tracker, transaction-holder repository and
        // proof-upload service. databaseProvider.get() runs twice but yields one database.
        com.branebex.smartcare.fragments.SoldKitsProductsDetailsDialogFragmentMembersInjector.injectSharedPreferences(fragment, provideSharedPreferences());
        com.branebex.smartcare.fragments.SoldKitsProductsDetailsDialogFragmentMembersInjector.injectCommonTask(fragment, commonTaskProvider.get());
        // OrderRepository here combines KitApi through Retrofit with CatalogApi on a direct
        // client.
        com.branebex.smartcare.fragments.SoldKitsProductsDetailsDialogFragmentMembersInjector.injectPresenter(fragment, provideKitDetailsPresenter());
        com.branebex.smartcare.fragments.SoldKitsProductsDetailsDialogFragmentMembersInjector.injectGetPaymentLinkPresenter(fragment, provideGetPaymentLinkPresenter());
        com.branebex.smartcare.fragments.SoldKitsProductsDetailsDialogFragmentMembersInjector.injectGetPaymentStatusPresenter(fragment, providePaymentStatusPresenter());
        com.branebex.smartcare.fragments.SoldKitsProductsDetailsDialogFragmentMembersInjector.injectWalletPresenter(fragment, provideTransactionHolderPresenter());
        com.branebex.smartcare.fragments.SoldKitsProductsDetailsDialogFragmentMembersInjector.injectUploadImagePresenter(fragment, provideProofUploadPresenter());
        return fragment;
    }

    private TrainingFragment injectTraining(TrainingFragment fragment) {
        // Needs only preferences and the helper. No network object is built.
        com.branebex.smartcare.fragments.dialogs.TrainingFragmentMembersInjector.injectSharedPreferences(fragment, provideSharedPreferences());
        com.branebex.smartcare.fragments.dialogs.TrainingFragmentMembersInjector.injectCommonTask(fragment, commonTaskProvider.get());
        return fragment;
    }

    /**
     * The splash screen and LoginActivity both get an FcmPresenter from provideFcmPresenter,
     * and each gets its own.
     */
    private BranebexSplashActivity injectSplashActivity(BranebexSplashActivity instance) {
        // Builds CatalogApi on a direct client for the kits-and-items presenter, and one Retrofit
        // setup for HomeRegistrationApi under the FCM presenter.
        com.branebex.smartcare.activities.BranebexSplashActivityInjector.injectSharedPreferences(instance, provideSharedPreferences());
        com.branebex.smartcare.activities.BranebexSplashActivityInjector.injectCommonTask(instance, commonTaskProvider.get());
        com.branebex.smartcare.activities.BranebexSplashActivityInjector.injectSplashPresenter(instance, provideKitsAndItemsPresenter());
        com.branebex.smartcare.activities.BranebexSplashActivityInjector.injectFcmPresenter(instance, provideFcmPresenter());
        return instance;
    }

    private PasswordResetPresenter provideForgotPasswordPresenter() {
        // Building the presenter first runs providePasswordService, then the repository and API
        // beneath it, all from dialogModule.
        return PresenterProvider.create(dialogModule, providePasswordService());
    }

    private Retrofit provideRetrofit() {
        // Every API routed through here gets its own RetrofitProvider.provide call and its own
        // OkHttpClientProvider.provide call. Nothing in this class caches either, so the call
        // count grows with each chain built.
        return RetrofitProvider.provide(appModule, OkHttpClientProvider.provide(appModule));
    }

    private MediaApi provideMediaApi() {
        // Skips provideRetrofit: productModule receives the OkHttp client and builds the API from
        // it.
        return MediaApiFactory.provide(productModule, OkHttpClientProvider.provide(appModule));
    }

    private HomeRegistrationApi provideHomeRegistrationApi() {
        // AuthRepository is the only caller.
        return AuthApiFactory.provide(authModule, provideRetrofit());
    }

    private PremiumApi providePremiumApi() {
        return PremiumApiFactory.provide(inventoryModule, provideRetrofit());
    }

    private CatalogApi provideCatalogApi() {
        // Called once per CatalogRepository and once per OrderRepository, and each call asks
        // OkHttpClientProvider again.
        return app.selsavia.ApiServiceFactory.provideCatalogApi(profileModule, OkHttpClientProvider.provide(appModule));
    }

    private CartApi provideCartApi() {
        return ApiServiceFactory.provideApiService(bottomSheetModule, provideRetrofit());
    }

    private LogoutApi provideLogoutApi() {
        // Direct client handed to notificationModule. HomeActivity's logout chain is the only
        // user.
        return NotificationApiFactory.provide(notificationModule, OkHttpClientProvider.provide(appModule));
    }

    private AccountApi provideAccountApi() {
        // AccountApi is built by LoginServiceFactory from cartModule on a direct OkHttp client.
        return LoginServiceFactory.provideService(cartModule, OkHttpClientProvider.provide(appModule));
    }

    private PerformanceApi providePerformanceApi() {
        // Reached only through SalesNetworkClient, so one Retrofit setup is built per sale-report
        // injection.
        return ApiServiceProvider.provideApiService(warrantyModule, provideRetrofit());
    }

    private CartKitsApi provideCartKitsApi() {
        // CartKitsApi comes from listingModule over a fresh Retrofit. Only the kits repository
        // uses it.
        return KitsServiceFactory.provideKitsService(listingModule, provideRetrofit());
    }

    private KitApi provideKitApi() {
        return KitApiFactory.provide(orderModule, provideRetrofit());
    }

    private PaymentApi providePaymentApi() {
        return PaymentApiFactory.provide(paymentModule, provideRetrofit());
    }

    private PaymentStatusApi providePaymentStatusApi() {
        // Reached only through provideTracker, so every Tracker brings its own PaymentStatusApi
        // and Retrofit setup.
        return PaymentStatusApiFactory.provide(holderModule, provideRetrofit());
    }

    private PaymentCartApi providePaymentCartApi() {
        // Used only by PaymentCartRepository on the payment-link path.
        return PaymentCartApiFactory.provide(reportModule, provideRetrofit());
    }

    private KitStatusApi provideKitStatusApi() {
        // The kits and cart repositories each call this, so each receives its own KitStatusApi.
        return KitStatusApiFactory.provide(accountModule, provideRetrofit());
    }

    private TransactionHolderApi provideTransactionHolderApi() {
        // Direct OkHttp client, not Retrofit. The holder repository is the only caller.
        return TransactionHolderModule_ProvidesTransactionApiFactory.providesTransactionApi(transactionHolderModule, OkHttpClientProvider.provide(appModule));
    }

    private TransactionListApi provideTransactionListApi() {
        // Same pattern as the holder API, for the list repository.
        return TransactionListModule_ProvidesTransactionApiFactory.providesTransactionApi(transactionListModule, OkHttpClientProvider.provide(appModule));
    }

    private SkuApi provideSkuApi() {
        // SkuApi goes through provideRetrofit. Only the SKU repository asks for it.
        return SkuDataModule_ProvideSkuApiFactory.provideSkuApi(skuDataModule, provideRetrofit());
    }

    private SendMoneyAPI provideSendMoneyApi() {
        // Direct OkHttp client handed to sendMoneyModule.
        return SendMoneyModule_ProvidesApiFactory.providesApi(sendMoneyModule, OkHttpClientProvider.provide(appModule));
    }

    private OrderRepository provideOrderRepository() {
        // The database argument is the scoped singleton, while KitApi, preferences and CatalogApi
        // come from new calls.
        return OrderRepositoryFactory.provide(orderModule, provideKitApi(), provideSharedPreferences(), databaseProvider.get(), provideCatalogApi());
    }

    private SessionRepository provideSessionRepository() {
        // Wraps a freshly built AuthRepository. FcmPresenter is its only caller.
        return SessionRepositoryFactory.provide(authModule, provideAuthRepository());
    }

    private ProofUploadService provideProofUploadService() {
        // Pairs MediaApi with preferences. The proof-upload repository is its only caller.
        return ProofUploadServiceFactory.provide(productModule, provideMediaApi(), provideSharedPreferences());
    }

    /**
     * CatalogRepository is built anew for each of its three users: provideKitsRepository,
     * provideCartRepository and provideSelsaViaRepository. They share only the scoped
     * database.
     */
    private CatalogRepository provideCatalogRepository() {
        // The database here is the memoized one, so every catalog repository works against the
        // same database while holding its own API and preferences.
        return LocalRepositoryFactory.provideCatalogRepository(profileModule, provideCatalogApi(), databaseProvider.get(), provideSharedPreferences());
    }

    private LoginDataSource provideLoginDataSource() {
        // Wraps AccountApi. LoginRepository is the only caller.
        return LoginDataSourceFactory.provideDataSource(cartModule, provideAccountApi());
    }

    private SalesRepository provideSalesRepository() {
        // Wraps SalesNetworkClient, which itself holds PerformanceApi and preferences.
        return SalesRepositoryProvider.provideSalesRepository(warrantyModule, provideSalesNetworkClient());
    }

    private KitsRepository provideKitsRepository() {
        // Java evaluates these arguments left to right, so setup runs in this order: CartKitsApi,
        // KitStatusApi, CatalogRepository, preferences, Tracker. Four of the five arguments build
        // a network API. Preferences are fetched three times in all: once directly, once in
        // CatalogRepository and once in Tracker.
        return KitsRepositoryFactory.provideKitsRepository(listingModule, provideCartKitsApi(), provideKitStatusApi(), provideCatalogRepository(), provideSharedPreferences(), provideTracker());
    }

    private AuthRepository provideAuthRepository() {
        // Holds the Retrofit-based registration API, preferences and the scoped database.
        return AuthRepositoryFactory.provide(authModule, provideHomeRegistrationApi(), provideSharedPreferences(), databaseProvider.get());
    }

    private NotificationRepository provideNotificationRepository() {
        // LogoutApi plus preferences. DeviceManager is the only caller.
        return NotificationRepositoryFactory.provide(notificationModule, provideLogoutApi(), provideSharedPreferences());
    }

    /**
     * Tracker is rebuilt for each user: provideKitsRepository, provideCartRepository
     * and provideCatalogDataSource.
     */
    private Tracker provideTracker() {
        // PaymentStatusApi is built through provideRetrofit, so each Tracker costs one
        // RetrofitProvider call, one OkHttpClientProvider call and one preferences call.
        return TrackerFactory.provide(holderModule, providePaymentStatusApi(), provideSharedPreferences());
    }

    private PaymentCartRepository providePaymentCartRepository() {
        // PaymentCartApi plus preferences. PaymentLinkDataSource is the only caller.
        return PaymentCartRepositoryFactory.provide(reportModule, providePaymentCartApi(), provideSharedPreferences());
    }

    /**
     * CartRepository takes the same kinds of dependencies as provideKitsRepository. The
     * difference is that it uses CartApi from bottomSheetModule in place of CartKitsApi.
     */
    private CartRepository provideCartRepository() {
        // Same argument order as the kits repository, and the counts match: three provideRetrofit
        // calls and four OkHttpClientProvider calls, since CartApi is also Retrofit-based.
        return CartRepositoryFactory.provideCartRepository(bottomSheetModule, provideCartApi(), provideKitStatusApi(), provideCatalogRepository(), provideSharedPreferences(), provideTracker());
    }

    private PaymentRepository providePaymentRepository() {
        // PaymentApi plus preferences. PaymentDataSource is the only caller.
        return PaymentRepositoryFactory.provide(paymentModule, providePaymentApi(), provideSharedPreferences());
    }

    private TransactionHolderRepository provideTransactionHolderRepository() {
        // Both transaction repositories take a direct-client API, the scoped database and
        // preferences, in that order.
        return TransactionHolderModule_ProvideRepositoryFactory.provideRepository(transactionHolderModule, provideTransactionHolderApi(), databaseProvider.get(), provideSharedPreferences());
    }

    private TransactionListRepository provideTransactionListRepository() {
        return TransactionListModule_ProvideRepositoryFactory.provideRepository(transactionListModule, provideTransactionListApi(), databaseProvider.get(), provideSharedPreferences());
    }

    /**
     * PasswordRepository calls providePasswordApi, which is declared just below it. Java resolves
     * methods regardless of their order in the file.
     */
    private PasswordRepository providePasswordRepository() {
        // Preferences are fetched here. No other step in the password chain uses them.
        return RepositoryProvider.create(dialogModule, providePasswordApi(), provideSharedPreferences());
    }

    private PasswordApi providePasswordApi() {
        // Receives the client itself, so dialogModule does its own API construction without
        // RetrofitProvider.
        return PasswordApiProvider.create(dialogModule, OkHttpClientProvider.provide(appModule));
    }

    private SendMoneyRepository provideSendMoneyRepository() {
        // The first of two preferences fetches on the send-money path. The presenter factory takes
        // a second one.
        return SendMoneyModule_ProvideRepositoryFactory.provideRepository(sendMoneyModule, provideSendMoneyApi(), provideSharedPreferences());
    }

    private LoginPresenter provideLoginPresenter() {
        // Top of the login chain: presenter, repository, data source, AccountApi.
        return LoginPresenterFactory.providePresenter(cartModule, provideLoginRepository());
    }

    private SelsaViaRepository provideSelsaViaRepository() {
        // Thin layer over CatalogRepository from profileModule. The kits-and-items presenter is
        // its only caller.
        return SelsaViaRepositoryFactory.provideSelsaViaRepository(profileModule, provideCatalogRepository());
    }

    private KitsPresenter provideKitsPresenter() {
        // Each call builds a whole new kits data source, repository and API set; none is reused
        // between screens.
        return KitsPresenterFactory.provideKitsPresenter(listingModule, provideKitsDataSource());
    }

    private CartPresenter provideCartPresenter() {
        // Goes through CartServiceAdapter to CartRepository. Only injectCart calls this.
        return CartPresenterFactory.providePresenter(bottomSheetModule, provideCartServiceAdapter());
    }

    private KitsDataSource provideKitsDataSource() {
        return KitsDataSourceFactory.provideKitsDataSource(listingModule, provideKitsRepository());
    }

    private CalculatePremiumPresenter provideCalculatePremiumPresenter() {
        // Premium chain: data source, repository, PremiumApi.
        return CalcPremiumPresenterFactory.provide(inventoryModule, providePremiumDataSource());
    }

    private SessionPresenter provideSessionPresenter() {
        // SessionPresenter depends on DeviceManager, not directly on a repository.
        return SessionPresenterFactory.provide(notificationModule, provideDeviceManager());
    }

    private PaymentDataSource providePaymentDataSource() {
        return PaymentDataSourceFactory.provide(paymentModule, providePaymentRepository());
    }

    private PaymentLinkDataSource providePaymentLinkDataSource() {
        return PaymentLinkDataSourceFactory.provide(reportModule, providePaymentCartRepository());
    }

    private LoginRepository provideLoginRepository() {
        return LoginRepositoryFactory.provideRepository(cartModule, provideLoginDataSource());
    }

    private CartServiceAdapter provideCartServiceAdapter() {
        return CartServiceAdapterFactory.provideCartServiceAdapter(bottomSheetModule, provideCartRepository());
    }

    private PremiumDataSource providePremiumDataSource() {
        return PremiumDataSourceFactory.provide(inventoryModule, providePremiumRepository());
    }

    private PremiumRepository providePremiumRepository() {
        return PremiumRepositoryFactory.provide(inventoryModule, providePremiumApi(), provideSharedPreferences());
    }

    private DeviceManager provideDeviceManager() {
        return DeviceManagerFactory.provide(notificationModule, provideNotificationRepository());
    }

    private SalesNetworkClient provideSalesNetworkClient() {
        return SalesNetworkClientProvider.provideSalesNetworkClient(warrantyModule, providePerformanceApi(), provideSharedPreferences());
    }

    private BranebexSharedPreferences provideSharedPreferences() {
        // Each call passes preferencesModule and the one memoized context.
        return SharedPreferencesProvider.provide(preferencesModule, contextProvider.get());
    }

    private CatalogDataSource provideCatalogDataSource() {
        // Built by TrackerDataSourceFactory from holderModule around a fresh Tracker.
        return TrackerDataSourceFactory.provide(holderModule, provideTracker());
    }

    private OrderDataSource provideOrderDataSource() {
        // Wraps a new OrderRepository. KitDetailsPresenter is the only caller.
        return OrderDataSourceFactory.provide(orderModule, provideOrderRepository());
    }

    private TransactionHolderMVP.Model provideTransactionHolderModel() {
        // Model layer between the holder repository and its presenter.
        return TransactionHolderModule_ProvideModelFactory.provideModel(transactionHolderModule, provideTransactionHolderRepository());
    }

    private TransactionListMVP.Model provideTransactionListModel() {
        // Model layer between the list repository and its presenter.
        return TransactionListModule_ProvideModelFactory.provideModel(transactionListModule, provideTransactionListRepository());
    }

    private PasswordService providePasswordService() {
        // Wraps PasswordRepository. The reset presenter is the only caller.
        return PasswordServiceProvider.create(dialogModule, providePasswordRepository());
    }

    private SendMoneyMVP.Model provideSendMoneyModel() {
        // Wraps SendMoneyRepository for the presenter.
        return SendMoneyModule_ProvideModelFactory.provideModel(sendMoneyModule, provideSendMoneyRepository());
    }

    private ProofUploadRepository provideProofUploadRepository() {
        return ProofUploadRepositoryFactory.provide(productModule, provideProofUploadService());
    }

    private KitsAndItemsPresenter provideKitsAndItemsPresenter() {
        // Built from profileModule over the repository above. It serves four screens, each getting
        // its own instance.
        return SelsaViaPresenterFactory.provideKitsAndItemsPresenter(profileModule, provideSelsaViaRepository());
    }

    private KitDetailsPresenter provideKitDetailsPresenter() {
        // Wraps OrderDataSource. Only the sold-kits details dialog takes this presenter.
        return KitDetailsPresenterFactory.provide(orderModule, provideOrderDataSource());
    }

    private FinalSubmissionPresenter provideFinalSubmissionPresenter() {
        // Payment chain: data source, repository, PaymentApi via Retrofit.
        return FinalSubmissionPresenterFactory.provide(paymentModule, providePaymentDataSource());
    }

    private SkuDataMVP.Model provideSkuModel() {
        return SkuDataModule_ProvideSkuModelFactory.provideSkuModel(skuDataModule, provideSkuRepository());
    }

    private SkuDetailsRepository provideSkuRepository() {
        // SkuApi plus preferences. The SKU model is the only caller.
        return SkuDataModule_ProvideRepositoryFactory.provideRepository(skuDataModule, provideSkuApi(), provideSharedPreferences());
    }

    private GetPaymentLinkPresenter provideGetPaymentLinkPresenter() {
        // Built on PaymentLinkDataSource. The sell-payment and sold-kits details screens each get
        // one.
        return GetPaymentLinkPresenterFactory.provide(reportModule, providePaymentLinkDataSource());
    }

    private PaymentStatusPresenter providePaymentStatusPresenter() {
        // Goes through CatalogDataSource and Tracker to PaymentStatusApi, so each presenter costs
        // one provideRetrofit call.
        return PaymentStatusPresenterFactory.provide(holderModule, provideCatalogDataSource());
    }

    private SkuDataMVP.Presenter provideSkuPresenter() {
        // The factory method is named provideCalcPremiumPresenter but returns the SKU presenter,
        // built from skuDataModule over the SKU model.
        return SkuDataModule_ProvideCalcPremiumPresenterFactory.provideCalcPremiumPresenter(skuDataModule, provideSkuModel());
    }

    private FcmPresenter provideFcmPresenter() {
        // Fresh SessionRepository each time, so splash, login and base dialog each hold separate
        // chains.
        return FcmPresenterFactory.provide(authModule, provideSessionRepository());
    }

    private ProofUploadPresenter provideProofUploadPresenter() {
        // Upload chain: repository, service, MediaApi on a direct client.
        return ProofUploadPresenterFactory.provide(productModule, provideProofUploadRepository());
    }

    private SalesPresenter provideSaleReportPresenter() {
        // Sales chain: repository, network client, PerformanceApi via Retrofit.
        return SalesPresenterProvider.provideSalesPresenter(warrantyModule, provideSalesRepository());
    }

    private SendMoneyMVP.Presenter provideSendMoneyPresenter() {
        // provideSendMoneyModel runs before provideSharedPreferences, because Java evaluates
        // arguments left to right.
        return SendMoneyModule_ProvidePresenterFactory.providePresenter(sendMoneyModule, provideSendMoneyModel(), provideSharedPreferences());
    }

    private TransactionHolderMVP.Presenter provideTransactionHolderPresenter() {
        // Used by five injectors, including Cart, sell payment and add money; each receives a new
        // presenter.
        return TransactionHolderModule_ProvidePresenterFactory.providePresenter(transactionHolderModule, provideTransactionHolderModel());
    }

    private TransactionListMVP.Presenter provideTransactionListPresenter() {
        // Only the transactions-list fragment uses this.
        return TransactionListModule_ProvidePresenterFactory.providePresenter(transactionListModule, provideTransactionListModel());
    }

    @Override
    public void injectTrainingFragment(TrainingFragment fragment) {
        injectTraining(fragment);
    }

    @Override
    public void injectMessaging(BranebexFirebaseMessagingService service) {
        // The messaging service gets only preferences, with no helper or presenter.
        injectMessagingService(service);
    }

    private BranebexFirebaseMessagingService injectMessagingService(BranebexFirebaseMessagingService service) {
        com.branebex.smartcare.fcm.BranebexFirebaseMessagingServiceMembersInjector.injectPreferences(service, provideSharedPreferences());
        return service;
    }

    @Override
    public void injectHome(HomeActivity activity) {
        injectHomeActivity(activity);
    }

    private ActivityAddMoney injectAddMoneyActivity(ActivityAddMoney activity) {
        // AddMoney gets only a TransactionHolder presenter. Its chain still fetches preferences
        // and the database for the repository.
        com.branebex.smartcare.activities.ActivityAddMoneyInjector.injectPresenter(activity, provideTransactionHolderPresenter());
        return activity;
    }

    @Override
    public void injectAddMoney(ActivityAddMoney activity) {
        injectAddMoneyActivity(activity);
    }

    @Override
    public void injectSendMoneyFragment(FragmentSendMoney fragment) {
        injectSendMoney(fragment);
    }

    @Override
    public void injectTransactionsListFragment(FragmentTransactionsList fragment) {
        injectTransactionsList(fragment);
    }

    @Override
    public void injectSoldWarrantyFragment(SoldWarranty fragment) {
        injectSoldWarranty(fragment);
    }

    @Override
    public void injectTransactionsHolderFragment(FragmentTransactionsHolder fragmentTransactionsHolder) {
        injectTransactionsHolder(fragmentTransactionsHolder);
    }

    @Override
    public void injectForgotPassword(ForgotPasswordDialog forgotPasswordDialog) {
        injectForgotPasswordDialog(forgotPasswordDialog);
    }

    @Override
    public void injectAddNewBrand(SV_SellAddNewBrandDialogFragment fragment) {
        // Nothing to inject.
    }

    @Override
    public void injectSellWarrantyFragment(SellWarranty fragment) {
        injectSellWarranty(fragment);
    }

    @Override
    public void injectSaleReportFragment(SaleReport fragment) {
        injectSaleReport(fragment);
    }

    @Override
    public void injectDateSelector(StartEndDateSelectorDialogFragment fragment) {
        injectDateSelectorFragment(fragment);
    }

    private StartEndDateSelectorDialogFragment injectDateSelectorFragment(StartEndDateSelectorDialogFragment fragment) {
        // Uses the shared dialogbase injector rather than one specific to this fragment, and sets
        // only commonTask.
        CommonTaskMembersInjector.injectCommonTask(fragment, commonTaskProvider.get());
        return fragment;
    }

    @Override
    public void injectCartFragment(Cart fragment) {
        injectCart(fragment);
    }

    @Override
    public void injectLogin(LoginActivity activity) {
        injectLoginActivity(activity);
    }

    @Override
    public void injectAddProduct(SVC_SellAddProductFragment fragment) {
        injectAddProductFragment(fragment);
    }

    @Override
    public void injectAddCustomer(SVC_SellAddCustomerFragment fragment) {
        injectAddCustomerFragment(fragment);
    }

    @Override
    public void injectSoldKitsDetails(SVC_SoldKitsProductsDetailsDialogFragment fragment) {
        injectSoldKitsDetailsFragment(fragment);
    }

    @Override
    public void injectBaseDialogFragment(BaseDialogFragment baseDialog) {
        injectBaseDialog(baseDialog);
    }

    private BaseDialogFragment injectBaseDialog(BaseDialogFragment baseDialog) {
        // Each BaseDialogFragment gets its own FcmPresenter chain, including a new AuthRepository
        // over the scoped database.
        BaseDialogFragmentMembersInjector.injectFcmPresenter(baseDialog, provideFcmPresenter());
        return baseDialog;
    }

    @Override
    public void injectBottomSheet(ListingBottomSheetDialog bottomSheetDialog) {
        injectListingBottomSheetDialog(bottomSheetDialog);
    }

    private ListingBottomSheetDialog injectListingBottomSheetDialog(ListingBottomSheetDialog listingBottomSheetDialog) {
        // Only the shared helper is set on the bottom sheet.
        com.branebex.smartcare.activities.ListingBottomSheetDialogInjector.injectCommonTask(listingBottomSheetDialog, commonTaskProvider.get());
        return listingBottomSheetDialog;
    }

    @Override
    public void injectSplash(BranebexSplashActivity instance) {
        injectSplashActivity(instance);
    }

    /**
     * Only appModuleBuilder can be set from outside. Every other field stays null until build
     * fills it with a default instance.
     */
    public static final class Builder {
        /**
         * Holds an AppModule, not an ApplicationModule. No setter writes it, so it is always the
         * default.
         */
        private AppModule appComponentBuilder;
        /**
         * Holds the ApplicationModule given to appModule. It is the only module build insists on.
         */
        private ApplicationModule appModuleBuilder;
        private PreferencesModule preferencesModuleBuilder;
        private CommonTaskModule commonTaskModuleBuilder;
        private LoginModule loginModuleBuilder;
        private NotificationModule notificationModuleBuilder;
        private DatabaseModule databaseModuleBuilder;
        private AuthModule authModuleBuilder;
        private SelsaViaModule selsaViaModuleBuilder;
        private SalesModule salesModuleBuilder;
        private KitsModule kitsModuleBuilder;
        private OrderModule orderModuleBuilder;
        private PaymentModule paymentModuleBuilder;
        private ProductModule productModuleBuilder;
        private InventoryModule inventoryModuleBuilder;
        private ReportModule reportModuleBuilder;
        private HolderModule holderModuleBuilder;
        private AccountModule accountModuleBuilder;
        private NetworkModule networkModuleBuilder;
        private TransactionHolderModule transactionHolderModuleBuilder;
        private TransactionListModule transactionListModuleBuilder;
        private SendMoneyModule sendMoneyModuleBuilder;
        private PasswordModule passwordModuleBuilder;
        private SkuDataModule skuDataModuleBuilder;
        private CartModule cartModuleBuilder;

        /**
         * Private, so a Builder comes only from DaggerAppComponent.builder().
         */
        private Builder() {

        }

        /**
         * Defaults are stored back into the fields. If build is called twice on one Builder, the
         * second component reuses the first call's module instances.
         */
        public AppComponent build() {
            if (appComponentBuilder == null) {
                appComponentBuilder = new AppModule();
            }
            // Throws IllegalStateException naming ApplicationModule when appModule was never
            // called. Without that module the context and application providers would have no
            // source.
            Preconditions.checkBuilderRequirement(appModuleBuilder, ApplicationModule.class);
            if (preferencesModuleBuilder == null) {
                preferencesModuleBuilder = new PreferencesModule();
            }
            if (commonTaskModuleBuilder == null) {
                commonTaskModuleBuilder = new CommonTaskModule();
            }
            if (loginModuleBuilder == null) {
                loginModuleBuilder = new LoginModule();
            }
            if (notificationModuleBuilder == null) {
                notificationModuleBuilder = new NotificationModule();
            }
            if (databaseModuleBuilder == null) {
                databaseModuleBuilder = new DatabaseModule();
            }
            if (authModuleBuilder == null) {
                authModuleBuilder = new AuthModule();
            }
            if (selsaViaModuleBuilder == null) {
                selsaViaModuleBuilder = new SelsaViaModule();
            }
            if (salesModuleBuilder == null) {
                salesModuleBuilder = new SalesModule();
            }
            if (kitsModuleBuilder == null) {
                kitsModuleBuilder = new KitsModule();
            }
            if (orderModuleBuilder == null) {
                orderModuleBuilder = new OrderModule();
            }
            if (paymentModuleBuilder == null) {
                paymentModuleBuilder = new PaymentModule();
            }
            if (productModuleBuilder == null) {
                productModuleBuilder = new ProductModule();
            }
            if (inventoryModuleBuilder == null) {
                inventoryModuleBuilder = new InventoryModule();
            }
            if (reportModuleBuilder == null) {
                reportModuleBuilder = new ReportModule();
            }
            if (holderModuleBuilder == null) {
                holderModuleBuilder = new HolderModule();
            }
            if (accountModuleBuilder == null) {
                accountModuleBuilder = new AccountModule();
            }
            if (networkModuleBuilder == null) {
                networkModuleBuilder = new NetworkModule();
            }
            if (transactionHolderModuleBuilder == null) {
                transactionHolderModuleBuilder = new TransactionHolderModule();
            }
            if (transactionListModuleBuilder == null) {
                transactionListModuleBuilder = new TransactionListModule();
            }
            if (sendMoneyModuleBuilder == null) {
                sendMoneyModuleBuilder = new SendMoneyModule();
            }
            if (passwordModuleBuilder == null) {
                passwordModuleBuilder = new PasswordModule();
            }
            if (skuDataModuleBuilder == null) {
                skuDataModuleBuilder = new SkuDataModule();
            }
            if (cartModuleBuilder == null) {
                cartModuleBuilder = new CartModule();
            }
            // Names differ from the constructor's parameters: loginModuleBuilder becomes
            // cartModule and cartModuleBuilder becomes bottomSheetModule, so match them by type,
            // not name.
            return new DaggerAppComponent(appComponentBuilder, appModuleBuilder, preferencesModuleBuilder, commonTaskModuleBuilder, loginModuleBuilder, notificationModuleBuilder, databaseModuleBuilder
                    , authModuleBuilder, selsaViaModuleBuilder, salesModuleBuilder, kitsModuleBuilder, orderModuleBuilder, paymentModuleBuilder, productModuleBuilder
                    , inventoryModuleBuilder, reportModuleBuilder, holderModuleBuilder, accountModuleBuilder, networkModuleBuilder, transactionHolderModuleBuilder, transactionListModuleBuilder
                    , sendMoneyModuleBuilder, passwordModuleBuilder, skuDataModuleBuilder, cartModuleBuilder);
        }

        /**
         * Named appModule but takes the ApplicationModule. The AppModule itself cannot be
         * supplied.
         */
        public Builder appModule(ApplicationModule module) {
            // checkNotNull throws NullPointerException on null here, so a bad argument fails at
            // the call site rather than later in build.
            this.appModuleBuilder = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
