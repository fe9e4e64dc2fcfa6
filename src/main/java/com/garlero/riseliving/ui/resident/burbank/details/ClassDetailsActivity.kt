/*
 * Shows one stored club class and books or cancels it. onCreate reads the id extra, opens a
 * Realm-backed ClassesDBHelper and loads the class into classItem, which initUi renders.
 * registerClass checks the club code and e-mail, then sends the request. On success, onRegistered
 * merges the answer into classItem, writes it back and renders again; an unauthorized status leads
 * to the e-mail dialogs, whose retry calls registerClass once more. The Realm opened in onCreate
 * is closed in onDestroy.
 */
package com.garlero.riseliving.ui.resident.burbank.details

import android.os.Bundle
import android.text.InputType
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.bumptech.glide.Glide
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.burbank.ClassesLifeStartItem
import com.garlero.riseliving.network.LifeStartServiceHelper
import com.garlero.riseliving.ui.base.BaseActivity
import com.garlero.riseliving.ui.resident.burbank.LifeStartClassesApi
import com.garlero.riseliving.ui.resident.burbank.list.ClassesDBHelper
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.utils.ViewUtil
import com.garlero.riseliving.visible
import io.realm.Realm
import org.jetbrains.anko.alert
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import java.util.Calendar

/**
 * Details of one club class, opened from the schedule (BurbankSection) with the class id in the
 * "itemId" extra; the class is read from the local copy saved by the schedule (ClassesDBHelper).
 *
 * The button books the class, or cancels the booking when the member is enrolled, after a
 * confirmation (ClassDetailsActivityInitUiClosure2x2 / 2x1 call [registerClass]). When the club
 * does not know the member's e-mail, a dialog offers another e-mail ([showEditTextDialog]) or the
 * club's sign-up page.
 */
class ClassDetailsActivity : BaseActivity() {

    /**
     * Owns the Realm instance opened in onCreate; onDestroy closes it and clears the field.
     */
    private var classesDBHelper: ClassesDBHelper? = null
    private var classItem: ClassesLifeStartItem? = null
    private var itemId: Int = -1

    private lateinit var ivImage: ImageView
    private lateinit var tvName: TextView
    private lateinit var tvTime: TextView
    private lateinit var tvInstructor: TextView
    private lateinit var tvLocation: TextView
    private lateinit var tvSlots: TextView
    private lateinit var tvDescription: TextView
    private lateinit var btnRegister: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_class_details)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        ivImage = findViewById(R.id.ivClassImage)
        tvName = findViewById(R.id.tvClassName)
        tvTime = findViewById(R.id.tvClassTime)
        tvInstructor = findViewById(R.id.tvClassInstructor)
        tvLocation = findViewById(R.id.tvClassLocation)
        tvSlots = findViewById(R.id.tvClassSlots)
        tvDescription = findViewById(R.id.tvClassDescription)
        btnRegister = findViewById(R.id.btnClassRegister)

        // Without the extra, itemId stays -1 and the lookup result decides. A null classItem is
        // handled in initUi.
        itemId = intent.getIntExtra("itemId", -1)
        classesDBHelper = ClassesDBHelper(this, Realm.getDefaultInstance())
        classItem = classesDBHelper?.getClassById(itemId)
        initUi()
    }

    override fun onDestroy() {
        classesDBHelper?.closeRealm()
        classesDBHelper = null
        super.onDestroy()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * initUi runs again after each booking, so every optional view is set to visible or gone in
     * both branches. Leaving one side out would keep the look of the previous render.
     */
    override fun initUi() {
        val item = classItem
        // No class found: an error shows, the button is hidden and no click listener is set.
        if (item == null) {
            displayErrorSnackBar(getString(R.string.common_unexpected_error))
            btnRegister.gone()
            return
        }
        supportActionBar?.title = item.name.orEmpty()
        tvName.text = item.name.orEmpty()
        tvTime.text = formatTime(item)
        if (item.instructor.isNullOrEmpty()) tvInstructor.gone() else {
            tvInstructor.visible()
            ViewUtil.loadHtmlData(tvInstructor, getString(R.string.life_start_instructor, item.instructor))
        }
        if (item.location.isNullOrEmpty()) tvLocation.gone() else {
            tvLocation.visible()
            tvLocation.text = getString(R.string.life_start_location, item.location)
        }
        val slots = item.slots
        val available = item.availableSlots
        // The slot line needs both counts. With either missing it is hidden rather than showing a
        // partial value.
        if (slots != null && available != null) {
            tvSlots.visible()
            tvSlots.text = getString(R.string.life_start_slots, available, slots)
        } else {
            tvSlots.gone()
        }
        ViewUtil.loadHtmlData(tvDescription, item.description.orEmpty())
        if (item.imageUrl.isNullOrEmpty()) {
            ivImage.gone()
        } else {
            ivImage.visible()
            Glide.with(this).load(item.imageUrl).into(ivImage)
        }

        val enrolled = item.isEnrolled == true
        btnRegister.text = getString(if (enrolled) R.string.life_start_unbook_class else R.string.life_start_book_class)
        // An unknown available count is treated as 1, so the button stays enabled, and an enrolled
        // member can always cancel even when the class is full. Example: not enrolled with
        // availableSlots 0 gives 0 > 0, which is false, so the button is disabled and reads as
        // full.
        btnRegister.isEnabled = enrolled || (available ?: 1) > 0
        if (!btnRegister.isEnabled) btnRegister.text = getString(R.string.life_start_class_full)
        // The listener is replaced on each render and captures that render's enrolled value, so
        // the confirmation always matches the current button text.
        btnRegister.setOnClickListener {
            if (enrolled) {
                alert(getString(R.string.life_start_unbook_confirm), null, ClassDetailsActivityInitUiClosure2x1(this)).show()
            } else {
                alert(getString(R.string.life_start_book_confirm), null, ClassDetailsActivityInitUiClosure2x2(this)).show()
            }
        }
    }

    /**
     * Server times are parsed with SERVER_FORMAT and shown in the device's time zone. With start
     * and finish present the result is the day, two spaces, then start - end. With finish missing
     * the range is only the start time. With start missing the day is empty and dropped, leaving
     * only the end time.
     */
    private fun formatTime(item: ClassesLifeStartItem): String {
        val zone = Calendar.getInstance().timeZone
        val day = item.start?.let {
            TimeUtil.convertFormatToFormatWithTimezone(SERVER_FORMAT, "EEE, MMMM d", it, null, zone)
        }.orEmpty()
        val start = item.start?.let { TimeUtil.convertFormatToFormatWithTimezone(SERVER_FORMAT, "hh:mm a", it, null, zone) }
        val end = item.finish?.let { TimeUtil.convertFormatToFormatWithTimezone(SERVER_FORMAT, "hh:mm a", it, null, zone) }
        return listOfNotNull(day.takeIf { it.isNotEmpty() }, listOfNotNull(start, end).joinToString(" - ").takeIf { it.isNotEmpty() })
            .joinToString("  ")
    }

    /** Books the class, or cancels the booking when already enrolled (the service toggles). */
    fun registerClass() {
        // Checks run in order: no class ends silently, a missing club code shows an error, and a
        // blank e-mail opens the e-mail dialog. That dialog stores an address and calls this
        // method again, so the second pass gets past this check.
        val item = classItem ?: return
        val clubCode = LifeStartClassesApi.clubCode(dbHelper)
        if (clubCode == null) {
            displayErrorSnackBar(getString(R.string.life_start_not_configured))
            return
        }
        if (dataManager.loginLifeStart.isNullOrBlank()) {
            showEditTextDialog()
            return
        }
        showProgress()
        // The path carries item.ID as classId, the ClubCode header repeats the club code, and the
        // body holds the stored e-mail.
        LifeStartServiceHelper.api.registerClass(
            LifeStartClassesApi.registerUrl(clubCode, item.ID),
            LifeStartClassesApi.headers(clubCode),
            LifeStartClassesApi.memberRequest(dataManager)
        ).enqueue(object : Callback<ClassesLifeStartItem> {
            override fun onResponse(call: Call<ClassesLifeStartItem>, response: Response<ClassesLifeStartItem>) {
                // A response arriving after the screen began finishing is dropped without touching
                // any view.
                if (isFinishing) return
                hideProgress()
                val body = response.body()
                // A successful status with a null body falls to the generic error, since
                // isUnauthorized is false for success codes.
                when {
                    response.isSuccessful && body != null -> onRegistered(item, body)
                    LifeStartClassesApi.isUnauthorized(response.code()) -> showUnauthorizedDialog()
                    else -> displayErrorSnackBar(getString(R.string.common_unexpected_error))
                }
            }

            override fun onFailure(call: Call<ClassesLifeStartItem>, t: Throwable) {
                Timber.d("ClassDetailsActivity: register failed ${t.message}")
                // The failure is logged before the finishing check, so it is recorded even when
                // the screen is gone. The snackbar prefers the exception's message.
                if (isFinishing) return
                hideProgress()
                displayErrorSnackBar(t.message ?: getString(R.string.common_unexpected_error))
            }
        })
    }

    /**
     * When the answer omits isEnrolled, the previous state is flipped because the request toggles.
     * For example, previously true with no value in the answer gives false, and a previous null or
     * false gives true.
     */
    private fun onRegistered(previous: ClassesLifeStartItem, result: ClassesLifeStartItem) {
        // The service answers with the updated class; fields it leaves out keep their old values.
        val updated = ClassesLifeStartItem(
            name = result.name ?: previous.name,
            description = result.description ?: previous.description,
            imageUrl = result.imageUrl ?: previous.imageUrl,
            start = result.start ?: previous.start,
            finish = result.finish ?: previous.finish,
            instructor = result.instructor ?: previous.instructor,
            location = result.location ?: previous.location,
            slots = result.slots ?: previous.slots,
            availableSlots = result.availableSlots ?: previous.availableSlots,
            isEnrolled = result.isEnrolled ?: (previous.isEnrolled != true)
        )
        // ID and Message are not constructor arguments here. ID is copied from the previous item,
        // while Message comes only from the answer.
        updated.ID = previous.ID
        updated.Message = result.Message
        // Writing before initUi keeps the stored copy equal to what is shown, so reopening this
        // class by id reads the updated state.
        classesDBHelper?.writeOrUpdateToDB(updated)
        classItem = updated
        initUi()
        result.Message?.takeIf { it.isNotBlank() }?.let { showSnackBarMessage(it) }
    }

    private fun showUnauthorizedDialog() {
        // The message names the stored e-mail, or an empty string when none is stored. The two
        // buttons hand off to the closures, each holding this activity.
        val email = dataManager.loginLifeStart.orEmpty()
        alert(getString(R.string.life_start_unauthorized_message, email), getString(R.string.life_start_unauthorized_title)) {
            positiveButton(getString(R.string.life_start_use_other_email), ClassDetailsActivityShowUnauthorizedDialogClosure1x1(this@ClassDetailsActivity))
            negativeButton(getString(R.string.life_start_sign_up), ClassDetailsActivityShowUnauthorizedDialogClosure1x2(this@ClassDetailsActivity))
        }.show()
    }

    /** Asks for the membership e-mail, stores it and retries the booking. */
    fun showEditTextDialog() {
        val editText = EditText(this)
        editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
        editText.hint = getString(R.string.life_start_email_hint)
        editText.setText(dataManager.loginLifeStart.orEmpty())
        val container = FrameLayout(this)
        val padding = resources.getDimensionPixelSize(R.dimen.dimen_16dp)
        container.setPadding(padding, padding / 2, padding, 0)
        container.addView(editText)
        // The positive button gets a null listener here and a real one after show, because the
        // default handler dismisses the dialog on any click. This way an invalid address keeps the
        // dialog open with an error on the field.
        val dialog = AlertDialog.Builder(this)
            .setTitle(R.string.life_start_email_hint)
            .setView(container)
            .setPositiveButton(R.string.common_ok, null)
            .setNegativeButton(R.string.common_cancel, null)
            .create()
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                val email = editText.text?.toString()?.trim().orEmpty()
                if (!Utils.isEmailAddressValid(email)) {
                    editText.error = getString(R.string.common_email_validation)
                    return@setOnClickListener
                }
                // The address is saved before the retry, so registerClass finds a non-blank e-mail
                // and sends the request instead of reopening this dialog.
                dataManager.setLoginLifeStart(email)
                dialog.dismiss()
                registerClass()
            }
        }
        dialog.show()
    }

    companion object {
        /**
         * Pattern of the class start and finish strings: a local date-time to milliseconds, with
         * no zone in the text.
         */
        private const val SERVER_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS"
    }
}
