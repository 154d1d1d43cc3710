/*
 * Shows the wallet balance above a three-tab pager of transaction lists and exports the selected
 * tab's transactions as a CSV file. On view creation it asks the presenter to create a wallet.
 * loadedCreateWallet then requests wallet details, and loadedWalletDetails fills in the balance,
 * builds the pager and wires the add-money and send-money buttons. The tab listener keeps
 * downloadFilter matched to the selected tab. A download runs a permission check, shows a loading
 * dialog, fetches on a background thread, writes a file to Downloads and posts a notification that
 * opens it. walletId, walletAmount and downloadFilter are the state that the pager, the money
 * screens and the download request share.
 */
package com.branebex.smartcare.fragments.transaction.transactionholder;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.branebex.smartcare.R;
import com.branebex.smartcare.BranebexApplication;
import com.branebex.smartcare.activities.ActivityAddMoney;
import com.branebex.smartcare.activities.ActivitySendMoney;
import com.branebex.smartcare.fragments.dialogs.NormalLoadingDialogFragment;
import com.branebex.smartcare.fragments.transaction.TransactionModuleListBridge;
import com.branebex.smartcare.fragments.transaction.transactionlist.FragmentTransactionsList;
import com.branebex.smartcare.pojos.CreateWalletRequest;
import com.branebex.smartcare.pojos.DownloadInvoiceRequest;
import com.branebex.smartcare.pojos.RequestState;
import com.branebex.smartcare.pojos.RequestStateHolder;
import com.branebex.smartcare.pojos.WalletDetails;
import com.branebex.smartcare.preferences.BranebexSharedPreferences;

import app.common.AppUtil;
import app.common.CommonTaskHelper;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import app.databinding.TransactionTabsBinding;
import androidx.core.app.ActivityCompat;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.NumberFormat;
import java.util.Locale;

import javax.inject.Inject;

import modules.ServerRedirectInterceptor;
import okhttp3.OkHttpClient;

public class FragmentTransactionsHolder extends Fragment implements TransactionHolderMVP.View, TransactionModuleListBridge, View.OnClickListener {

    /**
     * Null until onCreate runs the component injection; setView is called on it right after.
     */
    @Inject
    TransactionHolderMVP.Presenter presenter;
    @Inject
    CommonTaskHelper commonTask;
    @Inject
    BranebexSharedPreferences preferences;
    /**
     * Read for the business id, the auth token and the user id, while preferences above is read
     * only for the user type.
     */
    @Inject
    BranebexSharedPreferences sharedPreferences;
    private TransactionTabsBinding binding;

    /**
     * Balance of the first wallet entry, or 0 when details are null; both money screens receive it
     * as an extra.
     */
    private float walletAmount = 0;
    /**
     * Stays 0 until wallet details load; the pager's list fragments, the money screens and the
     * download URL all read it.
     */
    private int walletId = 0;
    /**
     * True while a download task runs; onPostExecute clears it whether the fetch succeeded or not.
     */
    private boolean isUsersForDownloadLoading = false;
    private RequestStateHolder requestStateHolder = null;
    private NormalLoadingDialogFragment normalLoadingDialogFragment = null;
    /**
     * Query value for the download; it starts as "all" to match the first tab before any selection
     * event.
     */
    String downloadFilter = "all" ;
    /**
     * Selected tab index as a string, written only by the tab listener.
     */
    String tabPosition = "0" ;

    public static FragmentTransactionsHolder newInstance() {
        FragmentTransactionsHolder fragment = new FragmentTransactionsHolder();
        return fragment;
    }

    public void getTabPosition(){
        // Maps tab index to filter: 0 gives all, 1 gives debit and any other index gives credit,
        // so the Credit tab at index 2 yields credit. Only selection changes fire here, so tapping
        // the current tab again leaves the filter unchanged.
        binding.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                tabPosition = String.valueOf(position);
                if (tabPosition.equals("0")) {
                    downloadFilter = "all" ;
                } else if (tabPosition.equals("1")) {
                    downloadFilter = "debit" ;
                }else {
                    downloadFilter = "credit" ;
                }
                Log.d("postion",downloadFilter);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((BranebexApplication) getActivity().getApplication()).getAppComponent().injectTransactionsHolderFragment(this);
        // The presenter needs its view before onViewCreated starts the wallet calls, whose results
        // come back through this fragment.
        presenter.setView(this);

        userType = preferences.getUserType();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setTitleText(getString(R.string.transactions));
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_transactions_holder, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.d("TAG", "onViewCreated: "+sharedPreferences.getUserUniqueId());
        // Wallet creation comes first, with zero values and the stored business id. Details are
        // requested only once loadedCreateWallet is called, so the pager is built only after that
        // chain completes.
        presenter.createWallet(new CreateWalletRequest(0, 0, String.valueOf(sharedPreferences.getUserBusiness())));
        // Registered before the pager exists, so until a tab is selected the download uses the
        // downloadFilter default.
        getTabPosition();
        binding.walletLayout.llDownload.setOnClickListener(this);
        binding.walletLayout.btnEditBankDetails.setOnClickListener(this);
    }

    /**
     * Does nothing when the fragment has no activity or the activity has no support action bar.
     */
    private void setTitleText(String title) {
        AppCompatActivity activity = (AppCompatActivity) getActivity();

        if (activity != null && activity.getSupportActionBar() != null) {
            activity.getSupportActionBar().setTitle(title);
        }
    }

    @Override
    public void showBalanceProgress() {
        binding.walletLayout.balanceProgress.setVisibility(View.VISIBLE);
        binding.walletLayout.tvBalance.setVisibility(View.GONE);
    }

    @Override
    public void hideBalanceProgress() {
        binding.walletLayout.balanceProgress.setVisibility(View.GONE);
        binding.walletLayout.tvBalance.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void loadedWalletDetails(WalletDetails walletDetails) {
        // The response can arrive after the fragment has detached. getString and
        // getChildFragmentManager below need an attached fragment.
        if (getActivity() == null || getContext() == null) {
            return;
        }

        // Only the first entry of the data list is read. Null details give a balance of 0, and the
        // method stops after showing it, without building a pager.
        walletAmount = (walletDetails != null) ? walletDetails.getData().get(0).getBalance() : 0.f;
        // Example: a balance of 1234.5 in an English locale shows as the rupee string, a space and
        // 1,234.5. NumberFormat takes grouping and decimal marks from the device locale.
        binding.walletLayout.tvBalance.setText(getString(R.string.rupee).concat(" ").concat(NumberFormat.getInstance(Locale.getDefault()).format(walletAmount)));

        if (walletDetails == null) {
            return;
        }

        walletId = walletDetails.getData().get(0).getWallet_id();
        // Each successful load sets a new adapter whose list fragments use the current walletId.
        binding.viewPager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
              String[] title = {"All",
                        "Debit",
                        "Credit"};
                // statusCode[i] is the filter for title[i], so position 1 builds the Debit list
                // with code 1.
                int[] statusCode = { 0,1, 2};

            @Override
            public int getCount() {
                return title.length;
            }

            @Override
            public Fragment getItem(int position) {
                // This fragment is passed as the bridge, so a list can call onTransactionRefresh.
                return FragmentTransactionsList.newInstance(walletId,statusCode[position],FragmentTransactionsHolder.this);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return title[position];
            }
        });
        // Fills the tabs with one per adapter page, titled by getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.viewPager.setOffscreenPageLimit(0);
        // The add-money and send-money buttons are wired only here, so they do nothing until
        // wallet details have loaded.
        binding.walletLayout.btnAddMoneyToWallet.setOnClickListener(this);
        binding.walletLayout.btnSendMoneyFromWallet.setOnClickListener(this);
    }

    @Override
    public void loadedCreateWallet(String responseMessage) {
        // The message is ignored; any reply to the create call moves on to loading details.
        presenter.loadWalletDetails();
    }

    @Override
    public void onRechargeWalletPaymentLinkGenerated(String paymentLink) {

    }


    @Override
    public void onTransactionRefresh() {
        // Same as refreshWalletDetails. The null check covers a call made before onCreate injected
        // the presenter.
        if (presenter != null) {
            presenter.loadWalletDetails();
        }
    }

    public void refreshWalletDetails() {
        if (presenter != null) {
            presenter.loadWalletDetails();
        }
    }

    @Override
    public void onClick(View view) {
        // ll_download and btn_edit_bank_details are registered in onViewCreated, and
        // btn_add_money_to_wallet and btn_send_money_from_wallet in loadedWalletDetails.
        switch (view.getId()) {
            case R.id.ll_download:
                // Only the download checks the network; the other buttons just start activities.
                if (!commonTask.isNetworkAvailable(getActivity())) {
                    commonTask.showToast(getActivity(), getResources().getString(R.string.please_check_your_network_connection));
                    return;
                }
                initiateDownloading();
                break ;
            case R.id.btn_add_money_to_wallet:
                navigateToAddMoney();
                break;
            case R.id.btn_send_money_from_wallet:
                navigateToSendMoney();
                break;
            case R.id.btn_edit_bank_details:
                startActivity(new Intent(getActivity(), ActivitySendMoney.class).putExtra("edit_bank_details", true));
                break;

        }
    }

    private void navigateToAddMoney() {
        if (getActivity() == null) {
            return;
        }

        Intent intent = new Intent(getActivity(), ActivityAddMoney.class);
        // Because the activity starts the screen, the result goes to the host activity's
        // onActivityResult under request code 101, not to this fragment.
        intent.putExtra("available_balance", walletAmount);
        intent.putExtra("wallet_id", walletId);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        getActivity().startActivityForResult(intent, 101);
    }


    private void navigateToSendMoney() {
        if (getActivity() == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), ActivitySendMoney.class);
        intent.putExtra("available_balance", walletAmount);
        intent.putExtra("wallet_id", walletId);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // Request code 102 lets the host activity tell this result apart from add money's 101.
        getActivity().startActivityForResult(intent, 102);
    }

    /**
     * Runtime permissions requested below Android 13.
     */
    public static String[] storage_permissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    /**
     * From Android 13 the storage permissions give way to media permissions, and posting
     * notifications is added.
     */
    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    public static String[] storage_permissions_33 = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.POST_NOTIFICATIONS,
            Manifest.permission.READ_MEDIA_VIDEO,
    };
    private int userType = -1;

    /**
     * Picks the list using the same SDK 33 cutoff as checkPermission.
     */
    public static String[] permissions() {
        String[] p;
        if (Build.VERSION.SDK_INT >= 33) {
            p = storage_permissions_33;
        } else {
            p = storage_permissions;
        }
        return p;
    }

    /**
     * True only if every checked permission is granted: on 33 and later the three media
     * permissions and notification posting, before 33 camera and storage writing.
     */
    private boolean checkPermission() {
        boolean value;
        if (Build.VERSION.SDK_INT >= 33) {
            value = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED;
        } else {
            value = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        }
        return value;
    }
    public void initiateDownloading() {
        if (checkPermission()) {
            startDownloadingDataForFile();
        } else {
            // Asked through the activity with request code 7, so the answer reaches the activity's
            // permission callback; this path does not start the download.
            ActivityCompat.requestPermissions(getActivity(), permissions(), 7);
        }
    }

    public void startDownloadingDataForFile() {

        // The flag guards the request-state entry, the loading dialog and the task, so only one
        // download runs at a time.
        if (!isUsersForDownloadLoading) {
            isUsersForDownloadLoading = true;
            // Reuses an existing holder and shows a dialog only if none is active.
            createRequestHolderAndLoading();
            // Key 3 is the entry that onPostExecute marks as acknowledged, and successful when a
            // file came back.
            requestStateHolder.addRequest(new RequestState("UserListingForDownload", false, false, 3));
            // AsyncTask.execute runs tasks one after another on a shared background thread.
            new JSONAsyncTask().execute();
        }
        // Logged on every call, including calls ignored while a download is running.
        AppUtil.logDebug("StartDownload","StartDownload");
    }

    private void createRequestHolderAndLoading() {

        if (requestStateHolder == null) {
            requestStateHolder = new RequestStateHolder();
        }

        // A dialog still showing from an earlier request is kept, not stacked with a new one.
        if (normalLoadingDialogFragment == null || !normalLoadingDialogFragment.isActive()) {
            normalLoadingDialogFragment = commonTask.showNormalLoadingDialog(getActivity().getSupportFragmentManager());
        }
    }

    // Fetches the transactions of the selected tab as CSV and saves it to Downloads.
    class JSONAsyncTask extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
        @Override
        protected String doInBackground(String... params) {
            // This runs off the main thread. On any exception or error status null is returned
            // and no file is written.
            try {
                // A new client is built for each download, with only the redirect interceptor
                // added.
                OkHttpClient client = new OkHttpClient().newBuilder().addInterceptor(new ServerRedirectInterceptor())
                        .build();


                DownloadInvoiceRequest request = new DownloadInvoiceRequest();
                request.setIs_download(1);

                Log.d("tokenevalue","Token present: " + (sharedPreferences.getUserToke() != null));

                // walletId and downloadFilter are read when the task runs. For example,
                // wallet 42 on the Debit tab requests wallet/42/transactions?download=debit. The
                // token is sent with a "Token " prefix.
                okhttp3.Request requests = new okhttp3.Request.Builder()
                        .url("https://api.wallet-service.example/wallet/" + walletId + "/transactions?download=" + downloadFilter)
                        .method("GET", null)
                        .addHeader("Authorization", "Token "+ sharedPreferences.getUserToke())
                        .build();
                // execute blocks this background thread until the server responds or the call
                // fails.
                okhttp3.Response response = client.newCall(requests).execute();
                // Closing a failed response releases its connection before returning null.
                if (!response.isSuccessful()) {
                    response.close();
                    return null;
                }
                // The whole body is read into memory and returned for a successful HTTP status.
                String csvContent = response.body().string();
                Log.d("postion1","https://api.wallet-service.example/wallet/" + walletId + "/transactions?download=" + downloadFilter);
                return csvContent;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(String csvContent) {
            // Runs on the main thread, so the file write and the toasts happen there.
            if (csvContent != null) {
                createAFileAndSendNotification(csvContent);
            } else {
                commonTask.showToast(getActivity(), "Downloading report failed");
            }
            // The flag clears before the dialog check, so a new download can start even while the
            // dialog stays up.
            isUsersForDownloadLoading = false;
            if (requestStateHolder != null) {
                requestStateHolder.getRequestState(3).setAcknowledged(true);
                requestStateHolder.getRequestState(3).setSuccess(csvContent != null);

                // The dialog closes only when requestStateHolder.isAcknowledged() is true;
                // otherwise it stays visible.
                if (normalLoadingDialogFragment != null && normalLoadingDialogFragment.isActive() && requestStateHolder.isAcknowledged()) {
                    normalLoadingDialogFragment.dismiss();
                }
            }

        }
    }

    public void createAFileAndSendNotification(String csvContent) {

        // The name holds the current time in milliseconds, for example download_123.csv at 123 ms,
        // so later downloads get new files unless two fall in the same millisecond.
        File csvDownloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        String csvFileName = "download" + "_" + System.currentTimeMillis() + ".csv";
        File csvFile = new File(csvDownloads, csvFileName);

        try (FileWriter fw = new FileWriter(csvFile)) {
            fw.append(csvContent);
            fw.close();
            // toURI().getPath() gives the absolute path, which createNotification turns back into
            // a File.
            String openInIntent = csvFile.toURI().getPath();
            createNotification(csvFileName,openInIntent);
        } catch (IOException e) {
            // On failure the exception message is appended straight after the text, and no
            // notification is posted.
            commonTask.showToast(getActivity(), "Downloading report failed" + e.getMessage());
        } catch (Exception e) {
            commonTask.showToast(getActivity(), "Downloading report failed" + e.getMessage());
        }
    }

    @SuppressLint("WrongConstant")
    public void createNotification(String fileName,String filePath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // FileProvider wraps the path in a content URI under this authority; getUriForFile throws
        // IllegalArgumentException if the path is outside the directories that provider shares.
        intent.setDataAndType(FileProvider.getUriForFile(getActivity(), "com.branebex.smartcare.android.fileprovider", new File(filePath)), "text/csv");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // The chooser lets the user pick a viewer. NEW_TASK is set because it is launched from a
        // notification, outside any activity.
        Intent chooserIntent = Intent.createChooser(intent, "Open CSV");
        chooserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pendingIntent;
        // Android 12 and later require a mutability flag on each PendingIntent, so IMMUTABLE is
        // added there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and updates it to
            // point at the newest file.
            pendingIntent = PendingIntent.getActivity(getActivity(), 0, chooserIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }else{
            pendingIntent = PendingIntent.getActivity(getActivity(), 0, chooserIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        // setChannelId below replaces the channel_id string given to the builder, so the
        // notification goes to this channel.
        String channelId = getResources().getString(R.string.cart);

        // Build the notification
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getActivity(), getResources().getString(R.string.channel_id))
                .setSmallIcon(R.drawable.compare_tick)
                .setContentTitle("Download")
                .setContentText(fileName)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent).setChannelId(channelId)
                .setAutoCancel(false);
        Notification notification;
        if (getActivity() != null) {
            NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);
            notification = builder.build();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String notificationChannelName = "AppChannel";
                int importance = NotificationManager.IMPORTANCE_HIGH;
                // From Android O a notification needs an existing channel; creating a channel
                // whose id already exists keeps that channel.
                NotificationChannel mChannel = new NotificationChannel(channelId,notificationChannelName, importance);
                notificationManager.createNotificationChannel(mChannel);
            }
            // The id is 0 every time, so each new download notification replaces the previous one.
            notificationManager.notify(0, notification);
        }
    }
}
