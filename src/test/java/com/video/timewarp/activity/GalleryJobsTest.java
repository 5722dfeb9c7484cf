package com.video.timewarp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowChoreographer;

import unnamed.AppFilesDir;
import unnamed.GalleryGroupFragment;
import unnamed.ImageLoadingFragment;

/** Gallery pick (J9): the albums come from MediaStore, a cropped photo comes back through the loading page. */
@RunWith(RobolectricTestRunner.class)
public class GalleryJobsTest {

    /** MediaStore's image table as the test fills it: one row per photo file. */
    public static final class Images extends ContentProvider {
        static File photo;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[] {"_data", "date_modified", "_size", "_id", "mime_type"});
            cursor.addRow(new Object[] {photo.getPath(), photo.lastModified() / 1000, photo.length(), 7L, "image/jpeg"});
            return cursor;
        }

        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private static Bitmap photo(int w, int h) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(90, 160, 60));
        return bitmap;
    }

    private static void runFor(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 100) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    @Test
    public void aPhotoFromTheAlbumIsCroppedLoadedAndReturned() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File dir = new File(app.getExternalFilesDir(null), "DCIM/Camera");
        dir.mkdirs();
        Images.photo = new File(dir, "IMG_1.jpg");
        try (FileOutputStream out = new FileOutputStream(Images.photo)) {
            photo(60, 80).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Robolectric.setupContentProvider(Images.class, MediaStore.AUTHORITY);
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);

        // the page's looping animations draw a frame only when the test moves the clock
        ShadowChoreographer.setPaused(true);
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        runFor(3000);

        GalleryGroupFragment albums = (GalleryGroupFragment) gallery.getSupportFragmentManager()
                .findFragmentByTag(GalleryGroupFragment.class.getName());
        assertNotNull(albums);
        assertNotNull(albums.imageAdapter);
        assertEquals(Images.photo.getPath(), albums.imageAdapter.images.get(albums.imageAdapter.images.size() - 1).path);

        gallery.onImageCropped(photo(60, 60), 0);
        runFor(1500);

        File cropped = new File(AppFilesDir.getPath() + "/cache/corp_image_cache.jpg");
        assertTrue(cropped.getPath(), cropped.exists());
        assertEquals(BitmapFactory.decodeFile(cropped.getPath()).getWidth(), BitmapFactory.decodeFile(cropped.getPath()).getHeight());
        assertTrue(gallery.getSupportFragmentManager().findFragmentByTag(ImageLoadingFragment.class.getName()) != null);

        // the loading page runs the photo's effect (type 0: the erased bundle keys carry no AI type) and hands it back
        for (int i = 0; i < 100 && !gallery.isFinishing(); i++) {
            runFor(200);
        }
        assertTrue(gallery.isFinishing());
        assertEquals(2, Shadows.shadowOf(gallery).getResultCode());
    }
}
