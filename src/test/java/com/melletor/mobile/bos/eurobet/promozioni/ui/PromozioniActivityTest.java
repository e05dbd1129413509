package com.melletor.mobile.bos.eurobet.promozioni.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.melletor.mgp.bpt.dto.pms.response.bpt.BPTPromoResponse;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.network.AuthenticationManager;
import com.melletor.mobile.bos.eurobet.promozioni.viewmodel.PromoDetailViewModel;
import com.melletor.mobile.bos.eurobet.promozioni.viewmodel.PromoStatus;
import com.melletor.mobile.bos.eurobet.util.TestBackend;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;

/**
 * Promotions: the showcase promos (v2/getShowCasePromos) in menu pages of cards; a card opens its detail, where a
 * logged-in player opts in (secure/optinPromo). A campaign promo (idCampagna) opens the NPS detail with its steps
 * and prize sheet; a ranking promo opens its ranking sheet from the rankingList of its detail (getPromoDetail), and
 * the terms sheet shows the promo's terms page.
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
        // This clears a login left over from an earlier test, for example the one made by
        // TestBackend.logIn in the opt-in test.
        AuthenticationManager.getInstance().setNotauthenticated();
    }

    /**
     * Returns the first RecyclerView child of the sections container. It returns null while the
     * container is not inflated or holds no list yet, which keeps waitFor polling.
     */
    private static RecyclerView firstCardList(View root) {
        ViewGroup sections = root.findViewById(R.id.promoSectionsContainer);
        if (sections == null) return null;
        for (int i = 0; i < sections.getChildCount(); i++) {
            if (sections.getChildAt(i) instanceof RecyclerView) return (RecyclerView) sections.getChildAt(i);
        }
        return null;
    }

    /** Clicks the first laid-out card with this title, in any of the showcase lists; returns the opened detail. */
    private static View openCard(PromozioniActivity activity, String title) {
        // The first wait allows 15000 ms for any showcase list to appear; waitFor gives three
        // times each timeout.
        TestBackend.waitFor(() -> firstCardList(activity.getWindow().getDecorView()) != null, 15000);
        ViewGroup sections = activity.findViewById(R.id.promoSectionsContainer);
        // The click happens inside the polled condition, and returning true ends the loop, so the
        // card is clicked exactly once. Only children the RecyclerView has laid out are searched,
        // so a card scrolled off screen is never found and the wait fails.
        TestBackend.waitFor(() -> {
            for (int i = 0; i < sections.getChildCount(); i++) {
                if (!(sections.getChildAt(i) instanceof RecyclerView)) continue;
                RecyclerView list = (RecyclerView) sections.getChildAt(i);
                for (int c = 0; c < list.getChildCount(); c++) {
                    TextView t = list.getChildAt(c).findViewById(R.id.title);
                    // contentEquals compares against the CharSequence itself, so a styled title
                    // still matches without calling toString.
                    if (t != null && title.contentEquals(t.getText())) {
                        list.getChildAt(c).performClick();
                        return true;
                    }
                }
            }
            return false;
        }, 5000);
        // Both the fragment and its view are awaited, because the fragment can be found by its tag
        // before its view exists, and getView would then return null.
        TestBackend.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("detailHome") != null
                && activity.getSupportFragmentManager().findFragmentByTag("detailHome").getView() != null, 5000);
        return activity.getSupportFragmentManager().findFragmentByTag("detailHome").getView();
    }

    /**
     * Waits as openCard does for the tagged fragment's view, then returns the list with listId
     * inside it, or null if that view has no such id.
     */
    private static RecyclerView sheetList(PromozioniActivity activity, String tag, int listId) {
        TestBackend.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null
                && activity.getSupportFragmentManager().findFragmentByTag(tag).getView() != null, 5000);
        return activity.getSupportFragmentManager().findFragmentByTag(tag).getView().findViewById(listId);
    }

    @Test
    public void aCampaignPromoShowsItsStepsAndPrizes() {
        // setup() takes the activity through create, start, postCreate, resume and visible, so its
        // fragments are attached before the card lists are polled.
        PromozioniActivity activity = Robolectric.buildActivity(PromozioniActivity.class).setup().get();
        View detail = openCard(activity, "Campagna di benvenuto");

        // The step, CTA and summary views are read only after the main content turns visible.
        TestBackend.waitFor(() -> detail.findViewById(R.id.promoMainContent).getVisibility() == View.VISIBLE, 5000);
        RecyclerView steps = detail.findViewById(R.id.npsRvStepper);
        // login and opt-in steps of the app, then the campaign's deposit and prize-wheel steps
        assertEquals(4, steps.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, steps.getVisibility());
        assertEquals(activity.getString(R.string.nps_cta_title_participate), ((TextView) detail.findViewById(R.id.ctaTitle)).getText().toString());
        assertEquals("Accedi, iscriviti e deposita per ottenere fino a 50 giri gratis.", ((TextView) detail.findViewById(R.id.summary)).getText().toString());

        detail.findViewById(R.id.button_prize).performClick();
        RecyclerView prizes = sheetList(activity, "bottomSheetPrizesFragment", R.id.rvPrizes);
        assertEquals(3, prizes.getAdapter().getItemCount()); // the wheel's empty slot is not a prize
        // The adapter count is known before layout, but row views exist only after the looper lays
        // the list out, hence this wait.
        TestBackend.waitFor(() -> prizes.getChildCount() > 0, 5000);
        assertEquals("Giro extra", ((TextView) prizes.getChildAt(0).findViewById(R.id.name)).getText().toString());
    }

    @Test
    public void aLoginCampaignAnsweredWithoutStepsShowsItsLoginStep() {
        PromozioniActivity activity = Robolectric.buildActivity(PromozioniActivity.class).setup().get();
        View detail = openCard(activity, "Campagna di benvenuto");
        TestBackend.waitFor(() -> detail.findViewById(R.id.promoMainContent).getVisibility() == View.VISIBLE, 5000);

        // the same campaign as a login one whose answer lists no steps yet
        PromoDetailViewModel model = new ViewModelProvider(activity.getSupportFragmentManager().findFragmentByTag("detailHome")).get(PromoDetailViewModel.class);
        // The casts assume the detail has loaded as a PromoStatus.Success; any other status fails
        // here with a ClassCastException.
        BPTPromoResponse promo = (BPTPromoResponse) ((PromoStatus.Success) model.getPromoDetailLiveData().getValue()).getData();
        promo.setButtonType("login");
        // The loaded promo object is changed in place and then posted again as a new Success so
        // that the observers run.
        promo.setSteps(new ArrayList<>());
        ((MutableLiveData<PromoStatus>) model.getPromoDetailLiveData()).setValue(new PromoStatus.Success(promo));

        // No wait is needed, because setValue on the main thread delivers the value to active
        // observers before it returns.
        assertEquals(1, ((RecyclerView) detail.findViewById(R.id.npsRvStepper)).getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.nps_cta_title_spin_the_wheel), ((TextView) detail.findViewById(R.id.ctaTitle)).getText().toString());
    }

    @Test
    public void aPromoDetailShowsItsCountdownAndOpensItsRankingAndTermsSheets() {
        PromozioniActivity activity = Robolectric.buildActivity(PromozioniActivity.class).setup().get();
        View detail = openCard(activity, "Tennis senza rischi");

        TextView timer = detail.findViewById(R.id.timer);
        // The timer text is filled once the detail answers, so it is polled until it is non-empty.
        TestBackend.waitFor(() -> timer.getText().length() > 0, 5000);
        // countdown to the expiry five days ahead, to the minute
        assertEquals(activity.getString(R.string.promo_count_down_detail_timer, 4, 23, 59), timer.getText().toString());
        TextView summary = detail.findViewById(R.id.summary); // the description as plain text, apart from the edge
        assertEquals("Se la prima giocata sul tennis e' perdente ti rimborsiamo fino a 10 euro.", summary.getText().toString());
        // A left position plus left padding greater than zero shows that the text is inset from
        // the screen's edge.
        assertTrue(summary.getLeft() + summary.getTotalPaddingLeft() > 0);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.button_classification).getVisibility());
        detail.findViewById(R.id.button_classification).performClick();
        RecyclerView rows = sheetList(activity, "rankingTag", R.id.rankingList);
        // The two ranking rows come from the rankingList of the detail's answer; the wait lasts
        // until both are laid out.
        TestBackend.waitFor(() -> rows.getChildCount() == 2, 5000);
        assertEquals("Mario", ((TextView) rows.getChildAt(0).findViewById(R.id.textViewName)).getText().toString());
        assertEquals("2500", ((TextView) rows.getChildAt(1).findViewById(R.id.textViewPunti)).getText().toString());

        detail.findViewById(R.id.button_termsNconditions).performClick(); // the terms sheet shows the promo's terms page
        TestBackend.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("TAG") != null, 5000);
        // The terms sheet is a DialogFragment, so its WebView is looked up through its dialog's
        // window rather than through getView.
        WebView terms = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("TAG")).getDialog().findViewById(R.id.webViewScroll);
        // Robolectric's WebView shadow records the last URL passed to it without fetching it, so
        // only the URL's path ending is checked.
        assertTrue(Shadows.shadowOf(terms).getLastLoadedUrl().endsWith("/page/termini-promo-2"));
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
        // The showcase fragment "promoHome" is hidden rather than removed, and a single back-stack
        // entry is expected, so Back returns to the list.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("promoHome").isHidden());
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void aLoggedInPlayerOptsInFromTheDetail() {
        // Logging in before the activity is built means the showcase and the detail load for an
        // authenticated player.
        TestBackend.logIn();
        PromozioniActivity activity = Robolectric.buildActivity(PromozioniActivity.class).setup().get();
        TestBackend.waitFor(() -> firstCardList(activity.getWindow().getDecorView()) != null, 15000);
        RecyclerView cards = firstCardList(activity.getWindow().getDecorView());
        TestBackend.waitFor(() -> cards.getChildCount() > 0, 5000);
        cards.getChildAt(0).performClick(); // the first promo the player is shown is an opt-in one

        TestBackend.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("detailHome") != null
                && activity.getSupportFragmentManager().findFragmentByTag("detailHome").getView() != null, 5000);
        View detail = activity.getSupportFragmentManager().findFragmentByTag("detailHome").getView();
        TextView cta = detail.findViewById(R.id.ctaTitle);
        String notActive = activity.getString(R.string.promo_not_active_button_text);
        // The inactive call-to-action text is awaited first, so the opt-in click happens only
        // after the promo's current state has been applied.
        TestBackend.waitFor(() -> notActive.contentEquals(cta.getText()), 5000);
        View join = detail.findViewById(R.id.partecipaButton);
        join.performClick();

        // once the server's list of the player's promos has it opted in, the call to action and its button turn active
        TestBackend.waitFor(() -> !notActive.contentEquals(cta.getText()), 10000);
        assertEquals(activity.getString(R.string.promo_active_button_text), cta.getText().toString());
        // The join button is expected to be activated along with the active call-to-action text.
        assertTrue(join.isActivated());
    }
}
