/*
 * Asks the shared view model for the info of pigeon gid and copies the returned fields into the
 * detail views when infoState emits. A null field leaves its view unchanged.
 */
package com.nordator.kaier.ui.match.pigeon

import android.widget.EditText
import android.widget.TextView
import com.lorvinix.core.base.BaseVMFragment
import com.nordator.kaier.R
import com.nordator.kaier.databinding.FragmentPigeonDetailBinding

class PigeonDetailFragment(
    private val gid: Int,
    private val viewModel: MyPigeonViewModel
) : BaseVMFragment<FragmentPigeonDetailBinding>(R.layout.fragment_pigeon_detail) {
    override fun initData() {
        viewModel.getPigeonInfo(gid)
    }

    override fun initView() {

    }

    override fun startObserve() {
        // Observed with viewLifecycleOwner, so updates stop once the view is destroyed and
        // requireView stays valid inside the callback.
        viewModel.infoState.observe(viewLifecycleOwner) { ui ->
            ui.infoData?.also { info ->
                info.facadeNewsTitle?.also {
                    requireView().findViewById<TextView>(R.id.eventTv).text = it
                }
                info.color?.also {
                    requireView().findViewById<TextView>(R.id.featherTv).text = it
                }
                info.season?.also {
                    requireView().findViewById<TextView>(R.id.firstLandRingEt).text = it
                }
                info.ringNum?.also {
                    // A value such as 12-3456 puts 12 in the second field and 3456 in the third. A
                    // value without exactly one dash fills neither field.
                    val ringList = it.split("-")
                    if (ringList.size == 2) {
                        requireView().findViewById<EditText>(R.id.secondLandRing).setText(ringList[0])
                        requireView().findViewById<EditText>(R.id.thirdLandRing).setText(ringList[1])
                    }
                }
            }
        }
    }
}
