/*
 * Renders a titled section made of a semibold heading, an optional body shown through
 * ExpandableTextLines, and the items as a two-column bulleted list. The bullet color defaults to
 * colorPrimary from LocalCustomColorsPalette, which is read at composition time from the nearest
 * provider. The caller's modifier applies only to the outer Column. A preview renders seven sports
 * inside DorvetixTheme.
 */
package com.dorvetix.front.uicompose.widgets.information

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dorvetix.front.uicompose.DorvetixTheme
import com.dorvetix.front.uicompose.LocalCustomColorsPalette
import com.dorvetix.front.uicompose.commons.H6SemiBold

@Composable
fun AmenitiesList(
    title: String,
    body: String,
    items: List<String>,
    modifier: Modifier = Modifier,
    color: Color = LocalCustomColorsPalette.current.colorPrimary
) {
    Column(modifier = modifier) {


        H6SemiBold(
            text = title,
            modifier = Modifier.padding(start = 0.dp, end = 0.dp)
        )
        // An empty body drops both the text and its spacer. The title is then followed only by the
        // spacer before the list.
        if(body.length>0){
            // A size-less Spacer with 5 dp padding on every side measures 10 dp by 10 dp, so it
            // adds 10 dp of vertical gap in the Column.
            Spacer(modifier = Modifier.padding(5.dp))
            ExpandableTextLines(
                text = body,
                5,
                modifier = Modifier.padding(horizontal = 0.dp),
            )
        }
        Spacer(modifier = Modifier.padding(5.dp))

        // The list gets no modifier of its own and uses the resolved color for its bullets.
        TwoColumnBulletList(
            items = items,
            bulletColor = color,
        )
    }
}

@Preview(showBackground = true)
@Composable
fun AmenitiesListPreview() {
    val items = listOf(
        "Fútbol",
        "Golf",
        "Polo",
        "Paddle",
        "Tenis",
        "Equitación",
        "Pesca"
    )
    DorvetixTheme {
        AmenitiesList(
            title = "Actividades deportivas",
            body = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Sed ut purus nec odio tincidunt luctus. Nullam nec nunc nec odio tincidunt luctus. Nullam nec nunc nec odio tincidunt luctus. Nullam nec nunc nec odio tincidunt luctus. Nullam nec nunc nec odio tincidunt luctus. Nullam nec nunc nec odio tincidunt luctus. Nullam nec nunc nec odio tincidunt luctus. Nullam nec nunc nec odio tincidunt luctus. Nullam ",
            items = items
        )
    }
}
