/*
 * Checks the ExpandableTextLines composable in a bare ComponentActivity. A long text clipped to
 * two lines offers one "Leer más" link, a short one offers none, and the expand callback counts
 * only the expanding click. Nodes are found by walking the Compose semantics tree from the
 * window's root view. They are clicked by invoking their OnClick action directly, and the main
 * looper is idled after each click.
 */
package com.dorvetix.front.uicompose.widgets.information

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.dorvetix.front.uicompose.DorvetixTheme
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The plain Application replaces the manifest's application class for this test.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ExpandableTextLinesTest {

    @Test
    fun linkShowsOnlyForLongTextAndFiresOnExpandingOnly() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var expansions = 0
        activity.setContent {
            DorvetixTheme {
                ExpandableTextLines(text = "Casa con jardín y pileta. ".repeat(40), maxLines = 2, onExpanded = { expansions++ })
                ExpandableTextLines(text = "Corta.", maxLines = 2)
            }
        }
        settle()
        // Only the text repeated 40 times overflows two lines, so exactly one clickable "Leer más"
        // node exists.
        assertEquals(1, nodes(activity, "Leer más").size)

        click(nodes(activity, "Leer más").single())
        assertEquals(1, expansions)
        assertNotNull(nodes(activity, "Leer menos").singleOrNull())

        click(nodes(activity, "Leer menos").single())
        // Collapsing leaves the counter at 1, since onExpanded fires only on expanding.
        assertEquals(1, expansions)
        assertNull(nodes(activity, "Leer menos").singleOrNull())
        assertEquals(1, nodes(activity, "Leer más").size)
    }

    /**
     * Idling the main looper for a simulated second lets recomposition and layout run after each
     * change.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))

    private fun click(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    private fun nodes(activity: ComponentActivity, text: String): List<SemanticsNode> {
        val all = mutableListOf<SemanticsNode>()
        // Depth-first walk that collects every semantics node, each parent before its children.
        fun walk(n: SemanticsNode) { all += n; n.children.forEach(::walk) }
        walk(composeRoot(activity.window.decorView)!!.semanticsOwner.rootSemanticsNode)
        return all.filter { n ->
            n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true &&
                n.config.getOrNull(SemanticsActions.OnClick) != null
        }
    }

    /**
     * Searches the view tree depth-first for the first view that is a Compose root, and returns
     * null when none is found.
     */
    private fun composeRoot(v: View): ViewRootForTest? = when (v) {
        is ViewRootForTest -> v
        is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { composeRoot(v.getChildAt(it)) }
        else -> null
    }
}
