/*
 * Builds the component registry used to load images. It takes pools and context from the given
 * Glide instance and registers header parsers first, then decoders, encoders, model loaders,
 * rewinders and transcoders for the data types the platform offers. Last, it lets each supplied
 * module add its own components. Several choices depend on the API level and on whether the code
 * runs under Robolectric. Decoders built once here, such as the downsampler and the two bitmap
 * decoders, are shared by several registrations, so the Bitmap and BitmapDrawable paths decode
 * through the same objects.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.InputStreamRewinder;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class GlideRegistryBuilder {
    /**
     * Returns a new registry on each call. modules must hold ComponentModule objects; they are
     * handled in list order after all defaults, so a module sees and can add to what is already
     * registered.
     */
    public static ComponentRegistry buildRegistry(com.bumptech.glide.Glide glide, ArrayList modules) {
        BitmapReusePool bitmapPool = glide.bitmapPool;
        SharedArrayPool arrayPool = glide.arrayPool;
        com.bumptech.glide.GlideContext glideContext = glide.glideContext;
        Context applicationContext = glideContext.getApplicationContext();
        ExperimentFlags experiments = glideContext.experiments;
        ComponentRegistry registry = new ComponentRegistry();
        StandardHeaderParser standardHeaderParser = new StandardHeaderParser();
        HeaderParserRegistry headerParserRegistry = registry.headerParserRegistry;
        // The parser list is changed while holding the parser registry's monitor, so this add is
        // serialized with any other code that locks the same object.
        synchronized (headerParserRegistry) {
            headerParserRegistry.parsers.add(standardHeaderParser);
        }
        // From API 27 an Exif parser follows the standard one, so the list holds two parsers there
        // and one below.
        if (Build.VERSION.SDK_INT >= 27) {
            ExifHeaderParser exifHeaderParser = new ExifHeaderParser();
            HeaderParserRegistry exifParserRegistry = registry.headerParserRegistry;
            synchronized (exifParserRegistry) {
                exifParserRegistry.parsers.add(exifHeaderParser);
            }
        }
        Resources resources = applicationContext.getResources();
        // This same list object goes to the GIF decoder and later to the animated and stream GIF
        // decoders; the downsampler gets the list from a second getHeaderParsers call.
        ArrayList headerParsers = registry.getHeaderParsers();
        BufferGifDecoder gifDecoder = new BufferGifDecoder(applicationContext, headerParsers, bitmapPool, arrayPool);
        BitmapDownsampler downsampler = new BitmapDownsampler(registry.getHeaderParsers(), resources.getDisplayMetrics(), bitmapPool, arrayPool);
        // This parcel-based frame decoder is registered both for Bitmap output and, wrapped, for
        // BitmapDrawable output.
        VideoFrameDecoder parcelVideoDecoder = new VideoFrameDecoder(bitmapPool, new VideoFrameDecoder.ParcelInitializer());
        DataDecoder bufferBitmapDecoder;
        DataDecoder streamBitmapDecoder;
        // The two decoders without a downsampler are chosen only when the API level is 28 or
        // higher and the ImageDecoderForBitmapsFlag experiment is present; otherwise buffer and
        // stream decoding both go through the shared downsampler.
        if (Build.VERSION.SDK_INT >= 28 && experiments.entries.containsKey(ImageDecoderForBitmapsFlag.class)) {
            streamBitmapDecoder = new StreamImageDecoderBitmapDecoder();
            bufferBitmapDecoder = new BufferImageDecoderBitmapDecoder();
        } else {
            bufferBitmapDecoder = new BufferBitmapDecoder(downsampler);
            streamBitmapDecoder = new InputStreamBitmapDecoder(downsampler, arrayPool);
        }
        // Animated Drawable decoding from streams and buffers exists only from API 28, and each of
        // the two entries gets its own AnimatedDrawableDecoder.
        if (Build.VERSION.SDK_INT >= 28) {
            registry.appendDecoder("Animation", InputStream.class, Drawable.class, new AnimatedDrawableDecoder.StreamDecoder(new AnimatedDrawableDecoder(headerParsers, arrayPool)));
            registry.appendDecoder("Animation", ByteBuffer.class, Drawable.class, new AnimatedDrawableDecoder.BufferDecoder(new AnimatedDrawableDecoder(headerParsers, arrayPool)));
        }
        UriDrawableDecoder drawableDecoder = new UriDrawableDecoder(applicationContext);
        BitmapFileEncoder bitmapEncoder = new BitmapFileEncoder(arrayPool);
        BitmapToBytesTranscoder bitmapBytesTranscoder = new BitmapToBytesTranscoder();
        GifToBytesTranscoder gifBytesTranscoder = new GifToBytesTranscoder();
        ContentResolver contentResolver = applicationContext.getContentResolver();
        // Encoders for raw ByteBuffer and InputStream data; the stream encoder draws its buffers
        // from the array pool.
        registry.appendEncoder(ByteBuffer.class, new BufferEncoder());
        registry.appendEncoder(InputStream.class, new InputStreamEncoder(arrayPool));
        // These two decoders come from the branch above, so the Bitmap entries follow the
        // experiment flag.
        registry.appendDecoder("Bitmap", ByteBuffer.class, Bitmap.class, bufferBitmapDecoder);
        registry.appendDecoder("Bitmap", InputStream.class, Bitmap.class, streamBitmapDecoder);
        // Build.FINGERPRINT equals "robolectric" under Robolectric tests; there the
        // ParcelFileDescriptor downsampling decoder is skipped, and so is the ParcelFileDescriptor
        // rewinder further down.
        if (!"robolectric".equals(Build.FINGERPRINT)) {
            registry.appendDecoder("Bitmap", ParcelFileDescriptor.class, Bitmap.class, new ParcelBitmapDecoder(downsampler));
        }
        // Asset and parcel descriptors can also be decoded as video frames, so on devices the
        // ParcelFileDescriptor-to-Bitmap pair has two decoders, and the downsampling one is added
        // first.
        registry.appendDecoder("Bitmap", AssetFileDescriptor.class, Bitmap.class, new VideoFrameDecoder(bitmapPool, new VideoFrameDecoder.AssetInitializer()));
        registry.appendDecoder("Bitmap", ParcelFileDescriptor.class, Bitmap.class, parcelVideoDecoder);
        // The pass-through loader and decoder let an existing Bitmap serve as the model and come
        // back unchanged.
        registry.appendModelLoader(Bitmap.class, Bitmap.class, PassThroughLoader.Factory.INSTANCE);
        registry.appendDecoder("Bitmap", Bitmap.class, Bitmap.class, new PassThroughBitmapDecoder());
        registry.appendResourceEncoder(Bitmap.class, bitmapEncoder);
        // Each BitmapDrawable decoder wraps one of the bitmap decoders with the app Resources, so
        // it decodes exactly as the matching Bitmap entry does.
        registry.appendDecoder("BitmapDrawable", ByteBuffer.class, BitmapDrawable.class, new DrawableWrappingDecoder(resources, bufferBitmapDecoder));
        registry.appendDecoder("BitmapDrawable", InputStream.class, BitmapDrawable.class, new DrawableWrappingDecoder(resources, streamBitmapDecoder));
        registry.appendDecoder("BitmapDrawable", ParcelFileDescriptor.class, BitmapDrawable.class, new DrawableWrappingDecoder(resources, parcelVideoDecoder));
        // The BitmapDrawable encoder reuses the Bitmap encoder together with the bitmap pool.
        registry.appendResourceEncoder(BitmapDrawable.class, new DrawableBitmapEncoder(bitmapPool, bitmapEncoder));
        // The stream GIF decoder is built on gifDecoder, so the InputStream and ByteBuffer GIF
        // entries share one buffer decoder.
        registry.appendDecoder("Animation", InputStream.class, AnimatedGif.class, new InputStreamGifDecoder(headerParsers, gifDecoder, arrayPool));
        registry.appendDecoder("Animation", ByteBuffer.class, AnimatedGif.class, gifDecoder);
        registry.appendResourceEncoder(AnimatedGif.class, new AnimatedGifEncoder());
        // GifFrameSource models pass through unchanged and are then decoded to Bitmap using the
        // bitmap pool.
        registry.appendModelLoader(GifFrameSource.class, GifFrameSource.class, PassThroughLoader.Factory.INSTANCE);
        registry.appendDecoder("Bitmap", GifFrameSource.class, Bitmap.class, new GifFrameBitmapDecoder(bitmapPool));
        // Both Uri entries rely on drawableDecoder; the Bitmap one wraps it together with the
        // bitmap pool.
        registry.appendDecoder("legacy_append", Uri.class, Drawable.class, drawableDecoder);
        registry.appendDecoder("legacy_append", Uri.class, Bitmap.class, new UriBitmapDecoder(drawableDecoder, bitmapPool));
        // Rewinders: ByteBuffer always, InputStream backed by the array pool, and
        // ParcelFileDescriptor only outside Robolectric.
        registry.registerRewinder(new BufferRewinder.Factory());
        // A File model can be loaded as a ByteBuffer, an InputStream, a ParcelFileDescriptor or as
        // itself, and the File-to-File decoder returns it as the resource.
        registry.appendModelLoader(File.class, ByteBuffer.class, new FileBufferLoader.Factory());
        registry.appendModelLoader(File.class, InputStream.class, new FileDataLoader.StreamFactory(new FileStreamOpener()));
        registry.appendDecoder("legacy_append", File.class, File.class, new FilePassThroughDecoder());
        registry.appendModelLoader(File.class, ParcelFileDescriptor.class, new FileDataLoader.DescriptorFactory(new FileDescriptorOpener()));
        registry.appendModelLoader(File.class, File.class, PassThroughLoader.Factory.INSTANCE);
        registry.registerRewinder(new InputStreamRewinder.Factory(arrayPool));
        if (!"robolectric".equals(Build.FINGERPRINT)) {
            registry.registerRewinder(new ParcelFileDescriptorRewinder.Factory());
        }
        // Each resource id loader is registered under Integer.TYPE, the primitive int class, and
        // under Integer.class, so a lookup finds it whether the model is typed as int or as a
        // boxed Integer.
        ResourceIdLoader.StreamFactory idStreamFactory = new ResourceIdLoader.StreamFactory(applicationContext);
        ResourceIdLoader.AssetFactory idAssetFactory = new ResourceIdLoader.AssetFactory(applicationContext);
        ResourceIdLoader.DrawableFactory idDrawableFactory = new ResourceIdLoader.DrawableFactory(applicationContext);
        registry.appendModelLoader(Integer.TYPE, InputStream.class, idStreamFactory);
        registry.appendModelLoader(Integer.class, InputStream.class, idStreamFactory);
        registry.appendModelLoader(Integer.TYPE, AssetFileDescriptor.class, idAssetFactory);
        registry.appendModelLoader(Integer.class, AssetFileDescriptor.class, idAssetFactory);
        registry.appendModelLoader(Integer.TYPE, Drawable.class, idDrawableFactory);
        registry.appendModelLoader(Integer.class, Drawable.class, idDrawableFactory);
        registry.appendModelLoader(Uri.class, InputStream.class, new AppResourceUriLoader.StreamFactory(applicationContext));
        registry.appendModelLoader(Uri.class, AssetFileDescriptor.class, new AppResourceUriLoader.AssetFactory(applicationContext));
        // A second set of Integer loaders, built from Resources, covers the same outputs plus Uri,
        // so an Integer model has two candidate loaders each for InputStream and
        // AssetFileDescriptor.
        ResourcesLoader.UriFactory resourceUriFactory = new ResourcesLoader.UriFactory(resources);
        ResourcesLoader.AssetFactory resourceAssetFactory = new ResourcesLoader.AssetFactory(resources);
        ResourcesLoader.StreamFactory resourceStreamFactory = new ResourcesLoader.StreamFactory(resources);
        registry.appendModelLoader(Integer.class, Uri.class, resourceUriFactory);
        registry.appendModelLoader(Integer.TYPE, Uri.class, resourceUriFactory);
        registry.appendModelLoader(Integer.class, AssetFileDescriptor.class, resourceAssetFactory);
        registry.appendModelLoader(Integer.TYPE, AssetFileDescriptor.class, resourceAssetFactory);
        registry.appendModelLoader(Integer.class, InputStream.class, resourceStreamFactory);
        registry.appendModelLoader(Integer.TYPE, InputStream.class, resourceStreamFactory);
        // String and Uri models get the data-scheme stream loader; String models also get string
        // loaders for stream, parcel descriptor and asset descriptor outputs.
        registry.appendModelLoader(String.class, InputStream.class, new DataSchemeLoader.StreamFactory());
        registry.appendModelLoader(Uri.class, InputStream.class, new DataSchemeLoader.StreamFactory());
        registry.appendModelLoader(String.class, InputStream.class, new StringModelLoader.StreamFactory());
        registry.appendModelLoader(String.class, ParcelFileDescriptor.class, new StringModelLoader.DescriptorFactory());
        registry.appendModelLoader(String.class, AssetFileDescriptor.class, new StringModelLoader.AssetFactory());
        // Uri models collect several InputStream loaders in turn: asset paths, media image and
        // video thumbnails, scoped media, content URIs and web URIs.
        registry.appendModelLoader(Uri.class, InputStream.class, new AssetPathLoader.StreamFactory(applicationContext.getAssets()));
        registry.appendModelLoader(Uri.class, AssetFileDescriptor.class, new AssetPathLoader.AssetFactory(applicationContext.getAssets()));
        registry.appendModelLoader(Uri.class, InputStream.class, new MediaImageThumbLoader.Factory(applicationContext));
        registry.appendModelLoader(Uri.class, InputStream.class, new MediaVideoThumbLoader.Factory(applicationContext));
        // The scoped media loaders for streams and parcel descriptors are added only from API 29.
        if (Build.VERSION.SDK_INT >= 29) {
            registry.appendModelLoader(Uri.class, InputStream.class, new ScopedMediaUriLoader.StreamFactory(applicationContext, InputStream.class));
            registry.appendModelLoader(Uri.class, ParcelFileDescriptor.class, new ScopedMediaUriLoader.DescriptorFactory(applicationContext, ParcelFileDescriptor.class));
        }
        registry.appendModelLoader(Uri.class, InputStream.class, new ContentUriLoader.StreamFactory(contentResolver));
        registry.appendModelLoader(Uri.class, ParcelFileDescriptor.class, new ContentUriLoader.DescriptorFactory(contentResolver));
        registry.appendModelLoader(Uri.class, AssetFileDescriptor.class, new ContentUriLoader.AssetFactory(contentResolver));
        registry.appendModelLoader(Uri.class, InputStream.class, new WebUriLoader.StreamFactory());
        // URL, ImageUrl and byte array models each have their own loaders, and byte arrays yield
        // both ByteBuffer and InputStream data.
        registry.appendModelLoader(URL.class, InputStream.class, new JavaUrlLoader.StreamFactory());
        registry.appendModelLoader(Uri.class, File.class, new MediaFileLoader.Factory(applicationContext));
        registry.appendModelLoader(ImageUrl.class, InputStream.class, new HttpImageUrlLoader.Factory());
        registry.appendModelLoader(byte[].class, ByteBuffer.class, new BytesLoader.BufferFactory());
        registry.appendModelLoader(byte[].class, InputStream.class, new BytesLoader.StreamFactory());
        // Uri and Drawable models may also pass through as themselves, and a Drawable resource is
        // decoded unchanged.
        registry.appendModelLoader(Uri.class, Uri.class, PassThroughLoader.Factory.INSTANCE);
        registry.appendModelLoader(Drawable.class, Drawable.class, PassThroughLoader.Factory.INSTANCE);
        registry.appendDecoder("legacy_append", Drawable.class, Drawable.class, new PassThroughDrawableDecoder());
        // Transcoders: Bitmap to BitmapDrawable using Resources, plus Bitmap, Drawable and
        // AnimatedGif to byte arrays; the Drawable one reuses the Bitmap and GIF byte transcoders.
        registry.registerTranscoder(Bitmap.class, BitmapDrawable.class, new BitmapToDrawableTranscoder(resources));
        registry.registerTranscoder(Bitmap.class, byte[].class, bitmapBytesTranscoder);
        registry.registerTranscoder(Drawable.class, byte[].class, new DrawableToBytesTranscoder(bitmapPool, bitmapBytesTranscoder, gifBytesTranscoder));
        registry.registerTranscoder(AnimatedGif.class, byte[].class, gifBytesTranscoder);
        // A ByteBuffer video frame decoder comes last among the defaults, for Bitmap and, wrapped,
        // for BitmapDrawable.
        VideoFrameDecoder bufferVideoDecoder = new VideoFrameDecoder(bitmapPool, new VideoFrameDecoder.BufferInitializer());
        registry.appendDecoder("legacy_append", ByteBuffer.class, Bitmap.class, bufferVideoDecoder);
        registry.appendDecoder("legacy_append", ByteBuffer.class, BitmapDrawable.class, new DrawableWrappingDecoder(resources, bufferVideoDecoder));
        // Modules run in list order after every default registration, and each gets the same
        // registry; an element that isn't a ComponentModule fails the cast with
        // ClassCastException.
        int size = modules.size();
        int i = 0;
        while (i < size) {
            Object obj = modules.get(i);
            i++;
            ComponentModule module = (ComponentModule) obj;
            try {
                module.registerComponents(registry);
            } catch (AbstractMethodError e2) {
                throw new IllegalStateException("Attempting to register a Glide v3 module. If you see this, you or one of your dependencies may be including Glide v3 even though you're using Glide v4. You'll need to find and remove (or update) the offending dependency. The v3 module name is: ".concat(module.getClass().getName()), e2);
            }
        }
        return registry;
    }
}
