package com.dorvetix.front.screens.test

import android.os.Bundle
<<<<<<< HEAD
import androidx.appcompat.app.AppCompatActivity
import com.dorvetix.databinding.ActivityTestSelectionBinding

/**
 * The test selection screen that ClassicSearchFragment's easter egg opens. Written from its caller
 * and its layout: it shows activity_test_selection, and the back button closes it.
=======
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * Selección de pruebas, which ClassicSearchFragment opens from its hidden gesture. It only shows
 * its title; back closes it.
>>>>>>> part-di
 */
class TestSelectionActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
<<<<<<< HEAD
        val binding = ActivityTestSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backButton.setOnClickListener { finish() }
=======
        title = "Selección de pruebas"
        setContentView(TextView(this).apply { text = "Selección de pruebas" })
>>>>>>> part-di
    }
}
