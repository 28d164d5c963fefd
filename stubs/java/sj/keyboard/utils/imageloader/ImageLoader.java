// Stand-in for XhsEmoticonsKeyboard 2.0.x (sj.keyboard), which no registry serves: shows a drawable:// URI (a mipmap or drawable by name or id) in an ImageView.
package sj.keyboard.utils.imageloader;

import android.content.Context;
import android.widget.ImageView;

import java.io.IOException;

public class ImageLoader implements ImageBase {
    private final Context mContext;

    private ImageLoader(Context context) {
        mContext = context;
    }

    public static ImageLoader getInstance(Context context) {
        return new ImageLoader(context);
    }

    public void displayImage(String uri, ImageView imageView) throws IOException {
        if (!Scheme.DRAWABLE.belongsTo(uri)) throw new IOException("unsupported image uri: " + uri);
        String name = Scheme.DRAWABLE.crop(uri);
        int id = mContext.getResources().getIdentifier(name, "mipmap", mContext.getPackageName());
        if (id == 0) id = mContext.getResources().getIdentifier(name, "drawable", mContext.getPackageName());
        if (id == 0) throw new IOException("no image " + uri);
        imageView.setImageResource(id);
    }
}
