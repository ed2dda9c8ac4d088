/*
 * Keeps the free-text search screen's state in Compose holders that the presenter changes through
 * the View methods, and runs voice input itself. Pressing the mic checks the audio permission and
 * starts a SpeechRecognizer whose listener writes recognized text into the query; releasing the
 * mic stops listening. The recognizer is created on first use, reused across presses and destroyed
 * with the view. Typed or spoken text stays local until the interpret action sends the current
 * query to the presenter, which replies through chip changes and loading calls.
 */
package com.dorvetix.front.screens.freetextsearch

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import com.dorvetix.front.auxviews.common.ChipLayout.Chip
import com.dorvetix.front.screens.base.contract.BasePresenterContract
import com.dorvetix.front.screens.base.view.fragment.BaseViewFragment
import com.dorvetix.front.screens.filtersuggestions.FilterSuggestionChip
import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.widgets.search.FilterSuggestion
import com.dorvetix.front.uicompose.widgets.search.FreeTextSearchScreen
import javax.inject.Inject

/**
 * Holds the state of FreeTextSearchScreen (text, chips, voice input) and hands every user action
 * to the presenter. Voice input uses the platform SpeechRecognizer while the mic is held.
 */
class FreeTextSearchFragment : BaseViewFragment<FreeTextSearchActivityView>(), FreeTextSearchContract.View {

    @Inject
    lateinit var presenter: FreeTextSearchContract.Presenter

    private val searchQuery = mutableStateOf("")
    private val chips = mutableStateListOf<Chip>()
    /**
     * This is true from onReadyForSpeech until speech ends, an error occurs or results arrive, and
     * the screen receives it as isListening.
     */
    private val isListening = mutableStateOf(false)
    private val showKeyboardTrigger = mutableIntStateOf(0)
    private val hideKeyboardTrigger = mutableIntStateOf(0)
    /**
     * The recognizer is created lazily in startVoiceInput, so none exists until the mic is first
     * used with the permission granted.
     */
    private var speechRecognizer: SpeechRecognizer? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Availability is checked once per view creation, so a recognition service that appears
        // later is not seen until the view is rebuilt.
        val micDisabled = !SpeechRecognizer.isRecognitionAvailable(requireContext())
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DorvetixTheme {
                    // The stop callback calls stopListening only if a recognizer exists, so
                    // releasing the mic before any start does nothing.
                    FreeTextSearchScreen(
                        searchQuery = searchQuery.value,
                        onSearchQueryChange = { searchQuery.value = it },
                        chips = chips,
                        micDisabled = micDisabled,
                        onChipDelete = { presenter.onDeleteChip(it) },
                        onBackClick = { presenter.onBackPressed() },
                        onClearClick = { presenter.clearChips() },
                        onApplyClick = { presenter.onFilterClick() },
                        onInterpretClick = { presenter.onInterpretClick(searchQuery.value) },
                        onVoiceInputStart = { startVoiceInput() },
                        onVoiceInputStop = { speechRecognizer?.stopListening() },
                        isListening = isListening.value,
                        showKeyboardTrigger = showKeyboardTrigger.intValue,
                        hideKeyboardTrigger = hideKeyboardTrigger.intValue
                    )
                }
            }
        }
    }

    private fun startVoiceInput() {
        val ctx = requireContext()
        // Without the grant, this press only asks for the permission and returns. Listening starts
        // on a later press once the permission is granted.
        if (ContextCompat.checkSelfPermission(ctx, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), RECORD_AUDIO_REQUEST_CODE)
            return
        }
        // The listener is set again on each start, replacing the previous one on the reused
        // recognizer.
        val recognizer = speechRecognizer ?: SpeechRecognizer.createSpeechRecognizer(ctx).also { speechRecognizer = it }
        recognizer.setRecognitionListener(object : RecognitionListener {
            override fun onReadyForSpeech(params: Bundle?) { isListening.value = true }
            override fun onBeginningOfSpeech() {}
            override fun onRmsChanged(rmsdB: Float) {}
            override fun onBufferReceived(buffer: ByteArray?) {}
            override fun onEndOfSpeech() { isListening.value = false }
            override fun onError(error: Int) { isListening.value = false }
            override fun onResults(results: Bundle?) {
                isListening.value = false
                // Only the first result in the list is used, and an empty or missing list leaves
                // the query as it was.
                results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull()?.let {
                    searchQuery.value = it
                }
            }
            // Partial results overwrite the query during speech, so the text field follows the
            // speech until the final result replaces it.
            override fun onPartialResults(partialResults: Bundle?) {
                partialResults?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull()?.let {
                    searchQuery.value = it
                }
            }
            override fun onEvent(eventType: Int, params: Bundle?) {}
        })
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
            // Partial results must be requested for onPartialResults to be called at all.
            putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)
        }
        recognizer.startListening(intent)
    }

    override fun onDestroyView() {
        // The recognizer is released together with the view, and nulling the field lets the next
        // view create a fresh one.
        speechRecognizer?.destroy()
        speechRecognizer = null
        super.onDestroyView()
    }

    override fun requirePresenters(): List<BasePresenterContract> = listOf(presenter)

    override fun hasCollapsibleToolbar(): Boolean = false

    override fun hasToolbarElevation(): Boolean = false

    override fun backPressed(): Boolean = presenter.backPressed()

    override fun addChip(valueChip: Chip) {
        chips.add(valueChip)
    }

    override fun removeChip(chip: Chip) {
        chips.remove(chip)
    }

    override fun clearChips() {
        chips.clear()
    }

    override fun removeFilterChipsWithFilterId(filterId: String) {
        // Only suggestion chips with this filterId are removed, so chips of other types, such as a
        // monetary chip, stay.
        chips.removeAll { it is FilterSuggestionChip && it.suggestion.filterId == filterId }
    }

    override fun removeFilterChipsMatching(suggestion: FilterSuggestion) {
        // Both the filter id and the value id must match, so a chip for another value of the same
        // filter stays.
        chips.removeAll {
            it is FilterSuggestionChip && it.suggestion.filterId == suggestion.filterId &&
                it.suggestion.value.id == suggestion.value.id
        }
    }

    override fun removeMonetaryChips() {
        chips.removeAll { it is FreeTextMonetarySummaryChip }
    }

    override fun hideKeyboard() {
        hideKeyboardTrigger.intValue++
    }

    override fun showKeyBoard() {
        showKeyboardTrigger.intValue++
    }

    override fun setInterpretLoading(loading: Boolean) {
        // The flag is mapped onto the base fragment's loading start and stop.
        if (loading) startLoading() else stopLoading()
    }

    private companion object {
        /**
         * This code identifies this fragment's audio permission request when the permission result
         * comes back.
         */
        const val RECORD_AUDIO_REQUEST_CODE = 1201
    }
}
