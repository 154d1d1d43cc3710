/*
 * Runs as an IntentService that takes a PDF URL, auth token and position from each intent, hands
 * the file to the system DownloadManager, and then waits on the worker thread until that download
 * ends. Intents are handled one at a time, so a second download starts only after the first loop
 * exits. A client that binds gets this instance through DownloadBinder and can set a
 * StepIndexListener. That listener is told the position when the download succeeds, fails, or
 * disappears from the manager's records.
 */
package com.branebex.smartcare.util;

import android.app.DownloadManager;
import android.app.IntentService;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Binder;
import android.os.Environment;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;

import app.kits.StepIndexListener;

public class DownloadService extends IntentService {

    /**
     * Returned from onBind so a bound client can reach this instance and call setListener.
     */
    private final IBinder binder = new DownloadBinder();
    /**
     * Stays null unless a client sets it; every callback site below checks for null first.
     */
    private StepIndexListener listener ;

    public DownloadService() {
        super("DownloadService");
    }

    private void startDownload(String downloadUrl, String token, int pos) {

        Uri downloadUri = Uri.parse(downloadUrl + "");
        DownloadManager.Request request = new DownloadManager.Request(downloadUri);

        // Sends the token in the same "Token " scheme that SendMoneyRepository uses for its API
        // calls.
        request.addRequestHeader("Authorization", "Token "+token);

        request.setTitle("Branebex Invoice Download");

        request.setMimeType("application/pdf");
        request.allowScanningByMediaScanner();
        request.setAllowedOverMetered(true);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file name comes from pos, e.g. pos 3 gives branebex_invoice_3.pdf.
        request.setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                "branebex_invoice_"+pos+".pdf");
        DownloadManager manager =
                (DownloadManager) getSystemService(DOWNLOAD_SERVICE);

        // get download service and enqueue file
        long downloadID = manager.enqueue(request);
        Log.d("downloadurl", downloadUrl.toString() + " "+"fdfd"+String.valueOf(pos));
        boolean finishDownload = false;
        // poll the download status until it has succeeded, failed or was removed
        while (!finishDownload) {
            // Each pass runs a fresh query with no wait between passes, so the loop keeps
            // re-querying for as long as the download lasts.
            Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(downloadID));
            if (cursor.moveToFirst()) {
                int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
                // Pending and paused states match no case, so the loop just queries again.
                switch (status) {
                    case DownloadManager.STATUS_RUNNING:
                        // The total size is read but not kept, so a running download changes
                        // nothing in this pass.
                        cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                        break;
                    case DownloadManager.STATUS_SUCCESSFUL:
                        finishDownload = true;
                        Toast.makeText(getBaseContext()," Download Completed. ",Toast.LENGTH_SHORT).show();
                        if(listener!=null) {

                            listener.onStepIndexChanged(pos);
                        }
                        break;
                    case DownloadManager.STATUS_FAILED:
                        finishDownload = true;
                        Toast.makeText(getBaseContext()," Invoice not generated.. ",Toast.LENGTH_SHORT).show();
                        if(listener!=null) {
                            listener.onStepIndexChanged(pos);
                        }
                        break;
                }
            } else {
                // No row for the id means the download was removed, so the loop ends and the
                // listener still receives the position.
                finishDownload = true;
                if(listener!=null) {
                    listener.onStepIndexChanged(pos);
                }
            }
            // Closed on every pass, since each iteration opens a new cursor.
            cursor.close();
        }
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String downloadUrl = intent.getStringExtra("pdfUrl");
        String token = intent.getStringExtra("token");
        // A missing "pos" extra defaults to 0, giving the file name branebex_invoice_0.pdf.
        int pos = intent.getIntExtra("pos" , 0);
        startDownload(downloadUrl,token,pos);
    }

    public void setListener(StepIndexListener listener)
    {
        // Replaces any earlier listener; its callback then fires on the worker thread that runs
        // onHandleIntent, not on the binding client's thread.
        this.listener = listener;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public class DownloadBinder extends Binder {

        public DownloadService getService() {

            return DownloadService.this;
        }
    }
}
