package com.dorvetix.front.screens.test

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * Selección de pruebas, which ClassicSearchFragment opens from its hidden gesture. It only shows
 * its title; back closes it.
 */
class TestSelectionActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "Selección de pruebas"
        setContentView(TextView(this).apply { text = "Selección de pruebas" })
    }
}
