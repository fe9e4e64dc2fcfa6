/*
 * Lets the user pick one assignment category from a searchable list, then passes the choice to the
 * unit-selection screen and on to the add-assignment screen. Categories come from the
 * activity-shared AssignmentsViewModel's cached live data. They are copied into categoryList, the
 * full set, and into searchResult, the filtered rows the adapter shows. Typing or voice input
 * refilters searchResult through search(), and tapping a row records its name, id and
 * resident-facing flag. Next needs a recorded name, launches SelectUnitAssignmentsActivity for a
 * result, and an OK result with extras opens AddAssignmentFragment on the active menu's back
 * stack.
 */
package com.garlero.riseliving.ui.resident.assignments.addAssignment.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.activityViewModels
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentSelectAssignmentCategoryBinding
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.assignments.viewModel.AssignmentsViewModel
import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener
import com.garlero.riseliving.ui.resident.assignments.addAssignment.CategoryAssignments
import com.garlero.riseliving.ui.resident.assignments.addAssignment.CategoryAssignmentsAdapter
import com.garlero.riseliving.ui.resident.assignments.addAssignment.SelectUnitAssignmentsActivity
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import org.jetbrains.anko.alert

/**
 * Bundle keys for the chosen category; the Next handler writes the same literal strings under
 * these names.
 */
const val CATEGORY_NAME = "category_name"

const val CATEGORY_ID = "category_id"

const val IS_RESIDENT_FACING = "is_resident_facing"

class SelectAssignmentCategoryFragment : BaseFragment() {

    private var categoryId: String = ""
    /**
     * Empty until a row is tapped; the Next button treats an empty categoryName as no selection
     * yet.
     */
    private var categoryName: String = ""
    private lateinit var fragmentSelectAssignmentCategoryBinding: FragmentSelectAssignmentCategoryBinding
    /**
     * Scoped to the hosting activity, so fragments of that activity share this view model and its
     * cached categories.
     */
    private val assignmentsViewModel: AssignmentsViewModel by activityViewModels()
    private var adapter: CategoryAssignmentsAdapter? = null
    /**
     * Stays true until a row is tapped, and is sent to the unit screen under is_resident_facing.
     */
    private var isResidentFacing : Boolean = true
    /**
     * categoryList holds every loaded category, while searchResult is the same list object given
     * to the adapter. For that reason both lists are cleared and refilled in place rather than
     * reassigned.
     */
    private var categoryList: ArrayList<CategoryAssignments> = arrayListOf()
    private var searchResult: ArrayList<CategoryAssignments> = arrayListOf()
    private var customFields: ArrayList<String> = arrayListOf()

    /**
     * The fragment is popped with onBackPressed first, whatever the result code. Only an OK result
     * whose extras are non-null goes on to open the add-assignment screen with those extras.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> =

        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->

            activity?.onBackPressed()

            if (result.resultCode == Activity.RESULT_OK) {

                if (result.data?.extras != null) {
                    openAddAssignment(result.data?.extras!!)
                }
            }
        }

    @SuppressLint("ResourceType")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer replaces the contents of both lists, so a second emission of the cached
        // categories does not duplicate entries.
        assignmentsViewModel.categoryAssignmentsLiveData.observe(viewLifecycleOwner) { results ->
            val unManagedResults = mRealm.copyFromRealm(results) as? ArrayList<CategoryAssignments>
            // copyFromRealm gives unmanaged copies. If that copy is not an ArrayList, the safe
            // cast yields null and both lists keep their previous contents.
            unManagedResults?.let {
                categoryList.clear()
                searchResult.clear()
                categoryList.addAll(it)
                searchResult.addAll(it)
            }
        }
        // Requests the cached categories; the observer registered above is what receives them into
        // the lists.
        assignmentsViewModel.getCategoryAssignmentFromCache()

        // The binding was inflated in onCreateView, which runs before onViewCreated, so initUi and
        // onClick can use it.
        initUi()
        onClick()
    }

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        fragmentSelectAssignmentCategoryBinding = FragmentSelectAssignmentCategoryBinding.inflate(inflater, container, false)
        return fragmentSelectAssignmentCategoryBinding.root
    }

    override fun onResume() {
        super.onResume()
        // Reports the screen view on every resume, not only on first creation.
        sendFirebaseAnalyticsScreenView(analyticsNames.staffAssignmentsCategorySelect)
    }

    fun initUi() {
        fragmentSelectAssignmentCategoryBinding.toolbar.findViewById<TextView>(R.id.tvTitle).setOnClickListener(null)
        fragmentSelectAssignmentCategoryBinding.toolbar.findViewById<TextView>(R.id.tvTitle).text = getString(R.string.assignment_categories)
        fragmentSelectAssignmentCategoryBinding.toolbar.findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            activity?.onBackPressed() }
        adapter = CategoryAssignmentsAdapter(
            searchResult,
            object : OnRecyclerItemClickListener {
                override fun onItemClick(position: Int) {

                    // map is used only for its side effect: every visible row is unchecked first,
                    // so the toggle below always ends with exactly the tapped row checked.
                    customFields.clear()
                    searchResult.map {
                        it.isChecked = false
                    }

                    // The guard ignores taps whose position falls outside the current
                    // searchResult, such as -1.
                    if (position>=0 && position < searchResult.size) {
                        searchResult[position].isChecked =
                            !searchResult[position].isChecked
                        adapter?.notifyDataSetChanged()
                        // The selection lives in these three fields, not in the adapter, and
                        // search() does not reset them, so a choice survives later filtering.
                        categoryName = searchResult[position].name
                        categoryId = searchResult[position].id
                        isResidentFacing = searchResult[position].isResidentFacing
                    }
                }
            }
        )
        val linearLayoutManager = WrapContentLinearLayoutManager(context)
        fragmentSelectAssignmentCategoryBinding.rvData.adapter = adapter
        fragmentSelectAssignmentCategoryBinding.rvData.layoutManager = linearLayoutManager

        fragmentSelectAssignmentCategoryBinding.etSearchQuery.addTextChangedListener( object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Refilters on every keystroke.
                search(s.toString())
            }
        }
        )
    }

    private fun onClick() {
        // Voice search asks the recognizer for US English and hands its result to
        // speechRecognizeResultLauncher.
        fragmentSelectAssignmentCategoryBinding.ivVoiceSearch.setOnClickListener {
            val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US")
                putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.reservation_voice_searching))
            }
            speechRecognizeResultLauncher.launch(intent)
        }

        fragmentSelectAssignmentCategoryBinding.toolbar.findViewById<AppCompatButton>(R.id.btnNext).setOnClickListener {
            // An empty name means no row has been tapped yet, so an alert is shown instead of
            // navigating.
            if (categoryName.isEmpty()) {
                showAlertDialogSelectUnit()
            } else {
                val bundle = Bundle()
                bundle.putString("category_name", categoryName)
                bundle.putString("category_id", categoryId)
                bundle.putBoolean("is_resident_facing", isResidentFacing)

                val intent  = Intent(context, SelectUnitAssignmentsActivity::class.java)
                intent.putExtras(bundle)
                // Launched for a result, so resultLauncher decides what happens when the unit
                // activity returns.
                resultLauncher.launch(intent)
            }
        }
    }

    private fun showAlertDialogSelectUnit() {
        // context is null once the fragment is detached, and then no dialog is built. The closure
        // adds an OK button that only dismisses.
        context?.alert(R.string.assignment_select_category, R.string.common_alert, SelectAssignmentCategoryFragmentShowAlertDialogSelectUnitClosure)?.show()
    }

    /**
     * Rebuilds searchResult in place from categoryList using a case-insensitive substring match in
     * the app locale. For example, the query "Pl" against "Plumbing" and "Electrical" keeps only
     * "Plumbing".
     */
    fun search(query: String) {
        searchResult.clear()
        for (item in categoryList) {
            if (item.name.lowercase(LocaleHelper.getAppLocale()).contains(query.lowercase(LocaleHelper.getAppLocale()))) {
                searchResult.add(item)
            }
        }
        // The current adapter is notified, then a new adapter over the same searchResult list
        // replaces it on the RecyclerView.
        adapter?.notifyDataSetChanged()

        adapter = CategoryAssignmentsAdapter(
            searchResult,
            object : OnRecyclerItemClickListener {
                override fun onItemClick(position: Int) {
                    customFields.clear()
                    // This handler resets isChecked across categoryList, the full set, rather than
                    // only the visible rows, then applies the same guarded toggle and selection
                    // recording as in initUi.
                    categoryList.map {
                        it.isChecked = false
                    }
                    if (position >= 0 && position < searchResult.size) {
                        searchResult[position].isChecked = !searchResult[position].isChecked
                        adapter?.notifyDataSetChanged()
                        categoryName = searchResult[position].name
                        categoryId = searchResult[position].id
                        isResidentFacing = searchResult[position].isResidentFacing
                    }
                }
            }
        )

        fragmentSelectAssignmentCategoryBinding.rvData.adapter = adapter
    }

    /**
     * Set up as a property initializer so registration happens during construction, before the
     * fragment is created, as registerForActivityResult requires.
     */
    private val speechRecognizeResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: ArrayList<String>? = result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                // Only the first transcription is used; it is written into the search box and
                // passed to search.
                if (data != null && data.isNotEmpty()) {
                    val spokenText: String = data[0]
                    fragmentSelectAssignmentCategoryBinding.etSearchQuery.setText(spokenText)
                    search(spokenText)
                }
            }
        }

    /**
     * Pushes AddAssignmentFragment, built from the extras the unit activity returned, onto the
     * back stack of the menu HandleBackStack reports as active.
     */
    private fun openAddAssignment(bundle: Bundle){
        HandleBackStack.addFragmentAndBackStack(
            HandleBackStack.activeMenu,
            AddAssignmentFragment.newInstance(bundle)
        )
    }

    companion object {
        fun newInstance(bundle: Bundle): SelectAssignmentCategoryFragment {
        val selectAssignmentCategoryFragment = SelectAssignmentCategoryFragment()
        selectAssignmentCategoryFragment.arguments = bundle
        return selectAssignmentCategoryFragment }
    }
}
