/*
 * First onboarding page, built from the page0 title and text strings.
 */
package circlet.android.ui.main

import com.jetbrains.circlet.R

public class OnBoardingFragment0 : OnBoardingFragment(R.string.onboarding_page0_title, R.string.onboarding_page0_text)
