/* Stand-in for myTarget's internal image loader class a_2 (not served; the project calls it by its obfuscated name):
   the listener b of an image load, the images bound to views (e) and e(view, bitmap), which shows a bitmap
   in a view. No myTarget ad loads here, so nothing is ever bound. */
package com.my.target;

import android.graphics.Bitmap;
import android.widget.ImageView;

import java.util.Map;
import java.util.WeakHashMap;

public class a_2 {
    public interface b {
        void a(boolean success);
    }

    public static final Map<ImageView, Object> e = new WeakHashMap<>();

    public static void e(ImageView imageView, Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }
}
