/*
 * A Glide model loader that accepts http and https Uris, turns each into a GlideUrl and hands the
 * load to a GlideUrl loader. The nested factory takes that delegate from Glide's registry for
 * InputStream data. Uris with any other scheme, or with no scheme, are reported as not handled, so
 * Glide uses other loaders for them.
 */
package unnamed;

import android.net.Uri;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class UriModelLoader<Data> implements ModelLoader {
    /**
     * The scheme test is an exact, case-sensitive set lookup of getScheme's value.
     */
    public static final Set<String> SCHEMES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(new String[]{"http", "https"})));

    public final ModelLoader<GlideUrl, Data> delegate;

    public UriModelLoader(ModelLoader<GlideUrl, Data> modelLoader) {
        this.delegate = modelLoader;
    }

    @Override
    public final boolean handles(@NonNull Object obj) {
        return SCHEMES.contains(((Uri) obj).getScheme());
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(@NonNull Object obj, int width, int height, @NonNull Options loadOptions) {
        Uri uri = (Uri) obj;
        // The Uri's whole string becomes the URL, and the width, height and options are passed
        // through unchanged.
        return this.delegate.buildLoadData(new GlideUrl(uri.toString()), width, height, loadOptions);
    }

    public static final class Factory implements ModelLoaderFactory<Uri, InputStream> {
        @Override
        @NonNull
        public final ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory registry) {
            return new UriModelLoader<>(registry.build(GlideUrl.class, InputStream.class));
        }

        @Override
        public final void teardown() {
        }
    }
}
