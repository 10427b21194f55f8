package com.valberia.hr.ui.settings.url_settings

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.valberia.hr.App
import com.valberia.hr.core.BaseViewModel
import com.valberia.hr.data.local.ViewType
import com.valberia.hr.repository.UserRepository
import me.jessyan.retrofiturlmanager.RetrofitUrlManager
import javax.inject.Inject

/**
 * If app is not App, injection is skipped, and reading the lateinit userRepository in init then
 * throws.
 */
class UrlSettingsFragmentViewModel(app: Application) : BaseViewModel(app) {

    @Inject
    lateinit var userRepository: UserRepository

    val url = MutableLiveData<String>()

    /**
     * The field starts with the stored url, so the user edits the current value.
     */
    init {
        (app as? App)?.component?.inject(this)
        // postValue delivers later on the main thread, so url.value can still be null right after
        // construction.
        url.postValue(userRepository.getBaseUrl())
    }

    /**
     * Runs only after the form passes validation. The url is set as the global domain at once, so
     * the next request already goes to it, and stored for later starts only once it was accepted.
     */
    override fun onValidationSuccess() {
        super.onValidationSuccess()
        // With no url value, nothing is saved or posted and the screen stays open.
        val baseUrl = url.value ?: return
        RetrofitUrlManager.getInstance().setGlobalDomain(baseUrl)
        userRepository.saveBaseUrl(baseUrl)
        successMessage.postValue("Server url saved.")
        openView.postValue(ViewType.EXIT_CURRENT_VIEW)
    }
}
