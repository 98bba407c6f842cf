/*
 * Closes itself at once on creation, so launching it shows no screen of its own.
 */
package com.application.freadom.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class NotificationClickedActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }
}
