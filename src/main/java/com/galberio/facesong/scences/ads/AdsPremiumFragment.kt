/*
 * Shows a bottom sheet that offers two choices, going premium or watching an ad, plus a close
 * button. Once shown, the sheet forces itself fully expanded. Each button dismisses the sheet and
 * then passes the choice to the listener given through setListener. The listener lives only in a
 * field, so it has to be set on the instance before the user taps; if it is not set, taps only
 * dismiss.
 */
package com.galberio.facesong.scences.ads

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.galberio.facesong.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class AdsPremiumFragment : BottomSheetDialogFragment() {
    private var mOnAdsPremiumListener: OnAdsPremiumListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The custom bottom sheet theme is applied here in onCreate because the style must be set
        // before the dialog itself is created.
        setStyle(STYLE_NORMAL,R.style.AppBottomSheetDialogGalbeRio)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_ads_premium, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (dialog != null) {
            // The show listener runs once the dialog is on screen, which is when the material
            // design_bottom_sheet container can be found inside it.
            dialog?.setOnShowListener(DialogInterface.OnShowListener {
                val d = it as BottomSheetDialog
                val bottomSheet = d.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    val bottomSheetBehavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(
                        bottomSheet
                    )
                    // Expanding and skipping the collapsed state makes the sheet open at full
                    // height, so a downward drag hides it instead of stopping at the peek height.
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    bottomSheetBehavior.skipCollapsed = true
                }
            })
        }

        requireView().findViewById<TextView>(R.id.btnGotoPremium)
            .setOnClickListener {
                // Dismissal is requested first, so whatever the listener starts (an activity or
                // another dialog) appears after the sheet is closing.
                dismiss()
                if(mOnAdsPremiumListener != null){
                    mOnAdsPremiumListener?.onGotoPremiumClick()
                }

            }
        requireView().findViewById<TextView>(R.id.btnWatchAds)
            .setOnClickListener {
                dismiss()
                if(mOnAdsPremiumListener != null){
                    mOnAdsPremiumListener?.onWatchAdsClick()
                }
            }
        requireView().findViewById<ImageView>(R.id.imgClose)
            .setOnClickListener {
                dismiss()
            }
    }

    /**
     * The listener is not stored in arguments, so a fragment instance recreated by the system
     * starts with it null and its buttons only dismiss.
     */
    fun setListener(onAdsPremiumListener: OnAdsPremiumListener){
        mOnAdsPremiumListener = onAdsPremiumListener
    }

    interface OnAdsPremiumListener{
        fun onGotoPremiumClick()
        fun onWatchAdsClick()
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            AdsPremiumFragment().apply {
                // Arguments are an empty bundle, since the sheet needs no input.
                arguments = Bundle()
            }
    }
}
