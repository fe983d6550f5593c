/*
 * Wraps one ImageView in an AsyncTask: doInBackground fetches and decodes the first URL off the UI
 * thread, then onPostExecute fills the view on the UI thread with the bitmap or the fallback
 * drawable.
 */
package br.com.fenriren.mylocalsestabelecimento.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ImageView;

import br.com.fenriren.mylocalsestabelecimento.R;

import java.io.InputStream;
import java.net.URL;

/**
 * Downloads the image at a URL off the main thread and shows it; a failed download shows
 * ic_broken_image.
 */
public class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {

    private final ImageView imageView;
    private final Context context;
    private final String tag;

    public DownloadImageTask(ImageView imageView, Context context, String tag) {
        this.imageView = imageView;
        this.context = context;
        this.tag = tag;
    }

    @Override
    protected Bitmap doInBackground(String... urls) {
        // Only urls[0] is read. Calling execute with no URL throws inside the try and ends as
        // null, and try-with-resources closes the stream either way.
        try (InputStream in = new URL(urls[0]).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            Log.d(tag, "Erro ao baixar imagem: " + e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else {
            // Reached both on any exception and when BitmapFactory cannot decode the data, since
            // both give a null bitmap.
            imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_broken_image));
        }
    }
}
