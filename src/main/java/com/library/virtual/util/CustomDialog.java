/*
 * Dialog that places a caller-supplied layout inside a shared frame with a title, a close icon and
 * an optional confirm button. Each init overload goes through setup, which builds the dialog,
 * shows it through VirtualUtils.setupAndShowDialog and then sizes its window. The constructor
 * inflates the frame, inflates the content into its container, binds the frame views, fills them,
 * and finally hands the root view to the listener so the caller can bind its own views.
 */
package com.library.virtual.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.library.virtual.R;

public class CustomDialog extends Dialog implements View.OnClickListener {

  private ImageButton close;
  private Button confirmButton;
  private TextView title;
  private View confirmButtonContainer;
  private View confirmDivider;
  private boolean closeOnConfirmPress;

  /**
   * Shortest form: no padding around the content and no custom confirm action.
   */
  public static CustomDialog init(Context context, String title, String buttonText, int btnColor, int selectedDialogGroup, CustomDialogListener listener) {
    return setup(context, title, buttonText, btnColor, selectedDialogGroup, listener, false, null);
  }

  public static CustomDialog init(Context context, String title, String buttonText, int btnColor, int selectedDialogGroup, boolean includePadding,
      CustomDialogListener listener) {
    return setup(context, title, buttonText, btnColor, selectedDialogGroup, listener, includePadding, null);
  }

  public static CustomDialog init(Context context, String title, String buttonText, int btnColor, int selectedDialogGroup, boolean includePadding,
      CustomDialogListener listener, View.OnClickListener confirmPressListener) {
    return setup(context, title, buttonText, btnColor, selectedDialogGroup, listener, includePadding, confirmPressListener);
  }

  private static CustomDialog setup(Context context, String title, String buttonText, int btnColor, int selectedDialogGroup, CustomDialogListener listener,
      boolean includePadding, View.OnClickListener confirmPressListener) {
    CustomDialog dialog =
        new CustomDialog(context, R.style.trackbet_dialog, R.layout.virtual_custom_dialog_layout, title, buttonText, btnColor, selectedDialogGroup, listener,
            includePadding, confirmPressListener);
    VirtualUtils.setupAndShowDialog(dialog);
    // The window is sized after the dialog is shown, to six sevenths of screen width with integer
    // division, e.g. 1080 px gives 6480 / 7 = 925 px.
    int width = context.getResources().getDisplayMetrics().widthPixels;
    dialog.getWindow().setLayout(width * 6 / 7, ViewGroup.LayoutParams.WRAP_CONTENT);
    return dialog;
  }

  public CustomDialog(Context ctx, int layoutDialog, int layout, String title, String buttonText, int btnColor, int selectedDialogGroup,
      CustomDialogListener listener, boolean includePadding, View.OnClickListener confirmListener) {
    super(ctx, layoutDialog);
    View customView = LayoutInflater.from(ctx).inflate(layout, null);

    FrameLayout v = customView.findViewById(R.id.customViewContainer);
    // Padding is removed from the content container unless the caller asks for it.
    if (!includePadding) {
      v.setPadding(0, 0, 0, 0);
    }

    // The content layout is inflated with the container as parent, so it is attached to the
    // container immediately.
    LayoutInflater.from(ctx).inflate(selectedDialogGroup, v);
    this.setContentView(customView);
    // Binding must follow setContentView, because findViewById searches the dialog's content.
    initViewComponents();
    populateView(title, buttonText, btnColor, v, confirmListener);
    if (listener != null) {
      listener.onViewInflated(this, customView);
    }
  }

  private void initViewComponents() {
    // init variables
    close = (ImageButton) findViewById(R.id.closeDialogImage);
    close.setOnClickListener(this);
    increaseTouchArea(close);
    confirmButton = findViewById(R.id.closeDialogButton);
    confirmButton.setOnClickListener(this);
    title = (TextView) findViewById(R.id.notificationDialogTile);
    confirmButtonContainer = findViewById(R.id.confirmButtonContainer);
    confirmDivider = findViewById(R.id.confirmDivider);
  }

  /**
   * Grows the close icon's tap area by 20 dp on every side through a TouchDelegate on its parent;
   * the rectangle is read in a posted task so the parent has laid out its children first.
   */
  private void increaseTouchArea(View view) {
    final View parent = (View) view.getParent();
    parent.post(new Runnable() {
      @Override public void run() {
        // Post in the parent's message queue to make sure the parent
        // lays out its children before we call getHitRect().
        Rect rect = new Rect();
        view.getHitRect(rect);
        rect.top -= VirtualUtils.convertDpToPixel(20, getContext());
        rect.left -= VirtualUtils.convertDpToPixel(20, getContext());
        rect.bottom += VirtualUtils.convertDpToPixel(20, getContext());
        rect.right += VirtualUtils.convertDpToPixel(20, getContext());
        parent.setTouchDelegate(new TouchDelegate(rect, view));
      }
    });
  }

  private void populateView(String _title, String _button, int btnColor, FrameLayout v, View.OnClickListener confirmListener) {
    title.setText(_title);
    // A null button text hides the confirm button and its divider and gives the content the footer
    // background instead.
    if (_button != null) {
      confirmButton.setText(_button);
      confirmButton.setTextColor(btnColor);
      // A custom confirm listener replaces the dialog's own click handler, so the dialog stays
      // open after the action unless setCloseOnConfirmPress(true) was called.
      if (confirmListener != null) {
        confirmButton.setOnClickListener(new View.OnClickListener() {
          @Override public void onClick(View v) {
            confirmListener.onClick(v);
            if (closeOnConfirmPress) {
              dismiss();
            }
          }
        });
      }
    }
    else {
      confirmButtonContainer.setVisibility(View.GONE);
      confirmDivider.setVisibility(View.GONE);
      v.setBackgroundResource(R.drawable.dialog_footer_bkg);
    }
  }

  /**
   * Takes effect only when a confirm listener was supplied, since the default handler always
   * dismisses.
   */
  public void setCloseOnConfirmPress(boolean value) {
    closeOnConfirmPress = value;
  }

  /**
   * The default confirm button and the close icon both dismiss the dialog.
   */
  @Override public void onClick(View v) {
    if (v.getId() == R.id.closeDialogButton) {
      this.dismiss();
    }
    else if (v.getId() == R.id.closeDialogImage) {
      this.dismiss();
    }
  }

  @Override public void setCancelable(boolean flag) {
    super.setCancelable(flag);
  }

  /**
   * Called once from the constructor with the dialog and the inflated root view.
   */
  public interface CustomDialogListener {
    void onViewInflated(Dialog dialog, View view);
  }
}
