/*
 * Shrinks an image file to a smaller encoded copy. decodeSampledBitmap reads the file twice: first
 * for its dimensions alone, then at the power-of-two sample size that calculateInSampleSize picks.
 * It then turns the result upright from its EXIF orientation tag. compressToFile encodes that
 * bitmap with the given format and quality into the destination path, creating missing parent
 * folders first.
 */
package branebex.imagecompress;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

class BitmapCompressor {
    /**
     * Doubles the sample size while both halved dimensions, divided by it, still reach the
     * request. Example: an image 4000 wide by 3000 high against 612 by 816 gives halves 2000 and
     * 1500. At 1 both reach the request, so the size becomes 2; then 750 falls below 816 and 2 is
     * returned. That decodes about 2000x1500, which can still exceed the bounds.
     */
    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int imageHeight = options.outHeight;
        int imageWidth = options.outWidth;

        int sampleSize = 1;

        if (imageHeight > reqHeight || imageWidth > reqWidth) {
            final int heightRatio = imageHeight / 2;
            final int widthRatio = imageWidth / 2;

            while ((heightRatio / sampleSize) >= reqHeight && (widthRatio / sampleSize) >= reqWidth) {
                sampleSize *= 2;
            }
        }

        return sampleSize;
    }

    static File compressToFile(File imageFile, int maxWidth, int maxHeight, Bitmap.CompressFormat compressFormat, int quality, String destinationPath) throws IOException {
        File outputFile = new File(destinationPath);

        if (!outputFile.getParentFile().exists()) {
            outputFile.getParentFile().mkdirs();
        }

        FileOutputStream fos = null;

        try {
            fos = new FileOutputStream(destinationPath);

            decodeSampledBitmap(imageFile, maxWidth, maxHeight)
                    .compress(compressFormat, quality, fos);

        } finally {
            if (fos != null) {
                fos.flush();
                fos.close();
            }
        }

        return new File(destinationPath);
    }

    static Bitmap decodeSampledBitmap(File imageFile, int reqWidth, int reqHeight) throws IOException {
        // First decode with inJustDecodeBounds=true to check dimensions
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        Bitmap scaledBitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);
        ExifInterface exif;

        exif = new ExifInterface(imageFile.getAbsolutePath());
        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
        Matrix matrix = new Matrix();
        // EXIF orientations 6, 3 and 8 become turns of 90, 180 and 270 degrees. A missing tag
        // reads as 0 and, like any other value, leaves the matrix unrotated.
        if (orientation == 6) {
            matrix.postRotate(90);
        } else if (orientation == 3) {
            matrix.postRotate(180);
        } else if (orientation == 8) {
            matrix.postRotate(270);
        }
        scaledBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);

        return scaledBitmap;
    }

}
