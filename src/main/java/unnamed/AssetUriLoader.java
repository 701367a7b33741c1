/*
 * Serves file URIs that point into the app's asset folder, turning each into a cache key plus a
 * fetcher for the asset's relative path. The two nested factories reuse this loader for file
 * descriptors and for input streams by passing themselves in as the fetcher factory. build creates
 * the loader, and the loader then calls back into that same factory once per request.
 */
package unnamed;

import android.content.res.AssetManager;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;

public class AssetUriLoader<Data>
        implements DataLoader<Uri, Data> {

    /**
     * Length of the prefix that buildLoadData strips: 22 characters.
     */
    private static final int ASSET_PREFIX_LENGTH = "file:///android_asset/".length();
    public final AssetManager assetManager;
    public final AssetFetcherFactory<Data> fetcherFactory;

    public AssetUriLoader(AssetManager assetManager, AssetFetcherFactory<Data> fetcherFactory) {
        this.assetManager = assetManager;
        this.fetcherFactory = fetcherFactory;
    }

    @Override
    public boolean handles(Uri uri) {
        // Matches only when the scheme is file and the first path segment is android_asset; the
        // empty check keeps get(0) from throwing on a URI with no path segments.
        if ("file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty() && "android_asset".equals(uri.getPathSegments().get(0))) {
            return true;
        }
        return false;
    }

    @Override
    public DataLoader.LoadData<Data> buildLoadData(Uri uri, int width, int height, LoadOptions options) {
        return new DataLoader.LoadData<Data>(new CacheKey(uri), this.fetcherFactory.newFetcher(this.assetManager, uri.toString().substring(ASSET_PREFIX_LENGTH)));
    }

    public interface AssetFetcherFactory<Data> {
        public Fetcher<Data> newFetcher(AssetManager assetManager, String path);
    }

    public static class FileDescriptorFactory
            implements DataLoaderFactory<Uri, ParcelFileDescriptor>,
            AssetFetcherFactory<ParcelFileDescriptor> {

        public final AssetManager assetManager;

        public FileDescriptorFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override
        public Fetcher<ParcelFileDescriptor> newFetcher(AssetManager assetManager, String string) {
            return new AssetFileDescriptorFetcher(assetManager, string);
        }

        @Override
        public DataLoader<Uri, ParcelFileDescriptor> build(LoaderRegistry registry) {
            return new AssetUriLoader<ParcelFileDescriptor>(this.assetManager, this);
        }
    }

    public static class StreamFactory
            implements DataLoaderFactory<Uri, InputStream>,
            AssetFetcherFactory<InputStream> {

        public final AssetManager assetManager;

        public StreamFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override
        public Fetcher<InputStream> newFetcher(AssetManager assetManager, String string) {
            return new AssetStreamFetcher(assetManager, string);
        }

        @Override
        public DataLoader<Uri, InputStream> build(LoaderRegistry registry) {
            return new AssetUriLoader<InputStream>(this.assetManager, this);
        }
    }
}
