/*
 * A row view that inflates item_list into itself and keeps its title text and icon for the adapter
 * to fill and wire to clicks.
 */
package com.fensavan.khutbahjumat;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class NativeReyclerViewHolder extends FrameLayout {

    TextView tv1;
    TextView tv2;
    ImageView imageView;

    public NativeReyclerViewHolder(Context context) {
        super(context);
        inflate(context, R.layout.item_list, this);
        // The views must be looked up after inflation, or they are null.
        tv1 = findViewById(R.id.daftar_judul);
        imageView = findViewById(R.id.daftar_icon);



    }
    public TextView getText() {
        return tv1;
    }
    public ImageView getImage() {
        return imageView;
    }
}
