package br.com.fenriren.mylocalsestabelecimento.utils;

import android.net.Uri;

import com.facebook.binaryresource.BinaryResource;
import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.CacheKey;
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.request.ImageRequest;

import java.io.File;

/**
 * Looks up images in Fresco's disk caches, so a screen can show a downloaded image from its file.
 */
public class ImageUtils {

    private static CacheKey cacheKey(Uri uri) {
        return DefaultCacheKeyFactory.getInstance().getEncodedCacheKey(ImageRequest.fromUri(uri), null);
    }

    public static boolean isImageDownloaded(Uri uri) {
        CacheKey key = cacheKey(uri);
        return ImagePipelineFactory.getInstance().getMainFileCache().hasKey(key)
                || ImagePipelineFactory.getInstance().getSmallImageFileCache().hasKey(key);
    }

    /** The cached file of that image, or null when no disk cache holds it. */
    public static File getCachedImageOnDisk(Uri uri) {
        CacheKey key = cacheKey(uri);
        BinaryResource resource = ImagePipelineFactory.getInstance().getMainFileCache().getResource(key);
        if (resource == null) {
            resource = ImagePipelineFactory.getInstance().getSmallImageFileCache().getResource(key);
        }
        return resource == null ? null : ((FileBinaryResource) resource).getFile();
    }
}
