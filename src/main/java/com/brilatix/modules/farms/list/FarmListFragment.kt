/*
 * Shows the farm list with a custom toolbar and returns the user's choice to the hosting activity.
 * newInstance stores the farms, the preselected position and the labels in arguments, and getters
 * read them back. The adapter is built lazily on first use in onViewCreated; its callback sets
 * RESULT_OK with the tapped position and finishes the activity. The back button finishes without
 * setting a result, so the caller gets the default cancelled result.
 */
package com.brilatix.modules.farms.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.brilatix.R
import com.brilatix.databinding.FragmentFarmsListBinding
import com.brilatix.entities.farm.FarmEntity
import com.brilatix.utils.extensions.addDividerItemDecoration
import java.io.Serializable

class FarmListFragment : Fragment() {

    companion object {
        /**
         * These strings match the activity's keys, so the activity's caller reads the result under
         * SELECTED_FARM_POSITION.
         */
        private const val FARMS_LIST = "farms_list"
        private const val SELECTED_FARM_POSITION = "selected_farm_position"
        private const val BACK_VALUE = "back_button_value"
        private const val TOOLBAR_TITLE_VALUE = "toolbar_title_value"

        fun newInstance(
            farms: Serializable?,
            selectedFarmPosition: Int,
            backButtonValue: String?,
            toolbarTitle: String?,
        ): FarmListFragment {
            return FarmListFragment()
                .apply {
                    arguments = bundleOf(
                        FARMS_LIST to farms,
                        SELECTED_FARM_POSITION to selectedFarmPosition,
                        BACK_VALUE to backButtonValue,
                        TOOLBAR_TITLE_VALUE to toolbarTitle,
                    )
                }
        }
    }

    private val farmsAdapter by lazy {
        FarmListAdapter {
            // Return the chosen position to the caller and close the screen
            activity?.apply {
                val data = Intent()
                data.putExtra(SELECTED_FARM_POSITION, it)

                this.setResult(Activity.RESULT_OK, data)
                this.finish()
            }
        }.apply {
            // The list is submitted before the adapter is attached, and the default mark is
            // applied before any row binds.
            submitList(farms)

            // -1 means no preselection, so the adapter keeps NO_POSITION.
            if (selectedFarmPosition != -1) {
                this.setDefaultFarmPosition(selectedFarmPosition)
            }
        }
    }

    /**
     * Each access reads the arguments again; missing arguments or a value that is not a List give
     * an empty list.
     */
    private val farms: List<FarmEntity>
        get() = arguments?.getSerializable(FARMS_LIST) as? List<FarmEntity> ?: emptyList()

    /**
     * getInt gives 0 for a missing key, so -1 results only when arguments itself is null.
     */
    private val selectedFarmPosition: Int
        get() = arguments?.getInt(SELECTED_FARM_POSITION) ?: -1

    private val backButtonValue: String
        get() = arguments?.getString(BACK_VALUE).orEmpty()

    private val toolbarTitle: String
        get() = arguments?.getString(TOOLBAR_TITLE_VALUE).orEmpty()

    private var _binding: FragmentFarmsListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that span the cast of null
     * throws.
     */
    val binding: FragmentFarmsListBinding
        get() = _binding as FragmentFarmsListBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentFarmsListBinding.inflate(inflater, container, false)
        return requireNotNull(_binding).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? AppCompatActivity)?.apply {
            // The toolbar from the layout then becomes the action bar, and its up arrow and title
            // are turned off so that the layout's own back and title views show instead.
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            setSupportActionBar(view.findViewById(R.id.toolbar))
            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(false)
                setDisplayShowTitleEnabled(false)
            }
        }

        with(binding) {
            back?.text = backButtonValue
            title?.text = toolbarTitle
            with(list) {
                adapter = farmsAdapter
                addDividerItemDecoration()
            }
            // Finishing here sets no result, so the caller receives RESULT_CANCELED.
            back.setOnClickListener {
                requireActivity().finish()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding the destroyed view tree.
        _binding = null
    }
}
