package app.sell;

import java.io.File;
import java.io.Serializable;

/**
 * One image slot of the sell flow (invoice or product serial number): the picked file, its local
 * path and, once uploaded, the URL the server gave it. The slot's request code is used for the
 * camera/gallery result and the permission request of that slot.
 */
public class ImageUploadState implements Serializable {

    public static final int INVOICE_REQUEST_CODE = 3001;
    public static final int SERIAL_REQUEST_CODE = 3002;

    /**
     * The slots kept in SellKitFullStep carry the same codes as the form's slots.
     */
    public static final int INVOICE_KEY = INVOICE_REQUEST_CODE;
    public static final int PRODUCT_SERIAL_KEY = SERIAL_REQUEST_CODE;

    public int requestCode;
    public String imagePath;
    public String uploadedImageUrl;
    public File imageFile;
    public boolean imageSelected;
    public String imageUrl;

    public ImageUploadState(int requestCode, String imagePath, String uploadedImageUrl, File imageFile, boolean imageSelected) {
        this.requestCode = requestCode;
        this.imagePath = imagePath;
        this.uploadedImageUrl = uploadedImageUrl;
        this.imageFile = imageFile;
        this.imageSelected = imageSelected;
    }
}
