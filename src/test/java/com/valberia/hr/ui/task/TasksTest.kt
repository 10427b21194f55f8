/*
 * Drives the task screens end to end through views found by their visible text. Each test logs in,
 * opens the tasks page from the home tabs, then taps summary cards, status tabs, rows and the
 * two-step form. Step 1 needs an assignee, an observer and core tasks, and a second assignee
 * without core tasks is refused; only then does Next show step 2, which needs a title, a date
 * before a time, and at least one checklist item. Results are checked through toasts,
 * TextInputLayout errors, and plain HTTP calls that fetch a bearer token and read tasks back as
 * JSON. Text lookups skip any view that is not VISIBLE, so hidden views count as absent.
 */
package com.valberia.hr.ui.task

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tylersuehr.chips.ChipsInputLayout
import com.valberia.hr.AppTest
import com.valberia.hr.R
import com.valberia.hr.core.ToolbarBaseActivity
import com.valberia.hr.ui.home.HomeActivity
import com.valberia.hr.ui.task.create.FormActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.util.Calendar

/** Tasks (summary, lists, detail) and the two-step task form against the HR server stand-in. */
class TasksTest : AppTest() {

    @Test
    fun summaryCardOpensStatusTabsWhoseTaskOpensItsDetail() {
        // openTasksPage hands back the same home activity once the last summary card shows its
        // three texts, so the cards can be read straight away.
        val tasks = openTasksPage(logIn("bob", "bob-pass1"))
        // bob is responsible for one task made 2 days ago and observes one made 10 days ago
        assertEquals(listOf("Assigned By Me", "0", "0"), cardTexts(tasks, "Assigned By Me"))
        // cardTexts yields the title, the total and the recent count, with the two labels dropped.
        // With the ages noted above, the 2-day-old task counts as recent and the 10-day-old one
        // does not.
        assertEquals(listOf("Assigned To Me", "1", "1"), cardTexts(tasks, "Assigned To Me"))
        assertEquals(listOf("Observed By Me", "1", "0"), cardTexts(tasks, "Observed By Me"))

        click(tasks, "Assigned To Me")
        val tab = startNext(ToolbarBaseActivity::class.java)
        // The test waits for one known count, In Progress at 1, before it compares all five.
        waitFor("tab counts") { tabCount(tab, "In Progress") == "1" }
        // All holds 1, the sum of the four status counts 0 + 1 + 0 + 0.
        assertEquals(listOf("1", "0", "1", "0", "0"), listOf("All", "Pending", "In Progress", "Completed", "On Hold").map { tabCount(tab, it) })
        assertEquals("Assigned To Me", tab.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolBar).title)

        val title = "Set up onboarding checklist for new hires"
        waitFor("the task row") { textView(tab, title) != null }
        selectTab(tab, "In Progress")
        // In Progress is page 2 of the pager (All 0, Pending 1), and the title must show again
        // because textView ignores views that are not VISIBLE.
        waitFor("the in-progress list") { tab.findViewById<ViewPager>(R.id.taskViewPager).currentItem == 2 && textView(tab, title) != null }
        // clickableParent climbs from the title text to the first ancestor with a click listener
        // or the clickable flag, which is the whole row.
        val row = clickableParent(textView(tab, title)!!)
        assertTrue(texts(row).containsAll(listOf("Critical", "In Progress")))
        // The regex wants two digits, a space, three word characters, a space and four digits: the
        // dd MMM yyyy form of the row's date.
        assertTrue(texts(row).any { Regex("\\d\\d \\w{3} \\d{4}").matches(it) })
        row.performClick()
        // The creator's name showing is taken as the sign that the detail has loaded.
        waitFor("the detail") { textView(tab, "Alice Moreno") != null }
        val detail = visibleTexts(tab)
        assertTrue(detail.containsAll(listOf(title, "Alice Moreno", "HR Manager", "In Progress", "Critical")))
        // The toolbar title has changed from the card name checked earlier to the task title.
        assertEquals(title, tab.findViewById<androidx.appcompat.widget.Toolbar>(R.id.toolBar).title)
    }

    @Test
    fun statusTabsComeBackAfterTheScreenIsRecreated() {
        click(openTasksPage(logIn("bob", "bob-pass1")), "Assigned To Me")
        // The intent started by the card click gets its own controller, so recreate() can destroy
        // and rebuild the screen; the row must then load again.
        val screen = Robolectric.buildActivity(ToolbarBaseActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        screen.recreate()
        waitFor("the task row") { textView(screen.get(), "Set up onboarding checklist for new hires") != null }
    }

    @Test
    fun createdTaskIsStoredWithThePickedValuesAndCounted() {
        val home = logIn("alice", "alice-pass1")
        val tasks = openTasksPage(home)
        // The second text is the total: this creator already has two tasks before the test adds
        // one.
        assertEquals("2", cardTexts(tasks, "Assigned By Me")[1])
        tasks.findViewById<View>(R.id.newTaskFab).performClick()
        val form = startNext(FormActivity::class.java)

        // carol is picked with a core task and removed again: she is not sent
        pickChip(form, R.id.assignToChipsInput, "carol")
        pickCoreTask(form, "Financial Reporting", "Monthly close")
        (form.findViewById<ChipsInputLayout>(R.id.assignToChipsInput).getChildAt(0) as ViewGroup).getChildAt(0).performClick()
        pickChip(form, R.id.assignToChipsInput, "bob")
        // an area switched off again takes its core tasks with it
        pickCoreTask(form, "Product Development", "Code review")
        textView(form, "Product Development")!!.performClick()
        pickCoreTask(form, "Quality", "Fix reported defects")
        pickChip(form, R.id.observersChipsInput, "carol")
        // The same submitButton id serves as Next on step 1 and as the final submit on step 2.
        form.findViewById<View>(R.id.submitButton).performClick()

        // findViewById returns null until step 2 is shown, so the title field appearing marks the
        // switch.
        waitFor("step 2") { form.findViewById<View>(R.id.titleEditText) != null }
        form.findViewById<EditText>(R.id.titleEditText).setText("Fix the login crash")
        // Using next year keeps the deadline in the future whatever the current date.
        val year = Calendar.getInstance().get(Calendar.YEAR) + 1
        // Calendar.MAY is the zero-based month 4, which the server stores as month 05; hour 14 is
        // passed in 24-hour form.
        pickDeadline(form, year, Calendar.MAY, 20, 14, 30)
        form.findViewById<View>(R.id.criticalButton).performClick()
        addTodo(form, "Reproduce it")
        addTodo(form, "Drop me")
        addTodo(form, "Write a test")
        // a quick second tap, while the rows are rebound, removes nothing more
        val remove = (textView(form, "Drop me")!!.parent as View).findViewById<View>(R.id.removeImageView)
        // Both clicks go to the view found before the list changed, and the test expects just one
        // item to be removed.
        remove.performClick()
        remove.performClick()
        waitFor("the item to go") { textView(form, "Drop me") == null }
        form.findViewById<View>(R.id.submitButton).performClick()
        // A finishing form is taken as the sign that the task was sent.
        waitFor("the form to close") { form.isFinishing }
        assertEquals("Task created successfully.", ShadowToast.getTextOfLatestToast())

        val token = token("alice", "alice-pass1")
        // The list endpoint answers with an object whose results array holds this creator's tasks;
        // single() fails if the new title is missing or appears twice.
        val list = http("GET", "/api/v1/task/info/?as=creator&limit=50", token).getAsJsonArray("results")
        val id = list.map { it.asJsonObject }.single { it.get("title").asString == "Fix the login crash" }.get("id").asInt
        val task = http("GET", "/api/v1/task/$id/", token)
        assertEquals("CRITICAL", task.get("priority").asString)
        // Only the date, hour and minute are checked; the seconds and any zone offset after them
        // are left open.
        assertTrue(task.get("deadline").asString.startsWith("$year-05-20T14:30:"))
        // The two kept items come back in the reverse of the order they were added, without the
        // removed one.
        assertEquals(listOf("Write a test", "Reproduce it"), task.getAsJsonArray("check_lists").map { it.asString })
        val responsible = task.getAsJsonArray("responsible_persons").single().asJsonObject
        // single() fails unless exactly one responsible person was sent, here user 2.
        assertEquals(2, responsible.getAsJsonObject("user").get("id").asInt)
        // One core task remains, because the one picked under the switched-off area went with it.
        assertEquals(listOf(222), responsible.getAsJsonArray("core_tasks").map { it.asJsonObject.get("id").asInt })
        assertEquals(listOf(3), task.getAsJsonArray("observers").map { it.asJsonObject.getAsJsonObject("user").get("id").asInt })

        // loaded again, the summary counts the task and the list shows it
        val again = openTasksPage(logIn("alice", "alice-pass1"))
        // The total has grown from 2 to 3, and the new task is counted as recent.
        assertEquals(listOf("Assigned By Me", "3", "2"), cardTexts(again, "Assigned By Me"))
        click(again, "Assigned By Me")
        val tab = startNext(ToolbarBaseActivity::class.java)
        waitFor("the new task in the list") { textView(tab, "Fix the login crash") != null }
        // The new row shows the Pending status along with the picked Critical priority.
        assertTrue(texts(clickableParent(textView(tab, "Fix the login crash")!!)).containsAll(listOf("Critical", "Pending")))
    }

    @Test
    fun step1WarnsUntilAssigneeObserverAndCoreTaskArePicked() {
        val form = openForm()
        val next = form.findViewById<View>(R.id.submitButton)
        // With nothing picked, the assignee list is the first check to fail.
        next.performClick()
        assertEquals("Assign to list cannot be empty", ShadowToast.getTextOfLatestToast())
        pickChip(form, R.id.assignToChipsInput, "carol")
        next.performClick()
        assertEquals("Observer list cannot be empty", ShadowToast.getTextOfLatestToast())
        pickChip(form, R.id.observersChipsInput, "bob")
        next.performClick()
        assertEquals("Select core tasks", ShadowToast.getTextOfLatestToast())
        // a second assignee without core tasks is refused too
        pickCoreTask(form, "Financial Reporting", "Monthly close")
        // The second assignee is added after the first one's core task, so only the newcomer lacks
        // core tasks.
        pickChip(form, R.id.assignToChipsInput, "bob")
        // Clearing the toasts makes sure the assertion below sees a toast from this click, not the
        // earlier one with the same text.
        ShadowToast.reset()
        next.performClick()
        // Idling the main looper runs any posted work before the toast is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Select core tasks", ShadowToast.getTextOfLatestToast())
        // The form stayed on step 1.
        assertEquals(null, form.findViewById<View>(R.id.titleEditText))
    }

    @Test
    fun step2RequiresTitleDateTimeAndAChecklist() {
        val form = openForm()
        pickChip(form, R.id.assignToChipsInput, "carol")
        // These are the same steps as pickCoreTask, written out here.
        waitFor("carol's result areas") { textView(form, "Financial Reporting") != null }
        textView(form, "Financial Reporting")!!.performClick()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        waitFor("core tasks") { textView(dialog.window!!.decorView, "Monthly close") != null }
        clickableParent(textView(dialog.window!!.decorView, "Monthly close")!!).performClick()
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
        pickChip(form, R.id.observersChipsInput, "bob")
        form.findViewById<View>(R.id.submitButton).performClick()
        waitFor("step 2") { form.findViewById<View>(R.id.titleEditText) != null }

        val submit = form.findViewById<View>(R.id.submitButton)
        // An empty step 2 sets an error on each of the three TextInputLayouts instead of sending.
        submit.performClick()
        assertEquals("Title is required", errorOf(form, R.id.titleEditText))
        assertEquals("Deadline date is required", errorOf(form, R.id.deadlineDateEditText))
        assertEquals("Deadline time is required", errorOf(form, R.id.deadlineTimeEditText))

        // the time waits for a date
        form.findViewById<View>(R.id.deadlineTimeEditText).performClick()
        assertEquals("Please select date first.", ShadowToast.getTextOfLatestToast())
        assertFalse(ShadowDialog.getLatestDialog() is TimePickerDialog)

        form.findViewById<EditText>(R.id.titleEditText).setText("Close May")
        pickDeadline(form, Calendar.getInstance().get(Calendar.YEAR) + 1, Calendar.JUNE, 1, 9, 5)
        // Hour 9 and minute 5 are shown zero-padded.
        assertEquals("09:05", form.findViewById<EditText>(R.id.deadlineTimeEditText).text.toString())
        // an empty item cannot be added, and a task without a checklist is not sent
        assertEquals(View.GONE, form.findViewById<View>(R.id.addTodoButton).visibility)
        submit.performClick()
        assertEquals("Please create checklists.", ShadowToast.getTextOfLatestToast())
        assertFalse(form.isFinishing)
        // The creator's count is still the 2 seen before, so nothing reached the server.
        assertEquals(2, http("GET", "/api/v1/task/info/?as=creator", token("alice", "alice-pass1")).get("count").asInt)
    }

    // ---- screens ----

    private fun openTasksPage(home: HomeActivity): HomeActivity {
        val tabs = home.findViewById<TabLayout>(R.id.tabLayout)
        // Tab 3 of the home TabLayout holds the tasks page.
        tabs.getTabAt(3)!!.select()
        // Three texts on the last card (title, total and recent) mean the summary has loaded.
        waitFor("the summary cards") { cardTexts(home, "Observed By Me").size == 3 }
        return home
    }

    private fun openForm(): FormActivity {
        openTasksPage(logIn("alice", "alice-pass1")).findViewById<View>(R.id.newTaskFab).performClick()
        return startNext(FormActivity::class.java)
    }

    /** Types into the chips input's filter and taps the matching row. */
    private fun pickChip(form: Activity, inputId: Int, text: String) {
        val input = form.findViewById<ChipsInputLayout>(inputId)
        // The filter text is set inside the check, so the filter is applied again each time the
        // check runs. Child 1 is the filter field and child 2 holds the matches, whose first row
        // is tapped.
        waitFor("users to pick from") {
            (input.getChildAt(1) as EditText).setText(text)
            (input.getChildAt(2) as ViewGroup).childCount > 0
        }
        (input.getChildAt(2) as ViewGroup).getChildAt(0).performClick()
    }

    /** Switches the result area on and picks one core task in its dialog. */
    private fun pickCoreTask(form: Activity, area: String, coreTask: String) {
        waitFor("the result area $area") { textView(form, area) != null }
        // One tap switches the area on and opens the MaterialDialog of its core tasks; a second
        // tap switches it off.
        textView(form, area)!!.performClick()
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        waitFor("core tasks") { textView(dialog.window!!.decorView, coreTask) != null }
        // The core task's text sits inside a list row, so the click goes to its clickable
        // ancestor.
        clickableParent(textView(dialog.window!!.decorView, coreTask)!!).performClick()
        dialog.getActionButton(WhichButton.POSITIVE).performClick()
    }

    private fun pickDeadline(form: Activity, year: Int, month: Int, day: Int, hour: Int, minute: Int) {
        form.findViewById<View>(R.id.deadlineDateEditText).performClick()
        waitFor("the date picker") { ShadowDialog.getLatestDialog() is DatePickerDialog }
        val date = ShadowDialog.getLatestDialog() as DatePickerDialog
        // The month is zero-based, as in Calendar.
        date.updateDate(year, month, day)
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The date must be filled in first, because the time field refuses its picker without a
        // date.
        waitFor("the date") { form.findViewById<EditText>(R.id.deadlineDateEditText).text.isNotEmpty() }
        form.findViewById<View>(R.id.deadlineTimeEditText).performClick()
        waitFor("the time picker") { ShadowDialog.getLatestDialog() is TimePickerDialog }
        val time = ShadowDialog.getLatestDialog() as TimePickerDialog
        // updateTime takes the hour in 24-hour form.
        time.updateTime(hour, minute)
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the time") { form.findViewById<EditText>(R.id.deadlineTimeEditText).text.isNotEmpty() }
    }

    private fun addTodo(form: Activity, text: String) {
        form.findViewById<EditText>(R.id.todoInputEditText).setText(text)
        form.findViewById<View>(R.id.addTodoButton).performClick()
        waitFor("the item $text") { textView(form, text) != null }
    }

    private fun errorOf(form: Activity, fieldId: Int): String? {
        var v: View? = form.findViewById(fieldId)
        // Climbs from the field to its enclosing TextInputLayout; if none is found, v ends up null
        // and the cast below throws.
        while (v != null && v !is TextInputLayout) v = v.parent as? View
        // Null when the layout shows no error.
        return (v as TextInputLayout).error?.toString()
    }

    /**
     * Null when the status text is not visible; otherwise the count is read from the countTextView
     * inside the same clickable tab.
     */
    private fun tabCount(tab: Activity, status: String): String? =
        textView(tab, status)?.let { clickableParent(it).findViewById<TextView>(R.id.countTextView).text.toString() }

    private fun selectTab(tab: Activity, status: String) = clickableParent(textView(tab, status)!!).performClick()

    /** The texts of the summary card titled [title]: title, total and recent counts. */
    private fun cardTexts(activity: Activity, title: String): List<String> {
        val t = textView(activity, title) ?: return emptyList()
        // An absent card gives an empty list.
        return texts(clickableParent(t)).filter { it != "Total" && it != "Recent" }
    }

    private fun click(activity: Activity, text: String) = clickableParent(textView(activity, text)!!).performClick()

    /**
     * Starts with the view itself; throws NoSuchElementException if neither it nor any ancestor is
     * clickable.
     */
    private fun clickableParent(view: View): View =
        generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() || it.isClickable }

    private fun textView(activity: Activity, text: String) = textView(activity.window.decorView, text)

    private fun textView(root: View, text: String): TextView? {
        // A GONE or INVISIBLE view hides its whole subtree from the search.
        if (root.visibility != View.VISIBLE) return null
        // The whole text must equal the string; a partial match does not count.
        if (root is TextView && root.text.toString() == text) return root
        // Children are searched depth-first in order, and the first match wins.
        if (root is ViewGroup) for (i in 0 until root.childCount) textView(root.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun texts(root: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            // Blank texts are left out, and the order follows the view tree.
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /**
     * Posts the credentials as JSON and returns the access token from the token object of the
     * reply.
     */
    private fun token(user: String, password: String) =
        http("POST", "/api/v1/auth/obtain/", null, """{"username":"$user","password":"$password"}""")
            .getAsJsonObject("token").get("access").asString

    /** Plain HTTP to the server stand-in, as another client would ask it. */
    private fun http(method: String, path: String, token: String?, body: String? = null): JsonObject {
        val c = URL(serverUrl + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        // Without a token, as when logging in, no Authorization header is sent.
        token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toByteArray()) }
        }
        // Any status but 200 fails the test, so this helper suits only calls expected to succeed.
        assertEquals(200, c.responseCode)
        // The reply must be a JSON object; the list endpoint answers with an object holding count
        // and results.
        return c.inputStream.reader().use { JsonParser.parseReader(it).asJsonObject }
    }
}
