/*
 * Search screen in which typing drives a flow pipeline started in onCreate. The query state is
 * debounced and then filtered by MinLengthFilterFlow. Each remaining query is turned into
 * suggestions by emitSuggestions, and flatMapLatest cancels the lookup of any query that has been
 * superseded. Results are handed to publishSuggestions. AutoCompleteSearch draws whatever the
 * _suggestions and _isLoading flows hold, so the list and progress bar follow them. Selecting a
 * suggestion opens the detail screen and finishes this one.
 */
package com.dorvetix.front.screens.home.countries.home

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.TextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import com.dorvetix.DorvetixApplication
import com.dorvetix.core.model.urbanizacion.home.domain.UrbanizacionAutocomplete
import com.dorvetix.core.repositoryroom.urbanizacion.UrbanizacionAutocompleteRepository
import com.dorvetix.front.screens.urbanizaciones.detail.UrbanizacionDetailActivity
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Search of gated communities by name: a text field whose queries of three or more characters
 * ask the repository for suggestions; picking one opens that community's detail.
 */
class UrbanizacionAutoCompleteActivity : AppCompatActivity() {

    @Inject
    lateinit var urbanizacionAutocompleteRepository: UrbanizacionAutocompleteRepository

    /**
     * Read by AutoCompleteSearch through collectAsState; it starts empty and not loading, so the
     * screen first shows only the field.
     */
    val _suggestions = MutableStateFlow<List<UrbanizacionAutocomplete>>(emptyList())
    val _isLoading = MutableStateFlow(false)
    /**
     * Single source of the typed text: the text field writes it on each change and the search
     * pipeline reads it.
     */
    private val query = MutableStateFlow("")

    @OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the repository field is set before any of the
        // activity's creation code runs.
        DorvetixApplication.getDorvetixAppComponent().inject(this)
        super.onCreate(savedInstanceState)
        // Collected in lifecycleScope, so the pipeline is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            // debounce(300) passes a value only after 300 ms without change: typing "pil" and then
            // "pila" within 300 ms yields only "pila".
            MinLengthFilterFlow(query.debounce(300))
                .flatMapLatest { queryText -> flow { emitSuggestions(this@UrbanizacionAutoCompleteActivity, queryText) } }
                .collect { publishSuggestions(this@UrbanizacionAutoCompleteActivity, it) }
        }
        setContent { ThemedContent(this)() }
    }

    @Composable
    fun AutoCompleteSearch() {
        val text by query.collectAsState()
        val suggestions by _suggestions.collectAsState()
        val loading by _isLoading.collectAsState()
        val focusRequester = remember { FocusRequester() }
        // LaunchedEffect(Unit) runs once, when the screen enters composition, so focus is
        // requested on first show and not on every recomposition.
        LaunchedEffect(Unit) { requestInitialFocus(focusRequester) }
        Column(modifier = Modifier.fillMaxSize()) {
            Box(modifier = Modifier.fillMaxWidth().padding(8.dp)) {
                // SearchBackButton gets the box scope and the activity and returns a composable
                // that is invoked at once; the trailing lambda is its icon.
                SearchBackButton(this, this@UrbanizacionAutoCompleteActivity) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }()
                // Writing query on each change both redraws the field through collectAsState and
                // feeds the debounced search; the 40 dp start padding leaves room for the back
                // button drawn in the same box.
                TextField(
                    value = text,
                    onValueChange = { query.value = it },
                    singleLine = true,
                    placeholder = { Text("Buscar barrio privado o country") },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 40.dp)
                        .focusRequester(focusRequester)
                )
            }
            if (loading) {
                LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
            }
            // ItemContentTypeAt and SuggestionItemContent take the list as List<Any?>, so the
            // suggestions are passed in that type.
            val items: List<Any?> = suggestions
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                // With key = null the lazy list keys rows by position, so a new suggestion list
                // reuses rows by index.
                items(
                    count = items.size,
                    key = null,
                    contentType = ItemContentTypeAt(ItemKeyNull, items)
                ) { index -> SuggestionItemContent(items, this@UrbanizacionAutoCompleteActivity)(this, index) }
            }
        }
    }

    fun onSuggestionSelected(suggestion: UrbanizacionAutocomplete) {
        val intent = android.content.Intent(this, UrbanizacionDetailActivity::class.java)
        intent.putExtra("AVISO_ID", suggestion.id)
        startActivity(intent)
        // finish takes the search off the back stack, so going back from the detail does not
        // return to it.
        finish()
    }
}
