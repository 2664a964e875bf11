package com.sydenex.android.ccnamobileapp.mvp.contract

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import com.sydenex.android.ms.model.ExperienceDetailResponse

/**
 * What an experience detail fragment asks of the screen that hosts it (the experience detail
 * screen): its toolbar, title and navigation icon, a progress message it was started with, and
 * the missing profile details a campaign needs.
 */
interface ExperienceDetailContract {
    /** The profile misses what the campaign needs: the missing-info form is opened for it. */
    fun showMissingInfo(response: ExperienceDetailResponse?)

    fun setTitleRes(titleRes: Int)

    fun setupToolbar(toolbar: Toolbar?, titleRes: Int)

    /** The progress message (and its label) the screen was started with, shown once. */
    fun showProgressIfRequested()

    fun setNavigationIcon(iconId: Int)

    /** The detail's own toolbar icon: shown on [view], a tap goes back. */
    fun setToolbarIcon(view: View?, iconId: Int) {
        (view as? ImageView)?.setImageResource(iconId)
        view?.setOnClickListener { (this as? Activity)?.onBackPressed() }
    }

    fun setToolbarButtonIcon(view: View?, iconId: Int) = setToolbarIcon(view, iconId)

    /** A scan action under the button style shows the experience's detail rather than a camera. */
    fun showExperienceDetail(response: ExperienceDetailResponse) = Unit

    /** The detail's content is shown: so is the progress message the screen was started with. */
    fun updateToolbar() {
        showProgressIfRequested()
    }
}
