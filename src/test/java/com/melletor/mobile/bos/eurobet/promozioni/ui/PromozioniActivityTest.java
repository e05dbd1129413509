package com.melletor.mobile.bos.eurobet.promozioni.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.network.AuthenticationManager;
import com.melletor.mobile.bos.eurobet.network.proxy.DelegateFactory;
import com.melletor.mobile.bos.eurobet.util.TestBackend;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Promotions: the showcase promos (v2/getShowCasePromos) in menu pages of cards; a card opens its detail, where a
 * logged-in player opts in (secure/optinPromo).
 */
@RunWith(RobolectricTestRunner.class)
public class PromozioniActivityTest {

    @BeforeClass
    public static void backend() {
        TestBackend.start();
    }

    @Before
    public void freshAccountLoggedOut() {
        TestBackend.reset();
        AuthenticationManager.getInstance().setNotauthenticated();
    }

    private static RecyclerView firstCardList(View root) {
        ViewGroup sections = root.findViewById(R.id.promoSectionsContainer);
        if (sections == null) return null;
        for (int i = 0; i < sections.getChildCount(); i++) {
            if (sections.getChildAt(i) instanceof RecyclerView) return (RecyclerView) sections.getChildAt(i);
        }
        return null;
    }

    @Test
    public void showcasePromosAreShownAndACardOpensItsDetail() {
        PromozioniActivity activity = Robolectric.buildActivity(PromozioniActivity.class).setup().get();

        TestBackend.waitFor(() -> firstCardList(activity.getWindow().getDecorView()) != null, 15000);
        RecyclerView cards = firstCardList(activity.getWindow().getDecorView());
        TestBackend.waitFor(() -> cards.getChildCount() > 0, 5000);
        TextView title = cards.getChildAt(0).findViewById(R.id.title);
        assertEquals("Bonus Serie A", title.getText().toString());

        cards.getChildAt(0).performClick();
        TestBackend.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("detailHome") != null, 5000);
        Fragment detail = activity.getSupportFragmentManager().findFragmentByTag("detailHome");
        assertNotNull(detail);
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("promoHome").isHidden());
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void aLoggedInPlayerOptsInFromTheDetail() {
        AuthenticationManager.getInstance().setCredentials("testuser", "Password1!");
        DelegateFactory.getDelegate().login(null);
        PromozioniActivity activity = Robolectric.buildActivity(PromozioniActivity.class).setup().get();
        TestBackend.waitFor(() -> firstCardList(activity.getWindow().getDecorView()) != null, 15000);
        RecyclerView cards = firstCardList(activity.getWindow().getDecorView());
        TestBackend.waitFor(() -> cards.getChildCount() > 0, 5000);
        cards.getChildAt(0).performClick(); // the first promo the player is shown is an opt-in one

        TestBackend.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("detailHome") != null
                && activity.getSupportFragmentManager().findFragmentByTag("detailHome").getView() != null, 5000);
        View detail = activity.getSupportFragmentManager().findFragmentByTag("detailHome").getView();
        TextView cta = detail.findViewById(R.id.ctaTitle);
        TestBackend.waitFor(() -> activity.getString(R.string.promo_not_active_button_text).contentEquals(cta.getText()), 5000);
        detail.findViewById(R.id.partecipaButton).performClick();

        // shown once the server's list of the player's promos has it opted in
        TestBackend.waitFor(() -> activity.getString(R.string.promo_active_button_text).contentEquals(cta.getText()), 10000);
    }
}
