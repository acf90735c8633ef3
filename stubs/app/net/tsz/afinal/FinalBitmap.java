/*
 * Stand-in for net.tsz.afinal.FinalBitmap, the image loader of the afinal library, which no Maven
 * repository serves. Only the members the app calls: create(Context) and display(ImageView, url);
 * the loading is handed on to Glide.
 */
package net.tsz.afinal;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Puts the image at an address (or a file path) into an ImageView.
 */
public class FinalBitmap {

    private Context context;

    private FinalBitmap(Context context) {
        this.context = context;
    }

    public static FinalBitmap create(Context context) {
        return new FinalBitmap(context);
    }

    public void display(ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }
}
