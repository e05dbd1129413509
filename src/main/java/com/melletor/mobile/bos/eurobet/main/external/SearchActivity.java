/*
 * Runs the search screen. Once the trimmed query has at least three characters, it starts a
 * SearchAsyncTask and gets the ResponseSearch back in propertyChange. It then fills four list
 * adapters (bets, events, leagues, players) and rebuilds a ViewPager with one page and one custom
 * tab for each non-empty category. The field searchSections is the state shared between the result
 * handler and the pager adapter, so it must be rebuilt before the pager adapter is set again and
 * the tabs are redrawn. Tapping an event, league or player row stores the selection in the
 * PalinsestoManager or LiveManager singleton. It then opens MainActivity with a boolean extra and
 * finishes this screen.
 */
package com.melletor.mobile.bos.eurobet.main.external;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.akamai.mpulse.android.MPulse;
import com.mibetia.android.sport.core.betslip.dto.SchedinaItem;
import com.mibetia.android.sport.core.psqf.GamePsqf;
import com.mibetia.android.sport.core.psqf.PsqfBosUtil;
import com.mibetia.android.sport.outcomes.presentation.view.OutcomeContainerView;
import com.mibetia.android.sport.resources.SportUtils;
import com.google.android.material.tabs.TabLayout;
import com.melletor.mgp.bpt.dto.live.adapter.EventLive;
import com.melletor.mgp.bpt.dto.search.EventExt;
import com.melletor.mgp.bpt.dto.search.GameExt;
import com.melletor.mgp.bpt.dto.search.LeagueExt;
import com.melletor.mgp.bpt.dto.search.PlayerExt;
import com.melletor.mgp.bpt.dto.search.response.ResponseSearch;
import com.melletor.mgp.util.Response;
import com.melletor.mobile.bos.eurobet.R;
import com.melletor.mobile.bos.eurobet.antepost.PalinsestoManager;
import com.melletor.mobile.bos.eurobet.async.SearchAsyncTask;
import com.melletor.mobile.bos.eurobet.live.LiveManager;
import com.melletor.mobile.bos.eurobet.main.base.AdobeBaseActivity;
import com.melletor.mobile.bos.eurobet.main.ui.MainActivity;
import com.melletor.mobile.bos.eurobet.util.Adobe;
import com.melletor.mobile.bos.eurobet.util.BosUtil;
import com.melletor.mobile.bos.eurobet.util.DateLocale;
import com.melletor.mobile.bos.eurobet.util.LeagueDescriptionCache;
import com.melletor.mobile.bos.eurobet.util.Util;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the PropertyChangeListener of every SearchAsyncTask it starts, so the search
 * response comes back through propertyChange with the ResponseSearch as the event's new value.
 */
public class SearchActivity extends AdobeBaseActivity implements PropertyChangeListener {
   /**
    * Holds the dialog only while a search is running; dismissProgress sets it back to null, so
    * dismissing from both propertyChange and onDestroy does nothing the second time.
    */
   private ProgressDialog progress;
   /**
    * The four list adapters are created once in onCreate and kept across searches; each search
    * only swaps their lists through update, and the pager pages attach these same instances to
    * their ListViews.
    */
   private ManifestazioniAdapter manifestazioniAdapter;
   private AvvenimentiAdapter avvenimentiAdapter;
   private ScommesseAdapter scommesseAdapter;
   private PlayersAdapter playersAdapter;
   private TabLayout tabLayout;
   private ViewPager viewPager;
   private SearchAdapter viewPagerAdapter;
   /**
    * The pages of the pager, in tab order: bets, events, leagues, players, with empty categories
    * skipped. It starts empty, so SearchAdapter.getCount reports zero pages until the first
    * successful search.
    */
   private List<SearchResult> searchSections = new ArrayList<SearchResult>();
   private View emptyView, resultView, startingView;
   private EditText input;
   /**
    * Written by the page listener with the index of the page most recently selected.
    */
   private int lastTabPositionSelected;
   private Button search;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.search_activity);

      input = findViewById(R.id.searchInput);
      input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
         @Override
         public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            boolean consumed = false;
            // Only the keyboard's search action starts a search; any other action returns false,
            // so the default editor handling still runs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
               performSearch();
               consumed = true;
            }
            return consumed;
         }
      });

      ImageButton clearSearch = findViewById(R.id.search_activity_clear_input);
      clearSearch.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            // Only the text is cleared; the result, empty or starting panel stays as it was until
            // the next search.
            input.setText("");
         }
      });

      ImageButton close = findViewById(R.id.search_activity_close);
      close.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            finish();
         }
      });

      Button palinsesto = findViewById(R.id.search_activity_palinsesto);
      palinsesto.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            goToPalinsesto();
         }
      });

      resultView = findViewById(R.id.search_activity_result_container);
      emptyView = findViewById(R.id.search_activity_result_empty);
      startingView = findViewById(R.id.search_activity_starting_view);
      // Before any search, only the starting panel is visible; showResult, showEmpty and
      // showStarting each leave exactly one of the three panels shown.
      showStarting();

      viewPager = findViewById(R.id.viewpager);
      tabLayout = findViewById(R.id.viewpagertab);
      // With auto-refresh on, the TabLayout rebuilds its tabs from the pager adapter whenever the
      // adapter changes, which is why updateTabText must put the custom tab views back after each
      // new result.
      tabLayout.setupWithViewPager(viewPager, true);

      scommesseAdapter = new ScommesseAdapter(this);
      avvenimentiAdapter = new AvvenimentiAdapter(this);
      manifestazioniAdapter = new ManifestazioniAdapter(this);
      playersAdapter = new PlayersAdapter(this);

      // Attached while searchSections is still empty, so the pager starts with no pages.
      viewPagerAdapter = new SearchAdapter(this);
      viewPager.setAdapter(viewPagerAdapter);
      viewPager
            .addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
               @Override
               public void onPageSelected(int position) {
                  lastTabPositionSelected = position;
               }

               @Override
               public void onPageScrollStateChanged(int state) {
               }

               @Override
               public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
               }
            });
   }

   /**
    * Replaces each tab's content with the label-and-count view from getTabView. The tab index is
    * used directly as an index into searchSections, so this must run after the pager has been
    * given the rebuilt sections.
    */
   private void updateTabText() {
      for (int i = 0; i < tabLayout.getTabCount(); i++) {
         tabLayout.getTabAt(i).setCustomView(viewPagerAdapter.getTabView(i));
      }
   }

   @Override
   public void onPause() {
      super.onPause();
      // Passing 0 for both animations disables the transition when leaving this screen.
      overridePendingTransition(0, 0);
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      // Dismisses a dialog that may still be showing if the screen is destroyed before the search
      // answers, so it does not outlive its window.
      dismissProgress();
   }

   /**
    * Validates the query, starts the background search and hides the keyboard. For example, "  ab
    * " trims to "ab" (length 2), so a toast built from the format string with the number 3 is
    * shown and no task starts, while "abc" passes.
    */
   private void performSearch() {
      String searchTest = input.getText().toString().trim();
      if (searchTest.length() < 3) {
         Toast.makeText(this,
                 String.format(getString(R.string.search_minimum_chars), Integer.valueOf(3)),
                 Toast.LENGTH_LONG).show();
         return;
      }
      // The dialog is shown before the task starts and is removed only when propertyChange or
      // onDestroy runs.
      showProgress();

      // Each search uses a new task. The listener is attached before the task is executed, so the
      // response always has a receiver.
      SearchAsyncTask task = new SearchAsyncTask();
      task.addPropertyChangeListener(this);
      // The trimmed query is passed as the single task argument.
      Util.executeTask(task, new String[]{searchTest});
      // ADOBE
      Adobe.getInstance().searchAction(searchTest);

      // Hides the soft keyboard so the result pager is not covered while the response loads.
      InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
   }

   @Override
   public void onResume() {
      super.onResume();
      // Tags monitoring data collected from now on with the SEARCH view group.
      MPulse.sharedInstance().setViewGroup("SEARCH");
   }

   private void showResult() {
      emptyView.setVisibility(View.GONE);
      startingView.setVisibility(View.GONE);
      resultView.setVisibility(View.VISIBLE);
   }

   private void showEmpty() {
      emptyView.setVisibility(View.VISIBLE);
      startingView.setVisibility(View.GONE);
      resultView.setVisibility(View.GONE);
   }

   private void showStarting() {
      startingView.setVisibility(View.VISIBLE);
      emptyView.setVisibility(View.GONE);
      resultView.setVisibility(View.GONE);
   }

   private void showProgress() {
      // A new indeterminate dialog is created on every call, with the loading message from
      // resources.
      progress = new ProgressDialog(this);
      progress.setIndeterminate(true);
      progress.setMessage(getString(R.string.search_loading));
      progress.show();
   }

   /**
    * Opens MainActivity with the palinsesto flag and finishes, so back does not return to the
    * search. Row taps prepare PalinsestoManager before calling this.
    */
   private void goToPalinsesto() {
      Intent intent = new Intent(this, MainActivity.class);
      Bundle extra = new Bundle();
      extra.putBoolean("bundle.palinsesto.tag", true);
      intent.putExtras(extra);
      startActivity(intent);
      finish();
   }

   /**
    * Stores the chosen live event in the LiveManager singleton and marks it as loaded from outside
    * before starting MainActivity with the live flag. Like goToPalinsesto, it then finishes this
    * screen.
    */
   private void goToLive(EventLive event) {
      LiveManager manager = LiveManager.getInstance();
      manager.setEventLiveSelected(event);
      manager.setLoadFromOutside(true);
      Intent intent = new Intent(this, MainActivity.class);
      Bundle extra = new Bundle();
      extra.putBoolean("bundle.live.tag", true);
      intent.putExtras(extra);
      startActivity(intent);
      finish();
   }

   @Override
   public void propertyChange(PropertyChangeEvent event) {
      // Dismisses the progress dialog first, whatever the outcome, so a failed search does not
      // leave it on screen.
      dismissProgress();

      // Any code other than CODE_SUCCESS shows the same empty panel as a successful search that
      // found nothing.
      ResponseSearch res = (ResponseSearch) event.getNewValue();
      if (res.getCode() == Response.CODE_SUCCESS) {
         if (noResult(res)) {
            showEmpty();
         } else {
            // The order matters: adapters and searchSections are rebuilt first. Setting the same
            // pager adapter again then makes the pager recreate its pages from the new sections,
            // and only then can the tabs be given their custom views.
            udpateSearchAdapters(res);
            viewPager.setAdapter(viewPagerAdapter);
            updateTabText();
            showResult();
         }
      } else {
         showEmpty();
      }
   }

   /**
    * Returns true only when all four lists are null or empty. For example, leagues empty, events
    * null, one game and players null returns false at the games check without looking at players.
    */
   private boolean noResult(ResponseSearch res) {

      List<LeagueExt> leagueList = res.getLeagueExtList();
      List<EventExt> evtlist = res.getEventExtList();
      List<GameExt> swntList = res.getGameExtList();
      List<PlayerExt> playerList = res.getPlayerList();

      if (leagueList != null && !leagueList.isEmpty()) {
         return false;
      }

      if (evtlist != null && !evtlist.isEmpty()) {
         return false;
      }

      if (swntList != null && !swntList.isEmpty()) {
         return false;
      }

      return (playerList == null || playerList.isEmpty());
   }

   /**
    * Feeds each list adapter and rebuilds searchSections from the non-empty lists. The bet count
    * is taken after expansion: two GameExt entries that PsqfBosUtil turns into 3 and 1 GamePsqf
    * give a bet tab count of 4.
    */
   private void udpateSearchAdapters(ResponseSearch res) {
      List<LeagueExt> leagueList = res.getLeagueExtList();
      List<EventExt> evtlist = res.getEventExtList();
      List<GameExt> swntList = res.getGameExtList();
      List<GamePsqf> scommesseList = transformToPsqf(swntList);
      List<PlayerExt> playerList = res.getPlayerList();

      scommesseAdapter.update(scommesseList);
      avvenimentiAdapter.update(evtlist);
      manifestazioniAdapter.update(leagueList);
      playersAdapter.update(playerList);

      // A fresh list replaces the old one, so sections from an earlier search never carry over;
      // the order of the adds below sets the tab order.
      searchSections = new ArrayList<SearchResult>();

      // No null check is needed here because transformToPsqf always returns a list.
      if (!scommesseList.isEmpty()) {
         searchSections.add(new SearchResult(SEARCH_SECTION_RESULT.SCOMMESSE, scommesseList.size()));
      }

      if (evtlist != null && !evtlist.isEmpty()) {
         searchSections.add(new SearchResult(SEARCH_SECTION_RESULT.AVVENIMENTI, evtlist.size()));
      }

      if (leagueList != null && !leagueList.isEmpty()) {
         searchSections.add(new SearchResult(SEARCH_SECTION_RESULT.MANIFESTAZIONI, leagueList.size()));
      }

      if (playerList != null && !playerList.isEmpty()) {
         searchSections.add(new SearchResult(SEARCH_SECTION_RESULT.PLAYER, playerList.size()));
      }
   }

   /**
    * Flattens every GameExt into the GamePsqf entries PsqfBosUtil builds from it; a null input
    * gives an empty list, never null.
    */
   private List<GamePsqf> transformToPsqf(List<GameExt> list) {
      ArrayList<GamePsqf> res = new ArrayList<GamePsqf>();
      if (list != null) {
         for (GameExt game : list) {
            res.addAll(PsqfBosUtil.createGamePsqfFromGameExt(game));
         }
      }
      return res;
   }

   /**
    * Clearing the field after dismissing makes repeated calls harmless and lets showProgress start
    * from a clean state.
    */
   private void dismissProgress() {
      if (progress != null) {
         progress.dismiss();
         progress = null;
      }
   }

   /**
    * Toggles the soft keyboard and closes the screen; its View parameter matches the signature of
    * a click handler.
    */
   public void close(View v) {
      InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
      finish();
   }

   /**
    * Builds bet rows whose outcome buttons are drawn by an OutcomeContainerView. The adapter is
    * also the listener of every container it creates, so selecting an outcome in one row redraws
    * the whole list.
    */
   private class ScommesseAdapter extends BaseAdapter implements
         OutcomeContainerView.OutcomeSelectionListener {

      private List<GamePsqf> games;
      private LayoutInflater layoutInflater;
      private Context context;

      ScommesseAdapter(Context context) {
         layoutInflater = LayoutInflater.from(context);
         this.context = context;
      }

      private void update(List<GamePsqf> games) {
         this.games = games;
         notifyDataSetChanged();
      }

      @Override
      public int getCount() {
         // Safe before the first update, when the list is still null; getItem has no such check
         // and is only called for positions below this count.
         return games == null ? 0 : games.size();
      }

      @Override
      public Object getItem(int position) {
         return games.get(position);
      }

      @Override
      public View getView(int position, View convertView, ViewGroup parent) {
         final GamePsqf row = (GamePsqf) getItem(position);
         Holder holder;
         // Uses the view holder pattern: the Holder is created once per inflated row and kept as
         // the view's tag, so recycled rows skip the view lookups.
         if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.search_activity_scommesse_row, parent, false);
            holder = new Holder((ViewGroup) convertView);

            convertView.setTag(holder);
         } else {
            holder = (Holder) convertView.getTag();
         }

         holder.sportIcon.setImageResource(SportUtils.getIconaFromSport(layoutInflater.getContext(), row.getEvent().getSportCode()));
         holder.sport.setText(BosUtil.checkString(row.getSportDescription(), "").toUpperCase());
         holder.league.setText(BosUtil.checkString(row.getEvent().getLeagueDescription(), "").toUpperCase());
         holder.event.setText(BosUtil.checkString(row.getEvent().getEventDescription(), "").toUpperCase());

         // In "kk" the hour runs from 1 to 24, so an event at midnight on 5 March 2024 is shown as
         // "05/03/2024 24:00" rather than 00:00.
         SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy kk:mm");
         holder.date.setText(dateFormat.format(DateLocale.getDateNoTimeZone(row.getEvent().getEventDate())));

         // Binding runs on every getView, so a recycled row shows the outcomes of its new game.
         holder.outcomesContainer.bind(row, false);
         return convertView;
      }

      @Override
      public boolean isLiveQuickbetEnabled() {
         return false;
      }

      @Override
      public void onOutcomeSelected() {
         notifyDataSetChanged();
      }

      @Override
      public void showLiveDialog(GamePsqf game, SchedinaItem selectedItem) {
      }

      @Override
      public long getItemId(int position) {
         return 0;
      }

      private class Holder {
         ImageView sportIcon;
         TextView sport;
         TextView league;
         TextView event;
         TextView date;
         OutcomeContainerView outcomesContainer;

         Holder(ViewGroup container) {
            sportIcon = container.findViewById(R.id.search_activity_scommesse_row_sport_icon);
            sport = (TextView) container.findViewById(R.id.search_activity_scommesse_row_sport);
            league = (TextView) container.findViewById(R.id.search_activity_scommesse_row_league);
            event = (TextView) container.findViewById(R.id.search_activity_scommesse_row_event);
            date = container.findViewById(R.id.search_activity_scommesse_row_date);
            outcomesContainer = container.findViewById(R.id.outcomesContainer);
            // The container is configured and given its listener only once per holder; recycled
            // rows keep this setup and only bind changes per row.
            outcomesContainer.setup(
               OutcomeContainerView.LayoutType.THREE_COLUMN,
               3,
               true, false);
            outcomesContainer.setOutcomeEventListener(ScommesseAdapter.this);
         }
      }

   }

   /**
    * Lists matching events with sport icon, sport, league, event name, date and a live badge; rows
    * feed the event click handling in SearchAdapter.
    */
   private class AvvenimentiAdapter extends BaseAdapter {
      private List<EventExt> events;
      private final LayoutInflater inflater;

      AvvenimentiAdapter(Context context) {
         inflater = LayoutInflater.from(context);
      }

      private void update(List<EventExt> data) {
         events = data;
         notifyDataSetChanged();
      }

      @Override
      public int getCount() {
         return events == null ? 0 : events.size();
      }

      @Override
      public Object getItem(int position) {
         return events.get(position);
      }

      @Override
      public long getItemId(int position) {
         return 0;
      }

      @Override
      public View getView(int position, View convertView, ViewGroup parent) {
         final EventExt row = (EventExt) getItem(position);

         Holder holder;
         if (convertView == null) {
            holder = new Holder();
            convertView = inflater.inflate(R.layout.search_activity_avvenimenti_row, parent, false);
            holder.sportIcon = (ImageView) convertView
                  .findViewById(R.id.search_activity_avvenimenti_row_sport_icon);
            holder.sport = (TextView) convertView.findViewById(R.id.search_activity_avvenimenti_row_sport);
            holder.league = (TextView) convertView.findViewById(R.id.search_activity_avvenimenti_row_league);
            holder.event = (TextView) convertView.findViewById(R.id.search_activity_avvenimenti_row_event);
            holder.date = convertView.findViewById(R.id.search_activity_avvenimenti_row_date);
            holder.badge = convertView.findViewById(R.id.search_activity_avvenimenti_row_sport_live);
            convertView.setTag(holder);
         } else {
            holder = (Holder) convertView.getTag();
         }

         holder.sportIcon.setImageResource(SportUtils.getIconaFromSport(inflater.getContext(), row.getSportCode()));
         holder.sport.setText(row.getSportDescription().toUpperCase());
         holder.league.setText(row.getLeagueDescription().toUpperCase());
         holder.event.setText(row.getEventDescription().toUpperCase());
         SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy kk:mm");
         holder.date.setText(dateFormat.format(DateLocale.getDateNoTimeZone(row.getEventDate())));
         // The badge is set both ways because a recycled row keeps the visibility from its
         // previous event.
         holder.badge.setVisibility(row.getLive() ? View.VISIBLE : View.GONE);

         return convertView;
      }

      private class Holder {
         ImageView sportIcon;
         TextView sport;
         TextView league;
         TextView event;
         TextView date;
         public View badge;
      }
   }

   /**
    * Lists matching leagues with only sport icon, sport and league, with no date or live badge.
    */
   private class ManifestazioniAdapter extends BaseAdapter {
      private List<LeagueExt> leagues;
      private final LayoutInflater inflater;

      ManifestazioniAdapter(Context context) {
         inflater = LayoutInflater.from(context);
      }

      private void update(List<LeagueExt> data) {
         leagues = data;
         notifyDataSetChanged();
      }

      @Override
      public int getCount() {
         return leagues == null ? 0 : leagues.size();
      }

      @Override
      public Object getItem(int position) {
         return leagues.get(position);
      }

      @Override
      public long getItemId(int position) {
         return 0;
      }

      @Override
      public View getView(int position, View convertView, ViewGroup parent) {
         final LeagueExt row = (LeagueExt) getItem(position);

         Holder holder;
         if (convertView == null) {
            holder = new Holder();
            convertView = inflater.inflate(R.layout.search_activity_manifestazioni_row, parent, false);
            holder.sportIcon = (ImageView) convertView
                  .findViewById(R.id.search_activity_manifestazioni_row_sport_icon);
            holder.sport = (TextView) convertView.findViewById(R.id.search_activity_manifestazioni_row_sport);
            holder.league = (TextView) convertView
                  .findViewById(R.id.search_activity_manifestazioni_row_league);

            convertView.setTag(holder);
         } else {
            holder = (Holder) convertView.getTag();
         }

         holder.sportIcon
               .setImageResource(SportUtils.getIconaFromSport(inflater.getContext(), row.getSportCode()));
         holder.sport.setText(row.getSportDescription().toUpperCase());
         holder.league.setText(row.getLeagueDescription().toUpperCase());

         return convertView;
      }

      private class Holder {
         ImageView sportIcon;
         TextView sport;
         TextView league;
      }
   }

   /**
    * Lists matching players. The main text comes from a string resource filled with the
    * upper-cased player name and event description, plus date and live badge like the event rows.
    */
   private class PlayersAdapter extends BaseAdapter {
      private List<PlayerExt> playerExts;
      private final LayoutInflater inflater;

      PlayersAdapter(Context context) {
         inflater = LayoutInflater.from(context);
      }

      private void update(List<PlayerExt> data) {
         playerExts = data;
         notifyDataSetChanged();
      }

      @Override
      public int getCount() {
         return playerExts == null ? 0 : playerExts.size();
      }

      @Override
      public Object getItem(int position) {
         return playerExts.get(position);
      }

      @Override
      public long getItemId(int position) {
         return 0;
      }

      @Override
      public View getView(int position, View convertView, ViewGroup parent) {
         final PlayerExt row = (PlayerExt) getItem(position);

         Holder holder;
         if (convertView == null) {
            holder = new Holder();
            convertView = inflater.inflate(R.layout.search_activity_player_row, parent, false);
            holder.sportIcon = (ImageView) convertView
                  .findViewById(R.id.search_activity_player_row_sport_icon);
            holder.sport = (TextView) convertView.findViewById(R.id.search_activity_player_row_sport);
            holder.league = (TextView) convertView.findViewById(R.id.search_activity_player_row_league);
            holder.player = (TextView) convertView.findViewById(R.id.search_activity_player_row_player);
            holder.date = convertView.findViewById(R.id.search_activity_player_row_date);
            holder.badge = convertView.findViewById(R.id.search_activity_player_row_sport_live);
            convertView.setTag(holder);
         } else {
            holder = (Holder) convertView.getTag();
         }

         holder.sportIcon.setImageResource(SportUtils.getIconaFromSport(inflater.getContext(),
               row.getSportCode()));
         holder.sport.setText(row.getSportDescription().toUpperCase());
         holder.league.setText(row.getLeagueDescription().toUpperCase());

         String name = getString(R.string.search_row_player_name, row.getPlayerName().toUpperCase(),
               row.getEventDescription().toUpperCase());
         holder.player.setText(name);

         SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy kk:mm");
         holder.date.setText(dateFormat.format(DateLocale.getDateNoTimeZone(row.getEventDate())));
         // Set both ways for the same reason as in the event rows: recycled views keep their old
         // visibility.
         holder.badge.setVisibility(row.getLive() ? View.VISIBLE : View.GONE);

         return convertView;
      }

      private class Holder {
         ImageView sportIcon;
         TextView sport;
         TextView league;
         TextView player;
         TextView date;
         View badge;
      }
   }

   /**
    * The declaration order does not decide the tab order; tabs follow the order in which
    * udpateSearchAdapters adds sections.
    */
   private enum SEARCH_SECTION_RESULT {
      SCOMMESSE, AVVENIMENTI, MANIFESTAZIONI, PLAYER
   };

   /**
    * Pairs a category with its result count; getTabView uses the type for the label and the size
    * for the count.
    */
   static class SearchResult {
      int size;
      SEARCH_SECTION_RESULT type;

      public SearchResult(SEARCH_SECTION_RESULT type, int size) {
         this.type = type;
         this.size = size;
      }
   }

   /**
    * Builds one page per entry in searchSections. Each page is a freshly inflated ListView layout
    * bound to one of the shared list adapters, and the category decides what a row tap does.
    */
   private class SearchAdapter extends PagerAdapter {

      private LayoutInflater inflater;

      SearchAdapter(Context context) {
         inflater = LayoutInflater.from(context);
      }

      @Override
      public int getCount() {
         // Reads the shared list on each call, so the page count follows whatever the last result
         // handler stored.
         return searchSections.size();
      }

      @Override
      public boolean isViewFromObject(View view, Object object) {
         // instantiateItem returns the page view itself as its key, so comparing by identity is
         // enough.
         return view == object;
      }

      @Override
      public Object instantiateItem(ViewGroup container, int position) {
         ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.search_activity_list, container, false);
         layout.setTag(position);

         ListView list = layout.findViewById(R.id.search_activity_list);

         SearchResult res = searchSections.get(position);

         // The bets page gets no row click listener; its interaction happens through the outcome
         // buttons in each row.
         switch (res.type) {
            case SCOMMESSE:
               list.setAdapter(scommesseAdapter);
               break;
            case AVVENIMENTI:
               list.setAdapter(avvenimentiAdapter);
               list.setOnItemClickListener(new OnItemClickListener() {
                  @Override
                  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                     // The position here is the row index inside the list, not the page position
                     // of the outer method.
                     EventExt evt = (EventExt) avvenimentiAdapter.getItem(position);
                     Adobe.getInstance().searchSelectionResultAction(evt.getEventDescription());
                     // Live events open the live section with an EventLive carrying only sport,
                     // league, event and program codes; other events prepare the palinsesto
                     // selection and open it instead.
                     if (evt.getLive()) {
                        EventLive evtLive = prepareLiveOpening(evt);
                        goToLive(evtLive);
                     } else {
                        preparePrematchOpening(evt);
                        goToPalinsesto();
                     }
                  }

                  // Copies only the four codes the live section is opened with; no other event
                  // field is carried over.
                  private EventLive prepareLiveOpening(EventExt evt) {
                     EventLive res = new EventLive();
                     res.setSportCode(evt.getSportCode());
                     res.setLeagueCode(evt.getLeagueCode());
                     res.setEventCode(evt.getEventCode());
                     res.setProgramCode(evt.getProgramCode());
                     return res;
                  }

                  // Builds the sport, league and event selection and hands all three to
                  // PalinsestoManager before goToPalinsesto starts MainActivity.
                  private void preparePrematchOpening(EventExt evt) {
                     PalinsestoManager.SportSelected sportSelected = new PalinsestoManager.SportSelected(
                           evt.getSportCode(), evt.getSportDescription());
                     PalinsestoManager.LeagueSelected leagueSelected = new PalinsestoManager.LeagueSelected(
                           evt.getLeagueCode(), LeagueDescriptionCache.getIntance().getLeagueDescription(
                                 evt.getSportCode(), evt.getLeagueCode()), evt.getNationName());
                     PalinsestoManager.EventSelected eventSelected = new PalinsestoManager.EventSelected(
                           evt.getProgramCode(), evt.getEventCode());
                     PalinsestoManager.getInstance().prepareForOutsideCall(sportSelected, leagueSelected,
                           eventSelected);
                  }
               });
               break;
            case MANIFESTAZIONI:
               list.setAdapter(manifestazioniAdapter);
               list.setOnItemClickListener(new OnItemClickListener() {
                  @Override
                  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                     LeagueExt league = (LeagueExt) manifestazioniAdapter.getItem(position);
                     Adobe.getInstance().searchSelectionResultAction(league.getLeagueDescription());
                     PalinsestoManager.SportSelected sportSelected = new PalinsestoManager.SportSelected(
                           league.getSportCode(), league.getSportDescription());
                     PalinsestoManager.LeagueSelected leagueSelected = new PalinsestoManager.LeagueSelected(
                           league.getLeagueCode(), LeagueDescriptionCache.getIntance().getLeagueDescription(
                                 league.getSportCode(), league.getLeagueCode()), league.getNationName());
                     // A null event selection opens the palinsesto at league level, without
                     // preselecting an event.
                     PalinsestoManager.getInstance().prepareForOutsideCall(sportSelected, leagueSelected,
                           null);
                     goToPalinsesto();
                  }
               });
               break;
            case PLAYER:
               list.setAdapter(playersAdapter);
               list.setOnItemClickListener(new OnItemClickListener() {
                  @Override
                  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                     PlayerExt player = (PlayerExt) playersAdapter.getItem(position);
                     Adobe.getInstance().searchSelectionResultAction(player.getPlayerName());
                     // Player rows follow the same live or pre-match split as event rows, using
                     // the player's own codes.
                     if (player.getLive()) {
                        EventLive evtLive = preparePlayerLiveOpening(player);
                        goToLive(evtLive);
                     } else {
                        preparePlayerOpening(player);
                        goToPalinsesto();
                     }
                  }

                  private EventLive preparePlayerLiveOpening(PlayerExt player) {
                     // After building the live event, the player's category id is also stored on
                     // LiveManager.
                     EventLive event = prepareLiveOpening(player);
                     LiveManager.getInstance().setCategoryId(player.getCategoryId());
                     return event;
                  }

                  private EventLive prepareLiveOpening(PlayerExt player) {
                     EventLive res = new EventLive();
                     res.setSportCode(player.getSportCode());
                     res.setLeagueCode(player.getLeagueCode());
                     res.setEventCode(player.getEventCode());
                     res.setProgramCode(player.getProgramCode());
                     return res;
                  }

                  // The sport, league and event are prepared first; then the player alias and
                  // category are stored on the same PalinsestoManager instance.
                  private void preparePlayerOpening(PlayerExt player) {
                     preparePrematchOpening(player);
                     PalinsestoManager.getInstance().playerSelected(player.getPlayerAlias());
                     PalinsestoManager.getInstance().setCategorySelectedId(player.getCategoryId());
                  }

                  private void preparePrematchOpening(PlayerExt player) {
                     PalinsestoManager.SportSelected sportSelected = new PalinsestoManager.SportSelected(
                           player.getSportCode(), player.getSportDescription());
                     PalinsestoManager.LeagueSelected leagueSelected = new PalinsestoManager.LeagueSelected(
                           player.getLeagueCode(), LeagueDescriptionCache.getIntance().getLeagueDescription(
                                 player.getSportCode(), player.getLeagueCode()), player.getNationName());
                     PalinsestoManager.EventSelected eventSelected = new PalinsestoManager.EventSelected(
                           player.getProgramCode(), player.getEventCode());
                     PalinsestoManager.getInstance().prepareForOutsideCall(sportSelected, leagueSelected,
                           eventSelected);
                  }
               });
               break;
            default:
               break;
         }

         container.addView(layout);
         return layout;
      }

      @Override
      public void destroyItem(ViewGroup container, int position, Object object) {
         // Removes the page view that instantiateItem added and returned as this page's key.
         container.removeView((View) object);
      }

      /**
       * Inflated with no parent because the TabLayout takes the result as a custom view. For a
       * section of type AVVENIMENTI with size 12, the tab shows the event header string and "12".
       */
      public View getTabView(int position) {
         View v = inflater.inflate(R.layout.search_custom_tab, null);
         TextView text = v.findViewById(R.id.search_custom_tab_text);
         TextView count = v.findViewById(R.id.search_custom_tab_totalcount);
         SearchResult res = searchSections.get(position);
         count.setText(String.valueOf(res.size));
         switch (res.type) {
            case SCOMMESSE:
               text.setText(getString(R.string.search_bet_header));
               break;
            case AVVENIMENTI:
               text.setText(getString(R.string.search_event_header));
               break;
            case MANIFESTAZIONI:
               text.setText(getString(R.string.search_league_header));
               break;
            case PLAYER:
               text.setText(getString(R.string.search_player_header));
               break;
            default:
               break;
         }
         return v;
      }
   }
}
