/*
 * Shows a bottom sheet where the user picks public or private. It uses view binding that exists
 * only between onCreateView and onDestroyView. The caller sets isPublic and resultState before the
 * view is created. A tap updates both radio buttons, writes the choice into resultState, and then
 * dismisses the sheet.
 */
package com.quavebex.cameo.video.editor

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.quavebex.cameo.R
import com.quavebex.cameo.databinding.ModalPrivacySheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.math.roundToInt

class PrivacyModalBottomSheet : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "PrivacyModalBottomSheet"
    }

    private var _binding: ModalPrivacySheetBinding? = null
    /**
     * Throws if it is used outside the view lifecycle, because _binding is null there.
     */
    private val binding get() = _binding!!

    /**
     * The sheet reads this once when its view is created, so callers set it before showing the
     * sheet; it is not loaded from resultState.
     */
    var isPublic = true

    var resultState: EditorResultState? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ModalPrivacySheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("DEPRECATION")
        view.setBackgroundColor(resources.getColor(R.color.background_level2))
        (dialog as BottomSheetDialog).behavior.apply {
            val displayMetrics = DisplayMetrics()
            @Suppress("DEPRECATION")
            requireActivity().windowManager.defaultDisplay.let {
                it.getMetrics(displayMetrics)
            }
            // The sheet peeks at 30% and grows to at most 60% of the screen height; on a 2000 px
            // tall display, that gives 600 and 1200 px.
            peekHeight = (displayMetrics.heightPixels * 0.3).roundToInt()
            maxHeight = (displayMetrics.heightPixels * 0.6).roundToInt()
        }

        updateChecked()

        val menuItemClickListener = View.OnClickListener {
            // Any tap on a view other than the public row counts as private.
            isPublic = (it.id == R.id.list_item_public)
            updateChecked()

            // If no resultState was given, the choice stays only in this fragment.
            resultState?.isPublic = isPublic
            // Dismissing in a posted runnable lets the click handling and radio update finish
            // first.
            it.post {
                dismiss()
            }
        }
        binding.listItemPrivate.setOnClickListener(menuItemClickListener)
        binding.listItemPublic.setOnClickListener(menuItemClickListener)
    }

    private fun updateChecked() {
        binding.radioPrivate.isChecked = !isPublic
        binding.radioPublic.isChecked = isPublic
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }
}
