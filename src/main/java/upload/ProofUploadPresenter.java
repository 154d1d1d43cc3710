/*
 * Subscribes to the repository's upload on the io scheduler, observes it on the main thread and
 * keeps each subscription in one CompositeDisposable. Each observer captures its own requestCode,
 * so two uploads started with codes 1 and 2 report as 1 and 2 in whatever order they finish.
 * attachView must come before any result arrives, because the callbacks call the view directly.
 */
package upload;

import com.branebex.smartcare.pojos.NetworkResponse;

import java.util.HashMap;

import app.common.AppUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MultipartBody;

import product.ProofUploadRepository;

/**
 * Uploads images on the io scheduler and reports each result, with its request code, to the
 * attached view on the main thread. Several uploads may run at once (invoice and serial image);
 * rxUnsubscribe drops all of them.
 */
public class ProofUploadPresenter {
    private ProofUploadView view;
    private ProofUploadRepository repository;
    private final CompositeDisposable uploadDisposables = new CompositeDisposable();

    public ProofUploadPresenter(ProofUploadRepository repository) {
        this.repository = repository;
    }

    public void attachView(ProofUploadView view) {
        this.view = view;
    }

    public void upload(MultipartBody.Part imagePart, final int requestCode) {
        uploadDisposables.add(repository.uploadImage(imagePart)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<NetworkResponse<HashMap<String, String>>>() {
                    @Override
                    public void onSuccess(NetworkResponse<HashMap<String, String>> response) {
                        String message = response.getMessage();
                        // The stored file's address comes back under "url".
                        String uploadedUrl = response.getData() != null ? response.getData().get("url") : null;
                        // Success needs status 200 and a non-empty url. For example, a 200 answer
                        // whose data lacks "url" is reported as a failure with a null url.
                        if (response.getStatus() == 200 && !AppUtil.isEmpty(uploadedUrl)) {
                            view.onImageUploaded(true, AppUtil.isEmpty(message) ? "Image uploaded" : message, uploadedUrl, requestCode);
                        } else {
                            view.onImageUploaded(false, AppUtil.isEmpty(message) ? "Uploading image failed" : message, null, requestCode);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        String message = "";
                        // Every error, HTTP or not, is reported with the default failure text, a
                        // null url and the request code; no status code is passed on.
                        view.onImageUploaded(false, AppUtil.isEmpty(message) ? "Uploading image failed" : message, null, requestCode);
                    }
                }));
    }

    public void rxUnsubscribe() {
        // clear() disposes the held uploads but leaves the composite usable, so uploads started
        // after rxUnsubscribe are still tracked.
        uploadDisposables.clear();
    }
}
