package upload;

/**
 * Receives the result of an image upload. requestCode is the one given to
 * ProofUploadPresenter.upload, so a screen with several image slots can tell them apart. On
 * failure uploadedImageUrl is null.
 */
public interface ProofUploadView {
    void onImageUploaded(boolean success, String message, String uploadedImageUrl, int requestCode);
}
