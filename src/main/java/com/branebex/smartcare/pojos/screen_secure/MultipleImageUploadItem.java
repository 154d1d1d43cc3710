/*
 * Binds one image-upload slot's views (a loading container, two image views and a label) to the
 * request code that identifies the slot. Public fields for the picked image's local path, file,
 * reference and invoice flag start empty and are set later by whatever code handles the upload.
 */
package com.branebex.smartcare.pojos.screen_secure;

import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import java.io.File;
import java.io.Serializable;

public class MultipleImageUploadItem implements Serializable {
    public String imageBitmapLocalPath;
    public boolean isInvoiceAttached;
    public String imageReference;
    public File file;
    public RelativeLayout loading_parent;
    public AppCompatImageView upload_images;
    public AppCompatImageView uploaded_image;
    public AppCompatTextView upload_tv;
    /**
     * requestCode is the only final field and is fixed at construction; every other field is
     * public and can be reassigned.
     */
    public final int requestCode;


    public MultipleImageUploadItem(final RelativeLayout loading_parent, final AppCompatImageView upload_images, final AppCompatImageView uploaded_image, final AppCompatTextView upload_tv, final int requestCode) {
        this.loading_parent = loading_parent;
        this.upload_images = upload_images;
        this.uploaded_image = uploaded_image;
        this.upload_tv  = upload_tv;
        this.requestCode = requestCode;
    }
}
