/*
 * Gathers the first step of a task-creation form: users picked in two chip inputs as assignees and
 * observers, and the core tasks chosen for each assignee from their result areas. Selecting an
 * assignee chip puts the user at the front of mAssignToUsers and asks the view model for that
 * user's result areas. The current experience in the response fills the user's resultAreas, which
 * the horizontal assignee list shows as checkable areas. Checking an area opens a multi-choice
 * dialog whose picks are merged into userCoreTaskMap under the user's id. On submit the form is
 * checked, and the observers and per-user core task ids go to Step2Fragment.
 */
package com.valberia.hr.ui.task.create.step1

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsMultiChoice
import com.valberia.hr.R
import com.valberia.hr.core.BaseFragment
import com.valberia.hr.data.remote.task.autocomplete_user.User
import com.valberia.hr.data.remote.task.create.ResponsiblePerson
import com.valberia.hr.data.remote.task.create.TaskObserver
import com.valberia.hr.data.remote.task.user_area.CoreTask
import com.valberia.hr.data.remote.task.user_area.ResultAreas
import com.valberia.hr.data.remote.task.user_area.UserResultAreaResponse
import com.valberia.hr.databinding.FragmentCreateTaskStep1FormBinding
import com.valberia.hr.ui.task.create.FormActivity
import com.valberia.hr.ui.task.create.assign_to.AssignToUserListAdapter
import com.valberia.hr.ui.task.create.observer.ObserverUserListAdapter
import com.valberia.hr.ui.task.create.step2.Step2Fragment
import com.valberia.hr.utils.chip.GlideRenderer
import com.valberia.hr.utils.extensions.hide
import com.valberia.hr.utils.extensions.isNotNullorEmpty
import com.valberia.hr.utils.extensions.show
import com.valberia.hr.utils.extensions.warningToasty
import com.tylersuehr.chips.Chip
import com.tylersuehr.chips.ChipDataSource
import kotlinx.android.synthetic.main.fragment_create_task_step1_form.*

class Step1Fragment : BaseFragment<Step1FragmentViewModel, FragmentCreateTaskStep1FormBinding>(
    Step1FragmentViewModel::class.java
),
    AssignToUserListAdapter.ResultAreaCheckChangedListener {

    // Both adapters are built in setupUserRecyclerView over the two lists below, so a change to a
    // list shows only after notifyDataSetChanged is called on its adapter.
    private var mAssignToUserListAdapter: AssignToUserListAdapter? = null
    private var mObserverToUserListAdapter: ObserverUserListAdapter? = null

    // Entries are nullable because assignee chips are cast with as User?, and each new selection
    // is inserted at index 0.
    private val mAssignToUsers: MutableList<User?> = mutableListOf()
    private val mObserversUsers: MutableList<User> = mutableListOf()


    // Maps an assignee's userId to the ids of the core tasks picked for them. The dialog adds
    // entries, chip deselection removes them, and submit turns each entry into a
    // ResponsiblePerson.
    private var userCoreTaskMap: MutableMap<Int?, MutableList<Int?>> = mutableMapOf()


    override fun initViewModel(viewModel: Step1FragmentViewModel) {
        mBinding.viewModel = viewModel
    }


    override fun initView() {
        super.initView()

        setupChipsView()

        observers()

        setupUserRecyclerView()

        // The listener only validates, and moving to step 2 happens inside validateCreateTaskForm
        // once every check passes.
        mBinding.submitButton.setOnClickListener {
            validateCreateTaskForm()
        }


    }

    override fun onFragmentVisible() {
        super.onFragmentVisible()

        (activity as FormActivity).setupToolbarTitle(getString(R.string.create_task))

        // This reset runs on every visit, so returning to this step drops earlier picks from both
        // lists and the map. The map is replaced with a new one rather than cleared.
        mAssignToUsers.clear()
        mObserversUsers.clear()
        userCoreTaskMap = mutableMapOf()
    }

    // A check opens the dialog to add picks. An uncheck removes every id of that area's core tasks
    // from the user's list, so area tasks 7 and 9 with stored [3, 7, 9] leave [3]. Ids from other
    // areas stay.
    override fun onCheckChanged(isChecked: Boolean, userId: Int?, resultAreas: ResultAreas?) {
        if (isChecked) {
            showCoreTasksDialog(resultAreas, userId)
        } else {
            val selectedCoreTaskId: MutableList<Int?>? = userCoreTaskMap[userId]
            resultAreas?.coreTasks?.let {
                if (it.isNotEmpty()) {
                    for (task in it) {
                        selectedCoreTaskId?.let { ids ->
                            if (ids.isNotEmpty()) {
                                ids.removeAll { id -> id == task?.id }
                            }
                        }
                    }
                }
            }
            // Writes the same list back, and no entry is created for a user who had none.
            selectedCoreTaskId?.let {
                userCoreTaskMap[userId] = it
            }
        }
    }

    // The dialog lists only core tasks with a title. If none have one, nothing is shown and the
    // area stays checked with no picks.
    private fun showCoreTasksDialog(resultAreas: ResultAreas?, userId: Int?) {
        var coreTasks: MutableList<CoreTask?> = mutableListOf()
        if (resultAreas != null) {
            if (!resultAreas.coreTasks.isNullOrEmpty()) {
                // The cast keeps the result area's own list rather than a copy made here.
                coreTasks = resultAreas.coreTasks as MutableList<CoreTask?>
            }
        }
        val selectedCoreTaskTitle: MutableList<String> = mutableListOf()
        if (coreTasks.isNotEmpty()) {
            for (task in coreTasks) {
                if (task?.title?.isNotNullorEmpty() == true) {
                    task.title?.let {
                        selectedCoreTaskTitle.add(it)
                    }
                }
            }
        }

        if (selectedCoreTaskTitle.isNotEmpty()) {
            val dialog = MaterialDialog(mContext)
            dialog.title(res = R.string.select_core_tasks)

            dialog.listItemsMultiChoice(
                items = selectedCoreTaskTitle
            ) { _, indices, _ ->

                val selectedCoreTaskIds: MutableList<Int?> = mutableListOf()
                // Earlier picks for this user are kept and the new ones are appended, so picks
                // from several areas build up in one list.
                userCoreTaskMap[userId]?.let {
                    selectedCoreTaskIds.addAll(it)
                }
                // Indices point into the title list, so they are read from the titled core tasks
                // alone, as tasks with a blank title are left out of the dialog.
                val titledCoreTasks = coreTasks.filter { it?.title?.isNotNullorEmpty() == true }
                indices.forEachIndexed { index, i ->
                    val coreTask: CoreTask? = titledCoreTasks[i]
                    selectedCoreTaskIds.add(coreTask?.id)
                }

                // remove duplicate items
                val noRepeat: Set<Int?>? = HashSet(selectedCoreTaskIds)
                selectedCoreTaskIds.clear()
                selectedCoreTaskIds.addAll(noRepeat!!)

                userCoreTaskMap[userId] = selectedCoreTaskIds
            }

            dialog.positiveButton(R.string.confirm)
            dialog.negativeButton(R.string.cancel)
            dialog.show()
        }
    }

    private fun setupChipsView() {
        assignToChipsInput.setImageRenderer(GlideRenderer())
        observersChipsInput.setImageRenderer(GlideRenderer())

        // Assignee chips drive the result-area lookup. Observer chips below only update their own
        // list.
        assignToChipsInput.addSelectionObserver(object : ChipDataSource.SelectionObserver {
            override fun onChipSelected(chip: Chip?) {
                val selectedUser = chip as User?
                mAssignToUsers.add(0, selectedUser)
                mAssignToUserListAdapter?.notifyDataSetChanged()
                // The reply comes back through userResultAreaResponse and is applied in
                // updateResultAreas.
                viewModel?.requestUserResultAreas(
                    selectedUser?.userId,
                    selectedUser?.organizationSlug
                )

            }

            override fun onChipDeselected(chip: Chip?) {
                val selectedUser = chip as User?
                mAssignToUsers.remove(selectedUser)
                // Dropping the map entry keeps a deselected user out of the responsible persons
                // sent to step 2.
                userCoreTaskMap.remove(selectedUser?.userId)
                mAssignToUserListAdapter?.notifyDataSetChanged()
            }

        })

        observersChipsInput.addSelectionObserver(object : ChipDataSource.SelectionObserver {
            override fun onChipSelected(chip: Chip) {
                val selectedUser = chip as User
                mObserversUsers.add(0, selectedUser)
                mObserverToUserListAdapter?.notifyDataSetChanged()
            }

            override fun onChipDeselected(chip: Chip) {
                val selectedUser = chip as User
                mObserversUsers.remove(selectedUser)
                mObserverToUserListAdapter?.notifyDataSetChanged()
            }

        })
    }

    private fun validateCreateTaskForm() {
        // Validation reads the chips currently selected in the inputs, not the mirrored lists kept
        // in this fragment.
        val assignToUsers = assignToChipsInput.selectedChips as MutableList<User?>
        val observerUsers = observersChipsInput.selectedChips as MutableList<User?>

        if (assignToUsers.isNullOrEmpty()) {
            warningToasty("Assign to list cannot be empty")
            return
        }

        if (observerUsers.isNullOrEmpty()) {
            warningToasty("Observer list cannot be empty")
            return
        }

        // Every assigned user needs at least one picked core task.
        if (assignToUsers.any { userCoreTaskMap[it?.userId].isNullOrEmpty() }) {
            warningToasty("Select core tasks")
            return
        }

        // Null observer entries are skipped, and each observer contributes only their userId.
        val taskObservers: MutableList<TaskObserver> = mutableListOf()
        observerUsers.forEach {
            it?.let { user ->
                taskObservers.add(TaskObserver(user.userId))
            }
        }

        val taskResponsiblePersons: MutableList<ResponsiblePerson> = mutableListOf()
        // One ResponsiblePerson is built per map entry with null ids removed, so {4: [10, null,
        // 12]} gives ids [10, 12] for user 4.
        for ((key, value) in userCoreTaskMap.entries) {
            taskResponsiblePersons.add(ResponsiblePerson(value.filterNotNull(), key))
        }

        changeFragment(
            Step2Fragment.newInstance(
                taskObservers,
                taskResponsiblePersons
            )
        )
    }

    private fun setupUserRecyclerView() {
        // Nested scrolling is turned off for both horizontal lists, so neither passes scroll
        // events to an enclosing scrolling parent.
        assignResultAreaRecyclerView.isNestedScrollingEnabled = false
        assignResultAreaRecyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        mAssignToUserListAdapter = AssignToUserListAdapter(context, mAssignToUsers)
        // Check changes on result areas come back to this fragment through onCheckChanged.
        mAssignToUserListAdapter?.setOnCheckChangeedListener(this)
        assignResultAreaRecyclerView.adapter = mAssignToUserListAdapter

        observerUserRecyclerView.isNestedScrollingEnabled = false
        observerUserRecyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        mObserverToUserListAdapter = ObserverUserListAdapter(context, mObserversUsers)
        observerUserRecyclerView.adapter = mObserverToUserListAdapter
    }

    // Both LiveData streams are observed with the fragment as lifecycle owner, so updates stop
    // when that lifecycle ends.
    private fun observers() {
        viewModel.userList.observe(
            this
        ) { updateAssignToChipsInput(it) }

        viewModel.userResultAreaResponse.observe(
            this
        ) { updateResultAreas(it) }
    }

    // The assignee list is shown only while there is at least one assignee. Only experiences
    // flagged isCurrent supply result areas, and the response's id picks which assignee receives
    // them.
    private fun updateResultAreas(userResultAreaResponse: UserResultAreaResponse?) {
        if (mAssignToUsers.isNotEmpty() && mAssignToUsers.size > 0) {
            assignResultAreaRecyclerView.show()
            userResultAreaResponse?.experiences?.let { it1 ->
                if (it1.isNotEmpty()) {
                    userResultAreaResponse.experiences?.forEachIndexed { index, experiences ->
                        if (experiences?.isCurrent == true) {
                            updateUserResultArea(
                                userResultAreaResponse.id,
                                experiences.resultAreas
                            )
                        }
                    }
                }
            }
        } else {
            assignResultAreaRecyclerView.hide()
        }
    }

    // The matching user's resultAreas list is replaced in place. A null or empty list leaves the
    // user as is, though the adapter still refreshes.
    private fun updateUserResultArea(userId: Int?, resultAreas: List<ResultAreas>?) {
        if (userId != null && resultAreas != null) {
            if (resultAreas.isNotEmpty()) {
                mAssignToUsers.forEachIndexed { index, user ->
                    if (userId == user?.userId) {
                        user?.resultAreas?.clear()
                        user?.resultAreas?.addAll(resultAreas)
                        mAssignToUsers[index] = user
                    }
                }
            }
        }
        mAssignToUserListAdapter?.notifyDataSetChanged()
    }

    // Both inputs filter over the same user list, so assignees and observers are picked from the
    // same users.
    private fun updateAssignToChipsInput(newList: List<User>?) {
        assignToChipsInput.setFilterableChipList(newList as List<User>)
        observersChipsInput.setFilterableChipList(newList)
    }

    override fun getLayoutRes() = R.layout.fragment_create_task_step1_form

    companion object {
        const val TAG_DEADLINE_DATE_PICKER = "deadline_date_picker"

        fun newInstance(): Step1Fragment {
            return Step1Fragment()
        }
    }
}
