/*
 * A base onboarding page that inflates one layout and fills its title and body from the two string
 * resource ids passed to the constructor.
 */
package circlet.android.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.jetbrains.circlet.R

/**
 * Subclasses fix the ids in no-argument constructors, which lets the fragment manager recreate
 * them.
 */
open class OnBoardingFragment(private val titleResId : Int, private val textResId : Int) : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.onboarding_fragment, container, false)
        val titleView = view.findViewById<TextView>(R.id.onboarding_fragment_title)
        titleView.text = view.context.getString(titleResId)

        val textView = view.findViewById<TextView>(R.id.onboarding_fragment_text)
        textView.text = view.context.getString(textResId)
        return view
    }
}
