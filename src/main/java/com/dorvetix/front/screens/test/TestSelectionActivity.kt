package com.dorvetix.front.screens.test

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dorvetix.databinding.ActivityTestSelectionBinding

/**
 * The test selection screen that ClassicSearchFragment's easter egg opens. Written from its caller
 * and its layout: it shows activity_test_selection, and the back button closes it.
 */
class TestSelectionActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityTestSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backButton.setOnClickListener { finish() }
    }
}
