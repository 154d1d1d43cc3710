/*
 * Holds compression settings and passes them, with a destination path, to
 * BitmapCompressor.compressToFile. The defaults are 612x816 bounds, JPEG at quality 80, and an
 * images folder under the app cache directory. Setters return this so calls can chain, and their
 * values apply from the next compressFile call.
 */
package branebex.imagecompress;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.IOException;

public class ImageCompressor {

    private int maxWidth = 612;
    private int maxHeight = 816;
    private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
    private int quality = 80;
    private String destinationDirectory;

    public ImageCompressor(Context context) {
        destinationDirectory = context.getCacheDir().getPath() + File.separator + "images";
    }

    public File compressFile(File imageFile) throws IOException {
        // Reuses the source file's name, extension included, so the output keeps that name even
        // when compressFormat is set to a different format.
        return compressFile(imageFile, imageFile.getName());
    }

    /**
     * Joins destinationDirectory and the name with File.separator. An existing file at that path
     * is truncated and overwritten by the FileOutputStream.
     */
    public File compressFile(File imageFile, String compressedFileName) throws IOException {
        return BitmapCompressor.compressToFile(
                imageFile,
                maxWidth,
                maxHeight,
                compressFormat,
                quality,
                destinationDirectory + File.separator + compressedFileName
        );
    }

    public ImageCompressor setCompressFormat(Bitmap.CompressFormat compressFormat) {
        this.compressFormat = compressFormat;
        return this;
    }

    public ImageCompressor setDestinationDirectory(String destinationDirectory) {
        this.destinationDirectory = destinationDirectory;
        return this;
    }

    public ImageCompressor setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        return this;
    }

    public ImageCompressor setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        return this;
    }

    public ImageCompressor setQuality(int quality) {
        this.quality = quality;
        return this;
    }

}
