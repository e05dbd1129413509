/*
 * Shows a dialog for replaying a set of open shop bets. It loads the given games into the shared
 * SchedinaSupportBean, lists their outcomes and odds, lets the user edit the stake while the
 * potential win is recomputed, and then either places the bet or books a reservation. Stake text
 * goes from the ImportoEditText through getImportoFromText, becomes cents on the support bean, and
 * is multiplied by the bean's total odds to give the win shown. When the user is not
 * authenticated, an inline form runs LoginAsyncTask with a captcha token, and the dialog listens
 * to that task's shared property-change events so it can retry the bet after a successful login.
 * Bet and reservation responses are sorted by code into success, retry and error dialogs, with
 * analytics actions tracked along the way.
 */
package com.melletor.mobile.bos.eurobet.main.external.trackbet.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.AsyncTask
import android.os.Build
import android.os.Handler
import android.text.Editable
import android.text.Html
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.UnderlineSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.BaseAdapter
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.mibetia.android.sport.core.account.SessionAccountProvider
import com.mibetia.android.sport.core.betslip.dto.QuotaStatus
import com.mibetia.android.sport.core.betslip.dto.SchedinaItem
import com.mibetia.android.sport.core.psqf.GamePsqf
import com.mibetia.android.sport.core.psqf.PsqfUtil
import com.mibetia.android.sport.dialog.DialogManager
import com.melletor.mgp.account.response.ResponseLogin
import com.melletor.mgp.bpt.dto.Outcome
import com.melletor.mgp.bpt.dto.SubGameBase
import com.melletor.mgp.bpt.dto.bet.response.AbstractResponseBet
import com.melletor.mgp.bpt.dto.bet.response.ResponseBet
import com.melletor.mgp.bpt.dto.shop.response.ResponseReservation
import com.melletor.mgp.bpt.dto.ticket.shop.ShopGameResult
import com.melletor.mgp.util.Response
import com.melletor.mobile.bos.eurobet.AppSession
import com.melletor.mobile.bos.eurobet.R
import com.melletor.mobile.bos.eurobet.async.LoginAsyncTask
import com.melletor.mobile.bos.eurobet.betslip.InserimentoPuntataOnkeyListener
import com.melletor.mobile.bos.eurobet.betslip.dialog.GiocataEsitoDialog
import com.melletor.mobile.bos.eurobet.betslip.manager.SchedinaSupportBean
import com.melletor.mobile.bos.eurobet.live.PuntataChangeListener
import com.melletor.mobile.bos.eurobet.live.view.ImportoEditText
import com.melletor.mobile.bos.eurobet.main.external.trackbet.TrackBetTaskListener
import com.melletor.mobile.bos.eurobet.network.AuthenticationManager
import com.melletor.mobile.bos.eurobet.util.Adobe
import com.melletor.mobile.bos.eurobet.util.BosApplicationStartupManager
import com.melletor.mobile.bos.eurobet.util.BosBetslipLimitConfig
import com.melletor.mobile.bos.eurobet.util.BosUtil
import com.melletor.mobile.bos.eurobet.util.Util
import com.melletor.mobile.bos.eurobet.util.datastorage.BosDatabase
import com.melletor.mobile.bos.eurobet.util.datastorage.LoginData
import com.melletor.mobile.bos.eurobet.util.log.LogUtils
import com.melletor.mobile.bos.eurobet.util.moh.MohSharedPrefs
import com.melletor.mobile.bos.eurobet.util.recaptcha.RecaptchaController
import com.melletor.mobile.bos.eurobet.util.recaptcha.RecaptchaListener
import com.melletor.nef.number.NumberConverter

import java.beans.PropertyChangeEvent
import java.beans.PropertyChangeListener
import java.text.NumberFormat
import java.text.ParseException
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

import kotlin.jvm.JvmStatic

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements PuntataChangeListener so the stake field can report the end of editing,
 * View.OnClickListener for every button, and PropertyChangeListener for login and bet results. The
 * constructor parameters dismissListener and trackbetMainListener have no val, so they are visible
 * only during initialization and are separate from the properties of the same name below.
 */
class ReBetDialog(
    private val mContext: Context,
    theme: Int,
    baseView: Int,
    openGame: ArrayList<ShopGameResult>,
    trackbetMainListener: TrackBetTaskListener?,
    dismissListener: DialogInterface.OnDismissListener?,
    private val sessionAccountProvider: SessionAccountProvider
) : Dialog(
    mContext, theme
), PuntataChangeListener, View.OnClickListener, PropertyChangeListener {

    /**
     * Internal listener, not installed on this dialog: onResponseBet hands it to
     * showBetErrorDialog for the error dialogs it opens. It clears the login-tracking flag, makes
     * the play button clickable again and releases the captcha controller. Inside member functions
     * the name dismissListener refers to this property and never to the constructor parameter.
     */
    private val dismissListener = DialogInterface.OnDismissListener { _ ->
        trackThroughLogin = false
        enableBettingButton()
        recaptchaController.destroy(context)
    }
    /**
     * Assigned in the init block only after initViewComponents has run. The listeners that call
     * destroy on it fire only on dismissal, and by then it is set.
     */
    private lateinit var recaptchaController: RecaptchaController

    private var mainDismissListener: DialogInterface.OnDismissListener? = null
    /**
     * Set from the constructor in the init block and set to null by the dismiss listener that
     * initViewComponents installs.
     */
    private var trackbetMainListener: TrackBetTaskListener?
    private lateinit var adapter: RebetEventAdapter
    /**
     * True from the first touch on the stake field, which clears it, until onImportoPuntataChanged
     * runs. While it is true, later touches do not wipe the digits being typed.
     */
    private var isImportoInEditMode = false
    /**
     * Last stake text seen by the TextWatcher, stored with the euro sign. It is compared without
     * the sign, so rewriting the field only to add or remove the sign does not trigger another
     * recalculation.
     */
    private var lastImporto: String? = null
    /**
     * Shared bet-slip state. It holds the stake in cents, the minimum stake and the items that
     * RebetEventAdapter lists.
     */
    private val supportBean: SchedinaSupportBean
    /**
     * Running login task, if any. It is cancelled on dismissal while its status is RUNNING.
     */
    private var loginAsyncTask: LoginAsyncTask? = null
    private lateinit var rebetList: ListView
    private lateinit var closeDialogImage: ImageButton

    /**
     * Set to true on a successful login from this dialog. trackAdobeActions reads it to pick the
     * analytics action and then clears it, and the internal dismiss listener also clears it.
     */
    private var trackThroughLogin = false
    private lateinit var trackbetPlayNow: TextView
    private lateinit var trackbetReserveBet: TextView
    private lateinit var stakeAmount: ImportoEditText
    private lateinit var liveLoginButton: TextView
    private lateinit var ricordaPassword: CheckBox
    private lateinit var rebetDecimalWinAmount: TextView
    private lateinit var rebetIntegerWinAmount: TextView
    private lateinit var registerButton: TextView
    private lateinit var usernameEdittext: EditText
    private lateinit var passwordEdittext: EditText
    private lateinit var reserveAndBetContainer: ViewGroup
    private lateinit var loginContainer: ViewGroup
    /**
     * Created again by every showProgressDialog call. dismissProgressDialog assumes it is
     * non-null.
     */
    private var progress: ProgressDialog? = null
    /**
     * Main-thread scope used by reserveBet. It is cancelled in onStop.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Richiamata quando l'utente finisce di editare il campo importo puntata.
     */
    override fun onImportoPuntataChanged() {
        // Ends edit mode, so the next touch clears the field again. The typed text is normalized
        // to "N,00", its comma is dropped to give cents, and the value is checked against the
        // minimum before being stored on the bean and written back.
        isImportoInEditMode = false
        var importo: String
        try {
            importo = getImportoFromText()
        } catch (e: ParseException) {
            LogUtils.LOGE("LiveDialog", "Importo mal formattato", e)
            Toast.makeText(
                mContext,
                mContext.getString(R.string.rebet_bet_not_allowed),
                Toast.LENGTH_SHORT
            ).show()
            reformatImporto()
            return
        }

        // Se l'input è un numero, proseguo
        val numberRegexp = "^[0-9]+,0{2,2}$".toRegex()
        // For example, an input of "€ 14,1" arrives here as "14,00" and becomes "1400", which is
        // 1400 cents. Negative input such as "-5,00" fails the leading [0-9]+ and is rejected with
        // a toast.
        if (importo.matches(numberRegexp)) {
            importo = importo.replace(",".toRegex(), "")

            // Controllo che l'importo non sia minore del minimo consentito
            val importoValue = (importo.toInt())
            val minPuntata: Int? = supportBean.getPuntataMinimaCent()
            // If no minimum is set, any non-negative amount is accepted. The else branch is
            // reached only with a non-null minimum, so the !! below holds. For example, with a
            // minimum of 200, an entry of "1" gives 100 and the stake is raised to 200.
            if (importoValue >= (minPuntata ?: 0)) {
                supportBean.setPuntataCent(importoValue)
            } else {
                var format = mContext.getString(R.string.rebet_minimum_bet_allowed)
                format = String.format(format, Util.formattaLongConVirgola(minPuntata!!.toInt()))
                Toast.makeText(mContext, format, Toast.LENGTH_SHORT).show()
                supportBean.setPuntataCent(minPuntata!!.toInt())
            }

            // Aggiusto gli importi nel campo apposito ed aggiorno il valore di eventuale vincita
            reformatImporto()
        } else {
            Toast.makeText(
                mContext,
                mContext.getString(R.string.rebet_bet_not_allowed),
                Toast.LENGTH_SHORT
            ).show()
            reformatImporto()
        }
    }

    /**
     * I centesimi sugli importi puntate non sono mai gestiti.
     *
     * Qualsiasi cosa l'utente inserisca dentro il campo del prezzo,
     * proviamo a parsare il numero con lo standard locale italiano.
     *
     * Un importo va gestito come un numero senza decimali, arrotondato all'unità.
     * Quindi l'utente può scrivere "14" "14," "14,1" e tutte queste combinazioni vengono
     * restituite come 14,00
     *
     * @return l'importo della puntata senza simbolo dell'euro, nel formato "N,00"
     * @throws ParseException se il testo è vuoto o non ha valore numerico
     */
    @Throws(ParseException::class)
    private fun getImportoFromText(): String {
        // Strips the euro sign and parses the rest with the Italian number format, where the comma
        // is the decimal separator. Parsing stops at the first character that is not part of a
        // number, so "14abc" gives 14. Text with no leading number, including an empty field,
        // throws ParseException.
        var importo = stakeAmount.text.toString()
            .replace(mContext.getString(R.string.euro), "").trim()
        val f = NumberFormat.getInstance(Locale.ITALY)
        val valore = f.parse(importo).toFloat()
        Log.d("LiveDialog", "$importo $valore")
        // Rounds to whole euros: "14,4" gives "14,00" and "14,5" gives "15,00". Callers remove the
        // comma to turn the result into cents.
        return "${Math.round(valore)},00"
    }

    /**
     * Riscrive l'importo nel campo apposito, mai sotto il minimo accettato, e aggiorna la vincita.
     */
    private fun reformatImporto() {
        // Requires getPuntataMinimaCent() to be non-null here, because the !! throws otherwise. A
        // stake below the minimum is displayed as the minimum, but the bean's value is left
        // unchanged.
        val puntataCent = supportBean.getPuntataCent().toInt()
        val importo = if (puntataCent < supportBean.getPuntataMinimaCent()!!) supportBean.getPuntataMinimaCent()!!
        else puntataCent
        stakeAmount.setText(Util.formattaLongConVirgola(importo))
        // The setText above fires the TextWatcher, so invalidateWinAmountData also runs.
        // updateData then adds the euro sign and recolours the win amount.
        updateData(stakeAmount.text.toString())
    }

    init {
        // The bean must be set before initViewComponents, which reads the current stake to fill
        // the field.
        supportBean = SchedinaSupportBean.getInstance()
        supportBean.setStakeDefault(Util.getStakeDefault(mContext)) /// PUNTATA BASE
        supportBean.updateBonusInfo()
        supportBean.renewPreferencesValue(Util.getStakeDefault(mContext))
        this.trackbetMainListener = trackbetMainListener

        val inflater: LayoutInflater = LayoutInflater.from(mContext)
        val rebetView: View = inflater.inflate(baseView, null)

        // The content view has to be set before initViewComponents looks up views with
        // findViewById.
        setContentView(rebetView)
        initViewComponents(dismissListener)
        recaptchaController = RecaptchaController()
        recaptchaController.init(mContext)
        // Runs last, because it replaces the bean's items and then creates the adapter that reads
        // them.
        populateView(openGame)
    }

    fun populateView(openGame: ArrayList<ShopGameResult>) {
        // Only the username is restored when remember-me is set. The password field is always left
        // empty.
        val loginData = BosDatabase.getInstance().userLoginData
        if (loginData.rememberMe) {
            ricordaPassword.isChecked = true
            usernameEdittext.setText(loginData.username)
        }

        // The items must be in the bean before updateData reads the total odds and before the
        // adapter counts rows.
        syncBetSlitpContent(openGame)

        updateData(stakeAmount.text.toString())
        // Every call to populateView creates a new adapter, which reads its rows directly from the
        // bean.
        adapter = RebetEventAdapter(context)

        rebetList.adapter = adapter


        /// TESTO SOTTOLINEATO PER REGISTRATI
        val htmlRegistratiText = context.getString(R.string.registrati_menu_item_title)
        val content = SpannableString(htmlRegistratiText)
        // The underline covers the whole registration label.
        content.setSpan(UnderlineSpan(), 0, htmlRegistratiText.length, 0)
        registerButton.text = content
    }


    /**
     * Resetto la Support Bean e inserisco le giocate aperte ricevute
     */
    private fun syncBetSlitpContent(openGame: ArrayList<ShopGameResult>) {
        // Clears every existing slip item, so the dialog always shows exactly the games passed in.
        SchedinaSupportBean.getInstance().removeAllSchedinaItem()
        for (shopGameResult in openGame) {
            var schedinaItem: SchedinaItem
            var outcome: Outcome
            var game: GamePsqf
            try {
                // A game whose sub-game or outcome lookup, or whose conversion to GamePsqf, throws
                // is skipped without notice. The list can therefore be shorter than openGame, and
                // an empty openGame leaves the slip empty.
                val subGame = shopGameResult.game.getSubGameByCode(shopGameResult.subGame.subGameCodeList)
                outcome = subGame.getOutcomeByCode(shopGameResult.outcomeForecastedCode)
                game = PsqfUtil.createGamePsqfFromGame(shopGameResult.game, subGame)
            } catch (ex: Exception) {
                continue
            }
            schedinaItem = SchedinaItem(game, outcome)
            supportBean.addSchedinaItem(schedinaItem)
        }
    }


    /**
     * Inizializza i componenti della grafica
     */
    private fun initViewComponents(dismissListener: DialogInterface.OnDismissListener?) {
        reserveAndBetContainer = findViewById(R.id.reserveAndBetContainer)
        loginContainer = findViewById(R.id.loginContainer)
        trackbetPlayNow = findViewById(R.id.trackbetPlayNow)
        rebetIntegerWinAmount = findViewById(R.id.rebetIntegerWinAmount)
        rebetDecimalWinAmount = findViewById(R.id.rebetDecimalWinAmount)
        registerButton = findViewById(R.id.registerButton)
        liveLoginButton = findViewById(R.id.liveLoginButton)
        liveLoginButton.setOnClickListener(this)
        ricordaPassword = findViewById(R.id.ricordaPassword)
        usernameEdittext = findViewById(R.id.usernameEdittext)
        passwordEdittext = findViewById(R.id.passwordEdittext)
        // The call is guarded because it only exists from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            passwordEdittext.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO)
        }
        trackbetReserveBet = findViewById(R.id.trackbetReserveBet)
        trackbetReserveBet.setOnClickListener(this)
        stakeAmount = findViewById(R.id.stakeAmount)
        // Shows the bean's current stake as "€ " followed by the value formatted from cents.
        stakeAmount.setText(
            mContext.getResources()
                .getString(R.string.euro) + " " + Util.formattaLongConVirgola(supportBean.getPuntataCent().toInt())
        )
        rebetList = findViewById(R.id.rebetList)
        closeDialogImage = findViewById(R.id.closeDialogImage)
        closeDialogImage.setOnClickListener(this)
        extendCloseTouchArea()
        // The stake field reports the end of editing to onImportoPuntataChanged through its
        // hide-keyboard event and through InserimentoPuntataOnkeyListener.
        stakeAmount.addOnHideKeyboardEvent(this)
        trackbetPlayNow.setOnClickListener(this)
        registerButton.setOnClickListener(this)
        stakeAmount.setOnKeyListener(InserimentoPuntataOnkeyListener(this))
        // Computes an initial win from the field before populateView has loaded the items.
        // populateView recalculates it through updateData.
        invalidateWinAmountData()
        preparePuntataChangeListener()
        // Replaces any dismiss listener set earlier. The caller's listener is called, and the
        // captcha controller destroyed, only when that listener is non-null.
        setOnDismissListener { dialog ->
            if (dismissListener != null) {
                dismissListener.onDismiss(dialog)
                recaptchaController.destroy(context)
            }
            if (loginAsyncTask?.status?.equals(AsyncTask.Status.RUNNING) == true) {
                loginAsyncTask?.cancel(true)
            }
            // The listener list on LoginAsyncTask is shared by all instances, so the dialog must
            // remove itself here or it would still receive login events after it closes.
            LoginAsyncTask.removePropertyChangeListener(this)
            // Refers to the property, so a proposal response that arrives after dismissal finds it
            // null.
            trackbetMainListener = null
        }
    }


    override fun onStop() {
        super.onStop()
        // After this, coroutines launched from scope are cancelled immediately, including any
        // reservation still in progress.
        scope.cancel()
    }

    /**
     * Estende l'area di click dell'icona di chiusura popup
     */
    private fun extendCloseTouchArea() {
        Util.expandClickArea(closeDialogImage, 30, context)
    }

    /**
     * Svuota l'importo al primo tocco e ricalcola la vincita quando il testo cambia
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun preparePuntataChangeListener() {
        // The first ACTION_DOWN outside edit mode empties the field and sets the stake to 0 cents.
        stakeAmount.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN && !isImportoInEditMode) {
                isImportoInEditMode = true
                clearImporto()
            }
            // Returning false lets the EditText handle the touch normally, for focus and cursor
            // placement.
            false
        }
        stakeAmount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Se il testo è uguale all'ultimo testo, non faccio nulla
                val sToString = s.toString().replace(mContext.getString(R.string.euro), "").trim()
                lastImporto =
                    lastImporto?.replace(mContext.getString(R.string.euro), "")?.trim()
                // An empty field always recalculates, so clearing the stake resets the win amount.
                if (TextUtils.isEmpty(sToString) || sToString != lastImporto) {
                    lastImporto = s.toString()
                    invalidateWinAmountData()
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })
    }

    private fun clearImporto() {
        // Clearing fires the TextWatcher. The empty text makes getImportoFromText throw, and
        // invalidateWinAmountData then calls reformatDuringImportoTyping(0).
        val editable: Editable = stakeAmount.text!!
        editable.clear()
        supportBean.setPuntataCent(0)
    }

    /**
     * Aggiorna il campo vincita
     */
    fun invalidateWinAmountData() {
        var importo: String
        try {
            // Unlike onImportoPuntataChanged, this runs while the user types. It never raises the
            // stake to the minimum: it stores whatever was typed and only zeroes the win when the
            // stake is too low.
            importo = getImportoFromText()
        } catch (e: ParseException) {
            LogUtils.LOGE("LiveDialog", "Importo mal formattato", e)
            // Empty or non-numeric text counts as a stake of 0.
            reformatDuringImportoTyping(0)
            return
        }


        // Se l'input è un numero, proseguo
        val numberRegexp = "^[0-9]+,0{2,2}$".toRegex()
        if (importo.matches(numberRegexp)) {
            importo = importo.replace(",".toRegex(), "")

            // Controllo che l'importo non sia troppo grande
            if (importo.length > 6) {
                Toast.makeText(
                    mContext,
                    mContext.getString(R.string.rebet_maximum_chars_reached),
                    Toast.LENGTH_SHORT
                ).show()
                clearImporto()
                return
            }

            // Controllo che l'importo non sia minore del minimo consentito
            val importoValue: Int = (importo.toInt())
            val minimoPuntataCent: Int? = supportBean.getPuntataMinimaCent()
            // A stake below the minimum only shows a toast here. It is still stored below, and the
            // win is shown as 0.
            if (importoValue < (minimoPuntataCent ?: 0)) {
                var format = mContext.getString(R.string.rebet_minimum_bet_allowed)
                format = String.format(format, Util.formattaLongConVirgola(minimoPuntataCent!!.toInt()))
                Toast.makeText(mContext, format, Toast.LENGTH_SHORT).show()
            }
            reformatDuringImportoTyping(importoValue)
            return
        } else {
            // Caso numero non valido
            Toast.makeText(
                mContext,
                mContext.getString(R.string.rebet_bet_not_allowed),
                Toast.LENGTH_SHORT
            ).show()
            reformatDuringImportoTyping(0)
            return
        }
    }


    /**
     * Aggiorna la puntata e il dato vincita durante la digitazione
     *
     * @param importoValue Importo
     */
    private fun reformatDuringImportoTyping(importoValue: Int) {
        // Aggiorno l'importo della puntata
        supportBean.setPuntataCent(importoValue)
        // Computed before the win so that a stake below the minimum shows a zero win instead of a
        // real figure.
        val importoNonMinimo: Boolean = importoValue < supportBean.getPuntataMinimaCent()
        val importoString = Util.formattaLongConVirgola(importoValue)

        // Tento di aggiornare il dato vincita
        try {
            // The total odds are kept in hundredths. For example, 350 becomes 3.5, and with a
            // stake of "14,00", which becomes 14.0, the win is 49.0.
            val quota = supportBean.getCurrentBet().getTotalOdds() / 100.0 // cent --> euro
            val stake = importoString.replace(mContext.getString(R.string.euro), "").trim()
                .replace(",", ".").trim()
                .toDouble()
            val vincita: Double = quota * stake
            if (importoNonMinimo) { // Nel caso l'importo sia sotto il minimo, resetto i dati vincita
                writeWinAmount(0.0)
                return
            } else {
                writeWinAmount(vincita)
                // A win above the multiple-bet maximum is still displayed, but in red with a
                // toast. Any other amount gets the normal colour back.
                if (vincita > BosBetslipLimitConfig.MULTIPLA_MAX_WIN_AMOUNT_EURO) { // Nel caso superi la vincita massima
                    var format = mContext.getString(R.string.rebet_max_win_higher_than)
                    format = String.format(format, BosBetslipLimitConfig.MULTIPLA_MAX_WIN_AMOUNT_EURO)
                    Toast.makeText(mContext, format, Toast.LENGTH_SHORT).show()
                    setMaxWinError()
                } else { // OTHERWISE Ripristino il testo della vincita
                    restoreWinState()
                }
            }
        } catch (ex: Exception) {
            // Any failure while reading the odds or parsing the formatted stake shows a win of 0.
            writeWinAmount(0.0)
        }
    }


    /**
     * Aggiorna i dati presenti nella vincita
     *
     * @param totale di tipo [CharSequence] di input
     */
    private fun updateData(totale: CharSequence) {
        try {
            // Takes display text such as "€ 14,00", strips the sign, changes the comma to a dot
            // and parses 14.0. It then multiplies by the odds in the same way as
            // reformatDuringImportoTyping, but without the minimum-stake check.
            val quota = supportBean.getCurrentBet().getTotalOdds() / 100.0 // cent --> euro
            val stake = totale.toString().replace(mContext.getString(R.string.euro), "")
                .trim().replace(",".toRegex(), ".")
                .trim()
                .toDouble()
            val vincita = quota * stake
            writeWinAmount(vincita)
            if (vincita > BosBetslipLimitConfig.MULTIPLA_MAX_WIN_AMOUNT_EURO) {
                var format = mContext.getString(R.string.rebet_max_win_higher_than)
                format = String.format(format, BosBetslipLimitConfig.MULTIPLA_MAX_WIN_AMOUNT_EURO)
                Toast.makeText(mContext, format, Toast.LENGTH_SHORT).show()
                setMaxWinError()
            } else {
                restoreWinState()
            }

            // se il testo non contiene il simbolo dell'euro lo aggiungo
            if (!totale.toString().contains(mContext.getString(R.string.euro))) {
                stakeAmount.setText(mContext.getString(R.string.euro) + " " + totale)
                stakeAmount.setSelection(stakeAmount.text.toString().length)
            }
        } catch (ex: Exception) { // Nel caso ci sia qualche errore resetto il dato della vincita
            // A parse failure, for example on an empty field, shows a win of 0 and skips the euro
            // prefix.
            writeWinAmount(0.0)
        }
    }


    /**
     * Colora di rosso la vincita
     */
    private fun setMaxWinError() {
        rebetIntegerWinAmount.setTextColor(Color.RED)
        rebetDecimalWinAmount.setTextColor(Color.RED)
    }


    /**
     * Ripristina il colore normale della vincita
     */
    private fun restoreWinState() {
        val color = mContext.getResources().getColor(R.color.soft_blue)
        rebetIntegerWinAmount.setTextColor(color)
        rebetDecimalWinAmount.setTextColor(color)
    }


    /**
     * Definisco la vincita
     *
     * @param vincita Importo di vincita
     */
    private fun writeWinAmount(vincita: Double) {
        // Splits the formatted win on its comma. "49,00" is shown as "€ 49" with ",00" as
        // superscript, which requires the formatted value to contain a comma.
        val vincitaStr = Util.formattaDoubleConVirgola(vincita)
        val vincitaSplit =
            vincitaStr.split(",").toTypedArray()
        rebetIntegerWinAmount.text = (mContext.getString(R.string.euro) + " " + vincitaSplit[0])
        rebetDecimalWinAmount.text = Html.fromHtml("<sup> ," + vincitaSplit[1] + "</sup>")
    }

    /**
     * Effettua il login con le credenziali inserite
     *
     * @param recaptchaToken token
     */
    protected fun executeLogin(recaptchaToken: String) {
        // When validation fails, only a toast is shown and no login starts.
        if (campiValidi()) {
            // The stake and login controls stay disabled until propertyChange receives
            // "responselogin".
            stakeAmount.setEnabled(false)
            liveLoginButton.text = mContext.getString(R.string.rebet_login_loading)
            usernameEdittext.setEnabled(false)
            passwordEdittext.setEnabled(false)
            liveLoginButton.setEnabled(false)
            val instance = AuthenticationManager.getInstance()
            instance.setCredentials(
                usernameEdittext.text.toString(),
                passwordEdittext.text.toString()
            )
            // The dialog registers itself on the shared listener list before starting the task, so
            // it cannot miss the result. The dismiss listener removes it again.
            LoginAsyncTask.addPropertyChangeListener(this)
            loginAsyncTask = LoginAsyncTask()
            // The captcha token is passed as the task's argument.
            Util.executeTask(loginAsyncTask, recaptchaToken)
        }
    }

    /**
     * Controlla la validità dei campi username (non vuoto) e password (almeno 3 caratteri)
     *
     * @return true nel caso che l'account sia inserito correttamente, false altrimenti mostrando un messaggio
     */
    private fun campiValidi(): Boolean {
        // The username is checked after trimming. The password is checked for blankness after
        // trimming, but its length is counted on the untrimmed text.
        val username = usernameEdittext.text.toString().trim()
        val password = passwordEdittext.text.toString()
        if ("" == username || "" == password.trim()) {
            Toast.makeText(
                context,
                mContext.getString(R.string.rebet_usr_pwd_mandatory),
                Toast.LENGTH_SHORT
            ).show()
            return false
        } else if (!isValidPassword(password)) {
            Toast.makeText(
                context,
                mContext.getString(R.string.rebet_check_length_pwd),
                Toast.LENGTH_SHORT
            ).show()
            return false
        }
        return true
    }


    /**
     * Valida la password, deve avere almeno 3 caratteri
     *
     * @param password dell'account
     * @return true nel caso che la password è valida
     */
    private fun isValidPassword(password: String): Boolean {
        // Counts every character, spaces included.
        return password.length >= 3
    }


    override fun onClick(view: View) {
        // Each button registered with setOnClickListener(this) is handled here by its view id.
        when (view.id) {
            R.id.closeDialogImage -> {
                this.dismiss()
            }
            R.id.liveLoginButton -> {
                initLoginRecaptchaProcess()
                return
            }
            R.id.registerButton -> {
                Adobe.getInstance().trackAction("track_my_bet_tap_registrazione", null)
                val applicationManager =
                    getContext().applicationContext as BosApplicationStartupManager
                Util.openUrl(
                    getContext(),
                    getContext().getString(R.string.signin_title),
                    AppSession.getRegistrationUrl(),
                    *booleanArrayOf(true)
                )
            }
            R.id.trackbetPlayNow -> bet()
            R.id.trackbetReserveBet -> {
                Adobe.getInstance().trackAction("track_my_bet_proposta_tap_prenotazione", null)
                reserveBet()
            }
        }
    }


    protected fun initLoginRecaptchaProcess() {
        // Login goes ahead even when token generation fails. In that case executeLogin receives
        // the literal string "error" as its token.
        recaptchaController.generateToken(mContext, object : RecaptchaListener {
            override fun onSuccess(token: String) {
                executeLogin(token)
            }

            override fun onError(exception: Exception) {
                executeLogin("error")
            }
        })
    }

    /**
     * Punta
     */
    private fun bet() {
        val instance = AuthenticationManager.getInstance()
        // Without authentication, the bet and reserve buttons are replaced by the login form.
        // propertyChange retries the bet after a successful login.
        if (!instance.isAuthenticated()) { ///// SE NON E CONNESSO
            showLoginForm()
            Toast.makeText(getContext(), mContext.getString(R.string.login_error), Toast.LENGTH_SHORT)
                .show()
        } else {///// EFFETTUO LA PUNTATA
            // The play button stays non-clickable only if sendBet returns true.
            // enableBettingButton makes it clickable again after an error response or when an
            // error dialog is dismissed.
            if (BosUtil.sendBet(getContext(), this)) {
                trackbetPlayNow.setClickable(false)
            }
        }
    }


    /**
     * visualizza il form di login
     */
    private fun showLoginForm() {
        // Hides the bet and reserve actions, shows the login form and re-enables its button, which
        // executeLogin had disabled.
        reserveAndBetContainer.setVisibility(View.GONE)
        liveLoginButton.setEnabled(true)
        loginContainer.setVisibility(View.VISIBLE)
    }


    /**
     * Prenota
     */
    private fun reserveBet() {
        // The gaming context is set to multiple before the pre-bet checks. If a check fails, it
        // returns without any reservation or tracking.
        supportBean.gamingContext = SchedinaSupportBean.BET_CONTEXT.MULTIPLA
        if (!supportBean.checkAndAlertControlliPreGiocata(getContext())) {
            return
        }
        Adobe.getInstance().trackAction("track_my_bet_proposta_tap_prenotazione", null)
        // The progress dialog is shown on the main thread, the IO block runs off it, and the
        // response is handled back on the main thread before the progress dialog is dismissed.
        scope.launch {
            showProgressDialog()
            var response: ResponseReservation? = null
            withContext(Dispatchers.IO) {
                response = kotlin.jvm.internal.Ref.ObjectRef<ResponseReservation>().also { reserveBet(it) }.element
            }
            onReservationResponse(response as ResponseReservation)
            dismissProgressDialog()
        }
    }

    /**
     * Listen when the user logs in
     *
     * @param propertyChangeEvent PropertyChangeEvent parameter
     */
    override fun propertyChange(propertyChangeEvent: PropertyChangeEvent) {
        // Receives events from the shared LoginAsyncTask listener list, "responselogin", and bet
        // results, "responseBet". Property names not listed here are ignored.
        val propertyName = propertyChangeEvent.propertyName
        if ("responselogin" == propertyName) { ///// LOGIN RESPONSE
            // The stake field is re-enabled whatever the login result. The login fields are
            // re-enabled only when the login fails.
            stakeAmount.setEnabled(true)
            val login: ResponseLogin = propertyChangeEvent.newValue as ResponseLogin
            BosUtil.manageLoginResponse(getContext(), login, sessionAccountProvider)

            // Se il login avviene correttamente, provo ad effettuare la giocata
            if (login.getCode() == Response.CODE_SUCCESS) {
                trackThroughLogin = true
                loginContainer.setVisibility(View.GONE)
                reserveAndBetContainer.setVisibility(View.VISIBLE)
                val database: BosDatabase = BosDatabase.getInstance()
                val userData: LoginData = database.getUserLoginData()
                // When remember-me is unchecked, the stored login data is reset, so the next
                // dialog does not prefill the username.
                if (ricordaPassword.isChecked()) {
                    userData.setRememberMe(1)
                    userData.setUsername(usernameEdittext.getText().toString())
                    database.updateLogin(userData)
                } else {
                    database.resetLoginData()
                }

                // The message is marked as shown before the dialog opens, so it appears at most
                // once.
                if (MohSharedPrefs.needShowMohLoginMessage()) {
                    MohSharedPrefs.setMohLoginMessageShowed()
                    DialogManager.showNewBrandInformationDialog(
                        mContext,
                        mContext.getString(R.string.attenzione_label),
                        login.getEasyExclusion().getLoginMessage(),
                        mContext.getString(R.string.OK),
                        -1,
                        ContextCompat.getColor(mContext, R.color.green),
                        null,
                        false,
                        null
                    )
                }

                // The bet is retried 500 milliseconds later on a Handler bound to the calling
                // thread's looper. bet() checks authentication again before sending.
                Handler().postDelayed(Runnable { bet() }, 500)
            } else {
                Adobe.getInstance().trackAction("track_my_bet_giocata_login_ko", null)
                liveLoginButton.setText(mContext.getString(R.string.rebet_login))
                usernameEdittext.setEnabled(true)
                passwordEdittext.setEnabled(true)
                liveLoginButton.setEnabled(true)
            }
        } else if ("responseBet" == propertyName) {
            val responseBet: ResponseBet = propertyChangeEvent.newValue as ResponseBet
            onResponseBet(responseBet)
        }
    }

    private fun onReservationResponse(response: ResponseReservation) {
        // Response code 1 with a reservation id clears the bet slip, shows the barcode and closes
        // the dialog. Code 1 without an id, or any other code, shows an error and keeps the dialog
        // open.
        if (response.code == 1) {
            if (response.reservationId != null) {
                /// RESETTO IL BETSLIP
                SchedinaSupportBean.getInstance().removeAllSchedinaItem()
                BosUtil.showReservationBarcode(mContext, response.reservationId)
                dismiss()
            } else {
                val errorMessage = mContext.getString(R.string.trackbet_reservation_no_id_aams)
                showError(errorMessage)
            }
        } else {
            showError(response.codeDescription)
        }
    }


    private fun showError(msg: String) {
        // The same styled warning as showBetErrorDialog, but using the overload without a dismiss
        // listener, so closing it resets no state.
        DialogManager.showNewBrandInformationDialog(
            mContext,
            mContext.getResources().getString(R.string.attenzione_label),
            msg,
            mContext.getString(R.string.OK),
            -1,
            mContext.getResources().getColor(R.color.track_bet_error_bkg),
            null
        )
    }

    private fun onResponseBet(responseBet: ResponseBet) {
        // The analytics action is tracked before the switch on the code, and this also clears
        // trackThroughLogin.
        trackAdobeActions(responseBet.code)
        val betInfo: MutableMap<String, String> = HashMap()

        val adobe = Adobe.getInstance()
        val code = responseBet.code
        // Every non-success code is reported as a bet error once, before its branch below runs.
        if (code != Response.CODE_SUCCESS) {
            val betType = Adobe.getBetType(supportBean.verifyEventType())
            adobe.betError(betType, Adobe.BetCategory.MULTIPLA.name, supportBean.getPuntataCent().toLong(), code, false)
        }
        when (code) {
            Response.CODE_SUCCESS -> {
                adobe.betSuccess(Adobe.getBetType(supportBean.verifyEventType()),
                    Adobe.BetCategory.MULTIPLA.name, supportBean.getPuntataCent().toLong(), responseBet.ticketAams)

                // The balance update is sent as a broadcast before the outcome dialog appears.
                notifyUpdateSaldo()
                val giocataEsitoDialog =
                    GiocataEsitoDialog.Builder(mContext, responseBet as AbstractResponseBet)
                        .show()
                // The slip reset runs only when the outcome dialog closes, but this dialog itself
                // is dismissed right away below.
                giocataEsitoDialog.setOnDismissListener(DialogInterface.OnDismissListener {
                    // Reinizializzo la scheda per la puntata
                    resetAndSaveSchedina()
                    enableBettingButton()
                    supportBean.setPropostaDiGioco(false)
                    enableBettingButton()
                })
                dismiss()
            }
            // Code 401 and the not-authenticated code both mark the session as logged out and show
            // the login form, keeping the dialog open so the user can log in and retry.
            Response.CODE_NOT_AUTHENTICATED, 401 -> {
                AuthenticationManager.getInstance().setNotauthenticated()
                showLoginForm()
                enableBettingButton()
            }
            // Changed odds keep the dialog open: the new odds are applied, the rows and the win
            // are refreshed, and an error dialog with the internal dismiss listener tells the
            // user.
            Response.CODE_RESPONSE_BET_REJECTED_CHANGED_ODDS -> {
                BosUtil.gestisciQuoteVariate(responseBet.changedBetGameList)
                adapter.notifyDataSetChanged()
                supportBean.setPropostaDiGioco(false)
                invalidateWinAmountData()
                showBetErrorDialog(
                    context.getString(R.string.trackbet_dialog_quota_variata),
                    dismissListener
                )
                enableBettingButton()
                return
            }
            // A repeated bet of unknown state shows the server's description and closes this
            // dialog.
            Response.CODE_BET_REPEATED_UNKNOWN -> {
                showBetErrorDialog(responseBet.codeDescription, dismissListener)
                dismiss()
                return
            }
            Response.CODE_SESSION_TIMEOUT -> {
                showBetErrorDialog(
                    context.getString(R.string.bet_network_error),
                    dismissListener
                )

                // The session timeout is tracked with the fixed code 7 in the analytics data.
                betInfo["code"] = 7.toString()
                Adobe.getInstance().trackAction("sendBet_responseMultiple_Fail", betInfo)

                dismiss()
                return
            }
            // Both incompatibility codes build the message from a heading followed by the
            // description of each incompatible event id, appended in order without separators.
            Response.CODE_GIOCATA_RIFIUTATA_PER_MANIFESTAZIONI_INCOMPATIBILI, Response.CODE_GIOCATA_RIFIUTATA_PER_EVENTI_INCOMPATIBILI -> {
                val errorMessage = StringBuilder(
                    context.getString(
                        if (responseBet.code == Response.CODE_GIOCATA_RIFIUTATA_PER_EVENTI_INCOMPATIBILI) {
                            R.string.eventi_non_compatibili
                        } else {
                            R.string.manifestazioni_non_compatibili
                        }
                    )
                )
                errorMessage.append("\n")
                for (idEvent in responseBet.incompatibleEventList) {
                    errorMessage.append(supportBean.getEventiIncompatibiliDescription(idEvent))
                }
                showBetErrorDialog(errorMessage.toString(), dismissListener)
                dismiss()
                return
            }
            // All four play-proposal codes are handed to the main listener with the full response,
            // and this dialog then closes.
            Response.CODE_PROPOSTA_DI_GIOCO_CON_IMPORTO_MODIFICATO_1, Response.CODE_PROPOSTA_DI_GIOCO_CON_QUOTE_MODIFICATE, Response.CODE_PROPOSTA_DI_GIOCO_CON_IMPORTO_E_QUOTE_MODIFICATE, Response.CODE_PROPOSTA_DI_GIOCO_CON_IMPORTO_MODIFICATO_2 -> {
                trackbetMainListener!!.goToPropostaDiGioco(responseBet)
                dismiss()
                return
            }
            else -> {
                // Every other code shows a refusal dialog with the account number, balance, error
                // code and upper-cased description, re-enables the play button, closes this dialog
                // and tracks the code.
                DialogManager.showNewBrandCustomDialog(
                    mContext,
                    mContext.getString(R.string.trackbet_refused_bet_title_dialog),
                    mContext.getString(R.string.OK),
                    mContext.getResources()
                        .getColor(R.color.track_bet_error_bkg),
                    R.layout.trackbet_betting_not_sold_layout,
                    false
                ) { _, view ->
                    val betContoGiocoNumber =
                        view.findViewById<TextView>(R.id.betContoGiocoNumber)
                    val betSaldo = view.findViewById<TextView>(R.id.betSaldo)
                    val betErrorCode = view.findViewById<TextView>(R.id.betErrorCode)
                    val betErrorDescription =
                        view.findViewById<TextView>(R.id.betErrorDescription)
                    betContoGiocoNumber.text = String.format(
                        mContext.getString(R.string.rebet_contogioco),
                        AuthenticationManager.getInstance().getAccountNumber()
                    )
                    betSaldo.text = String.format(
                        mContext.getString(R.string.rebet_balance),
                        Util.getEuro(responseBet.getBalance().getAmount())
                    )
                    betErrorCode.text = String.format(
                        mContext.getString(R.string.rebet_errorcode),
                        responseBet.code
                    )
                    betErrorDescription.text = responseBet.codeDescription.toUpperCase()
                }
                enableBettingButton()
                dismiss()

                betInfo["code"] = responseBet.code.toString()
                Adobe.getInstance().trackAction("sendBet_responseMultiple_Fail", betInfo)

                return
            }
        }
    }

    private fun trackAdobeActions(responseCode: Int) {
        // Success is tracked as a contextual-login bet or as a plain accepted bet. A failure is
        // tracked only when it follows a login from this dialog.
        if (responseCode == Response.CODE_SUCCESS) {
            if (trackThroughLogin) {
                Log.d("ReBetDialog", "track_my_bet_giocata_con_login_contestuale")
                Adobe.getInstance().trackAction("track_my_bet_giocata_con_login_contestuale", null)
            } else {
                Log.d("ReBetDialog", "track_my_bet_giocata_accettata")
                Adobe.getInstance().trackAction("track_my_bet_giocata_accettata", null)
            }
        } else {
            if (trackThroughLogin) {
                Log.d("ReBetDialog", "track_my_bet_giocata_login_ko")
                Adobe.getInstance().trackAction("track_my_bet_giocata_login_ko", null)
            }
        }

        // Reset after every response, so only the first bet result after a login counts as
        // contextual.
        trackThroughLogin = false
    }

    private fun notifyUpdateSaldo() {
        // Implicit broadcast with the action "update.saldo.action". Any receiver registered for
        // that action refreshes the balance.
        val i = Intent("update.saldo.action")
        getContext().sendBroadcast(i)
    }


    /**
     * The odds state is restored and the slip saved before the stake returns to the default and
     * the items are removed. The items are therefore still in the bean when saveLastSchedina runs.
     */
    private fun resetAndSaveSchedina() {
        /// RIPRISTINO QUOTE
        supportBean.restoreQuotaInvariata()
        /// SALVO L'ULTIMA SCHEDINA
        supportBean.saveLastSchedina()
        supportBean.setPuntataCent(Util.getStakeDefault(getContext()))
        supportBean.removeAllSchedinaItem()
        SchedinaSupportBean.getInstance().setReservationViewed(false)
    }

    /**
     * shows the error dialog
     *
     * @param msg message
     * @param dismissListener dismiss
     */
    private fun showBetErrorDialog(msg: String, dismissListener: DialogInterface.OnDismissListener?) {
        // Passes its dismiss listener to the information dialog. onResponseBet always passes the
        // internal listener, so closing the error re-enables betting.
        DialogManager.showNewBrandInformationDialog(
            mContext,
            getContext().getString(R.string.attenzione_label),
            msg,
            mContext.getString(R.string.OK),
            -1,
            mContext.getResources().getColor(R.color.track_bet_error_bkg),
            null,
            false,
            dismissListener
        )
    }


    private fun enableBettingButton() {
        // Makes the play button clickable again after bet() disabled it.
        trackbetPlayNow.setClickable(true)
    }

    fun showProgressDialog() {
        // Indeterminate, because the reservation gives no progress.
        progress = ProgressDialog(mContext)
        progress!!.isIndeterminate = true
        progress!!.setMessage(mContext.getString(R.string.prenotazione_giocata_dialog_message))
        progress!!.show()
    }


    fun dismissProgressDialog() {
        // Must follow showProgressDialog, otherwise progress is null and the !! throws.
        progress!!.dismiss()
    }


    /**
     * Elenco degli esiti della schedina da rigiocare
     */
    private class RebetEventAdapter(c: Context) : BaseAdapter() {
        /**
         * The adapter keeps no list of its own. Every call reads the shared bean, so
         * notifyDataSetChanged shows the bean's current items and odds.
         */
        private val layoutInflater: LayoutInflater
        private val schedinaSupportBean: SchedinaSupportBean
        private val NUMBER_CONVERTER: NumberConverter


        init {
            layoutInflater = LayoutInflater.from(c)
            schedinaSupportBean = SchedinaSupportBean.getInstance()
            NUMBER_CONVERTER = NumberConverter.getInstance()
        }

        override fun getCount(): Int {
            // The row count is the bean's number of selected bets, which syncBetSlitpContent has
            // reset to the games that converted.
            return schedinaSupportBean.getNumeroScommesseSelezionate()
        }

        override fun getItem(i: Int): Any {
            // Positions come from getCount, so the item is expected to exist. A null item makes
            // the !! throw.
            return schedinaSupportBean.getSchedinaItem(i)!!
        }

        override fun getItemId(i: Int): Long {
            return i.toLong()
        }

        override fun getView(position: Int, cv: View?, viewGroup: ViewGroup): View {
            val item = getItem(position) as SchedinaItem
            val holder: ViewHolder
            val v: View
            // A new row inflates the layout and caches its views in a ViewHolder tag. A recycled
            // row reuses that holder, so every field below must be rewritten on each call.
            if (cv == null) {
                holder = ViewHolder()
                v = layoutInflater.inflate(R.layout.trackmybet_rebet_list_row, viewGroup, false)
                holder.eventLineOne = (v.findViewById(R.id.proposta_di_gioco_event_line_one) as TextView?)
                holder.eventLineTwo = (v.findViewById(R.id.proposta_di_gioco_event_line_two) as TextView?)
                holder.game = (v.findViewById(R.id.proposta_di_gioco_game) as TextView?)
                holder.outcomeExpected = (v.findViewById(R.id.proposta_di_gioco_esito) as TextView?)
                holder.quota = (v.findViewById(R.id.proposta_di_gioco_quota) as TextView?)
                holder.variazioneQuota = v.findViewById(R.id.proposta_di_gioco_quota_variazione)
                v.setTag(holder)
            } else {
                v = cv
                holder = v.getTag() as ViewHolder
            }
            holder.eventLineOne!!.setText(item.getGame().getEvent().getEventDescription())
            holder.game!!.setText(
                PsqfUtil.buildGameDescription(
                    item.getGame().getGameDescription(),
                    item.getGame().getSubGame() as SubGameBase?
                )
            )
            holder.outcomeExpected!!.setText(item.getOutcome().getOutcomeDescription())
            holder.quota!!.setText(Util.formattaQuoteConVirgola(item.getQuotaCent()))
            // The odds-variation status is looked up by a key built from the game, outcome and
            // sub-game codes.
            val quotaStatus = item.getQuotaStatus(
                QuotaStatus.getVariazioneQuoteKey(
                    item.getGame().getGameCode(),
                    item.getOutcome().getOutcomeCode(),
                    item.getOutcome().getSubGame().getSubGameCode()
                )
            )
            val oddVariation: QuotaStatus.ODD_VARIATION? = quotaStatus.getOddVariation()
            // Unchanged odds hide the arrow, while higher or lower odds show the matching arrow. A
            // null or any other status leaves the arrow as the recycled row had it.
            when (oddVariation) {
                QuotaStatus.ODD_VARIATION.QUOTA_INVARIATA -> holder.variazioneQuota!!.setVisibility(View.GONE)
                QuotaStatus.ODD_VARIATION.QUOTA_AUMENTATA -> {
                    holder.variazioneQuota!!.setImageResource(R.drawable.trackmybet_ico_arrows_up)
                    holder.variazioneQuota!!.setVisibility(View.VISIBLE)
                }
                QuotaStatus.ODD_VARIATION.QUOTA_DIMINUITA -> {
                    holder.variazioneQuota!!.setImageResource(R.drawable.trackmybet_ico_arrows_down)
                    holder.variazioneQuota!!.setVisibility(View.VISIBLE)
                }
                else -> {}
            }
            return v
        }

        /**
         * Every row is disabled, so the list can only be viewed, not clicked.
         */
        override fun isEnabled(position: Int): Boolean {
            return false
        }

        class ViewHolder {
            var eventLineOne: TextView? = null
            var eventLineTwo: TextView? = null
            var game: TextView? = null
            var quota: TextView? = null
            var outcomeExpected: TextView? = null
            var variazioneQuota: ImageView? = null
        }
    }

    companion object {
        /**
         * Crea e mostra il dialog, con larghezza pari a 6/7 dello schermo
         */
        @JvmStatic
        fun init(
            c: Context,
            openGame: ArrayList<ShopGameResult>,
            trackbetMainListener: TrackBetTaskListener?,
            dismissListener: DialogInterface.OnDismissListener?,
            sessionAccountProvider: SessionAccountProvider
        ): ReBetDialog {
            // Always uses the live_dialog style and the rebet_dialog_layout layout.
            val dialog = ReBetDialog(
                c,
                R.style.live_dialog,
                R.layout.rebet_dialog_layout,
                openGame,
                trackbetMainListener,
                dismissListener,
                sessionAccountProvider
            )
            // The window is resized after the dialog is shown. For example, a screen 1080 pixels
            // wide gives 1080 * 6 / 7 = 925 pixels, because integer division drops the remainder.
            BosUtil.setupAndShowDialog(dialog)
            val width: Int = c.getResources().getDisplayMetrics().widthPixels
            val window: Window = dialog.getWindow()!!
            window.setLayout(width * 6 / 7, LinearLayout.LayoutParams.WRAP_CONTENT)
            return dialog
        }
    }
}
