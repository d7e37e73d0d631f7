package io.zaldatec.emsertaas.Desktop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LiveTest {
    private live screen;

    @Before
    public void open() {
        screen = Robolectric.buildActivity(live.class).setup().get();
    }

    private static int color(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    private View row(int position) {
        return screen.Resim_ve_Metin_Liste_Görünümü1.getAdapter().getView(position, null, screen.Resim_ve_Metin_Liste_Görünümü1);
    }

    private static TextView text(View row, int id) {
        return row.findViewById(id);
    }

    @Test
    public void opensTheScreenWithItsDialogAndRows() {
        assertEquals("live", screen.getTitle().toString());
        assertEquals(0xFF000000, color(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)));
        assertFalse(screen.getActionBar().isShowing());
        assertTrue((screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("OK", shadowOf(dialog).getTitle().toString());
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals("ATTENTION : Live wallpaper support will be provided temporarily via other servers.", message.getText().toString());
        assertEquals(0xFFFE5722, message.getCurrentTextColor());
        assertEquals("OK", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(0xFF616161, color(screen.Resim_ve_Metin_Liste_Görünümü1));
        String[] names = {"Live Wallpaper Snowrain", "Live Text Exodus", "Live Station Fire", "Live Mask Blur", "Comining Soon..."};
        assertEquals(names.length, screen.Resim_ve_Metin_Liste_Görünümü1.getCount());
        for (int i = 0; i < names.length; i++) {
            TextView title = text(row(i), android.R.id.text1);
            TextView subtitle = text(row(i), android.R.id.text2);
            assertEquals("DOWNLOAD", title.getText().toString());
            assertEquals(0xFF000000, title.getCurrentTextColor());
            assertEquals(names[i], subtitle.getText().toString());
            assertEquals(0xFFFFFFFF, subtitle.getCurrentTextColor());
            assertEquals(16 * screen.getResources().getDisplayMetrics().scaledDensity, subtitle.getTextSize(), 0.01);
        }
        screen.Aktivite_başlatıcısı1.StartActivity();
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertNull(started.getComponent());
    }

    private Intent tap(int row) {
        shadowOf(screen.Resim_ve_Metin_Liste_Görünümü1).performItemClick(row - 1);
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void tappingARowOpensItsWallpaperInChrome() {
        String[] data = {null, "https://files.example/live/1", "https://files.example/live/2", "https://files.example/live/3"};
        for (int row = 1; row <= data.length; row++) {
            Intent started = tap(row);
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals("com.android.chrome/com.google.android.apps.chrome.Main", started.getComponent().flattenToString());
            assertEquals(data[row - 1], started.getDataString());
        }
        assertNull(tap(5));
    }
}
