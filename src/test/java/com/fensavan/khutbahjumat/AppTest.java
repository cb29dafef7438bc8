package com.fensavan.khutbahjumat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private static NativeReyclerViewHolder row(Activity main, int position) {
        RecyclerView list = main.findViewById(R.id.recyclerView);
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return (NativeReyclerViewHolder) list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void launcherListsEveryTitleWithItsIcon() throws Exception {
        Activity main = StartApp.launch();
        assertEquals(101, ((RecyclerView) main.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        NativeReyclerViewHolder first = row(main, 0);
        assertEquals("1. 4 Macam Golongan Manusia", first.getText().getText().toString());
        assertTrue(first.getImage().isShown());
        assertNotEquals(0, first.getImage().getWidth());
        assertEquals("101. KHUTBAH IED: Kurban Dan Pendidikan Tauhid Keluarga",
                row(main, 100).getText().getText().toString());
    }
}
