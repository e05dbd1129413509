/*
 * Shows a QR code passed in as a string argument, with an optional title and two controls that
 * remove the fragment. createInstance puts the string and title into the arguments, and onCreate
 * reads them back. onCreateView binds the title and the close handlers. onViewCreated shows the
 * progress indicator and posts drawQrCode to the image view. drawQrCode renders the bitmap on
 * Dispatchers.Default into a Ref holder, then sets it on the image and hides the indicator in the
 * view lifecycle scope.
 */
package com.mibetia.mobile.android.sport.fsbt.ui

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.mibetia.mobile.android.sport.fsbt.R
import com.mibetia.mobile.android.sport.fsbt.databinding.QrcodeSectionLayoutBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

/**
 * QR-code section: shows the account's code (the pattern with {sid} and {accountId} already
 * filled in by the caller) as a QR image drawn by [QrCodeBitmapTask] off the main thread, under
 * the section title. Either close control removes the fragment.
 */
class QrcodeFragment : Fragment() {

    lateinit var binding: QrcodeSectionLayoutBinding
    /**
     * Becomes empty when the argument is absent, and drawQrCode then returns without drawing
     * anything.
     */
    var qrCode: String = ""
    private var title: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        qrCode = arguments?.getString(ARG_PATTERN).orEmpty()
        title = arguments?.getString(ARG_TITLE)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = QrcodeSectionLayoutBinding.inflate(inflater, container, false)
        // A null or empty title leaves the text that the layout already gives textView11.
        if (!title.isNullOrEmpty()) binding.textView11.text = title
        binding.closeImage.setOnClickListener { close() }
        binding.qrcodeCloseButton.setOnClickListener { close() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.qrcodeProgressIndicator.visibility = View.VISIBLE
        // The task sizes the bitmap on the image's measured width, so it runs after layout.
        binding.qrcodeImage.post { drawQrCode() }
    }

    private fun drawQrCode() {
        // Returns without drawing when the view is gone, the image has no measured width yet, or
        // there is no code.
        if (view == null || binding.qrcodeImage.measuredWidth <= 0 || qrCode.isEmpty()) return
        // The colour is resolved on the main thread, before the work moves to Dispatchers.Default.
        val accentColor = ContextCompat.getColor(requireContext(), R.color.qrcode_accent_color)
        // Holder that the task fills on the background thread. It is read only after withContext
        // returns, so the write has finished by then. If it is still null, setImageBitmap clears
        // the image.
        val image = Ref.ObjectRef<Bitmap?>()
        // This scope follows the view lifecycle. If the view is destroyed while the code is
        // drawing, the coroutine is cancelled and the binding is never touched.
        viewLifecycleOwner.lifecycleScope.launch {
            withContext(Dispatchers.Default) {
                QrCodeBitmapTask(this@QrcodeFragment, image, accentColor).generate()
            }
            binding.qrcodeImage.setImageBitmap(image.element)
            binding.qrcodeProgressIndicator.visibility = View.GONE
        }
    }

    private fun close() {
        // commitAllowingStateLoss lets the close work even after the host has saved its state. In
        // that case the removal is lost if that saved state is restored.
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }

    companion object {
        private const val ARG_PATTERN = "qrcode_pattern"
        private const val ARG_TITLE = "qrcode_title"

        fun createInstance(pattern: String, title: String?): QrcodeFragment =
            QrcodeFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PATTERN, pattern)
                    putString(ARG_TITLE, title)
                }
            }
    }
}
