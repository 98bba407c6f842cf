/*
 * Inflates a layout holding one button and makes the whole container Checkable. Whenever the
 * checked state changes through a click, toggle or setChecked, the button's background switches
 * between the selected and unselected drawables.
 */
package com.application.freadom.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.Checkable
import android.widget.LinearLayout

import com.application.freadom.R

class CustomRadioButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs), Checkable {
    private var isChecked = false

    lateinit var radioButton : Button


    init {
        val view = LayoutInflater.from(context).inflate(R.layout.epub_user_preference_custom_radio_btn, this, true)
        // Must be assigned before any state change, because updateUI reads it.
        radioButton = view.findViewById(R.id.optionBtn)

        // A click flips the state, so clicking a checked button again unchecks it.
        setOnClickListener {
            isChecked = !isChecked
            updateUI()
        }
    }

    override fun isChecked(): Boolean {
        return isChecked
    }

    override fun toggle() {
        isChecked = !isChecked
        updateUI()
    }

    override fun setChecked(checked: Boolean) {
        isChecked = checked
        updateUI()
    }

    private fun updateUI() {
        radioButton.background = if (isChecked) resources.getDrawable(R.drawable.radio_btn_selected) else resources.getDrawable(R.drawable.radio_btn_unselected)
    }

}
