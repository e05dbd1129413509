/*
 * Checks the account-data screen against a test backend that is started once for the class. Before
 * the single test, the backend is reset and the player logs in. The test then reads the shown
 * name, tax code and e-mail. It edits the e-mail through the edit dialog and checks that a newly
 * built screen shows the saved value.
 */
package com.melletor.mobile.bos.eurobet.main.external;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.async.LoginAsyncTask;
import com.melletor.mobile.bos.eurobet.network.AuthenticationManager;
import com.melletor.mobile.bos.eurobet.util.TestBackend;
import com.melletor.mobile.bos.eurobet.util.Util;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Account data: the screen shows the player's data from the backend stand-in, and an edited
 * e-mail is saved there (a new visit shows it).
 */
@RunWith(RobolectricTestRunner.class)
public class UserAccountActivityTest {

    @BeforeClass
    public static void backend() {
        // Started once for the whole class. Before each test, loggedIn only resets the backend's
        // data.
        TestBackend.start();
    }

    @Before
    public void loggedIn() {
        // Called before the login, so the login and the screen see the backend as reset, not as an
        // earlier test left it.
        TestBackend.reset();
        AuthenticationManager.getInstance().setCredentials("testuser", "Password1!");
        // The login runs as an asynchronous task. The next line waits up to 10000 ms for the
        // authentication manager to report it, so the screen is not built before the login has
        // taken effect.
        Util.executeTask(new LoginAsyncTask(), "token");
        TestBackend.waitFor(() -> AuthenticationManager.getInstance().isAuthenticated(), 10000);
    }

    /**
     * Returns the view with the given id once its text is non-empty, because the account data
     * arrive after setup. It waits up to 10000 ms.
     */
    private static TextView shown(UserAccountActivity activity, int id) {
        TextView view = activity.findViewById(id);
        TestBackend.waitFor(() -> view.getText().length() > 0, 10000);
        return view;
    }

    @Test
    public void showsThePlayersDataAndSavesAnEditedEmail() {
        UserAccountActivity activity = Robolectric.buildActivity(UserAccountActivity.class).setup().get();
        assertEquals("MARIO", shown(activity, R.id.user_account_activity_nome).getText().toString());
        assertEquals("RSSMRA90A01H501U", shown(activity, R.id.user_account_activity_codfis).getText().toString());
        assertEquals("MARIO.ROSSI@EXAMPLE.COM", shown(activity, R.id.user_account_activity_email).getText().toString());

        // Opens the edit dialog. getLatestDialog returns it because it is the last dialog shown.
        activity.findViewById(R.id.user_account_edit_email).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.newInput)).setText("mario@example.org");
        // The success toast is the only sign the save has finished, so the test waits for its
        // text, not for a view change.
        edit.findViewById(R.id.confirmInput).performClick();
        String saved = activity.getString(R.string.update_user_info_success);
        TestBackend.waitFor(() -> saved.equals(ShadowToast.getTextOfLatestToast()), 10000);

        // A second, fresh activity loads the data again, so the checked value comes from the
        // backend and not from the first screen's state.
        UserAccountActivity again = Robolectric.buildActivity(UserAccountActivity.class).setup().get();
        assertEquals("MARIO@EXAMPLE.ORG", shown(again, R.id.user_account_activity_email).getText().toString());
    }
}
