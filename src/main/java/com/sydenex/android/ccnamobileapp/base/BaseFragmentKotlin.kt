/*
 * Hosts a subclass's content layout inside the shared `layout_base` layout. `onCreateView`
 * inflates the base layout through data binding. `onViewCreated` then points the base layout's
 * content ViewStub at `layoutResId` and inflates it. The typed binding of that content goes to
 * `onBindingInflated`, which by default forwards it to `onBindingReady`.
 */
package com.sydenex.android.ccnamobileapp.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.sydenex.android.ccnamobileapp.R
import com.sydenex.android.ccnamobileapp.databinding.LayoutBaseBinding
import com.sydenex.android.ccnamobileapp.main.navigation.MainTabNavigator

abstract class BaseFragmentKotlin<T : ViewDataBinding>(
    @LayoutRes
    private val layoutResId: Int?, isHeaderVisible: Boolean
) : Fragment(), MainTabNavigator {
    /**
     * Binding of the base layout, assigned in `onCreateView`; it is null before then, so every use
     * goes through safe calls.
     */
    private var binding: LayoutBaseBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Handler(Looper.getMainLooper())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.layout_base, container, false
        )
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The inflate listener must be attached before `inflate()` runs, or the typed binding
        // callback never fires. A null `layoutResId` leaves the stub empty, and no callback runs.
        layoutResId?.let { id ->
            binding?.contentStub?.viewStub
                ?.setOnInflateListener { _, viewInflated ->
                    onBindingInflated(DataBindingUtil.bind<T>(viewInflated)!!)
                }
            binding?.contentStub?.viewStub
                ?.layoutResource = id
            // Inflate the content layout only if it has not been inflated yet
            if (!(binding?.contentStub?.isInflated ?: true)) {
                        binding?.contentStub?.viewStub
                    ?.inflate()
            }
        }
    }

    /**
     * Subclasses override either hook; the default only forwards the binding to `onBindingReady`.
     */
    open fun onBindingInflated(binding: T) = onBindingReady(binding)

    /** The content layout is bound (the name some fragments take it under). */
    open fun onBindingReady(binding: T) {
    }

    override fun onPositionChanged(position: Int) {

    }
}
