/*
 * Second step of task creation, which gathers the deadline, a checklist and a priority, then sends
 * a create-task request. The deadline date and time come from picker dialogs: each callback writes
 * into mDeadlineCalendar and posts a display string to the view model. Checklist items live in
 * mTodoList, which the RecyclerView adapter shares. On submit, the base class validates the form
 * and then calls onValidationSucceeded. That builds the request from the calendar, the list, the
 * toggle group and the observers and responsiblePersons set by newInstance. When the view model
 * posts a response, the hosting activity is finished.
 */
package com.valberia.hr.ui.task.create.step2

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.view.View
import android.widget.DatePicker
import android.widget.TimePicker

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.eightsquarei.chatsdk.utils.CalendarHelper
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.textfield.TextInputEditText
import com.valberia.hr.R
import com.valberia.hr.core.BaseFragment
import com.valberia.hr.data.local.task.ThingsTodo
import com.valberia.hr.data.remote.task.create.CreateTaskRequest
import com.valberia.hr.data.remote.task.create.CreateTaskResponse
import com.valberia.hr.data.remote.task.create.ResponsiblePerson
import com.valberia.hr.data.remote.task.create.TaskObserver
import com.valberia.hr.databinding.FragmentCreateTaskStep2FormBinding
import com.valberia.hr.ui.datepicker.DatePickerDialogFragment
import com.valberia.hr.ui.task.create.FormActivity
import com.valberia.hr.ui.task.create.todo_list.TodoListAdapter
import com.valberia.hr.ui.timepicker.TimePickerDialogFragment
import com.valberia.hr.utils.CommonUtils
import com.valberia.hr.utils.extensions.afterTextChanged
import com.valberia.hr.utils.extensions.hide
import com.valberia.hr.utils.extensions.isNotNullorEmpty
import com.valberia.hr.utils.extensions.show
import com.valberia.hr.utils.extensions.warningToasty

import java.util.Calendar

class Step2Fragment :
    BaseFragment<Step2FragmentViewModel, FragmentCreateTaskStep2FormBinding>(Step2FragmentViewModel::class.java),
    DatePickerDialog.OnDateSetListener, TodoListAdapter.ItemClickListener,
    TimePickerDialog.OnTimeSetListener {

    private var mTodoAdapter: TodoListAdapter? = null
    /**
     * Holds the deadline. The date picker sets year, month and day, and the time picker sets hour
     * and minute. Any field not set by a picker keeps the value from when the fragment was
     * created.
     */
    private val mDeadlineCalendar: Calendar = Calendar.getInstance()
    /**
     * The adapter is given this same list object, so adding or removing items here followed by a
     * notify updates the rows.
     */
    private var mTodoList = mutableListOf<ThingsTodo>()

    companion object {
        const val TAG_DEADLINE_DATE_PICKER = "deadline_date_picker"
        fun newInstance(
            observers: List<TaskObserver>,
            responsiblePersons: List<ResponsiblePerson>
        ): Step2Fragment {
            val fragment = Step2Fragment()
            // These are assigned on the new instance before it is shown and are copied into the
            // request on submit.
            fragment.observers = observers
            fragment.responsiblePersons = responsiblePersons
            return fragment
        }
    }

    override fun getLayoutRes(): Int = R.layout.fragment_create_task_step2_form

    // *** data section ***
    var observers: List<TaskObserver> = mutableListOf()
    var responsiblePersons: List<ResponsiblePerson> = mutableListOf()


    override fun initViewModel(viewModel: Step2FragmentViewModel) {
        mBinding.viewModel = viewModel
    }

    override fun initView() {
        super.initView()
        // Sets up validation in the base class, and a passing validateForm leads to
        // onValidationSucceeded.
        enableFormValidation()
        observers()
        setupTodoRecyclerView()
        mBinding.deadlineDateEditText.setOnClickListener {
            openDeadlineDatePicker()
        }

        mBinding.deadlineTimeEditText.setOnClickListener {
            // The time needs a date first because choosing a date clears any earlier time.
            if (viewModel.deadlineDate.value.isNullOrEmpty()) {
                warningToasty("Please select date first.")
                return@setOnClickListener
            }
            openTimePickerDialog()
        }

        mBinding.todoInputEditText.afterTextChanged {
            // The add button is visible only while the input holds text.
            if (it != null && it.isNotNullorEmpty()) {
                requireView().findViewById<MaterialButton>(R.id.addTodoButton).show()
            } else {
                requireView().findViewById<MaterialButton>(R.id.addTodoButton).hide()
            }
        }


        mBinding.addTodoButton.setOnClickListener {
            addTodoClicked()
        }

        mBinding.submitButton.setOnClickListener {
            validateForm()
        }

        // Minor starts checked, so the no-selection check on submit is reached only if the user
        // unchecks it.
        mBinding.priorityGroupButton.check(R.id.minorButton)
    }

    override fun onFragmentVisible() {
        super.onFragmentVisible()
        (activity as FormActivity).setupToolbarTitle(getString(R.string.create_task))
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // clear time value.
        viewModel.deadlineTime.postValue("")
        // DatePicker months are zero-based like Calendar's, so March arrives as 2 and is stored as
        // is.
        with(mDeadlineCalendar) {
            set(Calendar.YEAR, year)
            set(Calendar.DAY_OF_MONTH, dayOfMonth)
            set(Calendar.MONTH, month)
            val finalValue = CalendarHelper.format(this, CalendarHelper.Template.STRING_YEAR_MONTH_DAY)
            viewModel.deadlineDate.postValue(finalValue)
        }
    }

    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        with(mDeadlineCalendar) {
            set(Calendar.HOUR_OF_DAY, hourOfDay)
            set(Calendar.MINUTE, minute)
            // The calendar takes the raw hour and minute, while the display string joins the two
            // formatted parts with a colon.
            val time =
                CommonUtils.formatToTwoDigitNumber(hourOfDay) + ":" + CommonUtils.formatToTwoDigitNumber(
                    minute
                )
            viewModel.deadlineTime.postValue(time)
        }
    }

    override fun onItemClick(view: View, position: Int) {
        // A tap while the rows are rebound has no position and removes nothing.
        if (position == RecyclerView.NO_POSITION) return
        mTodoList.removeAt(position)
        // Rebinds every row, since positions after the removed item shift down by one.
        mTodoAdapter?.notifyDataSetChanged()
    }

    override fun onValidationSucceeded() {
        super.onValidationSucceeded()
        validateCreateTaskForm()
    }

    private fun openTimePickerDialog() {
        // The dialog opens at the current time, not at a deadline time chosen earlier.
        val calendar = Calendar.getInstance()
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        val timePickerDialogFragment = TimePickerDialogFragment.newInstance(
            hour,
            minute,
            is24hFormat = true
        )
        timePickerDialogFragment.setListener(this)
        timePickerDialogFragment.showNow(childFragmentManager, "time_picker_create_task")
    }

    private fun validateCreateTaskForm() {
        val priorityCheckedButtonId =
            requireView().findViewById<MaterialButtonToggleGroup>(R.id.priorityGroupButton).checkedButtonId
        // The toggle group reports View.NO_ID when no button is checked.
        if (priorityCheckedButtonId == View.NO_ID) {
            warningToasty("Please select priority")
            return
        }
        // At least one checklist item is required before a request is built.
        if (mTodoList.isNotEmpty()) {
            val request = CreateTaskRequest()
            request.apply {
                changeableDeadline = false
                title = requireView().findViewById<TextInputEditText>(R.id.titleEditText).text.toString()
                if (mTodoList.isNotEmpty()) {
                    checkLists = getCheckStrList()
                }
                observers = this@Step2Fragment.observers
                responsiblePersons = this@Step2Fragment.responsiblePersons
                priority = getPriorityNameById(priorityCheckedButtonId)
                // The hour and minute come from onTimeSet, or otherwise from when the fragment was
                // created.
                deadline = CalendarHelper.format(
                    mDeadlineCalendar,
                    CalendarHelper.Template.STRING_TASK_DEADLINE_DATE_FORMAT
                )
                startsAt = null
                description = ""
                project = null
                recurring = null
                parent = null
            }
            // The result comes back through createTaskResponse, which observers() watches.
            viewModel.requestCreateTask(request)
        } else {
            warningToasty("Please create checklists.")
        }
    }

    // return string list.
    private fun getCheckStrList(): List<String> {
        // Keeps mTodoList order, which puts the newest item first because items are inserted at
        // index 0.
        val list = mutableListOf<String>()
        mTodoList.forEach {
            list.add(it?.todo.toString())
        }
        return list
    }

    private fun setupTodoRecyclerView() {
        // With nested scrolling off, the list moves with its scrolling parent instead of scrolling
        // on its own.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).isNestedScrollingEnabled = false
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(context)
        mTodoAdapter = TodoListAdapter(mContext, mTodoList)
        mTodoAdapter?.setClickListener(this)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = mTodoAdapter

    }

    private fun addTodoClicked() {
        val todoStr =
            requireView().findViewById<TextInputEditText>(R.id.todoInputEditText).text.toString()
        if (todoStr.isEmpty()) {
            warningToasty("Todo cannot be empty.")
            return
        }
        // Inserting at 0 puts the newest item on top, and the adapter positions passed to
        // onItemClick match these indexes.
        mTodoList.add(0, ThingsTodo(todoStr))
        requireView().findViewById<TextInputEditText>(R.id.todoInputEditText).setText("")
        mTodoAdapter?.notifyDataSetChanged()
    }

    private fun openDeadlineDatePicker() {
        val dialogFragment = DatePickerDialogFragment.newInstance(
            Calendar.getInstance(),
            Calendar.getInstance(), TAG_DEADLINE_DATE_PICKER
        )
        dialogFragment.setListener(this)
        // Shown with a null tag, while TAG_DEADLINE_DATE_PICKER is passed to the dialog itself.
        dialogFragment.show(childFragmentManager, null)
    }

    private fun observers() {
        // Any posted response closes the whole form by finishing the activity, and the fragment is
        // the lifecycle owner.
        viewModel.createTaskResponse.observe(this, Observer<CreateTaskResponse> {
            activity?.finish()
        })
    }

    private fun getPriorityNameById(priorityID: Int): String {
        // Every id other than major or critical becomes MINOR, including minorButton.
        return when (priorityID) {
            R.id.majorButton -> "MAJOR"
            R.id.criticalButton -> "CRITICAL"
            else -> "MINOR"
        }
    }

}
