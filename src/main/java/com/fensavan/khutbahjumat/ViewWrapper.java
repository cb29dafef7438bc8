/*
 * Lets any View act directly as a RecyclerView holder.
 */
package com.fensavan.khutbahjumat;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ViewWrapper <V extends View> extends RecyclerView.ViewHolder {


    public ViewWrapper(V itemView) {
        super(itemView);
    }
}
