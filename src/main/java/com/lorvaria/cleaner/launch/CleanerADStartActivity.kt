/*
 * The launcher activity, which puts a DocumentHomeFragment in place as its whole content view.
 */
package com.lorvaria.cleaner.launch

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.elravo.filemanager.fragment.DocumentHomeFragment

/**
 * The launcher and main activity: shows the app's home, [DocumentHomeFragment].
 */
class CleanerADStartActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs only on a fresh start. After recreation the fragment manager restores the
        // existing fragment, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, DocumentHomeFragment())
                .commit()
        }
    }
}
