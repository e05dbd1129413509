/*
 * Checks the dialogs built by DialogManager's static show methods, and LoadingDialog, on a themed
 * AppCompatActivity run by Robolectric. Each test shows a dialog, reads its texts by view id
 * through the text helper, and clicks a view. It then checks which listener ran, by counting into
 * captured one-element arrays or a list, and whether the dialog is still showing.
 */
package com.mibetia.android.sport.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.mibetia.android.sport.dialog.ui.LoadingDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogManagerTest {

    private AppCompatActivity activity;

    @Before
    public void setUp() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is applied before setup runs onCreate, so the dialog layouts inflated later
        // resolve their attributes against it.
        controller.get().setTheme(R.style.Theme_SportCore);
        activity = controller.setup().get();
    }

    /**
     * Throws if the id is missing from the dialog or its view is not a TextView, so a wrong layout
     * fails at once.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void alertDialogShowsTitleAndMessageAndRunsTheButtonAction() {
        // A one-element array serves as a counter the lambda can change, since Java lambdas
        // capture only effectively final locals.
        int[] clicks = {0};
        Dialog dialog = DialogManager.showAlertDialog(activity, "Bet placed", "Ticket 42 accepted", v -> clicks[0]++);

        assertTrue(dialog.isShowing());
        assertEquals("Bet placed", text(dialog, R.id.notificationDialogTile));
        assertEquals("Ticket 42 accepted", text(dialog, R.id.notificationDialogMessage));
        // No button text is passed, so "OK" is the text the dialog is expected to give its button
        // by itself.
        assertEquals("OK", text(dialog, R.id.closeDialogButton));
        // no icon given: hidden
        assertEquals(View.GONE, dialog.findViewById(R.id.dialogIcon).getVisibility());

        // One click must run the action exactly once and also dismiss the dialog.
        dialog.findViewById(R.id.closeDialogButton).performClick();
        assertEquals(1, clicks[0]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void closeImageDismissesWithoutTheButtonAction() {
        int[] clicks = {0};
        // Clicking the close image must dismiss without running the button action, so the counter
        // stays at 0.
        Dialog dialog = DialogManager.showAlertDialog(activity, "t", "m", v -> clicks[0]++, true);
        dialog.findViewById(R.id.closeDialogImage).performClick();
        assertEquals(0, clicks[0]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void doubleOptionDialogRunsTheChosenSideAndIsNotCancellable() {
        List<String> chosen = new ArrayList<>();
        // The left listener belongs to btn__no, which shows "Stay", and the right one to btn__yes;
        // clicking btn__yes must run only the right listener and dismiss.
        Dialog dialog = DialogManager.showDoubleOptionDialog(activity, "Logout", "Are you sure?", "Stay", "Leave",
                v -> chosen.add("left"), v -> chosen.add("right"));

        assertEquals("Logout", text(dialog, R.id.notificationDialogTile));
        assertEquals("Are you sure?", text(dialog, R.id.dalogContent));
        assertEquals("Stay", text(dialog, R.id.btn__no));
        // no confirm text: the frame's own button row goes; not cancellable: no close image
        assertEquals(View.GONE, dialog.findViewById(R.id.confirmButtonContainer).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.closeDialogImage).getVisibility());

        dialog.findViewById(R.id.btn__yes).performClick();
        assertEquals(List.of("right"), chosen);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void customDialogConfirmRunsListenerAndClosesOnlyWhenAsked() {
        int[] confirmed = {0};
        // The callback receives the dialog and the inflated custom layout, here the loading
        // layout, and writes into it before the assertions read it back.
        DialogManager.DialogLayoutCallback fill = (d, view) ->
                ((TextView) view.findViewById(R.id.progressTextView)).setText("inside");
        // Both calls differ only in the last argument: false keeps the dialog open after confirm,
        // true dismisses it; the confirm listener runs in either case, so the shared counter
        // reaches 1 and then 2.
        Dialog keep = DialogManager.showNewBrandCustomDialog(activity, "Custom", "Go", 0,
                R.layout.sport_base_loading_dialog, true, fill, v -> confirmed[0]++, null,
                true, false, "", 0, null, false);
        assertEquals("inside", text(keep, R.id.progressTextView));
        keep.findViewById(R.id.closeDialogButton).performClick();
        assertEquals(1, confirmed[0]);
        assertTrue(keep.isShowing());

        Dialog close = DialogManager.showNewBrandCustomDialog(activity, "Custom", "Go", 0,
                R.layout.sport_base_loading_dialog, true, fill, v -> confirmed[0]++, null,
                true, false, "", 0, null, true);
        close.findViewById(R.id.closeDialogButton).performClick();
        assertEquals(2, confirmed[0]);
        assertFalse(close.isShowing());
    }

    @Test
    public void loadingDialogShowsItsTextAndKeepsOnlyOneOpen() {
        // Showing a second loading dialog must replace the first: a new Dialog instance, with the
        // first no longer showing.
        LoadingDialog loading = new LoadingDialog(activity);
        loading.startLoadingDialog("Loading", false);
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        assertEquals("Loading", text(first, R.id.progressTextView));

        loading.startLoadingDialogWithTitle("Still loading", "Please wait", true);
        Dialog second = ShadowDialog.getLatestDialog();
        assertNotSame(first, second);
        assertFalse(first.isShowing());
        assertEquals("Still loading", text(second, R.id.progressTextView));

        loading.dismissDialog();
        // The assertion follows idling the main looper, so a dismissal posted there has run before
        // it is checked.
        ShadowLooper.idleMainLooper();
        assertFalse(second.isShowing());
    }
}
