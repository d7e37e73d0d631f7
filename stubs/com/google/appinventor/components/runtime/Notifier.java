// Stand-in for the App Inventor runtime's Notifier: message dialogs on the form.
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;
import android.graphics.Color;
import android.widget.TextView;

public class Notifier implements Component {
    private final Form form;
    private int textColor = Color.WHITE;

    public Notifier(Form container) {
        form = container;
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }

    public void TextColor(int argb) {
        textColor = argb;
    }

    /** A dialog closed only by its one button; image names an icon asset, and no picture is loaded. */
    public void CustomMessageDialog(String message, String title, String buttonText, String image, boolean fullScreen) {
        AlertDialog dialog = new AlertDialog.Builder(form).setTitle(title).setMessage(message)
                .setPositiveButton(buttonText, null).setCancelable(false).show();
        ((TextView) dialog.findViewById(android.R.id.message)).setTextColor(textColor);
    }
}
