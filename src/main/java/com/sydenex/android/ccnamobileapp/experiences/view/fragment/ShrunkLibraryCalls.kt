package com.sydenex.android.ccnamobileapp.experiences.view.fragment

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar

// The experience screens call these library members under their shrunk names.

/** RecyclerView.scrollToPosition */
internal fun RecyclerView.l1(position: Int) = scrollToPosition(position)

/** RecyclerView.smoothScrollToPosition */
internal fun RecyclerView.t1(position: Int) = smoothScrollToPosition(position)

/** SwipeRefreshLayout.isRefreshing */
internal fun SwipeRefreshLayout.i(): Boolean = isRefreshing

/** DialogFragment.show */
internal fun DialogFragment.a0(manager: FragmentManager, tag: String?) = show(manager, tag)

/** DialogFragment.dismiss */
internal fun DialogFragment.O() = dismiss()

/** Snackbar.isShownOrQueued */
internal fun Snackbar.F(): Boolean = isShownOrQueued

/** Snackbar.dismiss */
internal fun Snackbar.s() = dismiss()

/** ViewDataBinding.setLifecycleOwner */
internal fun ViewDataBinding.J(owner: LifecycleOwner?) {
    lifecycleOwner = owner
}

/** AppBarLayout.addOnOffsetChangedListener */
internal fun AppBarLayout.b(listener: AppBarLayout.OnOffsetChangedListener) = addOnOffsetChangedListener(listener)
