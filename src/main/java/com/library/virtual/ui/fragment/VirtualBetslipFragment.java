/*
 * Runs a betslip screen on top of a VirtualBetslipViewModel. The view model holds the selections,
 * stakes and system data, and the fragment turns its STATE events, progress flag, messages and bet
 * responses into view updates. Two adapters back the same list, one for the multipla section and
 * one for the sistema section; onFilterChanged swaps them and records the section on the view
 * model. invalidateBetslip picks the allowed section from the bet count, repeated outcomes per
 * match and each-way, then starts the system calculation, whose SYSTEM_ELABORATION_ENDED state
 * rebuilds the cardinality rows. sendBet checks login, exclusion, pre-checks and balance before
 * the view model sends, and onResponseBet reports the outcome and clears the slip after a
 * successful bet.
 */
package com.library.virtual.ui.fragment;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.library.virtual.R;
import com.library.virtual.VirtualSystemModel;
import com.library.virtual.adapter.VirtualInspiredMultiplaAdapter;
import com.library.virtual.adapter.VirtualInspiredSystemAdapter;
import com.library.virtual.interfaces.VirtualInspiredBetListener;
import com.library.virtual.util.GiocataEsito;
import com.library.virtual.util.SchedinaVincitaBean;
import com.library.virtual.util.StakeUtil;
import com.library.virtual.util.VirtualConfiguration;
import com.library.virtual.util.VirtualUtils;
import com.library.virtual.viewmodel.VirtualBetslipViewModel;
import com.library.virtual.widget.VirtualSystemContainerChild;
import com.melletor.mgp.bpt.dto.bet.response.AbstractResponseBet;
import com.melletor.mgp.bpt.dto.bet.system.sviluppo.GeneratoreSviluppi;
import com.melletor.mgp.bpt.dto.bet.system.virtual.VirtualSystemBet;
import com.melletor.mgp.bpt.dto.bet.system.virtual.response.ResponseVirtualSystemBet;
import com.melletor.mgp.bpt.dto.bet.virtual.VirtualBet;
import com.melletor.mgp.bpt.dto.bet.virtual.response.VirtualEventDetail;
import com.melletor.mgp.util.Response;

import java.util.HashMap;
import java.util.TreeMap;

/**
 * Schedina from Inspired
 */
public class VirtualBetslipFragment extends BaseBetslipFragment implements VirtualInspiredBetListener {

    /**
     * Scoped to this fragment through ViewModelProviders.of(this), so it survives configuration
     * changes of the fragment; every method here reads bet state from it rather than keeping its
     * own copy.
     */
    private VirtualBetslipViewModel virtualBetslipViewModel;

    /**
     * Both adapters get this fragment as their VirtualInspiredBetListener, so row actions come
     * back through the listener overrides at the end of the class and are forwarded to the view
     * model.
     */
    private VirtualInspiredMultiplaAdapter virtualInspiredMultiplaAdapter;
    private VirtualInspiredSystemAdapter virtualInspiredSystemAdapter;
    /**
     * Holds the dialog opened by showProgress and is null when closeProgress has run or nothing
     * was opened; both methods depend on that.
     */
    protected ProgressDialog progress;

    /**
     * The adapters are built before observeModel so that a LiveData value delivered at
     * registration finds them ready. The parent fragment must implement LoginHandler, or the cast
     * throws ClassCastException before any observer is attached.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        virtualInspiredMultiplaAdapter = new VirtualInspiredMultiplaAdapter(getContext(), this);
        virtualInspiredSystemAdapter = new VirtualInspiredSystemAdapter(getContext(), this);
        virtualBetslipViewModel = ViewModelProviders.of(this).get(VirtualBetslipViewModel.class);
        virtualBetslipViewModel.setLoginHandler((LoginHandler) getParentFragment());
        virtualBetslipViewModel.refreshBonusInfo();
        observeModel();

    }

    /**
     * All four observers use this fragment as lifecycle owner, so they only receive values while
     * it is started and are removed when it is destroyed.
     */
    private void observeModel() {
        virtualBetslipViewModel.getStateLiveData().observe(this, new Observer<VirtualBetslipViewModel.STATE>() {
            @Override
            public void onChanged(VirtualBetslipViewModel.STATE state) {
                // Each state maps to one UI step. For SYSTEM_ELABORATION_ENDED the status is
                // checked first so a toast reflects the new data, then rows are rebuilt, the
                // control bar is synced, and the dialog opened by SYSTEM_ELABORATION is closed
                // last.
                switch (state) {
                    case REFRESH_BETSLIP:
                        redrawBetSlip();
                        break;

                    // The spinner is hidden with GONE and replaced by the error panel; the
                    // progress observer below hides the panel again on the next progress change.
                    case COMBINATION_CALL_ERROR:
                        progressView.setVisibility(View.GONE);
                        combinationErrorContainer.setVisibility(View.VISIBLE);
                        break;

                    case SYSTEM_ELABORATION:
                        showProgress(getString(R.string.virtual_system_elaboration_running_label));
                        break;

                    case SYSTEM_ELABORATION_ENDED:
                        checkSystemStatus();
                        refreshSystemContainer();
                        syncSystemControlBar();
                        closeProgress();
                        break;
                    case SEND_BET:
                        showProgress(getString(R.string.virtual_schedinaProgressBarText));
                        break;
                    case SEND_BET_ENDED:
                        closeProgress();
                        break;
                    case EACH_WAY_EVENT:
                        computeEachWay();
                        break;
                }
            }
        });

        // Any progress change, shown or hidden, first hides the combination error panel, so a new
        // computation clears the previous error. INVISIBLE keeps the spinner's layout space,
        // unlike the GONE used on error.
        virtualBetslipViewModel.getProgress().observe(VirtualBetslipFragment.this, isShow -> {
            combinationErrorContainer.setVisibility(View.INVISIBLE);
            progressView.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
        });

        // Each message shows an alert and then re-enables the betting button, so betting is usable
        // again after any view model message.
        virtualBetslipViewModel.getMessageLiveData().observe(this, message -> {
            VirtualUtils.showAlertDialog(getContext(), getString(R.string.virtual_attention_label), message);
            enableBettingButton();
        });

        virtualBetslipViewModel.getBetLiveData().observe(this, bet -> onResponseBet(bet));
    }

    /**
     * Each-way changes need a full redraw, because they change which section is allowed, before
     * the multidiscipline alert check.
     */
    private void computeEachWay() {
        redrawBetSlip();
        checkEWMultidisciplineAlert();
    }

    /**
     * The flag lives on the VirtualConfiguration singleton and is cleared before the dialog
     * appears, so the alert is shown once while that flag stays false, even if
     * mustShowMultidisciplineAlert keeps returning true on later EACH_WAY_EVENT states.
     */
    private void checkEWMultidisciplineAlert() {
        if (VirtualConfiguration.getInstance().iseWMultidisciplineAlertEnabled()) {
            if (virtualBetslipViewModel.mustShowMultidisciplineAlert()) {
                VirtualConfiguration.getInstance().seteWMultidisciplineAlertEnabled(false);
                VirtualUtils.showAlertDialog(getActivity(), getString(R.string.virtual_attention_label), getString(R.string.virtual_betslip_multi_discipline_alert));

            }
        }

    }

    /**
     * If a dialog is already showing, the call returns, so SYSTEM_ELABORATION followed by SEND_BET
     * keeps the first dialog and its text. The dialog is not cancelable, so closeProgress is the
     * only way it goes away.
     */
    private void showProgress(String text) {
        if (progress != null && progress.isShowing()) return;
        progress = new ProgressDialog(getContext());
        progress.setIndeterminate(true);
        progress.setCancelable(false);
        progress.setMessage(text);
        progress.show();
    }

    /**
     * Clearing the field lets the next showProgress build a fresh dialog; a second call finds null
     * and does nothing.
     */
    private void closeProgress() {
        if (progress != null) {
            progress.dismiss();
            progress = null;
        }
    }

    /**
     * Dismisses an open dialog before the fragment is destroyed so it is not left attached to the
     * activity.
     */
    @Override
    public void onDestroy() {
        closeProgress();
        super.onDestroy();
    }

    /**
     * Passes the three pieces of system state the base class needs to draw the control bar: the
     * system bet, the selected systems and the sviluppo.
     */
    private void syncSystemControlBar() {
        refreshSystemControlBar(virtualBetslipViewModel.getSystembet(), virtualBetslipViewModel.getSelectedSystems(), virtualBetslipViewModel.getSviluppoSystemBet());
    }

    /**
     * With reuseView false, all cardinality rows are removed and rebuilt; with reuseView true,
     * existing rows are updated in place and a cardinality with no row is skipped. Copying into a
     * TreeMap orders the rows by cardinality, so keys {3, 1, 2} are added as rows 1, 2, 3.
     */
    private void refreshSystemContainer() {
        GeneratoreSviluppi.SviluppoSystemBet sviluppoSystemBet = virtualBetslipViewModel.getSviluppoSystemBet();

        if (!virtualBetslipViewModel.reuseView) {
            removeAllCardinality();
        }

        if (sviluppoSystemBet != null && sviluppoSystemBet.getSviluppiPerCardinalitaMap() != null) {
            HashMap<Integer, GeneratoreSviluppi.SviluppoSystemBet.SviluppoSingolaCardinalita> map = sviluppoSystemBet.getSviluppiPerCardinalitaMap();
            TreeMap<Integer, GeneratoreSviluppi.SviluppoSystemBet.SviluppoSingolaCardinalita> sortMap = new TreeMap<>(map);
            for (Integer key : sortMap.keySet()) {
                GeneratoreSviluppi.SviluppoSystemBet.SviluppoSingolaCardinalita s = map.get(key);
                // Cardinalities with zero sviluppi or more than 2000 get no row: 0 is skipped,
                // 2000 is shown, 2001 is skipped.
                if (s.getNumeroSviluppi() != 0 && s.getNumeroSviluppi() <= 2000) {
                    VirtualSystemContainerChild v = (VirtualSystemContainerChild) getSystemsChild(key, virtualBetslipViewModel.reuseView);
                    if (virtualBetslipViewModel.reuseView) {
                        if (v != null) {
                            v.updateData(s);
                        }
                    } else {
                        // In the rebuild branch v is used without a null check, so getSystemsChild
                        // has to return a view when reuse is false.
                        v.updateData(s);
                        systemContainer.addView(v);
                    }
                }
            }
        }
    }

    /**
     * Only result codes outside the listed set produce a toast with the view model's error text;
     * the listed codes, STATE_VERIFIED included, pass silently here but still block sendBet.
     */
    private void checkSystemStatus() {
        int resultCode = virtualBetslipViewModel.checkSystemStatus();
        // these status codes don't warrant a toast
        if (resultCode != VirtualSystemModel.STATE_VERIFIED &&
                resultCode != VirtualSystemModel.NO_SYSTEMS_SELECTED_ERROR &&
                resultCode != 2 &&
                resultCode != VirtualSystemModel.MIN_IMPORTO_SISTEMA &&
                resultCode != VirtualSystemModel.SYSTEM_AS_SINGLE_BET_ERROR) {
            VirtualUtils.showToast(virtualBetslipViewModel.getSystemErrorMessage(), getActivity());
        }
    }

    /**
     * Clearing the slip through the listener follows the same path as after a successful bet.
     */
    @Override
    public void removeAllFromBetslip() {
        removeAllFromSchedinaAndSyncView();
    }

    @Override
    protected void eachWayModeSelected() {
        virtualBetslipViewModel.eachWaySwitchMode();
    }

    /**
     * The default stake comes from StakeUtil for the current activity and goes to the view model
     * as cents.
     */
    @Override
    void setDefaultStake() {
        virtualBetslipViewModel.setPuntataCent(StakeUtil.getDefaultStake(getActivity()));
    }

    /**
     * Clears the slip, redraws the multipla panel with zero bets so it shows the fixed zero
     * values, re-enables betting, resets the timer and reports a count of 0 to the base view.
     */
    private void removeAllFromSchedinaAndSyncView(){
        removeAllInSchedina(null);
        refreshMultiplaPanelInfo();
        enableBettingButton();
        resetTimer();
        syncBetSlipViewStatus(0);

    }

    /**
     * Clearing reuseView makes the next system result rebuild rows instead of updating them. While
     * needVirtualOddValue is true, only the each-way controls are synced, and the invalidation,
     * control bar and footer wait for a later redraw.
     */
    @Override
    protected void redrawBetSlip() {
        virtualBetslipViewModel.reuseView = false;
        combinationErrorContainer.setVisibility(View.INVISIBLE);
        progressView.setVisibility(View.INVISIBLE);
        syncEachWayVisibility(virtualBetslipViewModel.syncEWActivable());
        syncEachWayActivation(virtualBetslipViewModel.isEachwayActivated());
        if (!virtualBetslipViewModel.needVirtualOddValue()) {
            invalidateBetslip();
            syncSystemControlBar();
            manageFooterVisibility();
        }
    }

    /**
     * The footer with the remove action is shown only while the slip has bets.
     */
    private void manageFooterVisibility() {
        if (!virtualBetslipViewModel.isBetslipEmpty()) {
            removeFooterContainer.setVisibility(View.VISIBLE);
        } else {
            removeFooterContainer.setVisibility(View.GONE);
        }
    }

    /**
     * The view model is cleared first, so the adapter refreshes, stake reset and each-way sync all
     * read the empty state. The multipla section is then forced, sistema is disabled, and
     * costoSistemaTotale is zeroed, so the next system balance check starts from zero. Unlike the
     * other views used here, removeFooterContainer is checked for null.
     */
    public void removeAllInSchedina(View v) {
        removeAllAction();
        removeAllCardinality();
        virtualInspiredMultiplaAdapter.notifyDataSetChanged();
        virtualInspiredSystemAdapter.notifyDataSetChanged();
        virtualBetslipViewModel.setPuntataCent(StakeUtil.getDefaultStake(getActivity()));
        onFilterChanged(FILTER_TYPE_ID_MULTIPLA);
        sistemaView.setEnabled(false);
        syncEachWayVisibility(virtualBetslipViewModel.syncEWActivable());
        syncEachWayActivation(virtualBetslipViewModel.isEachwayActivated());
        multiplaView.setAlpha(1f);
        sistemaView.setAlpha(1f);
        costoSistemaTotale = 0;
        enableAllButtons();

        if (null != removeFooterContainer)
            removeFooterContainer.setVisibility(View.GONE);
    }

    private void removeAllAction() {
        virtualBetslipViewModel.removeAll();
    }

    @Override
    protected int getMultiplaStatus() {
        return virtualBetslipViewModel.checkMultiplaStatus();
    }

    /**
     * With zero bets, the panel shows "0" and "0,00" and does not call calcolaVincitaMultipla.
     * Otherwise it formats the total quota, the win with bonus and the bonus amount. The stake
     * field is filled from cents in both cases, then loses focus and the keyboard is closed.
     */
    @Override
    protected void refreshMultiplaPanelInfo() {
        int betNumbers = virtualBetslipViewModel.getBetsNumber();
        if (betNumbers == 0) {
            quotaTotaleView.setText(getString(R.string.virtual_betslip_multipla_moltiplicatore, "0"));
        } else {
            quotaTotaleView.setText(getString(R.string.virtual_betslip_multipla_moltiplicatore, VirtualUtils.formattaDoubleConVirgola(virtualBetslipViewModel.getQuotaTotaleMultipla())));
        }
        importoMultipla.setText(VirtualUtils.formattaLongConVirgola(virtualBetslipViewModel.getPuntataMultiplaCent()));

        if (betNumbers == 0) {
            importoVincita.setText(getString(R.string.virtual_betslip_multipla_vincita_potenziale, "0,00"));
            importoBonus.setText(getString(R.string.virtual_betslip_multipla_bonus, "0,00"));
        } else {
            SchedinaVincitaBean schedinaVincitaBean = virtualBetslipViewModel.calcolaVincitaMultipla();
            importoVincita.setText(getString(R.string.virtual_betslip_multipla_vincita_potenziale, VirtualUtils.formattaLongConVirgola(schedinaVincitaBean.getVincitaConBonus())));
            importoBonus.setText(getString(R.string.virtual_betslip_multipla_bonus, VirtualUtils.formattaLongConVirgola(schedinaVincitaBean.getAmmontareBonus())));
        }

        importoVincita.setSelected(true);

        enableAllButtons();
        importoMultipla.clearFocus();
        VirtualUtils.closeKeyboard(importoMultipla, getActivity());
    }

    @Override
    protected void setNewMultiplaPuntataCent(Integer importo) {
        virtualBetslipViewModel.setPuntataCent(importo);
    }

    /**
     * Checks run in order: login, easy exclusion, the betAttempt guard against a second send, then
     * section-specific checks. A failed pre-check returns before betAttempt is set, so the user
     * can try again.
     */
    @Override
    protected void sendBet() {
        if (!loginHandler.isLogged()) {
            loginHandler.doLogin();
        } else if (loginHandler.isEasyExcluded()) {
            VirtualUtils.showNewBrandInformationDialog(
                    requireContext(),
                    getString(R.string.virtual_attention_label),
                    loginHandler.getEasyExclutionBetMessage(),
                    getString(R.string.virtual_ok_uppercase),
                    -1,
                    ContextCompat.getColor(requireContext(), R.color.green),
                    null,
                    false,
                    null);
        } else {
            if (betAttempt) return;
            if (virtualBetslipViewModel.getSection() == VirtualBetslipViewModel.GIOCATA_CONTEXT.MULTIPLA) {
                if (!virtualBetslipViewModel.multiplaPreBetCheck())
                    return;
                sellBet();
                betAttempt = true;
            } else {
                if (!virtualBetslipViewModel.systemPreBetCheck()) {
                    return;
                }

                // System cost is compared with the balance in the same units; for example, a cost
                // of 1000 against a balance of 500 opens the balance error dialog, reports a
                // SYSTEM error and returns before betAttempt is set.
                if (costoSistemaTotale > loginHandler.getBalance()) {
                    new GiocataEsito.Builder(getActivity(), VirtualUtils.createBalanceErrorResponse(loginHandler), loginHandler, adobeHandler).show();
                    adobeHandler.betError(costoSistemaTotale, -1, true, AdobeHandler.SYSTEM);
                    return;
                } else {
                    // The status is checked again here, and any code other than STATE_VERIFIED
                    // blocks the bet with a dialog, including the codes that checkSystemStatus
                    // leaves silent.
                    int resultCode = virtualBetslipViewModel.checkSystemStatus();
                    if (resultCode != VirtualSystemModel.STATE_VERIFIED) {
                        VirtualUtils.showNewBrandInformationDialog(
                                requireActivity(),
                                getResources().getString(R.string.virtual_attention_label),
                                virtualBetslipViewModel.getSystemErrorMessage(),
                                getString(R.string.virtual_ok_uppercase),
                                -1,
                                getResources().getColor(R.color.red),
                                null,
                                true,
                                null);
                        return;
                    }
                    // Each-way bets in the system section are sent as a VirtualBet through
                    // sellBet; otherwise a VirtualSystemBet is prepared, sent, and its stake
                    // reported.
                    if (virtualBetslipViewModel.isBetInEWContext()) {
                        sellBet();
                    } else {
                        VirtualSystemBet bet = virtualBetslipViewModel.prepareSystemForBet();
                        virtualBetslipViewModel.sendSystemBet(bet);
                        adobeHandler.betValidation(bet.getStake(), AdobeHandler.SYSTEM);
                    }
                }
                betAttempt = true;
            }
        }
    }

    /**
     * The bet counts as MULTIPLE when betGameList has more than one game, so 1 game gives SINGLE
     * and 3 give MULTIPLE. If the stake exceeds the balance, the error dialog is shown and the bet
     * is not sent.
     */
    private void sellBet() {
        VirtualBet virtualBet = virtualBetslipViewModel.getVirtualBet();
        if (virtualBet.getStake() > loginHandler.getBalance()) {
            new GiocataEsito.Builder(getActivity(), VirtualUtils.createBalanceErrorResponse(loginHandler), loginHandler, adobeHandler).show();
            adobeHandler.betError(virtualBet.getStake(), -1, true, virtualBet.getBetGameList().size() > 1 ? AdobeHandler.MULTIPLE : AdobeHandler.SINGLE);
        } else {
            adobeHandler.betValidation(virtualBet.getStake(), virtualBet.getBetGameList().size() > 1 ? AdobeHandler.MULTIPLE : AdobeHandler.SINGLE);
            virtualBetslipViewModel.sendMultiplaBet(virtualBet);
        }
    }

    @Override
    protected void refreshBonusInfo() {
        virtualBetslipViewModel.refreshBonusInfo();
    }

    /**
     * Selection and visibility change at once, but the section change and adapter swap are posted
     * to schedinaHandler. A getSection read right after this call may still return the previous
     * section until the posted runnable runs.
     */
    @Override
    protected void onFilterChanged(int section) {
        VirtualUtils.hideKeyboard(getActivity());
        if (section == FILTER_TYPE_ID_MULTIPLA) {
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

        schedinaHandler.post(new Runnable() {
            @Override
            public void run() {
                if (section == FILTER_TYPE_ID_SISTEMA) {
                    virtualBetslipViewModel.setSection(VirtualBetslipViewModel.GIOCATA_CONTEXT.SISTEMA);
                    changeToSystemView();
                } else {
                    virtualBetslipViewModel.setSection(VirtualBetslipViewModel.GIOCATA_CONTEXT.MULTIPLA);
                    changeToMultiplaView();
                }
            }
        });
    }

    /**
     * Puts the multipla adapter on the shared list and recomputes the panel and status, because
     * the adapter may have been replaced while the system section was shown.
     */
    private void changeToMultiplaView() {
        schedinaControlliBar.setVisibility(View.VISIBLE);
        systemTotalStakeContainer.setVisibility(View.GONE);
        scommessaListView.setAdapter(virtualInspiredMultiplaAdapter);
        virtualInspiredMultiplaAdapter.notifyDataSetChanged();
        refreshMultiplaPanelInfo();
        checkMultiplaStatus();
    }

    /**
     * Puts the system adapter on the shared list and redraws the system control bar from the
     * current view model state.
     */
    private void changeToSystemView() {
        schedinaControlliBar.setVisibility(View.GONE);
        systemTotalStakeContainer.setVisibility(View.VISIBLE);
        scommessaListView.setAdapter(virtualInspiredSystemAdapter);
        virtualInspiredSystemAdapter.notifyDataSetChanged();
        syncSystemControlBar();
    }

    @Override
    protected void refreshSystemData(Bundle bundle) {}

    /**
     * When the bundle carries REUSE_VIEW, the system bet is recalculated with reuseView set, so
     * the following SYSTEM_ELABORATION_ENDED updates existing rows in place; otherwise a full
     * redraw clears the flag and rows are rebuilt.
     */
    @Override
    protected void refreshInspiredSystemData(Bundle bundle) {
        if(bundle != null && bundle.getBoolean(VirtualSystemContainerChild.REUSE_VIEW)) {
            virtualBetslipViewModel.reuseView = true;
            calculateSystemBet();
        } else {
            redrawBetSlip();
        }
    }

    /**
     * The timer and bet count are synced on every call; the rest runs only when
     * isInvalidateSchedina is true, and it clears the selected systems first.
     */
    @Override
    protected void invalidateBetslip() {
        syncTimerForBet(virtualBetslipViewModel.recalculateTimeForBet());
        syncBetSlipViewStatus(virtualBetslipViewModel.getBetsNumber());
        if (!virtualBetslipViewModel.isInvalidateSchedina()) return;
        virtualBetslipViewModel.resetSelectedSystem();
        // When one match has several outcomes selected, or each-way is on, only the system section
        // is allowed, so multipla is disabled and the section is forced to SISTEMA.
        if (virtualBetslipViewModel.moreOutcomeForMatch() || virtualBetslipViewModel.isEachwayActivated()) {
            onFilterChanged(FILTER_TYPE_ID_SISTEMA);
            multiplaView.setEnabled(false);
            virtualBetslipViewModel.setSection(VirtualBetslipViewModel.GIOCATA_CONTEXT.SISTEMA);
            if (virtualBetslipViewModel.getBetsNumber() != 0) {
                calculateSystemBet();
            } else {
                removeAllCardinality();
            }
            virtualInspiredSystemAdapter.notifyDataSetChanged();
            // Clearing firstRun here stops a later call through the other branch from forcing the
            // multipla section.
            if (firstRun) {
                firstRun = false;
            }
        } else {
            // With zero bets, multipla is forced and sistema is disabled; with bets, both sections
            // are enabled.
            if (virtualBetslipViewModel.getBetsNumber() == 0) {
                onFilterChanged(FILTER_TYPE_ID_MULTIPLA);
                sistemaView.setEnabled(false);
            } else {
                multiplaView.setEnabled(true);
                sistemaView.setEnabled(true);
            }
            // With bets, the system development is recalculated; with none, the systems in the bet
            // are cleared and the rows removed.
            if (virtualBetslipViewModel.getBetsNumber() > 0) {
                calculateSystemBet();
            } else {
                virtualBetslipViewModel.clearAllSystemInBet();
                removeAllCardinality();
            }
            // On the first run through this branch, multipla is selected explicitly; later runs
            // keep the user's section.
            if (firstRun) {
                virtualBetslipViewModel.setSection(VirtualBetslipViewModel.GIOCATA_CONTEXT.MULTIPLA);
                onFilterChanged(FILTER_TYPE_ID_MULTIPLA);
                firstRun = false;
            }
            if (virtualBetslipViewModel.getSection() == VirtualBetslipViewModel.GIOCATA_CONTEXT.MULTIPLA) {
                refreshMultiplaPanelInfo();
                checkMultiplaStatus();
                virtualInspiredMultiplaAdapter.notifyDataSetChanged();
            } else {
                virtualInspiredSystemAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Returns nothing; this fragment reads the computed sviluppo in its SYSTEM_ELABORATION_ENDED
     * handler.
     */
    private void calculateSystemBet() {
        virtualBetslipViewModel.calculateSviluppoSystemBet();
    }

    /**
     * The step size comes from VirtualUtils.getDeltaStake. After the change, the panel and status
     * are refreshed and edit mode is left, so the typed value no longer applies.
     */
    @Override
    protected void decreaseBetStake() {
        virtualBetslipViewModel.decreaseBetStake(VirtualUtils.getDeltaStake(getActivity()));
        refreshMultiplaPanelInfo();
        checkMultiplaStatus();
        isImportoInEditMode = false;
    }

    /**
     * Mirrors decreaseBetStake with the same delta, refresh and edit-mode reset.
     */
    @Override
    protected void increaseBetStake() {
        virtualBetslipViewModel.increaseBetStake(VirtualUtils.getDeltaStake(getActivity()));
        refreshMultiplaPanelInfo();
        checkMultiplaStatus();
        isImportoInEditMode = false;
    }

    /**
     * When the slide panel is visible, the whole slip is redrawn; otherwise only the bet count is
     * synced, and the hidden views are not rebuilt.
     */
    @Override
    public void removeBet(String eventId) {
        virtualBetslipViewModel.removeBet(eventId);
        if (slideUp.isVisible()) {
            redrawBetSlip();
        } else {
            syncBetSlipViewStatus(virtualBetslipViewModel.getBetsNumber());
        }
    }

    /**
     * The outcome is reported first. System responses use costoSistemaTotale as the amount; other
     * responses use the multipla stake and classify the bet by count, more than one giving
     * MULTIPLE. The code then picks the UI step: success updates the balance and shows a result
     * dialog whose dismissal clears the slip; the not-authenticated codes mark the session, ask
     * for login and re-enable betting; every other code shows the error dialog.
     */
    private void onResponseBet(AbstractResponseBet betResponse) {
        if (betResponse instanceof ResponseVirtualSystemBet) {
            if (betResponse.getCode() == Response.CODE_SUCCESS) {
                adobeHandler.betSuccess(costoSistemaTotale, betResponse.getTicketAams(), AdobeHandler.SYSTEM);
            } else {
                adobeHandler.betError(costoSistemaTotale, betResponse.getCode(), false, AdobeHandler.SYSTEM);
            }
        } else {
            if (betResponse.getCode() == Response.CODE_SUCCESS) {
                adobeHandler.betSuccess(virtualBetslipViewModel.getPuntataMultiplaCent(), betResponse.getTicketAams(),
                        virtualBetslipViewModel.getBetsNumber() > 1 ? AdobeHandler.MULTIPLE : AdobeHandler.SINGLE);
            } else {
                adobeHandler.betError(virtualBetslipViewModel.getPuntataMultiplaCent(), betResponse.getCode(), false,
                        virtualBetslipViewModel.getBetsNumber() > 1 ? AdobeHandler.MULTIPLE : AdobeHandler.SINGLE);
            }
        }
        switch (betResponse.getCode()) {
            case Response.CODE_SUCCESS:
                GiocataEsito.Builder dialog = new GiocataEsito.Builder(getActivity(), betResponse, loginHandler, adobeHandler);
                notifyUpdateSaldo();
                dialog.show().setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        removeAllFromSchedinaAndSyncView();
                    }
                });
                break;
            case Response.CODE_NOT_AUTHENTICATED:
            case 401:
                loginHandler.setNotAuthenticated();
                loginHandler.doLogin();
                enableBettingButton();
                break;
            // Session timeout and repeated-unknown codes get the same error dialog as the default
            // case.
            case Response.CODE_SESSION_TIMEOUT:
                showBetErrorDialog(betResponse);
                break;
            case Response.CODE_BET_REPEATED_UNKNOWN:
                showBetErrorDialog(betResponse);
                break;
            default:
                showBetErrorDialog(betResponse);
                break;
        }
    }

    /**
     * Forwards the row's fixed toggle for that event to the view model.
     */
    @Override
    public void setFixedEvent(VirtualEventDetail event, boolean isFixed) {
        virtualBetslipViewModel.setFixedEvent(event, isFixed);
    }

    /**
     * Forwards a stake change for one system cardinality to the view model.
     */
    @Override
    public void updateSystemStake(int cardinality, long newStake) {
        virtualBetslipViewModel.updateSystemStake(cardinality, newStake);
    }

    /**
     * Cardinality add, remove and query calls from the rows go straight to the view model's
     * selected-system state.
     */
    @Override
    public void removeCardinality(int cardinality) {
        virtualBetslipViewModel.removeSystemCardinality(cardinality);
    }

    @Override
    public void addCardinality(int cardinality) {
        virtualBetslipViewModel.addSystemCardinality(cardinality);
    }

    @Override
    public boolean isCardinalitySelected(int cardinality) {
        return virtualBetslipViewModel.isCardinalitySelected(cardinality);
    }

    @Override
    public boolean isCardinalityWithErrorSelected(int cardinality) {
        return virtualBetslipViewModel.isCardinalityWithErrorSelected(cardinality);
    }

    /**
     * Answers the listener with the view model's event count, which is a different getter from the
     * getBetsNumber used elsewhere in this class.
     */
    @Override
    public int getBetsNumber() {
        return virtualBetslipViewModel.getEventNumber();
    }

    /**
     * Identifies this slip to the base class as the BETSLIP_INSPIRED type.
     */
    @Override
    protected int getBetslipType() {
        return BETSLIP_INSPIRED;
    }
}
