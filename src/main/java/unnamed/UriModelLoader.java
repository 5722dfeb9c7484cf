package unnamed;

import android.net.Uri;

import androidx.annotation.NonNull;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class UriModelLoader<Data> implements ModelLoader {
    public static final Set<String> SCHEMES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(new String[]{"http", "https"})));

    public final ModelLoader<UrlModel, Data> delegate;

    public UriModelLoader(ModelLoader<UrlModel, Data> modelLoader) {
        this.delegate = modelLoader;
    }

    @Override
    public final boolean handles(@NonNull Object obj) {
        return SCHEMES.contains(((Uri) obj).getScheme());
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(@NonNull Object obj, int width, int height, @NonNull LoadOptions loadOptions) {
        Uri uri = (Uri) obj;
        return this.delegate.buildLoadData(new UrlModel(uri.toString()), width, height, loadOptions);
    }

    public static final class Factory implements ModelLoaderFactory<Uri, InputStream> {
        @Override
        @NonNull
        public final ModelLoader<Uri, InputStream> build(LoaderRegistry registry) {
            return new UriModelLoader<>(registry.build(UrlModel.class, InputStream.class));
        }
    }
}
