package com.melletor.mobile.bos.eurobet.main.external.changepassword;

import static org.junit.Assert.assertTrue;

import com.mibetia.android.sport.changepassword.presentation.ui.ChangePasswordFragment;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.util.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 10, change password: the app's screen hosts the change-password module's form (tested in its module). */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordActivityTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Test
    public void hostsTheModulesForm() {
        ChangePasswordActivity activity = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.frame_container) instanceof ChangePasswordFragment);
    }
}
