/*
 * A Dialog whose fixed frame (title, close icon, confirm bar) wraps a caller-supplied content
 * layout inflated into its container. The static init overloads fill in defaults and funnel into
 * setup, which constructs the dialog, passes it to DialogUtil.setupAndShowDialog and sizes the
 * window to 6/7 of the screen width. Construction inflates the frame and the content, binds the
 * frame views, applies the button settings and finally hands the frame to a CustomDialogListener
 * so the caller can wire its own views. The close icon and confirm button share onClick, but a
 * confirm listener replaces that with a handler whose dismissal depends on closeOnConfirmPress;
 * every dismiss first hides the soft keyboard.
 */
package com.mibetia.android.sport.dialog.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.LayoutRes;
import androidx.core.content.res.ResourcesCompat;

import com.mibetia.android.sport.dialog.R;
import com.google.android.material.color.MaterialColors;

public class CustomDialog extends Dialog implements View.OnClickListener {

    private ImageButton close;
    private Button confirmButton;
    private TextView title;
    private View confirmButtonContainer;
    private View confirmDivider;

    /**
     * Read when the confirm button is clicked, not when it is wired, so it can be set after
     * populateView and changed later with setCloseOnConfirmPress; it matters only when a confirm
     * listener was given.
     */
    private boolean closeOnConfirmPress;

    /**
     * Defaults: regular confirm weight, content padding stripped, no confirm listener and no
     * close-on-confirm; with a non-null cancelButtonText the confirm button therefore just
     * dismisses through onClick.
     */
    public static CustomDialog init(Context context, String title, String cancelButtonText
            , @ColorInt int cancelButtonDefaultColor, @LayoutRes int contentLayout,
                                    CustomDialogListener customDialogListener) {

        return setup(context, title, cancelButtonText, cancelButtonDefaultColor, false, contentLayout
                , customDialogListener, false, null, null, -1
                , "", false);
    }


    public static CustomDialog init(Context context, String title, String cancelButtonText
            , @ColorInt int cancelButtonDefaultColor, @LayoutRes int contentLayout, boolean addContentLayoutPadding,
                                    CustomDialogListener customDialogListener) {

        return setup(context, title, cancelButtonText, cancelButtonDefaultColor, false, contentLayout
                , customDialogListener, addContentLayoutPadding, null, null, -1, "", false);
    }

    /**
     * Passes the confirm listener with close-on-confirm false, so a confirm press runs the
     * listener and leaves the dialog open unless the listener dismisses it.
     */
    public static CustomDialog init(Context context, String title, String cancelButtonText
            , @ColorInt int cancelButtonDefaultColor, @LayoutRes int contentLayout, boolean addContentLayoutPadding,
                                    CustomDialogListener customDialogListener, View.OnClickListener confirmButtonListener) {

        return setup(context, title, cancelButtonText, cancelButtonDefaultColor, false, contentLayout
                , customDialogListener, addContentLayoutPadding, confirmButtonListener, null
                , -1, "", false);
    }

    public static CustomDialog init(Context context, String title, String cancelButtonText
            , @ColorInt int cancelButtonDefaultColor, boolean isConfirmButtonBold,
                                    @LayoutRes int contentLayout, boolean addContentLayoutPadding,
                                    CustomDialogListener customDialogListener
            , View.OnClickListener confirmButtonListener
            , View.OnClickListener secondaryButtonClickListener
            , @ColorInt int secondaryButtonDefaultColor, String secondaryButtonText
            , boolean shouldCloseOnConfirmPressed) {

        return setup(context, title, cancelButtonText, cancelButtonDefaultColor, isConfirmButtonBold, contentLayout
                , customDialogListener, addContentLayoutPadding, confirmButtonListener
                , secondaryButtonClickListener, secondaryButtonDefaultColor, secondaryButtonText,
                shouldCloseOnConfirmPressed);
    }

    /**
     * Every init overload ends here, so sizing and the DialogUtil step apply to all CustomDialogs
     * built through init, but not to ones built with the public constructor directly.
     */
    private static CustomDialog setup(Context context, String title, String cancelButtonText, @ColorInt int cancelButtonDefaultColor, boolean isConfirmButtonBold, @LayoutRes int contentLayout, CustomDialogListener customDialogListener, boolean addContentLayoutPadding, View.OnClickListener confirmButtonListener, View.OnClickListener secondaryButtonClickListener, int secondaryButtonDefaultColor, String secondaryButtonText, boolean shouldCloseOnConfirmPressed) {
        CustomDialog dialog = new CustomDialog(
                context,
                R.style.sport_dialog,
                R.layout.sport_custom_dialog_layout,
                title
                , cancelButtonText
                , cancelButtonDefaultColor,
                isConfirmButtonBold,
                contentLayout,
                customDialogListener
                , addContentLayoutPadding,
                confirmButtonListener,
                secondaryButtonClickListener
                , secondaryButtonDefaultColor
                , secondaryButtonText,
                shouldCloseOnConfirmPressed
        );
        DialogUtil.setupAndShowDialog(dialog);
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        // For example, a 1080 px wide screen gives 1080 * 6 / 7 = 925 px after integer division;
        // the height wraps the content.
        dialog.getWindow().setLayout(screenWidth * 6 / 7, WindowManager.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    public CustomDialog(Context context, int themeId, @LayoutRes int dialogLayout, String title
            , String cancelButtonText
            , @ColorInt int cancelButtonDefaultColor,
                        boolean isConfirmButtonBold,
                        @LayoutRes int contentLayout,
                        CustomDialogListener customDialogListener
            , boolean addContentLayoutPadding,
                        View.OnClickListener confirmButtonListener
            , View.OnClickListener secondaryButtonClickListener
            , @ColorInt int secondaryButtonDefaultColor
            , String secondaryButtonText,
                        boolean shouldCloseOnConfirmPressed) {
        super(context, themeId);
        // Inflated with a null root, so the frame gets attached only by setContentView; the
        // content below uses the container as its root and is attached to it directly.
        View customView = LayoutInflater.from(context).inflate(dialogLayout, null);
        FrameLayout contentView = customView.findViewById(R.id.customViewContainer);
        // Padding is kept only when asked for, and it is stripped before the content is added.
        if (!addContentLayoutPadding) {
            contentView.setPadding(0, 0, 0, 0);
        }
        LayoutInflater.from(context).inflate(contentLayout, contentView);
        // Must come before initViewComponents, because Dialog.findViewById searches the window's
        // content view.
        setContentView(customView);
        initViewComponents();
        populateView(title
                , cancelButtonText, cancelButtonDefaultColor, isConfirmButtonBold, contentView,
                confirmButtonListener, secondaryButtonClickListener, secondaryButtonDefaultColor
                , secondaryButtonText);
        // Assigned after populateView; the order does not matter because the confirm handler reads
        // the field at click time.
        closeOnConfirmPress = shouldCloseOnConfirmPressed;
        // Called last so the listener sees the finished frame with its button settings applied; it
        // receives the whole frame, not only the content.
        if (customDialogListener != null) {
            customDialogListener.onViewInflated(this, customView);
        }
    }

    private void initViewComponents() {
        // The close icon and the confirm button both start with this dialog as click listener;
        // populateView may replace the confirm button's.
        close = findViewById(R.id.closeDialogImage);
        close.setOnClickListener(this);
        increaseTouchArea(close);

        confirmButton = findViewById(R.id.closeDialogButton);
        confirmButton.setOnClickListener(this);
        title = findViewById(R.id.notificationDialogTile);
        confirmButtonContainer = findViewById(R.id.confirmButtonContainer);
        confirmDivider = findViewById(R.id.confirmDivider);
    }

    private void increaseTouchArea(final View view) {
        final View parent = (View) view.getParent();  // button: the view you want to enlarge hit area
        // Posted so the hit rect is read after the parent has laid the icon out; read during
        // construction, the rect would not yet reflect the icon's position.
        parent.post( new Runnable() {
            @Override
            public void run() {
                final Rect rect = new Rect();
                view.getHitRect(rect);
                final float dp = 20; //increase hit area by this amount
                // At density 2.0, 20 dp gives 40 px, so a 48x48 px icon at (10,10) gets a hit rect
                // from (-30,-30) to (98,98). setTouchDelegate replaces any delegate the parent
                // already had, since a view holds only one.
                final int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                        view.getResources().getDisplayMetrics());
                rect.top -= px;    // increase top hit area
                rect.left -= px;   // increase left hit area
                rect.bottom += px; // increase bottom hit area
                rect.right += px;  // increase right hit area
                parent.setTouchDelegate( new TouchDelegate( rect , view));
            }
        });
    }

    private void populateView(String titleDialog, String cancelButtonText, @ColorInt int cancelButtonDefaultColor,
                              boolean isConfirmButtonBold,
                              FrameLayout contentLayout,
                              View.OnClickListener confirmButtonListener
            , View.OnClickListener secondaryButtonClickListener
            , @ColorInt int secondaryButtonDefaultColor,
                              String secondaryButtonText){
        title.setText(titleDialog);
        // A null cancelButtonText removes the confirm bar and divider and gives the content the
        // footer background instead, so the dialog ends at the content.
        if(cancelButtonText != null) {
            confirmButton.setText(cancelButtonText);
            // A theme colour wins over the passed default when the attribute resolves in the
            // theme.
            int confirmButtonColor = MaterialColors
                    .getColor(getContext(), R.attr.dialog_confirm_button_color, cancelButtonDefaultColor);
            confirmButton.setTextColor(confirmButtonColor);
            if (isConfirmButtonBold) {
                Typeface boldFont = ResourcesCompat.getFont(getContext(), R.font.sport_bold);
                confirmButton.setTypeface(boldFont);
            }

            // Replaces the onClick(this) listener set in initViewComponents, so the confirm button
            // dismisses only when closeOnConfirmPress is true at click time; without a listener it
            // keeps dismissing through onClick.
            if (confirmButtonListener != null) {
                confirmButton.setOnClickListener(view -> {
                    confirmButtonListener.onClick(view);
                    if (closeOnConfirmPress) {
                        dismiss();
                    }
                });
            }
        } else{
            confirmButtonContainer.setVisibility(View.GONE);
            confirmDivider.setVisibility(View.GONE);
            contentLayout.setBackgroundResource(R.drawable.sport_dialog_footer_bkg);
        }

    }

    public void setCloseOnConfirmPress(boolean closeOnConfirmPress) {
        this.closeOnConfirmPress = closeOnConfirmPress;
    }

    /**
     * Hides the soft keyboard for the focused view and does nothing when no view has focus; any
     * exception is swallowed, so dismiss still goes ahead.
     */
    public void closeKeyboard()
    {
        try {
            View view = getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception ignored){}
    }

    @Override
    public void dismiss() {
        // Runs before super.dismiss(), while the focused view still belongs to a live window and
        // its token is still valid.
        closeKeyboard();
        super.dismiss();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Both ids dismiss; a confirm button rewired by populateView no longer reaches here.
        if (id == R.id.closeDialogButton || id == R.id.closeDialogImage) {
            dismiss();
        }
    }

    /**
     * Only hides the close icon, and passing true later does not show it again; close must already
     * be bound, which happens in the constructor.
     */
    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
        if (!flag) {
            close.setVisibility(View.GONE);
        }
    }

    /**
     * Receives the dialog and the whole inflated frame at the end of construction, before show(),
     * so callers can find their content views and wire them.
     */
    public  interface CustomDialogListener{
        void onViewInflated(Dialog dialog, View view);
    }
}
