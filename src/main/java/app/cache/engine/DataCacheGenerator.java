/*
 * Looks up already-transformed resources in the disk cache and starts a fetch for the first hit
 * that some loader can handle. startNext walks pairs of cache key and registered resource class,
 * builds a ResourceCacheKey for each and tries a hit's loaders in turn. The fetcher reports back
 * through f or c, which forward to the callback with that key.
 */
package app.cache.engine;

import app.cache.load.DataSource;
import app.cache.load.Key;
import app.cache.load.Transformation;
import app.cache.model.ModelLoader;

import com.bumptech.glide.load.data.d_2;

import java.io.File;
import java.util.List;

public class DataCacheGenerator implements EditAccountState, d_2.a_2 {
    public List<ModelLoader<File, ?>> modelLoaders;
    public final EditAccountState.FetcherCallback callback;
    public final FormStatus helper;
    public int sourceIdIndex;
    public int resourceClassIndex = -1;
    public File cacheFile;

    public DataCacheGenerator(FormStatus helper, EditAccountState.FetcherCallback cb) {
        this.helper = helper;
        callback = cb;
    }

    @Override
    public boolean startNext() {
        List<Key> keys = helper.getCacheKeys();
        if (keys.isEmpty()) return false;

        List<Class<?>> resourceClasses = helper.getRegisteredResourceClasses();
        if (resourceClasses.isEmpty()) {

            if (File.class.equals(helper.getTranscodeClass())) return false;
            throw new IllegalStateException("Failed to find any load path from " + helper.getModelClass() + " to " + helper.getTranscodeClass());
        }
        // The class index runs inside the key index and starts at -1. With 2 keys and 3 classes
        // the pairs go (0,0), (0,1), (0,2), (1,0) and so on, and false is returned once
        // sourceIdIndex reaches 2. The indices are fields, so a later call first uses the
        // remaining loaders of the last hit.
        while (modelLoaders == null || !hasNextModelLoader()) {
            if (++resourceClassIndex >= resourceClasses.size()) {
                if (++sourceIdIndex >= keys.size()) return false;
                resourceClassIndex = 0;
            }

            Key sourceId = keys.get(sourceIdIndex);
            Class<?> resourceClass = resourceClasses.get(resourceClassIndex);
            Transformation<?> transformation = helper.getTransformation(resourceClass);

            originalKey = new ResourceCacheKey(helper.getArrayPool(), sourceId, helper.getSignature(), helper.getWidth(), helper.getHeight(), transformation, resourceClass,
                    helper.getOptions());
            cacheFile = helper.getDiskCache().get(originalKey); // may be null if not cached
            if (cacheFile != null) {
                currentKey = sourceId;
                modelLoaders = helper.getModelLoaders(cacheFile);
                modelLoaderIndex = 0;
            }
        }
        loadData = null;
        boolean started = false;
        while (!started && hasNextModelLoader()) {
            ModelLoader<File, ?> loader = modelLoaders.get(modelLoaderIndex++);
            loadData = loader.buildLoadData(cacheFile, helper.getWidth(), helper.getHeight(), helper.getOptions()); // ok if loadData == null
            // A loader counts only if it builds load data and the helper has a load path for its
            // fetcher's a(); otherwise the next loader is tried.
            if (loadData != null && helper.hasLoadPath(loadData.fetcher.a())) {
                started = true;
                loadData.fetcher.e(helper.getPriority(), this); // start the fetch
            }
        }

        return started;
    }

    public final boolean hasNextModelLoader() {
        return modelLoaderIndex < modelLoaders.size();
    }

    public Key currentKey;
    public int modelLoaderIndex;
    public ResourceCacheKey originalKey;
    public volatile ModelLoader.LoadData<?> loadData;

    @Override
    public void f(Object data) {
        callback.onDataFetcherReady(currentKey, data, loadData.fetcher, DataSource.RESOURCE_DISK_CACHE, originalKey);
    }

    @Override
    public void c(Exception e) {
        callback.onDataFetcherFailed(originalKey, e, loadData.fetcher, DataSource.RESOURCE_DISK_CACHE);
    }

    @Override
    public void cancel() {
        // The volatile field is read once, so the null check and the cancel act on the same value.
        ModelLoader.LoadData<?> local = loadData;
        if (local != null) {
            local.fetcher.cancel();
        }
    }
}
