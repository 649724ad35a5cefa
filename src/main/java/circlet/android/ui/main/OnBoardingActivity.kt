/*
 * Shows a one-time introduction: a prolog layout for three seconds, then swipeable pages with dot
 * indicators and a continue button that finishes the activity. Whether it has been shown is
 * tracked both in a process-wide flag and in private shared preferences. tryOpen therefore starts
 * it at most once per process and only if preferences do not record it as shown. open starts it
 * unconditionally.
 */
package circlet.android.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.widget.Button
import androidx.viewpager.widget.ViewPager
import circlet.android.runtime.BaseActivity
import com.google.android.material.tabs.TabLayout
import com.jetbrains.circlet.R
import libraries.klogging.KLogging

public class OnBoardingActivity : BaseActivity() {
    companion object : KLogging() {
        public fun tryOpen(context: Context, savedInstanceState: Bundle?): Boolean {
            // The in-memory flag is set before the preferences check, so later calls in this
            // process return false even when preferences already said shown.
            if (shown) {
                logger.info("OnBoarding was already shown. skip")
                return false;
            }
            shown = true;
            val onBoardingPrefs = context.getSharedPreferences(ON_BOARDING_PREFERENCES, Context.MODE_PRIVATE);
            val onBoardingShown = onBoardingPrefs.getBoolean(ON_BOARDING_SHOWN, false);
            if (!onBoardingShown) {
                // The flag is persisted before the activity starts, so leaving the introduction
                // early still counts as shown. apply writes asynchronously.
                val newPrefs = onBoardingPrefs.edit()
                newPrefs.putBoolean(ON_BOARDING_SHOWN, true)
                newPrefs.apply()

                logger.info("OnBoardingActivity:open")
                context.startActivity(Intent(context, OnBoardingActivity::class.java))
                return true;
            }
            return false;
        }

        public fun open(context: Context) {
            context.startActivity(Intent(context, OnBoardingActivity::class.java))
        }

        private const val ON_BOARDING_PREFERENCES = "space.android.onBoarding"
        private const val ON_BOARDING_SHOWN = "space.android.onBoardingShown"

        private var shown = false
    }

    /**
     * Handler() binds to the looper of the thread that creates the activity, so the delayed
     * setMainView runs on the UI thread.
     */
    private val delayedTransactionHandler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        logger.info("OnBoarding::onCreate")
        super.onCreate(savedInstanceState)
        setContentView(R.layout.onboarding_prolog)

        // After 3000 ms the prolog is replaced by the pager. A configuration change recreates the
        // activity, which starts the delay again.
        delayedTransactionHandler.postDelayed({
            setMainView()
        }, 3000)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        logger.info("onSaveInstanceState::onCreate")
        super.onSaveInstanceState(outState)
        outState.putByte(ON_BOARDING_SHOWN, 1)
    }

    override fun onDestroy() {
        // Drops the pending delayed switch so setMainView never runs on a destroyed activity.
        delayedTransactionHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun setMainView() {
        setContentView(R.layout.onboarding)
        val onBoardingViewPager = findViewById<ViewPager>(R.id.onboarding_viewpager)
        onBoardingViewPager.adapter = OnBoardingPageAdapter(this, supportFragmentManager)
        val tabs = findViewById<TabLayout>(R.id.tabDots);
        tabs.setupWithViewPager(onBoardingViewPager, true)
        val continueButton = findViewById<Button>(R.id.onboarding_button_continue);
        continueButton.setOnClickListener {
            finish()
        }
    }
}
