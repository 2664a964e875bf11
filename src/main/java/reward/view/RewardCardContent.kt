/*
 * Draws an 80 dp circular image inside a column. The painter is clipped to a circle and ringed by
 * a 4 dp border in the given brush, with a shadow modifier added last.
 */
package reward.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp

class RewardCardContent(
    private val painter: Painter,
    private val border: Brush
) {
    @Composable
    fun ColumnScope.drawCard() {
        Image(
            painter = painter,
            contentDescription = null,
            modifier = Modifier
                .height(80.dp)
                .clip(CircleShape)
                .border(BorderStroke(4.dp, border), CircleShape)
                .shadow(50.dp)
        )
    }
}
