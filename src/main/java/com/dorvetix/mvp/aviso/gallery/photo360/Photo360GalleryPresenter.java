/*
 * Downloads one image from the address given to the screen and shows it subsampled to fit a memory
 * budget. loadImage fetches the address twice: the first response only yields the picture's
 * dimensions, from which a sample factor is computed, and the second is decoded at that factor.
 * Every view update from the network callbacks is posted to the main looper. The screen closes
 * when no address is given or when the error panel is tapped.
 */
package com.dorvetix.mvp.aviso.gallery.photo360;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.dorvetix.mvp.base.BasePresenterImpl;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;

public class Photo360GalleryPresenter extends BasePresenterImpl<Photo360GalleryContract.View, Photo360GalleryContract.Navigator> implements Photo360GalleryContract.Presenter {

    /**
     * Set by loadImage and read again by the callback that issues the second request.
     */
    private String url;
    // OkHttp calls back on its own thread; the view is touched on the main thread through this.
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Inject
    public Photo360GalleryPresenter(Photo360GalleryContract.View view, Photo360GalleryContract.Navigator navigator) {
        super(view, navigator);
    }

    @Override
    public void onViewIsReady() {
        // initUI prepares the view and then calls back into loadImage, so the download starts once
        // the view is ready.
        getView().initUI();
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void loadImage() {
        // Each exit path below stops this indicator, either directly or through setFailToLoad or
        // showImage.
        getView().startLoading();
        url = getNavigator().getUrl();

        // With no address there is nothing to show, so the screen is closed instead of showing the
        // error panel.
        if (url == null) {
            getView().stopLoading();
            getNavigator().navigateBack();
            return;
        }

        final OkHttpClient client = new OkHttpClient();
        Request request;

        // The builder rejects a malformed address with IllegalArgumentException, which is reported
        // at once as a load failure.
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            getView().setFailToLoad();
            return ;
        }

        // The same client instance is used again for the second request inside this callback.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                mainHandler.post(() -> getView().setFailToLoad());
            }

            @Override
            public void onResponse(Response response) throws IOException {

                // First pass only reads the image bounds to pick a sample size
                InputStream is = response.body().byteStream();
                BitmapFactory.Options options = new BitmapFactory.Options();
                // With inJustDecodeBounds set, the decoder fills outWidth and outHeight and
                // returns no bitmap, so no pixel memory is allocated in this pass.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeStream(is, null, options);
                // This body is consumed and closed; the pixels come from a separate request.
                response.body().close();

                // If the bounds cannot be read, both values are -1, the product below is 4 and
                // scale stays 1, leaving the second decode to decide success.
                int width = options.outWidth;
                int height = options.outHeight;
                // Budget of 12,582,912 bytes for the decoded bitmap, counting 4 bytes per pixel.
                int maxSize = 12 * 1024 * 1024;
                // scale grows by one until the byte count divided by scale squared fits. For
                // example, 4000x3000 needs 48,000,000 bytes: that is over budget at scale 1, and
                // 12,000,000 at scale 2 fits, so scale becomes 2.
                int scale = 1;
                while ((width * height * 4)/(scale*scale) > maxSize) scale++;
                // The inner callback needs an effectively final copy of scale.
                final int finalScale = scale;

                // The first response was already consumed, so the pixels are fetched with a new
                // request to the stored address.
                Request request = new Request.Builder().url(url).build();
                client.newCall(request).enqueue(
                        new Callback() {
                            @Override
                            public void onFailure(Request request, IOException e) {
                                mainHandler.post(() -> getView().setFailToLoad());
                            }

                            @Override
                            public void onResponse(Response response) throws IOException {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                // The decoder keeps roughly one pixel in finalScale along each
                                // axis, cutting memory by about its square.
                                options.inSampleSize = finalScale;
                                final Bitmap bitmap = BitmapFactory.decodeStream(response.body().byteStream(), null, options);
                                response.body().close();
                                // A body that is not an image decodes to null and shows the error view.
                                mainHandler.post(() -> {
                                    if (bitmap == null) getView().setFailToLoad();
                                    else getView().showImage(bitmap);
                                });
                            }
                        }
                );

            }
        });

    }

    @Override
    public void close() {
        // Reached from a tap on the error panel; the navigator finishes the hosting activity.
        getNavigator().navigateBack();
    }
}
