package com.mibetia.recoverypassword.presentation.ui.fragments

import androidx.fragment.app.Fragment

/**
 * Common base of the recovery wizard's step screens.
 */
abstract class BaseFragment : Fragment()
