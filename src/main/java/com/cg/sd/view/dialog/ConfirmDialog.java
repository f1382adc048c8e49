/*
 * A dialog with a title, a message and one button, built in code. The constructor only stores the
 * texts and the listener and sets whether the dialog can be cancelled. initDialog must run before
 * the dialog is shown, because it creates the views.
 */
package com.cg.sd.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ConfirmDialog extends Dialog {
    private final String title, message, button;
    private final View.OnClickListener listener;

    public ConfirmDialog(Context context, String title, String message, String button,
                         View.OnClickListener listener, boolean cancelable) {
        super(context);
        this.title = title;
        this.message = message;
        this.button = button;
        this.listener = listener;
        setCancelable(cancelable);
    }

    public void initDialog() {
        setTitle(title);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView text = new TextView(getContext());
        text.setText(message);
        layout.addView(text);
        Button ok = new Button(getContext());
        // The platform's positive-button id, so callers can find this button with
        // findViewById(android.R.id.button1).
        ok.setId(android.R.id.button1);
        ok.setText(button);
        // Nothing here dismisses the dialog on click; closing it is up to the listener.
        ok.setOnClickListener(listener);
        layout.addView(ok);
        setContentView(layout);
    }
}
