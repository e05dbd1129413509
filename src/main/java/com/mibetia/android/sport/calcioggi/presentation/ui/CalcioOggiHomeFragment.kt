package com.mibetia.android.sport.calcioggi.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.NavHostFragment
import com.mibetia.android.sport.calcioggi.R
import com.mibetia.android.sport.calcioggi.databinding.CalcioOggiHomeFragBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Questo è il contenitore della sezione Calcio Oggi,
 * deve contenere un listener per gestire la barra del titolo
 */
@AndroidEntryPoint
class CalcioOggiHomeFragment : Hilt_CalcioOggiHomeFragment() {

    interface SportTodayListener {
        /**
         * Questa funzione è utilizzata per modificare il titolo principale
         * @param title titolo principale
         * @param subTitle sotto-titolo
         * @param backListener una funzione da eseguire al click sull'icona
         */
        fun onShowMainTitle(
            title: String,
            subTitle: String?,
            backListener: View.OnClickListener?
        )
    }

    private lateinit var binding: CalcioOggiHomeFragBinding

    private lateinit var navHostFragment: NavHostFragment

    /**
     * Starts disabled. It is enabled only while the inner navigation back stack has entries, so
     * otherwise back goes to the activity's normal handling.
     */
    private val backManager = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            val navController = navHostFragment.navController

            // If the inner graph has nothing left to pop, back is handed on to the activity.
            if (!navController.popBackStack()) {
                requireActivity().onBackPressed()
            }
        }
    }

    companion object {
        /**
         * Questo metodo permette di costruire un fragment e settare un [Bundle]
         * con alcuni argomenti che serviranno al fragment stesso per poter caricare i relativi dati
         * @param sportCode codice dello sport
         * @return un fragment
         */
        @JvmStatic
        fun newInstance(sportCode: Long) =
            CalcioOggiHomeFragment().apply {
                // The list fragment reads this same "sportCode" key.
                arguments = Bundle().apply {
                    putLong("sportCode", sportCode)
                }
            }
    }

    /**
     * Questo metodo permette di gonfiare la view relativa al fragment
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CalcioOggiHomeFragBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tying the callback to this fragment's lifecycle means it is active only while the
        // fragment is started and is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backManager)
    }

    /**
     * Quando un utente clicca su un evento si viene reindirizzati a una pagina di quel singolo evento,
     * il back solo se non ci sono schermate al di sopra di questa effettua un pop dell'intera pagina.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navHostFragment =
            childFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The fragment's own arguments become the start destination's arguments, which is how
        // "sportCode" reaches the list.
        navHostFragment.navController.setGraph(R.navigation.calcio_oggi_nav, arguments)

        // Keeps the callback's enabled state in step with the inner back stack: true when at least
        // one entry is stacked, false when it is empty.
        navHostFragment.childFragmentManager.addOnBackStackChangedListener {
            backManager.isEnabled = (navHostFragment.childFragmentManager.backStackEntryCount != 0)
        }
        backManager.isEnabled = (navHostFragment.childFragmentManager.backStackEntryCount != 0)

    }
}
