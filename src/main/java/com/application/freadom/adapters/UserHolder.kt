/*
 * Binds one child profile row in a list of children to switch between: name, grade, optional
 * photo, a highlight for the child stored as selected in preferences, and a green or grey
 * verification dot. Tapping the row sends the listener given at construction a SwitchChild event
 * wrapping that user.
 */
package com.application.freadom.adapters

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.application.freadom.R
import com.application.freadom.controller.database.entity.profile.User
import com.application.freadom.fragments.SwitchChildListener
import com.application.freadom.fragments.SwitchChildType
import com.application.freadom.utils.ImageUtils
import com.application.freadom.utils.Prefs

class UserHolder(view: View, val listener: SwitchChildListener):RecyclerView.ViewHolder(view) {
    private val llChild = itemView.findViewById<LinearLayout>(R.id.ll_child_profile)
    private val tvChildName = itemView.findViewById<TextView>(R.id.tvChildName)
    private val ivChildImage = itemView.findViewById<ImageView>(R.id.ivChildImage)
    private val tvChildLevel = itemView.findViewById<TextView>(R.id.tvChildLevel)
    private val ivVerifyUser = itemView.findViewById<ImageView>(R.id.ivVerifyUser)
    fun bindViews(position: Int, user: User) {
        // The handler is set again on every bind, so after recycling it always wraps the user
        // currently shown.
        llChild.setOnClickListener {
            listener.onItemClicked(
                SwitchChildType.SwitchChild(user)
            )
        }
        // Compares the user's id with the stored "selectedChildId"; the else branch clears the
        // background so a recycled row does not keep the highlight.
        if(user.id == Prefs.getPrefsString("selectedChildId")) {
            llChild.background = ContextCompat.getDrawable(
                itemView.context,
                R.drawable.background_purple_round_edges
            )
        }
        else llChild.background = null
        tvChildName.text = user.name
        tvChildLevel.text = user.grade.gradeName
        // The photo is loaded as a circle, and only when image is non-null.
        user.image?.let {
            ImageUtils.loadCircleImageWithAnimation(
                itemView.context, it,
                R.drawable.ic_child_switch_placeholder, R.anim.imagefadein_animation, ivChildImage
            )
        }
        // Unsubscribed users without a school or invite code count as unverified
        if ((user.subscriptionStatus == null || user.subscriptionStatus != "active")
            && user.school.isNullOrEmpty() && user.inviteCode.isNullOrEmpty()) {
            // For example, subscriptionStatus "expired" with an empty school and a null inviteCode
            // gives the grey dot. An active subscription, a school or an invite code, any one of
            // them, gives green.
            ivVerifyUser.setImageResource(R.drawable.ic_grey_dot)
        } else {
            ivVerifyUser.setImageResource(R.drawable.ic_green_dot)
        }
    }
}
