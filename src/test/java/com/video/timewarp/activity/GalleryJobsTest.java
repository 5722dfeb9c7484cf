package com.video.timewarp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.IntentFilter;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.View;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import com.video.timewarp.Screen;
import com.video.timewarp.databinding.FragmentCropImageBinding;
import com.video.timewarp.databinding.FragmentGalleryBinding;

import unnamed.AppDataStore;
import unnamed.AppFilesDir;
import unnamed.BitmapListener;
import unnamed.GalleryGroupFragment;
import unnamed.ImageUtils;
import unnamed.ImageLoadingFragment;
import unnamed.MediaRepository;

/** Gallery pick (J9): the albums come from MediaStore, a tapped photo is cropped and comes back through the loading page. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryJobsTest {
    /** Three photos in two albums, each its own colour; rows newest first, _id 1..3. */
    static final String[] NAMES = {"DCIM/Camera/IMG_1.jpg", "DCIM/Camera/IMG_2.jpg", "Pictures/Shots/IMG_3.jpg"};
    static final int[] COLOURS = {Color.rgb(220, 40, 40), Color.rgb(40, 60, 220), Color.rgb(60, 200, 60)};

    /**
     * MediaStore as the test fills it: the image table holds one row per photo and opens each photo by
     * its content URI; the thumbnails table has no rows yet (MediaStore makes them later), so an
     * image loader reads the photo itself.
     */
    public static final class Images extends ContentProvider {
        static File[] photos;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            if (!uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) {
                return new MatrixCursor(projection);
            }
            MatrixCursor cursor = new MatrixCursor(new String[] {"_data", "date_modified", "_size", "_id", "mime_type"});
            for (int i = 0; i < photos.length; i++) {
                cursor.addRow(new Object[] {photos[i].getPath(), 1_700_000_000L - i, photos[i].length(), i + 1L, "image/jpeg"});
            }
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(photos[Integer.parseInt(uri.getLastPathSegment()) - 1], ParcelFileDescriptor.MODE_READ_ONLY);
        }

        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private GalleryActivity gallery;
    private FragmentGalleryBinding ui;
    private View screen;

    private static void runFor(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 100) {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    @Before
    public void openTheGallery() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File base = app.getExternalFilesDir(null);
        Images.photos = new File[NAMES.length];
        for (int i = 0; i < NAMES.length; i++) {
            Images.photos[i] = new File(base, NAMES[i]);
            Images.photos[i].getParentFile().mkdirs();
            Bitmap bitmap = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(COLOURS[i]);
            try (FileOutputStream out = new FileOutputStream(Images.photos[i])) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        }
        Robolectric.setupContentProvider(Images.class, MediaStore.AUTHORITY);
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // static across tests: the repository's last scan and the chosen album
        MediaRepository.getInstance().albums = null;
        MediaRepository.getInstance()._albumsState.setValue(null);
        MediaRepository.getInstance().observerRegistered = false;
        AppDataStore.put((androidx.datastore.preferences.core.Preferences.Key) AppDataStore.Keys.lastAlbumId.getValue(), "");

        // the page's looping animations draw a frame only when the test moves the clock
        ShadowChoreographer.setPaused(true);
        gallery = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        runFor(2000);
        screen = Screen.layOut(gallery);
        runFor(2000);   // the grid's pictures load
        Screen.layOut(gallery);
        GalleryGroupFragment albums = (GalleryGroupFragment) gallery.getSupportFragmentManager()
                .findFragmentByTag(GalleryGroupFragment.class.getName());
        ui = (FragmentGalleryBinding) albums.getBinding();
    }

    /** The colour the screen shows at the middle of each cell of the grid. */
    private int[] cellColours(String look) throws Exception {
        File png = new File("target/look/" + look + ".png");
        // the test draws the window without its frame clock, so a view animation never ends there: the panel's 300 ms slide is over
        ui.rvGroup.clearAnimation();
        Screen.save(screen, png);
        Bitmap shot = BitmapFactory.decodeFile(png.getPath());
        int[] colours = new int[ui.rvGallery.getChildCount()];
        for (int i = 0; i < colours.length; i++) {
            View cell = ui.rvGallery.getChildAt(i);
            int[] at = new int[2];
            cell.getLocationInWindow(at);
            colours[i] = shot.getPixel(at[0] + cell.getWidth() / 2, at[1] + cell.getHeight() / 2);
        }
        return colours;
    }

    private static int photoOf(int colour) {
        for (int i = 0; i < COLOURS.length; i++) {
            if (Math.abs(Color.red(colour) - Color.red(COLOURS[i])) < 20 && Math.abs(Color.green(colour) - Color.green(COLOURS[i])) < 20
                    && Math.abs(Color.blue(colour) - Color.blue(COLOURS[i])) < 20) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void theGridShowsEachPhotoOfTheChosenAlbum() throws Exception {
        // "Recent" first: all three photos, newest first, each cell its own photo
        int[] recent = cellColours("gallery_recent");
        SettingsJobsTest.assertNoTextMadeFromItsId(screen);
        Set<Integer> shown = new HashSet<>();
        for (int colour : recent) {
            shown.add(photoOf(colour));
        }
        assertEquals(Arrays.toString(recent), new HashSet<>(Arrays.asList(0, 1, 2)), shown);
        assertEquals(0, photoOf(recent[0]));

        // the title opens the album list; a tap on the album with one photo shows that photo only
        Screen.tap(ui.tvTitle);
        runFor(600);
        Screen.layOut(gallery);
        Screen.save(screen, new File("target/look/gallery_albums.png"));
        SettingsJobsTest.assertNoTextMadeFromItsId(screen);
        assertEquals(3, ui.rvGroup.getChildCount());   // Recent, Camera, Shots
        View shots = ui.rvGroup.getChildAt(2);
        assertEquals("Shots", ((android.widget.TextView) shots.findViewById(timewarpscanner.facescan.timewarp.timewarpscan.R.id.group_name)).getText().toString());
        Screen.tap(shots);
        runFor(1500);
        Screen.layOut(gallery);
        assertEquals(View.GONE, ui.rvGroup.getVisibility());
        int[] album = cellColours("gallery_album");
        assertEquals(1, album.length);
        assertEquals(2, photoOf(album[0]));
    }

    @Test
    public void aTappedPhotoIsCroppedLoadedAndReturned() throws Exception {
        Screen.tap(ui.rvGallery.getChildAt(1));
        runFor(500);
        Screen.layOut(gallery);
        FragmentCropImageBinding crop = (FragmentCropImageBinding) ((BitmapListener) gallery.getSupportFragmentManager()
                .findFragmentByTag(GalleryGroupFragment.class.getName()).getChildFragmentManager()
                .findFragmentByTag(BitmapListener.class.getName())).getBinding();
        Screen.save(screen, new File("target/look/gallery_crop.png"));
        SettingsJobsTest.assertNoTextMadeFromItsId(screen);
        assertTrue(crop.cropView.getWidth() + "x" + crop.cropView.getHeight(), crop.cropView.getHeight() > 0);

        Screen.tap(crop.btnCreate);
        runFor(1500);
        File cropped = new File(AppFilesDir.getPath() + "/cache/corp_image_cache.jpg");
        assertTrue(cropped.getPath(), cropped.exists());
        Bitmap image = BitmapFactory.decodeFile(cropped.getPath());
        assertTrue(image.getWidth() > 0);
        assertEquals(image.getWidth(), image.getHeight());
        assertEquals(1, photoOf(image.getPixel(image.getWidth() / 2, image.getHeight() / 2)));   // the tapped photo
        assertTrue(gallery.getSupportFragmentManager().findFragmentByTag(ImageLoadingFragment.class.getName()) != null);

        // the loading page runs the photo's effect (type 0: the erased bundle keys carry no AI type) and hands it back
        for (int i = 0; i < 100 && !gallery.isFinishing(); i++) {
            runFor(200);
        }
        assertTrue(gallery.isFinishing());
        assertEquals(2, Shadows.shadowOf(gallery).getResultCode());
    }

    @Test
    public void aPhotoSavedJustAfterARefreshStillReachesTheGrid() throws Exception {
        MediaRepository repository = MediaRepository.getInstance();
        repository.refresh(gallery, false);
        runFor(1000);   // the refresh is done; its debounce window is still open
        File photo = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "DCIM/Camera/IMG_4.jpg");
        Bitmap bitmap = Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Images.photos = Arrays.copyOf(Images.photos, 4);
        Images.photos[3] = photo;
        gallery.getContentResolver().notifyChange(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "4"), null);
        runFor(10000);   // the debounce reads the wall clock, which runFor moves slower than the looper's
        assertEquals(4, ui.rvGallery.getAdapter().getItemCount());
    }

    /** The Downloads documents provider: every document is the third photo, and no row tells a file path. */
    public static final class Downloads extends ContentProvider {
        static final String AUTHORITY = "com.android.providers.downloads.documents";

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            return new MatrixCursor(projection);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(Images.photos[2], ParcelFileDescriptor.MODE_READ_ONLY);
        }

        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void aPhotoPickedFromDownloadsIsLoaded() {
        // recent systems give Downloads documents ids such as "msf:3", not a bare number
        Robolectric.setupContentProvider(Downloads.class, Downloads.AUTHORITY);
        ComponentName provider = new ComponentName(gallery, Downloads.class);
        ProviderInfo info = Shadows.shadowOf(gallery.getPackageManager()).addProviderIfNotPresent(provider);
        info.authority = Downloads.AUTHORITY;
        Shadows.shadowOf(gallery.getPackageManager()).addOrUpdateProvider(info);
        Shadows.shadowOf(gallery.getPackageManager()).addIntentFilterForProvider(provider, new IntentFilter(DocumentsContract.PROVIDER_INTERFACE));

        Bitmap photo = ImageUtils.decodeSampledBitmap(gallery, DocumentsContract.buildDocumentUri(Downloads.AUTHORITY, "msf:3"));
        assertEquals(2, photoOf(photo.getPixel(photo.getWidth() / 2, photo.getHeight() / 2)));
    }
}
