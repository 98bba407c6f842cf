/*
 * Shows an EPUB reader by placing EpubReaderFragment, with empty arguments, in the container under
 * the tag "READER_FRAGMENT_TAG" during creation.
 */
package com.application.freadom.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.application.freadom.R
import com.application.freadom.fragments.epub.EpubReaderFragment

class EpubActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_epub)

        val transaction = supportFragmentManager.beginTransaction()
        val arguments = Bundle()

        transaction.replace(
            R.id.activity_container,
            EpubReaderFragment::class.java,
            arguments,
            "READER_FRAGMENT_TAG"
        )

        // commitNow applies the transaction synchronously, so the fragment exists once onCreate
        // returns.
        transaction.commitNow()
    }
}
