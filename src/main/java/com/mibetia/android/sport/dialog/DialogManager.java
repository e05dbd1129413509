/*
 * Static entry points that build, configure and show the app's two dialog kinds: information
 * dialogs backed by NotificationDialog and custom-content dialogs backed by CustomDialog. Shorter
 * overloads fill in defaults and delegate to a fuller overload or to CustomDialog.init, so
 * defaults live in those delegating calls. Builders create the dialog first, apply any dismiss
 * listener or cancelable flag to the built instance, then call show() and return it so callers can
 * dismiss it later. The alert and double-option helpers are preset combinations: alerts get an OK
 * button and no icon, and double-option dialogs hide the built-in confirm bar and wire two buttons
 * of their own.
 */
package com.mibetia.android.sport.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.core.content.ContextCompat;

import com.mibetia.android.sport.dialog.ui.CustomDialog;
import com.mibetia.android.sport.dialog.ui.NotificationDialog;

public class DialogManager {

    /**
     * Defaults to a cancelable dialog with no dismiss listener; the confirm listener, if any, runs
     * before NotificationDialog dismisses itself on the confirm press.
     */
    public static Dialog showNewBrandInformationDialog(Context context, String title, String alertMessage,
                                                       String confirmButtonText, @DrawableRes int icon, @ColorInt int buttonDefaultColor,
                                                       View.OnClickListener confirmButtonListener) {

        return showNewBrandInformationDialog(context, title, alertMessage, confirmButtonText, icon, buttonDefaultColor
                , confirmButtonListener, true, null);
    }

    public static Dialog showNewBrandInformationDialog(Context context, String title, String alertMessage,
                                                       String confirmButtonText, @DrawableRes int icon, @ColorInt int buttonDefaultColor,
                                                       View.OnClickListener confirmButtonListener, boolean cancellable
            , DialogInterface.OnDismissListener onDismissListener) {
        // init builds the dialog and sizes it to 6/7 of the screen width; the flags below are
        // applied to that built instance before show().
        NotificationDialog dialog = NotificationDialog.init(context, title, alertMessage, confirmButtonText, icon,
                buttonDefaultColor, confirmButtonListener);
        // Must follow init, because NotificationDialog.setCancelable toggles the close icon, which
        // is bound only during construction; false makes it INVISIBLE and true makes it VISIBLE.
        dialog.setCancelable(cancellable);
        // A null listener is skipped, so passing null means no dismiss callback.
        if (onDismissListener != null) {
            dialog.setOnDismissListener(onDismissListener);
        }

        dialog.show();

        return dialog;
    }

    /**
     * Cancelable state is left at Dialog's default here, and no confirm listener is passed: a
     * non-null cancelButtonText gives a confirm button that only dismisses, and a null one hides
     * the confirm bar.
     */
    public static Dialog showNewBrandCustomDialog(Context context, String title, String cancelButtonText
            , @ColorInt int cancelButtonDefaultColor, @LayoutRes int contentLayout, CustomDialog.CustomDialogListener customDialogListener) {

        CustomDialog dialog = CustomDialog.init(context, title, cancelButtonText, cancelButtonDefaultColor,
                contentLayout, customDialogListener);
        dialog.show();
        return dialog;
    }

    /**
     * Same as the previous overload but lets the caller keep the content container's padding,
     * which the shorter overload always strips.
     */
    public static Dialog showNewBrandCustomDialog(Context context, String title, String cancelButtonText
            , @ColorInt int cancelButtonDefaultColor, @LayoutRes int contentLayout, boolean addContentLayoutPadding,
                                                  CustomDialog.CustomDialogListener customDialogListener) {

        CustomDialog dialog = CustomDialog.init(context, title, cancelButtonText, cancelButtonDefaultColor,
                contentLayout, addContentLayoutPadding, customDialogListener);
        dialog.show();
        return dialog;
    }

    /**
     * With a confirm listener and a non-null cancelButtonText, the confirm press runs the listener
     * but does not dismiss, because this path passes closeOnConfirmPress as false; the listener
     * has to dismiss the dialog itself.
     */
    public static Dialog showNewBrandCustomDialog(Context context, String title, String cancelButtonText
            , @ColorInt int cancelButtonDefaultColor, @LayoutRes int contentLayout, boolean addContentLayoutPadding,
                                                  CustomDialog.CustomDialogListener customDialogListener,
                                                  View.OnClickListener confirmButtonListener
            , DialogInterface.OnDismissListener onDismissListener) {

        CustomDialog dialog = CustomDialog.init(context, title, cancelButtonText, cancelButtonDefaultColor,
                contentLayout, addContentLayoutPadding, customDialogListener, confirmButtonListener);
        if (onDismissListener != null) {
            dialog.setOnDismissListener(onDismissListener);
        }

        dialog.show();
        return dialog;
    }

    /**
     * Adds the cancelable flag to the previous overload; it is applied after init because
     * CustomDialog.setCancelable(false) hides the close icon, and passing true does not bring it
     * back.
     */
    public static Dialog showNewBrandCustomDialog(Context context, String title, String cancelButtonText
            , @ColorInt int cancelButtonDefaultColor, @LayoutRes int contentLayout, boolean addContentLayoutPadding,
                                                  CustomDialog.CustomDialogListener customDialogListener,
                                                  View.OnClickListener confirmButtonListener
            , DialogInterface.OnDismissListener onDismissListener, boolean isCancellable) {

        CustomDialog dialog = CustomDialog.init(context, title, cancelButtonText, cancelButtonDefaultColor,
                contentLayout, addContentLayoutPadding, customDialogListener, confirmButtonListener);
        if (onDismissListener != null) {
            dialog.setOnDismissListener(onDismissListener);
        }

        dialog.setCancelable(isCancellable);

        dialog.show();
        return dialog;
    }

    /**
     * Fullest builder: it exposes bold confirm text, the secondary-button arguments and whether a
     * confirm press also dismisses, and passes all of them straight to CustomDialog.init.
     */
    public static Dialog showNewBrandCustomDialog(Context context, String title, String cancelButtonText
            , @ColorInt int cancelButtonDefaultColor, @LayoutRes int contentLayout, boolean addContentLayoutPadding,
                                                  CustomDialog.CustomDialogListener customDialogListener,
                                                  View.OnClickListener confirmButtonListener
            , DialogInterface.OnDismissListener onDismissListener
            , boolean isCancellable, boolean isConfirmButtonBold
            , String secondaryButtonText
            , @ColorInt int secondaryButtonDefaultColor, View.OnClickListener secondaryButtonClickListener,
                                                  boolean shouldCloseOnConfirmPressed) {

        CustomDialog dialog = CustomDialog.init(context, title, cancelButtonText, cancelButtonDefaultColor,
                isConfirmButtonBold, contentLayout, addContentLayoutPadding, customDialogListener, confirmButtonListener,
                secondaryButtonClickListener, secondaryButtonDefaultColor, secondaryButtonText,
                shouldCloseOnConfirmPressed);
        if (onDismissListener != null) {
            dialog.setOnDismissListener(onDismissListener);
        }

        dialog.setCancelable(isCancellable);

        dialog.show();
        return dialog;
    }

    /**
     * Cancelable alert with a single OK button; the click listener runs before the dialog
     * dismisses.
     */
    public static Dialog showAlertDialog(Context context, String title, String message,
                                         View.OnClickListener onClickListener) {
        return showAlertDialog(context, title, message, onClickListener, true);
    }

    public static Dialog showAlertDialog(Context context, String title, String message, View.OnClickListener onClickListener,
                                         boolean cancellable) {
        // The -1 icon is NotificationDialog's no-icon value: it hides the icon and centres the
        // message. Green is only the fallback colour, used when the theme attribute does not
        // resolve.
        Dialog dialog = showNewBrandInformationDialog(
                context,
                title,
                message,
                context.getString(R.string.ok_uppercase)
                , -1
                , ContextCompat.getColor(context, R.color.green),
                onClickListener,
                cancellable, null
        );
        return dialog;
    }

    /**
     * Informational alert: with no listener, OK simply dismisses.
     */
    public static Dialog showAlertDialog(Context context, String title, String message) {
        Dialog dialog = showNewBrandInformationDialog(
                context,
                title,
                message,
                context.getString(R.string.ok_uppercase)
                , -1
                , ContextCompat.getColor(context, R.color.green)
                , null
                , true, null

        );
        return dialog;
    }

    /**
     * Unlike the other alerts this returns nothing; the link opens only when OK is pressed, not on
     * the close icon or a back press.
     */
    public static void showAlertDialog(Context context, String title, String message, final String url) {
        View.OnClickListener onClickListener = view -> {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            // BROWSABLE limits matches to activities that accept links opened from a browser; if
            // nothing matches, startActivity throws ActivityNotFoundException.
            intent.addCategory(Intent.CATEGORY_BROWSABLE);
            intent.setData(Uri.parse(url));
            context.startActivity(intent);
        };

        showNewBrandInformationDialog(
                context,
                title,
                message,
                context.getString(R.string.ok_uppercase)
                , -1
                , ContextCompat.getColor(context, R.color.green),
                onClickListener, true, null
        );
    }

    /**
     * Two-button dialog on CustomDialog: the null cancelButtonText makes CustomDialog hide its own
     * confirm bar and divider, so the -1 colour is never used, and the buttons come from the
     * sport_double_dialog_button content, laid out without padding.
     */
    public static Dialog showDoubleOptionDialog(Context context, String title, String message,
                                         String leftButtonText, String rightButtonText,
                                         View.OnClickListener leftOnClickListener,
                                                View.OnClickListener rightOnClickListener, boolean isCancellable) {
        return showNewBrandCustomDialog(context, title, null, -1, R.layout.sport_double_dialog_button, false,
                (dialog, customView) -> {
            // Lookups run on the whole inflated frame, which contains the content layout, so these
            // ids must exist in sport_double_dialog_button.
            android.widget.TextView btnNo =  customView.findViewById(R.id.btn__no);
            android.widget.TextView btnYes =  customView.findViewById(R.id.btn__yes);
            TextView dialogContent = customView.findViewById(R.id.dalogContent);
            // Null texts leave whatever text the layout defines.
            if (leftButtonText != null) {
                btnNo.setText(leftButtonText);
            }

            if (rightButtonText != null) {
                btnYes.setText(rightButtonText);
            }

            if (message != null) {
                dialogContent.setText(message);
            }
            // Each button runs the caller's listener first and then dismisses; a null listener
            // still dismisses.
            btnNo.setOnClickListener(v -> {
                if(leftOnClickListener != null){
                    leftOnClickListener.onClick(v);
                }
                dialog.dismiss();
            });

            btnYes.setOnClickListener(v -> {
                if(rightOnClickListener != null){
                    rightOnClickListener.onClick(v);
                }
                dialog.dismiss();
            });
        }, null, null, isCancellable);
    }

    /**
     * Defaults to non-cancelable: the back key cannot cancel and CustomDialog hides the close
     * icon, so one of the two buttons has to be pressed.
     */
    public static Dialog showDoubleOptionDialog(Context context, String title, String message,
                                         String leftButtonText, String rightButtonText,
                                         View.OnClickListener leftOnClickListener, View.OnClickListener rightOnClickListener) {
        return showDoubleOptionDialog(context, title, message, leftButtonText, rightButtonText,
                leftOnClickListener, rightOnClickListener, false);
    }

    /** Older name of {@link CustomDialog.CustomDialogListener}: gets the inflated frame of a custom dialog. */
    public interface OnGenerateCustomLayoutListener extends CustomDialog.CustomDialogListener {
        /**
         * Implemented by callers instead of onViewInflated; the default method below forwards the
         * same dialog and frame view to it.
         */
        void onGenerateCustomLayout(Dialog dialog, View view);

        @Override
        default void onViewInflated(Dialog dialog, View view) {
            onGenerateCustomLayout(dialog, view);
        }
    }

    /** {@link CustomDialog.CustomDialogListener} under the name the app's callers use. */
    public interface DialogLayoutCallback extends CustomDialog.CustomDialogListener {
    }
}
