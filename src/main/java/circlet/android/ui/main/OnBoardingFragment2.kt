/*
 * Third onboarding page, built from the page2 title and text strings.
 */
package circlet.android.ui.main

import com.jetbrains.circlet.R

public class OnBoardingFragment2 : OnBoardingFragment(R.string.onboarding_page2_title, R.string.onboarding_page2_text)
