package co.belvirex.app.modules.base

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Holds the view binding between onCreateView and onDestroyView.
 */
abstract class BaseFragmentBinding<B : ViewBinding> : Fragment() {
    protected var _binding: B? = null

    val binding: B
        get() = _binding!!

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
