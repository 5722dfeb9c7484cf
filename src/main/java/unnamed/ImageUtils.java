/*
 * Loads, transforms and writes Android bitmaps. On the read side, decodeSampledBitmap opens a
 * content uri through decodeStreamSafe twice, first for bounds and then for pixels. It then
 * resolves a local path with getRealPathFromUri to read the EXIF orientation, and applies that
 * orientation with rotateBitmap and transformBitmap. On the write side, scaleAndCompressBitmap
 * shrinks the bitmap with scaleBitmap and encodes WEBP through compressBitmap, while saveImage
 * writes a full-size JPEG. New blank bitmaps come from createBitmapSafe, which returns null
 * instead of throwing when memory runs out; transformBitmap recycles its input whenever it returns
 * a new bitmap, so callers must keep only the returned reference.
 */
package unnamed;

import android.content.ContentUris;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only static methods and no fields, so calls share no state beyond the bitmaps, uris and
 * files passed in.
 */
public final class ImageUtils {

    public static final boolean scaleAndCompressBitmap(Bitmap srcBitmap, String filePath) {
        // Kotlin's parameter checks throw for a null argument before any work is done.
        Intrinsics.checkNotNullParameter(srcBitmap, "srcBitmap");
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        // An invalid source writes nothing and returns false.
        if (!isBitmapValid(srcBitmap)) {
            return false;
        }
        int width = srcBitmap.getWidth();
        int height = srcBitmap.getHeight();
        Bitmap compressedBitmap = null;
        // Scale down so that neither side exceeds 1080
        if (width > 1080 || height > 1080) {
            float max = 1080;
            float scale = max / width;
            float heightScale = max / height;
            // One factor serves both axes so the aspect ratio holds, and the smaller ratio wins:
            // 4000x3000 gives min(1080/4000, 1080/3000) = 0.27, so the result is 1080x810.
            if (scale > heightScale) {
                scale = heightScale;
            }
            compressedBitmap = scaleBitmap(srcBitmap, scale, scale);
        }
        // compressedBitmap stays null when no scaling was needed, and scaleBitmap returns null
        // when allocation fails; either way the unscaled source is compressed instead.
        if (!isBitmapValid(compressedBitmap)) {
            return compressBitmap(srcBitmap, filePath);
        }
        return compressBitmap(compressedBitmap, filePath);
    }

    /**
     * Encodes to WEBP in memory first so the size can be measured before anything touches disk;
     * the old file is deleted and the bytes written only after the final encoding is chosen.
     * Returns true only after the write and flush complete.
     */
    public static final boolean compressBitmap(Bitmap scaledBitmap, String filePath) {
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        if (scaledBitmap == null || !isBitmapValid(scaledBitmap)) {
            Log.e("ImageUtils", "compressBitmap, srcBitmap not valid");
            return false;
        }
        int quality = 100;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        scaledBitmap.compress(Bitmap.CompressFormat.WEBP, 100, byteArrayOutputStream);
        int length = byteArrayOutputStream.toByteArray().length;
        // Lower the quality step by step until the data fits in 2 MB or the quality reaches 20
        while (length > 2097152) {
            byteArrayOutputStream.reset();
            quality -= 10;
            int nextQuality = 20;
            if (20 < quality) {
                nextQuality = quality;
            }
            // The bitmap is checked again before each re-encode; if it has been recycled
            // meanwhile, nothing is written and false is returned.
            if (!isBitmapValid(scaledBitmap)) {
                Log.e("ImageUtils", "compressBitmap, srcBitmap not valid 111");
                return false;
            }
            scaledBitmap.compress(Bitmap.CompressFormat.WEBP, nextQuality, byteArrayOutputStream);
            length = byteArrayOutputStream.toByteArray().length;
            if (nextQuality == 20) {
                break;
            }
            quality = nextQuality;
        }
        // Deleting any existing file and creating missing parent directories prepares the path for
        // FileOutputStream. A directory that cannot be created shows up as the
        // FileNotFoundException, an IOException, caught below.
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
        File parentFile = file.getParentFile();
        if (parentFile != null && !parentFile.exists()) {
            parentFile.mkdirs();
        }
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(filePath);
            BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
            bufferedOutputStream.write(byteArrayOutputStream.toByteArray());
            bufferedOutputStream.flush();
            return true;
        } catch (IOException unused) {
            // After a failed open or write, any partly written file is removed so a later reader
            // does not pick up truncated data.
            if (!TextUtils.isEmpty(filePath)) {
                try {
                    File partialFile = new File(filePath);
                    if (partialFile.exists()) {
                        partialFile.delete();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            Log.e("ImageUtils", "compressBitmap IOException");
            return false;
        } finally {
            // The finally closes the in-memory stream and the file stream on every path, including
            // the successful return.
            try {
                byteArrayOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Tries Bitmap.createBitmap up to three times, catching every Throwable including
     * OutOfMemoryError, and calls System.gc() twice before each retry. Returns null when all
     * attempts fail, so every caller must check the result.
     */
    public static final Bitmap createBitmapSafe(int width, int height, Bitmap.Config config) {
        Intrinsics.checkNotNullParameter(config, "config");
        boolean failedOnce = false;
        boolean failedTwice = true;
        Bitmap bitmap = null;
        try {
            bitmap = Bitmap.createBitmap(width, height, config);
        } catch (Throwable th) {
            th.printStackTrace();
            Logger4.log("ImageUtils", "createBitmap failed once");
            failedOnce = true;
        }
        // Flag trace: success on the first try sets failedTwice to false through the else branch
        // and skips both retries. A throw on the second try leaves failedTwice true and forces the
        // third. A second try that returns null without throwing also reaches the third, because
        // bitmap is null.
        if (bitmap == null || failedOnce) {
            System.gc();
            System.gc();
            try {
                bitmap = Bitmap.createBitmap(width, height, config);
                failedTwice = false;
            } catch (Throwable th) {
                th.printStackTrace();
                Logger4.log("ImageUtils", "createBitmap failed twice");
            }
        } else {
            failedTwice = failedOnce;
        }
        if (bitmap == null || failedTwice) {
            System.gc();
            System.gc();
            try {
                bitmap = Bitmap.createBitmap(width, height, config);
            } catch (Throwable th) {
                th.printStackTrace();
                Logger4.log("ImageUtils", "createBitmap failed at last, width = " + width + ", height = " + height);
            }
        }
        return bitmap;
    }

    public static final Bitmap rotateBitmap(Bitmap srcBitmap, int rotateDegree) {
        // Only multiples of 90 are accepted; any other angle returns null and leaves the source
        // untouched.
        if (rotateDegree % 90 != 0) {
            return null;
        }
        int newWidth;
        int newHeight;
        // A quarter turn swaps the sides: rotating 4000x3000 by 90 or 270 gives 3000x4000.
        if (rotateDegree % 180 != 0) {
            newWidth = srcBitmap.getHeight();
            newHeight = srcBitmap.getWidth();
        } else {
            newWidth = srcBitmap.getWidth();
            newHeight = srcBitmap.getHeight();
        }
        // Negative degrees stand for mirrored orientations
        kotlin.Pair<Float, Float> flipBySide = rotateDegree != -270 ? rotateDegree != -90 ? new kotlin.Pair<>(Float.valueOf(1.0f), Float.valueOf(1.0f)) : new kotlin.Pair<>(Float.valueOf(1.0f), Float.valueOf(-1.0f)) : new kotlin.Pair<>(Float.valueOf(-1.0f), Float.valueOf(1.0f));
        // -90 flips vertically (scaleY -1) before the rotation, -270 flips horizontally (scaleX
        // -1), and every other angle gets no flip.
        float scaleX = flipBySide.getFirst().floatValue();
        float scaleY = flipBySide.getSecond().floatValue();
        Matrix matrix = new Matrix();
        // The order of steps matters. The image centre moves to the origin, is flipped, is rotated
        // by the absolute angle, and then moves to the centre of the new size, so the result lands
        // at (0,0). For 4000x3000 at 90 degrees the steps are translate(-2000,-1500), rotate 90,
        // translate(1500,2000).
        matrix.postTranslate((-srcBitmap.getWidth()) / 2.0f, (-srcBitmap.getHeight()) / 2.0f);
        matrix.postScale(scaleX, scaleY);
        matrix.postRotate(Math.abs(rotateDegree));
        matrix.postTranslate(newWidth / 2.0f, newHeight / 2.0f);
        // transformBitmap recycles srcBitmap when it returns a new bitmap. If it throws, the
        // unrotated source is returned instead.
        try {
            return transformBitmap(srcBitmap, matrix);
        } catch (Exception e) {
            Log.e("ImageUtils", "createBitmap with dress error : " + e);
            e.printStackTrace();
            return srcBitmap;
        }
    }

    /**
     * Draws srcBitmap through matrix into a new bitmap sized to the matrix's mapped bounds,
     * keeping the source config or using ARGB_8888 when that config is null. Whenever the result
     * is a new bitmap the source is recycled, so the caller must use only the returned one.
     */
    public static final Bitmap transformBitmap(Bitmap srcBitmap, Matrix matrix) {
        int width = srcBitmap.getWidth();
        int height = srcBitmap.getHeight();
        int i = 0;
        Rect rect = new Rect(0, 0, width, height);
        RectF rectF = new RectF(0.0f, 0.0f, width, height);
        Bitmap.Config config = srcBitmap.getConfig();
        if (config == null) {
            config = Bitmap.Config.ARGB_8888;
        }
        Bitmap targetBitmap = null;
        if (!matrix.isIdentity()) {
            RectF mappedRect = new RectF();
            // Halve the target size on each failed allocation, at most three tries
            while (i < 3) {
                matrix.mapRect(mappedRect, rectF);
                // Each failed allocation appends a 0.5 scale to the matrix, so the bounds are
                // recomputed smaller: 3000x4000 becomes 1500x2000, then 750x1000. After three
                // failures targetBitmap stays null and the source is returned unchanged.
                targetBitmap = createBitmapSafe(kotlin.math.MathKt.roundToInt(mappedRect.width()), kotlin.math.MathKt.roundToInt(mappedRect.height()), config);
                if (targetBitmap == null) {
                    matrix.postScale(0.5f, 0.5f);
                    i++;
                    continue;
                }
                Canvas canvas = new Canvas(targetBitmap);
                // Mapped bounds can start at a non-zero or negative corner; translating by the
                // negated left and top shifts the drawing so the bounds begin at the bitmap
                // origin.
                canvas.translate(-mappedRect.left, -mappedRect.top);
                canvas.concat(matrix);
                canvas.drawBitmap(srcBitmap, rect, rectF, new Paint(3));
                break;
            }
        } else {
            // An identity matrix only copies pixels. If that allocation fails, ARGB_4444 uses half
            // the memory per pixel of ARGB_8888; if that also fails, the source is returned as is.
            targetBitmap = createBitmapSafe(width, height, config);
            if (targetBitmap == null) {
                targetBitmap = createBitmapSafe(width, height, Bitmap.Config.ARGB_4444);
            }
            if (targetBitmap == null) {
                return srcBitmap;
            }
            new Canvas(targetBitmap).drawBitmap(srcBitmap, rect, rectF, (Paint) null);
        }
        // Reached with a null targetBitmap only when all three transformed allocations failed, and
        // in that case the source is returned without being recycled.
        if (targetBitmap != null && !targetBitmap.equals(srcBitmap)) {
            recycleBitmap(srcBitmap);
            return targetBitmap;
        }
        return srcBitmap;
    }

    public static final Bitmap scaleBitmap(Bitmap baseBitmap, float fX, float fY) {
        Intrinsics.checkNotNullParameter(baseBitmap, "baseBitmap");
        // Target sides are truncated to int, so 4000x3000 at 0.27 gives 1080x810. A factor that
        // truncates a side to 0 makes createBitmap throw, which createBitmapSafe catches, so null
        // comes back.
        Bitmap bitmap = createBitmapSafe((int) (baseBitmap.getWidth() * fX), (int) (baseBitmap.getHeight() * fY), Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            return null;
        }
        Canvas canvas = new Canvas(bitmap);
        Matrix matrix = new Matrix();
        matrix.postScale(fX, fY);
        // Filtering and anti-aliasing smooth the downsampled pixels; the source bitmap is not
        // recycled.
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, 3));
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        canvas.drawBitmap(baseBitmap, matrix, paint);
        return bitmap;
    }

    /**
     * Resolves a uri to a filesystem path by trying, in turn: unwrapping a photos-provider uri,
     * plain file uris, document-provider rules, and the _data column. When none yields a path, the
     * content is copied to a new local file and that file's path is returned, or null if the copy
     * fails. The copy is blocking I/O on the calling thread.
     */
    public static final String getRealPathFromUri(HostActivity activity, Uri uri) {
        String realUri = uri.toString();
        // Google Photos wraps the original media or file uri; unwrap it
        if (realUri.startsWith("content://com.google.android.apps.photos.contentprovider")) {
            String deCodeUri = Uri.decode(realUri);
            int index = deCodeUri.lastIndexOf("content://media");
            if (index < 0 || index > deCodeUri.length()) {
                index = deCodeUri.lastIndexOf("file:///");
            }
            if (index >= 0 && index < deCodeUri.length()) {
                String innerUri = deCodeUri.substring(index);
                String[] suffixes = {"/ACTUAL", "/NO_TRANSFORM", "/ORIGINAL", "/REQUIRE_ORIGINAL"};
                int i = 0;
                while (true) {
                    if (i >= 4) {
                        index = -1;
                        break;
                    }
                    index = innerUri.lastIndexOf(suffixes[i]);
                    if (index > 0 && index < innerUri.length()) {
                        break;
                    }
                    i++;
                }
                if (index != -1) {
                    realUri = innerUri.substring(0, index);
                }
            }
        }
        Uri parsedUri = Uri.parse(realUri);
        String path = null;
        if (UriHelper.isFileUri(parsedUri.toString())) {
            path = UriHelper.getFilePath(parsedUri);
        } else {
            String uriString = parsedUri.toString();
            // A wrapper uri that still carries an inner media uri goes through the lookups; any
            // other wrapper uri skips them and goes straight to the copy.
            if (!uriString.startsWith("content://com.google.android.apps.photos.contentprovider")
                    || Uri.decode(uriString).lastIndexOf("/content://media") >= 0) {
                if (DocumentsContract.isDocumentUri(activity, parsedUri)) {
                    if ("com.android.providers.media.documents".equals(parsedUri.getAuthority())) {
                        // Media document ids have the form "type:id", so "image:42" yields "42",
                        // which is looked up by _id among external images.
                        String mediaId = DocumentsContract.getDocumentId(parsedUri).split(":")[1];
                        path = UriHelper.getDataColumn(activity, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_id=?", new String[]{mediaId});
                    } else if ("com.android.providers.downloads.documents".equals(parsedUri.getAuthority())) {
                        String docId = DocumentsContract.getDocumentId(parsedUri);
                        try {
                            // withAppendedId needs a numeric id. A non-numeric one throws
                            // NumberFormatException, which is caught and leaves path null for the
                            // copy fallback.
                            Uri withAppendedId = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                            path = UriHelper.getDataColumn(activity, withAppendedId, null, null);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            path = null;
                        }
                    } else if ("com.android.externalstorage.documents".equals(parsedUri.getAuthority())) {
                        // "primary:DCIM/a.jpg" maps to the external storage directory plus
                        // "/DCIM/a.jpg". For any other volume id, each entry under /storage is
                        // tried with the relative path, and the first one where the file exists
                        // wins.
                        String[] split = DocumentsContract.getDocumentId(parsedUri).split(":");
                        String storageType = split[0];
                        String relativePath = split[1];
                        if ("primary".equalsIgnoreCase(storageType)) {
                            path = Environment.getExternalStorageDirectory() + "/" + relativePath;
                        } else {
                            path = null;
                            // Look for the file on any mounted storage volume
                            File[] listFiles = new File("/storage").listFiles();
                            if (listFiles != null) {
                                for (int i = 0; i < listFiles.length; i++) {
                                    if (new File(listFiles[i].getAbsolutePath(), relativePath).exists()) {
                                        path = listFiles[i].getAbsolutePath() + "/" + relativePath;
                                        break;
                                    }
                                }
                            }
                        }
                    } else {
                        try {
                            // For other providers the raw document id is taken as the path, and
                            // the isValidPath check below decides whether it is kept.
                            path = DocumentsContract.getDocumentId(parsedUri);
                        } catch (Exception e) {
                            e.printStackTrace();
                            path = null;
                        }
                    }
                } else {
                    try {
                        // For non-document content uris, the _data column of the first row is
                        // read. No row, a missing column or any exception leaves path null.
                        Cursor cursor = activity.getContentResolver().query(parsedUri, new String[]{"_data"}, null, null, null);
                        if (cursor != null) {
                            if (cursor.moveToFirst()) {
                                int columnIndex = cursor.getColumnIndex("_data");
                                if (columnIndex < 0 || columnIndex >= cursor.getColumnCount()) {
                                    path = null;
                                } else {
                                    path = cursor.getString(columnIndex);
                                }
                            } else {
                                path = null;
                            }
                            cursor.close();
                        }
                    } catch (Exception unused) {
                        path = null;
                    }
                }
                // This check applies only to document and _data results; paths from file uris skip
                // it.
                if (!AssetUtils.isValidPath(path)) {
                    path = null;
                }
            } else {
                path = null;
            }
        }
        // No local path found: copy the content into a local file
        if (path == null) {
            File externalFilesDir = activity.getExternalFilesDir("");
            // Throws when getExternalFilesDir returns null, so this fallback needs external app
            // storage.
            Intrinsics.checkNotNull(externalFilesDir);
            String cloudDir = StringHelper.concat(externalFilesDir.getAbsolutePath(), "/.clound");
            // CloudCopyTask receives the directory and runs on AsyncTask's shared executor,
            // independently of the synchronous copy below.
            AsyncTask.execute(new CloudCopyTask(cloudDir));
            // The file name carries a timestamp down to the millisecond, so each call normally
            // gets a fresh file.
            String cloudFilePath = FragmentUtils.concat(cloudDir, "/tws_", new SimpleDateFormat("yyyyMMdd_HHmmss.SSS", Locale.US).format(new Date()), ".cloud");
            Logger4.log("ImageUtils", "copyCloudImageToFile : " + cloudFilePath);
            File cloudFile = new File(cloudFilePath);
            boolean copied = false;
            BufferedInputStream bufferedInputStream = null;
            BufferedOutputStream bufferedOutputStream = null;
            FileOutputStream fileOutputStream = null;
            try {
                // Proceeds only if the parent directory exists or is created and the file exists
                // or is created; otherwise copied stays false and null is returned.
                if ((cloudFile.getParentFile().exists() || cloudFile.getParentFile().mkdirs()) && (cloudFile.exists() || cloudFile.createNewFile())) {
                    // Reads from the caller's original uri, not the unwrapped one, in 4096-byte
                    // chunks until read returns -1.
                    bufferedInputStream = new BufferedInputStream(activity.getContentResolver().openInputStream(uri));
                    fileOutputStream = new FileOutputStream(cloudFile);
                    bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
                    byte[] buffer = new byte[4096];
                    while (true) {
                        int read = bufferedInputStream.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        bufferedOutputStream.write(buffer, 0, read);
                    }
                    bufferedOutputStream.flush();
                    copied = true;
                }
            } catch (Throwable th) {
                // Any failure leaves copied false, so null is returned; a partly written file
                // stays on disk.
                th.printStackTrace();
            } finally {
                if (bufferedInputStream != null) {
                    try {
                        bufferedInputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (bufferedOutputStream != null) {
                    try {
                        bufferedOutputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            if (copied) {
                path = cloudFilePath;
            }
        }
        return path;
    }

    public static final boolean isBitmapValid(Bitmap bitmap) {
        // Null, recycled and zero-sized bitmaps count as invalid; scaleAndCompressBitmap,
        // compressBitmap and saveImage all check this before encoding.
        return bitmap != null && !bitmap.isRecycled() && bitmap.getWidth() > 0 && bitmap.getHeight() > 0;
    }

    /**
     * Returns null on any Exception, including a missing file. OutOfMemoryError is an Error, not
     * an Exception, so it passes through to the caller, and decodeSampledBitmap relies on that to
     * retry with a larger sample. With inJustDecodeBounds set, the result is null but options
     * receives outWidth and outHeight.
     */
    public static final Bitmap decodeStreamSafe(HostActivity activity, Uri uri, BitmapFactory.Options options) {
        InputStream inputStream = null;
        try {
            inputStream = activity.getContentResolver().openInputStream(uri);
            Bitmap decodeStream = BitmapFactory.decodeStream(inputStream, null, options);
            if (inputStream != null) {
                inputStream.close();
            }
            return decodeStream;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // The stream may already have been closed in the try; any exception from this second
            // close is caught.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Decodes a content uri into a bitmap sampled down by a power of two, then rotated or flipped
     * to match EXIF orientation. Returns null on any decode failure or out-of-memory.
     */
    public static final Bitmap decodeSampledBitmap(HostActivity activity, Uri uri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            // Bounds-only pass: no pixels are allocated, only outWidth and outHeight are filled.
            // BitmapFactory leaves them at -1 when the header cannot be read, and that case
            // returns null.
            decodeStreamSafe(activity, uri, options);
            int outHeight = options.outHeight;
            int outWidth = options.outWidth;
            if (outWidth < 0 || outHeight < 0) {
                return null;
            }
            // The larger of the two constants, so maxSize is 1920.
            int maxSize = kotlin.math.MathKt.roundToInt(Math.max(1080, 1920));
            int sampleSize;
            if (maxSize > 0 && (outHeight > maxSize || outWidth > maxSize)) {
                int halfHeight = outHeight / 2;
                int halfWidth = outWidth / 2;
                sampleSize = 1;
                // Doubles the sample until half of each side divided by it fits in maxSize. For
                // 8000x6000 the halves are 4000x3000; sample 2 still leaves 2000 > 1920, while
                // sample 4 gives 1000x750, so inSampleSize is 4 and the decode is about 2000x1500.
                // A side can therefore reach nearly twice maxSize.
                while (halfHeight / sampleSize > maxSize || halfWidth / sampleSize > maxSize) {
                    sampleSize *= 2;
                }
            } else {
                sampleSize = 1;
            }
            options.inSampleSize = sampleSize;
            options.inJustDecodeBounds = false;
            Bitmap bitmap = null;
            int retries = 2;
            // On OutOfMemoryError retry with a doubled sample size
            do {
                try {
                    bitmap = decodeStreamSafe(activity, uri, options);
                    if (bitmap != null) {
                        break;
                    }
                } catch (OutOfMemoryError e) {
                    System.gc();
                    e.printStackTrace();
                    options.inSampleSize <<= 1;
                    retries--;
                    continue;
                } catch (NullPointerException e) {
                    e.printStackTrace();
                } catch (SecurityException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                bitmap = null;
                break;
            } while (bitmap == null && retries >= 0);
            if (bitmap == null) {
                return null;
            }
            int degree = 0;
            // The path is needed only for ExifInterface; for a uri without a local path, this
            // first copies the content into a file. Any EXIF read error leaves degree at 0.
            String realPathFromUri = getRealPathFromUri(activity, uri);
            if (realPathFromUri != null && realPathFromUri.length() != 0) {
                try {
                    int orientation = new ExifInterface(realPathFromUri).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                    // Mirrored orientations map to negative degrees for rotateBitmap. Horizontal
                    // and vertical flips, normal and undefined orientations all leave the image as
                    // decoded.
                    if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                        degree = 180;
                    } else if (orientation == ExifInterface.ORIENTATION_TRANSPOSE) {
                        degree = -90;
                    } else if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                        degree = 90;
                    } else if (orientation == ExifInterface.ORIENTATION_TRANSVERSE) {
                        degree = -270;
                    } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                        degree = 270;
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                    Log.e("ImageUtils", "get image exit degree occur exception", th);
                }
            }
            if (degree != 0) {
                Bitmap rotatedBitmap = rotateBitmap(bitmap, degree);
                // rotateBitmap returns null for an unsupported angle and returns the source itself
                // when the transform throws; in both cases the decoded bitmap is returned
                // unrotated.
                if (rotatedBitmap != null && rotatedBitmap != bitmap) {
                    bitmap.recycle();
                    return rotatedBitmap;
                }
            }
            return bitmap;
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            return null;
        }
    }

    public static final void recycleBitmap(Bitmap bitmap) {
        // Null and already recycled bitmaps are skipped, so this can be called on any reference.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /**
     * Writes a full-size JPEG at quality 100 from a mutable copy, recycles the copy afterwards and
     * leaves the source untouched. Parent directories are not created, so a missing directory
     * makes FileOutputStream throw; that is caught as IOException and false is returned, as it is
     * when copying runs out of memory.
     */
    public static final boolean saveImage(Bitmap srcBitmap, String path) {
        Intrinsics.checkNotNullParameter(srcBitmap, "bitmap");
        Intrinsics.checkNotNullParameter(path, "path");
        if (TextUtils.isEmpty(path) || !isBitmapValid(srcBitmap)) {
            return false;
        }
        Bitmap newBitmap = null;
        FileOutputStream fileOutputStream = null;
        boolean saved = false;
        try {
            // copy needs a non-null config, so a bitmap whose config is unknown is copied as
            // ARGB_8888.
            Bitmap.Config config = srcBitmap.getConfig();
            if (config == null) {
                config = Bitmap.Config.ARGB_8888;
            }
            newBitmap = srcBitmap.copy(config, true);
            if (newBitmap == null) {
                Logger4.log("ImageUtils", "saveImage: copy bitmap failed");
                return false;
            }
            fileOutputStream = new FileOutputStream(path);
            newBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            saved = true;
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            Logger4.log("ImageUtils", "saveImage: copy bitmap failed");
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (newBitmap != null) {
                newBitmap.recycle();
            }
        }
        return saved;
    }

    /** isBitmapValid, as the AI and magic-background screens name it. */
    public static boolean isValid(Bitmap bitmap) {
        return isBitmapValid(bitmap);
    }

    /** Writes the bitmap for upload: at most 1080 px a side, compressed (scaleAndCompressBitmap). */
    public static boolean save(Bitmap bitmap, String path) {
        // The file is WEBP regardless of the path's extension, and the source bitmap is not
        // recycled.
        return scaleAndCompressBitmap(bitmap, path);
    }

    /** The same write without scaling, as a JPEG (saveImage): the fallback when save fails. */
    public static boolean saveCompat(Bitmap bitmap, String path) {
        // Differs from save in format (JPEG at quality 100) and size (unscaled), and also needs
        // the parent directory to exist already.
        return saveImage(bitmap, path);
    }

    /** scaleBitmap, as the AI loading screen names it. */
    public static Bitmap scale(Bitmap bitmap, float scaleX, float scaleY) {
        // The input bitmap is never recycled; a factor that truncates a side to zero gives null.
        return scaleBitmap(bitmap, scaleX, scaleY);
    }

    /** scaleAndCompressBitmap, as the AI loading screen names it. */
    public static boolean saveScaled(Bitmap bitmap, String path) {
        return scaleAndCompressBitmap(bitmap, path);
    }

    /** createBitmapSafe, as the AI loading screen names it (null when memory runs out). */
    public static Bitmap createBitmap(int width, int height, Bitmap.Config config) {
        return createBitmapSafe(width, height, config);
    }

    /** The gallery's cropped photo written for upload (scaleAndCompressBitmap). */
    public static boolean saveToFile(Bitmap bitmap, String path) {
        return scaleAndCompressBitmap(bitmap, path);
    }

    /** The same write without scaling, as a JPEG (saveImage): the fallback when saveToFile fails. */
    public static boolean writeToFile(Bitmap bitmap, String path) {
        return saveImage(bitmap, path);
    }
}
