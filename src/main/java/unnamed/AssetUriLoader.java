package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.FileDescriptorAssetPathFetcher;
import com.bumptech.glide.load.data.StreamAssetPathFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

public final class AssetUriLoader<Data> implements ModelLoader {
    /**
     * Asset manager handed to every fetcher this loader creates.
     */
    public final AssetManager assetManager;
    /**
     * The AssetFetcherFactory from the constructor, held as Object and cast back in buildLoadData.
     */
    public final Object factory;

    public AssetUriLoader(AssetManager assetManager, AssetFetcherFactory<Data> factory) {
        super();
        this.assetManager = assetManager;
        this.factory = factory;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(@NonNull Object model, int width, int height, @NonNull Options options) {
        Uri uri = (Uri) model;
        // Skips the "file:///android_asset/" prefix.
        final String path = uri.toString().substring(22);
        return new ModelLoader.LoadData<>(new ObjectKey(uri), ((AssetFetcherFactory) this.factory).createFetcher(this.assetManager, path));
    }

    @Override
    public final boolean handles(@NonNull Object model) {
        Uri uri = (Uri) model;
        return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty() && "android_asset".equals(uri.getPathSegments().get(0));
    }

    /**
     * Decides which DataFetcher type serves an asset path.
     */
    public interface AssetFetcherFactory<Data> {
        DataFetcher<Data> createFetcher(AssetManager assetManager, String assetPath);
    }

    public static final class AssetFileDescriptorFactory implements ModelLoaderFactory<Uri, AssetFileDescriptor>, AssetFetcherFactory<AssetFileDescriptor> {
        public final AssetManager assetManager;

        public AssetFileDescriptorFactory(AssetManager assetManager) {
            super();
            this.assetManager = assetManager;
        }

        @Override
        public final DataFetcher<AssetFileDescriptor> createFetcher(AssetManager assetManager, String assetPath) {
            return new FileDescriptorAssetPathFetcher(assetManager, assetPath);
        }

        @Override
        @NonNull
        public final ModelLoader<Uri, AssetFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
            // Passing this as the fetcher factory makes the loader's fetchers read asset file
            // descriptors.
            return new AssetUriLoader<>(this.assetManager, this);
        }

        @Override
        public final void teardown() {
        }
    }

    public static final class AssetStreamFactory implements ModelLoaderFactory<Uri, InputStream>, AssetFetcherFactory<InputStream> {
        public final AssetManager assetManager;

        public AssetStreamFactory(AssetManager assetManager) {
            super();
            this.assetManager = assetManager;
        }

        @Override
        public final DataFetcher<InputStream> createFetcher(AssetManager assetManager, String assetPath) {
            return new StreamAssetPathFetcher(assetManager, assetPath);
        }

        @Override
        @NonNull
        public final ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            // Same wiring as the descriptor factory, but these fetchers open the asset as an
            // InputStream.
            return new AssetUriLoader<>(this.assetManager, this);
        }

        @Override
        public final void teardown() {
        }
    }
}
