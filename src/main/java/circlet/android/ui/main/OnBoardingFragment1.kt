/*
 * Second onboarding page, built from the page1 title and text strings.
 */
package circlet.android.ui.main

import com.jetbrains.circlet.R

public class OnBoardingFragment1 : OnBoardingFragment(R.string.onboarding_page1_title, R.string.onboarding_page1_text)
