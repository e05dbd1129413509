/*
 * A notification dialog with a title, message, optional icon, a close icon and one confirm button.
 * init() builds it, shows it through VirtualUtils and then sets its window width. The constructor
 * inflates the layout, binds the views and fills them in that order. Both buttons dismiss the
 * dialog, and the confirm button first runs the caller's listener when one was given.
 */
package com.library.virtual.util;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.library.virtual.R;

public class NotificationDialog extends Dialog implements View.OnClickListener {

    private ImageButton close;
    private Button confirmButton;
    private TextView title;
    private TextView message;
    private ImageView icon;
    private View.OnClickListener confirmButtonListener;

    /**
     * The width is set after the dialog is shown, at six sevenths of the screen width, e.g. 1080
     * px gives 1080 * 6 / 7 = 925 px, with the height wrapping the content.
     */
    public static NotificationDialog init(Context context, String title, String message, String buttonText, int iconRes, int textColor, View.OnClickListener confirmButtonListener) {
        NotificationDialog dialog = new NotificationDialog(context, R.style.trackbet_dialog, R.layout.virtual_notification_dialog_layout, title, message, buttonText, iconRes, textColor, confirmButtonListener);
        VirtualUtils.setupAndShowDialog(dialog);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int width = dm.widthPixels * 6 / 7;
        dialog.getWindow().setLayout(width,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    /**
     * setContentView must come before initViewComponents, or the findViewById calls would find no
     * views. The confirm listener is stored last; it is only read on click.
     */
    public NotificationDialog(Context context, int theme, int layout, String title, String message, String buttonText, int iconRes, int textColor, View.OnClickListener confirmButtonListener) {
        super(context, theme);
        setContentView(layout);
        initViewComponents();
        populateView(title, message, buttonText, iconRes, textColor);
        this.confirmButtonListener = confirmButtonListener;
    }

    private void populateView(String title, String message, String buttonText, int iconRes, int textColor) {
        this.title.setText(title);
        this.message.setText(message);
        confirmButton.setText(buttonText);
        confirmButton.setTextColor(textColor);
        // An icon resource of -1 means no icon: the icon view is removed from layout and the
        // message is centred instead.
        if (iconRes == -1) {
            icon.setVisibility(View.GONE);
            this.message.setGravity(Gravity.CENTER);
        } else {
            icon.setImageResource(iconRes);
        }
    }

    private void initViewComponents() {
        close = findViewById(R.id.closeDialogImage);
        close.setOnClickListener(this);
        confirmButton = findViewById(R.id.closeDialogButton);
        confirmButton.setOnClickListener(this);
        title = findViewById(R.id.notificationDialogTile);
        message = findViewById(R.id.notificationDialogMessage);
        icon = findViewById(R.id.dialogIcon);
    }

    /**
     * Clicks are told apart by view id; the confirm button runs the listener before dismissing.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.closeDialogImage) {
            dismiss();
        } else if (id == R.id.closeDialogButton) {
            if (confirmButtonListener != null) {
                confirmButtonListener.onClick(v);
            }
            dismiss();
        }
    }

}
