package com.ixnovio.captureimage;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.branebex.smartcare.R;
import com.github.dhaval2404.imagepicker.ImagePicker;

import java.io.File;
import java.io.IOException;

/**
 * Takes one photo with the device's camera app and returns it to the caller: RESULT_OK with a
 * file: Uri of the JPEG as the result data, RESULT_CANCELED when the user backs out, or
 * ImagePicker.RESULT_ERROR with the reason when no photo can be taken.
 */
public class CameraImageActivity extends AppCompatActivity {

    private static final int CAPTURE_REQUEST_CODE = 4001;
    private static final String STATE_IMAGE_PATH = "image_path";
    private static final String FILE_PROVIDER_AUTHORITY = "com.branebex.smartcare.android.fileprovider";

    private File imageFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null && savedInstanceState.getString(STATE_IMAGE_PATH) != null) {
            // Recreated while the camera app was open: its answer is still to come.
            imageFile = new File(savedInstanceState.getString(STATE_IMAGE_PATH));
            return;
        }
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (cameraIntent.resolveActivity(getPackageManager()) == null) {
            finishWithError(getString(R.string.sorry_no_camera_app_found));
            return;
        }
        try {
            // The file lives under Pictures/ of the app's external files, which the file provider
            // shares.
            imageFile = File.createTempFile("IMG_", ".jpg", getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        } catch (IOException e) {
            finishWithError(getString(R.string.sell_cannot_create_image_file));
            return;
        }
        Uri outputUri = FileProvider.getUriForFile(this, FILE_PROVIDER_AUTHORITY, imageFile);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        cameraIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(cameraIntent, CAPTURE_REQUEST_CODE);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (imageFile != null) {
            outState.putString(STATE_IMAGE_PATH, imageFile.getAbsolutePath());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != CAPTURE_REQUEST_CODE) {
            return;
        }
        if (resultCode == Activity.RESULT_OK && imageFile != null && imageFile.length() > 0) {
            Intent result = new Intent();
            result.setData(Uri.fromFile(imageFile));
            setResult(Activity.RESULT_OK, result);
        } else {
            // Nothing was taken; the empty file is not kept.
            if (imageFile != null) {
                imageFile.delete();
            }
            setResult(Activity.RESULT_CANCELED);
        }
        finish();
    }

    private void finishWithError(String reason) {
        Intent result = new Intent();
        result.putExtra(ImagePicker.EXTRA_ERROR, reason);
        setResult(ImagePicker.RESULT_ERROR, result);
        finish();
    }
}
