package com.dornerio.tbapp.norreren.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import shimmer.Shimmer

// Placeholder layout shown while the book details are loading.
@Composable
fun BookDetailsLoadingUI() {

    // Blocks are stacked top to bottom in a fixed order, each with a fixed height.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Height is fixed, not content-sized. Inside the 16dp padding the children take 292 + 46 +
        // 26 = 364dp of the 434dp left, so the rest of the block is plain background.
        Column(
            modifier = Modifier
                .height(466.dp)
                .background(MaterialTheme.colors.background)
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The LazyRow has no items, so it only holds 292dp of empty space in the top block.
            LazyRow(modifier = Modifier.height(292.dp)) {

            }
            Spacer(modifier = Modifier.height(46.dp))

            Shimmer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(26.dp),
                radius = 14.dp
            ) {

            }
        }
        // The 8dp gaps between blocks show the parent background, because each block paints its
        // own background.
        Spacer(modifier = Modifier.height(8.dp))

        // Contents are 20 + 16 + 18 + 8 + 90 = 152dp, plus 48dp of vertical padding, for 200dp of
        // the fixed 226dp.
        Column(
            modifier = Modifier
                .height(226.dp)
                .background(MaterialTheme.colors.background)
                .padding(horizontal = 16.dp, vertical = 24.dp)
        ) {
            // Fractional widths vary the bar lengths: 0.5 here, and 0.3 and 0.6 in the blocks
            // below.
            Shimmer(
                modifier = Modifier
                    .fillMaxWidth(0.5f)
                    .height(20.dp),
                radius = 6.dp
            ) {

            }
            Spacer(modifier = Modifier.height(16.dp))
            Shimmer(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .height(18.dp),
                radius = 6.dp
            ) {

            }
            Spacer(modifier = Modifier.height(8.dp))
            Shimmer(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .height(90.dp),
                radius = 6.dp
            ) {

            }
        }
        Spacer(modifier = Modifier.height(8.dp))

        // Contents are 20 + 16 + 18 = 54dp, plus 48dp of vertical padding, for 102dp of the fixed
        // 109dp.
        Column(
            modifier = Modifier
                .height(109.dp)
                .background(MaterialTheme.colors.background)
                .padding(horizontal = 16.dp, vertical = 24.dp)
        ) {
            Shimmer(
                modifier = Modifier
                    .fillMaxWidth(0.3f)
                    .height(20.dp),
                radius = 6.dp
            ) {

            }
            Spacer(modifier = Modifier.height(16.dp))
            Shimmer(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .height(18.dp),
                radius = 6.dp
            ) {

            }
        }
        Spacer(modifier = Modifier.height(8.dp))

        Column(
            modifier = Modifier
                .height(109.dp)
                .background(MaterialTheme.colors.background)
                .padding(horizontal = 16.dp, vertical = 24.dp)
        ) {
            Shimmer(
                modifier = Modifier
                    .fillMaxWidth(0.6f)
                    .height(20.dp),
                radius = 6.dp
            ) {

            }
            Spacer(modifier = Modifier.height(16.dp))

            Row {
                Shimmer(
                    modifier = Modifier.size(56.dp),
                    radius = 6.dp
                ) {

                }
                Spacer(modifier = Modifier.width(16.dp))

                Column {
                    // The fraction applies to the width this Column gets, which is whatever
                    // remains after the 56dp square and the 16dp spacer.
                    Shimmer(
                        modifier = Modifier
                            .fillMaxWidth(0.3f)
                            .height(20.dp),
                        radius = 6.dp
                    ) {

                    }
                    Spacer(modifier = Modifier.height(4.dp))
                    Shimmer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(36.dp),
                        radius = 6.dp
                    ) {

                    }
                }
            }
        }
    }
}
