/*
 * Keeps the virtual football betslip panel in step with the VirtualFootballModel taken in
 * onCreate, and switches between a multipla list and a sistema list whose adapters both read that
 * model. Most user actions change the model and then call invalidateBetslip or redrawBetSlip,
 * which recompute the panel and may start a background system calculation. The fragment listens to
 * its own bet and calculation tasks through propertyChange, which shows bet outcomes and rebuilds
 * the cardinality views. removeBet only sends a JavaScript call through the parent fragment; the
 * model changes later, in onBetRemoved. The parent fragment must implement
 * BetslipFootballEventListener, or the cast in onCreate fails.
 */
package com.library.virtual.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.library.virtual.R;
import com.library.virtual.VirtualFootballModel;
import com.library.virtual.VirtualSystemModel;
import com.library.virtual.adapter.VirtualFootballMultiplaAdapter;
import com.library.virtual.adapter.VirtualFootballSistemaAdapter;
import com.library.virtual.dto.VirtualGame;
import com.library.virtual.interfaces.BetslipFootballEventListener;
import com.library.virtual.interfaces.VirtualEventListener;
import com.library.virtual.interfaces.VirtualGameListener;
import com.library.virtual.tasks.VirtualBetTask;
import com.library.virtual.tasks.VirtualSystemBetElaborationAsyncTask;
import com.library.virtual.tasks.VirtualSystemBetTask;
import com.library.virtual.util.GiocataEsito;
import com.library.virtual.util.SchedinaVincitaBean;
import com.library.virtual.util.StakeUtil;
import com.library.virtual.util.VirtualUtils;
import com.library.virtual.widget.VirtualSystemContainerChild;
import com.melletor.mgp.bpt.dto.bet.response.AbstractResponseBet;
import com.melletor.mgp.bpt.dto.bet.system.sviluppo.GeneratoreSviluppi;
import com.melletor.mgp.bpt.dto.bet.system.virtual.VirtualSystemBet;
import com.melletor.mgp.bpt.dto.bet.system.virtual.response.ResponseVirtualSystemBet;
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualBet;
import com.melletor.mgp.bpt.dto.bet.virtual.response.ResponseVirtualBet;
import com.melletor.mgp.util.Response;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeMap;

public class FootballBetslipFragment extends BaseBetslipFragment implements PropertyChangeListener, VirtualGameListener,
    VirtualEventListener {

  protected VirtualFootballMultiplaAdapter schedinaItemAdapter;
  protected VirtualFootballSistemaAdapter sistemaSchedinaAdapter;
  private VirtualFootballModel virtualModel;
  private BetslipFootballEventListener betSlipEventListener;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The model must be set before refreshBonusInfo, which writes the bonus info into it.
    virtualModel = VirtualFootballModel.getInstace(getActivity());
    refreshBonusInfo();
    // The parent must implement BetslipFootballEventListener; otherwise this cast throws
    // ClassCastException. The reference is cleared again in onDetach.
    betSlipEventListener = (BetslipFootballEventListener) getParentFragment();
    schedinaItemAdapter = new VirtualFootballMultiplaAdapter(getActivity(), this);
    sistemaSchedinaAdapter = new VirtualFootballSistemaAdapter(getActivity(), this);
  }

  @Override
  protected void refreshBonusInfo() {
    // Copies the multipla and system bonus info from the login handler into the model, so the
    // potential-win figures below include the current bonus.
    virtualModel.setBonusInfo(loginHandler.getMultiplaInfoBonus(), loginHandler.getSystemInfoBonus());
  }

  @Override
  protected void invalidateBetslip() {
    //Timer
    syncTimerForBet(virtualModel.getTimeForBet());
    //Slide up
    syncBetSlipViewStatus(virtualModel.getBetsNumber());
    // When a match has more than one outcome selected, only a system bet is possible. The sistema
    // tab is forced on, the multipla tab is disabled, and the method returns before the normal tab
    // and multipla refresh.
    if (virtualModel.moreOutcomeForMatch()) {
      onFilterChanged(FILTER_TYPE_ID_SISTEMA);
      multiplaView.setEnabled(false);
      virtualModel.gamingContext = VirtualFootballModel.GIOCATA_CONTEXT.SISTEMA;
      if (virtualModel.getBetsNumber() != 0) {  // doppi segni
        calculateSystemBet();
      } else {
        removeAllCardinality();
      }
      sistemaSchedinaAdapter.notifyDataSetChanged();
      // the system is playable (sendBet checks it), whatever the multipla left on the bet button
      enableBettingButton();
      // Clears firstRun here as well, so a later call with single outcomes does not force the
      // multipla tab back on.
      if (firstRun) {
        firstRun = false;
      }
      return;
    }
    //Status enable/disable filter tab
    if (virtualModel.getBetsNumber() == 0) { // disabilita selezione sistema
      onFilterChanged(FILTER_TYPE_ID_MULTIPLA);
      sistemaView.setEnabled(false);
    } else {
      multiplaView.setEnabled(true);
      sistemaView.setEnabled(true);
    }
    //Calcolo sistema
    if (virtualModel.getBetsNumber() > 0) {
        calculateSystemBet();
    } else {
      virtualModel.getSystemModel().clearAllSystemInBet();
      removeAllCardinality();
    }
    // Only on the first draw is the multipla context forced; after that, the tab the user last
    // chose is kept.
    if (firstRun) {
      virtualModel.gamingContext = VirtualFootballModel.GIOCATA_CONTEXT.MULTIPLA;
      onFilterChanged(FILTER_TYPE_ID_MULTIPLA);
      firstRun = false;
    }
    // Only the adapter for the visible tab is notified; the other one refreshes when
    // onFilterChanged swaps it in.
    if (virtualModel.gamingContext == VirtualFootballModel.GIOCATA_CONTEXT.MULTIPLA) {
      // refresh Multipla View
      refreshMultiplaPanelInfo();
      checkMultiplaStatus();
      schedinaItemAdapter.notifyDataSetChanged();
    } else {
      sistemaSchedinaAdapter.notifyDataSetChanged();
    }
  }

  private void calculateSystemBet() {
    // The fragment registers as listener, so the task's events reach propertyChange. Its
    // elaborazioneSistemaVirtual branch then checks the system status, rebuilds the cardinality
    // views and syncs the control bar.
    VirtualSystemBetElaborationAsyncTask task = new VirtualSystemBetElaborationAsyncTask(getActivity()) ;
    task.addPropertyChangeListener(this);
    VirtualUtils.executeVoidParamsTask(task);
  }

  @Override
  protected int getMultiplaStatus() {
    return virtualModel.checkMultiplaStatus();
  }

  @Override
  public void refreshMultiplaPanelInfo() {
    int numeroPartite = virtualModel.getBetsNumber();

    //Aggiorna quota
    if (numeroPartite == 0) {
      // With zero matches the multiplier shows a fixed "0" instead of asking the model for the
      // product of the odds.
      quotaTotaleView.setText(getString(R.string.virtual_betslip_multipla_moltiplicatore,"0"));
    } else {
      quotaTotaleView.setText(getString(R.string.virtual_betslip_multipla_moltiplicatore, VirtualUtils.formattaDoubleConVirgola(virtualModel.getQuotaTotaleMultipla())));
    }
    // Aggiorna stake
    importoMultipla.setText(VirtualUtils.formattaLongConVirgola(virtualModel.getPuntataMultiplaCent()));
    // Aggiorna vincite
    if (numeroPartite == 0) {
      importoVincita.setText(getString(R.string.virtual_betslip_multipla_vincita_potenziale, "0,00"));
      importoBonus.setText(getString(R.string.virtual_betslip_multipla_bonus,"0,00"));
    } else {
      SchedinaVincitaBean calcolaVincitaMultipla = virtualModel.calcolaVincitaMultipla();
      importoVincita.setText(getString(R.string.virtual_betslip_multipla_vincita_potenziale, VirtualUtils.formattaLongConVirgola(calcolaVincitaMultipla.getVincitaConBonus())));
      importoBonus.setText(getString(R.string.virtual_betslip_multipla_bonus,VirtualUtils.formattaLongConVirgola(calcolaVincitaMultipla.getAmmontareBonus())));
    }
    importoVincita.setSelected(true);
    // Abilita tutti i bottoni
    enableAllButtons();
    // Dropping focus before closing the keyboard ends any manual stake editing in the amount
    // field.
    importoMultipla.clearFocus();
    // Forzo la chiusura della tastiera
    VirtualUtils.closeKeyboard(importoMultipla, getActivity());
  }

  @Override
  public void increaseBetStake() {
    // The step comes from VirtualUtils.getDeltaStake, so each press moves the multipla stake by
    // that amount, and the panel is redrawn afterwards.
    virtualModel.aumentaPuntataMultipla(VirtualUtils.getDeltaStake(getActivity()));
    refreshMultiplaPanelInfo();
    checkMultiplaStatus();
    isImportoInEditMode = false;
  }

  @Override
  public void decreaseBetStake() {
    // Mirrors increaseBetStake: the model lowers the stake by the same delta, then the panel and
    // status are refreshed.
    virtualModel.diminuisciPuntataMultipla(VirtualUtils.getDeltaStake(getActivity()));
    refreshMultiplaPanelInfo();
    checkMultiplaStatus();
    isImportoInEditMode = false;
  }

  @Override
  protected void sendBet() {

    // Login comes first: a user who is not logged in is sent to login, and nothing else is
    // checked.
    if (!loginHandler.isLogged()) {
      loginHandler.doLogin();
      return;
    }

    // betAttempt becomes true once a bet task has started, so repeated taps cannot send a second
    // bet while one is in flight.
    if (betAttempt) {
      return;
    }
    if (virtualModel.gamingContext == VirtualFootballModel.GIOCATA_CONTEXT.MULTIPLA) {
      // The model runs the pre-bet checks and shows its own alert when they fail.
      if (!virtualModel.checkAndAlertControlliPreGiocataMultipla(getActivity())) {
        return;
      }
      VirtualBet virtualBet = virtualModel.getVirtualBet();
      // A stake above the current balance shows the balance error dialog, and no task is started.
      if (virtualBet.getStake() > loginHandler.getBalance()) {
        new GiocataEsito.Builder(getActivity(),
            VirtualUtils.createBalanceErrorResponse(loginHandler), loginHandler, adobeHandler).show();
      } else {
        VirtualBetTask task = new VirtualBetTask(getActivity(), loginHandler);
        task.addPropertyChangeListener(this);
        VirtualUtils.executeTask(task, virtualBet);
        betAttempt = true;
      }

    } else {
      if (!virtualModel.checkAlertControlliPreGiocataSistema(getActivity())) {
        return;
      }
      // For a system bet, the total system cost kept by the base class is checked against the
      // balance instead of a single stake.
      if (costoSistemaTotale > loginHandler.getBalance()) {
        new GiocataEsito.Builder(getActivity(),
            VirtualUtils.createBalanceErrorResponse(loginHandler), loginHandler, adobeHandler).show();
      } else {
        // The system must be in STATE_VERIFIED before it can be sent; in any other state, the
        // model's error message is shown as a toast.
        if (virtualModel.getSystemModel().checkStatus() != VirtualSystemModel.STATE_VERIFIED) {
          VirtualUtils.showToast(virtualModel.getSystemModel().getErrorMessage(), getActivity());
        } else {
          // preparare
          VirtualSystemBet systemBet = virtualModel.getSystemModel().prepareForBet(loginHandler);
          VirtualSystemBetTask systemBettask = new VirtualSystemBetTask(getActivity(), loginHandler);
          systemBettask.addPropertyChangeListener(this);
          VirtualUtils.executeTask(systemBettask, systemBet);
          betAttempt = true;
        }
      }
    }
  }

  @Override
  protected void onFilterChanged(int filtro) {
    // Any filter other than the multipla id takes the sistema branch for visibility and selection;
    // the same split then sets the gaming context and swaps the list adapter.
    VirtualUtils.hideKeyboard(getActivity());
    if (filtro == FILTER_TYPE_ID_MULTIPLA) {
      systemTotalStakeContainer.setVisibility(View.GONE);
      schedinaControlliBar.setVisibility(View.VISIBLE);
      multiplaView.setSelected(true);
      sistemaView.setSelected(false);
    } else {
      multiplaView.setSelected(false);
      sistemaView.setSelected(true);
      schedinaControlliBar.setVisibility(View.GONE);
      systemTotalStakeContainer.setVisibility(View.VISIBLE);
    }
    if (filtro == FILTER_TYPE_ID_SISTEMA) {
      virtualModel.gamingContext = VirtualFootballModel.GIOCATA_CONTEXT.SISTEMA;
      changeToSystemView();
    } else {
      virtualModel.gamingContext = VirtualFootballModel.GIOCATA_CONTEXT.MULTIPLA;
      changeToMultiplaView();
    }
  }

  @Override
  protected void refreshSystemData(Bundle arguments) {
    // REUSE_VIEW keeps the existing cardinality views and only recalculates the system, so
    // refreshSystemContainer updates them in place. Without arguments or that flag, the whole
    // betslip is redrawn.
    if (arguments != null && arguments.getBoolean(VirtualSystemContainerChild.REUSE_VIEW)) {
      virtualModel.getSystemModel().reuseView = true;
      calculateSystemBet();
    } else {
      // Il CASO peggiore
      redrawBetSlip();
    }
  }

  private void changeToMultiplaView() {

    schedinaControlliBar.setVisibility(View.VISIBLE);
    systemTotalStakeContainer.setVisibility(View.GONE);
    scommessaListView.setAdapter(schedinaItemAdapter);
    refreshMultiplaPanelInfo();
    checkMultiplaStatus();
  }

  private void changeToSystemView() {

    schedinaControlliBar.setVisibility(View.GONE);
    systemTotalStakeContainer.setVisibility(View.VISIBLE);
    scommessaListView.setAdapter(sistemaSchedinaAdapter);

    syncSystemControlbar();
  }

  /**
   * Passes the system bet, the selected cardinalities and the generated sviluppi from the system
   * model to the base class control bar.
   */
  private void syncSystemControlbar() {
    refreshSystemControlBar(virtualModel.getSystemModel().getSystembet(),
        virtualModel.getSystemModel().getSelectedSystems(),
        virtualModel.getSystemModel().getSviluppoSystemBet());
  }

  // Rimuove scommessa dalla schedina
  @Override
  public void removeBet(String... ids) {
    // Stores how many removals are pending, so onBetRemoved waits for all of them and redraws
    // once. For example, removing three outcomes of one match redraws only on the third callback.
    this.removedItemNumber = ids.length;
    for (String id : ids) {
      delBet(id);

    }
  }

  private void delBet(String id) {
    // escape per non uscire dalla stringa JavaScript
    final String safeId = id == null ? null : id.replace("\\", "\\\\").replace("'", "\\'");
    final String jScript = "javascript:delBet('" + safeId + "')";
    betSlipEventListener.deleteBet(jScript);
  }

  @Override
  public void propertyChange(PropertyChangeEvent event) {
    // Risposta della giocata
    if (event.getPropertyName().equals("responseVirtualBet")) {
      onResponseBet((ResponseVirtualBet) event.getNewValue());
    }
    // Risposta della giocata
    if (event.getPropertyName().equals("responseSystemVirtualBet")) {
      onResponseBet((ResponseVirtualSystemBet) event.getNewValue());
    } else if ("elaborazioneSistemaVirtual".equals(event.getPropertyName())) {
      // verifica lo stato del sistema e mostra un eventuale errore
      checkSystemStatus();
      //aggiorna la vista sviluppi
      refreshSystemContainer();
      //aggiorna il controlBar della schedina sistema
      syncSystemControlbar();
    }
  }

  /**
   * mostra il messaggio di errore se lo stato del sistema non è tra quelli accettati
   */
  private void checkSystemStatus() {

    // Only statuses outside the listed cases show a toast; STATE_VERIFIED and the other listed
    // codes stay silent here.
    int status = virtualModel.getSystemModel().checkStatus();
    switch (status) {
      case VirtualSystemModel.STATE_VERIFIED:
        break;
      case VirtualSystemModel.NO_SYSTEMS_SELECTED_ERROR:
        break;
      case VirtualSystemModel.MIN_IMPORTO_SISTEMA:
        break;
      case VirtualSystemModel.SYSTEM_AS_SINGLE_BET_ERROR:
        break;
      case 2:
        break;
      default:
        VirtualUtils.showToast(virtualModel.getSystemModel().getErrorMessage(), getActivity());
        break;
    }
  }

  /**
   * aggiorna la vista sviluppi coi dati forniti dal Generatore
   */
  private void refreshSystemContainer() {

    GeneratoreSviluppi.SviluppoSystemBet sviluppoSystemBet = virtualModel.getSystemModel().getSviluppoSystemBet();
    // Without reuseView, every cardinality view is removed and new children are added below; with
    // it, existing children are updated in place.
    if (!virtualModel.getSystemModel().reuseView) {
      removeAllCardinality();
    }
    if (sviluppoSystemBet != null && sviluppoSystemBet.getSviluppiPerCardinalitaMap() != null) {
      HashMap<Integer, GeneratoreSviluppi.SviluppoSystemBet.SviluppoSingolaCardinalita> cardinalitaHashMap = sviluppoSystemBet.getSviluppiPerCardinalitaMap();
      // The HashMap has no defined order, so copying it into a TreeMap adds the children by
      // ascending cardinality. For example, keys 3, 1 and 2 are added as 1, 2, 3.
      TreeMap<Integer, GeneratoreSviluppi.SviluppoSystemBet.SviluppoSingolaCardinalita> sortedCardinalita = new TreeMap<>();
      sortedCardinalita.putAll(cardinalitaHashMap);

      for (int cardinalita : sortedCardinalita.keySet()) {
        GeneratoreSviluppi.SviluppoSystemBet.SviluppoSingolaCardinalita sviluppoSingolaCardinalita = cardinalitaHashMap.get(cardinalita);
        // A cardinality with no sviluppi, or with more than 2000, gets no view.
        if (sviluppoSingolaCardinalita.getNumeroSviluppi() != 0 &&
            sviluppoSingolaCardinalita.getNumeroSviluppi() <= 2000) {
          VirtualSystemContainerChild child = (VirtualSystemContainerChild) getSystemsChild(cardinalita, virtualModel.getSystemModel().reuseView);
          if (virtualModel.getSystemModel().reuseView) {
            // When views are reused, getSystemsChild may return null for a cardinality that has no
            // view, and that cardinality is skipped.
            if (child != null) {
              child.updateData(sviluppoSingolaCardinalita);
            }
          } else {
            child.updateData(sviluppoSingolaCardinalita);
            systemContainer.addView(child);
          }

        }
      }
    }

  }

  private void onResponseBet(AbstractResponseBet response) {

    switch (response.getCode()) {
      //Successo
      case Response.CODE_SUCCESS:
        // On success, the saldo is refreshed and the outcome dialog is shown. The betslip is
        // emptied and the web view refreshed only when the user dismisses the dialog.
        GiocataEsito.Builder builder = new GiocataEsito.Builder(getActivity(), response, loginHandler, adobeHandler);
        notifyUpdateSaldo();
        builder.show().setOnDismissListener(new DialogInterface.OnDismissListener() {
          @Override
          public void onDismiss(DialogInterface dialog) {
            removeAllFromSchedinaAndSyncView();
            betSlipEventListener.refreshWebview();
          }
        });
        break;
      case Response.CODE_NOT_AUTHENTICATED:
      case 401:
        // Authentication failures mark the session as not authenticated, start login, and enable
        // the bet button again so the bet can be retried after login.
        loginHandler.setNotAuthenticated();
        loginHandler.doLogin();
        enableBettingButton();
        break;
      case Response.CODE_SESSION_TIMEOUT:
      case Response.CODE_BET_REPEATED_UNKNOWN:
      default:
        // Any other code, including session timeout and unknown repeated bet, goes to the generic
        // bet error dialog.
        showBetErrorDialog(response);
        break;
    }
  }

  private void removeAllFromSchedinaAndSyncView() {
    // Empties the model first, then redraws the multipla panel, re-enables betting, resets the
    // timer and syncs the slide-up state with the now-zero bet count.
    removeAllInSchedina(null);
    refreshMultiplaPanelInfo();
    enableBettingButton();
    resetTimer();
    syncBetSlipViewStatus(virtualModel.getBetsNumber());
  }

  public void removeAllInSchedina(View view) {
    virtualModel.removeAllSchedinaItem();
    // remove all sviluppi
    removeAllCardinality();
    // Schedina
    sistemaSchedinaAdapter.notifyDataSetChanged();
    schedinaItemAdapter.notifyDataSetChanged();
    // After clearing, the multipla stake returns to the default, the view switches to multipla
    // with the sistema tab disabled, and the stored system cost goes back to 0.
    virtualModel.setPuntataCentMultipla(StakeUtil.getDefaultStake(getActivity()));
    onFilterChanged(FILTER_TYPE_ID_MULTIPLA);
    sistemaView.setEnabled(false);
    multiplaView.setAlpha(1);
    sistemaView.setAlpha(1);
    costoSistemaTotale = 0;
    enableAllButtons();
    if (removeFooterContainer != null) {
      removeFooterContainer.setVisibility(View.GONE);
    }

  }

  @Override
  protected void redrawBetSlip() {
    // Forces refreshSystemContainer to rebuild the cardinality views from scratch instead of
    // updating old ones.
    virtualModel.getSystemModel().reuseView = false;
    invalidateBetslip();
    // Clears the selected cardinalities after invalidateBetslip, so the redrawn control bar starts
    // with none selected.
    virtualModel.getSystemModel().getSelectedSystems().clear();
    syncSystemControlbar();
    manageFooterVisibility();
    syncEachWayVisibility(false);
  }

  @Override
  public void removeAllFromBetslip() {
    removeAllFromSchedinaAndSyncView();
    betSlipEventListener.refreshWebview();
  }

  @Override
  void setDefaultStake() {
    virtualModel.setPuntataCentMultipla(StakeUtil.getDefaultStake(getActivity()));
  }

  @Override
  protected void setNewMultiplaPuntataCent(Integer newStake) {
    virtualModel.setPuntataCentMultipla(newStake);
  }

  private void manageFooterVisibility() {
    // The remove-all footer is visible only while the model holds at least one virtual bet.
    if (!virtualModel.isVirtualEmpty()) {
      removeFooterContainer.setVisibility(View.VISIBLE);
    } else {
      removeFooterContainer.setVisibility(View.GONE);
    }
  }

  @Override
  protected void eachWayModeSelected() {//Non utilizzato
  }

  public void onBetAdded(ArrayList<VirtualGame> finali, VirtualGame game) {
    // The model's pre-insert checks decide whether the bet is added; a rejected bet changes
    // nothing. When the slide-up panel is closed, only its bet count is synced instead of a full
    // redraw.
    if (virtualModel.checkPreInsertConstraints(game)) {
      virtualModel.addBet(finali, game);
      if (slideUp.isVisible()) {
        redrawBetSlip();
      } else {
        syncBetSlipViewStatus(virtualModel.getBetsNumber());
      }
    }
  }

  public void onBetRemoved(ArrayList<VirtualGame> games, VirtualGame game) {
    virtualModel.removeBet(games, game);
    // Pairs with the count stored by removeBet: the model is updated on every callback, but the
    // view is redrawn only when the last pending removal arrives.
    removedItemNumber--;
    if (removedItemNumber > 0) {
      // aspetta la rimozione delle altre scommesse della stessa partita
      return;
    }
    if (slideUp.isVisible()) {
      redrawBetSlip();
    } else {
      syncBetSlipViewStatus(virtualModel.getBetsNumber());
    }
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // Drops the parent listener and the adapter, so the detached fragment no longer refers to the
    // parent or holds the list.
    betSlipEventListener = null;
    if (scommessaListView != null) {
      scommessaListView.setAdapter(null);
    }
  }

  @Override
  public void updateSystemStake(int cardinalita, long stake) {
    final VirtualFootballModel model = VirtualFootballModel.getInstace(getActivity());
    // Cardinality selections and stakes are changed only in the system model; nothing is redrawn
    // here.
    model.getSystemModel().updateSystemStake(cardinalita, stake);
  }

  @Override
  public void removeCardinality(int cardinalita) {
    final VirtualFootballModel model = VirtualFootballModel.getInstace(getActivity());
    model.getSystemModel().removeSystemToBet(cardinalita);
  }

  @Override
  public void addCardinality(int cardinalita) {
    final VirtualFootballModel model = VirtualFootballModel.getInstace(getActivity());
    model.getSystemModel().addSystemToBet(cardinalita);
  }

  @Override
  public boolean isCardinalitySelected(int cardinalita) {
    return VirtualFootballModel.getInstace(getActivity()).getSystemModel().getSelectedSystems().contains(cardinalita);
  }

  @Override
  public boolean isCardinalityWithErrorSelected(int cardinalita) {
    return VirtualFootballModel.getInstace(getActivity()).getSystemModel().getSelectedSystemsWithWinError().contains(cardinalita);
  }

  @Override
  public int getBetsNumber() {
    return VirtualFootballModel.getInstace(getActivity()).getBetsNumber();
  }

  @Override
  protected int getBetslipType() {
    return BETSLIP_FOOTBALL;
  }

  @Override
  protected void refreshInspiredSystemData(Bundle data) {

  }
}
