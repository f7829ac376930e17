/*
 * Draws a bar chart of watch durations, one bar per WatchLogs entry, over a canvas that carries
 * minute labels and gridlines. A LaunchedEffect keyed on graphData fills three shared state lists:
 * minutes per entry (dataPoints), date labels (dataX) and fill fractions (barHeights). The canvas
 * and the LazyRow of bars both read these lists, so they update once the effect has filled them.
 * Both layers use the same top axis value, five times ceil(max minutes / 5). Each bar's colour, or
 * its absent label, depends on its minutes and on its isPast()/isToday() flags.
 */
package app.chart

import android.graphics.Paint
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import app.ui.theme.ColorPalette
import app.ui.theme.fontFamily
import com.dornerio.tbapp.models.selvoLia.selectDashboard.WatchLogs
import com.dornerio.tbapp.resource_module.R
import kotlin.math.ceil
import kotlin.math.round

/**
 * height is both the bar track height and the canvas height, and barWidth sets the width of each
 * bar; graphData order is bar order, because every derived list is read at the same index as
 * graphData.
 */
@Composable
fun BarGraph(
        graphData: List<WatchLogs>,
        height: Dp,
        barWidth: Dp,
        activeColor: Color,
) {
    // Minutes per entry (duration / 60, with a null duration counted as 0), at the same index as
    // graphData.
    val dataPoints = remember(graphData) { mutableStateListOf<Float>() }
    // Fill fraction per bar, from 0 to 1 of the top axis; it is filled after dataPoints, so any
    // index in barHeights also exists in dataPoints.
    val barHeights = remember(graphData) { mutableStateListOf<Float>() }
    // Date text per bar; a null date becomes an empty label.
    val dataX: MutableList<String> = remember(graphData) { mutableStateListOf<String>() }

    // Keyed on graphData, so the lists are filled on first composition and refilled from fresh
    // empty lists whenever a new graphData is passed to the same call site.
    LaunchedEffect(graphData) {
        // The first pass must finish before the second, since every bar height depends on the
        // maximum over all entries.
        graphData.forEachIndexed { index, watchLogs ->
            dataPoints.add(index, (watchLogs.duration ?: 0) / 60f)
            dataX.add(index, watchLogs.date ?: "")
        }

        // Bar height as a fraction of the top axis value (durations are in seconds)
        graphData.forEachIndexed { index, watchLogs ->
            barHeights.add(
                    index,
                    if (dataPoints.max() == 0f) 0f
                    else
                            ((watchLogs.duration ?: 0) /
                                    (ceil(
                                            (if (dataPoints.isEmpty()) {
                                                0f
                                            } else {
                                                // ceil(max / 5) * 300 converts the top axis value
                                                // back to seconds, and the max == 0 guard keeps this
                                                // divisor from being zero: a maximum of 60 minutes
                                                // gives 12 * 300 = 3600 s, and 61 minutes gives 13 *
                                                // 300 = 3900 s, so an 1800 s entry gets a height of
                                                // 0.5 or about 0.46.
                                                dataPoints.max()
                                            }) / 5f
                                    ) * 300f))
            )
        }
    }

    val configuration = LocalConfiguration.current
    val density = LocalDensity.current
    val screenWidth = configuration.screenWidthDp

    // Computed once for this call site and not re-keyed on density; it equals the 24 dp date strip
    // under each bar.
    val bottomPadding = remember { with(density) { 24.dp.toPx() } }

    Box(
            modifier =
                    Modifier.fillMaxWidth().wrapContentSize().padding(8.dp),
            contentAlignment = Alignment.BottomCenter
    ) {
        // Bottom-aligned in the outer Box like the bar row, which is 24 dp taller because of the
        // date strip, so a baseline bottomPadding up from the canvas bottom meets the bar bottoms.
        Column(
                modifier = Modifier.height(height).fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Despite its name, this holds the y position of each of the six gridlines; the label
            // loop writes it and the line loop reads it in the same draw.
            val labelWidth = remember { mutableListOf<Float>() }
            Canvas(modifier = Modifier.fillMaxSize()) {
                // Cleared on every draw so that indices 0..5 always refer to the current pass.
                labelWidth.clear()
                // Axis step in minutes: for a maximum of 47 minutes, 47 / 5 = 9.4 rounds up to 10,
                // so the labels read 0m to 50m and ceilDataMax is 3000 seconds, the same scale
                // used for barHeights.
                val nearestHundredHours = (if (dataPoints.isEmpty()) 0f else dataPoints.max()) / 5
                val nearestHundredHoursCeil = ceil(nearestHundredHours)
                val ceilDataMax = 5 * 60 * nearestHundredHoursCeil
                for (i in 0..5) {
                    val labelValueInMinute = (i * nearestHundredHoursCeil + 0)
                    val labelName = "${round(labelValueInMinute).toInt()}m"

                    val offset = with(density) { 12.dp.toPx() }
                    // Label i sits i fifths of the canvas height above the baseline; y grows
                    // downward, hence the subtraction.
                    val y = size.height - bottomPadding - size.height * i / 5f

                    val textPaint =
                            Paint().apply {
                                color = Color(0xFF868B96).toArgb()
                                textAlign = Paint.Align.RIGHT
                                textSize = with(density) { 8.dp.toPx() }
                            }

                    // Drawn through the native canvas so the android Paint applies; with RIGHT
                    // alignment the text ends 12 dp from the left edge.
                    drawContext.canvas.nativeCanvas.drawText(
                            labelName,
                            offset,
                            y,
                            textPaint
                    )

                    // Uses the same y as the label, so each gridline matches its label.
                    labelWidth.add(size.height - bottomPadding - i * size.height / 5f)
                }

                // Gridlines run from x = 45 px to the right edge; only the baseline at i = 0 is
                // solid, and the others are dashed 10 px on, 10 px off.
                for (i in 0..5) {
                    drawLine(
                            color = androidx.compose.ui.graphics.Color.DarkGray,
                            start = Offset(45f, labelWidth[i]),
                            end = Offset(size.width, labelWidth[i]),
                            strokeWidth = 1f,
                            pathEffect =
                                    if (i != 0) {
                                        PathEffect.dashPathEffect(
                                                floatArrayOf(10f, 10f),
                                                0f
                                        )
                                    } else null
                    )
                }
                // The hour marker is drawn only when some entry reaches 60 minutes; the isNotEmpty
                // check keeps max() from throwing on an empty list.
                val labelValue = 60
                if (dataPoints.isNotEmpty() && dataPoints.max() >= labelValue) {
                    // 3600 / ceilDataMax is one hour as a fraction of the top axis: at a maximum
                    // of 90 minutes, ceilDataMax is 5400, so the line sits two thirds of the
                    // canvas height above the baseline. ceilDataMax cannot be zero here, because
                    // the maximum is at least 60.
                    val y = size.height - bottomPadding - size.height * (3600f / ceilDataMax)
                    drawLine(
                            color = ColorPalette.swatch125,
                            start = Offset(45f, y),
                            end = Offset(size.width, y),
                            strokeWidth = 1f,
                            pathEffect =
                                    PathEffect.dashPathEffect(
                                            floatArrayOf(10f, 10f),
                                            0f
                                    )
                    )
                }
            }
        }
        // Shifted 30 dp to the right, clear of the axis labels, and as wide as the screen in dp.
        Box(
            modifier = Modifier.padding(start = 30.dp)
                .width(screenWidth.dp)
                .wrapContentSize(),
                contentAlignment = Alignment.TopCenter
        ) {
            LazyRow(
                modifier = Modifier.width(screenWidth.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Items come from barHeights, which stays empty until the effect has run, so
                // dataPoints, graphData and dataX are only read at indices already filled.
                itemsIndexed(barHeights) { index, barHeight ->

                    Column(
                        modifier = Modifier.padding(end = 20.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // A full-height light gray track; its content is bottom-aligned, so each
                        // fillMaxHeight(barHeight) fill grows upward from the bar bottom.
                        Box(
                            modifier = Modifier.clip(RoundedCornerShape(topStart = 5.dp,topEnd=5.dp))
                                .width(barWidth)
                                .height(height)
                                .background(Color.LightGray),
                            contentAlignment = Alignment.BottomCenter
                        ) {
                            // The branches are tried in order, and a null from isPast() or
                            // isToday() counts as false; 60 minutes or more on a past or current
                            // day gets activeColor.
                            if (dataPoints[index] >= 60 && (graphData[index].isPast() == true || graphData[index].isToday() == true)) {
                                Box(
                                    modifier = Modifier.clip(RoundedCornerShape(topStart = 5.dp,topEnd=5.dp))
                                        .fillMaxWidth()
                                        .fillMaxHeight(barHeight)
                                        .background(color = activeColor)
                                )
                            }else if((dataPoints[index] == 0f && graphData[index].isToday() == true) || ((dataPoints[index] >= 3f && dataPoints[index] < 60) && (graphData[index].isPast() == true || graphData[index].isToday() == true))) {
                                // Reached for today with 0 minutes, where the fraction is 0 and
                                // nothing visible is filled, or for 3 to under 60 minutes on a
                                // past or current day.
                                Box(
                                    modifier = Modifier.clip(RoundedCornerShape(topStart = 5.dp,topEnd=5.dp))
                                        .fillMaxWidth()
                                        .fillMaxHeight(barHeight)
                                        .background(
                                            color = ColorPalette.partialBar(
                                                MaterialTheme.colors
                                            )
                                        )
                                )

                            } else if ((dataPoints[index] >= 0 && dataPoints[index] < 3) && graphData[index].isPast() == true) {
                                // A past day under 3 minutes shows the absent label instead of a
                                // scaled fill.
                                Box(
                                    modifier = Modifier.clip(RoundedCornerShape(topStart = 5.dp,topEnd=5.dp))
                                        .fillMaxWidth()
                                        .wrapContentSize()
                                        .background(ColorPalette.swatch148)
                                ) {

                                    Text(
                                        text = stringResource(id = R.string.absent),
                                        modifier = Modifier.padding(horizontal = 6.dp, vertical = 10.dp),
                                        color = ColorPalette.absentText(MaterialTheme.colors)
                                    )
                                }

                            }else {
                                // Every other case, such as a day that is neither past nor today,
                                // gets a light gray fill that matches the track, so the bar looks
                                // empty.
                                Box(
                                    modifier = Modifier.clip(RoundedCornerShape(topStart = 5.dp,topEnd=5.dp))
                                        .fillMaxWidth()
                                        .fillMaxHeight(barHeight)
                                        .background(color = Color.LightGray)
                                )
                            }

                        }
                        // A fixed 24 dp strip for the date under each bar; bottomPadding on the
                        // canvas has the same value.
                        Box(
                            modifier = Modifier.height(24.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = dataX[index],
                                color = ColorPalette.dateLabel(MaterialTheme.colors),
                                style = TextStyle(
                                    fontSize = 8.sp,
                                    fontFamily = fontFamily,
                                    fontWeight = FontWeight(400),
                                    textAlign = TextAlign.Center,
                                    letterSpacing = 0.25.em,
                                    lineHeight = 12.sp,
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
