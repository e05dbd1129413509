/*
 * A fixed-layout Dialog showing a title, a message, an optional icon, a close icon and one confirm
 * button. init constructs it, hands it to DialogUtil.setupAndShowDialog and sizes the window to
 * 6/7 of the screen width. The confirm button runs the stored listener and then dismisses, while
 * the close icon only dismisses. setCancelable keeps the close icon's visibility in step with the
 * cancelable flag.
 */
package com.mibetia.android.sport.dialog.ui;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;

import com.mibetia.android.sport.dialog.R;
import com.google.android.material.color.MaterialColors;

public class NotificationDialog extends Dialog implements View.OnClickListener {

    private ImageButton close;
    private TextView title;
    private Button confirmButton;
    private TextView message;
    /**
     * Stored after populateView and read at click time; it may be null.
     */
    private View.OnClickListener confirmButtonListener;
    private ImageView icon;

    public static NotificationDialog init(Context context, String title, String message, String cancelButtonText
            , @DrawableRes int icon, @ColorInt int cancelButtonDefaultColor
            , View.OnClickListener confirmButtonListener) {
        NotificationDialog notificationDialog = new NotificationDialog(
                context,
                R.style.sport_dialog,
                R.layout.sport_notification_dialog_layout,
                title
                , message, cancelButtonText
                , icon, cancelButtonDefaultColor
                , confirmButtonListener
        );
        DialogUtil.setupAndShowDialog(notificationDialog);
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        // For example, a 720 px wide screen gives 720 * 6 / 7 = 617 px after integer division.
        notificationDialog.getWindow().setLayout(screenWidth * 6 / 7, WindowManager.LayoutParams.WRAP_CONTENT);
        return notificationDialog;
    }

    public NotificationDialog(Context context, int themeId, @LayoutRes int dialogLayout, String title, String messageDialog
            , String cancelButtonText, @DrawableRes int icon
            , @ColorInt int cancelButtonDefaultColor
            , View.OnClickListener confirmButtonListener) {
        super(context, themeId);
        // The content is set before initViewComponents so that findViewById can find the layout's
        // views.
        setContentView(dialogLayout);
        initViewComponents();
        populateView(title, messageDialog, cancelButtonText, icon, cancelButtonDefaultColor);
        this.confirmButtonListener = confirmButtonListener;
    }

    private void populateView(String titleDialog, String messageDialog, String cancelButtonText, @DrawableRes int icon
            , @ColorInt int cancelButtonDefaultColor) {
        title.setText(titleDialog);
        message.setText(messageDialog);
        confirmButton.setText(cancelButtonText);
        // A theme colour overrides the passed default when the attribute resolves in the theme.
        int confirmButtonColor = MaterialColors
                .getColor(getContext(), R.attr.dialog_confirm_button_color, cancelButtonDefaultColor);
        confirmButton.setTextColor(confirmButtonColor);
        // -1 is the no-icon value: the icon view is removed from the layout and the message is
        // centred; any other value is used as a drawable resource id.
        if (icon == -1) {
            this.icon.setVisibility(View.GONE);
            message.setGravity(Gravity.CENTER);
        } else {
            this.icon.setImageResource(icon);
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

    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
        // INVISIBLE keeps the icon's space in the layout; unlike CustomDialog, passing true shows
        // the icon again.
        if(!flag){
            close.setVisibility(View.INVISIBLE);
        } else {
            close.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The close icon dismisses without calling the listener; the confirm button always
        // dismisses after its listener, with no option to keep the dialog open.
        if (id == R.id.closeDialogImage) {
            dismiss();
        } else if (id == R.id.closeDialogButton) {
            if(confirmButtonListener != null){
                confirmButtonListener.onClick(view);
            }
            dismiss();
        }
    }
}
