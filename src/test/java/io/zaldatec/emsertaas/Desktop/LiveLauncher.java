/*
 * Builds the live activity through its lifecycle, then prints its title, background color, startup
 * dialog and list rows to standard out. It dismisses the dialog and replays taps from the clicks
 * system property, printing whatever intent each tap starts. Nothing is asserted, so a run fails
 * only when a cast, a number parse or a lookup throws.
 */
package io.zaldatec.emsertaas.Desktop;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the live screen as Android does, prints what it shows, presses the dialog's button, then
 * taps each row named in -Dclicks (counting from 1) and prints the intent that each tap started.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveLauncher {
    @Test
    public void start() {
        // setup() takes the activity through create, start and resume, so the dialog shown during
        // creation already exists when the next lines read it.
        live screen = Robolectric.buildActivity(live.class).setup().get();
        // The content frame holds the view given to setContentView as its first child, and the
        // screen's background color is set on that child.
        View content = ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        System.out.println("title: " + screen.getTitle());
        System.out.printf("background: #%08X%n", ((ColorDrawable) content.getBackground()).getColor());
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        System.out.println("dialog title: " + shadowOf(dialog).getTitle());
        System.out.println("dialog message: " + shadowOf(dialog).getMessage());
        System.out.println("dialog button: " + dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText());
        ListView list = screen.Resim_ve_Metin_Liste_Görünümü1;
        for (int i = 0; i < list.getCount(); i++) {
            // A null convertView makes the adapter build a fresh row, so the texts read are those
            // of the current item.
            View row = list.getAdapter().getView(i, null, list);
            System.out.println("row " + (i + 1) + ": " + text(row, android.R.id.text1) + " / " + text(row, android.R.id.text2));
        }
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The button click only posts its dismissal to the main looper, so without idling it the
        // dialog would still report itself as showing.
        ShadowLooper.idleMainLooper();
        System.out.println("dialog showing: " + dialog.isShowing());
        // With no property the split yields one empty string, which is skipped, so no rows are
        // tapped; -Dclicks=2,5 taps adapter positions 1 and 4.
        for (String click : System.getProperty("clicks", "").split(",")) {
            if (click.isBlank()) {
                continue;
            }
            shadowOf(list).performItemClick(Integer.parseInt(click.trim()) - 1);
            // Taking the next started intent removes it from the queue, so each tap reports only
            // the activity it started itself, or null.
            Intent started = shadowOf(screen).getNextStartedActivity();
            System.out.println("tap row " + click.trim() + ": " + (started == null ? "no activity started"
                    : started.getAction() + " " + started.getComponent().flattenToString() + " data=" + started.getDataString()));
        }
    }

    /**
     * The cast throws if the row has no TextView with that id.
     */
    private static CharSequence text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText();
    }
}
