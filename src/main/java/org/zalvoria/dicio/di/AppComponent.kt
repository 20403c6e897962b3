/*
 * Wires the app's object graph. Each singleton is a provider wrapped by single, built on its first
 * get and then reused, and each factory receives the providers of its dependencies rather than
 * instances. The chain runs from the application context to the settings store and the locale,
 * then to speech output, the skill context, skill handling, STT input and the evaluator, with the
 * wake device beside them. Activities and services call the inject methods to receive these
 * singletons, and view models come from viewModelFactory. The shared HTTP client can reroute every
 * request to a server named by a system property.
 */
package org.zalvoria.dicio.di

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.internal.DoubleCheck
import dagger.internal.InstanceFactory
import dagger.internal.Provider
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.zalvoria.dicio.MainActivity
import org.zalvoria.dicio.MainActivity_MembersInjector
import org.zalvoria.dicio.error.ErrorActivity
import org.zalvoria.dicio.error.ErrorActivity_GeneratedInjector
import org.zalvoria.dicio.eval.SkillEvaluatorModule
import org.zalvoria.dicio.eval.SkillEvaluatorModule_ProvideSkillEvaluatorFactory
import org.zalvoria.dicio.eval.SkillHandler_Factory
import org.zalvoria.dicio.io.input.stt_popup.SttPopupActivity
import org.zalvoria.dicio.io.input.stt_popup.SttPopupActivity_GeneratedInjector
import org.zalvoria.dicio.io.input.stt_popup.SttPopupViewModel_Factory
import org.zalvoria.dicio.io.input.stt_popup
    .SttPopupViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import org.zalvoria.dicio.io.input.stt_service.SttService
import org.zalvoria.dicio.io.input.stt_service.SttServiceActivity
import org.zalvoria.dicio.io.input.stt_service.SttServiceActivity_GeneratedInjector
import org.zalvoria.dicio.io.input.stt_service.SttServiceViewModel_Factory
import org.zalvoria.dicio.io.input.stt_service
    .SttServiceViewModel_HiltModules_KeyModule_ProvideFactory
import org.zalvoria.dicio.io.input.stt_service.SttService_GeneratedInjector
import org.zalvoria.dicio.io.input.stt_service.SttService_MembersInjector
import org.zalvoria.dicio.io.speech.SnackbarSpeechDevice_Factory
import org.zalvoria.dicio.io.wake.BootBroadcastReceiver
import org.zalvoria.dicio.io.wake.BootBroadcastReceiver_GeneratedInjector
import org.zalvoria.dicio.io.wake.BootBroadcastReceiver_MembersInjector
import org.zalvoria.dicio.io.wake.WakeService
import org.zalvoria.dicio.io.wake.WakeService_GeneratedInjector
import org.zalvoria.dicio.io.wake.WakeService_MembersInjector
import org.zalvoria.dicio.settings.MainSettingsViewModel_Factory
import org.zalvoria.dicio.settings.MainSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import org.zalvoria.dicio.settings.SkillSettingsViewModel_Factory
import org.zalvoria.dicio.settings.SkillSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import org.zalvoria.dicio.settings.datastore.UserSettingsModule
import org.zalvoria.dicio.settings.datastore.UserSettingsModule_ProvideSharedPreferencesFactory
import org.zalvoria.dicio.ui.home.HomeScreenViewModel_Factory
import org.zalvoria.dicio.ui.home.HomeScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey
import org.zalvoria.dicio.util.BaseActivity_MembersInjector

/**
 * The app's singletons and what injects them, written by hand in place of the component that
 * Hilt would generate: it joins the factories and injectors of the app's classes.
 */
class AppComponent(application: Application) :
    ErrorActivity_GeneratedInjector,
    SttPopupActivity_GeneratedInjector,
    SttServiceActivity_GeneratedInjector,
    SttService_GeneratedInjector,
    WakeService_GeneratedInjector,
    BootBroadcastReceiver_GeneratedInjector {

    /**
     * The same application object backs both providers; InstanceFactory hands it back as is on
     * every get.
     */
    private val applicationProvider: Provider<Application> = InstanceFactory.create(application)
    private val contextProvider: Provider<Context> = InstanceFactory.create(application)

    /**
     * One client is shared by the STT input and wake device factories, so both go through the same
     * interceptor.
     */
    val okHttpClient: Provider<OkHttpClient> = single(Provider {
        OkHttpClient.Builder().addInterceptor(::redirectToStandInServer).build()
    })
    /**
     * The single settings store: the locale manager, both device wrappers, the skill handler and
     * several view models all receive this one instance.
     */
    private val dataStore = single(
        UserSettingsModule_ProvideSharedPreferencesFactory.create(
            UserSettingsModule(),
            contextProvider,
        )
    )
    /**
     * Takes the settings store so the locale follows the language setting.
     */
    private val localeManager = single(LocaleManager_Factory.create(contextProvider, dataStore))
    /**
     * The speech wrapper and the home screen view model receive this same snackbar device
     * instance.
     */
    private val snackbarSpeechDevice = single(SnackbarSpeechDevice_Factory.create())
    private val speechOutputDevice = single(
        SpeechOutputDeviceWrapper_Factory.create(
            contextProvider,
            dataStore,
            localeManager,
            snackbarSpeechDevice,
        )
    )
    /**
     * The SkillContextImpl is itself a single, and the module passes it on as
     * SkillContextInternal, so every consumer shares one context and one previousOutput.
     */
    private val skillContext = single(
        SkillContextModule_ProvideSkillContextFactory.create(
            SkillContextModule(),
            single(
                SkillContextImpl_Factory.create(contextProvider, localeManager, speechOutputDevice),
            ),
        )
    )
    private val skillHandler = single(
        SkillHandler_Factory.create(dataStore, localeManager, skillContext),
    )
    /**
     * One manager is shared by all activities; each activity registers on it, so the external
     * popup input device launches from whichever activity registered last.
     */
    private val activityForResultManager = single(ActivityForResultManager_Factory.create())
    private val sttInputDevice = single(
        SttInputDeviceWrapperModule_ProvideInputDeviceWrapperFactory.create(
            SttInputDeviceWrapperModule(), contextProvider, dataStore, localeManager, okHttpClient,
            activityForResultManager,
        )
    )
    /**
     * Each single must be declared after the providers it receives. Kotlin initializes properties
     * from top to bottom, so a provider declared later would still be null here.
     */
    private val skillEvaluator = single(
        SkillEvaluatorModule_ProvideSkillEvaluatorFactory.create(
            SkillEvaluatorModule(), skillContext, skillHandler, sttInputDevice
        )
    )
    /**
     * Needs neither the locale nor the skill context, only the settings store, the context and the
     * HTTP client.
     */
    private val wakeDevice = single(
        WakeDeviceWrapperModule_ProvideWakeDeviceWrapperFactory.create(
            WakeDeviceWrapperModule(), contextProvider, dataStore, okHttpClient
        )
    )

    /** The view models' factories, by the key names of their Hilt modules. */
    private val viewModelFactories: Map<String, javax.inject.Provider<out ViewModel>> = mapOf(
        HomeScreenViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName to
            HomeScreenViewModel_Factory.create(
                applicationProvider, skillContext, skillHandler, dataStore, sttInputDevice,
                speechOutputDevice, wakeDevice, skillEvaluator, snackbarSpeechDevice,
            ),
        MainSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName to
            MainSettingsViewModel_Factory.create(applicationProvider, wakeDevice, dataStore),
        SkillSettingsViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName to
            SkillSettingsViewModel_Factory.create(
                applicationProvider,
                dataStore,
                skillContext,
                skillHandler,
            ),
        SttPopupViewModel_HiltModules_BindsModule_Binds_LazyMapKey.lazyClassKeyName to
            SttPopupViewModel_Factory.create(applicationProvider, sttInputDevice),
        SttServiceViewModel_HiltModules_KeyModule_ProvideFactory.provide() to
            SttServiceViewModel_Factory.create(applicationProvider, sttInputDevice),
    )

    /**
     * Looks the requested class up by its full name in viewModelFactories and returns what its
     * provider gives. This works only if each key equals the Class.name of its view model; a class
     * without an entry throws IllegalArgumentException. Keeping view models across configuration
     * changes is left to ViewModelProvider.
     */
    val viewModelFactory = object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The map is typed only as ViewModel providers, so this cast relies on each key being
            // paired with the factory of that same class.
            @Suppress("UNCHECKED_CAST")
            return (viewModelFactories[modelClass.name]
                ?: throw IllegalArgumentException("No factory for $modelClass")).get() as T
        }
    }

    /**
     * MainActivity's injector sets more than the base activity fields: it also takes the skill
     * evaluator, the STT input device and the wake device.
     */
    fun injectMainActivity(mainActivity: MainActivity) = MainActivity_MembersInjector.create(
        activityForResultManager, dataStore, skillEvaluator, sttInputDevice, wakeDevice
    ).injectMembers(mainActivity)

    /**
     * ErrorActivity and the two STT activities only need the BaseActivity fields, which are the
     * result manager and the settings store.
     */
    override fun injectErrorActivity(errorActivity: ErrorActivity) =
        BaseActivity_MembersInjector.create(activityForResultManager, dataStore)
            .injectMembers(errorActivity)

    override fun injectSttPopupActivity(sttPopupActivity: SttPopupActivity) =
        BaseActivity_MembersInjector.create(activityForResultManager, dataStore)
            .injectMembers(sttPopupActivity)

    override fun injectSttServiceActivity(sttServiceActivity: SttServiceActivity) =
        BaseActivity_MembersInjector.create(activityForResultManager, dataStore)
            .injectMembers(sttServiceActivity)

    override fun injectSttService(sttService: SttService) =
        SttService_MembersInjector.create(sttInputDevice, localeManager).injectMembers(sttService)

    override fun injectWakeService(wakeService: WakeService) =
        WakeService_MembersInjector.create(skillEvaluator, sttInputDevice, wakeDevice)
            .injectMembers(wakeService)

    override fun injectBootBroadcastReceiver(bootBroadcastReceiver: BootBroadcastReceiver) =
        BootBroadcastReceiver_MembersInjector.create(wakeDevice)
            .injectMembers(bootBroadcastReceiver)

    /** A provider of one instance, made at the first use. */
    private fun <T> single(provider: Provider<T>): Provider<T> = DoubleCheck.provider<T>(provider)

    companion object {
        /**
         * A setting for runs and tests on this machine: when this system property holds the
         * address of the stand-in server of stubs/, every request goes there instead, with the
         * original host as the first path segment.
         */
        const val STAND_IN_SERVER_PROPERTY = "dicio.standInServer"

        // Reads the property on every request, so setting it takes effect at once. Example: for a
        // request to host h with path /a/b and query x=1, the new URL is the server URL with path
        // segments h, a and b appended and query x=1.
        private fun redirectToStandInServer(chain: Interceptor.Chain): okhttp3.Response {
            // An unset property, or a value that does not parse as a URL, gives null, and the
            // request goes through unchanged.
            val server = System.getProperty(STAND_IN_SERVER_PROPERTY)?.toHttpUrlOrNull()
                ?: return chain.proceed(chain.request())
            val url = chain.request().url
            // Segments are appended to the server URL's own path, so any path the server URL has
            // stays as a prefix.
            val redirected = server.newBuilder()
                .addPathSegment(url.host)
                .addEncodedPathSegments(url.encodedPath.removePrefix("/"))
                .encodedQuery(url.encodedQuery)
                .build()
            // Only the URL is replaced; newBuilder keeps the method, headers and body of the
            // request.
            return chain.proceed(chain.request().newBuilder().url(redirected).build())
        }
    }
}
