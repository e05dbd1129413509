/*
 * Runs the change-password screen. Each of the three password fields is filled through its own
 * pop-up edit dialog, and the send button passes their text to
 * ChangePasswordViewModel.changePassword. The view model answers on two channels. responseLiveData
 * carries the final Response, which leads to a success dialog, a toast or an error alert.
 * eventsLiveData carries one-time events for error messages and the loading dialog. Leaving the
 * screen finishes the host activity.
 */
package com.mibetia.android.sport.changepassword.presentation.ui

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.mibetia.android.sport.changepassword.R
import com.mibetia.android.sport.changepassword.databinding.FragmentChangePasswordBinding
import com.mibetia.android.sport.changepassword.presentation.model.ChangePasswordEvent
import com.mibetia.android.sport.changepassword.presentation.util.Util
import com.mibetia.android.sport.changepassword.presentation.viewmodel.ChangePasswordViewModel
import com.mibetia.android.sport.changepassword.presentation.viewmodel.OneTimeEvent
import com.mibetia.android.sport.changepassword.presentation.viewmodel.PROGRESS_MODE_OFF
import com.mibetia.android.sport.changepassword.presentation.viewmodel.PROGRESS_MODE_ON
import com.mibetia.android.sport.core.di.interfaces.SessionManager
import com.mibetia.android.sport.dialog.DialogManager
import com.mibetia.android.sport.dialog.ui.LoadingDialog
import com.melletor.mgp.util.Response
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ChangePasswordFragment : Hilt_ChangePasswordFragment() {

	@Inject
	lateinit var sessionManager: SessionManager

	/**
	 * Set in onCreateView and cleared in onDestroy; it is nullable, so handlers and changePassword
	 * reach views through safe calls.
	 */
	private var binding: FragmentChangePasswordBinding? = null

	private val changePasswordViewModel: ChangePasswordViewModel by viewModels()

	/**
	 * Kept so that a later ShowLoading OFF event can dismiss the dialog started by the ON event;
	 * it stays null until the first ON.
	 */
	private var loadingDialog: LoadingDialog? = null


	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// Inflates without attaching to the container, because the fragment manager adds the
		// returned root itself.
		return FragmentChangePasswordBinding.inflate(inflater, container, false).apply {
			binding = this
		}.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		binding?.let { binding ->

			binding.cambiaPasswordButton.setOnClickListener { changePassword() }
			binding.editOldPasswordButton.setOnClickListener {
				showEditDialog(
					binding.oldPassword, getString(
						R.string.change_password_old_password
					)
				)
			}
			binding.editNewPasswordButton.setOnClickListener {
				showEditDialog(
					binding.newPasswordFirst, getString(
						R.string.change_password_new_password
					)
				)
			}
			binding.editConfirmNewPasswordButton.setOnClickListener {
				showEditDialog(
					binding.newPasswordSecond, getString(
						R.string.change_password_confirm
					)
				)
			}

			binding.headerSection.close.setOnClickListener { navigateUp() }
			binding.headerSection.title.text = resources.getText(R.string.modifica_password_menu_item_title)
		}

		// Bound to viewLifecycleOwner, so the observer is removed with the view and is not added
		// twice when the view is recreated.
		changePasswordViewModel.responseLiveData.observe(
			viewLifecycleOwner
		) { response: Response ->
			// 1: password changed, 3: notice shown as a toast, anything else: error
			when (response.code) {
				Response.CODE_SUCCESS -> {
					val alertDialogBuilder = AlertDialog.Builder(
						activity
					)
					// The dialog is not cancelable, so OK is the only way out, and it both
					// dismisses the dialog and finishes the activity.
					alertDialogBuilder.setCancelable(false)
					alertDialogBuilder
						.setMessage(getString(R.string.change_password_done))
						.setTitle(getString(R.string.info_label))
						.setPositiveButton(
							getString(R.string.OK)
						) { dialog: DialogInterface, _: Int ->
							dialog.dismiss()
							navigateUp()
						}.create().show()
				}

				Response.CODE_NOT_AUTHENTICATED -> {
					Util.showToast(response.codeDescription, context)
					navigateUp()
				}

				else -> {
					DialogManager.showAlertDialog(
						context,
						getString(
							R.string.error_label
						),
						response.codeDescription
					)
				}
			}
		}

		// with(Util) puts observeEvent in scope; every event it delivers is routed to onEvent.
		with(Util) {
			observeEvent(changePasswordViewModel.eventsLiveData) {
				onEvent(it)
			}
		}
	}

	private fun onEvent(event: OneTimeEvent) {
		when (event) {
			is ChangePasswordEvent.ShowErrorMessage -> {
				DialogManager.showAlertDialog(
					context,
					getString(
						R.string.attenzione_label
					),
					event.message
				)
			}

			is ChangePasswordEvent.ShowLoading -> {
				// 0 hides the loading dialog, 1 shows it
				when (event.state) {
					PROGRESS_MODE_OFF -> {
						loadingDialog?.dismissDialog()
					}

					PROGRESS_MODE_ON -> {
						val message =
							resources.getString(R.string.cambio_password_in_corso_label)
						// Each ON event replaces the stored reference, so OFF dismisses the most
						// recently started dialog.
						loadingDialog = LoadingDialog(requireActivity()).also {
							it.startLoadingDialog(message)
						}
					}

				}

			}
		}
	}

	private fun navigateUp() {
		// Finishing the activity closes the whole screen; the safe call does nothing if the
		// fragment is detached.
		activity?.finish()
	}

	private fun changePassword() {
		// All three values are read when the button is clicked, and no check is done here; the
		// view model receives the raw text.
		val oldPassword = binding?.oldPassword?.text.toString()
		val newPassword = binding?.newPasswordFirst?.text.toString()
		val confirmPassword = binding?.newPasswordSecond?.text.toString()
		changePasswordViewModel.changePassword(oldPassword, newPassword, confirmPassword)
	}

	/**
	 * The text is edited in a copy. newInput starts with the field's text and the caret at its
	 * end, and only Confirm writes the text back. Abort leaves the field unchanged.
	 */
	private fun showEditDialog(editText: EditText, title: String) {
		DialogManager.showNewBrandCustomDialog(
			activity,
			title,
			null,
			ContextCompat.getColor(context!!, R.color.green),
			R.layout.account_edit_input_layout,
			false
		) { dialog: Dialog, view: View ->
			val newInput: EditText = view.findViewById(R.id.newInput)
			newInput.setText(editText.text.toString())
			newInput.setSelection(newInput.text.toString().length)
			val inputAbort: Button = view.findViewById(R.id.inputAbort)
			val confirmInput: Button = view.findViewById(R.id.confirmInput)
			inputAbort.setOnClickListener { dialog.dismiss() }
			confirmInput.setOnClickListener {
				editText.setText(newInput.text.toString())
				dialog.dismiss()
			}
			// Focus is requested before the keyboard is opened, so typing goes into newInput.
			newInput.requestFocus()
			Util.openKeyboard(newInput, 0, requireContext())
		}
	}

	override fun onDestroy() {
		super.onDestroy()
		// Resets the change-password header token held by sessionManager each time the fragment is
		// destroyed.
		sessionManager.setChangePasswordHeaderToken("")
		// Drops the binding so that the views are not kept alive past the fragment.
		binding = null
	}
}
