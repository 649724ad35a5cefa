/*
 * Sets up process-wide services when the Android process starts: logging, the Base64 and HTTP
 * providers, the UI dispatcher, JSON date handling, deserializers for each API module,
 * contact-info extensions, arenas and icon fonts. Each step writes to a global object or registry
 * that other code reads later. That is why the steps sit in Application.onCreate, which Android
 * runs before any activity.
 */
package circlet.android.app

import android.app.Application
import android.graphics.Typeface
import circlet.android.runtime.AndroidHttpClientEngineFactory
import circlet.android.runtime.Base64AndroidProvider
import circlet.android.runtime.mainThreadDispatcher
import circlet.android.runtime.widgets.fonticon.DefaultFontIconTypeface
import circlet.android.runtime.widgets.fonticon.FontIconTypefaceConfig
import circlet.android.runtime.widgets.fonticon.FontIconTypefaces
import circlet.arenas.initCircletArenas
import circlet.blogs.registerBlogContactInfoExtensions
import circlet.client.api.impl.ApiClassesDeserializer
import circlet.code.registerCodeContactInfoExtensions
import circlet.planning.registerIssueContactInfoExtensions
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import circlet.ui.CircletFontIconTypeface
import runtime.Base64
import runtime.mutableUiDispatch
import runtime.net.Http

class CircletAndroidApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        LogManager.configure(this)

        Base64.setupCustomProvider(Base64AndroidProvider())
        Http.engineFactory = AndroidHttpClientEngineFactory()

        mutableUiDispatch = mainThreadDispatcher("UI Dispatcher")

        registerJacksonADate()

        // Each API module registers its deserializers into the same global
        // ExtendableSerializationRegistry, with one call per module.
        ApiClassesDeserializer(ExtendableSerializationRegistry.global).registerDeserializers()
        circlet.meetings.api.impl.ApiClassesDeserializer(ExtendableSerializationRegistry.global).registerDeserializers()
        circlet.blogs.api.impl.ApiClassesDeserializer(ExtendableSerializationRegistry.global).registerDeserializers()
        circlet.code.api.impl.ApiClassesDeserializer(ExtendableSerializationRegistry.global).registerDeserializers()
        circlet.planning.api.impl.ApiClassesDeserializer(ExtendableSerializationRegistry.global).registerDeserializers()
        circlet.packages.container.api.impl.ApiClassesDeserializer(ExtendableSerializationRegistry.global).registerDeserializers()
        circlet.packages.maven.api.impl.ApiClassesDeserializer(ExtendableSerializationRegistry.global).registerDeserializers()

        registerBlogContactInfoExtensions()
        registerCodeContactInfoExtensions()
        registerIssueContactInfoExtensions()

        initCircletArenas()

        // Two icon typefaces are set up: a default one built on the bold system font, and the
        // app's own icon font loaded from the assets folder at the given path.
        FontIconTypefaces.initTypefaces(
            this,
            FontIconTypefaceConfig.Instanced(DefaultFontIconTypeface, Typeface.DEFAULT_BOLD),
            FontIconTypefaceConfig.Assets(CircletFontIconTypeface, "fonts/circlet-icons.ttf")
        )
    }
}
