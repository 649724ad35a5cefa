package circlet.android

import android.content.pm.ServiceInfo
import android.os.Bundle
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.components.ComponentDiscoveryService
import org.robolectric.Shadows.shadowOf

/**
 * Firebase as the app's build sets it up: the merged manifest's FirebaseInitProvider starts FirebaseApp and the
 * ComponentDiscoveryService lists the registrars (Instance ID, Installations). Robolectric reads only the app's own
 * manifest, so a test whose signed-in session asks FirebaseInstanceId for the push token calls this first.
 */
fun initFirebase() {
    val app = AppStart.app
    if (FirebaseApp.getApps(app).isNotEmpty()) return
    shadowOf(app.packageManager).addOrUpdateService(ServiceInfo().apply {
        name = ComponentDiscoveryService::class.java.name
        packageName = app.packageName
        applicationInfo = app.applicationInfo
        metaData = Bundle().apply {
            listOf("com.google.firebase.iid.Registrar", "com.google.firebase.installations.FirebaseInstallationsRegistrar").forEach {
                putString("com.google.firebase.components:$it", "com.google.firebase.components.ComponentRegistrar")
            }
        }
    })
    FirebaseApp.initializeApp(app, FirebaseOptions.Builder()
        .setApplicationId("1:100000000000:android:0000000000000000")
        .setApiKey("AIza" + "0".repeat(35))
        .setProjectId("standin")
        .build())
}
