/*
 * Wraps the Fresco image library: initialize must run first to build the shared pipeline on the
 * app's OkHttp client, and the other methods depend on it. Views get images through the load
 * overloads, which turn strings into a Uri and attach a controller that reports to an optional
 * Callback. loadBitmapFromUri blocks its caller until a small decoded bitmap or a failure arrives.
 * The prefetch methods warm the disk cache on new background threads.
 */
package com.dorvetix.tools.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.net.Uri;

import com.dorvetix.DorvetixApplication;
import com.dorvetix.R;
import com.dorvetix.api.OkHttpProvider;
import com.dorvetix.model.aviso.Aviso;
import com.dorvetix.model.aviso.MultimediaItem;
import com.dorvetix.tools.InstanceHolder;
import com.dorvetix.tools.Utils;
import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.memory.MemoryTrimmableRegistry;
import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.datasource.DataSubscriber;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.DraweeView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.common.RotationOptions;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Manager para facilitar la implementación de Fresco en la aplicación.
 */
public class FrescoManager {

    /**
     * Uses the first element of OkHttpProvider's instance list, cast to OkHttpClient, for
     * downloads. Downsampling and network resize let ResizeOptions shrink decodes. RGB_565 uses 2
     * bytes per pixel with no alpha, so a 1000x1000 image takes about 2 MB rather than 4 MB.
     */
    public static void initialize(Context context, MemoryTrimmableRegistry memoryTrimmableRegistry) {
        OkHttpClient okHttpClient = (OkHttpClient) OkHttpProvider.getOkHttpInstance().get(0);
        ImagePipelineConfig config = OkHttpImagePipelineConfigFactory.newBuilder(context, okHttpClient)
                .setDownsampleEnabled(true)
                .setResizeAndRotateEnabledForNetwork(true)
                .setBitmapsConfig(Bitmap.Config.RGB_565)
                .setMemoryTrimmableRegistry(memoryTrimmableRegistry)
                .build();
        Fresco.initialize(context, config);
    }

    /**
     * Tag marker for an Aviso with no photos; it is only compared as a string, never loaded.
     */
    private static final Uri NO_PHOTO_URI = new Uri.Builder().appendPath("NO_URI").build();

    /**
     * Carga un Bitmap sin mostrar la imagen.
     * @param uri dirección web de la foto.
     * @param context contexto.
     * @return el bitmap cargado, o null si no se pudo cargar.
     */
    public static Bitmap loadBitmapFromUri(Uri uri, Context context) {
        // Asks for a decode about 40dp square with EXIF auto-rotation, so the result is a
        // thumbnail, not the full image.
        ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(uri)
                .setRotationOptions(RotationOptions.autoRotate())
                .setResizeOptions(ResizeOptions.forDimensions(Utils.dpTopx(40, context),
                        Utils.dpTopx(40, context)))
                .build();

        ImagePipeline imagePipeline = Fresco.getImagePipeline();

        final InstanceHolder<Bitmap> result = new InstanceHolder<>();
        // Starts with zero permits, so the caller waits until the subscriber releases it on a
        // final result or a failure.
        final Semaphore semaphore = new Semaphore(0);
        final DataSource<CloseableReference<CloseableImage>> dataSource =
                imagePipeline.fetchDecodedImage(imageRequest, null);
        final DataSubscriber<CloseableReference<CloseableImage>> imageRequestCallback =
                new BaseBitmapDataSubscriber() {
            @Override
            protected void onNewResultImpl(Bitmap bitmap) {
                // Intermediate results are skipped; only the finished one stores a bitmap and
                // wakes the caller.
                if (dataSource.isFinished()) {
                    // get bitmap result
                    if (bitmap != null) {
                        // The data source is closed just below, so a bitmap created from the
                        // delivered one is stored rather than the delivered one itself.
                        result.instance = Bitmap.createBitmap(bitmap);
                    }
                    dataSource.close();
                    semaphore.release();
                }
            }
            @Override
            protected void onFailureImpl(DataSource dataSource) {
                if (dataSource != null) {
                    dataSource.close();
                }
                semaphore.release();
            }
        };
        // CallerThreadExecutor runs callbacks on the thread that delivers the result, not on the
        // blocked caller; called from the main thread, this blocks it for up to 15 seconds.
        dataSource.subscribe(imageRequestCallback, CallerThreadExecutor.getInstance());
        // block current thread until the data arrives
        try {
            // After 15 seconds without a release the wait ends and result.instance is returned as
            // it stands, null if nothing was stored.
            semaphore.tryAcquire(15, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            // Keeps the interrupt flag set for callers; the current result is still returned.
            Thread.currentThread().interrupt();
        }
        return result.instance;
    }

    /**
     * Carga el thumb de la foto principal al SimpleDraweeView.
     * @param context contexto.
     * @param aviso {@link Aviso}.
     * @param imageSimpleDraweeView {@link SimpleDraweeView}.
     */
    private static void loadFirstPictureThumb(Context context, Aviso aviso, final SimpleDraweeView imageSimpleDraweeView, Callback callback) {
        // image_uri_tag holds the last Uri requested for this view; matching string forms skip
        // reloading when a recycled view shows the same picture.
        final Object o = imageSimpleDraweeView.getTag(R.id.image_uri_tag);
        if (aviso.photoCount() > 0) {
            // When there are photos but the first photo or its small URL is null, nothing loads
            // and the tag stays as it was.
            if (aviso.getFirstPhoto(context) != null && aviso.getFirstPhoto(context).getSmallUrl() != null) {
                final Uri uri = Uri.parse(aviso.getFirstPhoto(context).getSmallUrl());
                if (o != null && o instanceof Uri && o.toString().equals(uri.toString())) {
                    //the new image is the same to the old one
                    return;
                }
                imageSimpleDraweeView.setTag(R.id.image_uri_tag, uri);
                load(uri, imageSimpleDraweeView, callback);
            }
        } else{
            if(o != null && o instanceof Uri && o.toString().equals(NO_PHOTO_URI.toString())){
                return;
            }
            imageSimpleDraweeView.setTag(R.id.image_uri_tag, NO_PHOTO_URI);
            // An empty string ends in load(Uri.EMPTY, view, null), so callback is never called for
            // a photo-less Aviso.
            load("",imageSimpleDraweeView, callback);
        }
    }

    /**
     * Carga el thumb de la foto principal al SimpleDraweeView.
     * @param context contexto.
     * @param aviso {@link Aviso}.
     * @param imageSimpleDraweeView {@link SimpleDraweeView}.
     */
    public static void loadFirstPictureThumb(Context context, Aviso aviso, final SimpleDraweeView imageSimpleDraweeView) {
       loadFirstPictureThumb(context, aviso, imageSimpleDraweeView, null);
    }

    /**
     * Null becomes "" and so Uri.EMPTY; any other string, even an empty one, is parsed as is.
     */
    public static void load(String uri, DraweeView draweeView){
        if(uri == null){
            load("", draweeView, null);
            return;
        }
        Uri parsedUri = Uri.parse(uri);
        load(parsedUri, draweeView, null);
    }

    public static void load(Uri uri, DraweeView draweeView) {
        load(uri, draweeView, null);
    }

    public static void load(String uri, DraweeView draweeView, Callback callback){
        // Null or empty input loads Uri.EMPTY and drops the callback, so neither onLoaded nor
        // onFailed fires for it.
        if(uri == null || uri.isEmpty()){
            load(Uri.EMPTY, draweeView, null);
            return;
        }
        final Uri parsedUri = Uri.parse(uri);
        load(parsedUri, draweeView, callback);
    }

    public static void load(Uri uri, DraweeView draweeView, final Callback callback) {
        // A null Uri leaves the view's current controller in place.
        if (uri == null) return;
        // Each call builds a new controller whose listener forwards the final image to onLoaded
        // and failures to onFailed when a callback is given; setting it replaces the view's
        // previous controller.
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setControllerListener(new BaseControllerListener<ImageInfo>() {
                    @Override
                    public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable anim) {
                        if(callback!=null){
                            callback.onLoaded();
                        }
                    }
                    @Override
                    public void onFailure(String id, Throwable throwable) {
                        if(callback!=null){
                            callback.onFailed();
                        }
                    }
                })
                .build();
        draweeView.setController(controller);
    }

    /**
     * Pre carga las imagenes de la galeria,
     * sirve para acelera la carga de la galeria.
     * @param list lista de items multimedia.
     */
    public static void preFetchMultimediaItems(final List<MultimediaItem> list) {
        // Each call starts its own thread that reads the list, so the list must not change while
        // it runs. Only photos are prefetched, by small URL, and an exception on one item is
        // printed without stopping the loop.
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (MultimediaItem item : list) {
                    if (item.isPhoto()) {
                        try {
                            Fresco.getImagePipeline().prefetchToDiskCache(ImageRequest.fromUri(Uri.parse(item.getSmallUrl())),
                                    DorvetixApplication.get());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }).start();
    }

    /**
     * Same pattern for raw URL strings: a new thread per call, and a failing URL does not stop the
     * rest.
     */
    public static void preFetchImagesWithUrls(final List<String> urls) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (String url : urls) {
                    try {
                        Fresco.getImagePipeline().prefetchToDiskCache(ImageRequest.fromUri(url),
                                DorvetixApplication.get());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    public static void preFetchImageWithUrl(String url) {
        // Wraps the URL in a one-element list, so even a single URL gets its own thread.
        preFetchImagesWithUrls(Collections.singletonList(url));
    }

    public static void clearCache() {
        // Only memory caches are cleared; disk-cached and prefetched images remain.
        Fresco.getImagePipeline().clearMemoryCaches();
    }

    /**
     * Called from load's controller listener: onLoaded when the final image is set, onFailed when
     * the request fails.
     */
    public interface Callback{
        void onLoaded();
        void onFailed();
    }
}
