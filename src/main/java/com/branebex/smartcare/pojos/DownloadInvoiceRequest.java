package com.branebex.smartcare.pojos;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Carries an is_download flag sent as a JSON field and also extends OkHttp's RequestBody, so it
 * can be handed to OkHttp calls as a body.
 */
public class DownloadInvoiceRequest extends RequestBody implements Serializable {


    @SerializedName("is_download")
    @Expose
    int is_download;


    @Override
    public void writeTo(@NotNull BufferedSink bufferedSink) {

    }

    /**
     * Null tells OkHttp the body has no Content-Type.
     */
    @Nullable
    @Override
    public MediaType contentType() {
        return null;
    }

    public int getIs_download() {
        return is_download;
    }

    public void setIs_download(int is_download) {
        this.is_download = is_download;
    }
}
